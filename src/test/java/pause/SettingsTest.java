/*
 * Checks the game settings both in memory and in the config save. A setup step takes serialized
 * snapshots of the configuration and audio data plus a few current values, and a teardown restores
 * the snapshots and writes them back to the config save, so the original settings survive each
 * test. The tests cover the title settings menu, toggling fullscreen by key and keeping window
 * bounds when the window is made again, the log record written when no sound line exists, and a
 * round trip of every configuration and audio value through the config save.
 */
package pause;

import static core.GameDriver.await;
import static core.GameDriver.click;
import static core.GameDriver.find;
import static core.GameDriver.onEdt;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import audio.AudioButton;
import audio.AudioData;
import audio.AudioType;
import audio.SFXResource;

import core.ConfigurationData;
import core.Control;
import core.GameDriver;
import core.GameGUI;
import core.MenuButton;
import core.StandardControlDisplay;

import data.SaveFile;

import i18n.I18N;
import i18n.MiscI18N;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import scenario.TitleScreen;

import talnovio.ControlDisplay;

class SettingsTest {

	/**
	 * Byte snapshots from GameDriver.saved, put back with GameDriver.restore after each test.
	 */
	private byte[] config, audio;
	/**
	 * Values read before each test, from which the expected results after a toggle or a step are
	 * computed.
	 */
	private boolean fullscreen, muted;
	private int hudScale;
	private ControlDisplay controlDisplay;

	@BeforeEach
	void keepSettings() {
		GameDriver.start();
		config = GameDriver.saved(ConfigurationData.TALNOVIO_ALPHA);
		audio = GameDriver.saved(AudioData.TALNOVIO_ALPHA);
		fullscreen = ConfigurationData.isFullscreen();
		hudScale = ConfigurationData.getHudScale();
		controlDisplay = ConfigurationData.getControlDisplay();
		muted = AudioData.isMuted();
	}

	@AfterEach
	void restoreSettings() {
		GameDriver.restore(ConfigurationData.TALNOVIO_ALPHA, config);
		GameDriver.restore(AudioData.TALNOVIO_ALPHA, audio);
		// The restored in-memory values are saved last, so whatever a test wrote to the config
		// save is overwritten with the originals.
		SaveFile.save(SaveFile.CONFIG, null);
	}

	private static MenuButton button(I18N text) {
		return find(MenuButton.class, b -> b.getText().equals(text.toString()));
	}

	private static MenuButton buttonStartingWith(String text) {
		// Matches buttons whose text has a variable part, given its fixed leading part.
		return find(MenuButton.class, b -> b.getText().startsWith(text));
	}

	@Test
	void titleSettingsChangeHudScaleControllerVolumeMuteAndFullscreenAndKeepThemInTheConfig() {
		play(new TitleScreen());
		GameDriver.awaitFade();
		// The start screen has to be passed with START before the settings button exists.
		if (TitleScreen.isStartScreen())
			press(Control.START.getKeyStroke());
		click(button(MiscI18N.SETTINGS));

		click(find(HUDScaleButton.class, b -> true));
		int scale = ConfigurationData.getHudScale();
		// The HUD scale steps by 10 and wraps to 50 past 300. For example, 300 becomes 310, which
		// is over 300, so the result is 50, while 290 gives 300.
		assertEquals(hudScale + 10 > 300 ? 50 : hudScale + 10, scale);
		// The controller label formatted with an empty value serves as a prefix, so this matches
		// only if the value comes last in the text.
		click(buttonStartingWith(MiscI18N.CONTROLLER.formatted("")));
		assertNotEquals(controlDisplay, ConfigurationData.getControlDisplay());
		int volume = AudioData.getVolume(AudioType.MUSIC);
		click(find(AudioButton.class, b -> b.getText().startsWith(AudioType.MUSIC.getName())));
		int music = AudioData.getVolume(AudioType.MUSIC);
		// Music volume steps by 10 and wraps to 0 past 100. For example, 95 gives 105, which is
		// over 100, so the result is 0.
		assertEquals(volume + 10 > 100 ? 0 : volume + 10, music);
		// The button shows the current state, so it is chosen from the muted value recorded before
		// the test.
		click(button(muted ? MiscI18N.MUTED : MiscI18N.SOUND_ENABLED));
		assertEquals(!muted, AudioData.isMuted());
		MenuButton window = button(fullscreen ? MiscI18N.FULLSCREEN : MiscI18N.WINDOWED);
		click(window);
		assertEquals(!fullscreen, ConfigurationData.isFullscreen());
		// After one click the same button names the other mode.
		assertEquals((fullscreen ? MiscI18N.WINDOWED : MiscI18N.FULLSCREEN).toString(), onEdt(window::getText));
		// The second click brings the original mode back before saving.
		click(window);

		GameGUI before = find(GameGUI.class, f -> true);
		click(button(MiscI18N.SAVE_AND_BACK));
		assertNotSame(before, find(GameGUI.class, f -> true)); //the window is made again at the new scale

		GameDriver.restore(ConfigurationData.TALNOVIO_ALPHA, config); //the old values in memory only
		GameDriver.restore(AudioData.TALNOVIO_ALPHA, audio);
		// Loading must bring back the values the menu saved, not the restored old ones.
		SaveFile.load(SaveFile.CONFIG);
		assertEquals(scale, ConfigurationData.getHudScale());
		assertEquals(music, AudioData.getVolume(AudioType.MUSIC));
		assertEquals(!muted, AudioData.isMuted());
	}

	@Test
	void f4TogglesFullscreenAndTheWindowedBoundsAreKeptWhenTheWindowIsMadeAgain() {
		GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		// Toggles twice, and each time waits until both the flag and the default screen's
		// fullscreen window match the new state. That window is non-null exactly while fullscreen
		// is on.
		for (int i = 0; i < 2; i++) {
			boolean wasFullscreen = ConfigurationData.isFullscreen();
			press(Control.FULLSCREEN.getKeyStroke());
			await("fullscreen toggled", () -> ConfigurationData.isFullscreen() != wasFullscreen
					&& (environment.getDefaultScreenDevice().getFullScreenWindow() != null) == !wasFullscreen);
		}
		// Two toggles return to the starting state, so a test that began fullscreen needs one more
		// press to end windowed.
		if (ConfigurationData.isFullscreen())
			press(Control.FULLSCREEN.getKeyStroke());
		await("windowed", () -> !ConfigurationData.isFullscreen());

		Rectangle windowed = new Rectangle(30, 20, 1000, 600);
		GameGUI before = find(GameGUI.class, f -> true);
		// The bounds are set and the GUI regenerated in one event dispatch task, so the
		// regeneration sees the new bounds.
		onEdt(() -> {
			before.setBounds(windowed);
			GameGUI.regenerateGUI(); //as a changed HUD scale does; quitting saves the bounds the same way
			return null;
		});
		// The new window is any GameGUI other than the old one.
		GameGUI after = find(GameGUI.class, f -> f != before);
		assertEquals(windowed, onEdt(after::getBounds));
		// The bounds are also stored in the configuration, not only applied to the new window.
		assertEquals(windowed, ConfigurationData.getWindowBounds());
	}

	@Test
	void soundIsQueuedOnTheAudioThreadAndSkippedWithALogLineWithoutASoundDevice() {
		AudioFormat format = new AudioFormat(44100f, 16, 1, true, false);
		// Runs only where no source line for 16-bit mono 44.1 kHz signed little-endian PCM is
		// available, and is skipped otherwise.
		assumeFalse(AudioSystem.isLineSupported(new DataLine.Info(SourceDataLine.class, format)));
		// A copy-on-write list lets records published from the audio thread be read safely by the
		// waiting test thread.
		List<String> messages = new CopyOnWriteArrayList<>();
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				messages.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		Logger.getGlobal().addHandler(handler);
		try {
			GameDriver.sleep(1000); //the audio of the last scenario change is skipped by now
			// Drops records from earlier audio so that only this sound's record can match.
			messages.clear();
			GameGUI.playSFX(SFXResource.values()[0]);
			// getMessage returns the unformatted pattern, so the raw text with {0} is compared.
			await("the skipped audio logged", () -> messages.contains("No audio line, audio skipped: {0}"));
		} finally {
			// Removed in finally so the global logger does not keep collecting for later tests.
			Logger.getGlobal().removeHandler(handler);
		}
	}

	@Test
	void everyConfigurationAndAudioValueIsKeptInTheConfigSave() {
		Rectangle bounds = new Rectangle(7, 8, 990, 560);
		boolean indicators = !ConfigurationData.isMageIndicators();
		// Picks a control display different from the current one, so the reload check cannot pass
		// by chance.
		ControlDisplay other = controlDisplay == StandardControlDisplay.TEST ? StandardControlDisplay.KEYBOARD : StandardControlDisplay.TEST;
		ConfigurationData.setWindowBounds(bounds);
		ConfigurationData.setFullscreen(!fullscreen);
		ConfigurationData.setMageIndicators(indicators);
		ConfigurationData.setHudScale(123);
		ConfigurationData.setControlDisplay(other);
		AudioData.setMuted(!muted);
		for (AudioType type : AudioType.values())
			AudioData.setVolume(type, 10 * type.ordinal() + 5);
		SaveFile.save(SaveFile.CONFIG, null);
		GameDriver.restore(ConfigurationData.TALNOVIO_ALPHA, config); //the old values in memory only
		GameDriver.restore(AudioData.TALNOVIO_ALPHA, audio);
		// Loading must bring back every value written above, checked one by one below.
		SaveFile.load(SaveFile.CONFIG);

		assertEquals(bounds, ConfigurationData.getWindowBounds());
		assertEquals(!fullscreen, ConfigurationData.isFullscreen());
		assertEquals(indicators, ConfigurationData.isMageIndicators());
		assertEquals(123, ConfigurationData.getHudScale());
		assertEquals(other, ConfigurationData.getControlDisplay());
		assertEquals(!muted, AudioData.isMuted());
		for (AudioType type : AudioType.values())
			assertEquals(10 * type.ordinal() + 5, AudioData.getVolume(type));
	}
}
