/*
 * Keys of the parry results texts. toString reads the string stored under the constant's name from
 * the i18n/resource/ParryAttacksResults bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum ParryAttacksResultsI18N implements I18N {

    PARRY_ATTACKS_RESULTS,
    PARRY_ATTACKS_RESULTS_0,
    PARRY_ATTACKS_RESULTS_1,
    PARRY_ATTACKS_RESULTS_2,
    PARRY_ATTACKS_RESULTS_3;

    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/ParryAttacksResults").getString(name());
    }
}
