package i18n;

import java.util.ResourceBundle;

/**
 * Resolves the tutorial descriptions for selecting, sorting and flipping from the MageTutorial
 * bundle, and only description keys are defined.
 */
public enum MageTutorialI18N implements I18N {
    
    SELECT_INDEPENDENT_DESCRIPTION,
    
    SELECT_DEPENDENT_DESCRIPTION,
    
    SORT_DESCRIPTION,
    
    FLIP_DESCRIPTION,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/MageTutorial").getString(name());
    }
}
