package util;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * An empty border whose insets are the current width (left and right) and
 * height (top and bottom) of another component.
 */
public class EmptyWidthHeightBorder extends AbstractBorder {

    private final Component component;

    public EmptyWidthHeightBorder(Component component) {
        this.component = component;
    }

    @Override
    public Insets getBorderInsets(Component c) {
        return getBorderInsets(c, new Insets(0, 0, 0, 0));
    }

    @Override
    public Insets getBorderInsets(Component c, Insets insets) {
        insets.top = insets.bottom = component.getHeight();
        insets.left = insets.right = component.getWidth();
        return insets;
    }
}
