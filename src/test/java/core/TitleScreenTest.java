/*
 * Checks that the game starts in a window with the metadata's name, that the default save is
 * written, and that the title menu and metadata labels are shown. It also checks that the quit
 * prompt's No returns to the menu and that saving the window bounds writes a config file holding
 * them. titleMenu gets past the start panel, and button waits for a menu button by its text.
 */
package core;

import static core.GameDriver.awaitFade;
import static core.GameDriver.click;
import static core.GameDriver.find;
import static core.GameDriver.onEdt;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static core.GameDriver.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import data.SaveFile;

import i18n.MiscI18N;

import java.awt.Rectangle;
import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import scenario.TitleScreen;
import scenario.TitleScreenHUDPanel;

class TitleScreenTest {

	private static final ResourceBundle METADATA = ResourceBundle.getBundle("META-INF/metadata");

	/** Shows the title screen with its menu, past the start panel if it is still shown. */
	static void titleMenu() {
		play(new TitleScreen());
		find(TitleScreenHUDPanel.class, p -> true);
		// Waits for the fade before START is pressed, because keys can be ignored until it is
		// done.
		awaitFade();
		if (TitleScreen.isStartScreen())
			press(Control.START.getKeyStroke());
	}

	static MenuButton button(MiscI18N text) {
		return find(MenuButton.class, b -> b.getText().equals(text.toString()));
	}

	@Test
	void theGameStartsInItsWindowOnTheTitleScreenWithItsMenuAndTheDefaultSaveInTheDataFolder() {
		start();
		assertEquals(METADATA.getString("talnovio.name"), onEdt(GameGUI.gameGUI::getTitle));
		assertTrue(SaveFile.DEFAULT.exists());
		titleMenu();
		for (MiscI18N text : List.of(MiscI18N.NEW_STORY, MiscI18N.CONTINUE_STORY, MiscI18N.LOAD_STORY, MiscI18N.SETTINGS,
				MiscI18N.QUIT))
			button(text);
		assertTrue(button(MiscI18N.NEW_STORY).isEnabled());
		find(JLabel.class, l -> METADATA.getString("talnovio.copyright").equals(l.getText()));
		find(JLabel.class, l -> METADATA.getString("talnovio.name.display").equals(l.getText()));
	}

	@Test
	void quitAsksForConfirmationAndSavesTheWindowBoundsInTheConfigBeforeTheProgramEnds() throws Exception {
		titleMenu();
		click(button(MiscI18N.QUIT));
		find(JLabel.class, l -> MiscI18N.QUIT_0.toString().equals(l.getText()));
		button(MiscI18N.YES);
		// YES is only found and never clicked, since quitting ends the program.
		click(button(MiscI18N.NO));
		button(MiscI18N.NEW_STORY);

		//what quitting runs before System.exit
		File config = new File(SaveFile.DATA_DIR, "config.dat");
		config.delete();
		Rectangle bounds = onEdt(GameGUI.gameGUI::getBounds);
		// The private method that quitting runs is called by reflection, because System.exit would
		// end the test JVM.
		Method saveWindowBounds = GameGUI.class.getDeclaredMethod("saveWindowBounds");
		saveWindowBounds.setAccessible(true);
		onEdt(() -> saveWindowBounds.invoke(null));
		assertTrue(config.exists());
		// A dummy value is set first, so after the reload the bounds can only have come from the
		// file.
		ConfigurationData.setWindowBounds(new Rectangle(1, 2, 3, 4));
		SaveFile.load(SaveFile.CONFIG);
		// The bounds are compared only when the game is not fullscreen.
		if (!ConfigurationData.isFullscreen())
			assertEquals(bounds, ConfigurationData.getWindowBounds());
	}
}
