package core;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.beans.BeanProperty;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JToolTip;
import javax.swing.ListSelectionModel;

import util.RunnableAction;

/**
 * A {@code GameList} is a shared starting point for lists used in the user
 * interface.
 *
 * @param <E> the type modeled by this {@code GameList}
 */
public class GameList<E> extends JList<E> {

    private boolean hoverSelect;
    private ActionListener actionListener;

    /**
     * Creates a new {@code GameList}.
     */
    public GameList() {
        initComponents();
        getActionMap().put("addToSelection", new RunnableAction(this::dispatchActionEvent));
    }

    @Override
    public JToolTip createToolTip() {
        return new GameToolTip();
    }

    /**
     * Adds an {link ActionListener} to the {@code GameList}.
     *
     * @param l the {link ActionListener} to add
     */
    public void addActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.add(actionListener, l);
    }

    /**
     * Removes an {link ActionListener} from the {@code GameList}.
     *
     * @param l the {link ActionListener} to remove
     */
    public void removeActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.remove(actionListener, l);
    }

    /**
     * Gets whether the {@code GameList} selects items when the mouse hovers over
     * them.
     *
     * @return whether the {@code GameList} selects items when the mouse hovers
     * over
     * them
     */
    @BeanProperty(preferred = true)
    public boolean isHoverSelect() {
        return hoverSelect;
    }

    /**
     * Sets whether the {@code GameList} selects items when the mouse hovers
     * over
     * them.
     *
     * @param hoverSelect whether the {@code GameList} selects items when the
     * mouse hovers over
     * them
     */
    @BeanProperty(preferred = true)
    public void setHoverSelect(boolean hoverSelect) {
        this.hoverSelect = hoverSelect;
    }

    /**
     * Dispatches an
     * {@link ActionEvent#ACTION_PERFORMED ACTION_PERFORMED event} to all registered {@link ActionListener}s
     * if an item is selected.
     */
    public void dispatchActionEvent() {
        if (actionListener != null && !isSelectionEmpty()) {
            actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "listSelection"));
        }
    }

    // Generated code.
    // <editor-fold defaultstate="collapsed" desc="Generated Code.">//GEN-BEGIN:initComponents
    private void initComponents() {

        cellRenderer = new GameListCellRenderer<>();

        setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        setFont(FONT_MANAGER.getSmallFont());
        setForeground(Color.white);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setCellRenderer(cellRenderer);
        setFocusable(false);
        setOpaque(false);
        addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent evt) {
                formMouseMoved(evt);
            }
        });
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                formMouseClicked(evt);
            }
        });
    }// </editor-fold>//GEN-END:initComponents

    private void formMouseMoved(MouseEvent evt) {//GEN-FIRST:event_formMouseMoved
        if (hoverSelect) {
            setSelectedIndex(locationToIndex(evt.getPoint()));
        }
    }//GEN-LAST:event_formMouseMoved

    private void formMouseClicked(MouseEvent evt) {//GEN-FIRST:event_formMouseClicked
        dispatchActionEvent();
    }//GEN-LAST:event_formMouseClicked

    private static final FontManager FONT_MANAGER = new FontManager();
    private GameListCellRenderer cellRenderer;
}
