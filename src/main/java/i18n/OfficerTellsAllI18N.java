/*
 * Text keys of the OfficerTellsAll story. toString looks each constant's name up in the
 * i18n/resource/OfficerTellsAll bundle of the default locale, on every call.
 */
package i18n;

import java.util.ResourceBundle;

public enum OfficerTellsAllI18N implements I18N {

    OFFICER_TELLS_ALL,
    OFFICER_TELLS_ALL_0,
    OFFICER_TELLS_ALL_1,
    OFFICER_TELLS_ALL_2,
    OFFICER_TELLS_ALL_3,
    OFFICER_TELLS_ALL_4,
    OFFICER_TELLS_ALL_5;

    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/OfficerTellsAll").getString(name());
    }
}
