/*
 * Offers a zero-cost, always-unlocked skill that switches to another character, with its name and
 * short description formatted from that character's first name. It has no image, and
 * getDescription, name and getLevelRequirement throw UnsupportedOperationException.
 */
package skill;

import character.Player;
import character.TalnovioCharacter;

import i18n.MiscI18N;

import item.Essence;

import java.net.URL;

import scenario.PlayerCharacterStatus;
import scenario.ScenarioData;

public record SwitchSkill(TalnovioCharacter switchTo, Essence essence, Player player) implements Skill {

	@Override
	public String getName() {
		return MiscI18N.SWITCH_SKILL.formatted(switchTo.getFirstName());
	}

	@Override
	public String getShortDescription() {
		return MiscI18N.SWITCH_SKILL_SHORT.formatted(switchTo.getFirstName());
	}

	@Override
	public boolean isUnlocked() {
		return true;
	}

	@Override
	public boolean isShown() {
		// Hidden only when the target is OCHIRY and the scenario reports OCHIRY_LOCKED; any other
		// target, or Ochiry in any other status, stays shown.
		return switchTo != TalnovioCharacter.OCHIRY || ScenarioData.getPlayerCharacterStatus() != PlayerCharacterStatus.OCHIRY_LOCKED;
	}

	@Override
	public int getCost() {
		return 0;
	}

	@Override
	public URL getImageURL() {
		return null;
	}

	@Override
	public String getDescription() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String name() {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getLevelRequirement() {
		throw new UnsupportedOperationException();
	}

}
