/*
 * Enumerates the zones of the map, each tied to an optional dungeon, a gateway marker, a default
 * background and the enemy types first introduced there. getEnemies builds a zone's enemy pool by
 * walking the constants from WEBERNOK_HEART_WOODLET up to the zone itself. It merges the new
 * enemies of every zone in that range that shares the zone's dungeon. getEnemyCount delegates to
 * the dungeon, and getEscapePoint looks up the move point of an active gateway scenario placed in
 * the zone.
 */
package map;

import background.Background;

import character.TalnovioCharacter;

import core.ImageURLSupplier;

import i18n.I18NDescribable;

import java.awt.Point;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Stream;

import scenario.GatewayScenario;
import scenario.Scenario;
import scenario.ScenarioData;

/**
 * Constants representing zones of the map.
 */
public enum MapZone implements ImageURLSupplier, I18NDescribable {
    /**
     * Declaration order feeds getEnemies, so moving a constant changes which enemies later zones
     * of the same dungeon can spawn. WEBERNOK_HEART_WOODLET is the fixed start of that range.
     * Entries given a marker and null, such as WEBERNOK_CORRIDOR, and TALNOVIO resolve to the
     * marker-and-background constructor, leaving the dungeon null.
     */
    WEBERNOK_HEART_WOODLET(Dungeon.EASTERN_WEBERNOK_WOODS, MapMarker.WOODS), WEBERNOK_HEART_BONUS(Dungeon.EASTERN_WEBERNOK_WOODS, MapMarker.WOODS),
    WEBERNOK_EASTERN_CAMP(Dungeon.LITTLE_SISTER_WEBERNOK_WOODS, MapMarker.WOODS), WEBERNOK_CORRIDOR(MapMarker.WOODS, null),
    WEBERNOK_GARDEN(Dungeon.EASTERN_WEBERNOK_WOODS, MapMarker.WOODS), WEBERNOK_FRONT_LAWN(Dungeon.SDF_WEBERNOK_WOODS, MapMarker.WOODS),
    WEBERNOK_PASS(Dungeon.SDF_WEBERNOK_WOODS, MapMarker.WOODS),
    WEBERNOK_EASTERN_OUTPOST(Dungeon.SDF_WEBERNOK_WOODS, MapMarker.WOODS, TalnovioCharacter.NS_BASIC, TalnovioCharacter.NS_STUNNER),
    WEBERNOK_E(Dungeon.SDF_WEBERNOK_WOODS, MapMarker.WOODS, TalnovioCharacter.NS_ARMORED),
    WEBERNOK_MIDPOINT(Dungeon.SDF_WEBERNOK_WOODS, MapMarker.WOODS, TalnovioCharacter.NS_SUBOFFICER),
    WEBERNOK_SPIRAL(MapMarker.WOODS, null, TalnovioCharacter.THORN_BUSH), WEBERNOK_FAIRY_RING_1(Dungeon.FAIRY_RING, MapMarker.WOODS),
    WEBERNOK_QUARRY(Dungeon.WESTERN_WEBERNOK_WOODS, MapMarker.WOODS, TalnovioCharacter.SHORAX_THIEF),
    WEBERNOK_UNDERGROUND(Dungeon.WESTERN_WEBERNOK_WOODS, MapMarker.WOODS, TalnovioCharacter.SHORAX_ARMORED, TalnovioCharacter.SHORAX_BASIC),
    WEBERNOK_FAIRY_RING_2(Dungeon.FAIRY_RING, MapMarker.WOODS),
    WEBERNOK_WESTERN_OUTPOST(Dungeon.WESTERN_WEBERNOK_WOODS, MapMarker.WOODS, TalnovioCharacter.SHORAX_OFFICER, TalnovioCharacter.SHORAX_RAIDER),
    WEBERNOK_TWIN_RIVERS(Dungeon.WESTERN_WEBERNOK_WOODS, MapMarker.WOODS, TalnovioCharacter.SHORAX_SCAVENGER), WEBERNOK_ORCHARD(Dungeon.WESTERN_WEBERNOK_WOODS, MapMarker.WOODS),
    WEBERNOK_WINDING_PATH(Dungeon.WESTERN_WEBERNOK_WOODS, MapMarker.WOODS), WEBERNOK_CLIFF_OPENING(MapMarker.WOODS, null),
    PLATINUM_FAIRY_RING_1(Dungeon.FAIRY_RING, MapMarker.WOODS), PLATINUM_CAMPSITE(Dungeon.PLATINUM_MANSION, MapMarker.WOODS),
    PLATINUM_LAKE(Dungeon.PLATINUM_MANSION, MapMarker.WOODS), PLATINUM_LOBBY(Dungeon.PLATINUM_MANSION, MapMarker.WOODS),
    PLATINUM_FLOOR_1(Dungeon.PLATINUM_MANSION, MapMarker.WOODS), PLATINUM_BALLPIT(Dungeon.PLATINUM_MANSION, MapMarker.WOODS),
    PLATINUM_GYM(Dungeon.PLATINUM_MANSION, MapMarker.WOODS), PLATINUM_MUSIC_ROOM(Dungeon.PLATINUM_MANSION, MapMarker.WOODS),
    PLATINUM_DINING_ROOM(Dungeon.PLATINUM_MANSION, MapMarker.WOODS), PLATINUM_KITCHEN(Dungeon.PLATINUM_MANSION, MapMarker.WOODS),
    PLATINUM_MUELLA_LAB(Dungeon.MUELLA_LAB, MapMarker.WOODS),
    PLATINUM_ENTERTAINMENT_ROOM(Dungeon.PLATINUM_MANSION, MapMarker.WOODS), PLATINUM_FLOOR_2(Dungeon.PLATINUM_MANSION, MapMarker.WOODS),
    PLATINUM_FAIRY_RING_2(Dungeon.FAIRY_RING, MapMarker.WOODS), PLATINUM_CONSULATE(Dungeon.PLATINUM_MANSION, MapMarker.WOODS),
    PLATINUM_COMPUTER_ROOM(Dungeon.PLATINUM_MANSION, MapMarker.WOODS), PLATINUM_LIVING_ROOM(Dungeon.PLATINUM_MANSION, MapMarker.WOODS),
    PLATINUM_STAFFROOM(Dungeon.PLATINUM_MANSION, MapMarker.WOODS), PLATINUM_FLOOR_3(Dungeon.PLATINUM_MANSION, MapMarker.WOODS),
    PLATINUM_BACKYARD(Dungeon.PLATINUM_MANSION, MapMarker.WOODS), ALICE_HOME_FLOOR_1(Dungeon.PLATINUM_MANSION, MapMarker.WOODS),
    ALICE_HOME_FLOOR_2(Dungeon.PLATINUM_MANSION, MapMarker.WOODS), PLATINUM_CREEK(Dungeon.PLATINUM_MANSION, MapMarker.WOODS),
    PLATINUM_OUTER_CAVE(MapMarker.WOODS, null), PLATINUM_GREATER_LAKE(Dungeon.PLATINUM_MANSION, MapMarker.LAKE),
    FOREST_OF_MAGIC(Dungeon.WESTERN_WEBERNOK_WOODS, MapMarker.WOODS, TalnovioCharacter.NS_STUNNER, TalnovioCharacter.NS_SUBOFFICER, TalnovioCharacter.SHORAX_THIEF, TalnovioCharacter.SHORAX_OFFICER),
    HEAVENLY_MANSION(Dungeon.PLATINUM_MANSION, MapMarker.WOODS), CURSED_WOODS(Dungeon.EASTERN_WEBERNOK_WOODS, MapMarker.WOODS), TALNOVIO(null, Background.TALNOVIO), TEST(Dungeon.TEST, MapMarker.ACTION, TalnovioCharacter.NS_BASIC),
    @Deprecated
    TEST_AREA_1(Dungeon.TEST, MapMarker.ACTION), @Deprecated
    DEFAULT_SCENARIOS(Dungeon.TEST, MapMarker.ACTION);

    private final Dungeon dungeon;
    private final MapMarker gatewayMarker;
    private final Background background;
    /**
     * Enemy types that first appear in this zone; the varargs array is stored as passed and is
     * empty when none are listed.
     */
    private final TalnovioCharacter[] newEnemies;

    private MapZone(Dungeon dungeon, MapMarker gatewayMarker, Background background, TalnovioCharacter ... newEnemies) {
        this.dungeon = dungeon;
        this.gatewayMarker = gatewayMarker;
        this.background = background;
        this.newEnemies = newEnemies;
    }

    private MapZone(Dungeon dungeon, MapMarker gatewayMarker, TalnovioCharacter ... newEnemies) {
        // The background is read from the dungeon, so the dungeon must be non-null here; entries
        // without a dungeon use the constructor below.
        this(dungeon, gatewayMarker, dungeon.getBackground(), newEnemies);
    }

    private MapZone(MapMarker gatewayMarker, Background background, TalnovioCharacter ... newEnemies) {
        this(null, gatewayMarker, background, newEnemies);
    }

    public final Dungeon getDungeon() {
        return dungeon;
    }

    public MapMarker getGatewayMarker() {
        return gatewayMarker;
    }

    /**
     * Zones without a dungeon always face a single enemy; otherwise the dungeon decides, using the
     * supplied random source.
     */
    public final int getEnemyCount(Random rnd) {
        return dungeon != null ? dungeon.getEnemyCount(rnd) : 1;
    }

    public final TalnovioCharacter[] getEnemies() {
        // The range is inclusive at both ends and follows declaration order.
        Stream<MapZone> zonesStream = EnumSet.range(MapZone.WEBERNOK_HEART_WOODLET, this).stream();
        // The comparison is by reference, so a zone with a null dungeon pools with every earlier
        // dungeon-less zone. For example, TALNOVIO inherits THORN_BUSH from WEBERNOK_SPIRAL.
        zonesStream = zonesStream.filter(z -> z.dungeon == this.dungeon);
        Stream<TalnovioCharacter> enemies = zonesStream.flatMap(z -> Arrays.stream(z.newEnemies));
        // distinct keeps each enemy's first occurrence, so the result lists enemies in order of
        // introduction. For example, WEBERNOK_E shares SDF_WEBERNOK_WOODS with
        // WEBERNOK_FRONT_LAWN, WEBERNOK_PASS and WEBERNOK_EASTERN_OUTPOST, giving NS_BASIC,
        // NS_STUNNER, NS_ARMORED.
        return enemies.distinct().toArray(TalnovioCharacter[]::new);
    }

    public final Point getEscapePoint() {
        Stream<Scenario> scenarios = Arrays.stream(ScenarioData.getScenarios());
        scenarios = scenarios.filter(s -> s.active && s.getMapZone() == this && s instanceof GatewayScenario);
        // When several scenarios qualify, findAny makes no promise about which one is picked.
        Optional<Scenario> scenario = scenarios.findAny();
        // Returns null when no scenario matches, or when the match's move point is null, since
        // Optional.map treats a null result as empty.
        return scenario.map(Scenario::getMovePoint).orElse(null);
    }

    /**
     * Either the background passed explicitly or the dungeon's, fixed at construction; it is null
     * for entries such as WEBERNOK_CORRIDOR that pass null without a dungeon.
     */
    public final Background getDefaultBackground() {
        return background;
    }
}
