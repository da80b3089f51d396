/*
 * A single-enemy mage battle against the tough thorn bush in the Webernok corridor that adds a
 * remark once the fight is won.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import effect.StandardEffect;

import mage.SingleEnemyEncounter;

import map.MapZone;

@Progress(Status.POSE)
public final class WebernokToughThornBush extends MageBattleScenario {

	private static final long serialVersionUID = -8055138067645643995L;

	public WebernokToughThornBush() {
		super(MapZone.WEBERNOK_CORRIDOR, SingleEnemyEncounter.TOUGH_THORN_BUSH);
	}
	
	@Override
	protected void completed() {
		// The remark shows only when the player lacks the effect cancellation effect;
		// super.completed runs after it in both cases.
		if(!GameGUI.getPlayerEffects().containsEffect(StandardEffect.EFFECT_CANCELLATION)) {
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, 
				"(That was a lot of work...! In that time, I could've found a better solution...)"
			);
		}
		
		super.completed();
	}

}
