/*
 * Shows the locked door in the western outpost, with Trincella and Ochiry as a duo. The first run
 * plays Ochiry's failed try at breaking the door and sets introPlayed. Later runs only say that a
 * key is needed. Neither branch completes. Using the rusty key completes through an unlock-door
 * transition. Its wrapped callback turns the scenario off and completes toward Samara's
 * introduction. The class is not final.
 */
package scenario;

import character.DuoTrincella;
import character.PlayerCharacter;
import character.TalnovioCharacter;

import core.GameGUI;

import item.Item;
import item.MiscItem;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public class WebernokDoor1 extends StoryScenario
        implements UseItemScenario, QuitScenario {

    private static final long serialVersionUID = 1L;

    /**
     * Records that the long intro has played. It is a plain field, so it is kept in the serialized
     * state.
     */
    private boolean introPlayed;

    public WebernokDoor1() {
        super("Door", MapZone.WEBERNOK_WESTERN_OUTPOST, MapMarker.DOOR, TalnovioCharacter.SAMARA);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.DOOR);
        if (introPlayed) {
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "(Needs a key.)");
        } else {
            // The flag is set at the start of the branch, so only the first run plays this
            // exchange.
            introPlayed = true;
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Locked.");
            GameGUI.setDialog(TalnovioCharacter.OCHIRY,
                    "Don't worry, Trincella, all doors are designed to be unlocked.",
                    "...but not all of them are designed to be knock-down resistant!"
            );
            GameGUI.setDialog(TalnovioCharacter.OCHIRY, 500, "Take this!");
            // A pause of 3000 after Ochiry's attempt and before his reaction.
            GameGUI.scenarioWait(3000);
            GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Okay, this one is.");
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Maybe there's a key around here.");
        }
    }

    @Override
    public boolean useItem(Item item, PlayerCharacter pc) {
        if (item == MiscItem.RUSTY_KEY) {
            // unlockDoor is passed as a method reference and is not called here. The transition
            // holds it as the step that ends this scenario.
            GameGUI.scenarioDone(Transition.UNLOCK_DOOR.wrap(this::unlockDoor));
            return true;
        }
        return false;
    }

    /**
     * Clears active, then completes toward SAMARA_INTRODUCTION, using the same order as the other
     * story scenarios.
     */
    private void unlockDoor() {
        active = false;
        GameGUI.scenarioDone(TalnovioScenario.SAMARA_INTRODUCTION);
    }

}
