package scenario;

import core.GameGUI;

import item.Item;
import item.ItemCollectionSet;
import item.ItemRecord;

import java.awt.EventQueue;
import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Random;

import map.MapMarker;
import map.MapZone;

import particle.ItemParticle;

/**
 * A scenario which allows the player to collect items from specific spots on the screen. Once disturbed, the scenario resets at the start of each in-game day.
 */
public non-sealed class ItemCollectionScenario extends Scenario implements NewDayListener, QuitScenario {
    private static final long serialVersionUID = -397721280253331316L;
    
    private static final float MIN_X = 0.42f, MAX_X = 0.95f;
    private static final float MIN_Y = 0.60f, MAX_Y = 0.80f;
    
    private static final double ITEM_MEAN = 8.0, ITEM_STDEV = 5.0;
    private static final double ITEM_QUANTITY_MEAN = 2.0, ITEM_QUANTITY_STDEV = 2.0;
    
    private final ItemCollectionSet itemCollectionSet;
    private final HashMap<Point2D.Float, ItemRecord> items;
    private Item specialItem;
    private boolean disturbed;
    
    /**
     * Creates {@code ItemCollectionScenario}.
     * @param mapZone the zone that the character needs to be on to run the scenario
     * @param itemCollectionSet the {@link ItemCollectionSet} from which the items can be collected
     * @param specialItem a special item to be added to the items in the set (can be {@code null})
     */
    ItemCollectionScenario(MapZone mapZone, final ItemCollectionSet itemCollectionSet, Item specialItem) {
        super(itemCollectionSet, mapZone, MapMarker.ITEM_COLLECTION);
        this.itemCollectionSet = itemCollectionSet;
        this.items = new HashMap<>();
        this.specialItem = specialItem;
        
        generateItems();
    }
    
    /**
     * Creates {@code ItemCollectionScenario}.
     * @param mapZone the zone that the character needs to be on to run the scenario
     * @param itemCollectionSet the {@link ItemCollectionSet} from which the items can be collected
     */
    ItemCollectionScenario(MapZone mapZone, final ItemCollectionSet itemCollectionSet) {
        this(mapZone, itemCollectionSet, null);
    }
    
    @Override
    public void run() {
        GameGUI.setGameBackground(itemCollectionSet.getBackground());
        GameGUI.setPlayerCharacter(ScenarioData.getDefaultPlayerCharacter());
        GameGUI.setOtherCharacter(null);
        
        EventQueue.invokeLater(this::addItemParticles);
    }
    
    /**
     * Generates items from the {@code ItemCollectionSet}, and adds them to the locations defined in the scenario.
     */
    private void generateItems() {
        Random r = new Random();
        
        int quantity = (int)Math.max(1, r.nextGaussian(ITEM_MEAN, ITEM_STDEV));
        for (ItemRecord record : itemCollectionSet.getItems(quantity, ITEM_QUANTITY_MEAN, ITEM_QUANTITY_STDEV)) {
            if (record == null) // a set with nothing to choose from leaves its records empty
                continue;
            Point2D.Float point = new Point2D.Float(r.nextFloat(MIN_X, MAX_X), r.nextFloat(MIN_Y, MAX_Y));
            items.put(point, record);
        }
        if (specialItem != null) {
            Point2D.Float point = new Point2D.Float(r.nextFloat(MIN_X, MAX_X), r.nextFloat(MIN_Y, MAX_Y));
            items.put(point, new ItemRecord(specialItem, 1));
        }
    }
    
    /**
     * Adds each item to the game.
     */
    protected final void addItemParticles() {
        items.forEach((point, record) -> {
            ItemParticle ip = new ItemParticle(record);
            ip.addActionListener(event -> {
                itemCollected(point, record);
            });
            GameGUI.addParticleEffect(ip, point.x, point.y);
        });
    }
    
    /**
     * Handles the collection of an item and updates the scenario.
     * @param point the location of the collected item
     * @param item the item collected
     */
    protected void itemCollected(Point2D.Float point, ItemRecord item) {
        items.remove(point);
        this.disturbed = true;
        if (item.item() == this.specialItem) {
            this.specialItem = null;
        }
    }
    
    /**
     * The items generated will be reset at the start of a new day if they have been disturbed.
     */
    @Override
    public final void newDay() {
        if (disturbed) {
            items.clear();
            generateItems();
        }
    }
}
