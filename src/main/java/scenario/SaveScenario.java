package scenario;

import data.SaveFile;
import data.SaveFileHUDPanel;

import i18n.I18N;
import i18n.MiscI18N;

import java.awt.Component;

/**
 * Scenarios that utilize the Save File bar, shown as their HUD component, to act on a selected save file.
 */
public interface SaveScenario extends HUDComponentScenario {

    /**
     * Returns {@code true} if the provided {@code SaveFile} should be displayed for the scenario and {@code false} otherwise.
     * @param f The {@code SaveFile} instance to check.
     * @return {@code true} if the {@code SaveFile} is loadable and a standard save file, {@code false} otherwise.
     */
    public default boolean isDisplay(SaveFile f) {
        return f.isLoadable() && f.isStandardSaveFile();
    }

    /**
     * Returns {@code true} if the User may interact with the provided save file and {@code false} otherwise.
     * @param f The save file instance to check.
     * @return {@code true} if the save file is interactable, {@code false} otherwise. 
     */
    public default boolean isInteractable(SaveFile f) {
        return true;
    }

    /**
     * Returns the action question text that appears at the bottom of the save file bar.
     * @param f The {@code SaveFile} instance to check.
     * @return The {@code I18N} instance referring to the action question I18N value.
     */
    public default I18N getActionQuestion(SaveFile f) {
        return f.isStandardSaveFile() ? MiscI18N.SAVE_SCENARIO_STANDARD : MiscI18N.SAVE_SCENARIO_NONSTANDARD;
    }

    /**
     * Executes this scenario's action on the provided {@code SaveFile}.
     * @param f The {@code SaveFile} instance currently targetted for the action.
     */
    public void fileAction(SaveFile f);

    @Override
    public default Component getHUDComponent() {
        return new SaveFileHUDPanel(this);
    }

}
