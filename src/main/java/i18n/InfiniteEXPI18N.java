/*
 * Resolves the infinite EXP text from the InfiniteEXP bundle by constant name.
 */
package i18n;

import java.util.ResourceBundle;

public enum InfiniteEXPI18N implements I18N {
    
    INFINITE_EXP,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/InfiniteEXP").getString(name());
    }
}
