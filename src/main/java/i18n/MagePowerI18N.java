/*
 * Resolves mage power names and descriptions from the MagePower bundle, using each constant's name
 * as the lookup key.
 */
package i18n;

import java.util.ResourceBundle;

public enum MagePowerI18N implements I18N {
    
    /**
     * Each power has a name key and a _DESCRIPTION key, so adding a power needs both entries in
     * the bundle.
     */
    ATTACK_POWER,
    ATTACK_POWER_DESCRIPTION,
    
    HEALTH_POWER,
    HEALTH_POWER_DESCRIPTION,
    
    PIERCING_POWER,
    PIERCING_POWER_DESCRIPTION,
    
    RESISTANCE_POWER,
    RESISTANCE_POWER_DESCRIPTION,
    
    DEGRADE_POWER,
    DEGRADE_POWER_DESCRIPTION,
    
    POWER_POWER,
    POWER_POWER_DESCRIPTION,
    
    GREED_POWER,
    GREED_POWER_DESCRIPTION,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/MagePower").getString(name());
    }
}
