/*
 * Resolves the endless mage text from the EndlessMage bundle, using the constant name as key.
 */
package i18n;

import java.util.ResourceBundle;

public enum EndlessMageI18N implements I18N {
    
    ENDLESS_MAGE,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/EndlessMage").getString(name());
    }
}
