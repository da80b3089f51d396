/*
 * The single constant's text is read from the BallpitTrials bundle, using its name as the key.
 */
package i18n;

import java.util.ResourceBundle;

public enum BallpitTrialsI18N implements I18N {

    PLATINUM_BALLPIT_TO_FOREST_OF_MAGIC_GATEWAY;

    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/BallpitTrials").getString(name());
    }
}
