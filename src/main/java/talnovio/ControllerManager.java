package talnovio;

import java.io.Closeable;
import java.util.ServiceLoader;

/**
 * Fetches which controller is in use, and provides displays for its controls.
 * This can return a keyboard display if no controller is recognized.
 */
public interface ControllerManager extends Closeable {

	/**
	 * The location of all service providers. Place the fully-qualified class
	 * name of all implementations in a file named
	 * {@code META-INF/services/talnovio.ControllerManager}.
	 */
	ServiceLoader<ControllerManager> loader = ServiceLoader.load(ControllerManager.class);

	/**
	 * Gets the list of controllers. The first entry is presumably the best
	 * controller supported.
	 * 
	 * @return a list of controller displays
	 */
	ControlDisplay[] getDisplays();

	/**
	 * Fetches the best available display source.
	 * 
	 * @return the controller to use by default if none is specified by the user
	 */
	ControlDisplay getBestDisplay();

	/**
	 * Initializes the controllers.
	 */
	void initControllers();
}
