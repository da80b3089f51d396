/*
 * Resolves the load text from the Load bundle by constant name.
 */
package i18n;

import java.util.ResourceBundle;

public enum LoadI18N implements I18N {
    
    LOAD,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/Load").getString(name());
    }
}
