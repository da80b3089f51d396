/*
 * Shows a two-card Swing panel that follows the mage column puzzle. The tutorial card shows
 * instruction text with control icons placed inside it. The key card shows a single row of the
 * controls that can be used right now. Each selection or sort callback updates the flags, and
 * every callback except selectionCleared leads to updateLabels, which rebuilds both the key list
 * and the tutorial text from those flags. Adding the panel to a visible hierarchy shows the
 * tutorial card and resets the state, while maxMatched switches to the key card.
 */
package mage;

import core.Control;
import core.ControlListCellRenderer;
import core.FontManager;
import core.GameBackgroundUI;

import i18n.I18NDescribable;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLayer;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

public final class MageTutorialPanel extends JPanel
		implements MageListener, MageSelectionListener {

	private static final FontManager FONT_MANAGER = new FontManager();
	private GameBackgroundUI gameBackgroundUI;
	private DefaultListModel<Control> keyModel;
	private ControlListCellRenderer keyCellRenderer;
	private JPanel keyPanel;
	private JList<Control> keyList;
	private JPanel tutorialPanel;
	private JLayer tutorialLayer;
	private DefaultStyledDocument tutorialDocument;
	private JTextPane tutorialTextPane;
	private ControlListCellRenderer repeatStepPanel;

	/**
	 * Selection and progress flags read by updateLabels; columns stays 0 until the first mageReset
	 * sets it to 3.
	 */
	private boolean independent;
	private boolean dependent;
	private boolean reset;
	private boolean fullSync;
	private boolean sorted;
	private int columns;

	public MageTutorialPanel() {
		initComponents();
	}

	@Override
	public void mageReset() {
		independent = false;
		dependent = false;
		reset = false;
		sorted = false;
		columns = 3;
		updateLabels();
	}

	@Override
	public void columnsSorted(int colCount) {
		// Once set, reset stays true until mageReset clears it; it turns on when a sort happens
		// while the previous count was 2 or fewer. For example, a sort from 3 to 2 columns leaves
		// it false, and a second sort then sets it.
		reset |= columns <= 2;
		columns = colCount;
		sorted = true;
		updateLabels();
	}

	@Override
	public void fullSynchronization(int matchedDigits, int matchedColumns, int matchedActivated, int matchIndex) {
		mageReset();
		// fullSync is set after mageReset has already rebuilt the labels, so the clear-selection
		// key appears only at the next rebuild.
		fullSync = true;
	}

	@Override
	public void maxMatched(int matchedDigits, int matchedColumns, int matchedActivated, int matchIndex) {
		// The key panel card is the one registered under "keyPanel" in initComponents.
		mageReset();
		((CardLayout) getLayout()).show(this, "keyPanel");
	}

	@Override
	public void dependentSelected() {
		dependent = true;
		updateLabels();
	}

	@Override
	public void independentSelected() {
		independent = true;
		updateLabels();
	}

	@Override
	public void dependentDeselected() {
		dependent = false;
		updateLabels();
	}

	@Override
	public void independentDeselected() {
		independent = false;
		updateLabels();
	}

	@Override
	@Deprecated
	public void selectionCleared() {
	}

	private void updateLabels() {
		keyModel.clear();
		// Flip is offered when two columns remain and one of them is selected
		boolean flip = columns == 2 && (independent || dependent);
		// Sort columns with both a dependent and independent selections
		boolean duoSelection = independent && dependent;
		// Select columns without a selection present and columns has not been sorted in any way
		boolean select = !duoSelection && !flip && !reset;
		// For example, with 3 columns and only independent set, flip and duoSelection are false,
		// so both select keys are offered.
		if (select) {
			keyModel.addElement(Control.SELECT_DEPENDENT);
			keyModel.addElement(Control.SELECT_INDEPENDENT);
		}
		boolean sort = !flip && duoSelection && !reset;
		if (sort) {
			keyModel.addElement(Control.SORT_COLUMNS);
		}
		if (flip && !reset) {
			keyModel.addElement(Control.FLIP_COLUMNS);
		}
		if (fullSync && !reset) {
			keyModel.addElement(Control.CLEAR_SELECTION);
		}
		// Every other key needs reset to be false, so a reset leaves RESET_COLUMNS as the only
		// key.
		if (reset) {
			keyModel.addElement(Control.RESET_COLUMNS);
		}
		MageTutorial mageTutorial;
		// The step is chosen by priority: after a sort, the flip step wins over everything else.
		// An independent selection moves the player on to the dependent-selection step.
		if (sorted) {
			mageTutorial = MageTutorial.FLIP;
		} else if (sort) {
			mageTutorial = MageTutorial.SORT;
		} else if (independent) {
			mageTutorial = MageTutorial.SELECT_DEPENDENT;
		} else {
			mageTutorial = MageTutorial.SELECT_INDEPENDENT;
		}
		// Clear JTextPane
		tutorialTextPane.setText(null);
		try {
			// Description part i is written first, then control icon i, and the loop stops after
			// the part whose index equals the number of controls. FLIP, with 3 controls, writes
			// parts 0 to 3 with an icon between each pair.
			for (int i = 0; ; i++) {
				tutorialDocument.insertString(tutorialDocument.getLength(), mageTutorial.descriptionParts[i], null);
				if (i >= mageTutorial.controls.length)
					break;
				ControlListCellRenderer comp = new ControlListCellRenderer();
				// Puts most of the icon above the text line so it sits in line with the
				// surrounding words.
				comp.setAlignmentY(0.8f);
				comp.setShowText(false);
				comp.setControl(mageTutorial.controls[i]);
				tutorialTextPane.insertComponent(comp);
			}
		} catch (BadLocationException ex) {
			// Every insert is at the document's current length, which is always a valid offset, so
			// the exception is treated as an internal error.
			throw new InternalError(ex);
		}
		// The repeat-step hint is shown only once the columns have been sorted.
		repeatStepPanel.setVisible(sorted);
		// Schedule rendered JTextPane to resize after it has been re-rendered.
		EventQueue.invokeLater(tutorialTextPane::revalidate);
	}

	/**
	 * Must finish before any listener callback, since updateLabels uses the model, document and
	 * text pane built here.
	 */
	private void initComponents() {
		tutorialTextPane = new JTextPane();
		tutorialDocument = new DefaultStyledDocument();
		gameBackgroundUI = new GameBackgroundUI();
		keyModel = new DefaultListModel<>();
		keyCellRenderer = new ControlListCellRenderer();
		keyPanel = new JPanel();
		keyList = new JList<>();
		tutorialPanel = new JPanel();
		tutorialLayer = new JLayer<>();
		repeatStepPanel = new ControlListCellRenderer();

		tutorialTextPane.setEditable(false);
		tutorialTextPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		tutorialTextPane.setDocument(tutorialDocument);
		tutorialTextPane.setFont(FONT_MANAGER.getGameFont());
		tutorialTextPane.setForeground(Color.white);
		tutorialTextPane.setOpaque(false);

		keyCellRenderer.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

		setOpaque(false);
		addAncestorListener(new AncestorListener() {
			@Override
			public void ancestorMoved(AncestorEvent evt) {
			}

			@Override
			public void ancestorRemoved(AncestorEvent evt) {
			}

			@Override
			public void ancestorAdded(AncestorEvent evt) {
				formAncestorAdded(evt);
			}
		});
		// The card names "keyPanel" and "tutorialPanel" added below are the keys that the show
		// calls use.
		setLayout(new CardLayout());

		keyPanel.setOpaque(false);
		keyPanel.setLayout(new GridBagLayout());

		keyList.setBorder(null);
		keyList.setFont(FONT_MANAGER.getGameFont());
		keyList.setForeground(Color.white);
		keyList.setModel(keyModel);
		keyList.setCellRenderer(keyCellRenderer);
		keyList.setFocusable(false);
		// Horizontal wrap with one visible row keeps all the keys in a single line.
		keyList.setLayoutOrientation(JList.HORIZONTAL_WRAP);
		keyList.setOpaque(false);
		keyList.setVisibleRowCount(1);
		keyPanel.add(keyList, new GridBagConstraints());

		add(keyPanel, "keyPanel");

		tutorialPanel.setOpaque(false);
		tutorialPanel.setLayout(new GridBagLayout());

		// The layer paints the game background behind the transparent text pane.
		tutorialLayer.setUI(gameBackgroundUI);
		tutorialLayer.setView(tutorialTextPane);
		tutorialPanel.add(tutorialLayer, new GridBagConstraints());

		repeatStepPanel.setControl(Control.REPEAT_STEP);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(5, 0, 0, 0);
		// The repeat-step hint sits in the second grid row, aligned left under the text.
		tutorialPanel.add(repeatStepPanel, gridBagConstraints);

		add(tutorialPanel, "tutorialPanel");
	}

	private void formAncestorAdded(AncestorEvent evt) {
		((CardLayout) getLayout()).show(this, "tutorialPanel");
		// Cleared before mageReset so that the rebuild leaves out the clear-selection key.
		fullSync = false;
		mageReset();
	}

	/**
	 * Each step's localized description is split on "%s", and each placeholder marks where the
	 * next control icon goes.
	 */
	private enum MageTutorial implements I18NDescribable {

		SELECT_INDEPENDENT(Control.SELECT_COLUMN_LEFT, Control.SELECT_COLUMN_RIGHT, Control.SELECT_INDEPENDENT),
		SELECT_DEPENDENT(Control.SELECT_COLUMN_RIGHT, Control.SELECT_DEPENDENT),
		SORT(Control.SORT_COLUMNS),
		FLIP(Control.SELECT_INDEPENDENT, Control.SELECT_DEPENDENT, Control.FLIP_COLUMNS);

		private final Control[] controls;
		private final String[] descriptionParts;

		private MageTutorial(Control... controls) {
			this.controls = controls;
			descriptionParts = getDescription().split("%s");
		}
	}
}
