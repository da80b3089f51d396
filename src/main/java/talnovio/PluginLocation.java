package talnovio;

/**
 * Gives the location where a plugin is allowed to define itself.
 * 
 * @see PluginPanel
 */
public enum PluginLocation {
	MAIN_HUD, UNDER_PAUSE, ABOUT_DIALOG, DEBUG_DIALOG, TITLE_SCREEN, SETTINGS, SETTINGS_MORE_OPTIONS;
}
