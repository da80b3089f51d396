/*
 * Each enum constant describes one battle: the map zone it is fought in, the encounter that
 * supplies the enemies, the scenarios to mark active and inactive once it completes, and an
 * optional scenario to hand on next. getScenario wraps the zone and encounter in a new
 * MageBattleScenario and overrides its completed hook. That hook first passes the activate list to
 * ScenarioData, then the deactivate list. It then calls GameGUI.scenarioDone, with nextScenario
 * when one is set and with the constant's own map zone when it is null. The activate lists name
 * other TalnovioScenario constants, so completing one battle can open several follow-up scenarios
 * at once.
 */
package scenario;

import core.GameGUI;

import mage.MageEncounter;
import mage.SingleEnemyEncounter;
import mage.StandardEncounter;

import map.MapZone;

/**
 * Each constant's arguments are, in order, the zone, the encounter, the scenarios to activate, the
 * scenarios to deactivate and the next scenario or null. The constant's name does not choose the
 * enemy; the second argument does.
 */
enum MageEncounterSupplier {
    /**
     * Completing this battle activates five scenarios together. With nextScenario null,
     * GameGUI.scenarioDone receives WEBERNOK_HEART_WOODLET.
     */
    WEBERNOK_BUSH_1(MapZone.WEBERNOK_HEART_WOODLET, SingleEnemyEncounter.THORN_BUSH, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_BUSH_2,
            TalnovioScenario.WEBERNOK_CLIFF_1,
            TalnovioScenario.WEBERNOK_GATE_1,
            TalnovioScenario.WEBERNOK_BUSH_4,
            TalnovioScenario.WEBERNOK_OFFICE
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_BUSH_2(MapZone.WEBERNOK_HEART_WOODLET, SingleEnemyEncounter.THORN_BUSH, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_BUSH_3,
            TalnovioScenario.WEBERNOK_CLIFF_2,
            TalnovioScenario.WEBERNOK_GATE_2
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_GATE_1(MapZone.WEBERNOK_HEART_WOODLET, SingleEnemyEncounter.ABANDONED_GATE, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_FENCED_IN_1
    }, new TalnovioScenario[]{}, null),
    /**
     * Java allows the trailing comma after WEBERNOK_CRATE_1 in an array initializer and adds no
     * element for it, so this activate array has length one.
     */
    WEBERNOK_BUSH_3(MapZone.WEBERNOK_HEART_WOODLET, SingleEnemyEncounter.THORN_BUSH, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_CRATE_1,
    }, new TalnovioScenario[]{}, null),
    /**
     * The activate array is empty, so setScenariosActive is called with a zero-length array. With
     * nextScenario null as well, scenarioDone gets the zone WEBERNOK_HEART_WOODLET.
     */
    WEBERNOK_CRATE_1(MapZone.WEBERNOK_HEART_WOODLET, SingleEnemyEncounter.CRATE, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_GATE_2(MapZone.WEBERNOK_HEART_WOODLET, SingleEnemyEncounter.ABANDONED_GATE, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_FENCED_IN_2
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_BUSH_4(MapZone.WEBERNOK_HEART_WOODLET, SingleEnemyEncounter.THORN_BUSH, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_CRATE_2,
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_CRATE_2(MapZone.WEBERNOK_HEART_WOODLET, SingleEnemyEncounter.CRATE, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, null),
    /**
     * This constant is identical to the other crates except for its zone, so completion reports
     * WEBERNOK_HEART_BONUS rather than the woodlet.
     */
    WEBERNOK_CRATE_3(MapZone.WEBERNOK_HEART_BONUS, SingleEnemyEncounter.CRATE, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, null),
    /**
     * This constant sets a non-null nextScenario, so completion calls scenarioDone with
     * LOTS_OF_WAGE instead of the zone WEBERNOK_EASTERN_CAMP.
     */
    WEBERNOK_EASTERN_CAMP_CRATE(MapZone.WEBERNOK_EASTERN_CAMP, SingleEnemyEncounter.CRATE, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, TalnovioScenario.LOTS_OF_WAGE),
    WEBERNOK_GATE_3(MapZone.WEBERNOK_EASTERN_CAMP, SingleEnemyEncounter.ABANDONED_GATE, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_FENCED_IN_4
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_LEMON_TREE_1(MapZone.WEBERNOK_CORRIDOR, SingleEnemyEncounter.LEMON_TREE, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_CRATE_4(MapZone.WEBERNOK_CORRIDOR, SingleEnemyEncounter.CRATE, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_BUSH_5(MapZone.WEBERNOK_FRONT_LAWN, SingleEnemyEncounter.THORN_BUSH, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_FRONT_LAWN_TO_WEBERNOK_PASS_GATEWAY
    }, new TalnovioScenario[]{}, null),
    /**
     * This constant activates the gateway scenario and then hands TRINCELLA_OFFICER_BATTLE_WIN to
     * GameGUI, so that scenario is the one reported after the win, not the WEBERNOK_PASS zone.
     */
    TRINCELLA_OFFICER_BATTLE(MapZone.WEBERNOK_PASS, SingleEnemyEncounter.NS_OFFICER, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_PASS_TO_WEBERNOK_EASTERN_OUTPOST_GATEWAY
    }, new TalnovioScenario[]{}, TalnovioScenario.TRINCELLA_OFFICER_BATTLE_WIN),
    /**
     * The constructor accepts StandardEncounter values such as NEUTRAL in the same slot as
     * SingleEnemyEncounter values, so both types must be assignable to MageEncounter.
     */
    WEBERNOK_ENCOUNTER_1(MapZone.WEBERNOK_EASTERN_OUTPOST, StandardEncounter.NEUTRAL, new TalnovioScenario[]{
            TalnovioScenario.FISHING_NEXT_TO_A_MILITARY_BASE,
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_2(MapZone.WEBERNOK_EASTERN_OUTPOST, StandardEncounter.NEUTRAL, new TalnovioScenario[]{
            TalnovioScenario.ARE_YOU_THE_SAME_PERSON,
            TalnovioScenario.FLASHES_HINT,
            TalnovioScenario.WEBERNOK_ENCOUNTER_3,
            TalnovioScenario.WEBERNOK_ENCOUNTER_4,
            TalnovioScenario.WEBERNOK_ENCOUNTER_5
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_3(MapZone.WEBERNOK_EASTERN_OUTPOST, StandardEncounter.NEUTRAL, new TalnovioScenario[]{
            TalnovioScenario.LEMON_CAKE_IDEA,
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_4(MapZone.WEBERNOK_EASTERN_OUTPOST, StandardEncounter.NEUTRAL, new TalnovioScenario[]{
            TalnovioScenario.EASTERN_OUTPOST_CRATE_INTRO,
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_CRATE_5(MapZone.WEBERNOK_EASTERN_OUTPOST, SingleEnemyEncounter.CRATE, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, null),
    /**
     * This constant has the longest activate list in the table, eight scenarios. All eight are
     * passed to ScenarioData in one call before scenarioDone reports WEBERNOK_EASTERN_OUTPOST.
     */
    WEBERNOK_ENCOUNTER_5(MapZone.WEBERNOK_EASTERN_OUTPOST, StandardEncounter.NEUTRAL, new TalnovioScenario[]{
            TalnovioScenario.THE_MOST_LUCRATIVE_BUSINESS,
            TalnovioScenario.EASTERN_OUTPOST_PIANO,
            TalnovioScenario.WEBERNOK_EASTERN_OUTPOST_TO_WEBERNOK_E_GATEWAY,
            TalnovioScenario.EASTERN_OUTPOST_VENDING_MACHINE,
            TalnovioScenario.WEBERNOK_ENCOUNTER_33,
            TalnovioScenario.EASTERN_OUTPOST_SUPPLY_STORE,
            TalnovioScenario.EASTERN_OUTPOST_NS_MAILBOY,
            TalnovioScenario.EASTERN_OUTPOST_WAR_ROOM
    }, new TalnovioScenario[]{}, null),
    /**
     * This constant has both lists empty but a non-null nextScenario. Its only effect that depends
     * on this constant's data is handing EASTERN_OUTPOST_KITCHEN to GameGUI.scenarioDone.
     */
    WEBERNOK_ENCOUNTER_33(MapZone.WEBERNOK_EASTERN_OUTPOST, SingleEnemyEncounter.NS_COOK, new TalnovioScenario[]{}, new TalnovioScenario[]{}, TalnovioScenario.EASTERN_OUTPOST_KITCHEN),
    WEBERNOK_BUSH_7(MapZone.WEBERNOK_EASTERN_OUTPOST, SingleEnemyEncounter.THORN_BUSH, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_LEMON_TREE_2,
            TalnovioScenario.WEBERNOK_LEMON_TREE_3,
            TalnovioScenario.WHEN_LIFE_GIVES_YOU_LEMONS
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_LEMON_TREE_2(MapZone.WEBERNOK_EASTERN_OUTPOST, SingleEnemyEncounter.LEMON_TREE, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_LEMON_TREE_3(MapZone.WEBERNOK_EASTERN_OUTPOST, SingleEnemyEncounter.LEMON_TREE, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, null),
    /**
     * The activate list includes TalnovioScenario.E, whose name is kept exactly as it stands.
     */
    WEBERNOK_ENCOUNTER_6(MapZone.WEBERNOK_E, StandardEncounter.NEUTRAL, new TalnovioScenario[]{
            TalnovioScenario.E,
            TalnovioScenario.KEY_COLLECTOR_INTRODUCTION,
            TalnovioScenario.WEBERNOK_ENCOUNTER_7
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_7(MapZone.WEBERNOK_E, StandardEncounter.NEUTRAL, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_ENCOUNTER_8,
            TalnovioScenario.WEBERNOK_ENCOUNTER_9,
            TalnovioScenario.WEBERNOK_BUSH_6,
            TalnovioScenario.WEBERNOK_ENCOUNTER_10
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_8(MapZone.WEBERNOK_E, StandardEncounter.NEUTRAL, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_APPLE_TREE_1,
            TalnovioScenario.WEBERNOK_APPLE_TREE_2
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_APPLE_TREE_1(MapZone.WEBERNOK_E, SingleEnemyEncounter.APPLE_TREE, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_APPLE_TREE_2(MapZone.WEBERNOK_E, SingleEnemyEncounter.APPLE_TREE, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_9(MapZone.WEBERNOK_E, StandardEncounter.NEUTRAL, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_GARBAGE_3
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_10(MapZone.WEBERNOK_E, StandardEncounter.NEUTRAL, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_STRONG_GATE_2,
            TalnovioScenario.CRITICALS_HINT
    }, new TalnovioScenario[]{}, null),
    /**
     * This bush sits in zone WEBERNOK_E and activates EASTERN_OUTPOST_DELIVER_LETTER, which names
     * a different area from the zone reported on completion.
     */
    WEBERNOK_BUSH_6(MapZone.WEBERNOK_E, SingleEnemyEncounter.THORN_BUSH, new TalnovioScenario[]{
            TalnovioScenario.EASTERN_OUTPOST_DELIVER_LETTER
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_12(MapZone.WEBERNOK_MIDPOINT, StandardEncounter.NEUTRAL, new TalnovioScenario[]{
            TalnovioScenario.TRINCELLA_OFFICER_BATTLE_INTRODUCTION_2
    }, new TalnovioScenario[]{}, null),
    /**
     * This constant is named as a bush but uses StandardEncounter.UNEASY, not THORN_BUSH.
     * Constants WEBERNOK_BUSH_8 through WEBERNOK_BUSH_13 each activate the next name in the
     * sequence, and the last one activates LITTLE_SISTER_ROBBERY.
     */
    WEBERNOK_BUSH_8(MapZone.WEBERNOK_SPIRAL, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_BUSH_9
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_BUSH_9(MapZone.WEBERNOK_SPIRAL, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_BUSH_10
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_BUSH_10(MapZone.WEBERNOK_SPIRAL, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_BUSH_11
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_BUSH_11(MapZone.WEBERNOK_SPIRAL, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_BUSH_12
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_BUSH_12(MapZone.WEBERNOK_SPIRAL, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_BUSH_13
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_BUSH_13(MapZone.WEBERNOK_SPIRAL, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.LITTLE_SISTER_ROBBERY
    }, new TalnovioScenario[]{}, null),
    /**
     * Each quarry encounter lists the next numbered encounter among its activations, 13 to 14 to
     * 15. Each step adds side scenarios alongside the next encounter.
     */
    WEBERNOK_ENCOUNTER_13(MapZone.WEBERNOK_QUARRY, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.ROBBERY_DEJA_VU,
            TalnovioScenario.WEBERNOK_ENCOUNTER_14
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_14(MapZone.WEBERNOK_QUARRY, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.OLD_PICKAXE,
            TalnovioScenario.WEBERNOK_ENCOUNTER_15
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_15(MapZone.WEBERNOK_QUARRY, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.SHORAX_WOMEN,
            TalnovioScenario.WEBERNOK_CRATE_6,
            TalnovioScenario.WEBERNOK_QUARRY_TO_WEBERNOK_UNDERGROUND_GATEWAY
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_CRATE_6(MapZone.WEBERNOK_QUARRY, SingleEnemyEncounter.CRATE, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_16(MapZone.WEBERNOK_UNDERGROUND, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_ROCKS_2,
            TalnovioScenario.WEBERNOK_UNDERGROUND_JUNK_1,
            TalnovioScenario.WEBERNOK_ENCOUNTER_17
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_17(MapZone.WEBERNOK_UNDERGROUND, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_UNDERGROUND_JUNK_2
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_18(MapZone.WEBERNOK_UNDERGROUND, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.KEEP_MOVING_FORWARD,
            TalnovioScenario.WEBERNOK_ENCOUNTER_19,
            TalnovioScenario.WEBERNOK_PENULTIMATE_ENCOUNTER
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_19(MapZone.WEBERNOK_UNDERGROUND, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_SDF_FIND_1,
    }, new TalnovioScenario[]{}, null),
    /**
     * The activate list opens the gateway scenario, and the non-null nextScenario sends
     * OCHIRY_TELLS_ALL to GameGUI instead of the underground zone.
     */
    WEBERNOK_PENULTIMATE_ENCOUNTER(MapZone.WEBERNOK_UNDERGROUND, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_UNDERGROUND_TO_WEBERNOK_FAIRY_RING_2_GATEWAY
    }, new TalnovioScenario[]{}, TalnovioScenario.OCHIRY_TELLS_ALL),
    WEBERNOK_ENCOUNTER_21(MapZone.WEBERNOK_WESTERN_OUTPOST, StandardEncounter.HOSTILE, new TalnovioScenario[]{
            TalnovioScenario.ARE_YOU_FEELING_BETTER,
            TalnovioScenario.WEBERNOK_WESTERN_OUTPOST_ENCOUNTER
    }, new TalnovioScenario[]{}, null),
    /**
     * This constant activates three scenarios and then reports WEBERNOK_SDF_FIND_2 as next. The
     * other WEBERNOK_SDF_FIND entries in this file are only activated, never reported.
     */
    WEBERNOK_WESTERN_OUTPOST_ENCOUNTER(MapZone.WEBERNOK_WESTERN_OUTPOST, StandardEncounter.HOSTILE, new TalnovioScenario[]{
            TalnovioScenario.STRONGER_THAN_YOU_LOOK,
            TalnovioScenario.WEBERNOK_ENCOUNTER_23,
            TalnovioScenario.WEBERNOK_STRONG_GATE_3
    }, new TalnovioScenario[]{}, TalnovioScenario.WEBERNOK_SDF_FIND_2),
    WEBERNOK_ENCOUNTER_23(MapZone.WEBERNOK_WESTERN_OUTPOST, StandardEncounter.HOSTILE, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_DOOR_1,
            TalnovioScenario.WEBERNOK_ENCOUNTER_24
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_24(MapZone.WEBERNOK_WESTERN_OUTPOST, StandardEncounter.HOSTILE, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_ENCOUNTER_25,
            TalnovioScenario.WESTERN_OUTPOST_PIANO,
            TalnovioScenario.WESTERN_OUTPOST_OFFICE_1
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_25(MapZone.WEBERNOK_WESTERN_OUTPOST, StandardEncounter.HOSTILE, new TalnovioScenario[]{
            TalnovioScenario.WESTERN_OUTPOST_OFFICE_2,
            TalnovioScenario.WEBERNOK_CRATE_7,
            TalnovioScenario.WESTERN_OUTPOST_OFFICE_3
    }, new TalnovioScenario[]{}, null),
    /**
     * This constant is named as a crate, but its encounter is StandardEncounter.HOSTILE rather
     * than SingleEnemyEncounter.CRATE. The enemy comes from that argument alone.
     */
    WEBERNOK_CRATE_7(MapZone.WEBERNOK_WESTERN_OUTPOST, StandardEncounter.HOSTILE, new TalnovioScenario[]{}, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_26(MapZone.WEBERNOK_TWIN_RIVERS, StandardEncounter.HOSTILE, new TalnovioScenario[]{
            TalnovioScenario.ALICE_INFORMATION,
            TalnovioScenario.WEBERNOK_SDF_FIND_3,
            TalnovioScenario.WEBERNOK_ENCOUNTER_27
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_27(MapZone.WEBERNOK_TWIN_RIVERS, StandardEncounter.HOSTILE, new TalnovioScenario[]{
            TalnovioScenario.MAKING_DOLLS,
            TalnovioScenario.WEBERNOK_STRONG_GATE_4,
            TalnovioScenario.WEBERNOK_GARBAGE_1,
            TalnovioScenario.WEBERNOK_TWIN_RIVERS_TO_WEBERNOK_ORCHARD_GATEWAY,
            TalnovioScenario.WEBERNOK_TWIN_RIVERS_TO_WEBERNOK_WINDING_PATH_GATEWAY,
            TalnovioScenario.WEBERNOK_TWIN_RIVERS_TO_WEBERNOK_CLIFF_OPENING_GATEWAY
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_28(MapZone.WEBERNOK_ORCHARD, StandardEncounter.HOSTILE, new TalnovioScenario[]{
            TalnovioScenario.PARRY_ATTACKS_HINT,
            TalnovioScenario.WEBERNOK_ROCKS_3
    }, new TalnovioScenario[]{}, null),
    /**
     * This tutorial battle uses SingleEnemyEncounter.WS_ENGINEER with both lists empty, so
     * completing it only reports PARRY_ATTACKS_RESULTS as the next scenario.
     */
    PARRY_ATTACKS_TUTORIAL(MapZone.WEBERNOK_ORCHARD, SingleEnemyEncounter.WS_ENGINEER, new TalnovioScenario[]{}, new TalnovioScenario[]{}, TalnovioScenario.PARRY_ATTACKS_RESULTS),
    WEBERNOK_ENCOUNTER_29(MapZone.WEBERNOK_WINDING_PATH, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_ENCOUNTER_30
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_30(MapZone.WEBERNOK_WINDING_PATH, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_ENCOUNTER_31
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_31(MapZone.WEBERNOK_WINDING_PATH, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_ENCOUNTER_32
    }, new TalnovioScenario[]{}, null),
    WEBERNOK_ENCOUNTER_32(MapZone.WEBERNOK_WINDING_PATH, StandardEncounter.UNEASY, new TalnovioScenario[]{
            TalnovioScenario.WEBERNOK_GARBAGE_2,
    }, new TalnovioScenario[]{}, null),

    /**
     * With every argument after the encounter empty or null, completing this dummy battle reports
     * PLATINUM_GYM to GameGUI.
     */
    PLATINUM_GYM_TRAINING_DUMMY_1(MapZone.PLATINUM_GYM, SingleEnemyEncounter.TARGET_DUMMY, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, null),

    PLATINUM_GATE(MapZone.PLATINUM_CREEK, SingleEnemyEncounter.ABANDONED_GATE, new TalnovioScenario[]{
            TalnovioScenario.PLATINUM_CREEK_TO_PLATINUM_OUTER_CAVE_GATEWAY
    }, new TalnovioScenario[]{}, null),
    PLATINUM_CRATE_1(MapZone.PLATINUM_CREEK, SingleEnemyEncounter.CRATE, new TalnovioScenario[]{
    }, new TalnovioScenario[]{}, null),

    /**
     * The three BALLPIT_TRIAL constants form a chain through their activate lists, 1 to 2 to 3.
     * The last activates ABRACADABRA, and each reports FOREST_OF_MAGIC on completion.
     */
    BALLPIT_TRIAL_1(MapZone.FOREST_OF_MAGIC, StandardEncounter.HOSTILE, new TalnovioScenario[]{
            TalnovioScenario.BALLPIT_TRIAL_2
    }, new TalnovioScenario[]{}, null),
    BALLPIT_TRIAL_2(MapZone.FOREST_OF_MAGIC, StandardEncounter.HOSTILE, new TalnovioScenario[]{
            TalnovioScenario.BALLPIT_TRIAL_3
    }, new TalnovioScenario[]{}, null),
    BALLPIT_TRIAL_3(MapZone.FOREST_OF_MAGIC, StandardEncounter.HOSTILE, new TalnovioScenario[]{
            TalnovioScenario.ABRACADABRA
    }, new TalnovioScenario[]{}, null)
    ;

    /**
     * The zone where the battle is fought. It is also the fallback argument to scenarioDone when
     * nextScenario is null.
     */
    private final MapZone mapZone;
    /**
     * The enemy setup handed to MageBattleScenario. Any MageEncounter implementation fits here.
     */
    private final MageEncounter mageEncounter;
    /**
     * Scenarios passed to ScenarioData.setScenariosActive on completion. An empty array still
     * results in the call being made.
     */
    private final TalnovioScenario[] activates;
    /**
     * Scenarios passed to ScenarioData.setScenariosInactive on completion, after the activate
     * list.
     */
    private final TalnovioScenario[] deactivates;
    /**
     * When non-null, this replaces mapZone as the argument to GameGUI.scenarioDone. Null selects
     * the zone overload.
     */
    private final TalnovioScenario nextScenario;

    /**
     * The arrays are stored by reference as given. Each constant builds its own arrays inline, so
     * no two constants share an array.
     */
    MageEncounterSupplier(MapZone mapZone, MageEncounter mageEncounter, TalnovioScenario[] activates, TalnovioScenario[] deactivates, TalnovioScenario nextScenario) {
        this.mapZone = mapZone;
        this.mageEncounter = mageEncounter;
        this.activates = activates;
        this.deactivates = deactivates;
        this.nextScenario = nextScenario;
    }

    /**
     * Each call builds a new MageBattleScenario, so repeated calls give separate battle objects.
     * Those objects still read the same constant's fields.
     */
    Scenario getScenario() {
        // The anonymous subclass reaches the enclosing constant through
        // MageEncounterSupplier.this. That is how the completed hook knows which lists and next
        // scenario belong to it.
        return new MageBattleScenario(mapZone, mageEncounter) {
            @Override
            protected void completed() {
                // Activation is requested before deactivation, and both calls return before
                // scenarioDone is made. This lets whatever GameGUI starts next read the updated
                // scenario flags.
                ScenarioData.setScenariosActive(MageEncounterSupplier.this.activates);
                ScenarioData.setScenariosInactive(MageEncounterSupplier.this.deactivates);
                // The null check chooses between two scenarioDone overloads, one taking a
                // TalnovioScenario and one taking a MapZone. For example,
                // WEBERNOK_EASTERN_CAMP_CRATE passes LOTS_OF_WAGE, while WEBERNOK_CRATE_3 passes
                // WEBERNOK_HEART_BONUS.
                if (MageEncounterSupplier.this.nextScenario != null) {
                    GameGUI.scenarioDone(MageEncounterSupplier.this.nextScenario);
                } else {
                    GameGUI.scenarioDone(MageEncounterSupplier.this.mapZone);
                }
            }
        };
    }


}
