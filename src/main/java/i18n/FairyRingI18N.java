/*
 * Resolves the fairy ring scenario text from the FairyRing bundle by constant name.
 */
package i18n;

import java.util.ResourceBundle;

public enum FairyRingI18N implements I18N {
    
    FAIRY_RING_SCENARIO,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/FairyRing").getString(name());
    }
}
