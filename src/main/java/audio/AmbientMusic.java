package audio;

import map.Dungeon;
import map.MapZone;

import scenario.NoAmbientScenario;
import scenario.Scenario;

/**
 * The ambient music of a {@link Dungeon}: its themes, one at a time and in turn.
 */
public class AmbientMusic extends Audio {
	
	private final Dungeon dungeon;
	private final MusicResource[] themes;
	private int theme = -1;
	
	public AmbientMusic(Dungeon dungeon) {
		super(AudioType.MUSIC_AMBIENT);
		this.dungeon = dungeon;
		this.themes = dungeon.getAmbientMusic();
	}
	
	/**
	 * Selects the next theme if no theme is playing.
	 * @return if there is a new theme to play
	 */
	public boolean playNext() {
		if (isPlaying() || themes.length == 0)
			return false;
		theme = (theme + 1) % themes.length;
		return true;
	}
	
	@Override
	AudioResource nextResource(boolean first) {
		return first ? themes[theme] : null;
	}
	
	/**
	 * @param currentScenario the current scenario
	 * @param nextScenario the scenario after the current one
	 * @return if this music fades out for the next scenario: it has no ambient music or is outside the dungeon
	 */
	public boolean isReplace(Scenario currentScenario, Scenario nextScenario) {
		return nextScenario instanceof NoAmbientScenario
				|| !(nextScenario.getMapZone() instanceof MapZone mz) || mz.getDungeon() != dungeon;
	}

}
