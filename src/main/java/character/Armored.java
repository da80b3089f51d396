/*
 * Defines a sealed armored fighter with fixed constructor stats, a 0.5 armor rating and an attack
 * that adds a mageReceived call; its two variants differ only in the interface each implements.
 */
package character;

public sealed abstract class Armored extends MageBattleCharacter implements ArmoredCharacter, ResilientCharacter
	permits Armored.NSArmored, Armored.ShoraxArmored {

	public Armored() {
		super(320, 35000, NO_TIERS, null);
	}
	
	@Override
	public double getArmorRating() {
		return 0.5;
	}
	
	@Override
	public void attackEnemy(MageBattleCharacter enemyCharacter) {
		// The base attack runs first, so the extra mageReceived call always follows it.
		super.attackEnemy(enemyCharacter);
		enemyCharacter.mageReceived(this, false, 20, 2, 0, 0);
	}
	
	static final class NSArmored extends Armored implements SDFCharacter {

		NSArmored() {
			super();
		}
		
	}
	
	static final class ShoraxArmored extends Armored implements SDFCharacter {

		ShoraxArmored() {
			super();
		}
		
	}

}
