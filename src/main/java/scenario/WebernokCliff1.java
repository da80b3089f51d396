/*
 * Shows the first cliff in the heart woodlet, with the craft-item tutorial attached. run only sets
 * the scene and speaks one line; it does not complete. The scenario stays open until useItem gets
 * MiscItem.ROPE. That removes the tutorial, turns the scenario off and completes toward the bonus
 * gateway.
 */
package scenario;

import background.Background;

import character.PlayerCharacter;
import character.TalnovioCharacter;

import core.GameGUI;
import core.Tutorial;

import i18n.WebernokCliff1I18N;

import item.Item;
import item.MiscItem;

import map.MapMarker;
import map.MapZone;

@Progress(Status.COMPLETE)
public final class WebernokCliff1 extends StoryScenario
        implements UseItemScenario, QuitScenario {

    private static final long serialVersionUID = 5239267338693003027L;

    public WebernokCliff1() {
        super(WebernokCliff1I18N.WEBERNOK_CLIFF_1, MapZone.WEBERNOK_HEART_WOODLET, MapMarker.ACTION, null);
        // The tutorial stays attached for as long as the player has not used the rope here.
        this.tutorial = Tutorial.CRAFT_ITEM;
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(Background.EASTERN_WEBERNOK_WOODS);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.CLIFF);
        // Trincella's pose changes for the spoken line and changes again once the line has been
        // queued.
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 6, 0, 1, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, WebernokCliff1I18N.WEBERNOK_CLIFF_1_0);
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 1, 1, 1, 0, 0);
    }

    @Override
    public boolean useItem(Item item, PlayerCharacter pc) {
        // Any item other than the rope is refused, and false is returned.
        if (item != MiscItem.ROPE) {
            return false;
        }
        // The tutorial is removed before completion, so it is no longer set once the cliff is
        // climbed.
        this.tutorial = null;
        active = false;
        GameGUI.scenarioDone(TalnovioScenario.WEBERNOK_HEART_WOODLET_TO_WEBERNOK_HEART_BONUS_GATEWAY);
        return true;
    }

}
