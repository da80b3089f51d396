/*
 * One-off trade at the outpost in which a soldier sells RUSTY_KEY for PAYMENT wage. The volatile
 * canPay flag links the parts: run() sets it after the first pitch. While it is set, getHint()
 * asks for the payment, the quit option is offered and using WAGE can complete the deal. useItem()
 * then clears it, takes the wage, gives the key and plays the thank-you on a new gameplay thread.
 */
package scenario;

import static background.Background.SDF_WEBERNOK_WOODS;
import static character.TalnovioCharacter.NS_BASIC;
import static character.TalnovioCharacter.TRINCELLA;
import static core.GameGUI.addToInventory;
import static core.GameGUI.setDialog;
import static core.GameGUI.setGameBackground;
import static core.GameGUI.setOtherCharacter;
import static core.GameGUI.setPlayerCharacter;
import static item.MiscItem.RUSTY_KEY;
import static item.MiscItem.WAGE;
import static map.MapMarker.TRADE;
import static map.MapZone.WEBERNOK_EASTERN_OUTPOST;
import static scenario.Status.POSE;

import character.PlayerCharacter;

import core.GameGUI;

import item.Item;
import item.MiscItem;
import item.UnsoldItem;

@Progress(POSE)
public final class EasternOutpostTrade extends StoryScenario implements UseItemScenario, QuitScenario {
    private static final long serialVersionUID = 1;
    /**
     * Price of the key in wage, used both in the check in useItem and in the figure shown in the
     * pitch and the hint.
     */
    private static final int PAYMENT = 700;

    /**
     * volatile because run(), useItem() and the hint and quit queries read or write it, and these
     * may run on different threads; useItem starts its own.
     */
    private volatile boolean canPay;

    public EasternOutpostTrade() {
        super("Trade with SDF", WEBERNOK_EASTERN_OUTPOST, TRADE, null);
    }

    @Override
    public void run() {
        setGameBackground(SDF_WEBERNOK_WOODS);
        setPlayerCharacter(TRINCELLA);
        setOtherCharacter(NS_BASIC);
        // Repeat visits after the pitch skip straight to asking for the money.
        if (canPay) {
            setDialog(NS_BASIC, 2500, "Do you have the money?");
        } else {
            setDialog(NS_BASIC, "Hello missus.");
            setDialog(TRINCELLA, "Hello!");
            setDialog(NS_BASIC, "...can you spot me some money?");
            setDialog(TRINCELLA, "Huh?");
            setDialog(NS_BASIC, "I need some wage! I don't get paid enough!");
            setDialog(TRINCELLA, "I'm terribly sorry sir, but I'm light on wage too.");
            setDialog(NS_BASIC, "Well I'm the lightest person around! I'm so light I could float!");
            setDialog(TRINCELLA, "Well, I did have a woman ask me for some change yesterday in these woods, so...");
            setDialog(TRINCELLA, "...how about you ask your officer? Maybe borrow from some friends?");
            setDialog(NS_BASIC, "I'm maxed out, and I can't find my officer anyways.");
            setDialog(NS_BASIC, "Oh! You can get something in return! I found this rusty key on the ground!");
            setDialog(NS_BASIC, "I'll give it to you for %d wage!".formatted(PAYMENT));
            setDialog(TRINCELLA, "I'll think about it...");
            canPay = true;
        }
    }

    @Override
    public boolean useItem(Item item, PlayerCharacter player) {
        // Returning false for any other item leaves it unhandled here.
        if (item != MiscItem.WAGE) {
            return false;
        }
        // The check is strictly less-than, so exactly 700 pays. Holding 650 only shows
        // notEnoughWage, keeps canPay set and still returns true.
        if (MiscItem.WAGE.getQuantity() < PAYMENT) {
            UnsoldItem.notEnoughWage(player);
        } else {
            canPay = false;
            active = false;
            addToInventory(WAGE, -PAYMENT);
            addToInventory(RUSTY_KEY);
            // The closing line and scenarioDone run on a fresh gameplay thread, after canPay and
            // active are cleared and the inventory is updated.
            GameGUI.startGameplayThread(() -> {
                setDialog(NS_BASIC, "Thanks a ton, missus! As promised, your key.");

                GameGUI.scenarioDone();
            });
        }
        return true;
    }

    @Override
    public UseItemHint getHint() {
        // No hint is shown until the pitch has set canPay.
        return canPay ? new UseItemHint.PaymentRequired(PAYMENT) : null;
    }

    @Override
    public void quit() {
        if (canPay) {
            QuitScenario.super.quit();
        }
    }

    @Override
    public boolean isShowQuit() {
        return canPay;
    }
}
