/*
 * Enumerates the text keys for the can't-go-back message, a base key plus numbered keys 0 to 4,
 * resolved by name.
 */
package i18n;

import java.util.ResourceBundle;

public enum WebernokCantGoBackI18N implements I18N {
    WEBERNOK_CANT_GO_BACK,
    WEBERNOK_CANT_GO_BACK_0,
    WEBERNOK_CANT_GO_BACK_1,
    WEBERNOK_CANT_GO_BACK_2,
    WEBERNOK_CANT_GO_BACK_3,
    WEBERNOK_CANT_GO_BACK_4,
    ;
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/WebernokCantGoBack").getString(name());
    }
}
