/*
 * Plays a short exchange in the Webernok underground where Ochiry pushes gems on Trincella and she
 * cuts him off. run sets the duo as the player, leaves the other slot empty, queues the lines in
 * order and then ends the scenario.
 */
package scenario;

import static character.TalnovioCharacter.*;

import character.DuoTrincella;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * A scenario where Ochiry tries to sell gems to the player.
 */
@Progress(Status.POSE)
public class KeepMovingForward extends StoryScenario {
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructs a new {@link Scenario} for Ochiry's scenario.
     */
    public KeepMovingForward() {
        super("Keep Moving Forward...", MapZone.WEBERNOK_UNDERGROUND, MapMarker.TALK, null);
    }
    
    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        
        // The duo's partner is set before the duo becomes the player character, so Ochiry and
        // Trincella both speak from the player side while the other slot is cleared to null.
        DuoTrincella.setOtherCharacter(OCHIRY);
        GameGUI.setPlayerCharacter(DUO_TRINCELLA);
        GameGUI.setOtherCharacter(null);
        
        GameGUI.setDialog(OCHIRY,
            "Hmm, Trincella, I wonder if we'll be able to find some diamonds down here?",
            "If we fasten one into a ring, it'll be a nice gift to Israel after this whole commotion is done."
        );
        GameGUI.setDialog(TRINCELLA,
            "Let's just keep going."
        );
        GameGUI.setDialog(OCHIRY,
             "Not interested? It'll be cheap! Way less expensive than what you'd find out west."
        );
        // Unlike the other lines, this call passes an extra int, 0, and its sentence is left
        // unfinished so that Trincella's next line cuts it off.
        GameGUI.setDialog(OCHIRY, 0,
            "After we find Israel, maybe we could come back here, break some more rocks, and find some"
        );
        GameGUI.setDialog(TRINCELLA,
            "Please stop talking."
        );
        GameGUI.setDialog(OCHIRY,
            "Okay..."
        );
        
        // Same closing order as the other scenarios: drop the active flag, then report completion.
        active = false;
        GameGUI.scenarioDone();
    }
}
