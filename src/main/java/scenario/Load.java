/*
 * Shows the load screen with its music and routes save-file choices. A file is listed if it is
 * loadable and selectable if it exists; the prompt depends on its type, and confirming loads it.
 * Quitting returns to a new title screen.
 */
package scenario;

import audio.Music;
import audio.MusicResource;

import background.Background;

import core.GameGUI;

import data.SaveFile;

import i18n.I18N;
import i18n.LoadI18N;
import i18n.MiscI18N;

/**
 * Scenario where you load a specific save file.
 * <p>
 * Status: COMPLETE
 */
@Progress(Status.COMPLETE)
public final class Load
        extends OtherScenario
        implements PauseQuitScenario, SaveScenario, MusicScenario {

    private static final long serialVersionUID = -161701901992576766L;

    /**
     * Creates a new Load.
     */
    public Load() {
        super(LoadI18N.LOAD);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(Background.LOAD);
        // Both character slots are emptied so no portraits show on the load screen.
        GameGUI.setPlayerCharacter(null);
        GameGUI.setOtherCharacter(null);
    }

    @Override
    public void quit() {
        GameGUI.scenarioDone(new TitleScreen());
    }

    @Override
    public boolean isDisplay(SaveFile saveFile) {
        return saveFile.isLoadable();
    }

    @Override
    public boolean isInteractable(SaveFile saveFile) {
        return saveFile.exists();
    }

    @Override
    public I18N getActionQuestion(SaveFile saveFile) {
        // Standard and nonstandard save files get different confirmation questions.
        return saveFile.isStandardSaveFile() ? MiscI18N.LOAD_SCENARIO_STANDARD :
                MiscI18N.LOAD_SCENARIO_NONSTANDARD;
    }

    @Override
    public void fileAction(SaveFile saveFile) {
        SaveFile.load(saveFile);
    }

    @Override
    public Music getMusic() {
        // A new Music is built on each call.
        return new Music(MusicResource.FAIRY_RING, true);
    }

}
