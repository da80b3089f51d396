/*
 * Defines the game's fixed set of effects, each with an EffectType and a flag for positive or
 * negative. A few constants override hooks to change attacking damage, defense damage, dialog text
 * or display status; the others override nothing here. Cure scenarios are delegated to an optional
 * creator, and getIndex turns the declaration order into a one-based number.
 */
package effect;

import character.MageBattleCharacter;

import i18n.I18NDescribable;

import map.MapZone;

import scenario.CureEffectCreator;
import scenario.CureEffectScenario;

/**
 * The standard effects.
 *
 */
public enum StandardEffect implements Effect, CureEffectCreator, I18NDescribable {

    ROWS_EXPANSION(EffectType.SCENARIO, true),
    /**
     * Increases damage by 25% for the duration of the effect.
     */
    DAMAGE_BOOST(EffectType.SCENARIO, true) {
        @Override
        public int manipulateAttackingDamage(MageBattleCharacter victim, int damage) {
            // The cast truncates, so a damage of 10 becomes 12.5 and then 12.
            return (int) (damage * 1.25);
        }
    },
    MAGE_RESISTANCE(EffectType.SCENARIO, true),
    MAGE_CHARGE(EffectType.SCENARIO, true),
    /**
     * Reduces damage taken by 20% of the affected character's maximum health.
     */
    MAGE_REGENERATION(EffectType.SCENARIO, true) {

        private static final double MAX_HEALTH_REGENERATION = 0.2;

        @Override
        public int manipulateDefenseDamage(MageBattleCharacter victim, int damage) {
            // Subtracts a fixed share of max health, and the result is not clamped: with a max
            // health of 100, 20 is removed, so an incoming 15 becomes -5.
            return damage - (int) (victim.getMaxHealth() * MAX_HEALTH_REGENERATION);
        }
    },
    EFFECT_CANCELLATION(EffectType.SCENARIO, true),
    PIERCING(EffectType.SCENARIO, true),
    BAD_AFTERTASTE(EffectType.SCENARIO, false),
    /**
     * Prevents the affected character from attacking normally.
     */
    STUNNED(EffectType.TIME, false) {
        @Override
        public int manipulateAttackingDamage(MageBattleCharacter victim, int damage) {
            // Returns zero whatever the incoming damage, so the stunned character's attacks deal
            // nothing.
            return 0;
        }
    },
    POISON(EffectType.STRONG, false) {
        @Override
        public boolean isDisplayEffect() {
            return true;
        }
    },
    EXPOSED(EffectType.SCENARIO, false),
    /**
     * Decrease the affected character's attack power by 30%.
     */
    TIRED(EffectType.STRONG, false) {
        @Override
        public int manipulateAttackingDamage(MageBattleCharacter victim, int damage) {
            // Keeps 70% of the damage, truncated: 10 gives 7 and 9 gives 6.3, so 6.
            return (int) (damage * 0.7);
        }

        @Override
        public String manipulateDialog(String dialog) {
            // Apostrophes are removed first, so a contraction like "don't" becomes "dont" and does
            // not pick up an ellipsis in the next step.
            dialog = dialog.replace("'", "");
            // Each Unicode punctuation character becomes "..." in a single pass, so "Stop!"
            // becomes "Stop...".
            dialog = dialog.replaceAll("\\p{P}", "...");
            return dialog.toLowerCase();
        }
    },
    LICE(EffectType.STRONG, false);
    /**
     * Must name the last declared constant, so it has to be moved if a constant is added after
     * LICE.
     */
    static final StandardEffect LAST_EFFECT = LICE;
    private final EffectType effectType;
    private final boolean positiveEffect;
    /**
     * Null for every constant declared here, since they all use the two-argument constructor.
     */
    private final CureEffectCreator cureEffectCreator;

    StandardEffect(EffectType reduceType, boolean positiveEffect, CureEffectCreator cureEffectCreator) {
        this.effectType = reduceType;
        this.positiveEffect = positiveEffect;
        this.cureEffectCreator = cureEffectCreator;
    }

    StandardEffect(EffectType effectType, boolean positiveEffect) {
        this(effectType, positiveEffect, null);
    }

    @Override
    public final boolean isPositiveEffect() {
        return positiveEffect;
    }

    @Override
    public final CureEffectScenario createScenario(MapZone returnZone, boolean ochiryAffected) {
        // With no creator, this returns null instead of a scenario.
        return cureEffectCreator != null ? cureEffectCreator.createScenario(returnZone, ochiryAffected) : null;
    }

    @Override
    public EffectType effectType() {
        return effectType;
    }

    @Override
    public int getIndex() {
        // One-based and tied to declaration order: ROWS_EXPANSION gives 1 and LICE gives 13, so
        // reordering constants changes every index after the move.
        return ordinal() + 1;
    }
}
