package core;

import data.SaveFile;

import i18n.I18NDescribable;
import i18n.MiscI18N;

import java.util.Locale;
import java.util.Objects;
import java.util.ResourceBundle;

/**
 * Contains information about Talnovio, the machine's installation directory, and
 * various Java installation information.
 */
@SuppressWarnings("ClassWithoutLogger")
public enum GameInfo implements I18NDescribable {

    /**
     * The name and version.
     */
    VERSION(getMetadata("talnovio.name.display")),
    /**
     * The internal version identifier.
     */
    VERSION_ID(getMetadata("talnovio.version.internal")),
    /**
     * The external version identifier.
     */
    EXTERNAL_VERSION(getMetadata("talnovio.version")),
    /**
     * The directory where game data and saves are stored.
     */
    DATA_DIRECTORY(SaveFile.DATA_DIR),
    /**
     * The module path.
     */
    MODULE_PATH(System.getProperty("jdk.module.path")),
    /**
     * The module upgrade path.
     */
    UPGRADE_MODULE_PATH(System.getProperty("jdk.module.upgrade.path")),
    /**
     * The library path.
     */
    LIBRARY_PATH(System.getProperty("java.library.path")),
    /**
     * The path to the java home.
     */
    JAVA_HOME(System.getProperty("java.home")),
    /**
     * The Java vendor string.
     */
    JAVA_VENDOR(System.getProperty("java.vendor")),
    /**
     * Whether OpenGL is enabled.
     */
    OPENGL_ENABLED(Settings.OPENGL_ENABLED ? MiscI18N.ON : MiscI18N.OFF);
    private final Object value;

    private GameInfo(Object value) {
        this.value = value;
    }

    @Override
    public final String getDescription() {
        return Objects.toString(value, "--");
    }

    @Override
    public final String toString() {
        return getName() + ": " + getDescription();
    }

    private static String getMetadata(String key) {
        return ResourceBundle.getBundle("META-INF/metadata", Locale.ROOT)
                .getString(key);
    }
}
