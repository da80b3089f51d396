package scenario;

import character.Player;
import character.TalnovioCharacter;

import item.Essence;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Stream;

import mage.MageTrait;

import skill.FactionDamageBoostSkill;
import skill.MageExpansion;
import skill.MoreCake;
import skill.OchirySkill;
import skill.Skill;
import skill.SwitchSkill;
import skill.TrincellaSkill;

/**
 * Scenario for character-specific skills.
 */
public interface SkillsScenario {

	/**
	 * Map for all character skills in order.
	 */
	NavigableMap<TalnovioCharacter, Class<? extends Skill>> SKILL_CLASSES = Collections
			.unmodifiableNavigableMap(new TreeMap<>(Map.of(
					TalnovioCharacter.TRINCELLA, TrincellaSkill.class,
					TalnovioCharacter.OCHIRY, OchirySkill.class
					)));

	/**
	 * Sets the character.
	 * 
	 * @param character to set.
	 */
	public void setCharacter(TalnovioCharacter character);

	/**
	 * @param talnovioCharacter to find skills for.
	 * @return an array of skills for the <code>talnovioCharacter</code>,
	 *         including base skills that depends on character like character
	 *         switch, and skills like {@link MoreCake}.
	 */
	public static Skill[] getSkills(TalnovioCharacter talnovioCharacter) {
		var baseSkills = SKILL_CLASSES.get(talnovioCharacter).getEnumConstants();
		var essence = baseSkills[0].essence();
		var player = baseSkills[0].player();

		// character switch skill, wrapping around to the first character
		var next = Objects.requireNonNullElseGet(SKILL_CLASSES.higherKey(talnovioCharacter), SKILL_CLASSES::firstKey);
		Stream<Skill> skills = Stream.of(new SwitchSkill(next, essence, player),
				// Mage Expansion Skill
				new MageExpansion(talnovioCharacter, essence, player),
				new MoreCake(essence, player));

		// faction damage boost skills for the character
		var factionDamageBoostSkills = Arrays.stream(MageTrait.factions())
				.map(t -> new FactionDamageBoostSkill(talnovioCharacter, t, essence, player));
		skills = Stream.concat(skills, factionDamageBoostSkills);
		skills = Stream.concat(skills, Arrays.stream(baseSkills));

		skills = skills.filter(Skill::isShown);

		return skills.toArray(Skill[]::new);
	}

}
