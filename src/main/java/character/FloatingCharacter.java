package character;

/**
 * Defines a character that floats up and down. A pattern that describes floating between 0 and 1 must be specified.
 * This interface defines the {@code FREQUENCY_MULTIPLIER} so that every floating character floats at the same
 * reference frequency.
 */
public interface FloatingCharacter
{
	public static final double FREQUENCY_MULTIPLIER = 0.001;

	/**
	 * Returns a decimal indicating the amount of floating between 0 and 1, where 0 represents most down and 1
	 * represents most up.
	 *
	 * @param time The time in milliseconds.
	 * @return A decimal between 0 and 1.
	 */
	public default double getFloatDecimal(long time)
	{
		return (Math.sin(time * FREQUENCY_MULTIPLIER) + 1) / 2;
	}
}
