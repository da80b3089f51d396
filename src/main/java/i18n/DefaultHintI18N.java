/*
 * Resolves the default hint texts from the DefaultHint bundle by constant name.
 */
package i18n;

import java.util.ResourceBundle;

/**
 * The default hints to show.
 */
public enum DefaultHintI18N implements I18N {
    
    /**
     * Each hint pairs a name key with a matching _DESCRIPTION key, and both must exist in the
     * bundle.
     */
    ADD_INGREDIENTS,
    ADD_INGREDIENTS_DESCRIPTION,
    
    SHOP,
    SHOP_DESCRIPTION,
    
    ITEM_NEEDED,
    ITEM_NEEDED_DESCRIPTION,
    
    CONTRABAND,
    CONTRABAND_DESCRIPTION,
    
    DECORATE,
    DECORATE_DESCRIPTION,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/DefaultHint").getString(name());
    }
}
