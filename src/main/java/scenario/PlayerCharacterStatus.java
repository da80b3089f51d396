package scenario;

/**
 * The valid state of the player character for a scenario.
 */
public enum PlayerCharacterStatus {

	OCHIRY_LOCKED, TRINCELLA_ONLY, OCHIRY_ONLY, BOTH;
}
