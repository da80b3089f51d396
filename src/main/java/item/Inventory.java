package item;

import character.TalnovioCharacter;

import java.io.Serial;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

import util.Indexable;

/**
 * Wrapper for a {@link Map} of {@link Item} keys and quantity values.
 */
public class Inventory implements Serializable, Iterable<Item> {

	@Serial
	private static final long serialVersionUID = 1L;
	
	/**
	 * Initial player inventory for all new games.
	 */
	public static final Inventory DEFAULT_INVENTORY = new Inventory(Map.of(MiscItem.WAGE, 100, 
			MiscItem.LANCER_DRINK, 3));
	
	/**
	 * Inventory containing all possible items with a quantity of one.
	 */
	public static final Inventory ALL_ITEMS_INVENTORY;
	
	static {
		Stream<Item> items = Arrays.stream(Item.class.getPermittedSubclasses())
				.map(Class::getEnumConstants)
				.filter(Objects::nonNull)
				.flatMap(Arrays::stream)
				.map(Item.class::cast);
		items = Stream.concat(items, EnumSet.allOf(Cake.class).stream()
				.map(VendingMachineCake::new));
		items = Stream.concat(items, EnumSet.allOf(TalnovioCharacter.class).stream()
				.map(Doll::new));
		items = items.mapMulti((i, c) -> {
			c.accept(i);
			c.accept(new UnsoldItem(i, 0));
		});
		TreeMap<Item, Integer> itemsMap = new TreeMap<>(Indexable.COMPARATOR);
		items.forEach(i -> itemsMap.put(i, 1));
		ALL_ITEMS_INVENTORY = new Inventory(Collections.unmodifiableSortedMap(itemsMap));
	}
	
	/**
	 * The actual inventory, stored as a Map of all items in the inventory and their respective quantities.
	 */
	private final Map<Item, Integer> items;
	
	/**
	 * Constructor that allows arbitrary Maps to be set as inventories.
	 * Should only be used as a read-only passthrough for a Map defined elsewhere.
	 * @param items
	 */
	Inventory(Map<Item, Integer> items) {
		this.items = items;
	}
	
	Inventory(Inventory view) {
		this(view.items);
	}
	
	/**
	 * Constructs a new, empty Inventory object.
	 */
	public Inventory() {
		this(new ConcurrentSkipListMap<>(Indexable.COMPARATOR));
	}
	
	public static Inventory copyOf(Inventory copy) {
		Inventory i = new Inventory();
		i.items.putAll(copy.items);
		return i;
	}
	
	public boolean isInInventory(Item item) {
		return getQuantity(item) > 0;
	}
	
	public boolean isInInventory(Predicate<Item> itemTester) {
		return itemStream().anyMatch(itemTester);
	}
	
	/**
	 * Returns the current quantity of the given {@link Item} target in the inventory, accounting for a possible
	 * <code>null</code> value.
	 * @param item
	 * @return the current quantity of the given {@link Item}.
	 */
	public int getQuantity(Item item) {
		return items.getOrDefault(item, 0);
	}

	public void put(Item item, int quantity) {
		items.put(item, quantity);
	}
	
	/**
	 * Adds the given item to the Inventory, or if it already exists in the Inventory, adds the given quantity to the
	 * current quantity.
	 * @param item
	 * @param quantity
	 */
	public void add(Item item, int quantity) {
		items.merge(item, quantity, Integer::sum);
	}
	
	public void add(ItemRecord itemRecord) {
		add(itemRecord.item(), itemRecord.quantity());
	}
	
	/**
	 * Adds all items in the given inventory to the Inventory.
	 * @param inventory
	 */
	public void addAll(Inventory inventory) {
		inventory.items.forEach(this::add);
	}
	
	public void remove(Item item) {
		items.remove(item);
	}
	
	public void decrementAll(Inventory inventory) {
		inventory.items.forEach((i, q) -> add(i, -q));
	}
	
	/**
	 * Removes items matching the given condition from this Inventory and returns them in a new Inventory object.
	 * @param instanceTester
	 * @return 
	 */
	public Inventory extract(Predicate<Item> instanceTester) {
		Inventory extraction = Inventory.copyOf(this);
		extraction.items.keySet().removeIf(instanceTester.negate());
		items.keySet().removeIf(instanceTester);
		return extraction;
	}
	
	public Stream<Item> itemStream() {
		return items.keySet().stream();
	}
	
	public Item getItem(int index) {
		return itemStream().skip(index).findFirst().orElse(null);
	}
	
	@Override
	public Iterator<Item> iterator() {
		return itemStream().iterator();
	}
	
	public boolean isEmpty() {
		return items.isEmpty();
	}
	
	public int size() {
		return items.size();
	}
	
	public boolean containsGarbageItems() {
		return itemStream().anyMatch(Item::isGarbageItem);
	}
	
	public int removeGarbageItems() {
		return itemStream()
				.filter(Item::isGarbageItem)
				.mapToInt(items::remove)
				.sum();
	}
	
	public int getCakeQuantity() {
		return itemStream()
				.filter(i -> i instanceof Cake || i instanceof VendingMachineCake)
				.mapToInt(items::get)
				.sum();
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj || obj instanceof Inventory i && items.equals(i.items);
	}

	@Override
	public int hashCode() {
		return items.hashCode();
	}

}
