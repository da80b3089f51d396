package character;

/**
 * A character implementing this can "instantly escape" by fading out as soon as they receive their first pseudobattle
 * after the end of the opening dialogue.
 */
public interface InstantEscapeCharacter
{
	
}
