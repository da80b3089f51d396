package core;

import data.SaveFile;

import i18n.I18NDescribable;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Objects;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.KeyStroke;

import talnovio.ControlDescriptor;

public enum Control implements ControlDescriptor, I18NDescribable {

    /**
     * Advance the label dialog
     */
    ADVANCE_DIALOG(KeyEvent.VK_SPACE),

    /**
     * Enter the Environment
     */
    ENVIRONMENT(KeyEvent.VK_TAB),

    /**
     * Terminate Talnovio
     */
    QUIT(KeyEvent.VK_Q),

    FULLSCREEN(KeyEvent.VK_F4),

    /**
     * Display the pause menu
     */
    PAUSE(KeyEvent.VK_ESCAPE),

    /**
     * Enter a particle environment
     */
    START(KeyEvent.VK_SPACE),

    MORE_INFORMATION(KeyEvent.VK_F1),

    /**
     * Move the selected components of both columns to the left
     */
    SELECT_COLUMN_LEFT(KeyEvent.VK_LEFT),

    /**
     * Move the selected components of both columns to the right
     */
    SELECT_COLUMN_RIGHT(KeyEvent.VK_RIGHT),

    /**
     * Select only dependent components
     */
    SELECT_DEPENDENT(KeyEvent.VK_S),

    /**
     * Select only independent components
     */
    SELECT_INDEPENDENT(KeyEvent.VK_D),

    CLEAR_SELECTION(KeyEvent.VK_A),

    /**
     * Sort the columns to place similar components in the same column
     */
    SORT_COLUMNS(KeyEvent.VK_SPACE),

    /**
     * Change the order of the left column to match the order of the right
     */
    FLIP_COLUMNS(KeyEvent.VK_SPACE),

    /**
     * Swap out all of the components of both collumns
     */
    RESET_COLUMNS(KeyEvent.VK_R),

    /**
     * Repeat the most recently completed particle environment step. Can only be used when at least one step has already
     * been completed.
     */
    REPEAT_STEP(KeyEvent.VK_R),

    /**
     * Activate the flash if possible
     */
    USE_FLASH(KeyEvent.VK_E),

    /**
     * Exit the particle environment
     */
    ESCAPE(KeyEvent.VK_Q),

    /**
     * Use the first mage power
     */
    MAGE_POWER_1(KeyEvent.VK_1),

    /**
     * Use the second mage power
     */
    MAGE_POWER_2(KeyEvent.VK_2),

    /**
     * Use the third mage power
     */
    MAGE_POWER_3(KeyEvent.VK_3),

    /**
     * Use the fourth mage power
     */
    MAGE_POWER_4(KeyEvent.VK_4),

    /**
     * Move the player upwards for a single scaled block instead of scrolling
     */
    MOVE_CURSOR_UP(KeyEvent.VK_UP),

    /**
     * Move the player right for a single scaled block instead of scrolling
     */
    MOVE_CURSOR_RIGHT(KeyEvent.VK_RIGHT),

    /**
     * Move the player down for a single scaled block instead of scrolling
     */
    MOVE_CURSOR_DOWN(KeyEvent.VK_DOWN),

    /**
     * Move the player left for a single scaled block instead of scrolling
     */
    MOVE_CURSOR_LEFT(KeyEvent.VK_LEFT),

    ACQUIRE_SKILLS(KeyEvent.VK_E),

    SELECT_SCENARIO(KeyEvent.VK_SPACE),

    STOP_PAN_UP(KeyEvent.VK_UP, 0, true),

    STOP_PAN_RIGHT(KeyEvent.VK_RIGHT, 0, true),

    STOP_PAN_DOWN(KeyEvent.VK_DOWN, 0, true),

    STOP_PAN_LEFT(KeyEvent.VK_LEFT, 0, true),

    CANCEL_MOVE_SCENARIO(KeyEvent.VK_Q),

    MOVE_SCENARIO(-1),

    BAKE_CAKE(KeyEvent.VK_D),

    DISPOSE_GARBAGE(KeyEvent.VK_C),

    RETURN_ALL_INGREDIENTS(KeyEvent.VK_R),

    INGREDIENTS(KeyEvent.VK_TAB),

    RETURN_INGREDIENT(KeyEvent.VK_SPACE),

    FAST_TRAVEL(KeyEvent.VK_F),

    PLAY_PIANO(KeyEvent.VK_SPACE),

    PREVIOUS_ITEM(KeyEvent.VK_UP, KeyEvent.SHIFT_DOWN_MASK, false),

    NEXT_ITEM(KeyEvent.VK_DOWN, KeyEvent.SHIFT_DOWN_MASK, false),

    CANCEL_SELECTION(KeyEvent.VK_A, KeyEvent.SHIFT_DOWN_MASK, false),

    FIRST_ITEM(KeyEvent.VK_S, KeyEvent.SHIFT_DOWN_MASK, false),

    LAST_ITEM(KeyEvent.VK_D, KeyEvent.SHIFT_DOWN_MASK, false),

    USE_ITEM(KeyEvent.VK_SPACE, KeyEvent.SHIFT_DOWN_MASK, false),

    DEBUG_MENU(KeyEvent.VK_F3),

    /**
     * Save the game to the quicksave file
     */
    SAVE_QUICKSAVE(KeyEvent.VK_F5),

    /**
     * Load the game from the quicksave file
     */
    LOAD_QUICKSAVE(KeyEvent.VK_F6),

    /**
     * Save the recording to a file
     */
    SAVE_MAGE_RECORDING(KeyEvent.VK_F8);

    private static final File CUSTOM_KEYS_FILE = new File(SaveFile.DATA_DIR, "custom_keys.properties");

    private static final PropertyResourceBundle CUSTOM_KEYS_BUNDLE;

    static {
        PropertyResourceBundle customKeysBundle = null;
        if (CUSTOM_KEYS_FILE.exists()) {
            try (FileInputStream fis = new FileInputStream(CUSTOM_KEYS_FILE)) {
                customKeysBundle = new PropertyResourceBundle(fis);
            } catch (IOException ex) {
                Logger.getGlobal().log(Level.SEVERE, "Could not load custom keys.", ex);
            }
        } else {
            try (InputStream is = Control.class.getResourceAsStream("/i18n/resource/Control.properties")) {
                Files.copy(is, CUSTOM_KEYS_FILE.toPath());
            } catch (IOException ex) {
                Logger.getGlobal().log(Level.SEVERE, "Could not copy custom keys template.", ex);
            }
        }
        CUSTOM_KEYS_BUNDLE = customKeysBundle;
    }

    private final KeyStroke keyStroke;

    private Control(int keyCode, int modifiers, boolean onKeyRelease) {
        this.keyStroke = KeyStroke.getKeyStroke(keyCode, modifiers, onKeyRelease);
    }

    private Control(int keyCode) {
        this(keyCode, 0, false);
    }

    @Override
    public final String getName() {
        return ControlDescriptor.super.getName();
    }

    @Override
    public final KeyStroke getKeyStroke() {
        KeyStroke keyStroke = getCustomKeyStroke(this);
        ResourceBundle localized = getBundle();
        if (keyStroke == null && localized.containsKey(name())) {
            keyStroke = KeyStroke.getKeyStroke(localized.getString(name()));
        }
        return Objects.requireNonNullElse(keyStroke, this.keyStroke);
    }

    public static final KeyStroke getCustomKeyStroke(ControlDescriptor descriptor) {
        String name = descriptor.name();
        return CUSTOM_KEYS_BUNDLE != null && CUSTOM_KEYS_BUNDLE.containsKey(name)
                ? KeyStroke.getKeyStroke(CUSTOM_KEYS_BUNDLE.getString(name)) : null;
    }
}
