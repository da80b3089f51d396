/*
 * A Swing panel for a column-matching puzzle: it shows MageColumn objects in a single horizontal
 * list and lets the user mark one column as independent and one or more as dependent, using mouse
 * buttons or key bindings. Sorting then runs the selected columns through their own sort methods
 * and starts a match check, either after a timer delay or at once, depending on matchAnimation.
 * The check may remove the independent column, look for a synchronization against an activated
 * column, rebuild the board with a changed row count, report the result to MageListener objects
 * and clear the selection. The list model, currentRows, removeIndependent and the two one-shot
 * timers are shared across these steps, and keyboard actions are disabled while either timer is
 * running.
 */
package mage;

import core.ConfigurationData;
import core.Control;
import core.FontManager;
import core.GameBackgroundUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.beans.BeanProperty;
import java.beans.PropertyChangeEvent;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.InputMap;
import javax.swing.JLabel;
import javax.swing.JLayer;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import util.ColorIcon;
import util.RunnableAction;

/**
 * Used to display and hold the MageColumns, and handles the overall game logic
 */
public class MageColumnsPanel extends JPanel {

    // <editor-fold defaultstate="collapsed" desc="Class Fields">

    private static final int DEFAULT_ROWS = 4;

    /**
     * Together with DEFAULT_ROWS, this gives the constructor's starting board of 4 digit rows by 3
     * columns.
     */
    private static final int DEFAULT_COLUMNS = 3;

    /**
     * The colour swatch icons are sized to this fraction of the indicator label's preferred
     * height; for example, an 18-pixel label gives (int) 13.5 = 13 pixels.
     */
    private static final double COLOR_ICON_SCALE = 0.75;

    // The recorder for Mage games
    private MageRecording recorder;

    // Delays the match check so the sorted columns can be shown (tutorial animation)
    private final Timer showMatchesTimer = new Timer(750, e -> {
        // In tutorial mode, the match check therefore runs about 750 + 50 = 800 ms after a sort.
        // Any WhiteoutAdapter attached to this timer fires on the same tick.
        this.checkForMatchesTimer.start();
        // Repaints so that a whiteout applied on this tick becomes visible.
        repaint();
    });

    // Checks if there are any matches
    private final Timer checkForMatchesTimer = new Timer(50, e -> checkForMatches());

    // Factory for generating new MageColumns
    private MageColumnsFactory columnsFactory;

    // Wanted rows of columns
    private int rows;

    // Actual number of rows
    private int currentRows;

    // Number of columns
    private int columns;

    // Whether a drag is in progress, so a drag only selects once
    private boolean dragging;

    // Whether the independent column should be removed when checking for matches
    private boolean removeIndependent;

    /**
     * Selects the path that startMatchTimer takes and whether the independent column is whited out
     * at once, after the tutorial delay, or not at all.
     */
    private MatchAnimation matchAnimation = MatchAnimation.DEFAULT;

    /**
     * When false, selecting a dependent column clears any other dependent. When true, several
     * columns can be marked, but the sort and the match check each keep only the last dependent
     * they find in model order.
     */
    private boolean multipleDependents;

    // <editor-fold defaultstate="collapsed" desc="Match Handling - Mouse Event Match Handling">
    private record WhiteoutAdapter(MageColumn column) implements ActionListener {

        /**
         * Fires once: it whites out the column on the first tick and then detaches itself, so a
         * later tutorial sort does not white out this column again.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            column.setWhiteout(true);
            ((Timer) e.getSource()).removeActionListener(this);
            }

        }

    /**
     * Creates new form MageColumnsPanel based on default parameters
     */
    public MageColumnsPanel() {
        // Must run first, because every component used below is created there.
        initComponents();
        // The factory must exist before setMageDimensions below generates the first columns;
        // setColumnsFactory can replace it later.
        columnsFactory = new MageColumnsFactory(0L);
        // Both timers are one-shot; a repeating check timer would run checkForMatches every 50 ms.
        showMatchesTimer.setRepeats(false);
        checkForMatchesTimer.setRepeats(false);
        // Scales the swatches to the label text height, so the icon lines up with the indicator
        // text.
        int colorIconHeight = (int) (independentLabel.getPreferredSize().height * COLOR_ICON_SCALE);
        independentColorIcon.setIconDim(colorIconHeight);
        dependentColorIcon.setIconDim(colorIconHeight);
        // Builds the initial board and hides both indicators.
        setMageDimensions(DEFAULT_ROWS, DEFAULT_COLUMNS);
        // The bindings go into the list's WHEN_FOCUSED input map, so the keys work only while the
        // list has focus.
        InputMap im = columnsList.getInputMap();
        ActionMap am = columnsList.getActionMap();
        im.put(Control.RESET_COLUMNS.getKeyStroke(), Control.RESET_COLUMNS);
        // Each command is wrapped in MageColumnsPanelAction, which repaints after running and
        // reports itself disabled while a match check is pending.
        am.put(Control.RESET_COLUMNS, new MageColumnsPanelAction(this::reset));
        im.put(Control.SELECT_INDEPENDENT.getKeyStroke(), Control.SELECT_INDEPENDENT);
        am.put(Control.SELECT_INDEPENDENT, new MageColumnsPanelAction(this::selectIndependent));
        im.put(Control.SELECT_DEPENDENT.getKeyStroke(), Control.SELECT_DEPENDENT);
        am.put(Control.SELECT_DEPENDENT, new MageColumnsPanelAction(this::selectDependent));
        im.put(Control.CLEAR_SELECTION.getKeyStroke(), Control.CLEAR_SELECTION);
        am.put(Control.CLEAR_SELECTION, new MageColumnsPanelAction(this::clearSelection));
        im.put(Control.SORT_COLUMNS.getKeyStroke(), Control.SORT_COLUMNS);
        am.put(Control.SORT_COLUMNS, new MageColumnsPanelAction(this::sortMageColumns));
        im.put(Control.FLIP_COLUMNS.getKeyStroke(), Control.FLIP_COLUMNS);
        am.put(Control.FLIP_COLUMNS, new MageColumnsPanelAction(this::sortMageColumns));
        // These keystrokes are mapped to an action key that has no action, overriding the list's
        // own navigation for those keys.
        im.put(Control.PREVIOUS_ITEM.getKeyStroke(), "none");
        im.put(Control.NEXT_ITEM.getKeyStroke(), "none");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.SHIFT_DOWN_MASK), "none");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.SHIFT_DOWN_MASK), "none");
    }

    /**
     * Sets up the dimensions of the MageColumns
     *
     * @param rows the rows to use (the digits)
     * @param columns the columns to use (the MageColumn objects)
     */
    public void setMageDimensions(int rows, int columns) {
        // rows is the full digit count that reset and full synchronization restore; currentRows is
        // the count actually generated, and it drops by one after each max match.
        this.rows = rows;
        currentRows = rows;
        this.columns = columns;
        regenerateColumns();
        // The labels are hidden directly, without sending deselection events to listeners.
        independentLabel.setVisible(false);
        dependentLabel.setVisible(false);
    }

    /**
     * Resets the MageColumns list to the initial values
     */
    public void reset() {
        // Listeners hear about the reset before the selection is cleared and the board is rebuilt.
        for (MageListener l : getListeners(MageListener.class)) {
            l.mageReset();
        }
        // Undoes any row reductions from earlier max matches; for example, 2 rows go back to 4.
        currentRows = rows;
        // Clears the old columns first, so selection listeners get their events before those
        // columns are replaced.
        clearSelection();
        regenerateColumns();
    }

    /**
     * Replaces the columns in the ListModel with new ones from the MageColumnsFactory, keeping the selected index
     */
    public void regenerateColumns() {
        // The list cursor position is saved because clearing the model drops the list selection.
        // If the new board is shorter than that index, JList ignores the restore.
        int selectedIndex = columnsList.getSelectedIndex();
        columnsModel.clear();
        for (MageColumn c : columnsFactory.generateColumns(currentRows, columns)) {
            columnsModel.addElement(c);
        }
        columnsList.setSelectedIndex(selectedIndex);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Selection Handling - Selection Handling">

    private Iterable<MageColumn> columns() {
        // Each call to iterator() starts a fresh enumeration of the live model, so nested loops
        // over columns() get independent iterators.
        return columnsModel.elements()::asIterator;
    }

    /**
     * Toggles the selected column as the independent column, deselecting any other independent column
     */
    public void selectIndependent() {
        boolean independentSelected = false;
        int i = 0;
        for (Iterator<MageColumn> columns = columns().iterator(); columns.hasNext(); i++) {
            MageColumn c = columns.next();
            MageColumnSelection selection = c.getColumnSelection();
            // Only the cursor column and any column already marked independent are touched. For
            // example, if column 0 is independent and the cursor is on an unmarked column 2,
            // column 0 is cleared and column 2 becomes independent. If the cursor is on the
            // independent column itself, it is only toggled off.
            if (i == columnsList.getSelectedIndex() || selection == MageColumnSelection.INDEPENDENT_SELECTED) {
                switch (selection) {
                    case INDEPENDENT_SELECTED -> {
                        c.setColumnSelection(MageColumnSelection.NO_SELECTION);
                        independentDeselected();
                    }
                    // A dependent column turned independent sends a dependent-deselected event
                    // before the later selected event.
                    case DEPENDENT_SELECTED -> {
                        c.setColumnSelection(MageColumnSelection.INDEPENDENT_SELECTED);
                        dependentDeselected();
                        independentSelected = true;
                    }
                    case NO_SELECTION -> {
                        c.setColumnSelection(MageColumnSelection.INDEPENDENT_SELECTED);
                        independentSelected = true;
                    }
                    default -> {}
                }
            }
        }
        // The selected event is sent once, after the loop, so listeners see any deselection first.
        if (independentSelected) {
            independentSelected();
        }
    }

    /**
     * Toggles the selected column as a dependent column; unless multiple dependents are allowed, any other dependent
     * column is deselected
     */
    public void selectDependent() {
        boolean dependentSelected = false;
        int i = 0;
        for (Iterator<MageColumn> columns = columns().iterator(); columns.hasNext(); i++) {
            MageColumn c = columns.next();
            MageColumnSelection selection = c.getColumnSelection();
            // Because && binds tighter than ||, other dependent columns are visited only when
            // multipleDependents is false; otherwise only the cursor column changes.
            if (i == columnsList.getSelectedIndex() || selection == MageColumnSelection.DEPENDENT_SELECTED && !multipleDependents) {
                switch (selection) {
                    // An independent column re-marked as dependent loses its independent role, and
                    // the independent label hides.
                    case INDEPENDENT_SELECTED -> {
                        c.setColumnSelection(MageColumnSelection.DEPENDENT_SELECTED);
                        independentDeselected();
                        dependentSelected = true;
                    }
                    case DEPENDENT_SELECTED -> {
                        c.setColumnSelection(MageColumnSelection.NO_SELECTION);
                        dependentDeselected();
                    }
                    case NO_SELECTION -> {
                        c.setColumnSelection(MageColumnSelection.DEPENDENT_SELECTED);
                        dependentSelected = true;
                    }
                    default -> {}
                }
            }
        }
        if (dependentSelected) {
            dependentSelected();
        }
    }

    /**
     * Clears any current column selection set
     */
    public void clearSelection() {
        columns().forEach(c -> c.setColumnSelection(MageColumnSelection.NO_SELECTION));
        independentDeselected();
        dependentDeselected();
        // If nothing is selected (-1), the cursor moves to index 0, so keyboard commands have a
        // target. On an empty board the index is ignored.
        columnsList.setSelectedIndex(Math.max(columnsList.getSelectedIndex(), 0));
        // The selectionCleared event is sent in addition to the per-role deselection events above.
        for (MageSelectionListener m : getListeners(MageSelectionListener.class)) {
            m.selectionCleared();
        }
        repaint();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Column Sort Handling - Column Sort Handling">

    /**
     * Sorts the selected columns and starts checking for matches
     */
    public void sortMageColumns() {
        MageColumn independentColumn = null;
        MageColumn dependentColumn = null;
        // Non-interactable columns are ignored even when marked. Later marked columns overwrite
        // earlier ones.
        for (MageColumn c : columns()) { // Keep track of both independent and dependent in same iteration
            if (!c.isInteractable()) {
                continue;
            }
            switch (c.getColumnSelection()) {
                case INDEPENDENT_SELECTED -> independentColumn = c;
                case DEPENDENT_SELECTED -> dependentColumn = c;
                default -> {}
            }
        }
        if (independentColumn == null && dependentColumn == null) //If nothing is selected, do nothing
        {
            return;
        } else if (independentColumn != null && dependentColumn == null) { //If only an independent is selected, do not do comparison, don't remove
            independentColumn.sortColumn(null);
            removeIndependent = false;
            startMatchTimer();
            return;
        }
        if (dependentColumn != null) { //If a dependent is selected, sort it against the independent
            // With no independent column, the dependent sorts against null. removeIndependent is
            // still set, but the later removeElement(null) finds nothing, so no column is removed.
            dependentColumn.sortColumn(independentColumn);
        }
        if (independentColumn != null) {
            // Sorts the independent column's digits, then whites it out either now (DEFAULT) or on
            // the tutorial tick. NO_ANIMATION applies no whiteout.
            independentColumn.sortDigits();
            switch (matchAnimation) {
                case TUTORIAL -> showMatchesTimer.addActionListener(new WhiteoutAdapter(independentColumn));
                case DEFAULT -> independentColumn.setWhiteout(true);
            }
        }
        removeIndependent = true;
        startMatchTimer();
    }

    /**
     * The check runs after about 800 ms (TUTORIAL), after 50 ms (DEFAULT), or synchronously
     * (NO_ANIMATION); only the timed paths make isMatchingInProgress true.
     */
    private void startMatchTimer() {
        switch (matchAnimation) {
            case TUTORIAL -> showMatchesTimer.start();
            case DEFAULT -> checkForMatchesTimer.start();
            case NO_ANIMATION -> checkForMatches();
            default -> {}
        }
    }

    /**
     * The selection is read again from the model because this may run later than the sort that set
     * it.
     */
    private void checkForMatches() {
        MageColumn independentColumn = null;
        MageColumn dependentColumn = null;
        for (MageColumn c : columns()) {
            switch (c.getColumnSelection()) {
                case INDEPENDENT_SELECTED -> independentColumn = c;
                case DEPENDENT_SELECTED -> dependentColumn = c;
                default -> {}
            }
        }
        // Removing the independent column first keeps it out of the search and the count. For
        // example, a 3-column board reports columnsSorted(2).
        if (removeIndependent) {
            columnsModel.removeElement(independentColumn);
        }
        MageColumn activatedColumn = null;
        boolean fullSynchronization = false;
        int matchIndex = -1;
        for (MageListener l : listenerList.getListeners(MageListener.class)) {
            l.columnsSorted(columnsModel.size());
        }
        // The labelled break stops both loops at the first hit, so the first pair in model order
        // wins. Full synchronization is tested before a max digit sync for each pair.
        search:
        for (MageColumn check : columns()) {
            for (MageColumn against : columns()) {
                if (check == against || !against.isActivated()) {
                    continue; //Only compare against other, activated columns
                }
                if (check.isFullSynchronization(against)) {
                    activatedColumn = against;
                    fullSynchronization = true;
                    break search;
                }
                // A result of -1 means no sync. A full-synchronization hit therefore always
                // reports -1, because any earlier assignment must have been -1 for the search to
                // continue.
                matchIndex = check.getMaxDigitSyncIndex(against);
                if (matchIndex != -1) {
                    activatedColumn = against;
                    break search;
                }
            }
        }
        // With no match the board keeps its row count; only the earlier removal of the independent
        // column, if any, remains.
        if (activatedColumn == null) {
            clearSelection();
            return;
        }
        // Captures the digit count before currentRows changes, so listeners get the pre-match
        // size.
        int digits = currentRows;
        // Both counts start at 1 for the activated column itself. For example, if it matches an
        // unactivated B and an activated C, the result is matchedColumns 3 and matchedActivated 2.
        int matchedColumns = 1;
        int matchedActivated = 1;
        for (MageColumn against : columns()) {
            if (activatedColumn != against && (activatedColumn.getMaxDigitSyncIndex(against) != -1 || activatedColumn.isFullSynchronization(against))) {
                matchedColumns++;
                matchedActivated += against.isActivated() ? 1 : 0;
            }
        }
        // With rows 4, successive max matches give 3 and then 2 rows; a full synchronization goes
        // back to 4.
        currentRows = fullSynchronization ? rows : currentRows - 1;
        // Every column is replaced with a fresh one, so per-column state such as whiteout does not
        // carry over.
        regenerateColumns();
        for (MageListener l : listenerList.getListeners(MageListener.class)) {
            if (fullSynchronization) {
                l.fullSynchronization(digits, matchedColumns, matchedActivated, matchIndex);
            } else {
                l.maxMatched(digits, matchedColumns, matchedActivated, matchIndex);
            }
        }
        // Runs after the rebuild, so it clears the new columns and sends selectionCleared.
        clearSelection();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Configuration Getters and Setters - Configuration Getters and Setters">

    @BeanProperty(preferred = true)
    public MageColumnsFactory getColumnsFactory() {
        return columnsFactory;
    }

    /**
     * The new factory is used only at the next regeneration; the current board stays.
     */
    @BeanProperty(preferred = true)
    public void setColumnsFactory(MageColumnsFactory columnsFactory) {
        MageColumnsFactory old = this.columnsFactory;
        this.columnsFactory = columnsFactory;
        firePropertyChange("columnsFactory", old, columnsFactory);
    }

    /**
     * Moves the recorder's list selection listener from the old recorder to the new one; a null
     * old or new value makes that call do nothing. The property event reaches formPropertyChange,
     * which re-registers the recorder if it implements either Mage listener interface.
     */
    public void setMageRecorder(MageRecording recorder) {
        columnsList.removeListSelectionListener(this.recorder);
        MageRecording old = this.recorder;
        this.recorder = recorder;
        firePropertyChange("mageRecorder", old, recorder);
        columnsList.addListSelectionListener(recorder);
    }

    @BeanProperty(preferred = true)
    public ListSelectionModel getSelectionModel() {
        return columnsList.getSelectionModel();
    }

    /**
     * Replacing the model makes the list fire a property change, which goes through the same
     * listener rewiring as the panel's own properties.
     */
    @BeanProperty(preferred = true)
    public void setSelectionModel(ListSelectionModel selectionModel) {
        columnsList.setSelectionModel(selectionModel);
    }

    @BeanProperty(preferred = true)
    public MatchAnimation getMatchAnimation() {
        return matchAnimation;
    }

    /**
     * Takes effect at the next sort; unlike the factory and recorder setters, this fires no
     * property change.
     */
    @BeanProperty(preferred = true)
    public void setMatchAnimation(MatchAnimation matchAnimation) {
        this.matchAnimation = matchAnimation;
    }

    @BeanProperty(preferred = true)
    public boolean isMultipleDependents() {
        return multipleDependents;
    }

    @BeanProperty(preferred = true)
    public void setMultipleDependents(boolean multipleDependents) {
        this.multipleDependents = multipleDependents;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Listener Registration - Listener Registration">

    public void addMageListener(MageListener l) {
        // Listeners are stored in JComponent's listenerList, which is where both getListeners and
        // listenerList.getListeners look them up.
        listenerList.add(MageListener.class, l);
    }

    public void removeMageListener(MageListener l) {
        listenerList.remove(MageListener.class, l);
    }

    public void addMageSelectionListener(MageSelectionListener l) {
        listenerList.add(MageSelectionListener.class, l);
    }

    public void removeMageSelectionListener(MageSelectionListener l) {
        listenerList.remove(MageSelectionListener.class, l);
    }

    private void dependentSelected() {
        // The indicator label appears only when indicators are enabled in the configuration, but
        // listeners are notified either way.
        dependentLabel.setVisible(ConfigurationData.isMageIndicators());
        for (MageSelectionListener l : listenerList.getListeners(MageSelectionListener.class)) {
            l.dependentSelected();
        }
    }

    private void independentSelected() {
        independentLabel.setVisible(ConfigurationData.isMageIndicators());
        for (MageSelectionListener l : listenerList.getListeners(MageSelectionListener.class)) {
            l.independentSelected();
        }
    }

    private void dependentDeselected() {
        // Deselection hides the label whatever the configuration says.
        dependentLabel.setVisible(false);
        for (MageSelectionListener l : listenerList.getListeners(MageSelectionListener.class)) {
            l.dependentDeselected();
        }
    }

    private void independentDeselected() {
        independentLabel.setVisible(false);
        for (MageSelectionListener l : listenerList.getListeners(MageSelectionListener.class)) {
            l.independentDeselected();
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Match Info Getters - Match Info Getters">

    public boolean isMatchingInProgress() {
        // True from a timed sort until the check timer fires; it is never true under NO_ANIMATION.
        return showMatchesTimer.isRunning() || checkForMatchesTimer.isRunning();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Inherited Method Overrides - Inherited Method Overrides">

    @Override
    public boolean requestFocusInWindow() {
        // Focus goes to the list because the key bindings live in its focused input map.
        return columnsList.requestFocusInWindow();
    }
    // </editor-fold>
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Generated Code - Generated Code">
    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The
     * content of this method is always regenerated by the Form Editor.
     */
    private void initComponents() {
        columnsModel = new DefaultListModel<>();
        columnsRenderer = new MageColumnCellRenderer();
        gameBackgroundUI = new GameBackgroundUI();
        columnsList = new JList<>();
        independentColorIcon = new ColorIcon();
        dependentColorIcon = new ColorIcon();
        columnsLayer = new JLayer<>();
        selectionPanel = new JPanel();
        independentLabel = new JLabel();
        dependentLabel = new JLabel();
        columnsList.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        columnsList.setFont(FONT_MANAGER.getMageFont());
        columnsList.setForeground(Color.white);
        columnsList.setModel(columnsModel);
        columnsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        columnsList.setCellRenderer(columnsRenderer);
        // With HORIZONTAL_WRAP and a visible row count of 1, the columns are laid out side by side
        // in a single row.
        columnsList.setLayoutOrientation(JList.HORIZONTAL_WRAP);
        columnsList.setOpaque(false);
        columnsList.setVisibleRowCount(1);
        columnsList.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                columnsListMouseDragged(evt);
            }

            public void mouseMoved(MouseEvent evt) {
                columnsListMouseMoved(evt);
            }
        });
        columnsList.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                columnsListMouseClicked(evt);
            }
        });
        // Property changes on the list go through the same listener-rewiring handler as the
        // panel's own properties.
        columnsList.addPropertyChangeListener(this::columnsListPropertyChange);

        independentColorIcon.setColor(Color.blue);

        dependentColorIcon.setColor(Color.cyan);
        setOpaque(false);
        addPropertyChangeListener(this::formPropertyChange);
        setLayout(new BorderLayout());

        // The list is painted inside a JLayer whose UI draws the game background.
        columnsLayer.setUI(gameBackgroundUI);
        columnsLayer.setView(columnsList);
        add(columnsLayer, BorderLayout.CENTER);

        selectionPanel.setOpaque(false);
        // Two grid rows stack the independent indicator above the dependent one.
        selectionPanel.setLayout(new GridLayout(2, 1));

        independentLabel.setFont(FONT_MANAGER.getSmallFont());
        independentLabel.setForeground(Color.white);
        independentLabel.setIcon(independentColorIcon);
        ResourceBundle bundle = ResourceBundle.getBundle("i18n/resource/Misc");
        independentLabel.setText(bundle.getString("INDEPENDENT_COLUMN"));
        selectionPanel.add(independentLabel);

        dependentLabel.setFont(FONT_MANAGER.getSmallFont());
        dependentLabel.setForeground(Color.white);
        dependentLabel.setIcon(dependentColorIcon);
        dependentLabel.setText(bundle.getString("DEPENDENT_COLUMN"));
        selectionPanel.add(dependentLabel);

        add(selectionPanel, BorderLayout.PAGE_END);
    }

    private void columnsListMouseClicked(MouseEvent evt) {
        // Moves the list cursor to the cell nearest the click before acting, so the selection
        // methods work on that cell.
        columnsList.setSelectedIndex(columnsList.locationToIndex(evt.getPoint()));
        // Left button marks a dependent, right button marks the independent, and middle button
        // clears all marks.
        if (SwingUtilities.isLeftMouseButton(evt)) {
            selectDependent();
        } else if (SwingUtilities.isRightMouseButton(evt)) {
            selectIndependent();
        } else if (SwingUtilities.isMiddleMouseButton(evt)) {
            clearSelection();
        }
        repaint();
    }

    private void columnsListMouseDragged(MouseEvent evt) {
        // Only the first drag event acts as a click, so a drag toggles one column rather than
        // flipping it on every motion event.
        if (!dragging) {
            columnsListMouseClicked(evt);
        }
        dragging = true;
    }

    private void columnsListMouseMoved(MouseEvent evt) {
        // Plain motion ends the drag, so the next drag can toggle again.
        dragging = false;
    }

    private void columnsListPropertyChange(PropertyChangeEvent evt) {
        formPropertyChange(evt);
    }

    private void formPropertyChange(PropertyChangeEvent evt) {
        // Any bound property whose old or new value implements a Mage listener interface moves
        // that listener's registration. Both checks run, so an object implementing both interfaces
        // is rewired for each.
        if (evt.getOldValue() instanceof MageListener ml) {
            removeMageListener(ml);
        }
        if (evt.getOldValue() instanceof MageSelectionListener msl) {
            removeMageSelectionListener(msl);
        }
        if (evt.getNewValue() instanceof MageListener ml) {
            addMageListener(ml);
        }
        if (evt.getNewValue() instanceof MageSelectionListener msl) {
            addMageSelectionListener(msl);
        }
    }
    // </editor-fold>

    private static final FontManager FONT_MANAGER = new FontManager();
    private JLayer columnsLayer;
    private JList<MageColumn> columnsList;
    private DefaultListModel<MageColumn> columnsModel;
    private MageColumnCellRenderer columnsRenderer;
    private GameBackgroundUI gameBackgroundUI;
    private JPanel selectionPanel;
    private JLabel independentLabel;
    private JLabel dependentLabel;
    private ColorIcon independentColorIcon;
    private ColorIcon dependentColorIcon;

    // <editor-fold defaultstate="collapsed" desc="Inner Classes - Inner Classes">

    private final class MageColumnsPanelAction extends RunnableAction {

        private MageColumnsPanelAction(Runnable runnable) {
            super(runnable);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Runs the wrapped command, then repaints so selection changes show at once.
            super.actionPerformed(e);
            MageColumnsPanel.this.repaint();
        }

        @Override
        public boolean isEnabled() {
            // A disabled action is skipped by the key binding, so keys cannot change the board
            // while a match check is pending.
            return !MageColumnsPanel.this.isMatchingInProgress();
        }

    }
    // </editor-fold>

}
