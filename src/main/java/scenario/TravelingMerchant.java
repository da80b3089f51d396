/*
 * Sets up a shop visit with a merchant whose stock is rolled again on every run. The stock is a
 * random set of standard cakes at one fixed price, a random draw of the normal items and at most
 * one unique item not yet bought. When stocking is done, run hands control to the startShopping
 * method inherited from ShopScenario. If introDialog is set, run also sets the scene before
 * stocking and plays one random line after shopping. Purchases are passed to ItemData, which run
 * reads to leave out unique items already bought.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.I18N;
import i18n.TravelingMerchantI18N;

import item.Cake;
import item.Doll;
import item.Item;
import item.ItemData;
import item.MiscItem;
import item.UnsoldItem;
import item.VendingMachineCake;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import map.MapZone;

/**
 * Sealed so that TravelingMerchantLoopIntro is its only permitted subclass; that subclass reaches
 * the stocking and shopping in run through the package-private constructor.
 */
@Progress(Status.COMPLETE)
public sealed class TravelingMerchant extends ShopScenario permits TravelingMerchantLoopIntro {

    private static final long serialVersionUID = 1L;
    public static final double SPAWN_CHANCE = 0.0005d;

    /**
     * Built once in the static block: one doll for each character whose getCharacterPose() is
     * null, plus the Nekobean plush, each priced 1500.
     */
    private static final Set<UnsoldItem> UNIQUE_ITEMS;
    /**
     * Maps each normal item to the upper bound of the extra quantity that run rolls for it.
     */
    private static final Map<UnsoldItem, Integer> NORMAL_ITEMS;

    private static final int CAKE_QUANTITY = 3;
    private static final int CAKE_MAXIMUM_QUANTITY = 3;
    private static final int CAKE_PRICE = 500;
    private static final int NORMAL_ITEMS_QUANTITY = 7;
    private static final int NORMAL_ITEMS_MINIMUM_QUANTITY = 5;

    /**
     * One generator shared by every instance and used for every shuffle and roll in run.
     */
    private static final Random travelingMerchantRandom;

    private static final List<I18N> INTRO_DIALOG;

    /**
     * When true, run sets the background and characters itself and ends with a random intro line.
     */
    private final boolean introDialog;

    static {
        var dollCharacters = EnumSet.allOf(TalnovioCharacter.class);
        dollCharacters.removeIf(c -> c.getCharacterPose() != null);
        var uniqueItems = dollCharacters.stream().map(c -> new UnsoldItem(new Doll(c), 1500))
                .collect(Collectors.toCollection(HashSet<UnsoldItem>::new));
        uniqueItems.addAll(Set.of(new UnsoldItem(MiscItem.NEKOBEAN_PLUSH, 1500)));
        UNIQUE_ITEMS = Set.copyOf(uniqueItems);

        NORMAL_ITEMS = Map.of();

        travelingMerchantRandom = new Random();

        // EnumSet.range includes both end constants and every constant declared between them, in
        // declaration order; the List copy allows the random index pick in run.
        INTRO_DIALOG = List.copyOf(EnumSet.range(TravelingMerchantI18N.TRAVELING_MERCHANT_0,
                TravelingMerchantI18N.TRAVELING_MERCHANT_2));
    }

    TravelingMerchant(final MapZone mapZone, final boolean introDialog) {
        super(TravelingMerchantI18N.TRAVELING_MERCHANT, mapZone);
        this.introDialog = introDialog;
    }

    public TravelingMerchant(final MapZone mapZone) {
        this(mapZone, true);
    }

    TravelingMerchant() {
        this(MapZone.TEST);
    }

    @Override
    public void run() {
        if (introDialog) {
            GameGUI.setGameBackground(getMapZone().getDefaultBackground());
            GameGUI.setPlayerCharacter(ScenarioData.getDefaultPlayerCharacter());
            GameGUI.setOtherCharacter(TalnovioCharacter.TRAVELING_MERCHANT);
        }

        // Stock items
        List<Cake> cakes = new ArrayList<>();
        Collections.addAll(cakes, Cake.standardCakes());
        Collections.shuffle(cakes, travelingMerchantRandom);
        // nextInt(4) yields 0 to 3, and the subList keeps cakeQuantity + 1 shuffled cakes, so 1 to
        // 4 cakes are stocked; for example, a roll of 2 keeps the first 3. This needs
        // standardCakes() to return at least 4 cakes.
        int cakeQuantity = travelingMerchantRandom.nextInt(CAKE_QUANTITY + 1);
        cakes = cakes.subList(0, cakeQuantity + 1);

        for (final Cake cake : cakes) {
            // Each stocked cake gets 1 to 3 units, wrapped as a VendingMachineCake, at CAKE_PRICE.
            int quantity = travelingMerchantRandom.nextInt(1, CAKE_MAXIMUM_QUANTITY + 1);
            new UnsoldItem(new VendingMachineCake(cake), CAKE_PRICE).addToInventory(quantity);
        }

        List<UnsoldItem> items = new ArrayList<>(NORMAL_ITEMS.keySet());
        Collections.shuffle(items, travelingMerchantRandom);
        // Keeps up to NORMAL_ITEMS_QUANTITY + 1 = 8 shuffled items, or all of them if there are
        // fewer; Math.min keeps subList in range.
        items = items.subList(0, Math.min(items.size(), NORMAL_ITEMS_QUANTITY + 1));

        for (final UnsoldItem item : items) {
            // The quantity is 5 plus a roll from 0 to the item's map value inclusive; a value of 3
            // gives 5 to 8.
            int quantity = NORMAL_ITEMS_MINIMUM_QUANTITY + travelingMerchantRandom
                    .nextInt(0, NORMAL_ITEMS.get(item) + 1);
            item.addToInventory(quantity);
        }

        items = new ArrayList<>(UNIQUE_ITEMS);
        // Drops unique items already bought, so each unique item keeps being offered until it is
        // purchased.
        items.removeIf(i -> ItemData.isTravelingMerchantUniqueItemPurchased(i.item()));

        // If every unique item has been bought, none is stocked.
        if (!items.isEmpty()) {
            int index = travelingMerchantRandom.nextInt(items.size());
            items.get(index).addToInventory(1);
        }

        // All stocking is finished before this inherited call; the dialog lines below run only
        // after it returns.
        startShopping();

        // Talk after shopping concluded
        if (!introDialog) {
            // Subclass runs stop here, right after shopping, with no closing line.
            return;
        }
        GameGUI.setPose(TalnovioCharacter.TRAVELING_MERCHANT, 3, 0, 0, 0, 0);
        // Picks one INTRO_DIALOG entry uniformly with the shared generator.
        I18N intro = INTRO_DIALOG.get(travelingMerchantRandom.nextInt(INTRO_DIALOG.size()));
        GameGUI.setDialog(TalnovioCharacter.TRAVELING_MERCHANT, 2500, intro);
        GameGUI.setPose(TalnovioCharacter.TRAVELING_MERCHANT, 2, 0, 0, 0, 0);
    }

    @Override
    protected void leaveShop() {
        // The parting line uses TRAVELING_MERCHANT_3, which lies outside the INTRO_DIALOG range.
        GameGUI.setPose(TalnovioCharacter.TRAVELING_MERCHANT, 3, 0, 0, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.TRAVELING_MERCHANT, TravelingMerchantI18N.TRAVELING_MERCHANT_3);
    }

    @Override
    protected void purchaseItemScenario(final Item item) {
        // Reports each purchased item to ItemData; run checks ItemData to skip unique items
        // already bought.
        ItemData.travelingMerchantItemPurchased(item);
    }
}
