/*
 * A mage demo against Thorn Bush that only sets the stage and then quits straight away.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import mage.StandardEncounter;

/**
 * Scenario where Trincella battles Thorn Bush.
 * <p>
 * Status: POSE
 */
@Progress(Status.POSE)
public final class MageDemo1 extends MageDemoScenario {

    private static final long serialVersionUID = 1L;

    /**
     * Package-private; the NEUTRAL encounter and the scenario to return to are passed to the
     * superclass.
     */
    MageDemo1(Scenario returnScenario) {
        super(StandardEncounter.NEUTRAL, returnScenario);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.THORN_BUSH);
        quit();
    }

}
