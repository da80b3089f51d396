package item;

import audio.SFXResource;

import character.PlayerCharacter;
import character.PlayerEyes;

import java.io.Serializable;

import scenario.Scenario;

import util.Describable;
import util.Indexable;

/**
 * An interface representing an item.
 */
public sealed interface Item extends Serializable, Indexable, Describable permits GarbageItem, Cake, VendingMachineCake, Essence, MiscItem, 
		Doll, UnsoldItem, CakeIngredient, WallDecoration {
	
	/**
	 * Gets the internal name of the {@link Item}.
	 * @return
	 */
	public String name();

	public boolean isHoldable(Scenario currentScenario);

	/**
	 * Returns whether or not this <code>Item</code> can be used by the given player character.
	 * @return
	 */
	public boolean isUseable(PlayerCharacter c);
	
	public default boolean isInInventory() {
		return ItemData.getInventory().isInInventory(this);
	}
	
	public default void addToInventory(int quantity) {
		quantity += getQuantity();
		if (quantity > 0) {
			ItemData.getInventory().put(this, quantity);
		} else {
			removeFromInventory();
		}
	}
	
	public default SFXResource getAddToInventoryAudio(boolean add) {
		return add ? SFXResource.ADD_ITEM : SFXResource.REMOVE_ITEM;
	}
	
	public default void removeFromInventory() {
		ItemData.getInventory().remove(this);
	}
	
	/**
	 * Gets the quantity of this {@link Item} in the {@link ItemData#getInventory()}.
	 * @return
	 */
	public default int getQuantity() {
		return ItemData.getInventory().getQuantity(this);
	}
	
	/**
	 * Uses this <code>Item</code> on the given player character.
	 */
	public void use(PlayerCharacter c);
	
	public default PlayerEyes getUseEyes() {
		return PlayerEyes.LEFT;
	}
	
	public default boolean isShowQuantity() {
		return true;
	}
	
	public default String getArmName(boolean use) {
		return "left_arm_%s_%s.png".formatted(name().toLowerCase(), use ? "use" : "hold");
	}
	
	public default boolean isGarbageItem() {
		return false;
	}
	
	public static String getQuantityName(Item item, int quantity) {
		String name = item.getName();
		if (item.isShowQuantity() && quantity != 1) {
			name += " (" + quantity + ")"; 
		}
		return name;
	}
	
	public static String getQuantityName(Item item) {
		return getQuantityName(item, item.getQuantity());
	}
	
}
