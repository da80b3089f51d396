/*
 * Shows a skills screen with two overlapping layers: a skill list beside a character summary
 * (name, experience bar, essence count), and a purchase dialog drawn on top of them. setCharacter
 * loads a character's skills and fills the summary. Activating a list entry either switches
 * character, for a SwitchSkill, or fills the dialog with that skill's details, cost and level
 * requirement and wires the confirm button to buy it. Buying, cancelling or quit() hides the
 * dialog and hands focus back to the list. initComponents must run before anything else, because
 * every other member uses the components it creates.
 */
package skill;

import character.Player;
import character.TalnovioCharacter;

import core.ConfigurationData;
import core.FontManager;
import core.GameBackgroundUI;
import core.GameGUI;
import core.GameList;
import core.MenuButton;

import i18n.MiscI18N;

import item.Essence;
import item.Item;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.OverlayLayout;
import javax.swing.ScrollPaneConstants;

import scenario.QuitHUDComponent;
import scenario.SkillsScenario;

import util.HeightFillIcon;

public final class SkillsHUDPanel extends JPanel implements QuitHUDComponent {

	/**
	 * Icon drawn beside the level requirement; it reuses GameGUI.MISSING_ICON_URL.
	 */
	public static final URL LEVEL_ICON_URL = GameGUI.MISSING_ICON_URL;

	/**
	 * Told about character switches made from the list; the deprecated constructor leaves it null.
	 */
	private final SkillsScenario skillsScenario;

	/**
	 * Essence of the current character's first skill; essenceQuantityLabel shows how much of it
	 * the player holds.
	 */
	private Essence baseEssence;

	/**
	 * Listener currently on yesButton, kept so the next activation can remove it before adding its
	 * own; otherwise one click would buy every skill shown so far.
	 */
	private ActionListener skillAdapter;

	/**
	 * initComponents runs first because the lines after it configure the components it builds, and
	 * the dialog starts hidden.
	 */
	public SkillsHUDPanel(SkillsScenario skillsScenario) {
		initComponents();
		this.skillsScenario = skillsScenario;
		skillsScrollPane.getViewport().setOpaque(false);
		purchaseSkillLayer.setVisible(false);
		setCharacter(SkillsData.getLastSkillsCharacter());
		HeightFillIcon levelIcon = new HeightFillIcon(LEVEL_ICON_URL);
		levelIcon.setIconHeight(ConfigurationData.getSmallTextHeight());
		levelLabel.setIcon(levelIcon);
	}

	@Deprecated
	public SkillsHUDPanel() {
		this(null);
	}

	/**
	 * Reads the player and base essence from element 0, so getSkills must return at least one
	 * skill. For example, level 3 with 40 of 100 EXP shows "Lv. 3 EXP: 40/100" on the bar.
	 */
	public void setCharacter(TalnovioCharacter character) {
		characterLabel.setText(character.getName());
		HeightFillIcon icon = new HeightFillIcon(character.getImageURL());
		icon.setIconHeight(ConfigurationData.getMediumTextHeight());
		characterLabel.setIcon(icon);
		Skill[] skills = SkillsScenario.getSkills(character);
		skillsList.setListData(skills);
		Player player = skills[0].player();
		baseEssence = skills[0].essence();
		expBar.setValue(player.getExp());
		expBar.setMaximum(player.getRequiredEXP());
		expBar.setString("Lv. %d EXP: %d/%d".formatted(player.getLevel(), player.getExp(), player.getRequiredEXP()));
		// Must come after baseEssence is set above, since the label text is read from it.
		updateEssenceQuantity();
		icon = new HeightFillIcon(baseEssence.getImageURL());
		icon.setIconHeight(ConfigurationData.getSmallTextHeight());
		essenceQuantityLabel.setIcon(icon);
		// Preselects the first entry so keyboard navigation starts at the top.
		skillsList.setSelectedIndex(0);
	}

	private void updateEssenceQuantity() {
		essenceQuantityLabel.setText(Item.getQuantityName(baseEssence));
	}

	/**
	 * After the purchase the dialog closes, focus returns to the list and the essence count is
	 * refreshed to show the amount after payment.
	 */
	private void purchaseSkill(Skill skill) {
		skill.purchaseSkill();
		purchaseSkillLayer.setVisible(false);
		skillsList.requestFocusInWindow();
		updateEssenceQuantity();
	}

	/**
	 * Forwards focus to the list so keyboard input reaches it rather than this container.
	 */
	@Override
	public boolean requestFocusInWindow() {
		return skillsList.requestFocusInWindow();
	}

	/**
	 * Returns false when the dialog was open and this call closed it, and true when it was already
	 * hidden.
	 */
	@Override
	public boolean quit() {
		boolean visible = purchaseSkillLayer.isVisible();
		purchaseSkillLayer.setVisible(false);
		skillsList.requestFocusInWindow();
		return !visible;
	}

	/**
	 * Goes through quit so cancelling also refocuses the list; the return value is not needed
	 * here.
	 */
	private void cancelButtonActionPerformed(ActionEvent evt) {
		quit();
	}

	private void purchaseSkillPanelMouseClicked(MouseEvent evt) {
	}

	private void skillsListActionPerformed(ActionEvent evt) {
		Skill skill = skillsList.getSelectedValue();
		// A null selection does nothing, and a SwitchSkill rebuilds the panel for another
		// character without opening the dialog.
		switch (skill) {
			case null -> {}
			case SwitchSkill sSkill -> {
				skillsScenario.setCharacter(sSkill.switchTo());
				setCharacter(sSkill.switchTo());
			}
			default -> {
				HeightFillIcon icon = new HeightFillIcon(skill.getImageURL());
				icon.setScale(ConfigurationData.getHUDScaleAmplitude());
				imageLabel.setIcon(icon);
				skillTitleLabel.setText(skill.getName());
				// The short and long descriptions are joined with one blank line between them.
				skillDescriptionTextArea.setText(skill.getShortDescription() + "\n\n" + skill.getDescription());
				boolean unlocked = skill.isUnlocked();
				// Defaults for an already unlocked skill; for a locked one the button text and
				// enabled state are overwritten below.
				yesButton.setText(MiscI18N.ALREADY_ACQUIRED.toString());
				yesButton.setEnabled(false);
				// An unlocked skill preselects the cancel button and relabels it "Back", and hides
				// the prompt, cost and level lines.
				cancelButton.setSelected(unlocked);
				cancelButton.setText(unlocked ? "Back" : "Cancel");
				confirmLabel.setVisible(!unlocked);
				essenceCostLabel.setVisible(!unlocked);
				levelLabel.setVisible(!unlocked);
				// The dialog is shown before the early return so an unlocked skill still gets its
				// details displayed.
				purchaseSkillLayer.setVisible(true);
				if (unlocked) {
					cancelButton.requestFocusInWindow();
					return;
				}
				Essence essence = skill.essence();
				boolean enoughEssence = skill.isEssenceRequirement();
				essenceCostLabel.setText(MiscI18N.SKILL_ESSENCE.formatted(essence.getName(), skill.getCost()));
				// Red marks an unmet requirement; the level label below uses the same scheme.
				essenceCostLabel.setForeground(enoughEssence ? Color.WHITE : Color.RED);
				icon = new HeightFillIcon(essence.getImageURL());
				icon.setIconHeight(ConfigurationData.getSmallTextHeight());
				essenceCostLabel.setIcon(icon);
				int levelRequirement = skill.getLevelRequirement();
				boolean levelReached = skill.isLevelRequirement();
				levelLabel.setText(MiscI18N.LEVEL.formatted(levelRequirement));
				levelLabel.setForeground(levelReached ? Color.WHITE : Color.RED);
				// A requirement of 0 hides the level line even for a locked skill.
				levelLabel.setVisible(levelRequirement != 0);
				yesButton.removeActionListener(skillAdapter);
				// The essence shortage is reported first: a skill lacking both essence and level
				// shows NOT_ENOUGH_ESSENCE.
				yesButton.setText((!enoughEssence ? MiscI18N.NOT_ENOUGH_ESSENCE : (!levelReached ? MiscI18N.LEVEL_TOO_LOW : MiscI18N.YES)).toString());
				yesButton.setEnabled(enoughEssence && levelReached);
				// The lambda captures this skill, so Yes buys exactly the skill whose details are
				// on screen.
				skillAdapter = event -> purchaseSkill(skill);
				yesButton.addActionListener(skillAdapter);
				// Focus lands on Yes only when the skill can be bought; otherwise it goes to
				// cancel.
				MenuButton focusButton = enoughEssence && levelReached ? yesButton : cancelButton;
				focusButton.setSelected(true);
				focusButton.requestFocusInWindow();
			}
		}
	}

	/**
	 * Shared by every instance for the game and small fonts used by the labels.
	 */
	private static final FontManager FONT_MANAGER = new FontManager();

	@SuppressWarnings("rawtypes")
	private JLayer characterLayer;

	private JLabel characterLabel;
	private JPanel characterPanel;
	private MenuButton cancelButton;
	private ButtonGroup confirmButtonGroup;
	private JLabel confirmLabel;
	private GameBackgroundUI gameBackgroundUI;
	private JLabel imageLabel;
	private JPanel outerCharacterPanel;
	@SuppressWarnings("rawtypes")
	private JLayer purchaseSkillLayer;

	private JPanel purchaseSkillPanel;
	private JTextArea skillDescriptionTextArea;
	private SkillListCellRenderer skillListCellRenderer;
	private JLabel skillTitleLabel;
	private JLabel essenceCostLabel;
	private GameList<Skill> skillsList;
	private JPanel skillsListPanel;
	private JPanel skillsPanel;
	private JScrollPane skillsScrollPane;
	private JLabel essenceQuantityLabel;
	/**
	 * Installed in place of the scroll pane's own bar; scrolling one unit moves 50 pixels.
	 */
	private JScrollBar verticalScrollBar;
	private JLabel levelLabel;
	private JProgressBar expBar;
	private MenuButton yesButton;

	private void initComponents() {
		gameBackgroundUI = new GameBackgroundUI();
		purchaseSkillPanel = new JPanel();
		imageLabel = new JLabel();
		skillTitleLabel = new JLabel();
		skillDescriptionTextArea = new JTextArea();
		essenceCostLabel = new JLabel();
		levelLabel = new JLabel();
		confirmLabel = new JLabel();
		yesButton = new MenuButton();
		cancelButton = new MenuButton();
		characterPanel = new JPanel();
		characterLabel = new JLabel();
		expBar = new JProgressBar();
		essenceQuantityLabel = new JLabel();
		skillListCellRenderer = new SkillListCellRenderer();
		verticalScrollBar = new JScrollBar();
		confirmButtonGroup = new ButtonGroup();
		purchaseSkillLayer = new JLayer<JComponent>();
		skillsPanel = new JPanel();
		skillsScrollPane = new JScrollPane();
		skillsListPanel = new JPanel();
		skillsList = new GameList<>();
		outerCharacterPanel = new JPanel();
		characterLayer = new JLayer<JComponent>();

		// Makes keyboard focus traversal cycle within the dialog's buttons while it is open.
		purchaseSkillPanel.setFocusCycleRoot(true);
		purchaseSkillPanel.setOpaque(false);
		purchaseSkillPanel.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent evt) {
				purchaseSkillPanelMouseClicked(evt);
			}
		});
		// One column of rows: image, title, description, cost, level, prompt, Yes and cancel.
		purchaseSkillPanel.setLayout(new GridBagLayout());

		imageLabel.setForeground(Color.white);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		purchaseSkillPanel.add(imageLabel, gridBagConstraints);

		skillTitleLabel.setFont(FONT_MANAGER.getGameFont());
		skillTitleLabel.setForeground(Color.white);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// Adds 15 pixels of height around the title text.
		gridBagConstraints.ipady = 15;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		purchaseSkillPanel.add(skillTitleLabel, gridBagConstraints);

		// 25 columns fixes the preferred width so long descriptions wrap at word boundaries
		// instead of widening the dialog; it is not focusable, so focus goes to the buttons.
		skillDescriptionTextArea.setColumns(25);
		skillDescriptionTextArea.setFont(FONT_MANAGER.getSmallFont());
		skillDescriptionTextArea.setForeground(Color.white);
		skillDescriptionTextArea.setLineWrap(true);
		skillDescriptionTextArea.setWrapStyleWord(true);
		skillDescriptionTextArea.setFocusable(false);
		skillDescriptionTextArea.setOpaque(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 0, 15, 0);
		purchaseSkillPanel.add(skillDescriptionTextArea, gridBagConstraints);

		essenceCostLabel.setFont(FONT_MANAGER.getSmallFont());
		essenceCostLabel.setForeground(Color.white);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		purchaseSkillPanel.add(essenceCostLabel, gridBagConstraints);

		levelLabel.setFont(FONT_MANAGER.getSmallFont());
		levelLabel.setForeground(Color.white);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		purchaseSkillPanel.add(levelLabel, gridBagConstraints);

		confirmLabel.setFont(FONT_MANAGER.getGameFont());
		confirmLabel.setForeground(Color.white);
		// The prompt text is read once here; the other dialog texts come from MiscI18N each time a
		// skill is activated.
		ResourceBundle bundle = ResourceBundle.getBundle("i18n/resource/Misc");
		confirmLabel.setText(bundle.getString("ACQUIRE_SKILL_QUESTION"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipady = 15;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		purchaseSkillPanel.add(confirmLabel, gridBagConstraints);

		// Both buttons share one ButtonGroup, so selecting one clears the other's selected state.
		confirmButtonGroup.add(yesButton);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		purchaseSkillPanel.add(yesButton, gridBagConstraints);

		confirmButtonGroup.add(cancelButton);
		cancelButton.addActionListener(this::cancelButtonActionPerformed);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		purchaseSkillPanel.add(cancelButton, gridBagConstraints);

		characterPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		characterPanel.setOpaque(false);
		characterPanel.setLayout(new BorderLayout(0, 10));

		characterLabel.setFont(FONT_MANAGER.getGameFont());
		characterLabel.setForeground(Color.white);
		characterPanel.add(characterLabel, BorderLayout.PAGE_START);

		// Paints the custom string set in setCharacter instead of a percentage.
		expBar.setStringPainted(true);
		characterPanel.add(expBar, BorderLayout.CENTER);

		essenceQuantityLabel.setFont(FONT_MANAGER.getSmallFont());
		essenceQuantityLabel.setForeground(Color.white);
		characterPanel.add(essenceQuantityLabel, BorderLayout.PAGE_END);

		verticalScrollBar.setUnitIncrement(50);

		setOpaque(false);
		// OverlayLayout stacks the children; the dialog layer is added first, giving it index 0,
		// which Swing paints last, so it sits above the skills panel.
		setLayout(new OverlayLayout(this));

		purchaseSkillLayer.setUI(gameBackgroundUI);
		purchaseSkillLayer.setView(purchaseSkillPanel);
		add(purchaseSkillLayer);

		skillsPanel.setOpaque(false);
		// Left half holds the scrolling list and right half holds the character summary.
		skillsPanel.setLayout(new GridLayout(1, 2));

		skillsScrollPane.setBorder(null);
		skillsScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		skillsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		skillsScrollPane.setOpaque(false);
		skillsScrollPane.setVerticalScrollBar(verticalScrollBar);

		// Leaves 100 pixels of space above and below the list inside the scrolling view.
		skillsListPanel.setBorder(BorderFactory.createEmptyBorder(100, 0, 100, 0));
		skillsListPanel.setOpaque(false);
		skillsListPanel.setLayout(new GridBagLayout());

		// Hovering with the mouse moves the selection, and actions fire skillsListActionPerformed.
		skillsList.setHoverSelect(true);
		skillsList.setCellRenderer(skillListCellRenderer);
		skillsList.setFocusable(true);
		skillsList.addActionListener(this::skillsListActionPerformed);
		skillsListPanel.add(skillsList, new GridBagConstraints());
		skillsScrollPane.setViewportView(skillsListPanel);

		skillsPanel.add(skillsScrollPane);

		outerCharacterPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		outerCharacterPanel.setOpaque(false);
		outerCharacterPanel.setLayout(new GridBagLayout());

		characterLayer.setUI(gameBackgroundUI);
		characterLayer.setView(characterPanel);
		gridBagConstraints = new GridBagConstraints();
		// With both weights at 1 the cell takes the spare space and the summary sits in its
		// bottom-right corner.
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		outerCharacterPanel.add(characterLayer, gridBagConstraints);

		skillsPanel.add(outerCharacterPanel);

		// Added second, so it is drawn beneath the dialog layer.
		add(skillsPanel);
	}
}
