package character;

/**
 * Represents the interface for a character whose attacks will deplete health less in proportion to their armor rating.
 */
public interface ArmoredCharacter {

	/**
	 * Returns a value between 0 and 1 representing the ability of this character to defend against strong attack values.
	 * @return a value between 0 and 1 representing the ability of this character to defend against strong attack values.
	 */
	public double getArmorRating();
	
}
