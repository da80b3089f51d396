/*
 * Implemented by characters that supply a faction file name.
 */
package character;

public interface FactionCharacter
{
	public String getFactionFileName();
}
