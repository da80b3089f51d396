/*
 * Resolves the found food heading and its numbered lines from the FoundFood bundle by constant
 * name.
 */
package i18n;

import java.util.ResourceBundle;

public enum FoundFoodI18N implements I18N {
    
    FOUND_FOOD,
    FOUND_FOOD_0,
    FOUND_FOOD_1,
    FOUND_FOOD_2,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/FoundFood").getString(name());
    }
}
