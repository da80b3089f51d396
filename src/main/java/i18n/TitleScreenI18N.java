/*
 * Holds the single text key for the title screen, read from the TitleScreen bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum TitleScreenI18N implements I18N {
    TITLE_SCREEN,
    ;
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/TitleScreen").getString(name());
    }
}
