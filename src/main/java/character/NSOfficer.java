/*
 * Creates an enemy whose health (200 or 600) and tier count are chosen from the enemy progression
 * read from MageData when it is constructed.
 */
package character;

import mage.EnemyProgression;
import mage.MageData;

/**
 * Represents an NS officer.
 */
public final class NSOfficer extends MageBattleCharacter {

    public NSOfficer() {
        this(MageData.getEnemyProgression());
    }

    private NSOfficer(EnemyProgression progression) {
        super(healthFor(progression), 10000, tiersFor(progression), null);
    }

    private static int healthFor(EnemyProgression progression) {
        return switch (progression) {
            case START ->
                200;
            case NS_OFFICER_BATTLE_1 ->
                600;
        };
    }

    private static int tiersFor(EnemyProgression progression) {
        // The switch in healthFor covers only two progression values, so the non-START one has
        // ordinal 0 or 1, and integer division gives 0 + 3 = 3 tiers.
        return progression == EnemyProgression.START ? NO_TIERS : progression.ordinal() / 3 + 3;
    }
}
