/*
 * Defines the player character built from PlayerData.ochiry() with 300 health. It maps eye states
 * to pose indices and picks poses by encounter and by full-sync attacks.
 */
package character;

import effect.MagePower;

import java.util.Map;

import mage.StandardEncounter;

/**
 * A player in-game object.
 */
public final class Ochiry extends PlayerCharacter {

    public static final int MAX_HEALTH = 300;
    /**
     * Any PlayerEyes value missing from this map makes getEyes unbox null and throw
     * NullPointerException.
     */
    private static final Map<PlayerEyes, Integer> PLAYER_EYES_MAP = Map.of(
            PlayerEyes.ITEM, 2, PlayerEyes.CLOSED, 3, PlayerEyes.MOUTH, 4, PlayerEyes.LEFT, 5, PlayerEyes.UP, 6
    );

    public Ochiry() {
        super(PlayerData.ochiry(), MAX_HEALTH);
    }

    @Override
    public void resetPose() {
        // In any encounter other than NEUTRAL, a fixed pose replaces the inherited reset.
        if (encounter != StandardEncounter.NEUTRAL) {
            updatePose(0, 2, 1, 0, 0, null);
        } else {
            super.resetPose();
        }
    }

    @Override
    protected int getEyes(PlayerEyes eyes) {
        return PLAYER_EYES_MAP.get(eyes);
    }

    @Override
    public void attackEnemy(MageBattleCharacter enemyCharacter, boolean fullSync, int matchedDigits, int matchedColumns, int matchedActivated, int matchIndex) {
        super.attackEnemy(enemyCharacter, fullSync, matchedDigits, matchedColumns, matchedActivated, matchIndex);
        if (fullSync) {
            // This pose differs from the non-neutral reset pose only in its fifth argument, 2
            // instead of 0.
            updatePose(0, 2, 1, 0, 2, null);
        }
    }

    public void addMagePower(MagePower power) {
        // Mage powers are stored as effects with the value 30.
        getEffects().putEffect(power, 30);
    }
}
