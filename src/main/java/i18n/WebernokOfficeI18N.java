/*
 * Holds two numbered text keys for the office, each read by constant name from the WebernokOffice
 * bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum WebernokOfficeI18N implements I18N {
    WEBERNOK_OFFICE_0,
    WEBERNOK_OFFICE_1,
    ;
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/WebernokOffice").getString(name());
    }
}
