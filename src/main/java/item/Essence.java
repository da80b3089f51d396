/*
 * Two essences that act as cake ingredients and items: they are always usable, do nothing when
 * used, and can be held only in a kitchen scenario.
 */
package item;

import character.PlayerCharacter;

import i18n.I18NDescribable;

import scenario.KitchenScenario;
import scenario.Scenario;

public enum Essence implements CakeIngredient, Item, I18NDescribable {
	HOPE, 
	DISCOVERY;
	
	public static final Essence LAST_ESSENCE = DISCOVERY;

	@Override
	public final boolean isUseable(PlayerCharacter c) {
		return true;
	}

	@Override
	public final int getIndex() {
		// Indices continue after the last vending machine cake: HOPE gets that index plus one,
		// DISCOVERY plus two.
		return VendingMachineCake.LAST_CAKE.getIndex() + 1 + ordinal();
	}

	@Override
	public final void use(PlayerCharacter c) {
	}
	
	@Override
	public final boolean isHoldable(Scenario currentScenario) {
		return currentScenario instanceof KitchenScenario;
	}

}
