/*
 * Text keys for PlatinumBallpit, resolved by constant name from the i18n/resource/PlatinumBallpit
 * bundle whenever toString runs.
 */
package i18n;

import java.util.ResourceBundle;

public enum PlatinumBallpitI18N implements I18N {

    PLATINUM_BALLPIT_0,
    PLATINUM_BALLPIT_1,
    PLATINUM_BALLPIT_2;

    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/PlatinumBallpit").getString(name());
    }
}
