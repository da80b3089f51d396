/*
 * Paints a filled square of one color with a border drawn over it, as a Swing icon. Both reported
 * dimensions are iconDim, so layouts always reserve a square. Color, size and border are bean
 * properties read at paint time, so a change shows on the next repaint.
 */
package util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.beans.BeanProperty;

import javax.swing.Icon;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

public class ColorIcon implements Icon {

    /**
     * One shared instance is used by every icon until setBorder replaces it.
     */
    private static final LineBorder DEFAULT_BORDER = new LineBorder(Color.BLACK);

    public ColorIcon() {
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        g.setColor(color);
        g.fillRect(x, y, iconDim, iconDim);
        // The border is painted after the fill so its line covers the square's edge pixels. The
        // border must be non-null here.
        border.paintBorder(c, g, x, y, iconDim, iconDim);
    }

    private Color color = Color.RED;

    @BeanProperty(preferred = true)
    public Color getColor() {
        return color;
    }

    @BeanProperty(preferred = true)
    public void setColor(Color color) {
        this.color = color;
    }

    private int iconDim = 10;

    @BeanProperty(preferred = true)
    public int getIconDim() {
        return iconDim;
    }

    @BeanProperty(preferred = true)
    public void setIconDim(int iconDim) {
        this.iconDim = iconDim;
    }

    private Border border = DEFAULT_BORDER;

    @BeanProperty(preferred = true)
    public Border getBorder() {
        return border;
    }

    @BeanProperty(preferred = true)
    public void setBorder(Border border) {
        this.border = border;
    }

    @Override
    public int getIconWidth() {
        return iconDim;
    }

    @Override
    public int getIconHeight() {
        return iconDim;
    }
}
