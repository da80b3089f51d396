package audio;

import scenario.Scenario;

/**
 * The music of a {@code MusicScenario}.
 */
public class Music extends Audio {
	
	private final MusicResource resource;
	private final boolean loop;
	private final boolean playImmediately;
	
	/**
	 * Creates looping music.
	 * @param resource the music to play
	 * @param playImmediately if the music plays at the start of the scenario, else when the scenario plays it
	 */
	public Music(MusicResource resource, boolean playImmediately) {
		this(resource, true, playImmediately);
	}
	
	/**
	 * @param resource the music to play
	 * @param loop if the music starts again when it ends
	 * @param playImmediately if the music plays at the start of the scenario, else when the scenario plays it
	 */
	protected Music(MusicResource resource, boolean loop, boolean playImmediately) {
		super(AudioType.MUSIC);
		this.resource = resource;
		this.loop = loop;
		this.playImmediately = playImmediately;
	}
	
	@Override
	final AudioResource nextResource(boolean first) {
		return first || loop ? resource : null;
	}
	
	public boolean isPlayImmediately() {
		return playImmediately;
	}
	
	/**
	 * @param nextScenario the scenario after the current one
	 * @return if this music fades out for the next scenario
	 */
	public boolean isReplace(Scenario nextScenario) {
		return true;
	}

}
