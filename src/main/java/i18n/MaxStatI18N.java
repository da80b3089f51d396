package i18n;

import java.util.ResourceBundle;

/**
 * Resolves the names and descriptions of the max stats from the MaxStat bundle, keyed by constant
 * name.
 */
public enum MaxStatI18N implements I18N {
    
    FAVORITE_CHARACTER,
    FAVORITE_CHARACTER_DESCRIPTION,
    
    FAVORITE_CAKE,
    FAVORITE_CAKE_DESCRIPTION,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/MaxStat").getString(name());
    }
}
