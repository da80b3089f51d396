/*
 * Wraps an item as a priced shop listing: isUseable checks the wage balance, use performs the
 * purchase, and the listing can only be held in the shop.
 */
package item;

import character.Ochiry;
import character.PlayerCharacter;
import character.Trincella;

import core.GameGUI;

import i18n.MiscI18N;

import scenario.Scenario;
import scenario.ShopScenario;

/**
 * An item offered for sale in the shop, bought with wage.
 */
public record UnsoldItem(Item item, int price) implements Item {
	
	@Override
	public boolean isUseable(PlayerCharacter c) {
		// With price 30 and 25 wage this refuses; with exactly 30 the purchase goes through.
		if (MiscItem.WAGE.getQuantity() < price) {
			notEnoughWage(c);
			return false;
		}
		return true;
	}

	@Override
	public void use(PlayerCharacter c) {
		// A purchase removes one listing, deducts the price from wage and adds one of the wrapped
		// item.
		addToInventory(-1);
		MiscItem.WAGE.addToInventory(-price);
		item.addToInventory(1);
	}

	@Override
	public String name() {
		return item.name();
	}
	
	@Override
	public boolean isShowQuantity() {
		return false;
	}
	
	@Override
	public int getIndex() {
		// Listings sit after the dolls, offset by the wrapped item's index plus one.
		return Doll.LAST_DOLL.getIndex() + item.getIndex() + 1;
	}
	
	@Override
	public String getName() {
		return MiscI18N.UNSOLD_ITEM.formatted(item.getName(), price);
	}
	
	@Override
	public String getDescription() {
		return MiscI18N.UNSOLD_ITEM_DESCRIPTION.formatted(getQuantity(), 
				item.getQuantity(), MiscItem.WAGE.getQuantity());
	}

	@Override
	public boolean isHoldable(Scenario currentScenario) {
		return currentScenario instanceof ShopScenario;
	}
	
	public static void notEnoughWage(PlayerCharacter c) {
		GameGUI.broadcastThought(switch (c) {
			case Trincella t -> MiscI18N.NOT_ENOUGH_WAGE_TRINCELLA;
			case Ochiry o -> MiscI18N.NOT_ENOUGH_WAGE_OCHIRY;
		});
	}
	
	public Item item() {
		return item;
	}
}
