/*
 * Enumerates the home screen activities; some carry a function that builds the panel Component for
 * a given HomeScenario.
 */
package scenario;

import core.ImageURLSupplier;

import data.SaveFileHUDPanel;

import i18n.I18NDescribable;

import java.awt.Component;
import java.util.function.Function;

import skill.SkillsHUDPanel;

import stats.StatsHUDPanel;

@SuppressWarnings("unused")
public enum HomeActivity implements ImageURLSupplier, I18NDescribable {

    IDLE(HomeHUDPanel::new),
    SKILLS(SkillsHUDPanel::new),
    /**
     * STATS ignores the HomeScenario argument and builds its panel without it.
     */
    STATS(homeScenario -> new StatsHUDPanel()),
    SAVE(SaveFileHUDPanel::new),
    MRS_WARIA,
    EXIT,
    GARDEN;

    private final Function<HomeScenario, Component> componentCreator;

    HomeActivity(Function<HomeScenario, Component> componentCreator) {
        this.componentCreator = componentCreator;
    }

    /**
     * MRS_WARIA, EXIT and GARDEN use this constructor, so their componentCreator is null.
     */
    HomeActivity() {
        this(null);
    }

    /**
     * Applies the stored creator to the scenario. Only call this on IDLE, SKILLS, STATS or SAVE,
     * because the other constants have a null creator.
     */
    public final Component createComponent(HomeScenario homeScenario) {
        return componentCreator.apply(homeScenario);
    }
}
