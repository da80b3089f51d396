/*
 * Plays the officer's scene with no background, with Trincella's duo paired with Israel. The
 * officer trades lines with Trincella and Israel, then leaves the scene before Trincella's last
 * line. It then adds the objective to return to the shack and finishes, passing the Webernok
 * midpoint zone to scenarioDone.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import i18n.OfficerTellsAllI18N;

import map.MapZone;

import objective.ObjectiveData;
import objective.StandardObjective;

/**
 * After the second battle, the officer tells Trincella and Israel all he knows. The two head back to the
 * shack.
 */
@Progress(Status.POSE)
public final class OfficerTellsAll extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public OfficerTellsAll() {
		super(OfficerTellsAllI18N.OFFICER_TELLS_ALL);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		// Israel is set as the duo's partner before the duo becomes the player character.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_OFFICER);
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, OfficerTellsAllI18N.OFFICER_TELLS_ALL_0);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, OfficerTellsAllI18N.OFFICER_TELLS_ALL_1);
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, OfficerTellsAllI18N.OFFICER_TELLS_ALL_2);
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, OfficerTellsAllI18N.OFFICER_TELLS_ALL_3);
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, OfficerTellsAllI18N.OFFICER_TELLS_ALL_4);
		// Clearing the other character leaves Trincella's closing line with no one opposite her.
		GameGUI.setOtherCharacter(null);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, OfficerTellsAllI18N.OFFICER_TELLS_ALL_5);

		ObjectiveData.addObjective(StandardObjective.RETURN_TO_SHACK);
		GameGUI.scenarioDone(MapZone.WEBERNOK_MIDPOINT);
	}
}
