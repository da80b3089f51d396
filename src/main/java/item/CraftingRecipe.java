/*
 * Lists each crafting recipe as a product made from item records. getMissingIngredients compares
 * those records against the inventory, isCraftable builds on it, and craft removes the ingredients
 * and adds the product through GameGUI.
 */
package item;

import core.GameGUI;

import java.util.Arrays;
import java.util.function.Predicate;
import java.util.stream.Stream;

public enum CraftingRecipe {
	ROPE(MiscItem.ROPE, new ItemRecord(MiscItem.SHORT_ROPE, 3)),
	LONG_ROPE(MiscItem.LONG_ROPE, new ItemRecord(MiscItem.ROPE, 3)),
	REALLY_LONG_ROPE(MiscItem.REALLY_LONG_ROPE, new ItemRecord(MiscItem.LONG_ROPE, 3)),
	RUSTY_KEY(MiscItem.RUSTY_KEY, new ItemRecord(MiscItem.RUSTY_KEY_PART, 3));
	
	public final Item product;
	private final ItemRecord[] ingredients;
	
	private CraftingRecipe(Item product, ItemRecord... ingredients) {
		this.product = product;
		this.ingredients = ingredients;
	}
	
	public boolean isIngredientsContainsItem(Item item) {
		// Compares only the items and ignores the required quantities.
		Stream<Item> itemsStream = Arrays.stream(ingredients).map(ItemRecord::item);
		
		return itemsStream.anyMatch(item::equals);
	}
	
	public ItemRecord[] getMissingIngredients() {
		Stream<ItemRecord> recordsStream = Arrays.stream(ingredients);
		// Keeps only the records that the inventory does not satisfy, then maps each one to its
		// inventory difference, so the result describes what is still lacking.
		recordsStream = recordsStream.filter(Predicate.not(ItemRecord::isInInventory));
		recordsStream = recordsStream.map(ItemRecord::inventoryDifference);
		
		return recordsStream.toArray(ItemRecord[]::new);
	}
	
	public boolean isCraftable() {
		// An empty missing list means every ingredient record is satisfied.
		return getMissingIngredients().length == 0;
	}
	
	public void craft() {
		// Removes each ingredient record from the inventory before adding the product.
		for (ItemRecord i : ingredients) {
			i.decrementFromInventory();
		}
		
		GameGUI.addToInventory(product);
	}
}
