package audio;

/**
 * Audio played by the {@link AudioThread}: {@link AudioResource}s in turn, at the volume of its {@link AudioType}.
 */
public abstract class Audio {
	
	private final AudioType type;
	private volatile float volume = 1f;
	
	/**
	 * The current play of this audio, or {@code null} if it is not played
	 */
	volatile AudioThread.Playback playback;
	
	Audio(AudioType type) {
		this.type = type;
	}
	
	/**
	 * Gets the resource to play next, called by the {@link AudioThread} at the start and whenever a resource ends.
	 * @param first if the audio starts
	 * @return the resource to play next, or {@code null} if the audio ends
	 */
	abstract AudioResource nextResource(boolean first);
	
	/**
	 * @return the silence in milliseconds after a resource ended, before the next resource
	 */
	int getPause() {
		return 0;
	}
	
	/**
	 * @return if this audio is played and not fading out
	 */
	final boolean isPlaying() {
		AudioThread.Playback p = playback;
		return p != null && !p.isFading();
	}
	
	/**
	 * @param resource the resource played
	 * @return the factor for the samples of the resource
	 */
	final float getGain(AudioResource resource) {
		return AudioData.isMuted() ? 0f : resource.getVolumeAdjustment() * AudioData.getVolume(type) / 100f * volume;
	}
	
	/**
	 * Fades this audio out within a second, then ends it. Does nothing if the audio is not played.
	 */
	public void fadeOut() {
		AudioThread.Playback p = playback;
		if (p != null)
			p.fadeOut();
	}
	
	/**
	 * @param volume the factor for the volume of this audio, e.g. lower while the game is paused
	 */
	public void setVolume(float volume) {
		this.volume = volume;
	}

}
