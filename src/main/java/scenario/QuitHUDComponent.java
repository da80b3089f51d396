package scenario;

/**
 * A HUD component for handling when the player quits.
 */
public interface QuitHUDComponent {

	boolean quit();
}
