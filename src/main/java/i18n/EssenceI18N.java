/*
 * Resolves each essence name and its description to text in the Essence bundle, keyed by constant
 * name.
 */
package i18n;

import java.util.ResourceBundle;

public enum EssenceI18N implements I18N {
    
    HOPE,
    HOPE_DESCRIPTION,
    
    DISCOVERY,
    DISCOVERY_DESCRIPTION,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/Essence").getString(name());
    }
}
