/*
 * Checks item pickup, vending-machine purchases, cake recipe matching, crafting and inventory
 * bookkeeping, partly through the running game and partly by calling the item classes directly.
 * Every change to the shared inventory from the test thread goes through onEdt, so it happens on
 * the Swing event thread the game itself uses. Tests that change stored item data take a snapshot
 * with saved first and put it back with restore in a finally block, so later tests start from the
 * same state even after a failed assertion. Tests driving the GUI call start and awaitFade before
 * acting.
 */
package item;

import static core.GameDriver.await;
import static core.GameDriver.awaitFade;
import static core.GameDriver.click;
import static core.GameDriver.find;
import static core.GameDriver.onEdt;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static core.GameDriver.restore;
import static core.GameDriver.saved;
import static core.GameDriver.sleep;
import static core.GameDriver.start;
import static core.GameDriver.useItem;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import character.PlayerCharacter;

import core.Control;
import core.GameGUI;

import i18n.MiscI18N;

import java.awt.Container;
import java.util.Arrays;
import java.util.function.IntSupplier;

import org.junit.jupiter.api.Test;

import particle.ItemParticle;
import particle.MessageParticle;

import scenario.Scenario;
import scenario.TalnovioScenario;

class ItemsTest {

	/**
	 * Runs the inventory change on the event thread; the lambda returns null only because onEdt
	 * takes a value-returning lambda. The tests treat the quantity as the new total: after
	 * put(WAGE, 1000) and one 500-wage purchase, 500 remains.
	 */
	private static void put(Item item, int quantity) {
		onEdt(() -> {
			ItemData.getInventory().put(item, quantity);
			return null;
		});
	}

	/**
	 * Reads the arguments as item and quantity pairs, so recipe(APPLE, 2, ingredients, 3) adds two
	 * entries. An odd count or a wrong type makes the loop throw instead of building a partial
	 * recipe.
	 */
	private static CakeRecipe recipe(Object... ingredientsAndQuantities) {
		CakeRecipe recipe = new CakeRecipe();
		for (int i = 0; i < ingredientsAndQuantities.length; i += 2)
			recipe.add((Item) ingredientsAndQuantities[i], (Integer) ingredientsAndQuantities[i + 1]);
		return recipe;
	}

	@Test
	void clickingAnItemParticleAddsTheItemToTheInventory() {
		start();
		awaitFade();
		play(TalnovioScenario.WEBERNOK_FENCED_IN_1); //a garbage pile with a short rope in it
		// Any particle will do, because the pile holds both toilet paper and a short rope and the
		// collected sum below covers either one.
		ItemParticle particle = find(ItemParticle.class, p -> true);
		awaitFade();
		Container panel = onEdt(particle::getParent);
		// Counts again on every call, so before and after clicking both read the panel's current
		// children.
		IntSupplier particles = () -> (int) Arrays.stream(panel.getComponents()).filter(ItemParticle.class::isInstance).count();
		IntSupplier collected = () -> GarbageItem.USED_TOILET_PAPER.getQuantity() + MiscItem.SHORT_ROPE.getQuantity();
		int before = onEdt(particles::getAsInt), quantity = onEdt(collected::getAsInt);
		click(particle);
		// Waits for the summed quantity to rise before counting particles, so the removal has had
		// time to happen.
		await("the item collected", () -> collected.getAsInt() > quantity);
		assertEquals(before - 1, onEdt(particles::getAsInt));
	}

	@Test
	void theVendingMachineSellsForWageAndRefusesTooLittleWage() {
		start();
		awaitFade();
		Scenario machine = play(TalnovioScenario.EASTERN_OUTPOST_VENDING_MACHINE);
		// The 500 is the price: with 1000 wage the purchase leaves 500.
		UnsoldItem unsold = new UnsoldItem(new VendingMachineCake(Cake.BASE_CAKE), 500);
		await("the machine's stock", unsold::isInInventory);
		awaitFade();
		int stock = onEdt(unsold::getQuantity), cakes = onEdt(unsold.item()::getQuantity);

		// One wage short of the price, so the use is refused and neither wage nor stock may
		// change.
		put(MiscItem.WAGE, 499);
		useItem(unsold);
		find(MessageParticle.class, m -> m.getText().contains(MiscI18N.NOT_ENOUGH_WAGE_TRINCELLA.toString())
				|| m.getText().contains(MiscI18N.NOT_ENOUGH_WAGE_OCHIRY.toString()));
		assertEquals(499, MiscItem.WAGE.getQuantity());
		assertEquals(stock, unsold.getQuantity());
		sleep(PlayerCharacter.ITEM_USE_TIME); //the refused use clears the hand once this is over, whatever is held by then

		put(MiscItem.WAGE, 1000);
		useItem(unsold);
		await("the cake bought", () -> unsold.getQuantity() == stock - 1);
		assertEquals(500, MiscItem.WAGE.getQuantity());
		assertTrue(unsold.item().getQuantity() > cakes);

		press(Control.QUIT.getKeyStroke()); //the unsold stock stays in the machine
		await("the machine left", () -> GameGUI.getCurrentScenario() != machine);
		// After leaving, no UnsoldItem of any kind may be left in the player's inventory.
		assertFalse(ItemData.getInventory().isInInventory(UnsoldItem.class::isInstance));
	}

	@Test
	void cakeRecipesMakeTheCakeWhoseIngredientsAndRangesTheyMatchExactly() {
		MiscItem ingredients = MiscItem.CAKE_INGREDIENTS;
		// The base cake accepts 3 to 6 ingredients inclusive, so 2 and 7 give no cake.
		assertSame(Cake.BASE_CAKE, recipe(ingredients, 3).getCake());
		assertSame(Cake.BASE_CAKE, recipe(ingredients, 6).getCake());
		assertNull(recipe(ingredients, 2).getCake());
		assertNull(recipe(ingredients, 7).getCake());
		assertSame(Cake.APPLE_CAKE, recipe(MiscItem.APPLE, 2, ingredients, 3).getCake());
		assertSame(Cake.LEAD_POISONING_CAKE, recipe(MiscItem.WAGE, 500, ingredients, 3).getCake());
		assertNull(recipe(MiscItem.FISH, 1, ingredients, 3).getCake()); //slop

		// setRecipeProduct changes stored item data, so a snapshot is taken to undo it.
		byte[] items = saved(ItemData.TALNOVIO_ALPHA);
		try {
			ItemData.setRecipeProduct(recipe(MiscItem.LANCER_DRINK, 2, ingredients, 5), Cake.LOVELY_CAKE);
			// The lookup lists the same pairs in the other order, which shows that matching does
			// not depend on order.
			assertSame(Cake.LOVELY_CAKE, ItemData.getRecipeProduct(recipe(ingredients, 5, MiscItem.LANCER_DRINK, 2)));
			assertTrue(ItemData.isCakeBaked(Cake.LOVELY_CAKE));
		} finally {
			restore(ItemData.TALNOVIO_ALPHA, items);
		}
	}

	@Test
	void inventoryRemovesUsedUpItemsKeepsWageDebtAndCraftsFromItsIngredients() {
		start();
		byte[] items = saved(ItemData.TALNOVIO_ALPHA);
		try {
			put(MiscItem.COOKIE, 2);
			// Bringing the quantity to zero must remove the entry, not leave a zero count.
			MiscItem.COOKIE.addToInventory(-2);
			assertFalse(ItemData.getInventory().itemStream().anyMatch(MiscItem.COOKIE::equals));
			put(MiscItem.WAGE, 100);
			// Wage may go negative: 100 - 150 = -50.
			MiscItem.WAGE.addToInventory(-150);
			assertEquals(-50, MiscItem.WAGE.getQuantity());
			MiscItem.WAGE.removeFromInventory(); //debt escape
			assertEquals(0, MiscItem.WAGE.getQuantity());

			put(MiscItem.ROPE, 0);
			// With no rope and two short ropes, exactly one short rope is missing, so the rope
			// recipe needs three.
			put(MiscItem.SHORT_ROPE, 2);
			assertArrayEquals(new ItemRecord[] {new ItemRecord(MiscItem.SHORT_ROPE, 1)},
					CraftingRecipe.ROPE.getMissingIngredients());
			assertFalse(CraftingRecipe.ROPE.isCraftable());
			// Three short ropes are used up completely and make one rope.
			put(MiscItem.SHORT_ROPE, 3);
			onEdt(() -> {
				CraftingRecipe.ROPE.craft();
				return null;
			});
			assertFalse(MiscItem.SHORT_ROPE.isInInventory());
			assertEquals(1, MiscItem.ROPE.getQuantity());

			// A fresh Inventory, separate from the game's, so the counts below depend on these
			// additions alone.
			Inventory bag = new Inventory();
			UnsoldItem unsold = new UnsoldItem(MiscItem.ROPE, 10);
			bag.add(GarbageItem.SAND, 3);
			bag.add(Cake.SLOP_CAKE, 1);
			bag.add(Cake.BASE_CAKE, 1);
			bag.add(new VendingMachineCake(Cake.APPLE_CAKE), 2);
			bag.add(unsold, 4);
			// 4 counts the slop cake, the base cake and the two vending-machine apple cakes; the
			// sand and the unsold rope are not cakes.
			assertEquals(4, bag.getCakeQuantity());
			// extract returns the matching items, with their quantities, as their own inventory
			// and takes them out of the bag.
			assertEquals(4, bag.extract(UnsoldItem.class::isInstance).getQuantity(unsold));
			assertFalse(bag.isInInventory(unsold));
			// The 3 sand and the 1 slop cake make 4, which leaves the base cake and the two apple
			// cakes.
			assertEquals(4, bag.removeGarbageItems()); //the sand and the slop
			assertEquals(3, bag.getCakeQuantity());
		} finally {
			restore(ItemData.TALNOVIO_ALPHA, items);
		}
	}
}
