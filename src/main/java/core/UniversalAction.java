package core;

import data.SaveFile;

import i18n.UniversalActionI18N;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Action;

import mage.MageRecording;

import scenario.PauseQuitScenario;
import scenario.QuitHUDComponent;
import scenario.QuitScenario;

/**
 * An object that simply contains many actions that are generic in nature and are critical
 * to controlling the application.
 * 
 */
public enum UniversalAction implements Action {
    
    /** Toggle the pause screen. */
    PAUSE(ActionType.QUIT, Control.PAUSE) {
        @Override
        public void actionPerformed(ActionEvent e) {
            if (GameGUI.getCurrentScenario() instanceof PauseQuitScenario pqs) {
                //performed if we can pause or quit from pausing the scenario
                pqs.quit();
                quitHUD();
            } else if (GameGUI.pausePanel.quit()) //otherwise just pause the game
                GameGUI.pausePanel.setPaused(!GameGUI.pausePanel.isPaused());
        }
    },
    
    /** Quits the game. Allowed during certain scenarios - see QuitScenario and QuitHUDComponent. */
    QUIT(ActionType.QUIT, Control.QUIT) {
        @Override
        public void actionPerformed(ActionEvent e) {
            if (GameGUI.pausePanel.isPaused()) {
                if (GameGUI.pausePanel.quit()) //check if in pause menu, allow if so and unpause
                    GameGUI.pausePanel.setPaused(false);
            } else
                if (GameGUI.getCurrentScenario() instanceof QuitScenario quit) {
                    //otherwise, if in scenario that allows QUIT...
                    quit.quit(); //let it handle the quitting flow
                    quitHUD(); //and make sure we won't have a "Use" message hanging around
                }
        }
    },
    
    /** Shows more information about the program. */
    ABOUT(ActionType.DEFAULT, Control.MORE_INFORMATION) {
        @Override
        public void actionPerformed(ActionEvent e) {
            new AboutDialog(GameGUI.gameGUI).setVisible(true);
        }
    },
    
    /** Debug menu. */
    DEBUG_MENU(ActionType.DEBUG, Control.DEBUG_MENU) {
        @Override
        public void actionPerformed(ActionEvent e) {
            new DebugDialog(GameGUI.gameGUI).setVisible(true);
        }
    },
    
    /** Makes the window fullscreen. */
    FULLSCREEN(ActionType.DEFAULT, Control.FULLSCREEN) {
        @Override
        public void actionPerformed(ActionEvent e) {
            GameGUI.toggleFullscreen();
        }
    },
    
    /** Debug save - saves current game state to debug gamesave. */
    SAVE_QUICKSAVE(ActionType.DEBUG, Control.SAVE_QUICKSAVE) {
        @Override
        public void actionPerformed(ActionEvent e) {
            SaveFile.save(SaveFile.QUICKSAVE, GameGUI.getCurrentScenario());
            GameGUI.broadcastMessage(UniversalActionI18N.SAVE_QUICKSAVE_DESCRIPTION);
        }
    },
    
    /** Debug load - loads latest quicksave. */
    LOAD_QUICKSAVE(ActionType.DEBUG, Control.LOAD_QUICKSAVE) {
        @Override
        public void actionPerformed(ActionEvent e) {
            if (SaveFile.QUICKSAVE.exists()) {
                SaveFile.load(SaveFile.QUICKSAVE);
                GameGUI.broadcastMessage(UniversalActionI18N.LOAD_QUICKSAVE_DESCRIPTION);
            } else
                GameGUI.broadcastMessage(UniversalActionI18N.LOAD_QUICKSAVE_0);
        }
    },
    
    /** Saves the current MageRecording to a File via serialization. */
    SAVE_MAGE_RECORDING(ActionType.DEFAULT, Control.SAVE_MAGE_RECORDING) {
        
        private static final File MAGE_RECORDINGS_DIR = new File(SaveFile.DATA_DIR, "mage_recordings");
        private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HH-mm-ss-dd-MM-yyyy");
        
        @Override
        public void actionPerformed(ActionEvent e) {
            MageRecording r = GameGUI.getMageRecording();
            if (r == null)
                GameGUI.broadcastMessage(UniversalActionI18N.SAVE_MAGE_RECORDING_0);
            else {
                String name = "recording-" + DATE_FORMAT.format(e.getWhen()) + ".dat";
                File f = new File(MAGE_RECORDINGS_DIR, name);
                if (f.exists())
                    GameGUI.broadcastMessage(UniversalActionI18N.SAVE_MAGE_RECORDING_1);
                else {
                    MAGE_RECORDINGS_DIR.mkdirs();
                    try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(f))) {
                        r.writeExternal(oos);
                        GameGUI.broadcastMessage(UniversalActionI18N.SAVE_MAGE_RECORDING_2.formatted(name));
                    } catch (IOException ex) {
                        Logger.getGlobal().log(Level.SEVERE, "Could not save mage recording.", ex);
                        GameGUI.broadcastMessage(UniversalActionI18N.SAVE_MAGE_RECORDING_3);
                    }
                }
            }
        }
        
    };
    
    private static enum ActionType {
        
        DEFAULT,
        QUIT,
        DEBUG
        
    }
    
    private final ActionType type; //determines when the action is enabled
    private final Control control; //determines the KeyStroke of the action
    
    private UniversalAction(ActionType type, Control control) {
        this.type = type;
        this.control = control;
    }
    
    @Override
    public final boolean isEnabled() {
        return switch (type) {
            case DEFAULT -> true;
            case QUIT -> (GameGUI.fadeUI.isFadeDone() && ((!(GameGUI.getHUDComponent() instanceof QuitHUDComponent qhc)) || qhc.quit()));
            case DEBUG -> true;
        };
    }
    
    @Override @Deprecated
    public void putValue(String key, Object value) {
    }
    
    @Override
    public final Object getValue(String key) {
        return switch (key) {
            case Action.NAME -> name();
            case Action.ACCELERATOR_KEY -> control.getKeyStroke();
            default -> null;
        };
    }

    @Override @Deprecated
    public void setEnabled(boolean b) {
    }

    @Override @Deprecated
    public final void addPropertyChangeListener(PropertyChangeListener listener) {
    }

    @Override @Deprecated
    public final void removePropertyChangeListener(PropertyChangeListener listener) {
    }

    /**
     * Returns the {@link Control} associated with this {@code UniversalAction}.
     * 
     * @return the {@code Control} that has the same name as this {@code UniversalAction}
     */
    public final Control getControl() {
        return control;
    }
    
    private static void quitHUD() {
        GameGUI.inventoryEffectsPanel.updateUseItemHint(null); //make sure we don't have a hanging UseItemHint
        GameGUI.quitHUDPanel.setVisible(false); //take care of the quit panel and its button too
    }
    
}
