package core;

import java.awt.Desktop;

/**
 * Interface containing game settings. These are debug settings that can be modified if running the
 * program from source.
 */
public interface Settings {

    /** Windows flag. */
    public static final boolean WINDOWS = System.getProperty("os.name").toLowerCase().contains("windows");
    
    /** Default value detects whether our JVM was started with OpenGL enabled. */
    public static final boolean OPENGL_ENABLED = Boolean.getBoolean("sun.java2d.opengl");
    
    /** Debug features. */
    public static final boolean DEBUG_ENABLED = true;
    
    /** Display Talnovio scenario in the ScenarioPicker. */
    public static final boolean DISPLAY_TALNOVIO_SCENARIOS = true;
    
    /** Display scenarios that are not active. */
    public static final boolean SHOW_INACTIVE_SCENARIOS = false;
    
    /** Display scenario names on the world map. */
    public static final boolean SHOW_MAP_SCENARIO_NAMES = false;
    
    /** Make all replacement scenarios guaranteed if they become available. */
    public static final boolean GUARANTEED_REPLACEMENT_SCENARIOS = false;
    
    /** Makes all skills available. */
    public static final boolean ALL_SKILLS = false;
    
    /** Extra MageRecording information via context dialog. */
    public static final boolean MAGE_PLAYBACK_FOR_DEMOS = true;
    
    /** Debug painting of specials. Differs depending on the Special in question. */
    public static final boolean EXTRA_DRAW_ENABLED = false;
    
    /** Draw underneath arms for drawing specials. */
    public static final boolean EXTRA_DRAW_BEFORE_ARMS = false;
    
    /**
     * Allows CharacterPanels involved in a DialogAction to be manipulated in various ways without
     * regards to the Character's AI actions.
     */
    public static final boolean MANIPULATE_DIALOG_CHARACTERS_ENABLED = true;
    
    /** Trinc and Ochiry will always be available. */
    public static final boolean TRINCELLA_AND_OCHIRY_ALWAYS_AVAILABLE = false;
    
    /** Links are clickable where applicable. */
    public static final boolean LINKS_AVAILABLE = Desktop.getDesktop().isSupported(Desktop.Action.BROWSE);
    
    /** Fast Travel icons will always display. */
    public static final boolean FAST_TRAVEL_ALWAYS_AVAILABLE = false;
    
}
