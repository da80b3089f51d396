/*
 * Defines the skills of the player from PlayerData.trincella(), all tied to the HOPE essence, with
 * short descriptions read from the I18N bundle.
 */
package skill;

import character.Player;
import character.PlayerData;

import i18n.I18NDescribable;

import item.Essence;

public enum TrincellaSkill implements Skill, I18NDescribable {

	/**
	 * Arguments are (cost, requiredLevel), e.g. REVERSE_ENGINEER costs 1 and needs level 2.
	 */
	MASTER_FLORIST(1, 0),
	TRINCELLA_DAMAGE_BOOST(1, 0),
	REVERSE_ENGINEER(1, 2),
	SWEETHEART(1, 2),
	TRINCELLA_HEALTH_BOOST(2, 2);

	private final int cost;
	private final int requiredLevel;

	private TrincellaSkill(int cost, int requiredLevel) {
		this.cost = cost;
		this.requiredLevel = requiredLevel;
	}

	@Override
	public final Player player() {
		return PlayerData.trincella();
	}

	@Override
	public final int getCost() {
		return cost;
	}

	@Override
	public final int getLevelRequirement() {
		return requiredLevel;
	}

	@Override
	public final Essence essence() {
		return Essence.HOPE;
	}

	@Override
	public final String getShortDescription() {
		// Builds the key from the constant name, e.g. SWEETHEART_SHORT, so the bundle needs one
		// such key per constant.
		return getBundle().getString(name() + "_SHORT");
	}

}
