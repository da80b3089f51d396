package item;

import core.ImageURLSupplier;

/**
 * An item that is shown as a decoration on walls and supplies its image URL.
 */
public sealed interface WallDecoration extends Item, ImageURLSupplier permits Doll {}
