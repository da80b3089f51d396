package character;

/**
 * Signifies that a character cannot be defeated by the player in a mage battle.
 */
public interface NonDefeatableCharacter {
}
