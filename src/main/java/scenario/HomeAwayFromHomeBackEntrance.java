/*
 * Garden-side way back into the home: it is placed in WEBERNOK_GARDEN with the HOME marker, and
 * run does nothing but hand control to HOME_AWAY_FROM_HOME.
 */
package scenario;

import core.GameGUI;

import i18n.HomeAwayFromHomeI18N;

import map.MapMarker;
import map.MapZone;

@Progress(value = Status.POSE)
public final class HomeAwayFromHomeBackEntrance extends OtherScenario {

    private static final long serialVersionUID = -7775370163220623760L;

    /**
     * Creates a new {@link HomeAwayFromHomeBackEntrance}.
     */
    public HomeAwayFromHomeBackEntrance() {
        super(HomeAwayFromHomeI18N.HOME_AWAY_FROM_HOME, MapZone.WEBERNOK_GARDEN, MapMarker.HOME);
    }

    /**
     * @see scenario.Scenario#run()
     */
    @Override
    public void run() {
        GameGUI.scenarioDone(TalnovioScenario.HOME_AWAY_FROM_HOME);
    }
}
