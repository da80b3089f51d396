package i18n;

import java.util.ResourceBundle;

/**
 * Resolves the text of each home activity, from idle to garden, from the HomeActivity bundle by
 * constant name.
 */
public enum HomeActivityI18N implements I18N {
    
    IDLE,
    SKILLS,
    STATS,
    SAVE,
    MRS_WARIA,
    EXIT,
    GARDEN,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/HomeActivity").getString(name());
    }
}
