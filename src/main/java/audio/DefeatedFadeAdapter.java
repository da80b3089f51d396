package audio;

import character.DefeatedListener;
import character.MageBattleCharacter;

/**
 * Fades out its {@link Audio} when the character is defeated.
 */
public record DefeatedFadeAdapter(Audio audio) implements DefeatedListener {

	@Override
	public void characterDefeated(MageBattleCharacter source) {
		audio.fadeOut();
	}

}
