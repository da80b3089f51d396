package character;

/**
 * Defines a character who, when all of whose magic is exhausted, instantly produces their defeated particles. That is,
 * even if the character is receiving a long attack, they will instantly exit.
 */
public interface InstantDefeatCharacter
{
	
}
