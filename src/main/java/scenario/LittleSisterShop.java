/*
 * Runs the shop with Little Sis: one path greets and returns, the other plays an introduction,
 * stocks cake ingredients and rope, and opens the shop. Each purchase can trigger item-specific
 * dialog through purchaseItemScenario, and leaveShop plays a parting line. On quit, the shop
 * counts the cake ingredients still in stock plus those the player holds, which decides whether
 * the DEUS_EX_MACHINA scenario becomes active.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.Item;
import item.MiscItem;
import item.UnsoldItem;

import map.MapZone;

/**
 * Shop scenario where Trincella buys provisions from Little Sis.
 * <p>
 * Status: POSE
 */
@Progress(Status.POSE)
public final class LittleSisterShop extends ShopScenario {

    private static final long serialVersionUID = -5577001627196699149L;

    /**
     * Kept in a static field, unlike the rope, so quit can later read how many ingredients remain
     * unsold; each is priced at 200.
     */
    private static final UnsoldItem UNSOLD_INGREDIENTS =
            new UnsoldItem(MiscItem.CAKE_INGREDIENTS, 200);

    /**
     * Creates a new LittleSisterShop.
     */
    public LittleSisterShop() {
        super("Barter with Little Sis", MapZone.WEBERNOK_EASTERN_CAMP);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);

        // When putShopInventory returns true, only the short greeting plays and the method
        // returns, skipping the introduction, the stocking below and startShopping.
        if (putShopInventory()) {
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, 2500, new String[] {
                "Shop's open!"
            });
            return;
        }

        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "Hey, Trincella, I have some rope that can help you scale that cliff over there.",
            "That's where you're going, right?"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, 1000, new String[] {
            "Oh, yes, and thank you-"
        });
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "Ah, hey! This is my property. If you want it, you'll have to pay for it."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "Oh, alright... very well then. How much?"
        });
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "I'll give it to you for 1050 wage."
        });

        // Stocking happens only on the path that reaches here: 10 ingredients at 200 each and a
        // single rope at the 1050 price quoted in the dialog above.
        UNSOLD_INGREDIENTS.addToInventory(10);
        new UnsoldItem(MiscItem.ROPE, 1050).addToInventory(1);
        startShopping();
    }

    @Override
    protected void purchaseItemScenario(Item item) {
        // Dialog plays only for the two stocked items; any other item bought falls to the empty
        // default.
        switch (item) {
            case MiscItem.CAKE_INGREDIENTS -> {
                GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
                    "Hm? Cake ingredients? I'll have some."
                });
                GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
                    "Sure, here you go. I actually have a lot.",
                    "A little while ago, some lost guy came through my camp and asked me to take it off his hands.",
                    "It was hot that day and I have a battery-powered fridge, so I reckoned: why not?",
                    "I might be able to sell it one day, and I was right!"
                });
            }
            case MiscItem.ROPE -> {
                GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
                    "1050 wage is a little steep for some rope."
                });
                GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
                    "It's good quality rope, though. You don't want to cheap out on rope you'll be climbing.",
                    "Especially for the length you'll need to scale that cliff."
                });
                GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
                    "I guess that's fair. Thank you for selling it to me."
                });
            }
            default -> {
                // No scenario when purchasing other items.
            }
        }
    }

    @Override
    public void quit() {
        // Addition binds before the comparison, so the total of unsold and owned ingredients is
        // tested first. With 0 unsold and 1 owned, the total of 1 is under 2; with 1 unsold and 9
        // owned, the total of 10 does not qualify. GATE_3 must also be active and DEUS_EX_MACHINA
        // not yet played.
        boolean demActive = UNSOLD_INGREDIENTS.getQuantity() +
                MiscItem.CAKE_INGREDIENTS.getQuantity() < 2 &&
                ScenarioData.isScenarioActive(TalnovioScenario.WEBERNOK_GATE_3) &&
                !ScenarioData.isScenarioPlayed(TalnovioScenario.DEUS_EX_MACHINA);
        if (demActive) {
            ScenarioData.setScenariosActive(TalnovioScenario.DEUS_EX_MACHINA);
        }
        // The activation check runs before the superclass quit, so the scenario state is already
        // updated when the shop closes.
        super.quit();
    }

    @Override
    protected void leaveShop() {
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "Thank you, come again!",
            "...actually, please do, since I need money..."
        });
    }

}
