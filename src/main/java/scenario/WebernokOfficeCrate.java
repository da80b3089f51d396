/*
 * Sets up a darkened battle against a crate, but run marks the scenario inactive and hands control
 * straight back to the office scenario; escaping also returns there.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import mage.MageData;
import mage.SingleEnemyEncounter;

/**
 * The battle with a Crate in the office.
 */
@Progress(Status.POSE)
public final class WebernokOfficeCrate extends MageBattleScenario {
    private static final long serialVersionUID = 1023166311033490678L;

    /**
     * Constructs the battle data by wrapping information around the scenario.
     */
    public WebernokOfficeCrate() {
        super(SingleEnemyEncounter.CRATE);
        filter = ScenarioFilter.DARKEN;
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(MageData.getBattleCharacter());
        GameGUI.setOtherCharacter(TalnovioCharacter.CRATE);
        // Marked inactive before scenarioDone hands control to the office scenario.
        active = false;
        GameGUI.scenarioDone(TalnovioScenario.WEBERNOK_OFFICE);
    }

    @Override
    public void escape() {
        super.escape();
        // After the base escape handling, control goes to the office scenario, the same
        // destination as run.
        GameGUI.scenarioDone(TalnovioScenario.WEBERNOK_OFFICE);
    }
}
