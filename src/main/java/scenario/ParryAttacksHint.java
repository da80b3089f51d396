/*
 * A hint scenario in the orchard. The engineer talks with Trincella and Ochiry about parrying, the
 * inherited active flag is cleared, and scenarioDone is then handed the parry tutorial scenario
 * rather than a map zone.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import i18n.ParryAttacksHintI18N;

import map.MapMarker;
import map.MapZone;

/**
 * Engineer gives a hint on parrying attacks, then offers to show it in a battle.
 */
@Progress(Status.POSE)
public final class ParryAttacksHint extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public ParryAttacksHint() {
		super(ParryAttacksHintI18N.PARRY_ATTACKS_HINT, MapZone.WEBERNOK_ORCHARD, MapMarker.HINT, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.WS_ENGINEER);
		GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, ParryAttacksHintI18N.PARRY_ATTACKS_HINT_0);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, ParryAttacksHintI18N.PARRY_ATTACKS_HINT_1);
		GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, ParryAttacksHintI18N.PARRY_ATTACKS_HINT_2);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, ParryAttacksHintI18N.PARRY_ATTACKS_HINT_3);
		GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, ParryAttacksHintI18N.PARRY_ATTACKS_HINT_4);
		active = false;
		// This scene finishes by passing a scenario, not a map zone, to scenarioDone.
		GameGUI.scenarioDone(TalnovioScenario.PARRY_ATTACKS_TUTORIAL);
	}
}
