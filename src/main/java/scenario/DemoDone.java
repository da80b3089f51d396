/*
 * Marks the end of the planned content, shows the demo-done HUD and the additional objectives
 * tutorial. The first run adds three new objectives and, for the default save, activates the
 * breaks hint, then clears the tutorial. Later runs only black the screen. Quitting returns the
 * player to the Platinum consulate.
 */
package scenario;

import core.GameGUI;
import core.Tutorial;

import data.SaveFile;

import i18n.DemoDoneI18N;

import java.awt.Component;

import map.MapZone;

import objective.ObjectiveData;
import objective.StandardObjective;

/**
 * The expected content of the game has been completed.
 */
@Progress(Status.COMPLETE)
public final class DemoDone extends OtherScenario implements HUDComponentScenario, PauseQuitScenario {
    private static final long serialVersionUID = 1L;

    public DemoDone() {
        super(DemoDoneI18N.DEMO_DONE);
        // Set in the constructor and cleared at the end of the first full run, so the tutorial is
        // attached only until the objectives have been added.
        tutorial = Tutorial.ADDITIONAL_OBJECTIVES;
    }

    @Override
    public void run() {
        TalnovioScenario.blackScreen();
        // The screen is blacked before this check, so a repeat visit still gets the black screen
        // but adds no duplicate objectives.
        if (isPlayed()) {
            return;
        }
        ObjectiveData.addObjective(StandardObjective.TALK_TO_MUELLA);
        ObjectiveData.addObjective(StandardObjective.FIND_TRAVELING_MERCHANT);
        ObjectiveData.addObjective(StandardObjective.TALK_TO_DOWANA);
        // The breaks hint is switched on only when the default save is the one loaded.
        if (SaveFile.isDefaultLoaded()) {
            ScenarioData.setScenariosActive(TalnovioScenario.TAKE_BREAKS_HINT);
        }
        tutorial = null;
    }

    @Override
    public Component getHUDComponent() {
        return new DemoDoneHUDPanel();
    }

    @Override
    public void quit() {
        // Quitting always ends the scenario in the Platinum consulate zone.
        GameGUI.scenarioDone(MapZone.PLATINUM_CONSULATE);
    }
}
