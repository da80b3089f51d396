/*
 * Each constant's message comes from the ClientStatus bundle, keyed by its name. The default
 * locale picks the translation, and a missing key throws MissingResourceException.
 */
package i18n;

import java.util.ResourceBundle;

public enum ClientStatusI18N implements I18N {

    FAILED_LOADING_LIBRARIES, INITIALIZATION_FAILED, SERVICE_NOT_RUNNING, RUNNING, SERVICE_DIED, CLIENT_SHUTDOWN;

    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/ClientStatus").getString(name());
    }
}
