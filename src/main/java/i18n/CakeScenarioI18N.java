/*
 * The single constant's text is read by name from the CakeScenario bundle on each toString call.
 */
package i18n;

import java.util.ResourceBundle;

public enum CakeScenarioI18N implements I18N {
    CAKE_SCENARIO_0;

    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/CakeScenario").getString(name());
    }

}
