/*
 * An inanimate battle character that cannot be defeated, built with the value 500, whose only drop
 * is a record of CAKE_INGREDIENTS.
 */
package character;

import item.ItemRecord;
import item.MiscItem;

public final class RefrigeratedCrate extends MageBattleCharacter implements BaseInanimateCharacter.InanimateCharacter,
        NonDefeatableCharacter {

    private static final ItemRecord INGREDIENTS = new ItemRecord(MiscItem.CAKE_INGREDIENTS, 10);

    public RefrigeratedCrate() {
        super(500);
    }

    @Override
    public ItemRecord[] getItemDrops() {
        // Each call returns a new array, but the record inside it is always the same static
        // INGREDIENTS instance.
        return new ItemRecord[]{INGREDIENTS};
    }

}
