package scenario;

import core.GameGUI;
import core.Tutorial;

import mage.SingleEnemyEncounter;

import map.MapZone;

/**
 * The battle with a Tough Thorn Bush to continue to the Western Outpost.
 */
@Progress(Status.POSE)
public final class WebernokOchiryBush extends MageBattleScenario {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the battle data by wrapping information around the scenario.
     */
    public WebernokOchiryBush() {
        super(MapZone.WEBERNOK_FAIRY_RING_2, SingleEnemyEncounter.TOUGH_THORN_BUSH);
        tutorial = Tutorial.OCHIRY_UNLOCKED;
    }

    @Override
    protected void completed() {
        GameGUI.scenarioDone(MapZone.WEBERNOK_WESTERN_OUTPOST);
    }
}
