package scenario;

import background.Background;

import character.TalnovioCharacter;

/**
 * The ovens of {@link KitchenScenario}s: each names the kitchen, is drawn as its character and decides where
 * added ingredients drop, as fractions of the kitchen HUD.
 */
public enum Oven {

	EARTH_OVEN(TalnovioCharacter.EARTH_OVEN, Background.EASTERN_WEBERNOK_WOODS, 0.55, 0.9, 0.6),
	CAMP_OVEN(TalnovioCharacter.CAMP_OVEN, Background.SDF_WEBERNOK_WOODS, 0.62, 0.83, 0.55),
	/**
	 * The suburban oven is the only one with a null background, so anything reading the background
	 * has to allow for that.
	 */
	SUBURBAN_OVEN(TalnovioCharacter.SUBURBAN_OVEN, null, 0.62, 0.83, 0.55);

	final TalnovioCharacter character;
	final Background background;
	/**
	 * Ingredients drop between minX and maxX of the HUD width at height y. For the earth oven that
	 * is 0.55 to 0.9 across, at 0.6 down.
	 */
	final double minX, maxX;
	final double y;

	private Oven(TalnovioCharacter character, Background background, double minX, double maxX, double y)
	{
		this.character = character;
		this.background = background;
		this.minX = minX;
		this.maxX = maxX;
		this.y = y;
	}
}
