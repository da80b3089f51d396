/*
 * Checks through the running game that the pause menu's controls panel shows every control with
 * its key, that the custom keys file holds an entry for every control, and that key strokes are
 * taken from the custom keys file first, then from a key bundle, then from a built-in key. Both
 * tests use the single game that GameDriver starts once per JVM, so the pause state and files they
 * leave behind are seen by later tests. The second test rewrites the custom keys file, reloads the
 * control class in a new class loader so that it reads its keys again, and restores both the file
 * and the context class loader afterwards.
 */
package core;

import static core.GameDriver.click;
import static core.GameDriver.find;
import static core.GameDriver.onEdt;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import data.SaveFile;

import i18n.MiscI18N;

import java.awt.Component;
import java.awt.Container;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.KeyStroke;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import pause.ControlsPanel;
import pause.PausePanel;

import scenario.TalnovioScenario;

import talnovio.ControlDescriptor;

class ControlTest {

	/**
	 * The custom keys file in the data folder. The first test reads it, and the second overwrites
	 * it and then writes the old bytes back.
	 */
	private static final Path CUSTOM_KEYS = SaveFile.DATA_DIR.toPath().resolve("custom_keys.properties");

	/**
	 * Collects the text of every visible JLabel in the tree, depth first, with a parent's label
	 * before its children's. A hidden label is skipped even when its parent is shown.
	 */
	private static List<String> labels(Component component) {
		List<String> texts = new ArrayList<>();
		if (component instanceof JLabel label && label.isVisible())
			texts.add(label.getText());
		if (component instanceof Container container)
			for (Component child : container.getComponents())
				texts.addAll(labels(child));
		return texts;
	}

	@Test
	void controlsInThePauseMenuShowEachControlWithItsKeyAndTheKeysAreKeptInTheDataFolder() throws Exception {
		// A running scenario past its fade is needed, because the pause key does nothing before
		// the fade is done.
		play(TalnovioScenario.QUEENS_CURSE);
		GameDriver.awaitFade();
		press(Control.PAUSE.getKeyStroke());
		find(PausePanel.class, PausePanel::isPaused);
		click(find(MenuButton.class, b -> b.getText().equals(MiscI18N.CONTROLS.toString())));
		// Looking only inside the ControlsPanel keeps other combo boxes and lists in the game from
		// matching.
		JComboBox<?> groups = find(JComboBox.class, c -> SwingUtilities.getAncestorOfClass(ControlsPanel.class, c) != null);
		JList<?> list = find(JList.class, l -> SwingUtilities.getAncestorOfClass(ControlsPanel.class, l) != null);
		// Group switching and rendering both run on the event dispatch thread. The count adds up
		// the controls of all groups.
		int shown = onEdt(() -> {
			int count = 0;
			for (int g = 0; g < groups.getItemCount(); g++) {
				groups.setSelectedIndex(g);
				// The model is read again after each selection, so it holds that group's controls.
				ListModel<?> model = list.getModel();
				assertTrue(model.getSize() > 0, "controls of " + groups.getItemAt(g));
				for (int i = 0; i < model.getSize(); i++, count++) {
					@SuppressWarnings("unchecked")
					JList<ControlDescriptor> controls = (JList<ControlDescriptor>) list;
					ControlDescriptor control = controls.getModel().getElementAt(i);
					// The cell is rendered directly, not selected and without focus, and the
					// control's name must be among its visible label texts.
					Component cell = controls.getCellRenderer().getListCellRendererComponent(controls, control, i, false, false);
					assertTrue(labels(cell).contains(control.getName()), control + " shows " + labels(cell));
				}
			}
			return count;
		});
		assertTrue(shown > 20);
		// After QUIT leaves the controls panel, PAUSE is pressed again so the game leaves the
		// pause menu before the file is checked.
		press(Control.QUIT.getKeyStroke()); //back to the pause menu
		press(Control.PAUSE.getKeyStroke());

		Properties keys = new Properties();
		try (var in = Files.newInputStream(CUSTOM_KEYS)) {
			keys.load(in);
		}
		// Every control's name must be a key in the file, including controls the player never
		// changed.
		for (Control control : Control.values())
			assertTrue(keys.containsKey(control.name()), control.name());
	}

	@Test
	void keyStrokesComeFromTheCustomKeysThenTheKeyBundleThenTheBuiltInKey() throws Exception {
		// Starting first means the running game has already read its keys, so rewriting the file
		// does not affect it.
		GameDriver.start(); //the game has read its keys, so the file is free to change
		byte[] kept = Files.readAllBytes(CUSTOM_KEYS);
		// Only PAUSE and USE_ITEM are custom, so every other control falls through to the bundle
		// or the built-in key.
		Files.writeString(CUSTOM_KEYS, "PAUSE=P\nUSE_ITEM=ctrl U\n");
		URL classes = Control.class.getProtectionDomain().getCodeSource().getLocation();
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		// The new loader's parent is the platform class loader, so Control is loaded and
		// initialised again from the game's classes and reads the rewritten file. It is a
		// different class from the test's Control, which is why its methods are called by
		// reflection.
		try (URLClassLoader nextStart = new URLClassLoader(new URL[] { classes }, ClassLoader.getPlatformClassLoader())) {
			Thread.currentThread().setContextClassLoader(nextStart); //its service loaders see only the game
			Class<?> control = nextStart.loadClass(Control.class.getName());
			var keyStroke = control.getMethod("getKeyStroke");
			var name = control.getMethod("getName");
			var valueOf = control.getMethod("valueOf", String.class);
			Object pause = valueOf.invoke(null, "PAUSE"), useItem = valueOf.invoke(null, "USE_ITEM");
			Object nextItem = valueOf.invoke(null, "NEXT_ITEM"), stopPan = valueOf.invoke(null, "STOP_PAN_UP");
			Object moveScenario = valueOf.invoke(null, "MOVE_SCENARIO");

			assertEquals(KeyStroke.getKeyStroke("P"), keyStroke.invoke(pause));
			assertEquals(KeyStroke.getKeyStroke("ctrl U"), keyStroke.invoke(useItem));
			assertEquals("Ctrl U", name.invoke(useItem));
			// NEXT_ITEM is not in the custom file, so its stroke comes from the bundle.
			assertEquals(KeyStroke.getKeyStroke("shift DOWN"), keyStroke.invoke(nextItem)); //not custom: the bundle's
			assertEquals("Shift Down", name.invoke(nextItem));
			assertTrue(((KeyStroke) keyStroke.invoke(stopPan)).isOnKeyRelease());
			//blank in the bundle: the built-in left mouse button
			assertEquals(ControlDescriptor.LEFT_MOUSE, ((KeyStroke) keyStroke.invoke(moveScenario)).getKeyCode());
			assertEquals(MiscI18N.MOUSE_0.toString(), name.invoke(moveScenario));
		} finally {
			// Restored even when an assertion fails, so later tests see the original loader and
			// keys.
			Thread.currentThread().setContextClassLoader(context);
			Files.write(CUSTOM_KEYS, kept);
		}
	}
}
