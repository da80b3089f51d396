package scenario;

import character.TalnovioCharacter;

import core.GameGUI;
import core.Tutorial;

import i18n.WebernokOfficeI18N;

import item.ItemCollectionSet;
import item.MiscItem;

import map.MapZone;

/**
 * The office in the Heart Woodlet.
 * On the first visit, a small monologue of the player character plays.
 */
@Progress(Status.POSE)
public final class WebernokOffice extends ItemCollectionScenario implements InteractionScenario {
    private static final long serialVersionUID = -4330674438954729138L;

    private boolean dialog;

    /**
     * Constructs the office data by wrapping information around the scenario.
     */
    public WebernokOffice() {
        super(MapZone.WEBERNOK_HEART_WOODLET, ItemCollectionSet.OFFICE,
                MiscItem.RUSTY_KEY);
        tutorial = Tutorial.ENVIRONMENT_FOCUS;
        filter = ScenarioFilter.DARKEN;
    }

    @Override
    public void run() {
        super.run();
        // The flag is raised before the lines are queued, so only the first run shows the
        // monologue; being a non-transient field, it is kept in the serialized state.
        final boolean oldDialog = dialog;
        dialog = true;
        if (!oldDialog) {
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, WebernokOfficeI18N.WEBERNOK_OFFICE_0);
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, WebernokOfficeI18N.WEBERNOK_OFFICE_1);
        }
    }

    @Override
    public void interact(final int mode) {
        // Every mode value completes the same crate scenario.
        GameGUI.scenarioDone(TalnovioScenario.WEBERNOK_OFFICE_CRATE);
    }
}
