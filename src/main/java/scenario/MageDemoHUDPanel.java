/*
 * Builds a transparent HUD overlay for a mage demo that shows the START control hint above the
 * logo. Pressing START while the panel has focus, or clicking anywhere on it, calls the demo's
 * quit. The demo must be non-null, since both paths call it directly.
 */
package scenario;

import core.ConfigurationData;
import core.Control;
import core.ControlListCellRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import util.HeightFillIcon;

/**
 * HUD panel for a mage demo.
 */
public class MageDemoHUDPanel extends JPanel {

    private final MageDemoScenario demo;

    /**
     * Creates new MageDemoHUDPanel
     *
     * @param demo the demo
     */
    public MageDemoHUDPanel(MageDemoScenario demo) {
        // Components are built before demo is stored; this works because demo is only read when a
        // click arrives after construction.
        initComponents();
        this.demo = demo;

        HeightFillIcon logoIcon =
                new HeightFillIcon(getClass().getResource("/core/logo.png"));
        // The logo follows the configured HUD scale.
        logoIcon.setScale(ConfigurationData.getHUDScaleAmplitude());
        logoLabel.setIcon(logoIcon);

        // getInputMap() returns the focused-component map, so the START binding fires only while
        // this panel holds focus.
        InputMap inputMap = getInputMap();
        ActionMap actionMap = getActionMap();

        inputMap.put(Control.START.getKeyStroke(), Control.START);
        actionMap.put(Control.START, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                demo.quit();
            }
        });
    }

    @Override
    public boolean requestFocusInWindow() {
        return super.requestFocusInWindow();
    }

    // CHECKSTYLE:OFF
    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        startPanel = new ControlListCellRenderer();
        logoLabel = new JLabel();

        // The empty border adds 5 pixels on the left and bottom only; the panel is non-opaque so
        // whatever lies behind it shows through.
        setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 0));
        setOpaque(false);
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                formMouseClicked(evt);
            }
        });
        setLayout(new GridBagLayout());

        startPanel.setControl(Control.START);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        // The start hint takes all spare space and anchors southwest, which pushes both components
        // to the bottom-left corner.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(startPanel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Adds 10 pixels of internal height to the logo row.
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        add(logoLabel, gridBagConstraints);
    }
    // CHECKSTYLE:ON

    private void formMouseClicked(MouseEvent evt) {
        demo.quit();
    }

    // CHECKSTYLE:OFF
    // Variables declaration - do not modify
    private ControlListCellRenderer startPanel;
    private JLabel logoLabel;
    // End of variables declaration
    // CHECKSTYLE:ON

}
