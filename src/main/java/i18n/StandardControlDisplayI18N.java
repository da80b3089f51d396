/*
 * Enumerates the text keys for the control display, and each constant's toString returns the
 * matching string from the StandardControlDisplay bundle for the default locale.
 */
package i18n;

import java.util.ResourceBundle;

public enum StandardControlDisplayI18N implements I18N {
    KEYBOARD,
    KEYBOARD_DESCRIPTION,
    TEST,
    TEST_DESCRIPTION,
    ;
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/StandardControlDisplay").getString(name());
    }
}
