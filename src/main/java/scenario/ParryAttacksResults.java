/*
 * The engineer's dialogue after the parrying battle. It is built with only a name, so no map zone
 * or marker is set for it. The engineer leaves before Ochiry's closing line, and the scenario
 * finishes with the orchard zone.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import i18n.ParryAttacksResultsI18N;

import map.MapZone;

/**
 * Engineer's follow-up on the parrying battle.
 */
@Progress(Status.POSE)
public final class ParryAttacksResults extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public ParryAttacksResults() {
		super(ParryAttacksResultsI18N.PARRY_ATTACKS_RESULTS);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.WS_ENGINEER);
		GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, ParryAttacksResultsI18N.PARRY_ATTACKS_RESULTS_0);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, ParryAttacksResultsI18N.PARRY_ATTACKS_RESULTS_1);
		GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, ParryAttacksResultsI18N.PARRY_ATTACKS_RESULTS_2);
		// The engineer is cleared from the scene before Ochiry speaks, so Ochiry's line is shown
		// with no one opposite.
		GameGUI.setOtherCharacter(null);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, ParryAttacksResultsI18N.PARRY_ATTACKS_RESULTS_3);
		GameGUI.scenarioDone(MapZone.WEBERNOK_ORCHARD);
	}
}
