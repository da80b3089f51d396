/*
 * Gives the constant's text, looked up by its name in the AliceHomeRoom bundle whenever toString
 * runs.
 */
package i18n;

import java.util.ResourceBundle;

public enum AliceHomeRoomI18N implements I18N {

    ALICE_HOME_ROOM;

    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/AliceHomeRoom").getString(name());
    }

}
