/*
 * Wraps a cake sold by a vending machine: holding and using follow the cake's own rules, but
 * eating it also leaves a bad aftertaste.
 */
package item;

import character.PlayerCharacter;

import effect.StandardEffect;

import i18n.MiscI18N;

import scenario.Scenario;

public record VendingMachineCake(Cake cake) implements Item {
	
	static final VendingMachineCake LAST_CAKE = new VendingMachineCake(Cake.LAST_CAKE);

	@Override
	public boolean isHoldable(Scenario currentScenario) {
		return cake.isHoldable(currentScenario);
	}

	@Override
	public boolean isUseable(PlayerCharacter c) {
		return cake.isUseable(c);
	}

	@Override
	public void use(PlayerCharacter c) {
		c.getEffects().putEffect(StandardEffect.BAD_AFTERTASTE, 1);
		cake.addToInventory(1); // the cake's use takes one cake, so this one is eaten instead
		cake.use(c);
		// The vending machine cake itself is removed last, after the cake's effects have applied.
		addToInventory(-1);
	}

	@Override
	public int getIndex() {
		// Places this entry right after the wrapped cake's index.
		return cake.getIndex() + 1;
	}

	@Override
	public String name() {
		// The prefix keeps this name distinct from the plain cake's.
		return "vending_machine_" + cake.name();
	}
	
	@Override
	public String getName() {
		return MiscI18N.VENDING_MACHINE_CAKE.formatted(cake.getName());
	}
	
	@Override
	public String getDescription() {
		return MiscI18N.VENDING_MACHINE_CAKE_DESCRIPTION.formatted(cake.getName());
	}

}
