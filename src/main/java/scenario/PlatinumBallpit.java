/*
 * The ballpit as an item-collection scenario. Once ABRACADABRA has been played, run defers to the
 * inherited collection scene; before that, the armored guard turns Trincella away and the scenario
 * ends.
 */
package scenario;

import background.Background;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.PlatinumBallpitI18N;

import item.ItemCollectionSet;

import map.MapZone;

/**
 * The ballpit of the Platinum Mansion. Its guard only lets those who passed The Trials in.
 */
@Progress(Status.POSE)
public final class PlatinumBallpit extends ItemCollectionScenario {

	private static final long serialVersionUID = 1L;

	public PlatinumBallpit() {
		super(MapZone.PLATINUM_BALLPIT, ItemCollectionSet.BALLPIT, null);
	}

	@Override
	public void run() {
		if (ScenarioData.isScenarioPlayed(TalnovioScenario.ABRACADABRA)) {
			super.run();
			// Without this return, the guard's refusal would play after the collection scene.
			return;
		}
		GameGUI.setGameBackground(Background.BALLPIT);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.PLATINUM_ARMORED);
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_ARMORED, PlatinumBallpitI18N.PLATINUM_BALLPIT_0);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, PlatinumBallpitI18N.PLATINUM_BALLPIT_1);
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_ARMORED, PlatinumBallpitI18N.PLATINUM_BALLPIT_2);
		GameGUI.scenarioDone();
	}
}
