/*
 * Gives the constant's text, looked up by its name in the Abracadabra bundle for the default
 * locale each time toString runs.
 */
package i18n;

import java.util.ResourceBundle;

public enum AbracadabraI18N implements I18N {

    ABRACADABRA;

    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/Abracadabra").getString(name());
    }
}
