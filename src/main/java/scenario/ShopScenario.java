package scenario;

import character.PlayerCharacter;

import core.GameGUI;

import i18n.I18N;

import item.Inventory;
import item.Item;
import item.ItemData;
import item.UnsoldItem;

import java.util.HashSet;

import map.MapMarker;
import map.MapZone;

/**
 * Scenario for temporary shopkeepers.
 */
public abstract non-sealed class ShopScenario extends Scenario
	implements UseItemScenario, QuitScenario {

	private static final long serialVersionUID = -128543015280618827L;
	
	private final HashSet<Item> purchasedItems;
	
	private volatile Inventory shopInventory;
	private transient volatile boolean itemScenario;
	private transient volatile boolean shopping;

	/**
	 * Creates a scenario for shopping.
	 * 
	 * @param name    scenario name.
	 * @param mapZone the map zone that links to this scenario.
	 */
	ShopScenario(I18N name, MapZone mapZone) {
		super(name, mapZone, MapMarker.SHOP);
		purchasedItems = new HashSet<>();
	}
	
	/**
	 * Creates a scenario for shopping.
	 * 
	 * @param name    scenario name.
	 */
	ShopScenario(I18N name) {
		super(name);
		purchasedItems = new HashSet<>();
	}

	/**
	 * @param name    scenario name.
	 * @param mapZone the map zone that links to this scenario.
	 * @deprecated Use {@link #ShopScenario(I18N, MapZone)} instead.
	 */
	@Deprecated(forRemoval = true)
	ShopScenario(String name, MapZone mapZone) {
		super(name, mapZone, MapMarker.SHOP);
		purchasedItems = new HashSet<>();
	}

	/**
	 * Puts the inventory of shopkeepers from the last shop.
	 * 
	 * @return true if a previous inventory is added. 
	 */
	protected final boolean putShopInventory() {
		if (shopInventory == null) {
			return false;
		}
		startShopping();
		ItemData.getInventory().addAll(shopInventory);
		return true;
	}

	/**
	 * Allows the player to select {@link UnsoldItem} to buy.
	 */
	protected void startShopping() {
		shopping = true;
	}

	/**
	 * Enables an additional way to quit this scenario.
	 * <p>
	 * Removes {@link UnsoldItem} s from the player's bag, and place it in
	 * {@link #shopInventory}.
	 * <p>
	 * This method contains a thread switch, so leaving the shop may finish
	 * later.
	 */
	@Override
	public void quit() {
		if (!shopping) {
			return;
		}
		
		shopInventory = ItemData.getInventory().extract(UnsoldItem.class::isInstance);
		shopping = false;
		
		GameGUI.startGameplayThread(() -> {
			leaveShop();
			QuitScenario.super.quit();
		});
	}

	/**
	 * Shows the quit option when shopping is enabled.
	 */
	@Override
	public final boolean isShowQuit() {
		return shopping;
	}

	/**
	 * Called when the player leaves the shop.
	 */
	protected abstract void leaveShop();

	/**
	 * Using {@link UnsoldItem}s triggers {@link #purchaseItemScenario(Item)}.
	 */
	@Override
	public final boolean useItem(Item item, PlayerCharacter player) {
		if (item instanceof UnsoldItem ui) {
			ui.use(player);
			var unsoldItem = ui.item();
			if (!itemScenario && purchasedItems.add(unsoldItem)) {
				itemScenario = true;
				GameGUI.startGameplayThread(() -> {
					purchaseItemScenario(unsoldItem);
					itemScenario = false;
				});
				return true;
			}
			return true;
		}
		return false;
	}

	/**
	 * Keeps {@link UnsoldItem}s on use.
	 */
	@Override
	public boolean isClearItemAfterUse() {
		return false;
	}

	/**
	 * Checks {@link UnsoldItem}s to be useable.
	 */
	@Override
	public boolean isUseableChecked(Item item) {
		return item instanceof UnsoldItem;
	}

	/**
	 * Hints the player to use their {@link UnsoldItem}.
	 */
	@Override
	public final UseItemHint getHint() {
		return shopping ? UseItemHint.DefaultHint.SHOP : null;
	}

	/**
	 * @param unsoldItem the purchased {@link UnsoldItem}.
	 */
	protected abstract void purchaseItemScenario(Item unsoldItem);

	/**
	 * @param item the item.
	 * @return true if the <code>item</code> is purchased through this scenario.
	 */
	public final boolean isItemPurchased(Item item) {
		return purchasedItems.contains(item);
	}
	
	/**
	 * @return true if at least one item is purchased through this scenario.
	 */
	public final boolean isItemPurchased() {
		return !purchasedItems.isEmpty();
	}

}
