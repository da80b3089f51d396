/*
 * Sets up a mage battle against the single target dummy in the WEBERNOK_E zone, marked as the
 * criticals tutorial, and plays it with its own column factory.
 */
package scenario;

import core.Tutorial;

import mage.CriticalTutorialColumnsFactory;
import mage.MageColumnsFactory;
import mage.SingleEnemyEncounter;

import map.MapZone;

/**
 * The player encounters a target dummy.
 */
@Progress(Status.POSE)
public final class CriticalsTutorial extends MageBattleScenario {
    private static final long serialVersionUID = 1L;

    public CriticalsTutorial() {
        super(MapZone.WEBERNOK_E, SingleEnemyEncounter.TARGET_DUMMY);
        tutorial = Tutorial.CRITICALS;
    }

    @Override
    public MageColumnsFactory createColumnFactory() {
        // A new factory is built on every call, so separate battles never share one.
        return new CriticalTutorialColumnsFactory();
    }
}
