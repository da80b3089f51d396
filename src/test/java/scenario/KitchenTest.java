/*
 * Tests the kitchen oven with ingredients and garbage placed straight into the inventory.
 * enterKitchen plays the oven scenario with no cakes carried and empties the oven, and putIntoOven
 * uses the ingredients once and then repeats the use key. One test moves ingredients in and back
 * out, disposes of garbage, bakes the base cake from three ingredients and a slop cake from one.
 * The other calls bakeCake directly and expects null without ingredients in the oven or at the
 * cake limit.
 */
package scenario;

import static core.GameDriver.advanceDialogUntil;
import static core.GameDriver.await;
import static core.GameDriver.awaitFade;
import static core.GameDriver.find;
import static core.GameDriver.onEdt;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static core.GameDriver.start;
import static core.GameDriver.useItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.Control;
import core.GameGUI;

import item.Cake;
import item.GarbageItem;
import item.Item;
import item.ItemData;
import item.MiscItem;
import item.VendingMachineCake;

import org.junit.jupiter.api.Test;

import particle.CakeIngredientParticle;

import stats.TallyStat;

class KitchenTest {

	private static final MiscItem INGREDIENTS = MiscItem.CAKE_INGREDIENTS;

	/**
	 * Sets the item's quantity in the inventory on the event dispatch thread.
	 */
	private static void put(Item item, int quantity) {
		onEdt(() -> {
			ItemData.getInventory().put(item, quantity);
			return null;
		});
	}

	/** Plays the kitchen with no cakes carried, and waits until it takes ingredients. */
	private static KitchenScenario enterKitchen() {
		// Removing carried cakes keeps the cake limit from blocking a bake; the extracted items
		// are discarded.
		onEdt(() -> ItemData.getInventory().extract(i -> i instanceof Cake || i instanceof VendingMachineCake));
		start();
		awaitFade();
		KitchenScenario kitchen = (KitchenScenario) play(TalnovioScenario.WEBERNOK_EARTH_OVEN_2);
		find(KitchenHUDPanel.class, p -> true);
		awaitFade();
		await("the oven open", kitchen::isIngredientsPuttable);
		onEdt(() -> {
			kitchen.returnAllIngredients(); //left in the oven by a visit that did not end with QUIT
			return null;
		});
		return kitchen;
	}

	private static void putIntoOven(int quantity) {
		useItem(INGREDIENTS);
		// The loop runs quantity − 1 times. For 3, the first use comes from useItem and two more
		// from the key.
		for (int i = 1; i < quantity; i++)
			press(Control.USE_ITEM.getKeyStroke());
	}

	@Test
	void ingredientsGoInAndComeBackGarbageIsDisposedAndTheOvenBakesTheRecipesCakeOrSlop() {
		KitchenScenario kitchen = enterKitchen();
		put(INGREDIENTS, 4);
		put(GarbageItem.DUST_BUNNY, 2);

		putIntoOven(3);
		await("three ingredients in the oven", () -> kitchen.isIngredients() && kitchen.getQuantity(INGREDIENTS) == 3);
		// Four were put in and three went into the oven, leaving one.
		assertEquals(1, INGREDIENTS.getQuantity());
		press(Control.INGREDIENTS.getKeyStroke());
		// The INGREDIENTS key must give focus to an ingredient particle before RETURN_INGREDIENT
		// can return it.
		find(CakeIngredientParticle.class, CakeIngredientParticle::isFocusOwner);
		press(Control.RETURN_INGREDIENT.getKeyStroke());
		// All three come back, so the inventory holds four again.
		await("the ingredients returned", () -> !kitchen.isIngredients() && INGREDIENTS.getQuantity() == 4);

		press(Control.DISPOSE_GARBAGE.getKeyStroke());
		await("the garbage disposed", () -> !GarbageItem.DUST_BUNNY.isInInventory());

		putIntoOven(3);
		await("three ingredients in the oven", () -> kitchen.getQuantity(INGREDIENTS) == 3);
		press(Control.BAKE_CAKE.getKeyStroke());
		// Dialog is advanced until the base cake is carried and the kitchen is current again.
		advanceDialogUntil("the base cake", () -> Cake.BASE_CAKE.isInInventory() && GameGUI.getCurrentScenario() == kitchen);

		// The tally is read before the second bake so an increase of exactly one can be checked.
		long slops = Long.parseLong(TallyStat.SLOP_CAKES_BAKED.getValue());
		find(KitchenHUDPanel.class, p -> true);
		awaitFade();
		await("the oven open", kitchen::isIngredientsPuttable);
		putIntoOven(1); //too little for any cake
		await("an ingredient in the oven", kitchen::isIngredients);
		press(Control.BAKE_CAKE.getKeyStroke());
		advanceDialogUntil("the slop", () -> Cake.SLOP_CAKE.isInInventory() && GameGUI.getCurrentScenario() == kitchen);
		assertEquals(slops + 1, Long.parseLong(TallyStat.SLOP_CAKES_BAKED.getValue()));
		// The single ingredient left after the first bake was used up by the slop.
		assertEquals(0, INGREDIENTS.getQuantity());
	}

	@Test
	void theOvenBakesNothingWithoutIngredientsOrBeyondTheCakeLimit() {
		KitchenScenario kitchen = enterKitchen();
		put(INGREDIENTS, 3);
		// With no ingredients in the oven nothing is baked, even though three are carried.
		assertNull(onEdt(kitchen::bakeCake));

		// Fills the inventory with base cakes up to the limit.
		put(Cake.BASE_CAKE, ItemData.getCakeQuantityLimit());
		// Puts ingredients into the oven through the scenario directly instead of by key.
		onEdt(() -> kitchen.useItem(INGREDIENTS, null));
		assertNull(onEdt(kitchen::bakeCake));
		// At the limit the oven keeps its ingredients and the cake count stays at the limit.
		assertTrue(kitchen.isIngredients());
		assertEquals(ItemData.getCakeQuantityLimit(), ItemData.getInventory().getCakeQuantity());
		onEdt(() -> {
			kitchen.returnAllIngredients();
			return null;
		});
		// Returning them brings the carried count back to all three.
		assertEquals(3, INGREDIENTS.getQuantity());
	}
}
