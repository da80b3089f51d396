package scenario;

import java.awt.Component;

/**
 * Scenarios implementing this interface come alive with HUD panel: where game
 * supplies a mounting point at which this component can be added.
 */
public interface HUDComponentScenario {

    /**
     * Returns the HUD panel for this scenario.
     *
     * @return corresponding HUD panel.
     */
    public Component getHUDComponent();
}
