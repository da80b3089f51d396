/*
 * Resolves mage trait names and descriptions from the MageTrait bundle, keyed by constant name for
 * the default locale.
 */
package i18n;

import java.util.ResourceBundle;

public enum MageTraitI18N implements I18N {
    
    /**
     * Traits come in pairs of a name key and a _DESCRIPTION key, and a missing bundle entry makes
     * toString throw MissingResourceException.
     */
    SHORAX,
    SHORAX_DESCRIPTION,
    
    SDF,
    SDF_DESCRIPTION,
    
    VAGRANT,
    VAGRANT_DESCRIPTION,
    
    PLANT,
    PLANT_DESCRIPTION,
    
    INANIMATE,
    INANIMATE_DESCRIPTION,
    
    ARMORED,
    ARMORED_DESCRIPTION,
    
    ACCELERATING_ATTACK,
    ACCELERATING_ATTACK_DESCRIPTION,
    
    ATTACK_ON_RESET,
    ATTACK_ON_RESET_DESCRIPTION,
    
    FLOATING,
    FLOATING_DESCRIPTION,
    
    PARRY_ATTACK,
    PARRY_ATTACK_DESCRIPTION,
    
    RESILIENT,
    RESILIENT_DESCRIPTION,
    
    ;
    
    /**
     * Because this method is final, no constant body can override the bundle lookup.
     */
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/MageTrait").getString(name());
    }
}
