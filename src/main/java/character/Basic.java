/*
 * Defines a sealed fighter with fixed constructor stats, the NS_BASIC item set and an attack that
 * adds a mageReceived call; its two variants differ only in the interface each implements.
 */
package character;

import item.ItemCollectionSet;

public sealed abstract class Basic extends MageBattleCharacter permits Basic.NSBasic, Basic.ShoraxThief {
	
	public Basic() {
		super(270, 10000, NO_TIERS, ItemCollectionSet.NS_BASIC);
	}

	@Override
	public void attackEnemy(MageBattleCharacter enemyCharacter) {
		// The base attack runs before the extra mageReceived call.
		super.attackEnemy(enemyCharacter);
		enemyCharacter.mageReceived(this, false, 15, 0, 0, 0);
	}
	
	static final class NSBasic extends Basic implements SDFCharacter {

		NSBasic() {
			super();
		}
		
	}
	
	static final class ShoraxThief extends Basic implements ShoraxCharacter {
		
		ShoraxThief() {
			super();
		}
		
	}

}
