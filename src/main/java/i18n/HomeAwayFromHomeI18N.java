/*
 * Resolves the home away from home text from the HomeAwayFromHome bundle by constant name.
 */
package i18n;

import java.util.ResourceBundle;

public enum HomeAwayFromHomeI18N implements I18N {
    
    HOME_AWAY_FROM_HOME,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/HomeAwayFromHome").getString(name());
    }
}
