/*
 * Plays a fixed two-person dialog in the Talnovio zone between Trincella and the consul, then ends
 * the scenario. The constructor only passes a title, zone, marker and null to StoryScenario. run
 * does all the work in one straight sequence: it clears the background, sets both portraits,
 * queues the lines with one pause among them, and finishes.
 */
package scenario;

import static character.TalnovioCharacter.*;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * A scenario introducing Israel's village.
 */
@Progress(Status.POSE)
public final class IsraelVillage extends StoryScenario {
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructs a new {@link Scenario} for Israel's village.
     */
    public IsraelVillage() {
        // The fourth argument is null here, as it is in every scenario shown in this package.
        super("Israel's Village", MapZone.TALNOVIO, MapMarker.TALK, null);
    }
    
    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        
        // Both speakers are placed before any line is queued, and each line below names one of
        // these two characters.
        GameGUI.setPlayerCharacter(TRINCELLA);
        GameGUI.setOtherCharacter(WN_CONSUL);
        
        GameGUI.setDialog(TRINCELLA, "Israel's village...");
        GameGUI.setDialog(WN_CONSUL, "Your husband's village?");
        GameGUI.setDialog(TRINCELLA,
            "Yes. It's a little ways away from mine.",
            "I remember my first walk there on an errand; it was terrible.",
            "But when I first saw him... I felt much better. The subsequent walks were much more pleasant.",
            "I was the one who did the walking because my husband hates walking."
        );
        GameGUI.setDialog(WN_CONSUL,
            "Be sure he doesn't sit down all the time here in the west!",
            "Else, he's going to balloon faster... faster than...",
            "I don't know, faster than how long it takes me to inflate a balloon."
        );
        GameGUI.setDialog(TRINCELLA, "Yeah, sounds about right.");
        GameGUI.setDialog(WN_CONSUL, "You want to see how long it takes me?");
        // The pause falls between the consul's offer and Trincella's reply, and the reply's remark
        // about 15 seconds matches the 15000 passed here.
        GameGUI.scenarioWait(15000);
        GameGUI.setDialog(TRINCELLA, "That was quite quick, but I don't think he'll gain 15 kilos in 15 seconds.");
        GameGUI.setDialog(WN_CONSUL, "Phew... just look out for him, okay?");
        GameGUI.setDialog(TRINCELLA, "You carry balloons around with you?");
        GameGUI.setDialog(WN_CONSUL, "I know how to make balloon animals. Sometimes I make one for the mailboy who comes around occasionally.");
        
        // Clears the inherited active flag before scenarioDone is called, the same closing order
        // each scenario here uses.
        active = false;
        GameGUI.scenarioDone();
    }
}
