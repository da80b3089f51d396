/*
 * Plays a one-shot meeting with a soldier in the underground and counts it toward the find-SDF
 * objective. The scene opens on a black screen with an unseen speaker. It fades into the visible
 * conversation. It ends by deactivating itself, adding objective progress and signalling that the
 * scenario is done.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

import objective.ObjectiveData;
import objective.StandardObjective;

/**
 * The scene with an SDF member found in the Webernok Underground.
 */
@Progress(Status.POSE)
public class WebernokSDFFind1 extends StoryScenario {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the first SDF scene by wrapping information around the scenario.
     */
    public WebernokSDFFind1() {
        // The name "???" and the unknown marker keep the encounter unlabeled on the map.
        super("???", MapZone.WEBERNOK_UNDERGROUND,
                MapMarker.UNKNOWN, null);
    }

    @Override
    public void run() {
        // The black screen hides the speakers, so the opening lines play before any character is
        // shown.
        TalnovioScenario.blackScreen();
        GameGUI.setDialog(TalnovioCharacter.UNKNOWN, "Hello? Anyone there?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Yes, we're here.");
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, "...hey, no, only you!");
        // The fade separates the hidden opening from the visible conversation, whose characters
        // are set right after it.
        GameGUI.doFadeTransition();
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.NS_BASIC);
        GameGUI.setDialog(TalnovioCharacter.NS_BASIC, "Hm? Was there someone else here?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Apologies sir, I misspoke. Just me.");
        GameGUI.setDialog(TalnovioCharacter.NS_BASIC, "Then may I accompany you, missus? It's really dangerous out here.", "Did you hear that our outpost got raided last night?", "I'm looking for some of us who had to retreat.");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "No thank you. And yes, I did hear.", "I'm also looking for some of them, with the blessings of your officer.");
        GameGUI.setDialog(TalnovioCharacter.NS_BASIC, "Well, if he approves, I guess I can't stop you.");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Does he know you're out here?");
        GameGUI.setDialog(TalnovioCharacter.NS_BASIC, "No, last night I took off to try to group everyone back together.");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Then I think you should go back and let him know you're fine.");
        GameGUI.setDialog(TalnovioCharacter.NS_BASIC, "Yeah, that's a good idea. I guess you can cover for me searching for the others.", "Stay safe, missus!");
        // Deactivation comes before objective progress and scenarioDone, so the scene cannot be
        // triggered again.
        active = false;
        ObjectiveData.addProgress(StandardObjective.WEBERNOK_FIND_SDF);
        GameGUI.scenarioDone();
    }
}
