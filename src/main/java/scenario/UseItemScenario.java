package scenario;

import character.PlayerCharacter;

import item.Item;

/**
 * Identifiable scenario type that when run activates when the player character
 * uses an item.
 */
public interface UseItemScenario {

    /**
     * Called when this scenario is run as a result of using an item.
     *
     * @param item The item that was used
     * @param pc The player character using the item
     * @return true if the item triggered this scenario; false, if the item
     * isn't suitable for the scenario
     */
    boolean useItem(Item item, PlayerCharacter pc);

    /**
     * Gets the hint that gives information about what caused this scenario to
     * be played.
     *
     * @return A hint that should be shown the user when triggering this
     * scenario. If overridden and null is returned, then no hint will be
     * presented to the user.
     */
    default UseItemHint getHint() {
        return UseItemHint.DefaultHint.ITEM_NEEDED;
    }

    /**
     * True if the item used should be cleared from the inventory.
     * <p>
     * False is typically for special items that do not necessarily need to be
     * cleared after use. By default it returns true.
     *
     * @return true if an item used in this scenario needs to be cleared from
     * the inventory; false if not
     */
    default boolean isClearItemAfterUse() {
        return true;
    }

    /**
     * If an item is checked in this scenario, this checks to see if that item
     * is usable in this scenario.
     * <p>
     * By default this method return false regardless of what is passed in.
     *
     * @param item The item to check
     * @return True if the item can be used in this scenario; false if not.
     */
    default boolean isUseableChecked(Item item) {
        return false;
    }
}
