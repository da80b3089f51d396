/*
 * Fights the tough thorn bush in the Webernok garden under the dusk filter. When completed() runs,
 * it activates the back-entrance scenario and then completes, handing off to the
 * home-away-from-home introduction.
 */
package scenario;

import core.GameGUI;

import mage.SingleEnemyEncounter;

import map.MapZone;

@Progress(Status.COMPLETE)
public final class WebernokBackEntranceBush extends MageBattleScenario {

    private static final long serialVersionUID = -8055138067645643995L;

    public WebernokBackEntranceBush() {
        super(MapZone.WEBERNOK_GARDEN, SingleEnemyEncounter.TOUGH_THORN_BUSH);
        this.filter = ScenarioFilter.DUSK;
    }

    @Override
    protected void completed() {
        // The back entrance is activated before scenarioDone() is called, so it is already active
        // when the handoff happens.
        ScenarioData.setScenariosActive(TalnovioScenario.HOME_AWAY_FROM_HOME_BACK_ENTRANCE);
        GameGUI.scenarioDone(TalnovioScenario.HOME_AWAY_FROM_HOME_INTRODUCTION);
    }

}
