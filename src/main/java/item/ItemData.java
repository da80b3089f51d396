package item;

import core.GameGUI;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.HashMap;
import java.util.HashSet;
import java.util.stream.Stream;

import scenario.Scenario;

public enum ItemData implements Externalizable {

	TALNOVIO_ALPHA {

		@Override
		public void writeExternal(ObjectOutput out) throws IOException {
			out.writeObject(inventory);
			out.writeObject(cakeRecipes);
			out.writeObject(travelingMerchantUniqueItems);
			out.writeInt(additionalCakeQuantity);
			out.writeBoolean(assassinPenUsed);
		}
		
		@SuppressWarnings("unchecked")
		@Override
		public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
			inventory = (Inventory) in.readObject();
			cakeRecipes = (HashMap<CakeRecipe, Cake>) in.readObject();
			travelingMerchantUniqueItems = (HashSet<Item>) in.readObject();
			additionalCakeQuantity = in.readInt();
			assassinPenUsed = in.readBoolean();
		}

	},;
	
	/**
	 * The maximum quantity of additional cakes.
	 */
	public static final int MAX_ADDITIONAL_CAKE_QUANTITY = 5;
	
	/**
	 * The initial cake inventory limit, before any supplementary purchases are made.
	 */
	private static final int INITIAL_CAKE_QUANTITY_LIMIT = 2;
	
	/**
	 * The current player inventory.
	 */
	private static Inventory inventory = Inventory.copyOf(Inventory.DEFAULT_INVENTORY);
	
	/**
	 * {@link CakeRecipe} to {@link Cake} values of all cakes that have been created throughout the game.
	 */
	private static HashMap<CakeRecipe, Cake> cakeRecipes = new HashMap<>();
	
	/**
	 * Items purchased from the traveling merchant that should not reappear à la roguelike stores.
	 */
	private static HashSet<Item> travelingMerchantUniqueItems = new HashSet<>();

	/**
	 * The current additional cake inventory limit.
	 * The total limit should always be greater than or equal to {@value #INITIAL_CAKE_QUANTITY_LIMIT}.
	 */
	private static int additionalCakeQuantity;

	/**
	 * True if Alice's Assassin's Pen has been used yet.
	 */
	static boolean assassinPenUsed;

	/**
	 * Returns the player's Inventory.
	 * @return
	 */
	public static Inventory getInventory() {
		return inventory;
	}
	
	/**
	 * Creates a view of the player's Inventory containing only items holdable in the current scenario, used for menus
	 * including usage of items.
	 * Items in this Inventory will pull data from the player's Inventory.
	 * @return
	 */
	public static Inventory getFilteredInventory() {
		return new Inventory(inventory) {
			
			@Override
			public Stream<Item> itemStream() {
				Scenario currentScenario = GameGUI.getCurrentScenario();
				return super.itemStream().filter(i -> i.isHoldable(currentScenario));
			}
			
			@Override
			public int size() {
				return (int) itemStream().count();
			}
		};
	}
	
	public static Cake getRecipeProduct(CakeRecipe cakeRecipe) {
		return cakeRecipes.get(cakeRecipe);
	}
	
	public static void setRecipeProduct(CakeRecipe cakeRecipe, Cake product) {
		cakeRecipes.put(cakeRecipe, product);
	}
	
	public static boolean isCakeBaked(Cake cake) {
		return cakeRecipes.containsValue(cake);
	}
	
	/**
	 * Returns the current cake inventory limit.
	 * @return
	 */
	public static int getCakeQuantityLimit() {
		return additionalCakeQuantity + INITIAL_CAKE_QUANTITY_LIMIT;
	}
	
	public static int getAdditionalCakeQuantity() {
		return additionalCakeQuantity;
	}

	/**
	 * Adds additional inventory quantity.
	 */
	public static void addCakeInventoryLimit() {
		additionalCakeQuantity++;
	}

	/**
	 * Returns whether or not the given traveling merchant unique item has been purchased.
	 * @param item
	 */
	public static synchronized boolean isTravelingMerchantUniqueItemPurchased(Item item) {
		return travelingMerchantUniqueItems.contains(item);
	}
	
	/**
	 * Records the given item as purchased from the traveling merchant's store.
	 * @param item
	 */
	public static synchronized void travelingMerchantItemPurchased(Item item) {
		travelingMerchantUniqueItems.add(item);
	}
	
}
