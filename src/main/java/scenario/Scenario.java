/*
 * Base type for every playable scene: it holds the name, map zone, marker and map point a scene is
 * listed under, plus volatile flags for availability and whether it has been played. Subclasses
 * build it through the package-private constructors. configure then copies the map point and
 * initial active state from the matching TalnovioScenario constant, replacing the constructor
 * defaults. The sealed list fixes which classes may extend it directly.
 */
package scenario;

import character.CharacterFactory;
import character.TalnovioCharacter;

import core.Tutorial;

import java.awt.Point;
import java.io.Serializable;
import java.util.Objects;

import map.MapData;
import map.MapMarker;
import map.MapZone;

import util.Describable;

public abstract sealed class Scenario implements Runnable, Serializable permits StoryScenario, MageBattleScenario,
	    ItemCollectionScenario, ShopScenario, KitchenScenario, HomeScenario, MapScenario, GatewayScenario,
	    FairyRingScenario, NSMailboy, LetterDeliveryScenario, PianoScenario, MuellaCheckup, GiftScenario, CakeScenario,
	    CureEffectScenario, OtherScenario, TestScenario {

    private static final long serialVersionUID = 6412118762505338492L;

    /** Default "return" wait time for scenarios. */
    public static final int DEFAULT_RETURN_WAIT = 2500;
    
    private static final int MOVE_TOWARDS_RADIUS = 35;
	
    /**
     * Either a Describable, whose getName toString uses, or any other value, which is shown
     * through Objects.toString.
     */
    private final Serializable name;
    private final MapZone mapZone;
    private final MapMarker mapMarker;
    Point mapPoint;
    private TalnovioScenario talnovioScenario;
    volatile Tutorial tutorial;
    volatile ScenarioFilter filter;
    
    /**
     * Whether this scenario is currently available.
     */
    public volatile boolean active;

    private volatile boolean played;
    
    /**
     * Starts active with a point at the origin; configure overwrites both.
     */
    Scenario(Serializable name, MapZone mapZone, MapMarker mapMarker) {
        this.name = name;
        this.mapZone = mapZone;
        this.mapMarker = mapMarker;
        this.mapPoint = new Point();
        this.active = true;
    }
    
    Scenario(Serializable name) {
        this(name, null, null);
    }
    
    @Deprecated(forRemoval = true)
    Scenario(String name, MapZone mapZone, MapMarker mapMarker) {
        // The cast selects the Serializable overload; without it this call would resolve back to
        // this same String constructor.
        this((Serializable) name, mapZone, mapMarker);
    }
    
    @Deprecated(forRemoval = true)
    Scenario(String name) {
        this((Serializable) name);
    }
    
    @Override
    public String toString() {
        String name = this.name instanceof Describable d ? d.getName() : Objects.toString(this.name);
        // Appends " [CONSTANT]" only once configure has linked a TalnovioScenario; before that the
        // suffix is empty.
        name += talnovioScenarioName();
        return name;
    }

    final String talnovioScenarioName() {
        return talnovioScenario != null ? " [" + talnovioScenario + "]" : "";
    }

    public final Point getMapPoint() {
        // Returns a copy, so callers such as getMovePoint can translate it without moving the
        // stored point.
        return new Point(this.mapPoint);
    }
    
    /**
     * @return  The scenario's map point moved {@code MOVE_TOWARDS_RADIUS} units towards the current map location.
     */
    public Point getMovePoint() {
        Point movePoint = MapData.getCurrentLocation();
        Point mapPoint = getMapPoint();
        // Example: map point (0,0) and current location (100,0) give angle 0, so dx = 35, dy = 0
        // and the result is (35,0). The int casts truncate toward zero, and equal points give
        // atan2(0,0) = 0, a shift straight along x.
        double angle = Math.atan2(movePoint.y - mapPoint.y, movePoint.x - mapPoint.x);
        int dx = (int) (MOVE_TOWARDS_RADIUS * Math.cos(angle));
        int dy = (int) (MOVE_TOWARDS_RADIUS * Math.sin(angle));
        mapPoint.translate(dx, dy);
        return mapPoint;
    }
    
    public MapMarker getMapMarker() {
        return this.mapMarker;
    }
    
    public final MapZone getMapZone() {
        return this.mapZone;
    }
    
    public final Tutorial getTutorial() {
        return this.tutorial;
    }
    
    public final ScenarioFilter getFilter() {
        return this.filter;
    }
    
    public CharacterFactory createCharacterFactory() {
        return TalnovioCharacter::createCharacter;
    }
    
    public final boolean isPlayed() {
        return this.played;
    }

    public final void played() {
        this.played = true;
    }

    /**
     * Takes only the point and the initial active flag from the enum constant; zone and marker
     * keep their constructor values.
     */
    void configure(TalnovioScenario scenario) {
        talnovioScenario = scenario;
        mapPoint = scenario.getMapPoint();
        active = scenario.isInitiallyActive();
    }

    /**
     * Random value used when generating scenarios.
     * @return A random value in the range [0, 1). 
     */
    static double scenarioGenerationRandom() {
        return Math.random();
    }

}
