/*
 * Keeps the game's settings in static fields shared by the whole process, and uses the single enum
 * constant as the Externalizable handle that writes and reads them in one fixed order. The static
 * initializer builds the locale list from a resource bundle and plugin metadata. It builds the
 * control display list from the built-in displays plus those of each loaded controller manager. It
 * also sets defaults: fullscreen, mage indicators on, a HUD scale derived from screen height, and
 * the first controller's best display. Text heights scale base icon heights by the HUD scale
 * percentage, and the locale lives in the JVM default locale.
 */
package core;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.ServiceLoader;
import java.util.stream.Stream;

import talnovio.ControlDisplay;
import talnovio.ControllerManager;
import talnovio.PluginMetadataParser;

public enum ConfigurationData implements Externalizable {
    TALNOVIO_ALPHA {
        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            // Field order here is the stream format and must match readExternal exactly;
            // reordering or inserting a field breaks reading of data written before.
            out.writeObject(windowBounds);
            out.writeBoolean(fullscreen);
            out.writeBoolean(mageIndicators);
            out.writeInt(hudScale);
            out.writeObject(getLocale());
            out.writeObject(controlDisplay);
        }

        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            // Reads in the same order writeExternal wrote; a stream holding other types fails
            // these casts with ClassCastException.
            windowBounds = (Rectangle) in.readObject();
            fullscreen = in.readBoolean();
            mageIndicators = in.readBoolean();
            hudScale = in.readInt();
            // Restoring the locale changes the JVM-wide default locale, not a field of this class.
            setLocale((Locale) in.readObject());
            controlDisplay = (ControlDisplay) in.readObject();
        }
    };

    /**
     * Slope of the default HUD scale as a function of the screen height
     */
    private static final double HEIGHT_M = 0.03205128205128205;

    /**
     * Intercept of the default HUD scale as a function of the screen height
     */
    private static final double HEIGHT_B = 65.38461538461539;

    /**
     * Base pixel heights at a HUD scale of 100; the text height getters multiply them by the scale
     * amplitude.
     */
    private static final int SMALL_ICON_HEIGHT = 20;

    private static final int MEDIUM_ICON_HEIGHT = 32;

    private static final int LARGE_ICON_HEIGHT = 40;

    /**
     * Bounds of the HUD scale percentage; setHudScale stores whatever value it is given.
     */
    public static final int MINIMUM_HUD_SCALE = 50;

    public static final int MAXIMUM_HUD_SCALE = 300;

    /**
     * Turns each plugin's resource value under the key "talnovio.locale" into a Locale by parsing
     * it as a language tag.
     */
    private static final PluginMetadataParser<Locale> LOCALE_PARSER = new PluginMetadataParser<>((module, resources) -> Locale.forLanguageTag(resources.getString("talnovio.locale")));

    public static final List<Locale> LOCALES;

    public static final List<ControlDisplay> CONTROL_DISPLAYS;

    /**
     * The current window position and size
     */
    private static Rectangle windowBounds;

    /**
     * If the game is currently fullscreen
     */
    private static boolean fullscreen;

    /**
     * Show mage indicators
     */
    private static boolean mageIndicators;

    private static int hudScale;

    private static ControlDisplay controlDisplay;

    static {
        // Only the bundle's keys are used, each read as a language tag; the values are ignored.
        ResourceBundle bundle = ResourceBundle.getBundle("i18n/supported_locales", Locale.ROOT);
        Stream<Locale> locales = bundle.keySet().stream().map(Locale::forLanguageTag);
        // distinct drops a locale offered by both the bundle and a plugin, so it appears once.
        locales = Stream.concat(locales, LOCALE_PARSER.stream()).distinct();
        // Sorting is by tag text, so for example "de" comes before "en" regardless of where each
        // came from.
        locales = locales.sorted(Comparator.comparing(Locale::toLanguageTag));
        LOCALES = locales.toList();
        Stream.Builder<ControlDisplay> builtInBuilder = Stream.builder();
        builtInBuilder.accept(StandardControlDisplay.KEYBOARD);
        builtInBuilder.accept(StandardControlDisplay.TEST);
        // Each provider is instantiated here, and its displays follow the keyboard and test
        // displays in provider order.
        Stream<ControllerManager> controllers = ControllerManager.loader.stream().map(ServiceLoader.Provider::get);
        Stream<ControlDisplay> displays = Stream.concat(builtInBuilder.build(), controllers.flatMap(controller -> Arrays.stream(controller.getDisplays())));
        CONTROL_DISPLAYS = displays.toList();
        fullscreen = true;
        mageIndicators = true;
        // Linear in screen height, truncated toward zero: a 2160 pixel tall screen gives 69.23 +
        // 65.38 = 134.6, stored as 134.
        hudScale = (int) (HEIGHT_M * Toolkit.getDefaultToolkit().getScreenSize().height + HEIGHT_B);
        controlDisplay = StandardControlDisplay.KEYBOARD;
        // The first manager, in loader order, that reports a non-null best display wins; if none
        // does, the keyboard display stays.
        for (ControllerManager manager : ControllerManager.loader) {
            ControlDisplay best = manager.getBestDisplay();
            if (best != null) {
                controlDisplay = best;
                break;
            }
        }
    }

    public static Rectangle getWindowBounds() {
        return windowBounds;
    }

    public static void setWindowBounds(Rectangle windowBounds) {
        ConfigurationData.windowBounds = windowBounds;
    }

    /**
     * Returns if the game is currently fullscreen
     *
     * @return if the game is currently fullscreen
     */
    public static boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * Sets if the game is currently fullscreen
     *
     * @param fullscreen if the game is currently fullscreen
     */
    public static void setFullscreen(boolean fullscreen) {
        ConfigurationData.fullscreen = fullscreen;
    }

    /**
     * @return show mage indicators
     */
    public static boolean isMageIndicators() {
        return mageIndicators;
    }

    /**
     * @param mageIndicators show mage indicators
     */
    public static void setMageIndicators(boolean mageIndicators) {
        ConfigurationData.mageIndicators = mageIndicators;
    }

    public static float getHUDScaleAmplitude() {
        // Converts the percentage to a multiplier, e.g. 150 gives 1.5.
        return hudScale / 100f;
    }

    public static int getHudScale() {
        return hudScale;
    }

    public static void setHudScale(int hudScale) {
        ConfigurationData.hudScale = hudScale;
    }

    public static int getSmallTextHeight() {
        // Truncates after scaling: at a HUD scale of 150 the small height is 20 × 1.5 = 30, and at
        // 125 it is 25.
        return (int) (SMALL_ICON_HEIGHT * getHUDScaleAmplitude());
    }

    public static int getMediumTextHeight() {
        return (int) (MEDIUM_ICON_HEIGHT * getHUDScaleAmplitude());
    }

    public static int getLargeTextHeight() {
        return (int) (LARGE_ICON_HEIGHT * getHUDScaleAmplitude());
    }

    public static Locale getLocale() {
        Locale current = Locale.getDefault();
        // Only the plain "en" locale maps to ROOT; a locale such as en_US is not equal to
        // Locale.ENGLISH and is returned unchanged.
        return Locale.ENGLISH.equals(current) ? Locale.ROOT : current;
    }

    public static void setLocale(Locale locale) {
        Locale.setDefault(locale);
    }

    public static ControlDisplay getControlDisplay() {
        return controlDisplay;
    }

    public static void setControlDisplay(ControlDisplay controlDisplay) {
        ConfigurationData.controlDisplay = controlDisplay;
    }
}
