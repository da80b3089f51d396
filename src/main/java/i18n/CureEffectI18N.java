/*
 * Resolves the cure effect scenario text from the CureEffect bundle by constant name.
 */
package i18n;

import java.util.ResourceBundle;

public enum CureEffectI18N implements I18N {
    
    CURE_EFFECT_SCENARIO,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/CureEffect").getString(name());
    }
}
