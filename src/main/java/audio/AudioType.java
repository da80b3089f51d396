package audio;

import i18n.I18NDescribable;

/**
 * The kinds of audio, each with its own volume in {@link AudioData}.
 */
public enum AudioType implements I18NDescribable {
	
	/** one-shot and ambient SFX */
	SFX,
	/** the {@link Music} of scenarios */
	MUSIC,
	/** the {@link AmbientMusic} of dungeons */
	MUSIC_AMBIENT;

}
