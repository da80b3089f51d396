package skill;

import character.Player;
import character.PlayerData;

import i18n.I18NDescribable;

import item.Essence;
import item.MiscItem;

/**
 * Handles skill-specific implementations for Ochiry.
 */
public enum OchirySkill implements Skill, I18NDescribable {
	BIGGER_BOTTLE(1, 0),
	/**
	 * Clears the wage debt. Only shown while in debt.
	 */
	DEBT_ESCAPE(1, 10) {
		@Override
		public boolean isShown() {
			return MiscItem.WAGE.getQuantity() < 0;
		}
		
		@Override
		public void purchaseSkill() {
			super.purchaseSkill();
			MiscItem.WAGE.removeFromInventory();
		}
	}
	;

	/** The amount of essence to purchase this option. */
	private final int cost;
	/** The level requirement to purchase this option. */
	private final int requiredLevel;

	private OchirySkill(int cost, int requiredLevel) {
		this.cost = cost;
		this.requiredLevel = requiredLevel;
	}

	/**
	 * @return the player of ochiry
	 */
	@Override
	public final Player player() {
		return PlayerData.ochiry();
	}
	
	/**
	 * Ochiry uses the discovery essence.
	 * @return the discovery essence
	 */
	@Override
	public Essence essence() {
		return Essence.DISCOVERY;
	}

	/**
	 * Gets the essence cost.
	 * @return the essence cost
	 * @see #purchaseSkill()
	 */
	@Override
	public final int getCost() {
		return cost;
	}

	@Override
	public final int getLevelRequirement() {
		return requiredLevel;
	}

	/**
	 * The short description of Ochiry comes from the bundle lookup instead of
	 * computing a value used by other skills.
	 * @return the short description
	 */
	@Override
	public final String getShortDescription() {
		return getBundle().getString(name() + "_SHORT");
	}

}
