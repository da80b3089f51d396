/*
 * A single-method interface that builds a Character from a TalnovioCharacter value.
 */
package character;

@FunctionalInterface
public interface CharacterFactory {
	
	public Character createCharacter(TalnovioCharacter character);

}
