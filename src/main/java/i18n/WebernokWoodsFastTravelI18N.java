/*
 * Holds the single text key for fast travel, looked up by name in the WebernokWoodsFastTravel
 * bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum WebernokWoodsFastTravelI18N implements I18N {
    WEBERNOK_WOODS_FAST_TRAVEL,
    ;
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/WebernokWoodsFastTravel").getString(name());
    }
}
