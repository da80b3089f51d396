/*
 * Keys of the parry hint texts. toString reads the string stored under the constant's name from
 * the i18n/resource/ParryAttacksHint bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum ParryAttacksHintI18N implements I18N {

    PARRY_ATTACKS_HINT,
    PARRY_ATTACKS_HINT_0,
    PARRY_ATTACKS_HINT_1,
    PARRY_ATTACKS_HINT_2,
    PARRY_ATTACKS_HINT_3,
    PARRY_ATTACKS_HINT_4;

    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/ParryAttacksHint").getString(name());
    }
}
