/*
 * Turns a character-defeated event into a call to the battle's playerDefeated, started through
 * GameGUI.startGameplayThread; the defeated character is not used.
 */
package mage;

import character.DefeatedListener;
import character.MageBattleCharacter;

import core.GameGUI;

import scenario.MageBattleScenario;

public record PlayerDefeatedAdapter(MageBattleScenario battle) implements DefeatedListener {

	@Override
	public void characterDefeated(MageBattleCharacter source) {
		GameGUI.startGameplayThread(battle::playerDefeated);
	}
}
