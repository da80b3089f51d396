/*
 * Maps each controls category constant to its display text, found by the constant's name in the
 * ControlsCategory resource bundle.
 */
package i18n;

import java.util.ResourceBundle;

/**
 * The names of the categories of controls.
 */
public enum ControlsCategoryI18N implements I18N {
    
    GENERAL,
    
    MAGE,
    
    MAP,
    
    KITCHEN,
    
    INVENTORY,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/ControlsCategory").getString(name());
    }
}
