/*
 * Each constant is a key in the AudioType bundle, so the name texts and the description texts are
 * fetched the same way, by constant name.
 */
package i18n;

import java.util.ResourceBundle;

public enum AudioTypeI18N implements I18N {

	SFX,SFX_DESCRIPTION,MUSIC,MUSIC_DESCRIPTION,MUSIC_AMBIENT,MUSIC_AMBIENT_DESCRIPTION;

    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/AudioType").getString(name());
    }
}
