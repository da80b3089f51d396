/*
 * Defines each area of the game with the settings used while in it: a normal distribution for how
 * many enemies to spawn, an optional factory for gift scenarios, a background and ambient music.
 * The constructors chain into the full one, filling in a mean of 3, a deviation of 1.5 and no gift
 * factory when these are omitted.
 */
package map;

import audio.MusicResource;

import background.Background;

import java.util.Random;

import scenario.GiftScenario;
import scenario.GiftScenarioCreator;
import scenario.SDFGiftScenario;
import scenario.StoryScenario;

@SuppressWarnings("AnonymousInnerClassMayBeStatic")
public enum Dungeon implements GiftScenarioCreator
{
	
	FAIRY_RING(null, MusicResource.FAIRY_RING),
	
	EASTERN_WEBERNOK_WOODS(Background.EASTERN_WEBERNOK_WOODS, MusicResource.PLACEHOLDER_PEACEFUL),
	LITTLE_SISTER_WEBERNOK_WOODS(Background.LITTLE_SISTER_WEBERNOK_WOODS, MusicResource.PLACEHOLDER_PEACEFUL),
	/**
	 * This is the only constant with its own enemy distribution and a gift factory, so it is the
	 * only one whose createGiftScenario can return non-null.
	 */
	SDF_WEBERNOK_WOODS(2.0, 0.5, SDFGiftScenario::new, null, MusicResource.PLACEHOLDER_SDF),
	WESTERN_WEBERNOK_WOODS(null, MusicResource.PLACEHOLDER_AMBIENT),
	PLATINUM_MANSION(null, MusicResource.PLACEHOLDER_PEACEFUL),
	
	MUELLA_LAB(Background.WHITE_BRICKS, MusicResource.PLACEHOLDER_PEACEFUL),
	
	ABORUS_FORTRESS(Background.ABORUS_FORTRESS, MusicResource.PLACEHOLDER_AMBIENT),
	
	TEST(Background.RIVER, MusicResource.PLACEHOLDER_AMBIENT);
	
	public static final Dungeon LAST_DUNGEON = MUELLA_LAB;
	
	private static final double DEFAULT_ENEMY_MEAN = 3;
	private static final double DEFAULT_ENEMY_STDEV = 1.5;
	
	
	private final double enemyMean;
	private final double enemyStDev;
	private final GiftScenarioCreator giftScenarioCreator;
	private final Background background;
	private final MusicResource[] ambientMusic;
	
	
	/**
	 * The varargs music array is kept as given, so getAmbientMusic hands out copies of it.
	 */
	Dungeon(double enemyMean, double enemyStDev, GiftScenarioCreator giftScenarioCreator,
	        Background background, MusicResource... ambientMusic)
	{
		this.enemyMean = enemyMean;
		this.enemyStDev = enemyStDev;
		this.giftScenarioCreator = giftScenarioCreator;
		this.background = background;
		this.ambientMusic = ambientMusic;
	}
	
	Dungeon(GiftScenarioCreator giftScenarioCreator, Background background, MusicResource... ambientMusic)
	{
		this(DEFAULT_ENEMY_MEAN, DEFAULT_ENEMY_STDEV, giftScenarioCreator, background, ambientMusic);
	}
	
	Dungeon(Background background, MusicResource... ambientMusic)
	{
		this(null, background, ambientMusic);
	}
	
	Dungeon() {this(null);}
	
	
	public final int getEnemyCount(Random rnd)
	{
		// The Gaussian draw is raised to at least 1 and then truncated. For example, 0.4 becomes
		// 1, and 4.7 becomes 4.
		return (int) Math.max(1, rnd.nextGaussian(enemyMean, enemyStDev));
	}
	
	@Override
	public GiftScenario createGiftScenario(StoryScenario replacementScenario)
	{
		// Dungeons built without a factory yield null, so callers must handle a missing gift
		// scenario.
		return giftScenarioCreator != null ? giftScenarioCreator.createGiftScenario(replacementScenario) : null;
	}
	
	public final MusicResource[] getAmbientMusic() {return ambientMusic.clone();}
	
	public Background getBackground() {return background;}
}
