package core;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JToolTip;

/**
 * A tool tip that is shared by all game components.
 */
public class GameToolTip extends JToolTip {

    private static final FontManager FONT_MANAGER = new FontManager();

    /**
     * Creates a new {@code GameToolTip}.
     */
    public GameToolTip() {
        initComponents();
    }

    /**
     * Positions a mouse event's location for a tool tip to have the default
     * offset.
     *
     * @param event the event
     * @return the offset location
     */
    public static Point getToolTipPoint(MouseEvent event) {
        return new Point(event.getX(), event.getY() + 15);
    }

    // Generated Code.
    // <editor-fold defaultstate="collapsed" desc="Generated Code.">//GEN-BEGIN:initComponents
    private void initComponents() {

        setBackground(Color.black);
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        setForeground(Color.white);
        setFont(FONT_MANAGER.getSmallFont());
    }// </editor-fold>//GEN-END:initComponents
}
