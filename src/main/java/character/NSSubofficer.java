/*
 * Defines a fixed enemy with 350 health and no tiers that parries for 2000, and whose attack also
 * sends a mageReceived call with the value 22 after the inherited attack.
 */
package character;

/**
 * Represents an NS subofficer.
 */
public final class NSSubofficer extends MageBattleCharacter implements ParryAttackCharacter {

    public NSSubofficer() {
        super(350, 5000, NO_TIERS, null);
    }

    @Override
    public int getParryTime() {
        return 2000;
    }

    @Override
    public void attackEnemy(MageBattleCharacter enemyCharacter) {
        super.attackEnemy(enemyCharacter);
        enemyCharacter.mageReceived(this, false, 22, 0, 0, 0);
    }
}
