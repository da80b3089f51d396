/*
 * Plays a one-shot meeting in the orchard where a soldier gives the player a cookie bag. run
 * alternates short exchanges with calls to cookies, which each pause the scene. It then adds three
 * cookie bags to the inventory, deactivates the scenario and adds progress to the find-SDF
 * objective.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.MiscItem;

import map.MapMarker;
import map.MapZone;

import objective.ObjectiveData;
import objective.StandardObjective;

/**
 * The scene with an SDF member found in the Webernok Orchard, who hands over a cookie bag.
 */
@Progress(Status.POSE)
public class WebernokSDFFind4 extends StoryScenario {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the fourth SDF scene by wrapping information around the scenario.
     */
    public WebernokSDFFind4() {
        super("???", MapZone.WEBERNOK_ORCHARD,
                MapMarker.UNKNOWN, null);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.NS_PORKY);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Hey, you're from the camp!");
        // This is the first of five pauses. At 7000 each, the exchange waits 5 × 7000 = 35000 in
        // total.
        cookies();
        GameGUI.setDialog(TalnovioCharacter.NS_PORKY, "Yeah! Is everyone okay? I ran away after the raid last night.");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "The ones I've found are okay. However, there are still some missing.", "Including you.");
        cookies();
        GameGUI.setDialog(TalnovioCharacter.NS_PORKY, "Are you alright?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Yes, sir, I'm fine.");
        cookies();
        GameGUI.setDialog(TalnovioCharacter.NS_PORKY, "I need to go back...");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Yes sir.");
        cookies();
        GameGUI.setDialog(TalnovioCharacter.NS_PORKY, "Which way is back?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Behind me.");
        cookies();
        GameGUI.setDialog(TalnovioCharacter.NS_PORKY, "Thank you, missus!");
        // The bag is added before the line that offers it, so it is already in the inventory when
        // the soldier speaks.
        GameGUI.addToInventory(MiscItem.COOKIE_BAG, 3);
        GameGUI.setDialog(TalnovioCharacter.NS_PORKY, "Here, take this with you, if you ever need some sustenance out here.");
        // Deactivation before progress and scenarioDone keeps the cookie gift from repeating.
        active = false;
        ObjectiveData.addProgress(StandardObjective.WEBERNOK_FIND_SDF);
        GameGUI.scenarioDone();
    }

    /**
     * Waits 7 seconds.
     */
    private void cookies() {
        GameGUI.scenarioWait(7000);
    }
}
