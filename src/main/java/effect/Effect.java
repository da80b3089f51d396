package effect;

import character.MageBattleCharacter;

import core.GameGUI;
import core.ImageURLSupplier;

import java.io.Serializable;

import scenario.GatewayScenario;
import scenario.MageBattleScenario;

import util.Describable;
import util.Indexable;

/**
 * Interface used to define the name, image, and action that takes place for
 * status effects in the game.
 * <p>
 * Effects have a duration associated in characters. What that duration is tied
 * to is defined by {@link #effectType()}.
 * <p>
 * Timer-based effects have {@link EffectType#TIME} as their type. In battles,
 * timer-based effects are reduced once per second.
 * <p>
 * Scenario-based effects have {@link EffectType#SCENARIO} as their type. They
 * are reduced between scenarios.
 */
public interface Effect extends ImageURLSupplier, Serializable, Indexable, Describable {

	public boolean isPositiveEffect();

	/**
	 * Returns true if the condition should be drawn as an icon by the GUI.
	 * @return true if the condition should be drawn as an icon by the GUI.
	 */
	public default boolean isDisplayEffect() {
		return switch (GameGUI.getCurrentScenario()) {
			case MageBattleScenario m -> true;
			case GatewayScenario s -> false;
			default -> !isPositiveEffect();
		};
	}

	/**
	 * Perform action that occurs when this effect is cleared from the Character.
	 * Most effects will not need to worry about this.
	 * @param e CharacterEffects that this is being removed from
	 */
	public default void removeEffect(CharacterEffects e) {}

	public EffectType effectType();

	/**
	 * Manipulate how much damage the holder of this effect deals to the victim
	 * during an attack.
	 * @param victim MageBattleCharacter that will receive the damage
	 * @param damage amount of damage before manipulation; may be negative too
	 * @return amount of damage after manipulation
	 */
	public default int manipulateAttackingDamage(MageBattleCharacter victim, int damage) {
		return damage;
	}

	/**
	 * Manipulate how much damage the holder of this effect takes from an
	 * attacker.
	 * @param victim opposing Character
	 * @param damage amount of incoming damage before manipulation; may be
	 * negative too
	 * @return amount of damage after manipulation
	 */
	public default int manipulateDefenseDamage(MageBattleCharacter victim, int damage) {
		return damage;
	}

	/**
	 * Alter dialog when this effect is active.
	 * @param dialog original dialog string
	 * @return the altered dialog string, or simply dialog if no change is made
	 */
	public default String manipulateDialog(String dialog) {
		return dialog;
	}
}
