/*
 * Shows an image scaled to a chosen height, with the width derived from the image's aspect ratio.
 * Drawing uses the scaled size and a quality rendering hint.
 */
package util;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.beans.BeanProperty;
import java.net.URL;

import javax.swing.ImageIcon;

public class HeightFillIcon extends ImageIcon {

    /**
     * Field initializers run after the superclass constructor has loaded the image, so this starts
     * at the image's natural height.
     */
    private int iconHeight = super.getIconHeight();

    public HeightFillIcon(URL location) {
        super(location);
    }

    public HeightFillIcon(Image image) {
        super(image);
    }
    
    @Override
    public synchronized void paintIcon(Component c, Graphics g, int x, int y) {
        // Works on a copy so the rendering hint does not leak into the caller's Graphics. The copy
        // is disposed after drawing.
        g = g.create();
        if (g instanceof Graphics2D g2d) {
            g2d.setRenderingHint(
                    RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        }
        g.drawImage(getImage(), x, y, getIconWidth(), getIconHeight(), c);
        g.dispose();
    }

    @Override
    @BeanProperty(preferred = true)
    public int getIconHeight() {
        return iconHeight;
    }

    @BeanProperty(preferred = true)
    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    @Override
    public int getIconWidth() {
        // For example, a 200x100 image with iconHeight 50 gives a ratio of 2.0 and a width of 100.
        double imageRatio = super.getIconWidth() / (double) super.getIconHeight();
        return (int) (imageRatio * iconHeight);
    }

    @BeanProperty(preferred = true)
    public double getScale() {
        // Scale is measured against the natural height, so 1.0 means unscaled.
        return (double) iconHeight / super.getIconHeight();
    }

    @BeanProperty(preferred = true)
    public void setScale(double scale) {
        // For example, 0.5 on a 101-pixel image truncates to 50.
        setIconHeight((int) (scale * super.getIconHeight()));
    }
    
    
}
