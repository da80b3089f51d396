package core;

import java.awt.Color;
import java.awt.Component;
import java.beans.BeanProperty;
import java.net.URL;
import java.util.HashMap;
import java.util.Objects;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import util.Describable;
import util.HeightFillIcon;

/**
 * A cell renderer that is shared by all game lists.
 *
 * @param <E> the type modeled by this {@code GameList}
 */
public class GameListCellRenderer<E> implements ListCellRenderer<E> {

    /**
     * The underlying renderer. Should be accessible for further renderer
     * configuration.
     */
    public final DefaultListCellRenderer renderer;
    private final HashMap<E, HeightFillIcon> icons;
    private int iconHeight = ConfigurationData.getSmallTextHeight();

    /**
     * Creates a new {@code GameListCellRenderer} with the default settings.
     *
     * @see DefaultListCellRenderer
     */
    public GameListCellRenderer() {
        renderer = new DefaultListCellRenderer();
        icons = new HashMap<>();
        renderer.setFont(FontManager.FONT_MANAGER.getSmallFont());
        renderer.setForeground(Color.WHITE);
        renderer.setOpaque(false);
    }

    @Override
    public Component getListCellRendererComponent(JList<? extends E> list, E value, int index, boolean isSelected,
            boolean cellHasFocus) {
        String display = value instanceof Describable d ? d.getName() : Objects.toString(value);
        renderer.getListCellRendererComponent(list, display, index, isSelected, cellHasFocus);
        renderer.setOpaque(isSelected);
        HeightFillIcon icon = null;
        if (icons.containsKey(value)) {
            icon = icons.get(value);
        } else if (getIconURL(value) instanceof URL url) {
            icon = new HeightFillIcon(url);
        }
        if (icon instanceof HeightFillIcon hfi) {
            hfi.setIconHeight(iconHeight);
        }
        icons.put(value, icon);
        renderer.setIcon(icon);
        return renderer;
    }

    /**
     * Gets the URL of the icon for {@code value}. If the URL is null, then it
     * is considered that the value does not have any icon.
     *
     * @param value the value
     * @return the icon URL associated with {@code value}, or null if no icon or
     * value is supposed to be displayed
     */
    protected URL getIconURL(E value) {
        return value instanceof ImageURLSupplier e ? e.getImageURL() : null;
    }

    /**
     * Gets the height of the icon, in pixels.
     *
     * @return the icon height, in pixels
     */
    @BeanProperty(preferred = true)
    public int getIconHeight() {
        return iconHeight;
    }

    /**
     * Sets the height of the icon, in pixels.
     *
     * @param iconHeight the icon height, in pixels.
     */
    @BeanProperty(preferred = true)
    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }
}
