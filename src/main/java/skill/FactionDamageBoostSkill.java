package skill;

import character.Player;
import character.TalnovioCharacter;

import i18n.MiscI18N;

import item.Essence;

import mage.MageTrait;

/**
 * A skill to increase a mage faction's damage. Each of these corresponds to a
 * character, so that only that character can purchase a given faction boost.
 * 
 * @param character the leader the faction is promoted for
 * @param faction   the mage faction whose damage is increased
 * @param essence   the essence tied to this skill, corresponding to the faction
 *                  as well
 * @param player    the player tied to this skill, corresponding to the leader
 * 
 * @see #FIRST_BOOST_SKILL
 */
public record FactionDamageBoostSkill(TalnovioCharacter character, MageTrait faction, Essence essence, Player player)
		implements Skill {

	/**
	 * The first boostable faction damage result. It corresponds to
	 * {@link MageTrait#FIRST_FACTION}.
	 */
	public static final FactionDamageBoostSkill FIRST_BOOST_SKILL = new FactionDamageBoostSkill(null, MageTrait.FIRST_FACTION, null, null);

	/**
	 * The number of victories over a given faction needed to boost its damage.
	 */
	public static final int DEFEATS_REQUIREMENT = 200;

	/**
	 * The damage factor to enhance a faction by, as a fraction.
	 */
	public static final double DAMAGE_BOOST = 0.3;

	@Override
	public String name() {
		return faction.name().toLowerCase() + "_master";
	}

	@Override
	public String getName() {
		return MiscI18N.FACTION_DAMAGE_BOOST.formatted(faction.getName());
	}

	/**
	 * The short description contains the damage boost in percent and the name
	 * of the faction being enhanced.
	 * 
	 * @return the short description
	 */
	@Override
	public String getShortDescription() {
		return MiscI18N.FACTION_DAMAGE_BOOST_SHORT.formatted(30.0, faction.getName());
	}

	/**
	 * The description of the page contains the faction name and description,
	 * leader name, and the boost requirement. This can easily be recomputed, so
	 * it is not a cached value.
	 */
	@Override
	public String getDescription() {
		return MiscI18N.FACTION_DAMAGE_BOOST_DESCRIPTION.formatted(faction.getName(), character.getFirstName(), faction.getDescription(), DEFEATS_REQUIREMENT, character.getFirstName(), DEFEATS_REQUIREMENT, faction.getName());
	}

	/**
	 * Checks if the number of victories for this faction is enough to upgrade
	 * this skill.
	 */
	@Override
	public boolean isShown() {
		return player.getDefeats(faction) >= DEFEATS_REQUIREMENT;
	}
	
	@Override
	public void purchaseSkill() {
		essence.addToInventory(-getCost());
		player.addFactionDamageBoost(faction);
	}
	
	@Override
	public boolean isUnlocked() {
		return player.isFactionDamageBoost(faction);
	}

	/**
	 * Costs 2 essence.
	 * 
	 * @return the cost of the skill upgrade
	 */
	@Override
	public int getCost() {
		return 2;
	}

	@Override
	public int getLevelRequirement() {
		return 0;
	}

}
