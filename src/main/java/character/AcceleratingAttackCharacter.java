package character;

/**
 * Interface indicating the attack value of its character increases over time.
 */
public interface AcceleratingAttackCharacter {

	/**
	 * Returns rate at which this interface increases attack value overtime.
	 * @return rate at which this interface increases attack value overtime
	 */
	public double getAcceleration();
	
}
