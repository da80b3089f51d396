/*
 * Shorax enemy with acceleration 0.65. After the base attack, it makes one more mageReceived call
 * on the target with 22.
 */
package character;

public final class ShoraxSubofficer extends MageBattleCharacter implements ShoraxCharacter, AcceleratingAttackCharacter {

    public ShoraxSubofficer() {
        super(450, 20000, NO_TIERS, null);
    }

    @Override
    public double getAcceleration() {
        return 0.65;
    }

    @Override
    public void attackEnemy(MageBattleCharacter enemyCharacter) {
        super.attackEnemy(enemyCharacter);
        enemyCharacter.mageReceived(this, false, 22, 0, 0, 0);
    }

}
