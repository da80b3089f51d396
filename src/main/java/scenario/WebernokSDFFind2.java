/*
 * Plays a one-shot meeting with a soldier who collects the rusty keys. The scene opens on a black
 * screen, fades into the conversation, and takes the keys from the inventory partway through the
 * dialog. It then deactivates, adds progress to the find-SDF objective, and finishes with a map
 * zone passed to scenarioDone.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.MiscItem;

import map.MapZone;

import objective.ObjectiveData;
import objective.StandardObjective;

/**
 * The scene with an SDF member who takes back the rusty keys.
 */
@Progress(Status.POSE)
public class WebernokSDFFind2 extends StoryScenario {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the second SDF scene by wrapping information around the scenario.
     */
    public WebernokSDFFind2() {
        // Only a name is given here, with no zone or marker, unlike the other scenes built with
        // the four-argument constructor.
        super("???");
    }

    @Override
    public void run() {
        TalnovioScenario.blackScreen();
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, "SDF alert!");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I'll go talk to him.");
        GameGUI.doFadeTransition();
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.NS_KEY_COLLECTOR);
        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, "Oh, missus, it's you! Did you flee from the raid too?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I wasn't in the camp when it happened.");
        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, "Oh, good. Have you been back?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Yes, it's safe now.");
        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, "Thank goodness. May I ask you two favors?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Sure.");
        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, "Which way back is the camp?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Behind me. Go through the old mine and out of the quarry.");
        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, "Thanks, and... may I have those keys of yours?", "They're camp property, and, you know, I'd hate for them to be lost.");
        // The amount of -3 is negative, so the rusty keys are handed over at this point in the
        // conversation rather than received.
        GameGUI.addToInventory(MiscItem.RUSTY_KEY, -3);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Of course, sir.");
        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, "Thank you very much. Would you like to come with me?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "No thank you. I need to find my husband. He disappeared last night.");
        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, "Oh, I'm sorry to hear that. Best of luck!");
        // The scenario is deactivated before progress is recorded, so the hand-over cannot repeat.
        active = false;
        ObjectiveData.addProgress(StandardObjective.WEBERNOK_FIND_SDF);
        // Unlike the other scenes, the finish passes the western outpost zone to scenarioDone.
        GameGUI.scenarioDone(MapZone.WEBERNOK_WESTERN_OUTPOST);
    }
}
