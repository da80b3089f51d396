package scenario;

import core.GameGUI;

import i18n.MageDemoI18N;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import mage.MageColumnsPanel;
import mage.MagePlayback;
import mage.MageRecording;
import mage.StandardEncounter;

/**
 * Scenario for Battle Hex Mage demonstrations.
 * <p>
 * Status: See concrete classes.
 */
public abstract sealed class MageDemoScenario extends MageBattleScenario
        implements PauseQuitScenario, HUDComponentScenario
        permits MageDemo1 {

    private static final long serialVersionUID = 1L;

    private final Scenario returnScenario;
    private transient MageRecording recording;
    private transient MagePlayback magePlayback;

    /**
     * Creates a new MageDemoScenario.
     *
     * @param type the encounter type
     * @param returnScenario the scenario to return to
     */
    protected MageDemoScenario(StandardEncounter type,
            Scenario returnScenario) {
        super(MageDemoI18N.MAGE_DEMO_1, null, null, type);
        this.returnScenario = returnScenario;
        mageIncomplete = true; // the replayed win is not the player's: no EXP or battle won
    }

    @Override
    final void configure(TalnovioScenario talnovioScenario) {
        super.configure(talnovioScenario);
        String name = "/mage/%s.dat".formatted(talnovioScenario.name().toLowerCase());

        try (InputStream is = MageDemoScenario.class.getResourceAsStream(name)) {
            assert is != null : talnovioScenario + " has no playback data.";

            if (is == null) {
                Logger.getGlobal().log(Level.SEVERE, "{0} has no playback data.",
                        talnovioScenario);
                return;
            }

            recording = new MageRecording();
            recording.readExternal(new ObjectInputStream(is));
            mageSeed = recording.getSeed();
        } catch (IOException ex) {
            Logger.getGlobal().log(Level.SEVERE, "Cannot read playback data.", ex);
        }
    }

    @Override
    public final void setNewMageSeed() {
        if (mageSeed == 0L) {
            super.setNewMageSeed();
        }
    }

    /**
     * Starts mage playback with the given mage column panel.
     *
     * @param panel the mage column panel
     */
    public void startMagePlayback(MageColumnsPanel panel) {
        if (recording != null) {
            magePlayback = new MagePlayback(panel, recording);
        }
    }

    @Override
    public final Component getHUDComponent() {
        return new MageDemoHUDPanel(this);
    }

    @Override
    public abstract void run();

    @Override
    public final void quit() {
        if (magePlayback != null) {
            magePlayback.stop();
        }

        GameGUI.scenarioDone(returnScenario);
    }

}
