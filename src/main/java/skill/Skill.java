package skill;

import character.Player;

import core.ImageURLSupplier;

import item.Essence;

import java.io.Serializable;

import util.Describable;

/**
 * A skill that a player can purchase with essence.
 * 
 * @see SkillsData
 */
public interface Skill extends ImageURLSupplier, Serializable, Describable {

	/**
	 * Gives a short description of the item. Note that this often is the thing
	 * displayed in the information box. Longer descriptions will be relegated
	 * to the page
	 * @return the short description
	 */
	public String getShortDescription();

	/**
	 * The cost in Essence to purchase this item. Some items may choose to do
	 * calculations on the player's uses. Whether the player can afford it is
	 * checked using {@link #isEssenceRequirement()}.
	 * 
	 * @return the item's value
	 */
	public int getCost();

	/**
	 * The level required to purchase this item.
	 * 
	 * @return the level required to purchase
	 */
	public int getLevelRequirement();

	/**
	 * Checks if the player's level is above the level requirement.
	 * 
	 * @return true if the item can be purchased, or false if it cannot be bought
	 */
	public default boolean isLevelRequirement() {
		return getLevelRequirement() < player().getLevel();
	}

	/**
	 * The essence type required to purchase this item.
	 * 
	 * @return the essence used to purchase this skill
	 */
	Essence essence();

	/**
	 * Checks if the player has sufficient essence to purchase this item.
	 * 
	 * @return true if and only if the essence quantity is at least the cost of
	 *         this skill
	 */
	public default boolean isEssenceRequirement() {
		return essence().getQuantity() >= getCost();
	}

	/**
	 * This returns the player who owns this Skill.
	 * 
	 * @return the player
	 */
	public Player player();

	/**
	 * Indicates if this skill should be shown. This is enabled by default, but
	 * can be used to automatically hide Skills depending on circumstances of
	 * the player or their character. For example, an option to pay back debt
	 * would only be shown if you are in debt.
	 * 
	 * @return {@code true} if the skill should be shown
	 */
	public default boolean isShown() {
		return true;
	}

	/**
	 * Checks if the skill has been unlocked. If it has not been unlocked, but
	 * other properties like essence {@link #isEssenceRequirement()},
	 * {@link #isLevelRequirement()} return true, the skill can be purchased.
	 * 
	 * @return true if the skill has been purchased. If the skill has not been
	 *         purchased, but {@code isShown()} returns true, the Skill can be
	 *         purchased
	 */
	public default boolean isUnlocked() {
		return SkillsData.isSkillUnlocked(this);
	}

	/**
	 * Purchases an item by adding it to the unlocked skills and spending its
	 * cost in essence.
	 * 
	 * @see SkillsData#addSkill(Skill)
	 * @see Essence#addToInventory(int)
	 */
	public default void purchaseSkill() {
		SkillsData.addSkill(this);
		essence().addToInventory(-getCost());
	}
}
