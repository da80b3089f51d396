package character;

/**
 * Represents an {@code enemy} that will attack the {@code player} whenever the arena is reset while this character is in it.
 */
public interface AttackOnResetCharacter {
	
	/**
	 * Attacks the {@code target} and returns if the {@code target}, and subsequently the player, survived the attack.
	 * @param target the {@code target} to be attacked
	 * @return if the player survived this attack
	 */
	public boolean attackOnReset(MageBattleCharacter target);
}
