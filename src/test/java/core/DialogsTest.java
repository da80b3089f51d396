/*
 * Drives the about dialog and the debug dialog through their keys and checks their tabs. item
 * searches a menu tree, choose clicks a found item, and close disposes a dialog and gives focus
 * back to the game. The debug test goes through the scenario, character, inventory, particle and
 * save tabs in turn. It changes shared game state along the way: which scenario is active and
 * current, the other character, and the quicksave file.
 */
package core;

import static core.GameDriver.await;
import static core.GameDriver.find;
import static core.GameDriver.onEdt;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import character.TalnovioCharacter;

import data.SaveFile;

import i18n.I18N;
import i18n.MiscI18N;

import item.Item;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import particle.DebugParticle;

import scenario.Scenario;
import scenario.ScenarioData;
import scenario.TalnovioScenario;

class DialogsTest {

	/**
	 * Searches depth first and returns the first JMenuItem whose text equals the localised text,
	 * or null if there is none. With null, choose fails with an exception from onEdt.
	 */
	private static JMenuItem item(MenuElement menu, I18N text) {
		for (MenuElement element : menu.getSubElements()) {
			if (element instanceof JMenuItem item && item.getText().equals(text.toString()))
				return item;
			JMenuItem item = item(element, text);
			if (item != null)
				return item;
		}
		return null;
	}

	private static void edt(Runnable runnable) {
		// onEdt takes a Callable, so the runnable is wrapped and its result is null.
		onEdt(() -> {
			runnable.run();
			return null;
		});
	}

	/** Closes the dialog and gives the focus back to the game window, as the window manager would. */
	private static void close(Window dialog) {
		edt(() -> {
			dialog.dispose();
			GameGUI.gameGUI.toFront();
			GameGUI.gameGUI.requestFocus();
		});
		// Later key presses from the Robot go to the focused window, so the test waits until the
		// game window has the focus back.
		await("the focused game", () -> GameGUI.gameGUI.isFocused());
	}

	private static void choose(MenuElement menu, I18N text) {
		edt(() -> item(menu, text).doClick());
	}

	@Test
	void f1ShowsTheAboutDialogWithItsTabs() {
		GameDriver.start();
		press(Control.MORE_INFORMATION.getKeyStroke());
		AboutDialog about = find(AboutDialog.class, d -> true);
		// Requiring more than two tabs picks the dialog's main tabbed pane and not a smaller one
		// inside it.
		JTabbedPane tabs = find(JTabbedPane.class, t -> SwingUtilities.getWindowAncestor(t) == about && t.getTabCount() > 2);
		List<String> titles = onEdt(() -> IntStream.range(0, tabs.getTabCount()).mapToObj(tabs::getTitleAt).toList());
		assertEquals(List.of(MiscI18N.ABOUT_INFO, MiscI18N.ABOUT_LICENSE, MiscI18N.ABOUT_JLAYER, MiscI18N.ABOUT_OTHER_ATTRIBUTION,
				MiscI18N.ABOUT_PLUGINS, MiscI18N.ABOUT_TECHNICAL).stream().map(I18N::toString).toList(), titles);
		// The Technical tab is selected first because find returns only showing components.
		edt(() -> tabs.setSelectedIndex(titles.indexOf(MiscI18N.ABOUT_TECHNICAL.toString())));
		JList<?> technical = find(JList.class, l -> SwingUtilities.getWindowAncestor(l) == about);
		// The Technical list has one row for each GameInfo constant.
		assertEquals(GameInfo.values().length, onEdt(() -> technical.getModel().getSize()));
		close(about);
	}

	@Test
	void f3DebugDialogStartsAndActivatesScenariosSetsCharactersEditsItemsSpawnsParticlesAndSaves() throws Exception {
		play(TalnovioScenario.QUEENS_CURSE);
		press(Control.DEBUG_MENU.getKeyStroke());
		DebugDialog debug = find(DebugDialog.class, d -> true);
		JTabbedPane tabs = find(JTabbedPane.class, t -> SwingUtilities.getWindowAncestor(t) == debug);
		// The dialog is closed even when a step fails, so it does not keep the focus from later
		// tests.
		try {
			JTable scenarios = find(JTable.class, t -> t.getModel() instanceof DebugScenarioTableModel);
			choose(scenarios.getComponentPopupMenu(), MiscI18N.ALL_SCENARIOS); //the popup of its scroll pane
			Scenario next = ScenarioData.getScenario(TalnovioScenario.FINDING_FOOD);
			int row = onEdt(() -> IntStream.range(0, scenarios.getRowCount())
					.filter(r -> scenarios.getValueAt(r, 0) == TalnovioScenario.FINDING_FOOD).findFirst().getAsInt());
			edt(() -> {
				scenarios.setRowSelectionInterval(row, row);
				// Column 2 is the active flag, and writing it sets the scenario's active field at
				// once, as the checks right after show.
				scenarios.setValueAt(false, row, 2);
			});
			assertFalse(next.active);
			edt(() -> scenarios.setValueAt(true, row, 2));
			assertTrue(next.active);
			// START_SCENARIO acts on the row selected above.
			choose(scenarios.getComponentPopupMenu(), MiscI18N.START_SCENARIO);
			await("the started scenario", () -> GameGUI.getCurrentScenario() == next);

			edt(() -> tabs.setSelectedIndex(tabs.indexOfTab(MiscI18N.CHARACTER.toString())));
			@SuppressWarnings("unchecked")
			JList<TalnovioCharacter> characters = find(JList.class, l -> l.getModel().getElementAt(0) instanceof TalnovioCharacter);
			edt(() -> characters.setSelectedValue(TalnovioCharacter.LITTLE_SISTER, false));
			choose(characters.getComponentPopupMenu(), MiscI18N.SET_OTHER);
			assertEquals(TalnovioCharacter.LITTLE_SISTER, GameGUI.getOtherCharacter());

			edt(() -> tabs.setSelectedIndex(tabs.indexOfTab(MiscI18N.INVENTORY.toString())));
			JTable items = find(JTable.class, t -> t.getModel() instanceof DebugInventoryTableModel);
			Item item = onEdt(() -> (Item) items.getValueAt(0, 0));
			int quantity = item.getQuantity();
			edt(() -> {
				items.setRowSelectionInterval(0, 0);
				// Column 1 is the quantity, which is raised by 3 and then set back so the
				// inventory is unchanged for later tests.
				items.setValueAt(quantity + 3, 0, 1);
			});
			assertEquals(quantity + 3, item.getQuantity());
			edt(() -> items.setValueAt(quantity, 0, 1));

			edt(() -> tabs.setSelectedIndex(tabs.indexOfTab(MiscI18N.PARTICLES.toString())));
			@SuppressWarnings("unchecked")
			JList<DebugParticle> particles = find(JList.class, l -> l.getModel().getElementAt(0) instanceof DebugParticle);
			// The count is taken in the same event dispatch task as the synthetic left click at
			// (200, 200), so a rise in the panel's component count comes from that click with the
			// MESSAGE particle selected.
			int before = onEdt(() -> {
				particles.setSelectedValue(DebugParticle.MESSAGE, false);
				int count = GameGUI.particlesPanel.getComponentCount();
				GameGUI.particlesPanel.dispatchEvent(new MouseEvent(GameGUI.particlesPanel, MouseEvent.MOUSE_CLICKED,
						System.currentTimeMillis(), 0, 200, 200, 1, false, MouseEvent.BUTTON1));
				return count;
			});
			assertTrue(onEdt(() -> GameGUI.particlesPanel.getComponentCount()) > before);

			edt(() -> tabs.setSelectedIndex(tabs.indexOfTab(MiscI18N.SAVES.toString())));
			// The old quicksave is deleted so that exists() afterwards shows the Save button wrote
			// it.
			new File(SaveFile.DATA_DIR, "quicksave.dat").delete();
			JComboBox<?> saves = find(JComboBox.class, c -> SwingUtilities.getWindowAncestor(c) == debug);
			edt(() -> saves.setSelectedItem(SaveFile.QUICKSAVE));
			GameDriver.click(find(JButton.class, b -> b.getText().equals(MiscI18N.SAVE.toString())));
			assertTrue(SaveFile.QUICKSAVE.exists());
		} finally {
			close(debug);
		}
	}
}
