package skill;

import character.Player;

import i18n.MiscI18N;

import item.Essence;
import item.ItemData;

/**
 * The More Cake skill increases the limit of cake allowed in the inventory.
 */
public record MoreCake(Essence essence, Player player) implements Skill {

	@Override
	public String name() {
		return "more_cake";
	}

	@Override
	public String getName() {
		return MiscI18N.MORE_CAKE.toString();
	}

	/**
	 * Shows the new limit for the cake inventory.
	 */
	@Override
	public String getShortDescription() {
		return MiscI18N.MORE_CAKE_SHORT.formatted(ItemData.getCakeQuantityLimit() + 1);
	}

	/**
	 * Explains the current limit for the cake inventory.
	 */
	@Override
	public String getDescription() {
		return MiscI18N.MORE_CAKE_DESCRIPTION.formatted(ItemData.getCakeQuantityLimit());
	}

	/**
	 * Each purchase costs 1 essence.
	 * 
	 * @return the essence cost
	 */
	@Override
	public int getCost() {
		return 1;
	}

	/**
	 * Places a level requirement that increases +5 levels per purchase, with a
	 * minimum of 2.
	 */
	@Override
	public int getLevelRequirement() {
		// Example: 0 purchases gives max(2, 0) = 2, 1 purchase gives 5, and 3 purchases give 15.
		return Math.max(2, ItemData.getAdditionalCakeQuantity() * 5);
	}

	/**
	 * The skill is unlocked once it has been purchased 5 times.
	 */
	@Override
	public boolean isUnlocked() {
		return ItemData.getAdditionalCakeQuantity() == ItemData.MAX_ADDITIONAL_CAKE_QUANTITY;
	}

	@Override
	public void purchaseSkill() {
		// The essence is deducted first, then the limit is raised; nothing here checks the essence
		// balance.
		essence.addToInventory(-getCost());
		ItemData.addCakeInventoryLimit();
	}
}
