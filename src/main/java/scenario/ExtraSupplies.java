package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * {@link StoryScenario StoryScenario} in which Trincella finds out that Alice
 * keeps backup supplies.
 */
@Progress(Status.POSE)
public final class ExtraSupplies extends StoryScenario {

    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs an <code>ExtraSupplies</code> object.
     */
    public ExtraSupplies() {
        super("Extra Supplies", MapZone.PLATINUM_CAMPSITE, MapMarker.CRATE, TalnovioCharacter.ALICE);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.CRATE);

        // Alice tells Trincella about her backup supplies.
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Alice, what's in here?"});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Don't worry about that.",
                "It's just some extra supplies in case the tent gets torn up or something.",
                "Extra blankets, canvas, propane, and other stuff."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"(I should tell Ochiry about this.)"});

        // End scenario.
        this.active = false;
        GameGUI.scenarioDone();
    }
}
