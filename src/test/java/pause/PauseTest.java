/*
 * Drives the pause menu with key presses and clicks on its buttons. The first test plays an
 * introduction until both mages are present, then checks the dialog log, the mage switch,
 * declining and confirming quit. The second pauses a scenario during its opening timed wait and
 * checks that, after quitting to the title, the line that wait leads to never reaches the log.
 */
package pause;

import static core.GameDriver.await;
import static core.GameDriver.click;
import static core.GameDriver.find;
import static core.GameDriver.onEdt;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.Control;
import core.GameDriver;
import core.GameGUI;
import core.MenuButton;

import i18n.I18N;
import i18n.MiscI18N;
import i18n.QueensCurseI18N;

import javax.swing.JList;

import mage.MageData;

import org.junit.jupiter.api.Test;

import scenario.PlayerCharacterStatus;
import scenario.Scenario;
import scenario.ScenarioData;
import scenario.TalnovioScenario;
import scenario.TitleScreen;

class PauseTest {

	private static MenuButton button(I18N text) {
		return find(MenuButton.class, b -> b.getText().equals(text.toString()));
	}

	private static PausePanel pausePanel() {
		return find(PausePanel.class, p -> true);
	}

	@Test
	void escapeOpensThePauseMenuWithLogMageCharacterResumeAndQuit() {
		Scenario bush = play(TalnovioScenario.WEBERNOK_BUSH_INTRODUCTION);
		PausePanel pause = pausePanel();
		// The log model is held from the start and checked with contains, so each dialog line is
		// expected in it as soon as it is shown.
		LogListModel log = pause.getLogListModel();
		String first = "Hey, Trincella, let me take this one on.";
		String second = "I haven't been helping much, so it's about time I pitch in.";
		await("the first line", () -> log.contains(first));
		press(Control.ADVANCE_DIALOG.getKeyStroke());
		await("the second line", () -> log.contains(second));
		press(Control.ADVANCE_DIALOG.getKeyStroke());
		await("both mages", () -> ScenarioData.getPlayerCharacterStatus() == PlayerCharacterStatus.BOTH);

		press(Control.PAUSE.getKeyStroke());
		await("the pause menu", () -> pause.isPaused());

		click(button(MiscI18N.LOG));
		JList<?> logList = find(JList.class, l -> l.getModel() == log);
		// At least the two lines awaited above must be listed.
		assertTrue(onEdt(() -> logList.getModel().getSize() >= 2));
		// QUIT leaves the log view while the game stays paused, so the menu buttons below are
		// still found.
		press(Control.QUIT.getKeyStroke()); //back to the menu, still paused

		boolean ochiry = MageData.isOchiryBattleCharacter();
		// The button text holds the current battle character's first name, so it is built from
		// that character before the switch.
		click(find(MenuButton.class, b -> b.getText().equals(
				MiscI18N.MAGE_CHARACTER.formatted(MageData.getBattleCharacter().getFirstName()))));
		// Compares with the flag read before the click, so the test works whichever mage was the
		// battle character.
		await("the other mage", () -> MageData.isOchiryBattleCharacter() != ochiry);

		click(button(MiscI18N.QUIT));
		// Declining the quit must leave the same scenario running once resumed.
		click(button(MiscI18N.NO));
		click(button(MiscI18N.RESUME));
		await("the game resumed", () -> !pause.isPaused());
		assertSame(bush, GameGUI.getCurrentScenario());

		press(Control.PAUSE.getKeyStroke());
		click(button(MiscI18N.QUIT));
		click(button(MiscI18N.YES));
		await("the title screen", () -> GameGUI.getCurrentScenario() instanceof TitleScreen);
	}

	@Test
	void quittingToTheTitleAfterATimedWaitEndedInThePauseMenuLeavesTheOldScenarioStopped() {
		play(TalnovioScenario.QUEENS_CURSE); //waits five seconds before its first line
		PausePanel pause = pausePanel();
		GameDriver.awaitFade();
		press(Control.PAUSE.getKeyStroke());
		await("the pause menu", () -> pause.isPaused());
		// 5500 ms lets the five-second wait end with half a second of margin while the menu is
		// open.
		GameDriver.sleep(5500);
		click(button(MiscI18N.QUIT));
		click(button(MiscI18N.YES));
		await("the title screen", () -> GameGUI.getCurrentScenario() instanceof TitleScreen);
		// One more second after the title appears gives a late line time to be logged; the
		// assertion expects none.
		GameDriver.sleep(1000);
		assertFalse(onEdt(() -> pause.getLogListModel().contains(QueensCurseI18N.QUEENS_CURSE_0.toString())));
	}
}
