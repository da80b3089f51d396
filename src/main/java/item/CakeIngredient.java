package item;

import core.ImageURLSupplier;

public sealed interface CakeIngredient extends Item, ImageURLSupplier permits MiscItem, Essence {
	/**
	 * @return if the item is returned after the player cooks
	 */
	default boolean isReturn() {
		return false;
	}
}
