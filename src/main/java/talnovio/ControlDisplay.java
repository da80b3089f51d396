package talnovio;

import java.io.Serializable;
import java.net.URL;

import util.Describable;

/**
 * Provides a way to see the keyboard keys and buttons on a controller through
 * images and text (through the bean's name).
 */
public interface ControlDisplay extends Describable, Serializable {

	/**
	 * Gets the URL of a control's image.
	 * 
	 * @param control the key to get an image for
	 * 
	 * @return a URL for the image, or {@code null} if the key is not supported
	 */
	URL getControlURL(ControlDescriptor control);
}
