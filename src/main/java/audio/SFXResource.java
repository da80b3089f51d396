/*
 * Lists the game's sound effects, each carrying a volume adjustment, an optional number of
 * numbered variants, a random replay interval and the backgrounds it belongs to. Constructors
 * chain down to the full one, filling in a volume of 1, no variants and -1 for both interval
 * bounds. getVariation hands out either the constant itself, whose file is the lower-cased name
 * plus .raw, or a Variation record that appends an index to that name while reusing the parent's
 * volume.
 */
package audio;

import background.Background;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Contains all SFX made by adventure files found withhin the audio resource directory.
 */
public enum SFXResource implements AudioResource {
	
	ADD_ITEM,
	REMOVE_ITEM,
	DECIMATING_EXPLOSION,
	KEY_ITEM,
	WAGE,
	ESCAPE(0.1f),
	FALL_DOWN(0.1f),
	AKIYA,
	BUSH_RUSTLING,
	PIANO(7, 0.5f),
	EXPLODE,
	UNLOCK_GATE,
	PICKAXE,
	UNLOCK_DOOR,
	BIRD(3, 0.1f, 15000, 30000, Background.EASTERN_WEBERNOK_WOODS, Background.RIVER),
	WIND(1, 0.5f, Background.TRINCELLA_AND_ISRAEL),
	MASSAGING_CHAIR(Background.MANSION_MASSAGING_CHAIR);
	
	private final float volumeAdjustment;
	private final List<Background> backgrounds;
	final int variations;
	private final int loopMinimum, loopMaximum;
	
	private static final Random sfxRandom = new Random();
	private record Variation(SFXResource resource, int variation) implements AudioResource {
		@Override
		public String getFileName() {
			return "%s_%d.raw".formatted(resource.name().toLowerCase(), variation);
		}

		@Override
		public float getVolumeAdjustment() {
			return resource.getVolumeAdjustment();
		}
		
	}
	
	static final int NO_VARIATIONS = -1;
	static final int LOOPING = -1;
	
	private SFXResource(int variations, float volumeAdjustment, int loopMinimum, int loopMaximum, Background... bg) {
		this.variations = variations;
		this.volumeAdjustment = volumeAdjustment;
		this.loopMinimum = loopMinimum;
		this.loopMaximum = loopMaximum; 
		backgrounds = Arrays.asList(bg);
		
	}
	
	private SFXResource(int variations, float volumeAdjustment, Background... bg) {
		this(variations, volumeAdjustment, LOOPING, -1, bg);
	}
	
	private SFXResource(float volumeAdjustment, Background... bg) {
		this(NO_VARIATIONS, volumeAdjustment, bg);
		
	}
	
	private SFXResource(Background... bg) {
		this(1f, bg);
	}
	
	public final AudioResource getVariation() {
		// The index is drawn from 0 up to variations minus one, so PIANO (7) reads piano_0.raw to
		// piano_6.raw and WIND (1) always reads wind_0.raw.
		return (variations == NO_VARIATIONS) ? this : getVariation(sfxRandom.nextInt(variations));
	}
	
	final AudioResource getVariation(int variation) {
		return new Variation(this, variation);
	}
	
	@Override
	public final float getVolumeAdjustment() {
		return volumeAdjustment;
	}

	@Override
	public final String getFileName() {
		return name().toLowerCase() + ".raw";
	}
	
	public final boolean isForBackground(Background background) {
		return backgrounds.contains(background);
	}
	
	public final boolean isLooping() {
		return loopMinimum == LOOPING;
	}
	
	public final int getNextPlay() {
		// Random.nextInt(origin, bound) excludes the bound and throws unless origin is below it,
		// so BIRD waits 15000 to 29999, while entries left at -1 and -1 throw.
		return sfxRandom.nextInt(loopMinimum, loopMaximum);
	}

}
