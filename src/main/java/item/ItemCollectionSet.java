/*
 * Named pools of items, some with a background, that random loot is drawn from. getItems splits a
 * set's items into garbage and everything else, then fills each requested slot by picking a pool,
 * then an item within it, then a Gaussian quantity of at least one.
 */
package item;

import background.Background;

import i18n.I18NDescribable;

import java.util.Arrays;
import java.util.Random;

public enum ItemCollectionSet implements I18NDescribable {

	GARBAGE_PILE(GarbageItem.USED_TOILET_PAPER), 
	RUBBLE(GarbageItem.NITER, GarbageItem.PYRITE), 
	OFFICE(GarbageItem.DUST_BUNNY, GarbageItem.PAPER_PLATE),
	TREEHOUSE,
	BALLPIT(Background.WHITE_BRICKS, GarbageItem.RED_PLASTIC_BALL, GarbageItem.ORANGE_PLASTIC_BALL, 
			GarbageItem.YELLOW_PLASTIC_BALL, GarbageItem.GREEN_PLASTIC_BALL, GarbageItem.BLUE_PLASTIC_BALL, 
			GarbageItem.INDIGO_PLASTIC_BALL, GarbageItem.VIOLET_PLASTIC_BALL),
	SANDBOX(GarbageItem.SAND),
	MANSION_STORAGE_ROOM,
	WOMENS_RESTROOM,
	GYM(MiscItem.PROTEIN, MiscItem.STEROIDS, GarbageItem.SWEATY_TOWEL),
	DINING_ROOM,
	FREEZER,
	UTILITIES,
	BLUEBERRY_BUSH(MiscItem.BLUEBERRIES),
	NS_BASIC,
	ALICE_GIFT,
	FORLA_GIFT,
	SAMARA_GIFT,
	SDF_GIFT;
	
	private static final double GARBAGE_CHANCE = 0.75;

	private final Background background;
	final Item[] items;
	
	private ItemCollectionSet(Background background, Item... items) {
		this.background = background;
		this.items = items;
	}
	
	private ItemCollectionSet(Item... items) {
		// Sets built without a background keep it null.
		this(null, items);
	}
	
	public final Background getBackground() {
		return background;
	}
	
	public ItemRecord[] getItems(int quantity, double itemQuantityMean, double itemQuantityStDev) {
		Random r = new Random();
		Item[] garbage = Arrays.stream(items).filter(Item::isGarbageItem).toArray(Item[]::new);
		Item[] everythingElse = Arrays.stream(items).filter(item -> !item.isGarbageItem()).toArray(Item[]::new);
		
		ItemRecord[] items = new ItemRecord[quantity];
		for (int i = 0; i < items.length; i++) {
			// Garbage is picked with 75% odds when both pools are present, always when only
			// garbage exists, and never when it is absent. For GYM, a draw of 0.4 picks the sweaty
			// towel, while 0.9 picks protein or steroids.
			boolean selectGarbage = everythingElse.length == 0 || garbage.length != 0 && r.nextDouble() < GARBAGE_CHANCE;
			Item[] selectionArray = selectGarbage ? garbage : everythingElse;
			// Only a set with no items at all, such as TREEHOUSE, leaves its slots null.
			if (selectionArray.length != 0) {
				Item item = selectionArray[r.nextInt(selectionArray.length)];
				// The parameter is reused for each record's amount once the array is sized; the
				// cast truncates, so mean 3 and a draw of 2.7 give 2, and any draw below 1 gives
				// 1.
				quantity = (int) Math.max(1, r.nextGaussian(itemQuantityMean, itemQuantityStDev));
				items[i] = new ItemRecord(item, quantity);
			}
		}
		return items;
	}
	
}
