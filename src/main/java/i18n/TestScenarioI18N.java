/*
 * Holds the single text key for the test scenario, read from the TestScenario bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum TestScenarioI18N implements I18N {
    TEST_SCENARIO,
    ;
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/TestScenario").getString(name());
    }
}
