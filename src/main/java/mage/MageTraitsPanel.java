/*
 * Shows a mage character's traits and its tiers as two lists drawn over a shared background layer.
 * setCharacter fills both lists from the character and registers the panel for defeat events.
 * characterDefeated then swaps one tier cell to its lost form, or hides the panel. The panel hides
 * itself when the character has neither tiers nor matching traits.
 */
package mage;

import character.DefeatedListener;
import character.MageBattleCharacter;

import core.GameBackgroundUI;
import core.GameList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Arrays;
import java.util.EnumSet;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLayer;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.OverlayLayout;

public class MageTraitsPanel extends JPanel implements DefeatedListener {

	private GameBackgroundUI gameBackgroundUI;
	/**
	 * Backs tiersList with one entry per tier, so characterDefeated can replace a single cell in
	 * place; traitsList instead receives whole arrays through setListData.
	 */
	private DefaultListModel tiersModel;
	private MageTraitsPanelCellRenderer mageTraitsPanelCellRenderer;
	private GameList<MageTrait> traitsList;
	private GameList<TierRepresentation> tiersList;
	private JLayer backgroundLayer;
	private JPanel componentPanel;
	private JSeparator separator;

	public MageTraitsPanel() {
		initComponents();
	}

	public void setCharacter(MageBattleCharacter character) {
		character.addDefeatedListener(this);
		// Start from every MageTrait constant and drop each one whose isInstance test fails for
		// this character; the EnumSet keeps the rest in declaration order.
		EnumSet<MageTrait> traits = EnumSet.allOf(MageTrait.class);
		traits.removeIf(t -> !t.isInstance(character));
		traitsList.setListData(traits.toArray(MageTrait[]::new));
		// Cleared first so a later call does not append to the previous character's tiers.
		tiersModel.clear();
		int tiers = character.getTiers();
		boolean hasTiers = tiers != MageBattleCharacter.NO_TIERS;
		if (hasTiers) {
			// Example: getTiers returning 3 yields three TIER cells in the single tier row.
			TierRepresentation[] tierRepresentations = new TierRepresentation[tiers];
			Arrays.fill(tierRepresentations, TierRepresentation.TIER);
			tiersModel.addAll(Arrays.asList(tierRepresentations));
		}
		separator.setVisible(hasTiers);
		// With no tiers and no matching traits there is nothing to show, so the panel hides.
		setVisible(hasTiers || !traits.isEmpty());
	}

	@Override
	public void characterDefeated(MageBattleCharacter source) {
		int currentTier = source.getTiers();
		// getTiers is read after the defeat: a value of 2 turns the cell at index 1 into
		// LOST_TIER, while zero or less hides the panel.
		if (currentTier > 0) {
			tiersModel.set(currentTier - 1, TierRepresentation.LOST_TIER);
		} else
			setVisible(false);
	}

	private void initComponents() {
		gameBackgroundUI = new GameBackgroundUI();
		tiersModel = new DefaultListModel<>();
		mageTraitsPanelCellRenderer = new MageTraitsPanelCellRenderer();
		componentPanel = new JPanel();
		tiersList = new GameList<>();
		separator = new JSeparator();
		traitsList = new GameList<>();
		backgroundLayer = new JLayer<>();

		setOpaque(false);
		// OverlayLayout stacks the children, and componentPanel, added first, paints above
		// backgroundLayer; the non-opaque panels let the background show through.
		setLayout(new OverlayLayout(this));

		componentPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		componentPanel.setOpaque(false);
		componentPanel.setLayout(new BorderLayout());

		tiersList.setBorder(null);
		tiersList.setModel(tiersModel);
		tiersList.setCellRenderer(mageTraitsPanelCellRenderer);
		// Horizontal wrap with one visible row lays the tier cells out side by side.
		tiersList.setLayoutOrientation(JList.HORIZONTAL_WRAP);
		tiersList.setVisibleRowCount(1);
		componentPanel.add(tiersList, BorderLayout.PAGE_START);

		separator.setForeground(Color.white);
		componentPanel.add(separator, BorderLayout.CENTER);

		traitsList.setBorder(null);
		traitsList.setCellRenderer(mageTraitsPanelCellRenderer);
		componentPanel.add(traitsList, BorderLayout.PAGE_END);

		add(componentPanel);

		backgroundLayer.setUI(gameBackgroundUI);
		add(backgroundLayer);
	}

}
