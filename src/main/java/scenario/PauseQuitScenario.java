package scenario;

/**
 * This interface marks quit scenarios that are quit, instead of paused, when the pause control is pressed.
 */
public interface PauseQuitScenario extends QuitScenario {}
