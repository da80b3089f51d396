/*
 * Plays Trincella's second talk with the Key Collector on Platinum Mansion's first floor, ending
 * on a thought she has alone. run follows the same pattern as the other scenarios: set the
 * portraits, queue the lines, then finish. This class also overrides zoneExited, so leaving the
 * zone clears the active flag as well.
 */
package scenario;

import static character.TalnovioCharacter.*;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * A scenario occurring on Platinum Mansion's Floor 1.
 */
@Progress(Status.POSE)
public final class KeySafekeeping extends StoryScenario {
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructs a new {@link Scenario} for Trincella and the Key Collector.
     */
    public KeySafekeeping() {
        super("Key Safekeeping", MapZone.PLATINUM_FLOOR_1, MapMarker.TALK, null);
    }
    
    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        
        GameGUI.setPlayerCharacter(TRINCELLA);
        GameGUI.setOtherCharacter(NS_KEY_COLLECTOR);
        
        GameGUI.setDialog(TRINCELLA, "Hello again. What are you doing here?");
        GameGUI.setDialog(NS_KEY_COLLECTOR,
            "I don't know... after I spoke with Dowana, I just got a feeling...",
            "...that there was a possibility of a key failing to be returned, and possibly getting lost.",
            "Do you ever get those feelings?"
        );
        GameGUI.setDialog(TRINCELLA,
            "No, but... maybe you're onto something.",
            "Muella gave me a key to go get her package. I gave it back when I was done.",
            "I could have forgotten to. I could have just handed in the package and called it a day..."
        );
        GameGUI.setDialog(NS_KEY_COLLECTOR, "I should talk to Dowana about this. Platinum Mansion needs its own key manager!");
        
        // Removing the collector and waiting a moment leaves Trincella's closing thought, in
        // parentheses, on screen by herself.
        GameGUI.setOtherCharacter(null);
        GameGUI.scenarioWait(1000);
        GameGUI.setDialog(TRINCELLA, "(I wish I wasn't so encumbered that the possibility of losing keys is the most important thing to me...)");
        
        active = false;
        GameGUI.scenarioDone();
    }
    
    @Override
    public void zoneExited() {
        // Only the flag is cleared here, and scenarioDone is not called on this path, unlike at
        // the end of run.
        active = false;
    }
}
