/*
 * A pause overlay that stacks a card panel over a fading JLayer and switches between a hidden
 * filler, the pause menu and a full-size log view. Two CardLayouts work together: mainLayout picks
 * the card of cardPanel, and menuButtonsLayout picks what the menu column shows (main buttons,
 * controls, settings or quit confirmation). setPaused switches the outer card, starts the fade
 * only on a real change and refreshes the scenario, objectives, log button and mage button on each
 * pause. quit() acts as a back step, returning from any sub-view to the main buttons and reporting
 * true only when there is nothing left to back out of. Focus is handed back to the component that
 * held it before the resume button took it.
 */
package pause;

import character.TalnovioCharacter;

import core.FadeUI;
import core.FontManager;
import core.GameGUI;
import core.MenuButton;

import i18n.MiscI18N;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JLayer;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.OverlayLayout;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import mage.MageData;

import objective.Objective;
import objective.ObjectiveData;
import objective.ObjectiveListCellRenderer;

import scenario.PlayerCharacterStatus;
import scenario.QuitHUDComponent;
import scenario.Scenario;
import scenario.ScenarioData;
import scenario.TitleScreen;

import util.HeightFillIcon;

public final class PausePanel extends JPanel implements QuitHUDComponent
{
	/**
	 * Fired by setPaused with the old and new flag; the boolean overload of firePropertyChange
	 * sends nothing when both are equal, so listeners only hear real changes.
	 */
	public static final String PAUSED_PROPERTY = "paused"; // NOI18N
	private static final FontManager FONT_MANAGER = new FontManager();

	private final CardLayout mainLayout;
	private final CardLayout menuButtonsLayout;
	/**
	 * Written by setPaused and read by isPaused; volatile so a read from a thread other than the
	 * one that wrote it sees the latest value.
	 */
	private volatile boolean paused;
	/**
	 * Component that had focus just before resumeButton first gained it; set in
	 * resumeButtonFocusGained only while null, then restored and cleared by the next setPaused
	 * call.
	 */
	private Component previousFocus;

	/**
	 * Creates new form PausePanel
	 */
	public PausePanel()
	{
		initComponents();

		// Lets the viewport paint transparently like the scroll pane around it; this has to follow
		// initComponents, which creates logScrollPane.
		logScrollPane.getViewport().setOpaque(false);

		// Both layouts are the CardLayouts installed in initComponents, so these casts must run
		// after it and before any setPaused call.
		mainLayout = (CardLayout) cardPanel.getLayout();
		menuButtonsLayout = (CardLayout) menuButtonsPanel.getLayout();
		// paused is already false here, so no fade toggle and no property event happen; the call
		// only shows the noPauseFiller card to set the hidden start state.
		setPaused(false);
	}

	public boolean isPaused()
	{
		return paused;
	}

	public void setPaused(boolean paused)
	{
		final boolean oldPaused = this.paused;
		this.paused = paused;

		// Guards the fade so that calling setPaused twice with the same value does not restart it.
		if (oldPaused != this.paused)
			fadeUI.setFadingIn(!paused);

		firePropertyChange(PAUSED_PROPERTY, oldPaused, paused);

		// These card names must match the ones given to cardPanel.add in initComponents, or show
		// silently does nothing.
		mainLayout.show(cardPanel, paused ? "pausePanel" : "noPauseFiller"); // NOI18N

		// Runs on both pause and resume; on resume it returns focus to the component recorded when
		// resumeButton first gained focus, and clearing it lets the next pause record a fresh one.
		if (previousFocus != null)
		{
			previousFocus.requestFocusInWindow();
			previousFocus = null;
		}

		if (paused)
		{
			menuButtonsLayout.show(menuButtonsPanel, "mainFunctionsPanel"); // not the quit confirmation left from quitting to the title
			// The request is deferred to a later event-queue turn, so it runs after this call and
			// the card switch above have finished.
			EventQueue.invokeLater(resumeButton::requestFocusInWindow);

			// An empty log model leaves nothing to view, so the Log button is disabled until
			// entries exist.
			logButton.setEnabled(!logListModel.isEmpty());

			Scenario currentScenario = GameGUI.getCurrentScenario();
			scenarioLabel.setText(currentScenario.toString());
			objectivesList.setListData(ObjectiveData.getObjectives());

			// Selecting resumeButton in menuButtonGroup deselects the other menu buttons, so each
			// pause starts with the top entry marked.
			resumeButton.setSelected(true);

			updateMageCharacterButton();
		}
	}

	/**
	 * Rebuilds the mage button from the current battle character: text from its first name,
	 * selected icon from its image. It is enabled only when the status is BOTH and hidden only
	 * when it is OCHIRY_LOCKED; any other status leaves it visible but disabled.
	 */
	private void updateMageCharacterButton()
	{
		TalnovioCharacter mage = MageData.getBattleCharacter();
		mageCharacterButton.setText(MiscI18N.MAGE_CHARACTER.formatted(mage.getFirstName()));
		HeightFillIcon icon = new HeightFillIcon(mage.getImageURL());
		mageCharacterButton.setSelectedIcon(icon);

		PlayerCharacterStatus status = ScenarioData.getPlayerCharacterStatus();
		mageCharacterButton.setEnabled(status == PlayerCharacterStatus.BOTH);
		mageCharacterButton.setVisible(status != PlayerCharacterStatus.OCHIRY_LOCKED);
	}

	public LogListModel getLogListModel()
	{
		return logListModel;
	}

	/**
	 * isShowing needs the whole parent chain visible, so when the noPauseFiller card or the main
	 * buttons are showing, every test fails and true is returned. Otherwise both layouts are reset
	 * and focus goes to the button that opened the sub-view. For example, with settings open, one
	 * call shows the main buttons, focuses settingsButton and returns false, and a second call
	 * returns true.
	 */
	@Override
	public boolean quit()
	{
		final MenuButton returnButton;

		if (controlsPanel.isShowing())
			returnButton = controlsButton;
		else if (settingsPanel.isShowing())
			returnButton = settingsButton;
		else if (quitConfirmPanel.isShowing())
			returnButton = quitButton;
		else if (logPanel.isShowing())
			returnButton = logButton;
		else
			return true;

		// The log view is a card of cardPanel, not of menuButtonsPanel, so both layouts are reset
		// to cover either kind of sub-view.
		mainLayout.show(cardPanel, "pausePanel");
		menuButtonsLayout.show(menuButtonsPanel, "mainFunctionsPanel");

		returnButton.requestFocusInWindow();
		return false;
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        objectiveListCellRenderer = new ObjectiveListCellRenderer();
        logListModel = new LogListModel();
        logListCellRenderer = new LogListCellRenderer();
        menuButtonGroup = new ButtonGroup();
        confirmButtonGroup = new ButtonGroup();
        fadeUI = new FadeUI<PausePanel>();
        cardPanel = new JPanel();
        pausePanel = new JPanel();
        menuButtonsPanel = new JPanel();
        mainFunctionsPanel = new JPanel();
        resumeButton = new MenuButton();
        logButton = new MenuButton();
        mageCharacterButton = new MenuButton();
        controlsButton = new MenuButton();
        settingsButton = new MenuButton();
        quitButton = new MenuButton();
        // Back from controls is routed through quit so it follows the same return-to-button path
        // as the other sub-views.
        controlsPanel = new ControlsPanel()
        {
            @Override
            protected void controlsBack()
            {
                PausePanel.this.quit();
            }
        };
        // The superclass back handling runs first, then quit returns the menu column to the main
        // buttons and focuses settingsButton.
        settingsPanel = new SettingsPanel()
        {
            @Override
            public void backSettings()
            {
                super.backSettings();
                PausePanel.this.quit();
            }
        };
        quitConfirmPanel = new JPanel();
        confirmLabel = new JLabel();
        yesButton = new MenuButton();
        noButton = new MenuButton();
        // Empty middle cell of pausePanel's three-column grid, keeping the menu on the left and
        // the scenario info on the right.
        filler = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        outerScenarioPanel = new JPanel();
        scenarioPanel = new JPanel();
        scenarioLabel = new JLabel();
        objectivesList = new JList<Objective>();
        logPanel = new JPanel();
        logScrollPane = new JScrollPane();
        logListPanel = new JPanel();
        logList = new JList();
        logCharacterLabel = new JLabel();
        // The card shown while not paused, so cardPanel shows nothing over the game.
        noPauseFiller = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        fadeLayer = new JLayer<PausePanel>();

        fadeUI.setMaxOpacity(200);

        // Keeps keyboard focus traversal cycling among this panel's own components.
        setFocusCycleRoot(true);
        setOpaque(false);
        // OverlayLayout stacks cardPanel and fadeLayer over the same area; cardPanel is added
        // first, holds z-order index 0 and so is painted above the fade layer.
        setLayout(new OverlayLayout(this));

        cardPanel.setOpaque(false);
        cardPanel.setLayout(new CardLayout());

        pausePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        pausePanel.setOpaque(false);
        pausePanel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                pausePanelMouseClicked(evt);
            }
        });
        pausePanel.setLayout(new GridLayout(1, 3));

        menuButtonsPanel.setOpaque(false);
        menuButtonsPanel.setLayout(new CardLayout());

        mainFunctionsPanel.setOpaque(false);
        // ancestorAdded and ancestorRemoved fire as CardLayout shows or hides mainFunctionsPanel,
        // which keeps scenarioPanel in step with the main buttons.
        mainFunctionsPanel.addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent evt) {
                mainFunctionsPanelAncestorAdded(evt);
            }
            public void ancestorMoved(AncestorEvent evt) {
            }
            public void ancestorRemoved(AncestorEvent evt) {
                mainFunctionsPanelAncestorRemoved(evt);
            }
        });
        mainFunctionsPanel.setLayout(new GridBagLayout());

        // menuButtonGroup keeps at most one of the six menu buttons selected at a time.
        menuButtonGroup.add(resumeButton);
        ResourceBundle bundle = ResourceBundle.getBundle("i18n/resource/Misc"); // NOI18N
        resumeButton.setText(bundle.getString("RESUME")); // NOI18N
        resumeButton.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                resumeButtonFocusGained(evt);
            }
        });
        resumeButton.addActionListener(this::resumeButtonActionPerformed);
        // Each menu button gets a fresh constraints object in column 0, one row lower than the
        // last, anchored left.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        mainFunctionsPanel.add(resumeButton, gridBagConstraints);

        menuButtonGroup.add(logButton);
        logButton.setText(bundle.getString("LOG")); // NOI18N
        logButton.addActionListener(this::logButtonActionPerformed);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        mainFunctionsPanel.add(logButton, gridBagConstraints);

        // No text is set here; updateMageCharacterButton fills it in on every pause, once the
        // current mage is known.
        menuButtonGroup.add(mageCharacterButton);
        mageCharacterButton.addActionListener(this::mageCharacterButtonActionPerformed);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        mainFunctionsPanel.add(mageCharacterButton, gridBagConstraints);

        menuButtonGroup.add(controlsButton);
        controlsButton.setText(bundle.getString("CONTROLS")); // NOI18N
        controlsButton.addActionListener(this::controlsButtonActionPerformed);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        mainFunctionsPanel.add(controlsButton, gridBagConstraints);

        menuButtonGroup.add(settingsButton);
        settingsButton.setText(bundle.getString("SETTINGS")); // NOI18N
        settingsButton.addActionListener(this::settingsButtonActionPerformed);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        mainFunctionsPanel.add(settingsButton, gridBagConstraints);

        menuButtonGroup.add(quitButton);
        quitButton.setText(bundle.getString("QUIT")); // NOI18N
        quitButton.addActionListener(this::quitButtonActionPerformed);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        mainFunctionsPanel.add(quitButton, gridBagConstraints);

        // These names are the ones passed to menuButtonsLayout.show elsewhere in this class.
        menuButtonsPanel.add(mainFunctionsPanel, "mainFunctionsPanel");
        menuButtonsPanel.add(controlsPanel, "controlsPanel");
        menuButtonsPanel.add(settingsPanel, "settingsPanel");

        quitConfirmPanel.setOpaque(false);
        quitConfirmPanel.setLayout(new GridBagLayout());

        confirmLabel.setFont(PausePanel.FONT_MANAGER.getGameFont());
        confirmLabel.setForeground(Color.white);
        confirmLabel.setText(bundle.getString("QUIT_1")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        // Adds vertical internal padding to the confirmation label, spacing it from the Yes and No
        // buttons below.
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        quitConfirmPanel.add(confirmLabel, gridBagConstraints);

        confirmButtonGroup.add(yesButton);
        yesButton.setText(bundle.getString("YES")); // NOI18N
        yesButton.addActionListener(this::yesButtonActionPerformed);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        quitConfirmPanel.add(yesButton, gridBagConstraints);

        confirmButtonGroup.add(noButton);
        noButton.setText(bundle.getString("NO")); // NOI18N
        noButton.addActionListener(this::noButtonActionPerformed);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        quitConfirmPanel.add(noButton, gridBagConstraints);

        // The card is named "confirmPanel", not after the field; quitButtonActionPerformed shows
        // it by that string.
        menuButtonsPanel.add(quitConfirmPanel, "confirmPanel");

        pausePanel.add(menuButtonsPanel);
        pausePanel.add(filler);

        outerScenarioPanel.setOpaque(false);
        outerScenarioPanel.setLayout(new GridBagLayout());

        scenarioPanel.setOpaque(false);
        scenarioPanel.setLayout(new BorderLayout());

        scenarioLabel.setFont(PausePanel.FONT_MANAGER.getGameFont());
        scenarioLabel.setForeground(Color.white);
        scenarioPanel.add(scenarioLabel, BorderLayout.PAGE_START);

        objectivesList.setBorder(null);
        objectivesList.setFont(PausePanel.FONT_MANAGER.getSmallFont());
        objectivesList.setForeground(Color.white);
        objectivesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        objectivesList.setCellRenderer(objectiveListCellRenderer);
        objectivesList.setFocusable(false);
        objectivesList.setOpaque(false);
        scenarioPanel.add(objectivesList, BorderLayout.CENTER);

        // Both weights take all spare space, so with the southeast anchor scenarioPanel sits in
        // the bottom-right corner of its column.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        outerScenarioPanel.add(scenarioPanel, gridBagConstraints);

        pausePanel.add(outerScenarioPanel);

        cardPanel.add(pausePanel, "pausePanel");

        logPanel.setBackground(Color.white);
        // GridLayout(1, 0) sets the scroll pane and the character label side by side in
        // equal-width columns.
        logPanel.setLayout(new GridLayout(1, 0));

        logScrollPane.setBorder(null);
        // With both scroll bar policies set to NEVER, the log list shows no scroll bars.
        logScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        logScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        logScrollPane.setOpaque(false);

        logListPanel.setOpaque(false);
        logListPanel.setLayout(new GridBagLayout());

        logList.setBorder(null);
        logList.setFont(PausePanel.FONT_MANAGER.getSmallFont());
        logList.setModel(logListModel);
        logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        logList.setCellRenderer(logListCellRenderer);
        logList.setOpaque(false);
        // Default constraints put the list alone in the centre of logListPanel at its preferred
        // size.
        logListPanel.add(logList, new GridBagConstraints());

        logScrollPane.setViewportView(logListPanel);

        logPanel.add(logScrollPane);
        logPanel.add(logCharacterLabel);

        cardPanel.add(logPanel, "logPanel");

        cardPanel.add(noPauseFiller, "noPauseFiller");

        add(cardPanel);
        // fadeLayer has no view component; it only paints what fadeUI draws, controlled by the
        // setFadingIn calls in setPaused.
        fadeLayer.setUI(fadeUI);
        add(fadeLayer);
    }// </editor-fold>//GEN-END:initComponents

    private void resumeButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_resumeButtonActionPerformed
		setPaused(false);
    }//GEN-LAST:event_resumeButtonActionPerformed

    private void logButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_logButtonActionPerformed
		// Replaces the whole pause card with the log view; quit() later finds logPanel showing and
		// returns focus to logButton.
		mainLayout.show(cardPanel, "logPanel");
		logList.requestFocusInWindow();
    }//GEN-LAST:event_logButtonActionPerformed

    private void settingsButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_settingsButtonActionPerformed
		menuButtonsLayout.show(menuButtonsPanel, "settingsPanel");
    }//GEN-LAST:event_settingsButtonActionPerformed

    private void quitButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_quitButtonActionPerformed
		// Swaps the menu column to the Yes/No card; quit() will recognise it through
		// quitConfirmPanel.isShowing.
		menuButtonsLayout.show(menuButtonsPanel, "confirmPanel");
		yesButton.setSelected(true);
		yesButton.requestFocusInWindow();
    }//GEN-LAST:event_quitButtonActionPerformed

    private void yesButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_yesButtonActionPerformed
		// quit is registered with the fade before the scenario change is requested, so once the
		// fade completes the pause menu is reset from the confirmation back to the main buttons.
		fadeUI.addOnFadeDone(this::quit);
		GameGUI.scenarioDone(new TitleScreen());
    }//GEN-LAST:event_yesButtonActionPerformed

    private void noButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_noButtonActionPerformed
		quit();
    }//GEN-LAST:event_noButtonActionPerformed

    private void pausePanelMouseClicked(MouseEvent evt) {//GEN-FIRST:event_pausePanelMouseClicked
    }//GEN-LAST:event_pausePanelMouseClicked

    private void mageCharacterButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_mageCharacterButtonActionPerformed
		// Flips which character is the battle character, then rebuilds the button so its text and
		// icon match the new choice.
		MageData.setOchiryBattleCharacter(!MageData.isOchiryBattleCharacter());
		updateMageCharacterButton();
    }//GEN-LAST:event_mageCharacterButtonActionPerformed

    private void resumeButtonFocusGained(FocusEvent evt) {//GEN-FIRST:event_resumeButtonFocusGained
		// Only the first gain is recorded, so moving between menu buttons and back to Resume does
		// not overwrite it. For example, game view focused, pause, Resume gains focus:
		// previousFocus becomes the game view and stays so after Log, then Resume again.
		if (previousFocus == null)
			previousFocus = evt.getOppositeComponent();
    }//GEN-LAST:event_resumeButtonFocusGained

    private void controlsButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_controlsButtonActionPerformed
        menuButtonsLayout.show(menuButtonsPanel, "controlsPanel");
    }//GEN-LAST:event_controlsButtonActionPerformed

    private void mainFunctionsPanelAncestorAdded(AncestorEvent evt) {//GEN-FIRST:event_mainFunctionsPanelAncestorAdded
        // ancestorAdded runs again each time CardLayout brings mainFunctionsPanel back.
        scenarioPanel.setVisible(true); // scenario info only shows alongside the main menu buttons
    }//GEN-LAST:event_mainFunctionsPanelAncestorAdded

    private void mainFunctionsPanelAncestorRemoved(AncestorEvent evt) {//GEN-FIRST:event_mainFunctionsPanelAncestorRemoved
        scenarioPanel.setVisible(false);
    }//GEN-LAST:event_mainFunctionsPanelAncestorRemoved


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel cardPanel;
    private ButtonGroup confirmButtonGroup;
    private JLabel confirmLabel;
    private MenuButton controlsButton;
    /**
     * Holds the anonymous subclass built in initComponents, whose back action calls quit.
     */
    private ControlsPanel controlsPanel;
    private JLayer<PausePanel> fadeLayer;
    /**
     * Shared by setPaused, which toggles the fade direction, and yesButtonActionPerformed, which
     * queues a callback for when the fade finishes.
     */
    private FadeUI<PausePanel> fadeUI;
    private Box.Filler filler;
    private MenuButton logButton;
    private JLabel logCharacterLabel;
    private JList logList;
    private LogListCellRenderer logListCellRenderer;
    /**
     * Also handed out through getLogListModel; setPaused checks whether it is empty to enable the
     * Log button.
     */
    private LogListModel logListModel;
    private JPanel logListPanel;
    private JPanel logPanel;
    private JScrollPane logScrollPane;
    private MenuButton mageCharacterButton;
    private JPanel mainFunctionsPanel;
    private ButtonGroup menuButtonGroup;
    private JPanel menuButtonsPanel;
    private MenuButton noButton;
    /**
     * Target of the "noPauseFiller" card that setPaused shows whenever the game is not paused.
     */
    private Box.Filler noPauseFiller;
    private ObjectiveListCellRenderer objectiveListCellRenderer;
    private JList<Objective> objectivesList;
    private JPanel outerScenarioPanel;
    private JPanel pausePanel;
    private MenuButton quitButton;
    private JPanel quitConfirmPanel;
    private MenuButton resumeButton;
    private JLabel scenarioLabel;
    private JPanel scenarioPanel;
    private MenuButton settingsButton;
    private SettingsPanel settingsPanel;
    private MenuButton yesButton;
    // End of variables declaration//GEN-END:variables
}
