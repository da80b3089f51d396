/*
 * Saves a game into slot 1 from the fairy ring scenario's save list, continues it from the title
 * menu, and saves and loads a quicksave with their keys. It also checks that a save of another
 * version is refused. Before saving, the first test sets two markers, an inactive scenario and an
 * explored point. It undoes the first marker after saving and checks both after continuing, so
 * they can only have been restored from the slot.
 */
package data;

import static core.GameDriver.await;
import static core.GameDriver.awaitFade;
import static core.GameDriver.click;
import static core.GameDriver.find;
import static core.GameDriver.newGame;
import static core.GameDriver.onEdt;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.Control;
import core.GameGUI;
import core.GameList;
import core.MenuButton;

import i18n.MiscI18N;

import java.awt.Point;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import map.MapData;
import map.MapZone;

import org.junit.jupiter.api.Test;

import scenario.Load;
import scenario.MapScenario;
import scenario.ScenarioData;
import scenario.TalnovioScenario;
import scenario.TitleScreen;
import scenario.TitleScreenHUDPanel;

class SaveFileTest {

	private static final KeyStroke SPACE = KeyStroke.getKeyStroke("SPACE");

	private static boolean onMap(MapZone zone) {
		return GameGUI.getCurrentScenario() instanceof MapScenario m && m.getMapZone() == zone;
	}

	/** Acts on the selected file of the shown save file list and confirms, with the list's keys. */
	private static void chooseSelectedFile() {
		// The first SPACE acts on the selected file, and once the YES button shows, the second
		// SPACE confirms.
		press(SPACE);
		find(MenuButton.class, b -> b.getText().equals(MiscI18N.YES.toString()));
		press(SPACE);
	}

	@Test
	void aGameSavedInASlotIsContinuedFromTheTitleAndAQuicksaveIsLoadedWithF6() {
		newGame();
		ScenarioData.setScenariosInactive(TalnovioScenario.WEBERNOK_CANT_GO_BACK);
		MapData.addExploredLocation(123, 456, MapZone.TEST);
		File slot = new File(SaveFile.DATA_DIR, "file_01.dat");
		// The slot is deleted so that exists() afterwards shows it was written.
		slot.delete();
		play(TalnovioScenario.FAIRY_RING_SCENARIO);
		GameList<?> saves = find(GameList.class, l -> true);
		awaitFade();
		assertEquals(SaveFile.FILE_01, onEdt(saves::getSelectedValue));
		chooseSelectedFile();
		await("the test map", () -> onMap(MapZone.TEST));
		assertTrue(slot.exists());

		// This is undone after saving, so the assertFalse below proves the value came from the
		// slot.
		ScenarioData.setScenariosActive(TalnovioScenario.WEBERNOK_CANT_GO_BACK);
		play(new TitleScreen());
		find(TitleScreenHUDPanel.class, p -> true);
		awaitFade();
		if (TitleScreen.isStartScreen())
			press(Control.START.getKeyStroke());
		// Only an enabled CONTINUE_STORY button is clicked, meaning a save was found.
		click(find(MenuButton.class, b -> b.getText().equals(MiscI18N.CONTINUE_STORY.toString()) && b.isEnabled()));
		await("the saved map", () -> onMap(MapZone.TEST));
		assertFalse(ScenarioData.isScenarioActive(TalnovioScenario.WEBERNOK_CANT_GO_BACK));
		assertTrue(List.of(MapData.getExploredLocations(MapZone.TEST)).contains(new Point(123, 456)));

		File quicksave = new File(SaveFile.DATA_DIR, "quicksave.dat");
		quicksave.delete();
		play(new MapScenario(MapZone.WEBERNOK_HEART_BONUS));
		awaitFade();
		// The quicksave is made on one map and loaded from another, so arriving back on the first
		// map shows the load worked.
		press(Control.SAVE_QUICKSAVE.getKeyStroke());
		await("the quicksave", quicksave::exists);
		play(new MapScenario(MapZone.WEBERNOK_HEART_WOODLET));
		awaitFade();
		press(Control.LOAD_QUICKSAVE.getKeyStroke());
		await("the quicksaved map", () -> onMap(MapZone.WEBERNOK_HEART_BONUS));
	}

	@Test
	void aSaveOfAnotherVersionIsRefusedWithAMessageNamingTheFileAndItsVersion() throws Exception {
		File file = new File(SaveFile.DATA_DIR, "file_20.dat");
		// Writes a file with only a version header, a version text and a null object, in the form
		// of a save from version 0.1.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeUTF("0.1");
			out.writeUTF("Talnovio 0.1");
			out.writeObject(null);
		}
		try {
			VersionMismatchException refused = assertThrows(VersionMismatchException.class,
					SaveFile.FILE_20::getCurrentScenario);
			assertEquals("Talnovio 0.1", refused.getMessage());

			play(TalnovioScenario.LOAD);
			GameList<?> saves = find(GameList.class, l -> true);
			awaitFade();
			// END selects the last slot in the list, FILE_20.
			press(KeyStroke.getKeyStroke("END"));
			await("the last file selected", () -> saves.getSelectedValue() == SaveFile.FILE_20);
			chooseSelectedFile();
			JOptionPane message = find(JOptionPane.class, p -> true);
			String text = onEdt(() -> message.getMessage().toString());
			onEdt(() -> {
				SwingUtilities.getWindowAncestor(message).dispose();
				return null;
			});
			// The message must name the slot and the version, with no % left over from formatting.
			assertTrue(text.matches(".*FILE_20.*Talnovio 0\\.1.*") && !text.contains("%"), text);
			assertTrue(GameGUI.getCurrentScenario() instanceof Load);
		} finally {
			// The file is removed even on failure, so the slot list of later tests is unchanged.
			file.delete();
		}
	}
}
