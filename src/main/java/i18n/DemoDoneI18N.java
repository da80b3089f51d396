/*
 * Resolves the demo done message from the DemoDone bundle by constant name.
 */
package i18n;

import java.util.ResourceBundle;

public enum DemoDoneI18N implements I18N {
    
    DEMO_DONE,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/DemoDone").getString(name());
    }
}
