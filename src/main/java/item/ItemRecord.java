/*
 * Pairs an item with an amount and applies that amount to the item's inventory count.
 */
package item;

import audio.SFXResource;

import java.io.Serializable;

public record ItemRecord(Item item, int quantity) implements Serializable {
	
	public String toString() {
		return Item.getQuantityName(item, quantity);
	}
	
	public void addToInventory() {
		item.addToInventory(quantity);
	}
	
	public void decrementFromInventory() {
		// Removal adds the negated amount.
		item.addToInventory(-quantity);
	}
	
	public boolean isInInventory() {
		return item.getQuantity() >= quantity;
	}
	
	public ItemRecord inventoryDifference() {
		// Positive when more is still needed: wanting 5 while holding 3 gives 2, and holding 7
		// gives -2.
		return new ItemRecord(item, quantity - item.getQuantity());
	}
	
	public SFXResource getInventoryAudio() {
		return item.getAddToInventoryAudio(quantity > 0);
	}

}
