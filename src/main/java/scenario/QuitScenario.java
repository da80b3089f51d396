package scenario;

import core.GameGUI;

import java.util.logging.Level;
import java.util.logging.Logger;

import map.MapZone;

public interface QuitScenario {

	/**
	 * Determines whether the quit option will be shown for this scenario. True by default.
	 * 
	 * @return whether the quit option should be shown
	 */
	default boolean isShowQuit() {
		return true;
	}

	/**
	 * The map zone to quit to from this scenario. Some scenarios may want to just override the <code>quit()</code> method instead.
	 * 
	 * @return the quit zone; should not be null
	 */
	MapZone getMapZone();

	/**
	 * Quit to another map zone. Override for more specific handling.
	 */
	default void quit() {
		MapZone zone = getMapZone();
		if (zone != null) {
			GameGUI.scenarioDone(zone);
		} else {
			Logger.getGlobal().log(Level.WARNING, "{0} does not have a valid map zone and does not override quit.", this);
		}
	}

}
