/*
 * Stretches an image to the parent component's height, and to at least its width. It keeps the
 * aspect ratio unless that width is too narrow. parentComponent must be set before sizes are
 * queried or the icon is painted.
 */
package util;

import java.awt.Component;
import java.awt.Graphics;
import java.beans.BeanProperty;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageFillIcon extends ImageIcon {
    
    private Component parentComponent;

    public ImageFillIcon(URL location) {
        super(location);
    }
    
    @BeanProperty(preferred = true)
    public Component getParentComponent() {
        return parentComponent;
    }
    
    @BeanProperty(preferred = true)
    public void setParentComponent(Component parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public synchronized void paintIcon(Component c, Graphics g, int x, int y) {
        g.drawImage(getImage(), x, y, getIconWidth(), getIconHeight(), c);
    }

    @Override
    public int getIconHeight() {
        return parentComponent.getHeight();
    }

    @Override
    public int getIconWidth() {
        double imageRatio = super.getIconWidth() / (double) super.getIconHeight();
        // For example, a 400x200 image in a 300x100 parent gives max(300, 200) = 300, which
        // stretches the image horizontally.
        return (int) Math.max(parentComponent.getWidth(), imageRatio * getIconHeight());
    }
}
