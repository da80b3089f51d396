/*
 * Renders each Skill in a list as a panel holding a menu button, the skill's name and short
 * description, and a requirements row of essence cost and level. One panel is reused for every
 * cell, so getListCellRendererComponent resets its labels for each skill and returns itself.
 * Unlocked skills and any SwitchSkill hide the requirements row.
 */
package skill;

import core.FontManager;
import core.GameListCellRenderer;
import core.MenuButton;

import i18n.MiscI18N;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * Renders Skills in a list. Unlike standard renderers, this looks better as a
 * JPanel than a JLabel.
 */
public class SkillListCellRenderer extends JPanel implements ListCellRenderer<Skill> {

	public SkillListCellRenderer() {
		initComponents();
		// The essence renderer's label can only be added once initComponents has built
		// requirementsPanel; it sits west of the level label.
		requirementsPanel.add(essenceCellRenderer.renderer, BorderLayout.WEST);
	}

	@Override
	public Component getListCellRendererComponent(JList<? extends Skill> list, Skill skill, int index, boolean isSelected, boolean cellHasFocus) {
		skillButton.setSelected(isSelected);
		// A SwitchSkill stays enabled even when unlocked, while any other unlocked skill has its
		// name and description dimmed.
		boolean showPurchasable = !skill.isUnlocked() || skill instanceof SwitchSkill;
		skillLabel.setText(skill.getName());
		skillLabel.setEnabled(showPurchasable);
		descriptionLabel.setText(skill.getShortDescription());
		descriptionLabel.setEnabled(showPurchasable);
		boolean unlockedOrSwitch = skill.isUnlocked() || skill instanceof SwitchSkill;
		requirementsPanel.setVisible(!unlockedOrSwitch);
		// Returning here skips the cost and level updates, which is harmless only because the
		// requirements row that would show their old values is hidden.
		if (unlockedOrSwitch)
			return this;
		// The essence renderer sets up its label for the essence, and the label text is then
		// replaced by the cost, so a cost of 2 shows as "2", in red while the essence quantity is
		// below 2.
		essenceCellRenderer.getListCellRendererComponent(list, skill.essence(), index, false, false);
		essenceCellRenderer.renderer.setText("" + skill.getCost());
		essenceCellRenderer.renderer.setForeground(skill.isEssenceRequirement() ? Color.WHITE : Color.RED);
		// A requirement of 0 hides the label. Because isLevelRequirement uses strict less-than, a
		// level-5 player facing a requirement of 5 sees it in red.
		boolean levelReq = skill.getLevelRequirement() != 0;
		levelLabel.setVisible(levelReq);
		levelLabel.setText(MiscI18N.LEVEL.formatted(skill.getLevelRequirement()));
		levelLabel.setForeground(skill.isLevelRequirement() ? Color.WHITE : Color.RED);
		return this;
	}

	private void initComponents() {
		essenceCellRenderer = new GameListCellRenderer<>();
		skillButton = new MenuButton();
		infoPanel = new JPanel();
		skillLabel = new JLabel();
		descriptionLabel = new JLabel();
		requirementsPanel = new JPanel();
		levelLabel = new JLabel();

		setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
		setOpaque(false);
		setLayout(new BorderLayout(10, 0));
		add(skillButton, BorderLayout.BEFORE_LINE_BEGINS);

		infoPanel.setOpaque(false);
		infoPanel.setLayout(new BorderLayout());

		skillLabel.setFont(FONT_MANAGER.getLargeFont());
		skillLabel.setForeground(Color.white);
		infoPanel.add(skillLabel, BorderLayout.PAGE_START);

		descriptionLabel.setFont(FONT_MANAGER.getGameFont());
		descriptionLabel.setForeground(Color.white);
		infoPanel.add(descriptionLabel, BorderLayout.CENTER);

		requirementsPanel.setOpaque(false);
		requirementsPanel.setLayout(new BorderLayout(20, 0));

		levelLabel.setFont(FONT_MANAGER.getSmallFont());
		levelLabel.setForeground(Color.white);
		requirementsPanel.add(levelLabel, BorderLayout.CENTER);

		infoPanel.add(requirementsPanel, BorderLayout.PAGE_END);

		add(infoPanel, BorderLayout.CENTER);
	}

	private static final FontManager FONT_MANAGER = new FontManager();
	private JLabel descriptionLabel;
	private GameListCellRenderer essenceCellRenderer;
	private JPanel infoPanel;
	private JLabel levelLabel;
	private JPanel requirementsPanel;
	private MenuButton skillButton;
	private JLabel skillLabel;
}
