package i18n;

import java.util.ResourceBundle;

/**
 * Resolves garbage item names from the GarbageItem bundle by constant name, and these constants
 * have no description keys.
 */
public enum GarbageItemI18N implements I18N {
    
    DUST_BUNNY,
    
    USED_TOILET_PAPER,
    
    FRYING_PAN,
    PAPER_PLATE,
    BROKEN_LAVA_LAMP,
    OLD_PICKAXE,
    
    NITER,
    PYRITE,
    SAND,
    SWEATY_TOWEL,
    
    /**
     * The plastic balls are listed in rainbow order, from red to violet.
     */
    RED_PLASTIC_BALL,
    ORANGE_PLASTIC_BALL,
    YELLOW_PLASTIC_BALL,
    GREEN_PLASTIC_BALL,
    BLUE_PLASTIC_BALL,
    INDIGO_PLASTIC_BALL,
    VIOLET_PLASTIC_BALL,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/GarbageItem").getString(name());
    }
}
