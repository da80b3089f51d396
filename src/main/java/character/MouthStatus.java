package character;

/**
 * The status of a character's mouth.
 */
public enum MouthStatus {
    /**
     * The character's mouth remains open.
     */
    OPEN,
    /**
     * The character's mouth remains closed.
     */
    CLOSED;
}
