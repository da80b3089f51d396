/*
 * Blocks the orchard with rocks that only the C4 explosive clears: run shows the rocks and a hint,
 * and useItem with C4 plays the explosion transition, whose callback postExplode deactivates this
 * scenario and activates the next find scenario.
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

/**
 * Rocks in the Webernok Orchard that can only be cleared with a C4 explosive.
 */
@Progress(Status.POSE)
public final class WebernokRocks3 extends StoryScenario implements QuitScenario, UseItemScenario {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the large rock data by wrapping information around the scenario.
     */
    public WebernokRocks3() {
        super("Rocks", MapZone.WEBERNOK_ORCHARD,
                MapMarker.ROCKS, null);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        // Sets Ochiry as the partner shown with Trincella in the duo player character.
        DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.ROCKS);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "(I may need to come back here once I have something stronger.)");
    }

    @Override
    public boolean useItem(final Item item, final PlayerCharacter player) {
        // Compared by reference, so any other item, null included, returns false and reports the
        // item as not used.
        if (item == MiscItem.C4_EXPLOSIVE) {
            GameGUI.scenarioDone(Transition.EXPLODE.wrap(this::postExplode));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Transitions into other scenarios.
     */
    private void postExplode() {
        // Runs only after the explosion transition, so the rocks stay active until it finishes.
        active = false;
        ScenarioData.setScenariosActive(TalnovioScenario.WEBERNOK_SDF_FIND_4);
        GameGUI.scenarioDone();
    }
}
