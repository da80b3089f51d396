/*
 * Shows a cliff in the heart woodlet, with the craft-item tutorial attached. run only shows the
 * hint line and leaves the scenario open. Using MiscItem.ROPE removes the tutorial, turns the
 * scenario off and completes toward the eastern camp gateway. Any other item is refused.
 */
package scenario;

import character.PlayerCharacter;
import character.TalnovioCharacter;

import core.GameGUI;
import core.Tutorial;

import item.Item;
import item.MiscItem;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class WebernokCliff2 extends StoryScenario
        implements UseItemScenario, QuitScenario {

    private static final long serialVersionUID = 7163416594027596350L;

    public WebernokCliff2() {
        super("Cliff", MapZone.WEBERNOK_HEART_WOODLET, MapMarker.ACTION, null);
        // The tutorial is set at construction and stays until the rope is used.
        this.tutorial = Tutorial.CRAFT_ITEM;
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(null);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "(I'll need a rope to get up there.)");
    }

    @Override
    public boolean useItem(Item item, PlayerCharacter pc) {
        if (item != MiscItem.ROPE) {
            return false;
        }
        // The tutorial is removed and active cleared before the handoff to the gateway scenario.
        this.tutorial = null;
        active = false;
        GameGUI.scenarioDone(TalnovioScenario.WEBERNOK_HEART_WOODLET_TO_WEBERNOK_EASTERN_CAMP_GATEWAY);
        return true;
    }

}
