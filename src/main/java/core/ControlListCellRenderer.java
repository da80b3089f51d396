/*
 * Renders a ControlDescriptor as a panel with a bevelled key label on the leading side and a
 * delegate GameListCellRenderer's component in the centre. When the current control display has an
 * icon URL for the descriptor, the icon shows and the key label is hidden. Without a URL, the
 * label shows the descriptor's name instead. The panel serves as a list cell renderer, sizing the
 * icon from the list's font, or on its own through setControl, sizing it from the HUD small text
 * height. showText decides whether the description text appears beside the icon.
 */
package core;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.beans.BeanProperty;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.border.BevelBorder;

import talnovio.ControlDescriptor;

import util.HeightFillIcon;

public class ControlListCellRenderer extends JPanel implements ListCellRenderer<ControlDescriptor> {

    private static final double ICON_HEIGHT_MULTIPLIER = 1.2;

    private Control control;

    private boolean showText;

    /**
     * Creates new form ControlListCellRenderer
     */
    public ControlListCellRenderer() {
        initComponents();
        // Must come after initComponents, which creates the delegate whose renderer component is
        // placed in the centre.
        add(controlCellRenderer.renderer, BorderLayout.CENTER);
        showText = true;
    }

    @BeanProperty(preferred = true)
    public Control getControl() {
        return control;
    }

    @BeanProperty(preferred = true, visualUpdate = true)
    public void setControl(Control control) {
        this.control = control;
        // setDescriptor updates the key label and description text and hands back the icon URL
        // from the current control display.
        URL controlURL = setDescriptor(control);
        if (controlURL == null) {
            // No Component for Control available in this ControlDisplay.
            return;
        }
        HeightFillIcon icon = new HeightFillIcon(controlURL);
        // Sized from the HUD setting rather than a list font, e.g. a small text height of 24 gives
        // 28.8, truncated to 28 pixels.
        icon.setIconHeight((int) (ICON_HEIGHT_MULTIPLIER * ConfigurationData.getSmallTextHeight()));
        controlCellRenderer.renderer.setIcon(icon);
    }

    @Override
    public Component getListCellRendererComponent(JList<? extends ControlDescriptor> list, ControlDescriptor value,
            int index, boolean isSelected, boolean cellHasFocus) {
        // We use the list to determine what size the icon should be so that the icon is always the same size as the
        // adjacent text (or as close as possible).

        Font f = list.getFont();
        keyLabel.setFont(f);
        // A font height of 15 gives an icon 18 pixels tall, slightly taller than the adjacent
        // text.
        controlCellRenderer.setIconHeight((int) (ICON_HEIGHT_MULTIPLIER * list.getFontMetrics(f).getHeight()));
        // The delegate sets icon, text and colours first; setDescriptor runs after it so its text
        // choice and key label visibility take effect last.
        controlCellRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        setDescriptor(value);
        return this;
    }

    private URL setDescriptor(ControlDescriptor descriptor) {
        URL controlURL = ConfigurationData.getControlDisplay().getControlURL(descriptor);
        // The key label acts as the fallback and is shown only when the display has no icon for
        // this control.
        keyLabel.setVisible(controlURL == null);
        keyLabel.setText(descriptor.getName());
        // A null text leaves only the icon when showText is off.
        controlCellRenderer.renderer.setText(showText ? descriptor.getDescription() : null);
        return controlURL;
    }

    @BeanProperty(preferred = true)
    public boolean isShowText() {
        return showText;
    }

    @BeanProperty(preferred = true)
    public void setShowText(boolean showText) {
        // Takes effect on the next setControl or render call; nothing is repainted here.
        this.showText = showText;
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The icon URL is looked up at render time, so it follows whichever control display
        // ConfigurationData currently holds.
        controlCellRenderer = new GameListCellRenderer<ControlDescriptor>() {
            @Override
            protected URL getIconURL(ControlDescriptor c) {
                return ConfigurationData.getControlDisplay().getControlURL(c);
            }
        };
        keyLabel = new JLabel();

        setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
        setOpaque(false);
        setLayout(new BorderLayout(5, 0));

        keyLabel.setBackground(Color.white);
        keyLabel.setFont(FONT_MANAGER.getSmallFont());
        keyLabel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createBevelBorder(BevelBorder.RAISED),
                BorderFactory.createEmptyBorder(0, 8, 0, 8)));
        keyLabel.setOpaque(true);
        add(keyLabel, BorderLayout.LINE_START);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Static, so it is initialised before any constructor runs initComponents, which reads it for
     * the key label font.
     */
    private static final FontManager FONT_MANAGER = new FontManager();

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private GameListCellRenderer<ControlDescriptor> controlCellRenderer;
    private JLabel keyLabel;
    // End of variables declaration//GEN-END:variables
}
