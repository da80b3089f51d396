/*
 * Handles the eastern camp cliff, which needs the long rope. run takes one of three branches. If
 * the long rope is held, it gives a prompt and leaves the scenario open for item use. Otherwise,
 * after the first visit, it gives a short reminder and completes. On the first visit, the little
 * sister explains that the rope is too short, and introPlayed is set. useItem refuses the short
 * rope with a thought. The long rope completes toward WEBERNOK_DANGER if that scenario is active,
 * and straight to the corridor gateway if not.
 */
package scenario;

import character.PlayerCharacter;
import character.TalnovioCharacter;

import core.GameGUI;

import item.Item;
import item.MiscItem;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class WebernokCliff3 extends StoryScenario
        implements UseItemScenario, QuitScenario {

    private static final long serialVersionUID = 690453834359980616L;

    /**
     * Set at the end of the first conversation. It is a plain field, so it is part of the
     * serialized state.
     */
    private boolean introPlayed;

    public WebernokCliff3() {
        super("Cliff", MapZone.WEBERNOK_EASTERN_CAMP, MapMarker.UNKNOWN, null);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(null);
        // The long rope is checked first, so holding it skips the little sister's intro even on a
        // first visit.
        if (MiscItem.LONG_ROPE.isInInventory()) {
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "(I have some rope that's ready to use to climb!)");
        } else if (introPlayed) {
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "(I'll need a long piece of rope to get up there.)");
            GameGUI.scenarioDone();
        } else {
            GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "You plan on getting up there?");
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I was, with this rope, but it looks like it's too short for this cliff.");
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "Yep. Looks like you're going to have to tie more onto it.");
            // This cast assumes the registered LITTLE_SISTER_SHOP scenario is a LittleSisterShop;
            // any other type makes it throw ClassCastException.
            LittleSisterShop lss = (LittleSisterShop) ScenarioData.getScenario(TalnovioScenario.LITTLE_SISTER_SHOP);
            // Her follow-up depends on whether she has already sold the rope. If not, she offers
            // it for sale. If so, she points to finding more nearby.
            if (!lss.isItemPurchased(MiscItem.ROPE)) {
                GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "You know, I actually have some rope in my tent.");
                GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "May I use it?");
                GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "No, it's my property. But if the price is right, I can let you have it!");
            } else {
                GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "Maybe there's some more rope around here.");
            }
            introPlayed = true;
            GameGUI.scenarioDone();
        }
    }

    @Override
    public boolean useItem(Item item, PlayerCharacter pc) {
        // The switch matches enum constants. Every item other than the two ropes falls to default
        // and is reported as not handled.
        return switch (item) {
            case MiscItem.ROPE -> {
                //the short rope can't reach the top
                GameGUI.broadcastThought("It's too short to climb up there.");
                yield true;
            }
            case MiscItem.LONG_ROPE -> {
                TalnovioScenario ss;
                // When WEBERNOK_DANGER is active, it plays first, and that scenario then completes
                // to the same corridor gateway itself.
                if (ScenarioData.isScenarioActive(TalnovioScenario.WEBERNOK_DANGER)) {
                    ss = TalnovioScenario.WEBERNOK_DANGER;
                } else {
                    ss = TalnovioScenario.WEBERNOK_EASTERN_CAMP_TO_WEBERNOK_CORRIDOR_GATEWAY;
                }
                GameGUI.scenarioDone(ss);
                yield true;
            }
            default -> false;
        };
    }

}
