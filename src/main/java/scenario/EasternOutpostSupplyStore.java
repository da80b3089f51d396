/*
 * Outpost shop built on ShopScenario. run() sets up the scene and then, depending on
 * putShopInventory(), either greets a returning customer or plays the first visit, stocks the shop
 * and opens it with startShopping(). purchaseItemScenario gives per-item reactions, and
 * leaveShop() adds the goodbye line.
 */
package scenario;

import static character.TalnovioCharacter.DUO_TRINCELLA;
import static character.TalnovioCharacter.ISRAEL;
import static character.TalnovioCharacter.NS_SUBOFFICER;
import static character.TalnovioCharacter.TRINCELLA;
import static core.GameGUI.setDialog;
import static core.GameGUI.setGameBackground;
import static core.GameGUI.setOtherCharacter;
import static core.GameGUI.setPlayerCharacter;
import static item.MiscItem.C4_EXPLOSIVE;
import static item.MiscItem.CAKE_INGREDIENTS;
import static map.MapZone.WEBERNOK_EASTERN_OUTPOST;
import static scenario.Status.POSE;

import character.DuoTrincella;

import item.Item;
import item.MiscItem;
import item.UnsoldItem;

@Progress(POSE)
public final class EasternOutpostSupplyStore extends ShopScenario {
    private static final long serialVersionUID = 1;

    public EasternOutpostSupplyStore() {
        super("Supply Store", WEBERNOK_EASTERN_OUTPOST);
    }

    @Override
    public void run() {
        setGameBackground(null);
        // The duo's partner is set to ISRAEL before DUO_TRINCELLA becomes the player character, so
        // the pair is configured before it is shown.
        DuoTrincella.setOtherCharacter(ISRAEL);
        setPlayerCharacter(DUO_TRINCELLA);
        setOtherCharacter(NS_SUBOFFICER);
        // When putShopInventory() reports true, only the short greeting plays; startShopping() is
        // called only from the other branch.
        if (putShopInventory()) {
            setDialog(NS_SUBOFFICER, 2500, "Welcome back.");
        } else {
            setDialog(NS_SUBOFFICER, "Hello, I haven't seen you two around...");
            setDialog(ISRAEL, "We're just passing through.");
            setDialog(NS_SUBOFFICER, "Perfect, so you interested in stocking up on some supplies?");
            setDialog(TRINCELLA, "Yeah, sure!");
            setDialog(NS_SUBOFFICER, "You've come to the right place. Have a look.");

            // First-visit stock: C4_EXPLOSIVE is built with 2200 and three are added, then
            // CAKE_INGREDIENTS with 150 and ten are added, all before startShopping() opens the
            // shop.
            new UnsoldItem(C4_EXPLOSIVE, 2200).addToInventory(3);
            new UnsoldItem(CAKE_INGREDIENTS, 150).addToInventory(10);
            startShopping();
        }
    }

    @Override
    protected void leaveShop() {
        setDialog(NS_SUBOFFICER, "Thanks for shopping.");
    }

    @Override
    protected void purchaseItemScenario(Item item) {
        // Matches on qualified MiscItem constants; any other item falls to the empty default and
        // gets no dialogue.
        switch (item) {
            case MiscItem.C4_EXPLOSIVE -> {
                setDialog(NS_SUBOFFICER, "What do you need that for?");
                setDialog(TRINCELLA,
                        "It sounds pretty cool! It's like fireworks, right?",
                        "I love the colors they make! New years is always an exciting time...");
                setDialog(NS_SUBOFFICER, "No, it's a military-grade explosive.");
                setDialog(TRINCELLA, "Oh, alright... still might come in handy.");
                setDialog(NS_SUBOFFICER, "Just don't blow yourself up.");
            }
            case MiscItem.CAKE_INGREDIENTS -> {
                setDialog(NS_SUBOFFICER,
                        "Put 'em to good use, because our cook certainly doesn't.",
                        "It's the only nice thing we get in the rations, but he refuses to do anything with them...");
                setDialog(TRINCELLA, "Are you sure you want to give them to me?");
                setDialog(NS_SUBOFFICER, "It's better than the stuff rotting.");
            }
            default -> {}
        }
    }
}
