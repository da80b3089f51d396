package skill;

import character.TalnovioCharacter;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.HashSet;

/**
 * Gives all skills the player has acquired. This can be serialized and
 * provides a number of methods to get information on skills.
 */
public enum SkillsData implements Externalizable {

	/**
	 * All skills are stored in a set, followed by the last skills character.
	 */
	TALNOVIO_ALPHA {
		@Override
		public void writeExternal(ObjectOutput out) throws IOException {
			// The write order must match the read order in readExternal: skills first, then the
			// character.
			out.writeObject(skills);
			out.writeObject(lastSkillsCharacter);
		}

		@SuppressWarnings("unchecked")
		@Override
		public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
			// Reading replaces the static set, so it restores global state; the enum constant only
			// carries the data.
			SkillsData.skills = (HashSet<Skill>)in.readObject();
			lastSkillsCharacter = (TalnovioCharacter) in.readObject();
		}
	};

	/**
	 * Membership uses Skill equality. Record skills compare equal when all their components are
	 * equal.
	 */
	private static HashSet<Skill> skills = new HashSet<>();

	/**
	 * This default is used until a value is set or loaded.
	 */
	private static TalnovioCharacter lastSkillsCharacter = TalnovioCharacter.TRINCELLA;

	/**
	 * Gets if the skill was acquired by the player.
	 * 
	 * @param s the skill to test
	 * @return true if the skill has been acquired
	 */
	public static synchronized boolean isSkillUnlocked(Skill s) {
		return skills.contains(s);
	}

	/**
	 * Adds this skill to the skills pool.
	 * 
	 * @param e the skill to add
	 */
	public static synchronized void addSkill(Skill e) {
		skills.add(e);
	}

	/**
	 * The last character whose skills were viewed.
	 * 
	 * @return the last skills character
	 */
	public static TalnovioCharacter getLastSkillsCharacter() {
		return lastSkillsCharacter;
	}

	public static void setLastSkillsCharacter(TalnovioCharacter lastSkillsCharacter) {
		SkillsData.lastSkillsCharacter = lastSkillsCharacter;
	}
}
