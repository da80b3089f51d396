/*
 * Shorax enemy whose attack runs the base attack and then one more mageReceived call on the target
 * with 30.
 */
package character;

public final class ShoraxScavenger extends MageBattleCharacter implements ShoraxCharacter {

    public ShoraxScavenger() {
        super(400, 10000, NO_TIERS, null);
    }

    @Override
    public void attackEnemy(MageBattleCharacter enemyCharacter) {
        super.attackEnemy(enemyCharacter);
        enemyCharacter.mageReceived(this, false, 30, 0, 0, 0);
    }

}
