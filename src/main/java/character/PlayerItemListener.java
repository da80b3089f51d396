/*
 * Callback interface notified when an item is set, displayed or used.
 */
package character;

import item.Item;

import java.util.EventListener;

public interface PlayerItemListener extends EventListener {

    void itemSet(Item item);

    void itemDisplayed(Item item);

    void itemUsed(Item item);
}
