/*
 * Renders pause-log entries: after the base renderer prepares the shared component, each entry's
 * type sets its font, label text and top padding.
 */
package pause;

import character.TalnovioCharacter;

import core.FontManager;
import core.GameListCellRenderer;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JList;
import javax.swing.border.EmptyBorder;

import scenario.Scenario;

public class LogListCellRenderer extends GameListCellRenderer {
    private static final FontManager FONT_MANAGER = new FontManager();
    private static final int TOP_PADDING = 15;

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // Runs first so the font, text and border set below override the base settings.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        
        var topPadding = TOP_PADDING;
        
        Font font = switch (value) {
            case Scenario s -> FONT_MANAGER.getLargeFont();
            // Characters show their name, in the game font with 15 pixels of top padding.
            case TalnovioCharacter c -> {
                renderer.setText(c.getName());
                yield FONT_MANAGER.getGameFont();
            }
            // Other entries, such as dialog strings, get no top padding and the small font.
            default -> {
                topPadding = 0;
                yield FONT_MANAGER.getSmallFont();
            }
        };
        renderer.setFont(font);
        renderer.setBorder(new EmptyBorder(topPadding, 0, 0, 0));
        
        return renderer;
    }
}
