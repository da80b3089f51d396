/*
 * Shows the title screen with a background and music taken from a TitleScreenType, no characters
 * on stage, and a HUD panel built around this scenario. While the game is still on its start
 * screen, run arms a one-shot timer that hands off to a random MageDemoScenario subclass.
 * exitStartScreen stops that timer and clears the static flag, so later title screens never arm
 * it. The music carries over into another title screen or a demo.
 */
package scenario;

import audio.Music;
import audio.MusicResource;

import background.Background;

import core.GameGUI;

import data.SaveFile;

import i18n.TitleScreenI18N;

import java.awt.Component;
import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import javax.swing.Timer;

@Progress(Status.COMPLETE)
public final class TitleScreen extends OtherScenario implements PauseQuitScenario, MusicScenario, HUDComponentScenario {
	
	private static final long serialVersionUID = -3043681968582963170L;
	
	enum TitleScreenType {
		TRINCELLA_AND_ISRAEL(Background.TRINCELLA_AND_ISRAEL, MusicResource.TRINCELLA_AND_ISRAEL),
		
		TALNOVIO(Background.TALNOVIO, MusicResource.PLACEHOLDER_AMBIENT);
		
		private final Background background;
		private final MusicResource music;
		
		private TitleScreenType(Background background, MusicResource music) {
			this.background = background;
			this.music = music;
		}
	}
	
	private static final class TitleScreenMusic extends Music {
		
		public TitleScreenMusic(TitleScreenType type) {
			super(type.music, false, true);
		}
		
		@Override
		public boolean isReplace(Scenario nextScenario) {
			// Returns false when the next scenario is a title screen or a demo, so the title track
			// keeps playing into a demo and back. Any other next scenario replaces it.
			return switch(nextScenario) {
				case TitleScreen t -> false;
				case MageDemoScenario m -> false;
				default -> true;
			};
		} 
		
	}
	
	/**
	 * Holds every type except TRINCELLA_AND_ISRAEL, which with the current two constants leaves
	 * only TALNOVIO.
	 */
	private static final List<TitleScreenType> RANDOM_TYPES = List.copyOf(
			EnumSet.complementOf(
					EnumSet.of(TitleScreenType.TRINCELLA_AND_ISRAEL)));
	
	private static final int DEMO_DELAY = 20000;
	
	private static final Random titleScreenRandom = new Random();
	private static boolean startScreen = true;
	
	private final TitleScreenType titleScreenType;
	
	private transient Timer demoTimer;
	
	TitleScreen(TitleScreenType titleScreenType) {
		super(TitleScreenI18N.TITLE_SCREEN);
		this.titleScreenType = titleScreenType;
	}
	
	public TitleScreen() {
		this(
				SaveFile.isActiveExists()
				? RANDOM_TYPES.get(titleScreenRandom.nextInt(RANDOM_TYPES.size()))
				: TitleScreenType.TRINCELLA_AND_ISRAEL
		);
	}
	
	static TitleScreen getDefaultTitleScreen() {
		return new TitleScreen(TitleScreenType.TRINCELLA_AND_ISRAEL);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(titleScreenType.background);
		GameGUI.setPlayerCharacter(null);
		GameGUI.setOtherCharacter(null);
		
		// A new timer is made on each run because the field is transient. With setRepeats(false)
		// it fires once, 20000 ms after it is started.
		demoTimer = new Timer(DEMO_DELAY, event -> startDemo());
		demoTimer.setRepeats(false);
		if (startScreen) {
			demoTimer.start();
		}
	}
	
	@Override
	public Music getMusic() {
		return new TitleScreenMusic(titleScreenType);
	}
	
	private void startDemo() {
		// Skips the demo if the timer fires after the player has already left this screen.
		if (this != GameGUI.getCurrentScenario()) {
			return;
		}
		Class<?>[] demoClasses = MageDemoScenario.class.getPermittedSubclasses();
		@SuppressWarnings({ "unchecked", "rawtypes" })
		Class<? extends MageDemoScenario> demoClass = (Class<? extends MageDemoScenario>) demoClasses[titleScreenRandom.nextInt(demoClasses.length)];
		GameGUI.scenarioDone(ScenarioData.getScenario(demoClass));
	}
	
	/**
	 * Must be called after run, which creates demoTimer.
	 */
	public void exitStartScreen() {
		demoTimer.stop();
		TitleScreen.startScreen = false;
	}
	
	@Override
	public Component getHUDComponent() {
		return new TitleScreenHUDPanel(this);
	}
	
	@Override
	public boolean isShowQuit() {
		return false;
	}
	
	@Override
	@Deprecated
	public void quit() {}
	
	public static boolean isStartScreen() {
		return startScreen;
	}

}
