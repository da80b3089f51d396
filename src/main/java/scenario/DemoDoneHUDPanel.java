/*
 * Builds the panel shown once the demo is finished: a large white heading above two menu buttons
 * stacked in one column. All text comes from the Misc resource bundle, and the buttons share a
 * group with the first one selected. Focus requests on the panel are passed to the first button.
 */
package scenario;

import core.FontManager;
import core.MenuButton;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * HUD when the demo is done.
 */
public class DemoDoneHUDPanel extends JPanel {
    public DemoDoneHUDPanel() {
        initComponents();
    }

    @Override
    public boolean requestFocusInWindow() {
        // Focus goes to the first button instead of the panel, matching the button that
        // initComponents selects.
        return platinumMansionButton.requestFocusInWindow();
    }

    private void initComponents() {
        menuButtonGroup = new ButtonGroup();
        demoDoneLabel = new JLabel();
        platinumMansionButton = new MenuButton();
        mainMenuButton = new MenuButton();

        setOpaque(false);
        setLayout(new GridBagLayout());

        demoDoneLabel.setFont(FONT_MANAGER.getLargeFont());
        demoDoneLabel.setForeground(Color.white);
        // The heading and both button labels are looked up from this one bundle; any missing key
        // makes getString throw when the panel is built.
        ResourceBundle bundle = ResourceBundle.getBundle("i18n/resource/Misc");
        demoDoneLabel.setText(bundle.getString("DEMO_COMPLETE")); 
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Internal vertical padding of 15 makes the heading row taller than its text.
        gridBagConstraints.ipady = 15;
        add(demoDoneLabel, gridBagConstraints);

        // Grouping the two buttons allows at most one of them to be selected; the first is
        // selected from the start.
        menuButtonGroup.add(platinumMansionButton);
        platinumMansionButton.setSelected(true);
        platinumMansionButton.setText(bundle.getString("RETURN_TO_PLATINUM_MANSION")); 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // With WEST anchoring, buttons narrower than the column line up on the left.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(platinumMansionButton, gridBagConstraints);

        menuButtonGroup.add(mainMenuButton);
        mainMenuButton.setText(bundle.getString("MAIN_MENU")); 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(mainMenuButton, gridBagConstraints);
    }

    /**
     * A static instance, shared by every panel of this class.
     */
    private static final FontManager FONT_MANAGER = new FontManager();

    private JLabel demoDoneLabel;
    private MenuButton mainMenuButton;
    private ButtonGroup menuButtonGroup;
    private MenuButton platinumMansionButton;
}
