package i18n;

import java.util.ResourceBundle;

/**
 * Resolves the mage tutorial scenario text from the MageTutorialScenario bundle by constant name.
 */
public enum MageTutorialScenarioI18N implements I18N {
    
    MAGE_TUTORIAL_TRINCELLA,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/MageTutorialScenario").getString(name());
    }
}
