/*
 * Gives a character health, status effects, item drops and the damage rules of a mage battle. An
 * attack runs in two halves: attackEnemy on the attacker may strip one of the enemy's positive
 * effects, inflicts effects and notifies listeners, while mageReceived on the target works out the
 * damage and passes it to addHealth. addHealth goes through setMageHealth, which clamps health,
 * fires health-change events and calls defeated once health reaches zero. Listeners of each kind
 * sit in the inherited characterListeners, keyed by listener class.
 */
package character;

import effect.CharacterEffects;
import effect.DefaultCharacterEffects;
import effect.Effect;
import effect.EffectInflictor;
import effect.StandardEffect;

import item.ItemCollectionSet;
import item.ItemRecord;

import java.util.Random;

import mage.MageTrait;

import particle.DamageParticle;

/**
 * This class represents a character that can do mage battles and have health.
 */
public abstract class MageBattleCharacter extends Character implements DialogManipulatingCharacter {

    public static final int ATTACK_RECEIVE_DURATION = 1500;
    /**
     * While mageHealth equals this value, setMageHealth ignores every change, so a character built
     * with the no-argument constructor keeps -1 health for good.
     */
    public static final int NO_HEALTH = -1;
    public static final int NON_ATTACKING = -1;
    public static final int NO_TIERS = -1;
    public static final int MIN_ATTACK_PERIOD = 3000;
    private static final int DAMAGE_INFLATION_MULTIPLIER = 10;
    private static final int DEFAULT_EXP_DROP = 300;
    private static final double DROPS_MEAN = 0.33;
    private static final double DROPS_STDEV = 1.2;
    private static final Random mageRandom = new Random();
    private final int maxHealth;
    private final int attackPeriod;
    private int mageHealth;
    private int tiers;
    private final ItemCollectionSet dropsSet;
    private final DefaultCharacterEffects effects;
    private boolean defeated;

    /**
     * Health starts full, and each instance owns its own effects object.
     */
    MageBattleCharacter(int maxHealth, int attackPeriod, int tiers, ItemCollectionSet dropsSet) {
        this.maxHealth = maxHealth;
        this.mageHealth = maxHealth;
        this.attackPeriod = attackPeriod;
        this.tiers = tiers;
        this.dropsSet = dropsSet;
        this.effects = new DefaultCharacterEffects();
    }

    MageBattleCharacter(int maxHealth) {
        this(maxHealth, NON_ATTACKING, NO_TIERS, null);
    }

    MageBattleCharacter() {
        this(NO_HEALTH);
    }

    /**
     * With EXPOSED on the target, the character is defeated at once, with no damage and no
     * listener events. Otherwise damage is digits times max(1, activated) times 10; for example 4
     * digits with 0 activated gives 4 * 1 * 10 = 40.
     */
    public void mageReceived(final MageBattleCharacter origin, final boolean fullSync, final int matchedDigits, final int matchedColumns, final int matchedActivated, final int matchIndex) {
        if (getEffects().containsEffect(StandardEffect.EXPOSED)) {
            defeated();
        } else {
            for (MageBattleListener l : characterListeners.getListeners(MageBattleListener.class)) {
                // Listeners are notified before the damage is worked out, so they never see the
                // final amount.
                l.mageRecieved(this, fullSync, matchedDigits, matchedColumns, matchedActivated, matchIndex);
            }

            // digits * activated matches * damage multiplier
            int damage = matchedDigits * Math.max(1, matchedActivated) * DAMAGE_INFLATION_MULTIPLIER;

            // calculate damage from armor
            if (matchedColumns < 3) {
                // Armor counts only for matches under three columns, and PIERCING on the attacker
                // halves it.
                if (this instanceof ArmoredCharacter) {
                    double armor = ((ArmoredCharacter) this).getArmorRating();
                    if (origin.getEffects().containsEffect(StandardEffect.PIERCING)) {
                        armor /= 2;
                    }
                    // The compound assignment truncates back to int. For example, armor 0.5 halved
                    // to 0.25 turns 40 into 30.
                    damage *= (1 - armor);
                }
            }

            // Attacker effects run first and defender effects second, each one taking the previous
            // result.
            for (Effect effect : origin.getEffects()) {
                damage = effect.manipulateAttackingDamage(this, damage);
            }

            for (Effect effect : getEffects()) {
                damage = effect.manipulateDefenseDamage(this, damage);
            }

            if (origin instanceof PlayerCharacter) {
                Player player = ((PlayerCharacter) origin).getPlayer();
                factionLoop:
                for (MageTrait faction : MageTrait.factions()) {
                    if (faction.isInstance(this)) {
                        if (player.isFactionDamageBoost(faction)) {
                            damage *= 1.3;
                            // The break stops the loop at the first boosted faction, so 40 becomes
                            // 52 at most once.
                            break factionLoop;
                        }
                    }
                }
            }

            // The negative amount lowers health, and setMageHealth clamps the result at zero.
            addHealth(-damage);
        }
    }

    public void attackEnemy(MageBattleCharacter enemyCharacter) {
        Effect[] enemyPositiveEffects = enemyCharacter.getEffects().getPositiveEffects();
        // chance to remove one of the enemy's positive effects if using effect cancellation
        if (getEffects().containsEffect(StandardEffect.EFFECT_CANCELLATION) && mageRandom.nextDouble() <= .2 && enemyPositiveEffects.length != 0) {
            int removeIndex = mageRandom.nextInt(enemyPositiveEffects.length);
            Effect remove = enemyPositiveEffects[removeIndex];
            enemyCharacter.getEffects().removeEffect(remove);
        }
        // inflict effects on the other character
        for (Effect effect : getEffects()) {
            // Each inflictor rolls separately against its own chance, so several effects can land
            // in one attack.
            if (effect instanceof EffectInflictor inflictor) {
                final Effect inflictedEffect = inflictor.effect();
                final double chance = inflictor.chance();
                final int inflictedDuration = inflictor.duration();
                if (mageRandom.nextDouble() < chance) {
                    enemyCharacter.getEffects().putEffect(inflictedEffect, inflictedDuration);
                }
            }
        }
        for (MageBattleListener l : characterListeners.getListeners(MageBattleListener.class)) {
            l.characterAttacked(this);
        }
    }

    public final boolean isDefeated() {
        return defeated;
    }

    /**
     * Each call sets the flag and notifies every DefeatedListener again, even if the character is
     * already defeated.
     */
    public void defeated() {
        defeated = true;
        for (DefeatedListener l : characterListeners.getListeners(DefeatedListener.class)) {
            l.characterDefeated(this);
        }
    }

    /**
     * A missing drop set yields null rather than an empty array.
     */
    public ItemRecord[] getItemDrops() {
        if (dropsSet == null) {
            return null;
        }
        // The Gaussian sample is floored at 1 and then truncated. For example, 2.7 gives 2 items,
        // and -0.5 gives 1, so at least one item is asked for.
        int drops = (int) Math.max(1, mageRandom.nextGaussian(DROPS_MEAN, DROPS_STDEV));
        return dropsSet.getItems(drops, 1, 0);
    }

    /**
     * A damage particle for the raw amount is produced on every call, even when clamping leaves
     * health unchanged.
     */
    public final void addHealth(final int amount) {
        setMageHealth(mageHealth + amount);
        // Produce the particle
        DamageParticle particle = new DamageParticle(amount);
        produceParticle(particle);
    }

    public final void addPercentageHealth(double decimal) {
        // Truncates toward zero. For example, maxHealth 200 with -0.25 removes 50 health.
        addHealth((int) (maxHealth * decimal));
    }

    /**
     * Health is clamped to 0..maxHealth. Reaching 0 calls defeated and skips the healthChanged
     * event, and an unchanged value fires nothing.
     */
    public final void setMageHealth(final int mageHealth) {
        int oldHealth = this.mageHealth;
        if (oldHealth == NO_HEALTH) {
            return;
        }

        this.mageHealth = Math.clamp(mageHealth, 0, maxHealth);
        if (this.mageHealth == 0) {
            defeated();
            return;
        } else if (oldHealth == this.mageHealth) {
            return;
        }

        // Fire the health change event
        for (MageBattleListener l : characterListeners.getListeners(MageBattleListener.class)) {
            l.healthChanged(this, oldHealth, this.mageHealth);
        }
    }

    public final void refillHealth() {
        setMageHealth(maxHealth);
    }

    public final boolean isFullHealth() {
        return mageHealth == maxHealth;
    }

    public final int getMageHealth() {
        return mageHealth;
    }

    public final double getMageHealthDecimal() {
        return ((double) mageHealth) / maxHealth;
    }

    public int getMaxHealth() {
        return maxHealth;
    }

    public int getEXPDrop() {
        return DEFAULT_EXP_DROP;
    }

    public int getAttackPeriod() {
        return attackPeriod;
    }

    public final int getTiers() {
        return tiers;
    }

    public final void decrementTier() {
        // No lower bound is kept here.
        tiers--;
    }

    @Override
    public String manipulateDialog(String dialog) {
        // Effects are chained: each one rewrites the text the previous one returned.
        for (Effect effect : getEffects()) {
            dialog = effect.manipulateDialog(dialog);
        }
        return dialog;
    }

    /**
     * Internal callers use this getter rather than the field, so a subclass override applies to
     * damage and dialog too.
     */
    public CharacterEffects getEffects() {
        return effects;
    }

    /**
     * Kept in the same class-keyed store that the fire loops in this class read from.
     */
    public final void addMageBattleListener(MageBattleListener l) {
        characterListeners.add(MageBattleListener.class, l);
    }

    public final void removeMageBattleListener(MageBattleListener l) {
        characterListeners.remove(MageBattleListener.class, l);
    }

    public final void addDefeatedListener(DefeatedListener l) {
        characterListeners.add(DefeatedListener.class, l);
    }

    public final void removeDefeatedListener(DefeatedListener l) {
        characterListeners.remove(DefeatedListener.class, l);
    }
}
