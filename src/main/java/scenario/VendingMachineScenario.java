/*
 * Runs a shop whose seller is the vending machine. When putShopInventory() returns false, run adds
 * every standard cake as a vending-machine item and starts shopping. Each purchase has a
 * one-in-a-thousand chance of giving a second copy. The first time this happens, the current
 * player character makes a remark. The shared ScenarioData.doubleVendingMachineItem flag records
 * that, so the remark is not repeated.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.Cake;
import item.Item;
import item.UnsoldItem;
import item.VendingMachineCake;

import map.MapZone;

@Progress(Status.POSE)
public final class VendingMachineScenario extends ShopScenario {

    private static final long serialVersionUID = 1L;
    /**
     * The chance of a double vend on each purchase: 0.001, or about one purchase in a thousand.
     */
    private static final double DOUBLE_CHANCE = 0.001;

    public VendingMachineScenario(MapZone mapZone) {
        super("Vending Machine", mapZone);
    }

    @Override
    public void run() {
        GameGUI.setPlayerCharacter(ScenarioData.getDefaultPlayerCharacter());
        GameGUI.setOtherCharacter(TalnovioCharacter.VENDING_MACHINE);
        // Stock is added and shopping starts only when putShopInventory() returns false.
        if (!putShopInventory()) {
            for (Cake cake : Cake.standardCakes())
                new UnsoldItem(new VendingMachineCake(cake), 500).addToInventory(1);
            startShopping();
        }
        GameGUI.playSFX(null);
    }

    @Override
    protected void leaveShop() {
        GameGUI.playSFX(null);
    }

    @Override
    protected void purchaseItemScenario(Item item) {
        GameGUI.playSFX(null);
        // Math.random() returns a value in [0,1), so any value of 0.001 or more ends the method
        // with no extra item. That is 99.9% of purchases.
        if (Math.random() >= DOUBLE_CHANCE) {
            return;
        }
        GameGUI.addToInventory(item);
        if (ScenarioData.doubleVendingMachineItem) {
            return;//the extra item is only commented on once
        }
        // Only Trincella and Ochiry have a line here. Any other character gets the extra item
        // without a remark, but the flag below is still set.
        switch (GameGUI.getPlayerCharacter()) {
            case TRINCELLA -> {
                GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "(It gave me a second one by mistake!)", "(Can I return it...?)");
            }
            case OCHIRY -> {
                GameGUI.setDialog(TalnovioCharacter.OCHIRY, "(Two for one? Score!)");
            }
        }
        ScenarioData.doubleVendingMachineItem = true;
    }

    @Override
    protected void startShopping() {
        super.startShopping();
        GameGUI.playSFX(null);
    }

}
