/*
 * Resolves the mage demo text from the MageDemo bundle by constant name.
 */
package i18n;

import java.util.ResourceBundle;

public enum MageDemoI18N implements I18N {
    
    MAGE_DEMO_1,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/MageDemo").getString(name());
    }
}
