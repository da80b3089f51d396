/*
 * Resolves each letter's name and description from the Letter bundle, and each name key is
 * followed by its _DESCRIPTION key.
 */
package i18n;

import java.util.ResourceBundle;

public enum LetterI18N implements I18N {
    
    SMALL_DOLL_TOY,
    SMALL_DOLL_TOY_DESCRIPTION,
    
    DEAREST_FORLA,
    DEAREST_FORLA_DESCRIPTION,
    
    NOTICE_OF_EVICTION,
    NOTICE_OF_EVICTION_DESCRIPTION,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/Letter").getString(name());
    }
}
