package audio;

import background.Background;

import java.util.EnumMap;
import java.util.Map;

/**
 * Plays {@link SFXResource}s: once, or as ambient SFX of a {@link Background}.
 */
public class SFXManager {
	
	private final AudioThread audioThread;
	
	/**
	 * The ambient SFX played for the current background
	 */
	private final Map<SFXResource, SFX> ambientSFX = new EnumMap<>(SFXResource.class);
	private float ambientVolume = 1f;
	
	/**
	 * The play of an {@link SFXResource}: once, or if ambient, looping or repeated after a pause.
	 */
	private static final class SFX extends Audio {
		private final SFXResource sfx;
		private final boolean ambient;
		private AudioResource variation;
		
		SFX(SFXResource sfx, boolean ambient) {
			super(AudioType.SFX);
			this.sfx = sfx;
			this.ambient = ambient;
			this.variation = sfx.getVariation();
		}
		
		@Override
		AudioResource nextResource(boolean first) {
			if (!first && ambient && !sfx.isLooping())
				variation = sfx.getVariation();
			return first || ambient ? variation : null;
		}
		
		@Override
		int getPause() {
			return ambient && !sfx.isLooping() ? sfx.getNextPlay() : 0;
		}
	}
	
	public SFXManager(AudioThread audioThread) {
		this.audioThread = audioThread;
	}
	
	/**
	 * Plays a variation of the SFX once.
	 * @param sfx the {@link SFXResource} to play, or {@code null} for none
	 */
	public void playSFX(SFXResource sfx) {
		if (sfx != null)
			audioThread.addAudio(new SFX(sfx, false));
	}
	
	/**
	 * Plays the ambient SFX of the background that do not play yet, and fades out the others.
	 * @param background the new {@link Background}, or {@code null} to fade out all ambient SFX
	 */
	public synchronized void playAmbientSFX(Background background) {
		for (SFXResource sfx : SFXResource.values()) {
			SFX ambient = ambientSFX.get(sfx);
			if (!sfx.isForBackground(background)) {
				if (ambient != null)
					ambientSFX.remove(sfx).fadeOut();
			}
			else if (ambient == null || !ambient.isPlaying()) {
				ambient = new SFX(sfx, true);
				ambient.setVolume(ambientVolume);
				ambientSFX.put(sfx, ambient);
				audioThread.addAudio(ambient);
			}
		}
	}
	
	/**
	 * Fades out all ambient SFX.
	 */
	public synchronized void fadeOutAllAmbientSFX() {
		ambientSFX.values().forEach(Audio::fadeOut);
		ambientSFX.clear();
	}
	
	/**
	 * @param volume the factor for the volume of all ambient SFX, as {@link Audio#setVolume(float)}
	 */
	public synchronized void setAmbientVolume(float volume) {
		ambientVolume = volume;
		ambientSFX.values().forEach(sfx -> sfx.setVolume(volume));
	}

}
