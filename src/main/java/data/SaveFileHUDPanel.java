/*
 * Shows the save slots that a SaveScenario chooses to display and overlays a yes/no dialog above
 * the list. When the list fires an action, the chosen slot is stored and, if the scenario allows
 * it, the dialog shows the scenario's question for that slot. Yes hands the stored slot to the
 * scenario's fileAction, while No and quit() hide the dialog and give focus back to the list. The
 * dialog layer and the list share one OverlayLayout, with the layer added first.
 */
package data;

import core.FontManager;
import core.GameBackgroundUI;
import core.GameList;
import core.MenuButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EnumSet;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.OverlayLayout;
import javax.swing.ScrollPaneConstants;

import scenario.Load;
import scenario.QuitHUDComponent;
import scenario.SaveScenario;

/**
 * Lists the save files and asks for confirmation before acting on the chosen one.
 */
public class SaveFileHUDPanel extends JPanel implements QuitHUDComponent {

	private static final FontManager FONT_MANAGER = new FontManager();

	private final SaveScenario saveFileScenario;
	/**
	 * Set by each list action and read by the Yes button.
	 */
	private SaveFile saveFile;

	/**
	 * Shows the save files that the given scenario displays.
	 */
	public SaveFileHUDPanel(SaveScenario saveFileScenario) {
		// This must run first, because the model, list and layer used below are created there.
		this.initComponents();
		this.saveFileScenario = saveFileScenario;

		EnumSet<SaveFile> files = EnumSet.allOf(SaveFile.class);
		// EnumSet keeps declaration order, so the list shows slots in enum order.
		files.removeIf(f -> !saveFileScenario.isDisplay(f));

		this.savesListModel.addAll(files);

		// On an empty model JList ignores this index.
		this.savesList.setSelectedIndex(0);
		this.savesScrollPane.getViewport().setOpaque(false);
		this.confirmLayer.setVisible(false);
	}

	@Deprecated
	public SaveFileHUDPanel() {
		this(new Load());
	}

	/**
	 * Attempts to request component focus for the save file list,
	 * and returns whether
	 * the offer was accepted.
	 *
	 * @return whether the offer was accepted
	 */
	@Override
	public boolean requestFocusInWindow() {
		return this.savesList.requestFocusInWindow();
	}

	/**
	 * Hides the confirm layer and returns focus to the save file list.
	 *
	 * @return whether the confirm layer was already hidden
	 */
	@Override
	public boolean quit() {
		// The first quit while the dialog is open returns false and only closes it; a later quit
		// returns true.
		boolean visible = this.confirmLayer.isVisible();
		this.confirmLayer.setVisible(false);
		this.savesList.requestFocusInWindow();
		return !visible;
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	private void initComponents() {
		this.confirmPanel = new JPanel();
		this.confirmLabel = new JLabel();
		this.yesButton = new MenuButton();
		this.noButton = new MenuButton();
		this.gameBackgroundUI = new GameBackgroundUI();
		this.confirmButtonGroup = new ButtonGroup();
		this.savesListModel = new DefaultListModel<>();
		this.saveFileListCellRenderer = new SaveFileListCellRenderer();
		this.verticalScrollBar = new JScrollBar();
		this.confirmLayer = new JLayer<>();
		this.savesPanel = new JPanel();
		this.savesScrollPane = new JScrollPane();
		this.savesListPanel = new JPanel();
		this.savesList = new GameList<>();
		// This fills the right cell of the two-column grid, which keeps the list in the left half.
		this.filler = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0),
				new Dimension(32767, 32767));

		//======== confirmPanel ========
		this.confirmPanel.setFocusCycleRoot(true);
		this.confirmPanel.setOpaque(false);
		this.confirmPanel.setLayout(new GridBagLayout());

		//---- confirmLabel ----
		this.confirmLabel.setFont(FONT_MANAGER.getGameFont());
		this.confirmLabel.setForeground(Color.white);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipady = 10;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		this.confirmPanel.add(this.confirmLabel, gridBagConstraints);

		//---- yesButton ----
		this.confirmButtonGroup.add(this.yesButton);
		// Loaded once and reused for both button labels.
		ResourceBundle bundle = ResourceBundle.getBundle("i18n/resource/Misc");
		this.yesButton.setText(bundle.getString("YES"));
		this.yesButton.addActionListener(this::yesButtonActionPerformed);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		this.confirmPanel.add(this.yesButton, gridBagConstraints);

		//---- noButton ----
		this.confirmButtonGroup.add(this.noButton);
		this.noButton.setText(bundle.getString("NO"));
		this.noButton.addActionListener(this::noButtonActionPerformed);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		this.confirmPanel.add(this.noButton, gridBagConstraints);

		//---- verticalScrollBar ----
		this.verticalScrollBar.setUnitIncrement(50);

		//======== this ========
		this.setOpaque(false);
		// With OverlayLayout the component added first, here confirmLayer, paints over the ones
		// added after it.
		this.setLayout(new OverlayLayout(this));

		//---- confirmLayer ----
		this.confirmLayer.setUI(this.gameBackgroundUI);
		this.confirmLayer.setView(this.confirmPanel);
		// The handler does nothing, but registering a listener makes the layer the target of
		// clicks over its area, so clicks do not reach the list while the dialog is shown.
		this.confirmLayer.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				SaveFileHUDPanel.this.confirmLayerMouseClicked(evt);
			}
		});
		this.add(this.confirmLayer);

		//======== savesPanel ========
		this.savesPanel.setOpaque(false);
		this.savesPanel.setLayout(new GridLayout(1, 2));

		//======== savesScrollPane ========
		this.savesScrollPane.setBorder(null);
		this.savesScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		this.savesScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		this.savesScrollPane.setOpaque(false);
		this.savesScrollPane.setVerticalScrollBar(this.verticalScrollBar);

		//======== savesListPanel ========
		this.savesListPanel.setBorder(BorderFactory.createEmptyBorder(100, 0, 100, 0));
		this.savesListPanel.setOpaque(false);
		this.savesListPanel.setLayout(new GridBagLayout());

		//---- savesList ----
		this.savesList.setHoverSelect(true);
		this.savesList.setModel(this.savesListModel);
		this.savesList.setCellRenderer(this.saveFileListCellRenderer);
		this.savesList.setFocusable(true);
		// Each list action runs savesListActionPerformed, which may open the dialog.
		this.savesList.addActionListener(this::savesListActionPerformed);
		// Default constraints centre the list inside the padded panel.
		this.savesListPanel.add(this.savesList, new GridBagConstraints());

		this.savesScrollPane.setViewportView(this.savesListPanel);

		this.savesPanel.add(this.savesScrollPane);
		this.savesPanel.add(this.filler);

		this.add(this.savesPanel);
	}

	private void yesButtonActionPerformed(ActionEvent evt) {
		// Acts on whichever slot the most recent list action stored.
		this.saveFileScenario.fileAction(this.saveFile);
	}

	private void noButtonActionPerformed(ActionEvent evt) {
		this.quit();
	}

	private void confirmLayerMouseClicked(MouseEvent evt) {
		// do nothing
	}

	private void savesListActionPerformed(ActionEvent evt) {
		// This is stored before the check; for a slot that is not interactable the dialog stays
		// hidden, so Yes is not shown for it.
		this.saveFile = this.savesList.getSelectedValue();
		if (!this.saveFileScenario.isInteractable(this.saveFile)) {
			return;
		}

		this.confirmLayer.setVisible(true);
		// The question is a format string that takes the slot's display name.
		this.confirmLabel.setText(this.saveFileScenario.getActionQuestion(this.saveFile).formatted(this.saveFile.getName()));
		// Yes starts as the selected button and has focus each time the dialog opens.
		this.yesButton.setSelected(true);
		this.yesButton.requestFocusInWindow();
	}

	private ButtonGroup confirmButtonGroup;
	private JLabel confirmLabel;
	private JLayer confirmLayer;
	private JPanel confirmPanel;
	private Box.Filler filler;
	private GameBackgroundUI gameBackgroundUI;
	private MenuButton noButton;
	private SaveFileListCellRenderer saveFileListCellRenderer;
	private GameList<SaveFile> savesList;
	private DefaultListModel<SaveFile> savesListModel;
	private JPanel savesListPanel;
	private JPanel savesPanel;
	private JScrollPane savesScrollPane;
	private JScrollBar verticalScrollBar;
	private MenuButton yesButton;

}
