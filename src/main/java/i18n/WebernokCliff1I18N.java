/*
 * Holds the text keys for the first cliff, a base key and key 0, from the WebernokCliff1 bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum WebernokCliff1I18N implements I18N {
    WEBERNOK_CLIFF_1,
    WEBERNOK_CLIFF_1_0,
    ;
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/WebernokCliff1").getString(name());
    }
}
