/*
 * Resolves the numbered finding food lines from the FindingFood bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum FindingFoodI18N implements I18N {
    
    /**
     * The keys run from _0 to _8, and a constant without a matching bundle key makes getString
     * throw MissingResourceException.
     */
    FINDING_FOOD_0,
    FINDING_FOOD_1,
    FINDING_FOOD_2,
    FINDING_FOOD_3,
    FINDING_FOOD_4,
    FINDING_FOOD_5,
    FINDING_FOOD_6,
    FINDING_FOOD_7,
    FINDING_FOOD_8,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/FindingFood").getString(name());
    }
}
