/*
 * A toggle button styled as a game menu entry, with the game font, white text, no border or fill,
 * and left-aligned text. When deselected it shows a blank spacer icon, and when selected it shows
 * a HeightFillIcon. Both icons follow the font's line height. Hovering while enabled, or gaining
 * focus, selects the button. A property listener keeps the selected icon's height in step with the
 * font, and tooltips come from GameToolTip.
 */
package core;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.Icon;
import javax.swing.JToggleButton;
import javax.swing.JToolTip;
import javax.swing.SwingConstants;

import util.HeightFillIcon;

public class MenuButton extends JToggleButton {
    /**
     * Paints nothing but reserves a square as wide as the current font's line height, so
     * deselected text keeps the same offset from the left edge.
     */
    private final Icon deselectedIcon = new Icon() {
        @Override
        public void paintIcon(Component c, Graphics g, int x, int y) {
        }

        @Override
        public int getIconWidth() {
            return getIconHeight();
        }

        @Override
        public int getIconHeight() {
            return getFontMetrics(getFont()).getHeight();
        }
    };

    public MenuButton() {
        initComponents();
        setIcon(deselectedIcon);
        // The listener is already registered by initComponents, so this call fires a
        // "selectedIcon" change that sizes the icon to the font height. The setFont call in
        // initComponents happens before the listener exists.
        setSelectedIcon(new HeightFillIcon(GameGUI.MISSING_ICON_URL));
    }

    @Override public JToolTip createToolTip() {
        return new GameToolTip();
    }

    @Override public Point getToolTipLocation(MouseEvent event) {
        return GameToolTip.getToolTipPoint(event);
    }

    private void initComponents() {

        setFont(FONT_MANAGER.getGameFont());
        setForeground(Color.white);
        setBorder(null);
        setContentAreaFilled(false);
        setHorizontalAlignment(SwingConstants.LEFT);
        addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                formFocusGained(evt);
            }
        });
        addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                formMouseEntered(evt);
            }
        });
        addPropertyChangeListener(this::formPropertyChange);
    }

    private void formMouseEntered(MouseEvent evt) {
        // Hovering a disabled button deselects it instead of selecting it.
        setSelected(isEnabled());
    }

    private void formPropertyChange(PropertyChangeEvent evt) {
        switch (evt.getPropertyName()) {
            case "font", "selectedIcon" -> {
                // Only a HeightFillIcon is resized, so any other selected icon keeps its own size.
                if (getSelectedIcon() instanceof HeightFillIcon hfi) {
                    hfi.setIconHeight(getFontMetrics(getFont()).getHeight());
                }
            }
            default -> {
            }
        }
    }

    private void formFocusGained(FocusEvent evt) {
        setSelected(true);
    }

    /**
     * A single FontManager shared by every button; it supplies the font applied in initComponents.
     */
    private static final FontManager FONT_MANAGER = new FontManager();
}
