/*
 * Armored Shorax enemy with armor rating 0.7. After the base attack, it makes one more
 * mageReceived call on the target with 30.
 */
package character;

public final class ShoraxRaider extends MageBattleCharacter implements ShoraxCharacter, ArmoredCharacter {

    public ShoraxRaider() {
        super(500, 7000, NO_TIERS, null);
    }

    @Override
    public double getArmorRating() {
        return 0.7;
    }

    @Override
    public void attackEnemy(MageBattleCharacter enemyCharacter) {
        super.attackEnemy(enemyCharacter);
        enemyCharacter.mageReceived(this, false, 30, 0, 0, 0);
    }

}
