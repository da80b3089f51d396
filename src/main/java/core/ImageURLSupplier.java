package core;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A supplier of an image, defined by a member of an enumeration.
 */
public interface ImageURLSupplier {

    /**
     * Gets the name of the image file, minus any file extension.
     *
     * @return the name of the image file, minus any file extension
     */
    String name();

    /**
     * Gets the image's URL.
     *
     * @return the image's URL
     */
    default URL getImageURL() {
        String name = name().toLowerCase() + ".png";
        URL url = this.getClass().getResource(name);
        assert url != null : "image at %s does not exist.".formatted(name);
        if (url == null) {
            Logger.getGlobal().log(Level.SEVERE, "image at {0} does not exist.", name);
            url = GameGUI.MISSING_ICON_URL;
        }
        return url;
    }
}
