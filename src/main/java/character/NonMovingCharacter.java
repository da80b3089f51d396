package character;

/**
 * This interface signfies that the character sprite doesn't bounce like it usually does.
 */
public interface NonMovingCharacter {
}
