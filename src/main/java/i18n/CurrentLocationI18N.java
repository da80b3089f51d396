/*
 * Resolves the current location text from the CurrentLocation bundle, keyed by each constant's
 * exact name.
 */
package i18n;

import java.util.ResourceBundle;

public enum CurrentLocationI18N implements I18N {
    
    CURRENT_LOCATION,
    CURRENT_LOCATION_0,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/CurrentLocation").getString(name());
    }
}
