/*
 * Plays the black-screen scene of Saya and an unknown speaker. It uses only localized
 * QueensCurseI18N strings, separated by fixed scenarioWait pauses, and passes FINDING_FOOD to
 * scenarioDone when it finishes.
 */
package scenario;

import background.Background;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.I18N;
import i18n.QueensCurseI18N;

@Progress(Status.COMPLETE)
public final class QueensCurse extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public QueensCurse() {
		super(I18N.Universal.UNKNOWN);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(Background.BLACK);
		GameGUI.scenarioWait(5000);
		// Saya is added to the unknown names before her first line, so she is presented under that
		// unknown-name treatment rather than by her name.
		TalnovioCharacter.addUnknownName(TalnovioCharacter.SAYA);
		GameGUI.setDialog(TalnovioCharacter.SAYA, QueensCurseI18N.QUEENS_CURSE_0);
		GameGUI.scenarioWait(5000);
		GameGUI.setDialog(TalnovioCharacter.UNKNOWN, QueensCurseI18N.QUEENS_CURSE_1);
		GameGUI.setDialog(TalnovioCharacter.SAYA, QueensCurseI18N.QUEENS_CURSE_2);
		GameGUI.setDialog(TalnovioCharacter.UNKNOWN, QueensCurseI18N.QUEENS_CURSE_3);
		GameGUI.setDialog(TalnovioCharacter.UNKNOWN, QueensCurseI18N.QUEENS_CURSE_4);
		GameGUI.scenarioWait(2000);
		GameGUI.setDialog(TalnovioCharacter.UNKNOWN, QueensCurseI18N.QUEENS_CURSE_5);
		GameGUI.scenarioWait(6000);
		GameGUI.scenarioDone(TalnovioScenario.FINDING_FOOD);
	}

}
