/*
 * Exercises the plug-in API as the game loads it, with nested classes implementing the panel,
 * display, client and controller, and save-data hooks. The first test plays the title screen and
 * checks that the client and controllers were started, the display was registered and the panel
 * was placed inside the title screen's HUD. The second writes plug-in metadata into a temporary
 * directory and loads it through a class loader. It then saves and loads the plug-in slot inside
 * that module and checks that the value comes back and a file named from the metadata exists.
 */
package talnovio;

import static core.GameDriver.find;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.ConfigurationData;
import core.Control;
import core.GameDriver;

import data.SaveFile;

import java.io.Externalizable;
import java.io.File;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import scenario.TitleScreen;
import scenario.TitleScreenHUDPanel;

/**
 * The plug-in API as a plug-in maker uses it; the plug-in classes below are registered in
 * src/test/resources/META-INF/services.
 */
class PluginTest {

	/**
	 * The panel asks to be placed on the title screen, which the first test checks.
	 */
	public static class TitlePluginPanel extends PluginPanel {
		public TitlePluginPanel() {
			setPluginLocation(PluginLocation.TITLE_SCREEN);
		}
	}

	/**
	 * This single display has no control images, since getControlURL always returns null.
	 */
	public enum TestDisplay implements ControlDisplay {
		PAD;

		@Override
		public URL getControlURL(ControlDescriptor control) {
			return null;
		}

		@Override
		public String getName() {
			return "Pad";
		}

		@Override
		public String getDescription() {
			return "A test pad";
		}
	}

	public static class TestClient implements Client, ControllerManager {
		/**
		 * These are volatile so the test thread sees writes made wherever the game calls these
		 * hooks.
		 */
		static volatile boolean clientStarted, controllersStarted;

		@Override
		public boolean initClient() {
			clientStarted = true;
			return false; //true asks for a restart: the game would quit without a window
		}

		@Override
		public ClientStatus getStatus() {
			// The status is RUNNING only after initClient has run.
			return clientStarted ? ClientStatus.RUNNING : ClientStatus.SERVICE_NOT_RUNNING;
		}

		@Override
		public void close() {
		}

		@Override
		public ControlDisplay[] getDisplays() {
			return TestDisplay.values();
		}

		@Override
		public ControlDisplay getBestDisplay() {
			return null;
		}

		@Override
		public void initControllers() {
			controllersStarted = true;
		}
	}

	/** The save data of a plug-in, named by the talnovio.save.class of its metadata. */
	public enum TestPluginData implements Externalizable {
		DATA;

		/**
		 * Both save and load go through this static field, so readExternal overwrites the very
		 * value the test checks.
		 */
		static int value;

		@Override
		public void writeExternal(ObjectOutput out) throws java.io.IOException {
			out.writeInt(value);
		}

		@Override
		public void readExternal(ObjectInput in) throws java.io.IOException {
			value = in.readInt();
		}
	}

	@Test
	void pluginsOnTheClassPathAreStartedOfferDisplaysAndShowTheirPanelOnTheTitleScreen() {
		play(new TitleScreen());
		assertTrue(TestClient.clientStarted);
		assertTrue(TestClient.controllersStarted);
		assertTrue(ConfigurationData.CONTROL_DISPLAYS.contains(TestDisplay.PAD));
		GameDriver.awaitFade();
		// From the start screen, START must be pressed to reach the screen that holds the HUD.
		if (TitleScreen.isStartScreen())
			press(Control.START.getKeyStroke());
		// The match requires the panel to sit inside a TitleScreenHUDPanel, not just anywhere in
		// the window.
		find(TitlePluginPanel.class, p -> SwingUtilities.getAncestorOfClass(TitleScreenHUDPanel.class, p) != null);
	}

	@Test
	void pluginSaveDataIsWrittenAndReadBackUnderThePluginsMetadata(@TempDir Path plugin) throws Exception {
		GameDriver.start();
		Files.createDirectories(plugin.resolve("META-INF"));
		// The metadata names the class to save and the save name, which becomes the lower-cased
		// file name checked at the end.
		Files.writeString(plugin.resolve("META-INF/metadata.properties"),
				"talnovio.save.class=" + TestPluginData.class.getName() + "\ntalnovio.save.name=TestPlugin\n");
		// Using the test's class loader as parent keeps TestPluginData the same class, so the
		// loader only adds the metadata directory.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { plugin.toUri().toURL() }, getClass().getClassLoader())) {
			Module module = loader.getUnnamedModule();
			// The value is set to 42, saved, zeroed and loaded again, so 42 can only come back
			// from the written file.
			TestPluginData.value = 42;
			// Running inside the module lets SaveFile find that plug-in's metadata for the
			// PLUGINS_2 slot.
			PluginMetadataParser.run(module, () -> SaveFile.save(SaveFile.PLUGINS_2, null));
			TestPluginData.value = 0;
			PluginMetadataParser.run(module, () -> SaveFile.load(SaveFile.PLUGINS_2));
		}
		assertEquals(42, TestPluginData.value);
		assertTrue(new File(SaveFile.DATA_DIR, "testplugin_2.dat").exists());
	}
}
