package scenario;

import i18n.I18N;

import map.MapMarker;
import map.MapZone;

/**
 * Scenarios outside of the story: menus, the map, transitions and other places that are not played
 * as part of a dungeon.
 */
public abstract non-sealed class OtherScenario extends Scenario {

    private static final long serialVersionUID = -3052197794167428417L;

    /**
     * Scenario with a name and no map zone or map marker.
     *
     * @param name scenario name.
     */
    OtherScenario(I18N name) {
        super(name);
    }

    /**
     * @param name      scenario name.
     * @param mapZone   the map zone that links to this scenario.
     * @param mapMarker the map marker associated with this scenario.
     */
    OtherScenario(I18N name, MapZone mapZone, MapMarker mapMarker) {
        super(name, mapZone, mapMarker);
    }

}
