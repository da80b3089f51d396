/*
 * Builds the home HUD overlay: a card-layout panel whose one card stacks a fast-travel area, a
 * particle panel for wall decorations and activities, and an invisible button that holds keyboard
 * focus. The constructor lays out the components first, then fills the options panel with one
 * button per eligible home scenario, placed above the fixed map and cancel buttons. The
 * fast-travel key is bound on the focus-holding button; pressing it swaps the hint layer for the
 * options layer, and quit() or the cancel button swaps them back. Whether the hint shows depends
 * on both the unlock flag and whether the focus-holding button has focus.
 */
package scenario;

import core.Control;
import core.ControlListCellRenderer;
import core.GameBackgroundUI;
import core.GameGUI;
import core.MenuButton;

import item.WallDecoration;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.geom.Point2D;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.OverlayLayout;

import particle.HomeActivityParticle;
import particle.ParticlePanel;
import particle.WallDecorationParticle;

import util.RelativePointSupplier;

public final class HomeHUDPanel extends JPanel implements QuitHUDComponent {

    private final HomeScenario homeScenario;
    /**
     * Fixed at construction from whether the platinum mansion introduction has been played; every
     * later change to the hint layer's visibility reads it, so a change in that status only takes
     * effect in a new panel.
     */
    private final boolean fastTravelEnabled;

    private ParticlePanel activityPanel;
    private MenuButton cancelButton;
    private JButton defaultFocusOwner;
    private JLayer fastTravelControlLayer;
    private ControlListCellRenderer fastTravelControlPanel;
    private JLayer fastTravelOptionsLayer;
    private JPanel fastTravelOptionsPanel;
    private JPanel fastTravelPanel;
    private Box.Filler filler;
    private GameBackgroundUI gameBackgroundUI;
    private JPanel idlePanel;
    private ButtonGroup optionsGroup;
    private MenuButton talnovioMapButton;

    public HomeHUDPanel(HomeScenario homeScenario) {
        // Must run first, because every component field used below is created inside
        // initComponents.
        initComponents();
        this.homeScenario = homeScenario;
        fastTravelEnabled = ScenarioData.isScenarioPlayed(TalnovioScenario.PLATINUM_MANSION_INTRODUCTION);
        // The options start hidden; only the fast-travel key action shows them.
        fastTravelOptionsLayer.setVisible(false);
        // Walks the permitted subclasses of HomeScenario; the current scenario is always listed,
        // even if unplayed, and the others only once played.
        for (Class c : HomeScenario.class.getPermittedSubclasses()) {
            Scenario s = ScenarioData.getScenario(c);
            if (s == homeScenario || s.isPlayed()) {
                MenuButton b = new MenuButton();
                b.setText(s.toString());
                // Choosing a scenario button hands that scenario to GameGUI.scenarioDone.
                b.addActionListener(event -> GameGUI.scenarioDone(s));
                optionsGroup.add(b);
                // Inserting at count minus 2 keeps the map and cancel buttons last, with scenario
                // buttons in loop order above them: with only those two present (count 2) the
                // first goes at index 0, and with three components the next goes at index 1.
                fastTravelOptionsPanel.add(b, fastTravelOptionsPanel.getComponentCount() - 2);
            }
        }
        // One group spans every option button, so selecting the first one in the key action
        // deselects any other.
        optionsGroup.add(talnovioMapButton);
        optionsGroup.add(cancelButton);
        fastTravelControlLayer.setVisible(fastTravelEnabled);
        // getInputMap() returns the map used only while this button has focus, so the fast-travel
        // key works only when the hidden button is focused.
        InputMap im = defaultFocusOwner.getInputMap();
        ActionMap am = defaultFocusOwner.getActionMap();
        im.put(Control.FAST_TRAVEL.getKeyStroke(), Control.FAST_TRAVEL);
        am.put(Control.FAST_TRAVEL, new AbstractAction() {

            @Override public void actionPerformed(ActionEvent e) {
                fastTravelControlLayer.setVisible(false);
                fastTravelOptionsLayer.setVisible(true);
                // Index 0 is the first inserted scenario button if any was added, otherwise the
                // map button.
                MenuButton first = (MenuButton) fastTravelOptionsPanel.getComponent(0);
                first.setSelected(true);
                first.requestFocusInWindow();
            }

            // Disables the binding while fast travel is locked or the options are already on
            // screen, so the key does nothing in those cases.
            @Override public boolean isEnabled() {
                return fastTravelEnabled && !fastTravelOptionsPanel.isShowing();
            }
        });
    }

    @Deprecated
    public HomeHUDPanel() {
        // With a null scenario, no entry matches it, so the options list only played home
        // scenarios.
        this(null);
    }

    // called by HomeScenario.addDecoration(WallDecoration)
    void addDecoration(WallDecoration d, boolean includeMove) {
        Point2D p = homeScenario.getPoint(d);
        // The scenario supplies the decoration's point, and a RelativePointSupplier built from
        // activityPanel and that point serves as the particle's layout constraint.
        RelativePointSupplier rps = new RelativePointSupplier(activityPanel, p.getX(), p.getY());
        activityPanel.add(new WallDecorationParticle(homeScenario, d, includeMove), rps);
    }

    void addActivity(HomeActivity a, double x, double y) {
        // Places activity particles the same way as decorations, but at caller-given coordinates.
        RelativePointSupplier rps = new RelativePointSupplier(activityPanel, x, y);
        activityPanel.add(new HomeActivityParticle(homeScenario, a), rps);
    }

    @Override public boolean requestFocusInWindow() {
        // Sends focus requests to the hidden button, because the fast-travel binding is live only
        // while that button is focused.
        return defaultFocusOwner.requestFocusInWindow();
    }

    @Override public boolean quit() {
        // Returns true when the options aren't showing. Otherwise it closes them, restores the
        // hint according to the unlock flag, refocuses the hidden button and returns false, so the
        // caller can tell that the panel handled the request by closing its menu.
        if (!fastTravelOptionsPanel.isShowing()) {
            return true;
        }
        fastTravelControlLayer.setVisible(fastTravelEnabled);
        fastTravelOptionsLayer.setVisible(false);
        defaultFocusOwner.requestFocusInWindow();
        return false;
    }

    @SuppressWarnings({"unchecked", "Convert2Diamond"})
    private void initComponents() {
        // <editor-fold defaultstate="collapsed" desc="Init Components">
        gameBackgroundUI = new GameBackgroundUI();
        fastTravelControlPanel = new ControlListCellRenderer();
        fastTravelOptionsPanel = new JPanel();
        talnovioMapButton = new MenuButton();
        cancelButton = new MenuButton();
        optionsGroup = new ButtonGroup();
        idlePanel = new JPanel();
        fastTravelPanel = new JPanel();
        // With zero minimum and preferred size, a very large maximum and weight 1 in both axes,
        // the filler takes up the spare space and pushes the two layers below it toward the
        // bottom-right.
        filler = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        fastTravelControlLayer = new JLayer();
        fastTravelOptionsLayer = new JLayer();
        activityPanel = new ParticlePanel();
        defaultFocusOwner = new JButton();
        // </editor-fold>

        fastTravelControlPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        fastTravelControlPanel.setControl(Control.FAST_TRAVEL);

        fastTravelOptionsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // Keeps Tab traversal cycling among the option buttons while they are shown.
        fastTravelOptionsPanel.setFocusCycleRoot(true);
        fastTravelOptionsPanel.setOpaque(false);
        fastTravelOptionsPanel.setLayout(new BoxLayout(fastTravelOptionsPanel, BoxLayout.PAGE_AXIS));

        ResourceBundle bundle = ResourceBundle.getBundle("i18n/resource/SheowderMap");
        talnovioMapButton.setText(bundle.getString("TALNOVIO_MAP"));
        talnovioMapButton.addActionListener(this::talnovioMapButtonActionPerformed);
        fastTravelOptionsPanel.add(talnovioMapButton);

        ResourceBundle bundle1 = ResourceBundle.getBundle("i18n/resource/Misc");
        cancelButton.setText(bundle1.getString("CANCEL"));
        cancelButton.addActionListener(this::cancelButtonActionPerformed);
        fastTravelOptionsPanel.add(cancelButton);

        // <editor-fold defaultstate="collapsed" desc="Init GUI">
        setMinimumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        setOpaque(false);
        setLayout(new CardLayout());

        idlePanel.setOpaque(false);
        // Stacks the fast-travel panel, the particle panel and the focus button on top of one
        // another in the same area.
        idlePanel.setLayout(new OverlayLayout(idlePanel));

        fastTravelPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        fastTravelPanel.setOpaque(false);
        fastTravelPanel.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        fastTravelPanel.add(filler, gridBagConstraints);

        // Both layers share this one GameBackgroundUI instance for their decoration.
        fastTravelControlLayer.setUI(gameBackgroundUI);
        fastTravelControlLayer.setView(fastTravelControlPanel);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        fastTravelPanel.add(fastTravelControlLayer, gridBagConstraints);

        fastTravelOptionsLayer.setUI(gameBackgroundUI);
        fastTravelOptionsLayer.setView(fastTravelOptionsPanel);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        fastTravelPanel.add(fastTravelOptionsLayer, gridBagConstraints);

        idlePanel.add(fastTravelPanel);

        idlePanel.add(activityPanel);

        // With no border and no content fill, the focus button draws nothing over the HUD.
        defaultFocusOwner.setBorder(null);
        defaultFocusOwner.setContentAreaFilled(false);
        defaultFocusOwner.addFocusListener(new FocusAdapter() {
            @Override public void focusGained(FocusEvent evt) {
                defaultFocusOwnerFocusGained(evt);
            }
            @Override public void focusLost(FocusEvent evt) {
                defaultFocusOwnerFocusLost(evt);
            }
        });
        idlePanel.add(defaultFocusOwner);

        add(idlePanel, "idlePanel");
        // </editor-fold>
    }

    private void defaultFocusOwnerFocusGained(FocusEvent evt) {
        // The hint reappears on focus gain only if fast travel is unlocked.
        fastTravelControlLayer.setVisible(fastTravelEnabled);
    }

    private void defaultFocusOwnerFocusLost(FocusEvent evt) {
        // The hint hides whenever focus leaves, for example when the key action moves focus to the
        // options.
        fastTravelControlLayer.setVisible(false);
    }

    private void talnovioMapButtonActionPerformed(ActionEvent evt) {
        GameGUI.scenarioDone(TalnovioScenario.TALNOVIO_MAP);
    }

    private void cancelButtonActionPerformed(ActionEvent evt) {
        // The options are showing whenever cancel can be clicked, so quit() takes its closing
        // path.
        quit();
    }
}
