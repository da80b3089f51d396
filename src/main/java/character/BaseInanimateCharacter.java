package character;

/**
 * A base instance of characters with all of the attributes of an object (i.e. single sprite, no dialogue, collectibility, no melee, no special attacks) and will be factioned into one of the specified character families. 
 */
public sealed interface BaseInanimateCharacter extends NonMovingCharacter, InstantEscapeCharacter, ResilientCharacter, FactionCharacter
		permits BaseInanimateCharacter.PlantCharacter, BaseInanimateCharacter.InanimateCharacter {
	
	/**
	 * A character with all of the attributes of an object (i.e. single sprite, no dialogue, collectibility, no melee, no special attacks)
	 * and should be factioned as plant.
	 */
	public non-sealed interface PlantCharacter extends BaseInanimateCharacter {
	@Override
		public default String getFactionFileName() { return "plant"; }
	}
	
	/**
	 * A character with all of the attributes of an object (i.e. single sprite, no dialogue, collectibility, no melee, no special attacks)
	 * and should be factioned as inanimate (i.e. others or unknown).
	 */
	public non-sealed interface InanimateCharacter extends BaseInanimateCharacter {
		@Override
		public default String getFactionFileName() { return "inanimate"; }
	}

}
