package skill;

import character.Player;
import character.TalnovioCharacter;

import i18n.MiscI18N;

import item.Essence;

/**
 * Adds to a player's ability for columns and rows in the mage pane.
 */
public record MageExpansion(TalnovioCharacter character, Essence essence, Player player) implements Skill {

	@Override
	public String name() {
		return "mage_expansion";
	}

	@Override
	public String getName() {
		return MiscI18N.MAGE_EXPANSION.toString();
	}

	/**
	 * The mage expansion adds an expansion to the character's mage pane. This
	 * could be a row or a column.
	 */
	@Override
	public String getShortDescription() {
		return MiscI18N.MAGE_EXPANSION_SHORT.formatted(character.getFirstName());
	}

	/**
	 * Shows which increases are applied with this expansion.
	 */
	@Override
	public String getDescription() {
		// Passing the count plus one previews the columns and rows after the next expansion is
		// bought.
		int newColumns = player.getMaxMageColumns(player.mageExpansions + 1);
		int newRows = player.getMaxMageRows(player.mageExpansions + 1);
		return MiscI18N.MAGE_EXPANSION_DESCRIPTION.formatted(player.getMaxMageColumns(), player.getMaxMageRows(), newColumns, newRows);
	}

	@Override
	public boolean isUnlocked() {
		return player.mageExpansions == Player.MAX_MAGE_EXPANSIONS;
	}

	/**
	 * Adds an expansion. A mage pane already at its maximum size grows to the
	 * new maximum.
	 */
	@Override
	public void purchaseSkill() {
		essence.addToInventory(-getCost());
		// This comparison must run before the increment below, so it checks against the maximum as
		// it was before this purchase.
		boolean maxMageSet = player.mageColumns == player.getMaxMageColumns()
				&& player.mageRows == player.getMaxMageRows();
		player.mageExpansions++;
		if (maxMageSet) {
			player.mageColumns = player.getMaxMageColumns();
			player.mageRows = player.getMaxMageRows();
		}
	}

	@Override
	public int getCost() {
		// Cost rises by one every two expansions: 0 or 1 bought costs 1, 2 or 3 costs 2, 4 costs
		// 3.
		return player.mageExpansions / 2 + 1;
	}

	/**
	 * Increases at a rate of 5 levels per expansion.
	 */
	@Override
	public int getLevelRequirement() {
		// The first expansion has a level requirement of 0, so no level label is shown for it.
		return player.mageExpansions * 5;
	}
}
