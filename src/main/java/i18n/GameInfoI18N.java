/*
 * Resolves the text for the version, path, Java and OpenGL entries from the GameInfo bundle, keyed
 * by constant name.
 */
package i18n;

import java.util.ResourceBundle;

public enum GameInfoI18N implements I18N {
    
    VERSION,
    VERSION_ID,
    EXTERNAL_VERSION,
    DATA_DIRECTORY,
    MODULE_PATH,
    UPGRADE_MODULE_PATH,
    LIBRARY_PATH,
    JAVA_HOME,
    JAVA_VENDOR,
    OPENGL_ENABLED,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/GameInfo").getString(name());
    }
}
