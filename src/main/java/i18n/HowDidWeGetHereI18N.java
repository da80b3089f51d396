/*
 * Resolves the how did we get here text from the HowDidWeGetHere bundle by constant name.
 */
package i18n;

import java.util.ResourceBundle;

public enum HowDidWeGetHereI18N implements I18N {
    
    HOW_DID_WE_GET_HERE,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/HowDidWeGetHere").getString(name());
    }
}
