package core;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.LayerUI;

/**
 * Paints the see-through backdrop of the game's HUD behind a layer's view.
 * Keeps no per-layer state, so one instance may be set on several layers.
 */
public class GameBackgroundUI extends LayerUI<JComponent> {

    private static final Color BACKGROUND_COLOR = new Color(0, 0, 0, 150);

    @Override
    public void paint(Graphics g, JComponent c) {
        g.setColor(BACKGROUND_COLOR);
        g.fillRect(0, 0, c.getWidth(), c.getHeight());
        super.paint(g, c);
    }
}
