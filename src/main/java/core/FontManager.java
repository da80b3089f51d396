package core;

import java.awt.Font;

/**
 * Manages Talnovio's fonts.
 */
@SuppressWarnings("ClassWithoutLogger")
public final class FontManager {

    /**
     * The shared {@code FontManager} instance.
     */
    public static final FontManager FONT_MANAGER = new FontManager();
    private static final Font FONT = new Font(Settings.WINDOWS ? "Segoe UI" : "Dialog", Font.PLAIN, 24);

    private static float getBaseFontSize() {
        return FONT.getSize2D() * ConfigurationData.getHUDScaleAmplitude();
    }

    /**
     * Gets the tiny-sized font.
     *
     * @return the tiny font
     */
    public Font getTinyFont() {
        return FONT.deriveFont(getBaseFontSize() * 0.43367347F);
    }

    /**
     * Gets the small-sized font.
     *
     * @return the small font
     */
    public Font getSmallFont() {
        return FONT.deriveFont(getBaseFontSize() * 0.60714287F);
    }

    /**
     * Gets the standard game font.
     *
     * @return the standard game font
     */
    public Font getGameFont() {
        return FONT.deriveFont(getBaseFontSize());
    }

    /**
     * Gets the large font.
     *
     * @return the large font
     */
    public Font getLargeFont() {
        return FONT.deriveFont(getBaseFontSize() * 1.3571428F);
    }

    /**
     * Gets the font used in Mage areas.
     *
     * @return the Mage font
     */
    public Font getMageFont() {
        return FONT.deriveFont(getBaseFontSize() * 1.5357143F);
    }
}
