/*
 * A sealed base scenario that shows the river background with no characters. Quitting from it
 * returns to the default title screen. Only AllTalk, InfiniteEXP and HowDidWeGetHere may extend
 * it.
 */
package scenario;

import background.Background;

import core.GameGUI;

import i18n.I18N;
import i18n.TestScenarioI18N;

/**
 * Test scenario that quits to the title screen.
 */
public sealed class TestScenario extends Scenario
	implements QuitScenario
permits AllTalk, InfiniteEXP, HowDidWeGetHere {

	private static final long serialVersionUID = 1L;

	/**
	 * Package-private, so only code in this package, such as the permitted subclasses, can pass a
	 * custom name.
	 */
	TestScenario(I18N name) {
		super(name);
	}

	TestScenario() {
		this(TestScenarioI18N.TEST_SCENARIO);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(Background.RIVER);
		GameGUI.setPlayerCharacter(null);
		GameGUI.setOtherCharacter(null);
	}
	
	@Override
	public void quit() {
		// Quitting always goes to the default title screen, whatever the subclass.
		GameGUI.scenarioDone(TitleScreen.getDefaultTitleScreen());
	}
	
}
