package scenario;

import audio.Music;

/**
 * This interface marks scenarios that have music that must be played at the start of the scenario.
 * @see Music
 */
public interface MusicScenario extends NoAmbientScenario {
	
	Music getMusic();

}
