package scenario;

import character.PlayerCharacter;
import character.TalnovioCharacter;

import core.GameGUI;

import item.Item;
import item.MiscItem;

import map.MapMarker;
import map.MapZone;

/**
 * Rocks in the Webernok Corridor that can only be cleared with a C4 explosive.
 */
@Progress(Status.POSE)
public final class WebernokRocks1 extends StoryScenario implements UseItemScenario, QuitScenario {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the large rock data by wrapping information around the scenario.
     */
    public WebernokRocks1() {
        super("Rocks", MapZone.WEBERNOK_CORRIDOR,
                MapMarker.ROCKS, null);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.ROCKS);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "(No mage can get past these rocks. I'll need something much stronger.)");
    }

    @Override
    public boolean useItem(final Item item, final PlayerCharacter player) {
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
        active = false;
        ScenarioData.setScenariosActive(TalnovioScenario.COME_TO_ME);
        GameGUI.scenarioDone();
    }
}
