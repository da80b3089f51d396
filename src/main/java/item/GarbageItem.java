/*
 * Junk items found in collection sets, usable by anyone except Trincella, and thrown away when
 * used. They take the lowest item indices and share one generic description.
 */
package item;

import character.PlayerCharacter;
import character.Trincella;

import core.GameGUI;

import i18n.I18NDescribable;
import i18n.MiscI18N;

import scenario.Scenario;

public enum GarbageItem implements Item, I18NDescribable {
	DUST_BUNNY, 
	USED_TOILET_PAPER, 
	FRYING_PAN, 
	PAPER_PLATE,
	BROKEN_LAVA_LAMP,
	OLD_PICKAXE,
	NITER,
	PYRITE,
	SAND,
	SWEATY_TOWEL,
	RED_PLASTIC_BALL,
	ORANGE_PLASTIC_BALL,
	YELLOW_PLASTIC_BALL,
	GREEN_PLASTIC_BALL,
	BLUE_PLASTIC_BALL,
	INDIGO_PLASTIC_BALL,
	VIOLET_PLASTIC_BALL;
	
	static final GarbageItem LAST_ITEM = VIOLET_PLASTIC_BALL;
	
	@Override
	public final boolean isGarbageItem() {
		return true;
	}
	
	@Override
	public final boolean isHoldable(Scenario currentScenario) {
		return true;
	}
	
	@Override
	public final boolean isUseable(PlayerCharacter c) {
		// Trincella is refused with a broadcast thought instead of a silent false.
		if (c instanceof Trincella) {
			GameGUI.broadcastThought(MiscI18N.GARBAGE_ITEM_TRINCELLA);
			return false;
		}
		return true;
	}

	@Override
	public void use(PlayerCharacter c) {		
		// Using garbage only discards it from the inventory.
		removeFromInventory();
	}

	@Override
	public final int getIndex() {
		// Garbage indices equal ordinals, so they start at zero ahead of other item types.
		return ordinal();
	}

	@Override
	public final String getArmName(boolean use) {
		// Only the use pose swaps in the throw-away arm image.
		return use ? "left_arm_throw_away.png" : Item.super.getArmName(use);
	}

	@Override
	public final String getDescription() {
		return MiscI18N.GARBAGE_ITEM_DESCRIPTION.toString();
	}

}
