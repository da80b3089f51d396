package scenario;

import map.MapZone;

/**
 * Creates a cure effect scenario; the actual definition will vary,
 * and thus, individual classes can be lambdas.
 */
public interface CureEffectCreator {
    public CureEffectScenario createScenario(MapZone mapZone, boolean ochiryAffected);
}
