/*
 * Lists the game's scenarios as enum constants and builds a fresh, configured Scenario for a
 * constant on request. Each constant holds a Supplier that createScenario calls before passing the
 * result to configure. Debug settings per constant (whether it starts active and where it sits on
 * the map) come from a properties bundle read once at class load. Setting them at runtime appends
 * a line to the properties file in the source tree and records the value in an in-memory EnumMap.
 * Lookups read that EnumMap before the bundle, so changes show up in the current session without a
 * reload.
 */
package scenario;

import background.Background;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.BallpitTrialsI18N;
import i18n.HomeAwayFromHomeI18N;
import i18n.I18N;
import i18n.WebernokWoodsFastTravelI18N;

import item.Cake;
import item.Doll;
import item.GarbageItem;
import item.ItemCollectionSet;
import item.MiscItem;

import java.awt.Point;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.EnumMap;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import map.MapData;
import map.MapMarker;
import map.MapZone;

/**
 * Each constant pairs its name with a Supplier of Scenario. The name (via name() or toString())
 * builds the metadata keys, such as QUEENS_CURSE_ACTIVE. Renaming a constant therefore orphans any
 * lines already written for it in metadata.properties.
 */
public enum TalnovioScenario {
    /**
     * QUEENS_CURSE is aliased as NEW_STORY_SCENARIO further down, so swapping the opening scene
     * means changing that alias, not reordering constants.
     */
    QUEENS_CURSE(QueensCurse::new),
    FINDING_FOOD(FindingFood::new),
MAGE_TUTORIAL(MageTutorial::new),
    FOUND_FOOD(FoundFood::new),
    WEBERNOK_CANT_GO_BACK(WebernokCantGoBack::new),
/**
 * The supplier defers to the constant with the same name in MageEncounterSupplier and calls its
 * getScenario on every createScenario call. Adding an entry of this kind needs a matching constant
 * there, or the lambda will not compile.
 */
WEBERNOK_BUSH_1(() -> MageEncounterSupplier.WEBERNOK_BUSH_1.getScenario()),
WEBERNOK_BUSH_2(() -> MageEncounterSupplier.WEBERNOK_BUSH_2.getScenario()),
    WEBERNOK_CLIFF_1(WebernokCliff1::new),
WEBERNOK_GATE_1(() -> MageEncounterSupplier.WEBERNOK_GATE_1.getScenario()),
    /**
     * This ItemCollectionScenario takes a zone, an item collection set and one extra item. The
     * same arguments appear again under WEBERNOK_FENCED_IN_2 and _3, but each constant still has
     * its own ACTIVE and LOCATION keys because the keys are built from the constant's name.
     */
    WEBERNOK_FENCED_IN_1(() -> new ItemCollectionScenario(MapZone.WEBERNOK_HEART_WOODLET, ItemCollectionSet.GARBAGE_PILE, MiscItem.SHORT_ROPE)),
WEBERNOK_BUSH_3(() -> MageEncounterSupplier.WEBERNOK_BUSH_3.getScenario()),
WEBERNOK_CRATE_1(() -> MageEncounterSupplier.WEBERNOK_CRATE_1.getScenario()),
    WEBERNOK_OFFICE(WebernokOffice::new),
    WEBERNOK_OFFICE_CRATE(WebernokOfficeCrate::new),
WEBERNOK_GATE_2(() -> MageEncounterSupplier.WEBERNOK_GATE_2.getScenario()),
    WEBERNOK_FENCED_IN_2(() -> new ItemCollectionScenario(MapZone.WEBERNOK_HEART_WOODLET, ItemCollectionSet.GARBAGE_PILE, MiscItem.SHORT_ROPE)),
    WEBERNOK_STRONG_GATE_1(WebernokStrongGate1::new),
    WEBERNOK_FENCED_IN_3(() -> new ItemCollectionScenario(MapZone.WEBERNOK_HEART_WOODLET, ItemCollectionSet.GARBAGE_PILE, MiscItem.SHORT_ROPE)),
WEBERNOK_BUSH_4(() -> MageEncounterSupplier.WEBERNOK_BUSH_4.getScenario()),
WEBERNOK_CRATE_2(() -> MageEncounterSupplier.WEBERNOK_CRATE_2.getScenario()),
    WEBERNOK_CLIFF_2(WebernokCliff2::new),
    /**
     * A GatewayScenario built from two zones, the zone it sits in and the zone it leads to. The
     * return path is a separate constant with the two zones swapped, as with
     * WEBERNOK_HEART_BONUS_TO_WEBERNOK_HEART_WOODLET_GATEWAY further down.
     */
    WEBERNOK_HEART_WOODLET_TO_WEBERNOK_HEART_BONUS_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_HEART_WOODLET, MapZone.WEBERNOK_HEART_BONUS)),
    WEBERNOK_HEART_WOODLET_TO_WEBERNOK_EASTERN_CAMP_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_HEART_WOODLET, MapZone.WEBERNOK_EASTERN_CAMP)),
    WEBERNOK_CRATE_3(() -> MageEncounterSupplier.WEBERNOK_CRATE_3.getScenario()),
    /**
     * Here the extra item is a Doll built with a TalnovioCharacter, and a new Doll is made each
     * time the supplier runs.
     */
    NS_BASIC_DOLL(() -> new ItemCollectionScenario(MapZone.WEBERNOK_HEART_BONUS, ItemCollectionSet.GARBAGE_PILE, new Doll(TalnovioCharacter.NS_BASIC))),
    WEBERNOK_HEART_BONUS_TO_WEBERNOK_HEART_WOODLET_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_HEART_BONUS, MapZone.WEBERNOK_HEART_WOODLET)),
    LITTLE_SISTER_INTRODUCTION(LittleSisterIntroduction::new),
    WHY_ARE_YOU_HERE(WhyAreYouHere::new),
    MISS_SIS(MissSis::new),
    LITTLE_SISTER_SHOP(LittleSisterShop::new),
    WEBERNOK_GATE_INTRODUCTION(WebernokGateIntroduction::new),
WEBERNOK_EASTERN_CAMP_CRATE(() -> MageEncounterSupplier.WEBERNOK_EASTERN_CAMP_CRATE.getScenario()),
LOTS_OF_WAGE(LotsOfWage::new),
WEBERNOK_EARTH_OVEN_1(WebernokEarthOven1::new),
    WEBERNOK_CLIFF_3(WebernokCliff3::new),
    DEUS_EX_MACHINA(DeusExMachina::new),
WEBERNOK_DANGER(WebernokDanger::new),
WEBERNOK_BLUEBERRY_BUSH_1(() -> new BlueberryBush(MapZone.WEBERNOK_EASTERN_CAMP)),
    COME_TO_ME_QUESTIONS(ComeToMeQuestions::new),
WEBERNOK_GATE_3(() -> MageEncounterSupplier.WEBERNOK_GATE_3.getScenario()),
WEBERNOK_FENCED_IN_4(() -> new ItemCollectionScenario(MapZone.WEBERNOK_EASTERN_CAMP, ItemCollectionSet.GARBAGE_PILE, MiscItem.ROPE)),
    WEBERNOK_EASTERN_CAMP_TO_WEBERNOK_HEART_WOODLET_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_EASTERN_CAMP, MapZone.WEBERNOK_HEART_WOODLET)),
    WEBERNOK_EASTERN_CAMP_TO_WEBERNOK_CORRIDOR_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_EASTERN_CAMP, MapZone.WEBERNOK_CORRIDOR)),
    WEBERNOK_TOUGH_THORN_BUSH(WebernokToughThornBush::new),
    /**
     * KitchenScenario takes the zone and the Oven constant to use there. WEBERNOK_EARTH_OVEN_1
     * instead uses its own class.
     */
    WEBERNOK_EARTH_OVEN_2(() -> new KitchenScenario(MapZone.WEBERNOK_CORRIDOR, Oven.EARTH_OVEN)),
WEBERNOK_LEMON_TREE_1(() -> MageEncounterSupplier.WEBERNOK_LEMON_TREE_1.getScenario()),
WEBERNOK_CRATE_4(() -> MageEncounterSupplier.WEBERNOK_CRATE_4.getScenario()),
    WEBERNOK_ROCKS_1(WebernokRocks1::new),
    COME_TO_ME(ComeToMe::new),
    AKIYA_INTRODUCTION(AkiyaIntroduction::new),
    SWEET_AND_SOUR_CAKE_IDEA(SweetAndSourCakeIdea::new),
WEBERNOK_BLUEBERRY_BUSH_2(() -> new BlueberryBush(MapZone.WEBERNOK_EASTERN_CAMP)),
LITTLE_SISTER_APOLOGY(LittleSisterApology::new),
    RETURN_TO_ISRAEL(ReturnToIsrael::new),
    WEBERNOK_CORRIDOR_TO_WEBERNOK_EASTERN_CAMP_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_CORRIDOR, MapZone.WEBERNOK_EASTERN_CAMP)),
    WEBERNOK_CORRIDOR_TO_WEBERNOK_GARDEN_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_CORRIDOR, MapZone.WEBERNOK_GARDEN)),
TRESPASSING(Trespassing::new),
AKIYA_AND_ISRAEL(AkiyaAndIsrael::new),
TOUGH_BUSHES(ToughBushes::new),
    WEBERNOK_BACK_ENTRANCE_BUSH(WebernokBackEntranceBush::new),
    HOME_AWAY_FROM_HOME_BACK_ENTRANCE(HomeAwayFromHomeBackEntrance::new),
    HOME_AWAY_FROM_HOME_INTRODUCTION(HomeAwayFromHomeIntroduction::new),
    WEBERNOK_GARDEN_TO_WEBERNOK_CORRIDOR_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_GARDEN, MapZone.WEBERNOK_CORRIDOR)),
    HOME_AWAY_FROM_HOME(HomeAwayFromHome::new),
    NS_OFFICER_INTRODUCTION(NSOfficerIntroduction::new),
WEBERNOK_BUSH_5(() -> MageEncounterSupplier.WEBERNOK_BUSH_5.getScenario()),
WEBERNOK_FRONT_LAWN_TO_WEBERNOK_PASS_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_FRONT_LAWN, MapZone.WEBERNOK_PASS)),
    SDF_BASIC(SDFBasic::new),
    THE_DIFFICULTY(TheDifficulty::new),
    MR_PERSISTENT(MrPersistent::new),
    TRINCELLA_OFFICER_BATTLE_INTRODUCTION(TrincellaOfficerBattleIntroduction::new),
TRINCELLA_OFFICER_BATTLE(() -> MageEncounterSupplier.TRINCELLA_OFFICER_BATTLE.getScenario()),
    TRINCELLA_OFFICER_BATTLE_WIN(TrincellaOfficerBattleWin::new),
    EASTERN_OUTPOST_RAIDED(EasternOutpostRaided::new),
    WEBERNOK_PASS_TO_WEBERNOK_FRONT_LAWN_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_PASS, MapZone.WEBERNOK_FRONT_LAWN)),
    WEBERNOK_PASS_TO_WEBERNOK_EASTERN_OUTPOST_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_PASS, MapZone.WEBERNOK_EASTERN_OUTPOST)),
    MORE_DIFFICULTY(MoreDifficulty::new),
    LIVING_NEXT_TO_A_MILITARY_BASE(LivingNextToAMilitaryBase::new),
    EASTERN_OUTPOST_INTRODUCTION(EasternOutpostIntroduction::new),
WEBERNOK_ENCOUNTER_1(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_1.getScenario()),
    FISHING_NEXT_TO_A_MILITARY_BASE(FishingNextToAMilitaryBase::new),
WEBERNOK_ENCOUNTER_2(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_2.getScenario()),
    ARE_YOU_THE_SAME_PERSON(AreYouTheSamePerson::new),
    FLASHES_HINT(FlashesHint::new),
WEBERNOK_ENCOUNTER_3(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_3.getScenario()),
    LEMON_CAKE_IDEA(LemonCakeIdea::new),
WEBERNOK_ENCOUNTER_4(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_4.getScenario()),
    EASTERN_OUTPOST_CRATE_INTRO(EasternOutpostCrateIntro::new),
WEBERNOK_CRATE_5(() -> MageEncounterSupplier.WEBERNOK_CRATE_5.getScenario()),
WEBERNOK_ENCOUNTER_5(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_5.getScenario()),
    EASTERN_OUTPOST_SUPPLY_STORE(EasternOutpostSupplyStore::new),
WEBERNOK_ENCOUNTER_33(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_33.getScenario()),
EASTERN_OUTPOST_KITCHEN(EasternOutpostKitchen::new),
EASTERN_OUTPOST_NS_MAILBOY(EasternOutpostNSMailboy::new),
EASTERN_OUTPOST_WAR_ROOM(EasternOutpostWarRoom::new),
WEBERNOK_BUSH_7(() -> MageEncounterSupplier.WEBERNOK_BUSH_7.getScenario()),
WEBERNOK_LEMON_TREE_2(() -> MageEncounterSupplier.WEBERNOK_LEMON_TREE_2.getScenario()),
WEBERNOK_LEMON_TREE_3(() -> MageEncounterSupplier.WEBERNOK_LEMON_TREE_3.getScenario()),
    WHEN_LIFE_GIVES_YOU_LEMONS(WhenLifeGivesYouLemons::new),
    THE_MOST_LUCRATIVE_BUSINESS(TheMostLucrativeBusiness::new),
    /**
     * VendingMachineScenario takes only the zone it is placed in.
     */
    EASTERN_OUTPOST_VENDING_MACHINE(() -> new VendingMachineScenario(MapZone.WEBERNOK_EASTERN_OUTPOST)),
    EASTERN_OUTPOST_PIANO(EasternOutpostPiano::new),
    EASTERN_OUTPOST_TRADE(EasternOutpostTrade::new),
    WEBERNOK_EASTERN_OUTPOST_TO_WEBERNOK_PASS_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_EASTERN_OUTPOST, MapZone.WEBERNOK_PASS)),
    WEBERNOK_EASTERN_OUTPOST_TO_WEBERNOK_E_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_EASTERN_OUTPOST, MapZone.WEBERNOK_E)),
WEBERNOK_ENCOUNTER_6(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_6.getScenario()),
/**
 * The constructor reference is qualified with the package name so that it names the type
 * scenario.E, not the enum constant E declared on this same line.
 */
E(scenario.E::new),
WEBERNOK_ENCOUNTER_7(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_7.getScenario()),
WEBERNOK_ENCOUNTER_8(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_8.getScenario()),
WEBERNOK_APPLE_TREE_1(() -> MageEncounterSupplier.WEBERNOK_APPLE_TREE_1.getScenario()),
WEBERNOK_APPLE_TREE_2(() -> MageEncounterSupplier.WEBERNOK_APPLE_TREE_2.getScenario()),
WEBERNOK_ENCOUNTER_9(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_9.getScenario()),
WEBERNOK_ENCOUNTER_10(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_10.getScenario()),
    WEBERNOK_BUSH_6(() -> MageEncounterSupplier.WEBERNOK_BUSH_6.getScenario()),
    CRITICALS_HINT(CriticalsHint::new),
    CRITICALS_TUTORIAL(CriticalsTutorial::new),
    EASTERN_OUTPOST_DELIVER_LETTER(EasternOutpostDeliverLetter::new),
WEBERNOK_GARBAGE_3(() -> new ItemCollectionScenario(MapZone.WEBERNOK_E, ItemCollectionSet.GARBAGE_PILE, MiscItem.RUSTY_KEY)),
    WEBERNOK_STRONG_GATE_2(WebernokStrongGate2::new),
    KEY_COLLECTOR_INTRODUCTION(KeyCollectorIntroduction::new),
    WEBERNOK_E_TO_WEBERNOK_MIDPOINT_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_E, MapZone.WEBERNOK_MIDPOINT)),
    WEBERNOK_E_TO_WEBERNOK_EASTERN_OUTPOST_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_E, MapZone.WEBERNOK_EASTERN_OUTPOST)),
WEBERNOK_ENCOUNTER_12(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_12.getScenario()),
    TRINCELLA_OFFICER_BATTLE_INTRODUCTION_2(TrincellaOfficerBattleIntroduction2::new),
    TRINCELLA_OFFICER_BATTLE_2(TrincellaOfficerBattle::new),
    OFFICER_TELLS_ALL(OfficerTellsAll::new),
    WEBERNOK_MIDPOINT_TO_WEBERNOK_E_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_MIDPOINT, MapZone.WEBERNOK_E)),
    WEBERNOK_SPIRAL_GO_BACK(WebernokSpiralGoBack::new),
WEBERNOK_BUSH_8(() -> MageEncounterSupplier.WEBERNOK_BUSH_8.getScenario()),
WEBERNOK_BUSH_9(() -> MageEncounterSupplier.WEBERNOK_BUSH_9.getScenario()),
WEBERNOK_BUSH_10(() -> MageEncounterSupplier.WEBERNOK_BUSH_10.getScenario()),
WEBERNOK_BUSH_11(() -> MageEncounterSupplier.WEBERNOK_BUSH_11.getScenario()),
WEBERNOK_BUSH_12(() -> MageEncounterSupplier.WEBERNOK_BUSH_12.getScenario()),
WEBERNOK_BUSH_13(() -> MageEncounterSupplier.WEBERNOK_BUSH_13.getScenario()),
    LITTLE_SISTER_ROBBERY(LittleSisterRobbery::new),
    LITTLE_SISTER_BATTLE(LittleSisterBattle::new),
    OCHIRY_INTRODUCTION(OchiryIntroduction::new),
    /**
     * FairyRingScenario is built with the zone of the ring. FAIRY_RING_SCENARIO further down uses
     * its no-argument constructor instead.
     */
    WEBERNOK_FAIRY_RING_1(() -> new FairyRingScenario(MapZone.WEBERNOK_FAIRY_RING_1)),
    WEBERNOK_SHORAX_FIRST_ENCOUNTER(WebernokShoraxFirstEncounter::new),
    SHORAX_INTRODUCTION(ShoraxIntroduction::new),
    WEBERNOK_FAIRY_RING_1_TO_WEBERNOK_QUARRY_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_FAIRY_RING_1, MapZone.WEBERNOK_QUARRY)),
WEBERNOK_ENCOUNTER_13(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_13.getScenario()),
    ROBBERY_DEJA_VU(RobberyDejaVu::new),
WEBERNOK_ENCOUNTER_14(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_14.getScenario()),
    OLD_PICKAXE(OldPickaxe::new),
WEBERNOK_ENCOUNTER_15(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_15.getScenario()),
    SHORAX_WOMEN(ShoraxWomen::new),
WEBERNOK_CRATE_6(() -> MageEncounterSupplier.WEBERNOK_CRATE_6.getScenario()),
    WEBERNOK_QUARRY_TO_WEBERNOK_UNDERGROUND_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_QUARRY, MapZone.WEBERNOK_UNDERGROUND)),
    WEBERNOK_QUARRY_TO_WEBERNOK_FAIRY_RING_1_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_QUARRY, MapZone.WEBERNOK_FAIRY_RING_1)),
WEBERNOK_ENCOUNTER_16(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_16.getScenario()),
    WEBERNOK_ROCKS_2(WebernokRocks2::new),
    WEBERNOK_UNDERGROUND_JUNK_1(() -> new ItemCollectionScenario(MapZone.WEBERNOK_UNDERGROUND, ItemCollectionSet.RUBBLE, GarbageItem.OLD_PICKAXE)),
WEBERNOK_ENCOUNTER_17(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_17.getScenario()),
    /**
     * This overload of ItemCollectionScenario takes no extra item, only a zone and a collection
     * set.
     */
    WEBERNOK_UNDERGROUND_JUNK_2(() -> new ItemCollectionScenario(MapZone.WEBERNOK_UNDERGROUND, ItemCollectionSet.RUBBLE)),
WEBERNOK_ENCOUNTER_18(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_18.getScenario()),
WEBERNOK_SDF_FIND_1(WebernokSDFFind1::new),
    KEEP_MOVING_FORWARD(KeepMovingForward::new),
WEBERNOK_ENCOUNTER_19(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_19.getScenario()),
WEBERNOK_PENULTIMATE_ENCOUNTER(() -> MageEncounterSupplier.WEBERNOK_PENULTIMATE_ENCOUNTER.getScenario()),
    OCHIRY_TELLS_ALL(OchiryTellsAll::new),
    WEBERNOK_UNDERGROUND_TO_WEBERNOK_QUARRY_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_UNDERGROUND, MapZone.WEBERNOK_QUARRY)),
    WEBERNOK_UNDERGROUND_TO_WEBERNOK_FAIRY_RING_2_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_UNDERGROUND, MapZone.WEBERNOK_FAIRY_RING_2)),
    WEBERNOK_FAIRY_RING_2(() -> new FairyRingScenario(MapZone.WEBERNOK_FAIRY_RING_2)),
    WEBERNOK_BUSH_INTRODUCTION(WebernokBushIntroduction::new),
WEBERNOK_OCHIRY_BUSH(WebernokOchiryBush::new),
    WEBERNOK_FAIRY_RING_2_TO_WEBERNOK_UNDERGROUND_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_FAIRY_RING_2, MapZone.WEBERNOK_UNDERGROUND)),
    WEBERNOK_FAIRY_RING_2_TO_WEBERNOK_WESTERN_OUTPOST_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_FAIRY_RING_2, MapZone.WEBERNOK_WESTERN_OUTPOST)),
WEBERNOK_ENCOUNTER_21(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_21.getScenario()),
    ARE_YOU_FEELING_BETTER(AreYouFeelingBetter::new),
WEBERNOK_WESTERN_OUTPOST_ENCOUNTER(() -> MageEncounterSupplier.WEBERNOK_WESTERN_OUTPOST_ENCOUNTER.getScenario()),
    WEBERNOK_SDF_FIND_2(WebernokSDFFind2::new),
    STRONGER_THAN_YOU_LOOK(StrongerThanYouLook::new),
WEBERNOK_ENCOUNTER_23(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_23.getScenario()),
    WEBERNOK_DOOR_1(WebernokDoor1::new),
WEBERNOK_ENCOUNTER_24(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_24.getScenario()),
    WESTERN_OUTPOST_PIANO(WesternOutpostPiano::new),
    WESTERN_OUTPOST_OFFICE_1(() -> new ItemCollectionScenario(MapZone.WEBERNOK_WESTERN_OUTPOST, ItemCollectionSet.OFFICE, MiscItem.RUSTY_KEY_PART)),
WEBERNOK_ENCOUNTER_25(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_25.getScenario()),
    WESTERN_OUTPOST_OFFICE_2(() -> new ItemCollectionScenario(MapZone.WEBERNOK_WESTERN_OUTPOST, ItemCollectionSet.OFFICE, MiscItem.RUSTY_KEY_PART)),
WEBERNOK_CRATE_7(() -> MageEncounterSupplier.WEBERNOK_CRATE_7.getScenario()),
    WESTERN_OUTPOST_OFFICE_3(() -> new ItemCollectionScenario(MapZone.WEBERNOK_WESTERN_OUTPOST, ItemCollectionSet.OFFICE, MiscItem.RUSTY_KEY_PART)),
    SAMARA_INTRODUCTION(SamaraIntroduction::new),
    SHE_FLIES(SheFlies::new),
    WEBERNOK_STRONG_GATE_3(WebernokStrongGate3::new),
    WEBERNOK_WESTERN_OUTPOST_TO_WEBERNOK_TWIN_RIVERS_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_WESTERN_OUTPOST, MapZone.WEBERNOK_TWIN_RIVERS)),
    WEBERNOK_WESTERN_OUTPOST_TO_WEBERNOK_FAIRY_RING_2_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_WESTERN_OUTPOST, MapZone.WEBERNOK_FAIRY_RING_2)),
WEBERNOK_ENCOUNTER_26(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_26.getScenario()),
    ALICE_INFORMATION(AliceInformation::new),
WEBERNOK_SDF_FIND_3(WebernokSDFFind3::new),
    WEBERNOK_ENCOUNTER_27(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_27.getScenario()),
    MAKING_DOLLS(MakingDolls::new),
    WEBERNOK_STRONG_GATE_4(WebernokStrongGate4::new),
WEBERNOK_GARBAGE_1(() -> new ItemCollectionScenario(MapZone.WEBERNOK_TWIN_RIVERS, ItemCollectionSet.GARBAGE_PILE)),
    WEBERNOK_TWIN_RIVERS_TO_WEBERNOK_WESTERN_OUTPOST_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_TWIN_RIVERS, MapZone.WEBERNOK_WESTERN_OUTPOST)),
    WEBERNOK_TWIN_RIVERS_TO_WEBERNOK_ORCHARD_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_TWIN_RIVERS, MapZone.WEBERNOK_ORCHARD)),
    WEBERNOK_TWIN_RIVERS_TO_WEBERNOK_WINDING_PATH_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_TWIN_RIVERS, MapZone.WEBERNOK_WINDING_PATH)),
    WEBERNOK_TWIN_RIVERS_TO_WEBERNOK_CLIFF_OPENING_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_TWIN_RIVERS, MapZone.WEBERNOK_CLIFF_OPENING)),
WEBERNOK_ENCOUNTER_28(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_28.getScenario()),
    PARRY_ATTACKS_HINT(ParryAttacksHint::new),
    PARRY_ATTACKS_TUTORIAL(() -> MageEncounterSupplier.PARRY_ATTACKS_TUTORIAL.getScenario()),
    PARRY_ATTACKS_RESULTS(ParryAttacksResults::new),
    WEBERNOK_ROCKS_3(WebernokRocks3::new),
    WEBERNOK_SDF_FIND_4(WebernokSDFFind4::new),
    WEBERNOK_ORCHARD_TO_WEBERNOK_TWIN_RIVERS_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_ORCHARD, MapZone.WEBERNOK_TWIN_RIVERS)),
    DONT_GIVE_UP(DontGiveUp::new),
WEBERNOK_ENCOUNTER_29(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_29.getScenario()),
WEBERNOK_ENCOUNTER_30(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_30.getScenario()),
WEBERNOK_ENCOUNTER_31(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_31.getScenario()),
WEBERNOK_ENCOUNTER_32(() -> MageEncounterSupplier.WEBERNOK_ENCOUNTER_32.getScenario()),
WEBERNOK_GARBAGE_2(() -> new ItemCollectionScenario(MapZone.WEBERNOK_WINDING_PATH, ItemCollectionSet.GARBAGE_PILE, MiscItem.RUSTY_KEY)),
    WEBERNOK_WINDING_PATH_TO_WEBERNOK_TWIN_RIVERS_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_WINDING_PATH, MapZone.WEBERNOK_TWIN_RIVERS)),
    PROMISE(Promise::new),
    WEBERNOK_CLIFF_OPENING_TO_WEBERNOK_TWIN_RIVERS_GATEWAY(() -> new GatewayScenario(MapZone.WEBERNOK_CLIFF_OPENING, MapZone.WEBERNOK_TWIN_RIVERS)),
    PLATINUM_FAIRY_RING_1(() -> new FairyRingScenario(MapZone.PLATINUM_FAIRY_RING_1)),
    SAMARA_FAIRY_RINGS(SamaraFairyRings::new),
    SAMARA_SEND_OFF(SamaraSendOff::new),
    ALICE_FRIENDS(AliceFriends::new),
    ALICE_ISRAEL_INFORMATION(AliceIsraelInformation::new),
    ALICE_SAMARA_INFORMATION(AliceSamaraInformation::new),
    EXTRA_SUPPLIES(ExtraSupplies::new),
    OCHIRY_INFORMATION(OchiryInformation::new),
    PLATINUM_CAMPSITE_GO_TO_SLEEP(PlatinumCampsiteGoToSleep::new),
    OCHIRY_CAPTURED(OchiryCaptured::new),
    PLATINUM_LAKE_CANT_GO_BACK(PlatinumLakeCantGoBack::new),
    PLATINUM_MANSION_NAME(PlatinumMansionName::new),
    PLATINUM_MANSION_BUSH(PlatinumMansionBush::new),
    FORLA_INTRODUCTION(ForlaIntroduction::new),
    PLATINUM_MANSION_INTRODUCTION(PlatinumMansionIntroduction::new),
    PLATINUM_LAKE_TO_PLATINUM_FLOOR_1_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_LAKE, MapZone.PLATINUM_FLOOR_1)),
    DOWANA_FLYING(DowanaFlying::new),
    PLATINUM_DONUTS(PlatinumDonuts::new),
    /**
     * This GatewayScenario form takes two extra int arguments after the zones. The two
     * LOBBY-to-FLOOR_1 entries differ only in the first of these values, 383 against 609.
     */
    PLATINUM_LOBBY_TO_PLATINUM_FLOOR_1_GATEWAY_1(() -> new GatewayScenario(MapZone.PLATINUM_LOBBY, MapZone.PLATINUM_FLOOR_1, 383, 405)),
    PLATINUM_LOBBY_TO_PLATINUM_FLOOR_1_GATEWAY_2(() -> new GatewayScenario(MapZone.PLATINUM_LOBBY, MapZone.PLATINUM_FLOOR_1, 609, 405)),
    PLATINUM_LOBBY_TO_PLATINUM_FLOOR_2_GATEWAY_1(() -> new GatewayScenario(MapZone.PLATINUM_LOBBY, MapZone.PLATINUM_FLOOR_2, 497, 341)),
    PLATINUM_LOBBY_TO_PLATINUM_FLOOR_2_GATEWAY_2(() -> new GatewayScenario(MapZone.PLATINUM_LOBBY, MapZone.PLATINUM_FLOOR_2, 497, 341)),
    DOOR_OF_SISYPHUS(DoorOfSisyphus::new),
    KEY_SAFEKEEPING(KeySafekeeping::new),
    /**
     * CannotEnterMensRestroom is given only the floor zone. Each floor has its own constant, so
     * each can keep its own metadata.
     */
    PLATINUM_MENS_RESTROOM_FLOOR_1(() -> new CannotEnterMensRestroom(MapZone.PLATINUM_FLOOR_1)),
    PLATINUM_WOMENS_RESTROOM_FLOOR_1(() -> new ItemCollectionScenario(MapZone.PLATINUM_FLOOR_1, ItemCollectionSet.WOMENS_RESTROOM)),
    PLATINUM_STORAGE_ROOM_FLOOR_1(() -> new ItemCollectionScenario(MapZone.PLATINUM_FLOOR_1, ItemCollectionSet.MANSION_STORAGE_ROOM, MiscItem.THE_BAKING_ROOM)),
    PLATINUM_FLOOR_1_TO_PLATINUM_LAKE_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_1, MapZone.PLATINUM_LAKE)),
    PLATINUM_FLOOR_1_TO_PLATINUM_FLOOR_2_GATEWAY_1(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_1, MapZone.PLATINUM_FLOOR_2)),
    PLATINUM_FLOOR_1_TO_PLATINUM_FLOOR_2_GATEWAY_2(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_1, MapZone.PLATINUM_FLOOR_2)),
    PLATINUM_BALLPIT(PlatinumBallpit::new),
    EARN_YOUR_TIME_IN_THE_PIT(EarnYourTimeInThePit::new),
    /**
     * This GatewayScenario form takes an I18N key before the two zones. The fast-travel entries
     * further down use the same form and also pass the two int arguments.
     */
    PLATINUM_BALLPIT_TO_FOREST_OF_MAGIC_GATEWAY(() -> new GatewayScenario(BallpitTrialsI18N.PLATINUM_BALLPIT_TO_FOREST_OF_MAGIC_GATEWAY, MapZone.PLATINUM_BALLPIT, MapZone.FOREST_OF_MAGIC)),
    PLATINUM_FLOOR_1_TO_PLATINUM_BALLPIT_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_1, MapZone.PLATINUM_BALLPIT)),
    PLATINUM_BALLPIT_TO_PLATINUM_FLOOR_1_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_BALLPIT, MapZone.PLATINUM_FLOOR_1)),
PLATINUM_GYM_TRAINING_DUMMY_1(() -> MageEncounterSupplier.PLATINUM_GYM_TRAINING_DUMMY_1.getScenario()),
PLATINUM_GYM(() -> new ItemCollectionScenario(MapZone.PLATINUM_GYM, ItemCollectionSet.GYM)),
    PLATINUM_FLOOR_1_TO_PLATINUM_GYM_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_1, MapZone.PLATINUM_GYM)),
    PLATINUM_GYM_TO_PLATINUM_FLOOR_1_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_GYM, MapZone.PLATINUM_FLOOR_1)),
    PLATINUM_MANSION_PIANO(PlatinumMansionPiano::new),
    PLATINUM_FLOOR_1_TO_PLATINUM_MUSIC_ROOM_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_1, MapZone.PLATINUM_MUSIC_ROOM)),
    PLATINUM_MUSIC_ROOM_TO_PLATINUM_FLOOR_1_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_MUSIC_ROOM, MapZone.PLATINUM_FLOOR_1)),
    PLATINUM_NS_MAILBOY(PlatinumNSMailboy1::new),
PLATINUM_DINING_ROOM(() -> new ItemCollectionScenario(MapZone.PLATINUM_DINING_ROOM, ItemCollectionSet.DINING_ROOM)),
    PLATINUM_FLOOR_1_TO_PLATINUM_DINING_ROOM_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_1, MapZone.PLATINUM_DINING_ROOM)),
    PLATINUM_DINING_ROOM_TO_PLATINUM_FLOOR_1_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_DINING_ROOM, MapZone.PLATINUM_FLOOR_1)),
    NAKA_DONT_TOUCH_THAT(NakaDontTouchThat::new),
    I_HOLD_THE_POWER(IHoldThePower::new),
PLATINUM_KITCHEN_FREEZER(PlatinumFreezer::new),
    PLATINUM_FLOOR_1_TO_PLATINUM_KITCHEN_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_1, MapZone.PLATINUM_KITCHEN)),
    PLATINUM_KITCHEN_TO_PLATINUM_FLOOR_1_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_KITCHEN, MapZone.PLATINUM_FLOOR_1)),
    MUELLA_INTRODUCTION(MuellaIntroduction::new),
    MUELLA_CURE_PACKAGE_POISON(MuellaCurePackagePoison::new),
    PLATINUM_FLOOR_1_TO_PLATINUM_MUELLA_LAB_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_1, MapZone.PLATINUM_MUELLA_LAB)),
    PLATINUM_MUELLA_LAB_TO_PLATINUM_FLOOR_1_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_MUELLA_LAB, MapZone.PLATINUM_FLOOR_1)),
    PLATINUM_WOMENS_RESTROOM_FLOOR_2(() -> new ItemCollectionScenario(MapZone.PLATINUM_FLOOR_2, ItemCollectionSet.WOMENS_RESTROOM)),
    PLATINUM_MENS_RESTROOM_FLOOR_2(() -> new CannotEnterMensRestroom(MapZone.PLATINUM_FLOOR_2)),
    PLATINUM_DELIVER_LETTER_1(PlatinumDeliverLetter1::new),
    PLATINUM_FLOOR_2_TO_PLATINUM_FLOOR_1_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_2, MapZone.PLATINUM_FLOOR_1)),
    PLATINUM_FLOOR_2_TO_PLATINUM_FLOOR_3_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_2, MapZone.PLATINUM_FLOOR_3)),
    PLATINUM_FAIRY_RING_2(() -> new FairyRingScenario(MapZone.PLATINUM_FAIRY_RING_2)),
    PLATINUM_FLOOR_2_TO_PLATINUM_FAIRY_RING_2_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_2, MapZone.PLATINUM_FAIRY_RING_2)),
    PLATINUM_FAIRY_RING_2_TO_PLATINUM_FLOOR_2_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FAIRY_RING_2, MapZone.PLATINUM_FLOOR_2)),
    CONSULATE_INFORMATION(ConsulateInformation::new),
    SEARCH_FOR_ISRAEL_1(SearchForIsrael1::new),
    OCHIRY_INTERROGATION(OchiryInterrogation::new),
    SEARCH_FOR_ISRAEL_2(SearchForIsrael2::new),
    TAKE_BREAKS_HINT(TakeBreaksHint::new),
    PLATINUM_FLOOR_2_TO_PLATINUM_CONSULATE_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_2, MapZone.PLATINUM_CONSULATE)),
    PLATINUM_CONSULATE_TO_PLATINUM_FLOOR_2_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_CONSULATE, MapZone.PLATINUM_FLOOR_2)),
    PLATINUM_FLOOR_2_TO_PLATINUM_COMPUTER_ROOM_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_2, MapZone.PLATINUM_COMPUTER_ROOM)),
    PLATINUM_COMPUTER_ROOM_TO_PLATINUM_FLOOR_2_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_COMPUTER_ROOM, MapZone.PLATINUM_FLOOR_2)),
    MASSAGING_CHAIR(MassagingChair::new),
    FREETIME(Freetime::new),
    PLATINUM_FLOOR_2_TO_PLATINUM_STAFFROOM_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_2, MapZone.PLATINUM_STAFFROOM)),
    PLATINUM_STAFFROOM_TO_PLATINUM_FLOOR_2_GATEWAY_1(() -> new GatewayScenario(MapZone.PLATINUM_STAFFROOM, MapZone.PLATINUM_FLOOR_2)),
    PLATINUM_STAFFROOM_TO_PLATINUM_FLOOR_2_GATEWAY_2(() -> new GatewayScenario(MapZone.PLATINUM_STAFFROOM, MapZone.PLATINUM_FLOOR_2)),
    PLATINUM_FLOOR_3_TO_PLATINUM_FLOOR_2_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_3, MapZone.PLATINUM_FLOOR_2)),
    PLATINUM_SNIPER(PlatinumSniper::new),
PLATINUM_UTILITY_ROOM(() -> new ItemCollectionScenario(MapZone.PLATINUM_FLOOR_3, ItemCollectionSet.UTILITIES)),
PLATINUM_TREEHOUSE(() -> new ItemCollectionScenario(MapZone.PLATINUM_BACKYARD, ItemCollectionSet.TREEHOUSE)),
PLATINUM_GARBAGE_HEAP_1(() -> new ItemCollectionScenario(MapZone.PLATINUM_BACKYARD, ItemCollectionSet.GARBAGE_PILE)),
PLATINUM_SANDBOX(() -> new ItemCollectionScenario(MapZone.PLATINUM_BACKYARD, ItemCollectionSet.SANDBOX)),
    ALICE_HOME_INTRODUCTION(AliceHomeIntroduction::new),
    PLATINUM_FLOOR_1_TO_PLATINUM_BACKYARD_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_FLOOR_1, MapZone.PLATINUM_BACKYARD)),
    PLATINUM_BACKYARD_TO_PLATINUM_FLOOR_1_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_BACKYARD, MapZone.PLATINUM_FLOOR_1)),
    ALICE_HOME_KITCHEN(AliceHomeKitchen::new),
    PLATINUM_BACKYARD_TO_ALICE_HOME_FLOOR_1_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_BACKYARD, MapZone.ALICE_HOME_FLOOR_1)),
    ALICE_HOME_FLOOR_1_TO_PLATINUM_BACKYARD_GATEWAY(() -> new GatewayScenario(MapZone.ALICE_HOME_FLOOR_1, MapZone.PLATINUM_BACKYARD)),
    ALICE_HOME_ROOM_INTRODUCTION(AliceHomeRoomIntroduction::new),
    ALICE_HOME_ROOM(AliceHomeRoom::new),
    ALICE_HOME_FLOOR_1_TO_ALICE_HOME_FLOOR_2_GATEWAY(() -> new GatewayScenario(MapZone.ALICE_HOME_FLOOR_1, MapZone.ALICE_HOME_FLOOR_2)),
    ALICE_HOME_FLOOR_2_TO_ALICE_HOME_FLOOR_1_GATEWAY(() -> new GatewayScenario(MapZone.ALICE_HOME_FLOOR_2, MapZone.ALICE_HOME_FLOOR_1)),
PLATINUM_GATE(() -> MageEncounterSupplier.PLATINUM_GATE.getScenario()),
    PLATINUM_KEY_COLLECTOR(PlatinumKeyCollector::new),
    PLATINUM_GARBAGE_HEAP_2(() -> new ItemCollectionScenario(MapZone.PLATINUM_CREEK, ItemCollectionSet.GARBAGE_PILE)),
PLATINUM_CRATE_1(() -> MageEncounterSupplier.PLATINUM_CRATE_1.getScenario()),
    PLATINUM_STRONG_GATE_1(PlatinumStrongGate1::new),
    MUELLA_PACKAGE_POISON(MuellaPackagePoison::new),
    PLATINUM_BACKYARD_TO_PLATINUM_CREEK_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_BACKYARD, MapZone.PLATINUM_CREEK)),
    PLATINUM_CREEK_TO_PLATINUM_BACKYARD_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_CREEK, MapZone.PLATINUM_BACKYARD)),
    PLATINUM_CAVE_PLANK(PlatinumCavePlank::new),
    PLATINUM_CREEK_TO_PLATINUM_OUTER_CAVE_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_CREEK, MapZone.PLATINUM_OUTER_CAVE)),
    PLATINUM_OUTER_CAVE_TO_PLATINUM_CREEK_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_OUTER_CAVE, MapZone.PLATINUM_CREEK)),
    CROCODILE_ATTACK(CrocodileAttack::new),
    PLATINUM_BACKYARD_TO_PLATINUM_GREATER_LAKE_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_BACKYARD, MapZone.PLATINUM_GREATER_LAKE)),
    PLATINUM_GREATER_LAKE_TO_PLATINUM_BACKYARD_GATEWAY(() -> new GatewayScenario(MapZone.PLATINUM_GREATER_LAKE, MapZone.PLATINUM_BACKYARD)),
    SAMARA_HOME(SamaraHome::new),
    FOREST_OF_MAGIC_TO_PLATINUM_MANSION_BALLPIT_GATEWAY(() -> new GatewayScenario(MapZone.FOREST_OF_MAGIC, MapZone.PLATINUM_BALLPIT)),
    BALLPIT_TRIAL_1(() -> MageEncounterSupplier.BALLPIT_TRIAL_1.getScenario()),
    BALLPIT_TRIAL_2(() -> MageEncounterSupplier.BALLPIT_TRIAL_2.getScenario()),
    BALLPIT_TRIAL_3(() -> MageEncounterSupplier.BALLPIT_TRIAL_3.getScenario()),
    ABRACADABRA(Abracadabra::new),
    TALNOVIO_MAP(TalnovioMap::new),
    /**
     * The WEBERNOK_WOODS_FAST_TRAVEL and HOME_AWAY_FROM_HOME_FAST_TRAVEL entries both start from
     * MapZone.TALNOVIO, each pass -1 for both int arguments, and each name their entry with a
     * different I18N key.
     */
    WEBERNOK_WOODS_FAST_TRAVEL(() -> new GatewayScenario(WebernokWoodsFastTravelI18N.WEBERNOK_WOODS_FAST_TRAVEL, MapZone.TALNOVIO, MapZone.WEBERNOK_TWIN_RIVERS, -1, -1)),
    HOME_AWAY_FROM_HOME_FAST_TRAVEL(() -> new GatewayScenario(HomeAwayFromHomeI18N.HOME_AWAY_FROM_HOME, MapZone.TALNOVIO, MapZone.WEBERNOK_FRONT_LAWN, -1, -1)),
    WESTERN_PROVINCES(WesternProvinces::new),
    TRINCELLA_VILLAGE(TrincellaVillage::new),
    ISRAEL_VILLAGE(IsraelVillage::new),
    WENERIA(Weneria::new),
    /**
     * CakeScenario is handed Cake.BASE_CAKE and a fresh DefaultStoryScenario. That is the only way
     * the private DefaultStoryScenario leaves this enum.
     */
    CAKE_SCENARIO(() -> new CakeScenario(Cake.BASE_CAKE, new DefaultStoryScenario())),
/**
 * Each gift scenario wraps a new DefaultStoryScenario built inside its lambda, so two
 * createScenario calls never share the wrapped instance.
 */
ALICE_GIFT(() -> new AliceGiftScenario(new DefaultStoryScenario())),
FORLA_GIFT(() -> new ForlaGiftScenario(new DefaultStoryScenario())),
LITTLE_SISTER_GIFT(() -> new LittleSisterGiftScenario(new DefaultStoryScenario())),
SDF_GIFT(() -> new SDFGiftScenario(new DefaultStoryScenario())),
    SAMARA_GIFT(() -> new SamaraGiftScenario(new DefaultStoryScenario())),
    LOAD(Load::new),
    GAME_OVER(GameOver::new),
    /**
     * MageDemo1 receives whatever TitleScreen.getDefaultTitleScreen returns at the time the
     * supplier runs.
     */
    MAGE_DEMO_1(() -> new MageDemo1(TitleScreen.getDefaultTitleScreen())),
    DEMO_DONE(DemoDone::new),
    /**
     * The supplier is a static method reference, not a constructor, so whether each call yields a
     * new object depends on getDefaultTitleScreen. createScenario still calls configure on the
     * result every time.
     */
    TITLE_SCREEN(TitleScreen::getDefaultTitleScreen),
    /**
     * CURRENT_LOCATION is handled specially by setDebugPoint: its point goes to MapData instead of
     * the metadata file.
     */
    CURRENT_LOCATION(CurrentLocation::new),
    TRAVELING_MERCHANT(TravelingMerchant::new),
TRAVELING_MERCHANT_LOOP_INTRO(TravelingMerchantLoopIntro::new),
    FAIRY_RING_SCENARIO(FairyRingScenario::new),
    NS_MAILBOY(NSMailboy::new),
    /**
     * The only route to DefaultPianoScenario. Its private constructor can be reached here because
     * the class is nested in this enum.
     */
    PIANO_SCENARIO(DefaultPianoScenario::new),
    MUELLA_CHECKUP(MuellaCheckup::new),
    CURE_EFFECT_SCENARIO(CureEffectScenario::new),
    TEST_SCENARIO(TestScenario::new),
    ENDLESS_MAGE(EndlessMage::new),
    ALL_TALK(AllTalk::new),
    INFINITE_EXP(InfiniteEXP::new),
    /**
     * The semicolon ends the constant list; the enum's fields and methods may only follow it.
     */
    HOW_DID_WE_GET_HERE(HowDidWeGetHere::new);
    
    /**
     * The entry point used for a new story, kept as an alias so callers do not hard-code
     * QUEENS_CURSE.
     */
    public static final TalnovioScenario NEW_STORY_SCENARIO = QUEENS_CURSE;
    /**
     * An immutable set from Set.of, queried only by isFavoriteScenario. Adding a favorite means
     * listing its constant here.
     */
    private static final Set<TalnovioScenario> FAVORITE_SCENARIOS = Set.of(ENDLESS_MAGE, CURRENT_LOCATION, HOW_DID_WE_GET_HERE);
    /**
     * Loaded once, during class initialization, from the classpath base name scenario/metadata. If
     * the bundle cannot be found, getBundle throws MissingResourceException, and class
     * initialization fails. Lines appended to the file later are not seen by this bundle, which is
     * why the debug EnumMaps exist.
     */
    private static final ResourceBundle METADATA_BUNDLE = ResourceBundle.getBundle("scenario/metadata");
    /**
     * A path relative to the process working directory, pointing at the source-tree copy of the
     * bundle, not the classpath copy. Writes reach it only when the game runs from the project
     * root.
     */
    private static final Path METADATA_PATH = Path.of("src", "main", "resources", "scenario", "metadata.properties");
    /**
     * Session overrides for the ACTIVE flag. isInitiallyActive reads this map before the bundle,
     * and it is filled only after the file append succeeds.
     */
    private static final EnumMap<TalnovioScenario, Boolean> debugInitiallyActive = new EnumMap<>(TalnovioScenario.class);
    /**
     * Session overrides for map points. The stored Point is the one passed to setDebugPoint, but
     * getMapPoint returns copies of it.
     */
    private static final EnumMap<TalnovioScenario, Point> debugMapPoints = new EnumMap<>(TalnovioScenario.class);
    /**
     * Called on each createScenario call, so every call produces the object the supplier returns
     * at that moment.
     */
    private final Supplier<Scenario> supplier;
    
    /**
     * Default {@code Scenario} instance with name and zone not set. Has no behavior.
     * Cannot be obtained through {@link #createScenario()}; this exists as a type to configure the constructor.
     * 
     */
    private static final class DefaultStoryScenario extends StoryScenario {
        
        /**
         * Serialization ID.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Constructs a {@code DefaultStoryScenario}.
         * 
         */
        public DefaultStoryScenario() {
            // Passes UNKNOWN for the name, the TEST zone, the UNKNOWN marker and null for the last
            // constructor argument. Instances carry no real name or location of their own.
            super(I18N.Universal.UNKNOWN, MapZone.TEST, MapMarker.UNKNOWN, null);
        }

        /**
         * {@inheritDoc}
         * 
         * Does nothing.
         * 
         */
        @Override
        public void run() {}
        
    }

    /**
     * Default {@code PianoScenario} instance in the test zone.
     * Obtained through {@link #PIANO_SCENARIO}.
     * 
     */
    private static final class DefaultPianoScenario extends PianoScenario {
        
        /**
         * Serialization ID.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Constructs a {@code DefaultPianoScenario}.
         * 
         */
        private DefaultPianoScenario() {
            // Places the piano in MapZone.TEST; no other zone is available through PIANO_SCENARIO.
            super(MapZone.TEST);
        }

        /**
         * {@inheritDoc}
         * 
         * Only logs that it was played.
         * 
         */
        @Override
        protected void pianoAnnoying() {
            // Logs to the global logger at INFO instead of affecting game state, so calling it has
            // no visible in-game effect.
            Logger.getGlobal().info("pianoAnnoying played.");
        }
        
    }
    
    /**
     * Keys for scenario data in {@link #METADATA_BUNDLE}.
     * 
     */
    private static enum Metadata {
        /**
         * The toString of these constants forms the key suffix, so ACTIVE yields keys like
         * LOAD_ACTIVE and LOCATION yields keys like LOAD_LOCATION. Renaming either constant breaks
         * lookups of existing lines.
         */
        ACTIVE, LOCATION;
    }
    
    /**
     * Constructs a {@code TalnovioScenario}.
     * 
     * @param supplier Scenario-creating method
     */
    private TalnovioScenario(Supplier<Scenario> supplier) {
        this.supplier = supplier;
    }
    
    /**
     * Creates this scenario.
     * 
     * @return Scenario instance
     */
    public final Scenario createScenario() {
        // A new Scenario comes from the supplier first, and configure must run on it before it is
        // returned. Callers therefore always get an instance already tied to this constant.
        Scenario s = supplier.get();
        s.configure(this);
        return s;
    }
    
    /**
     * Whether this scenario should be initially active.
     * Used in debug mode for scenario testing.
     * 
     * @return   {@code true} If this scenario should be initially active
     */
    public final boolean isInitiallyActive() { //Default to active if not found
        // For GAME_OVER, the key built here is GAME_OVER_ACTIVE.
        String key = name() + "_" + Metadata.ACTIVE;
        // The session override wins if present. Otherwise a missing key means active, and a
        // present key is active only if parseBoolean accepts it, that is, the text is true in any
        // letter case. Any other text, such as yes, yields false. The bundle default is worked out
        // even when an override exists, because getOrDefault takes its default as an evaluated
        // argument.
        return debugInitiallyActive.getOrDefault(this, !METADATA_BUNDLE.containsKey(key)
                || Boolean.parseBoolean(METADATA_BUNDLE.getString(key)));
    }
    
    /**
     * Gets the map point of this scenario.
     * Used in debug mode for scenario testing.
     * 
     * @return Scenario's debug-set map point if one was set;
     * the map point from the metadata bundle otherwise
     */
    public final Point getMapPoint() { //Default to 0,0 if not found
        // The pattern test is false when the map has no entry, since get then returns null. On a
        // match, a copy is returned so callers cannot move the stored point.
        if(debugMapPoints.get(this) instanceof Point p) {
            return new Point(p);
        }
        String key = name() + "_" + Metadata.LOCATION;
        // With no LOCATION line for this constant, the result is a new Point at 0,0.
        if(!METADATA_BUNDLE.containsKey(key)) {
            return new Point();
        }
        // The value must be two integers separated by a comma with no spaces, such as 120,45,
        // which gives Point(120, 45). A value without a comma throws
        // ArrayIndexOutOfBoundsException, and spaces around a number make parseInt throw
        // NumberFormatException. setDebugPoint writes exactly this format.
        String[] split = METADATA_BUNDLE.getString(key).split(",");
        return new Point(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
    }
    
    /**
     * Sets the background to {@link Background#BLACK} and the player and other characters to
     * {@code null} in preparation for a scene.
     * 
     * @see GameGUI#setGameBackground(Background)
     */
    public static void blackScreen() {
        // Clears the background first and then both character slots, so the next scene starts from
        // an empty black screen.
        GameGUI.setGameBackground(Background.BLACK);
        GameGUI.setPlayerCharacter(null);
        GameGUI.setOtherCharacter(null);
    }
    
    /**
     * Sets the active state of this scenario at startup.
     * If set to {@code true}, this scenario will be run the next time the game is started.
     * 
     * @param ss     Scenario to change
     * @param active Scenario's new active state
     */
    public static void setDebugInitiallyActive(TalnovioScenario ss, boolean active) {
        // The in-memory value is updated only after the line is written to the file, so the
        // session and the file agree. On a failed write, nothing changes and no INFO message is
        // logged.
        if(appendMetadata(ss, Metadata.ACTIVE, active)) {
            debugInitiallyActive.put(ss, active);
            Logger.getGlobal().log(Level.INFO, "{0} initially active updated.", ss);
        }
    }
    
    /**
     * Sets the map location of this scenario.
     * If this scenario is the {@link #CURRENT_LOCATION} scenario, it will set that as the player's next location.
     * 
     * @param ss Scenario to change
     * @param p  Scenario's new map location
     */
    public static void setDebugPoint(TalnovioScenario ss, Point p) {
        // Formats the point as x,y with no spaces, the form getMapPoint parses back.
        String location = p.x + "," + p.y;
        // CURRENT_LOCATION is never written to the metadata file. Its point is passed to
        // MapData.addExploredLocation with null as the second argument and only logged.
        if(ss == CURRENT_LOCATION) {
            MapData.addExploredLocation(p, null);
            Logger.getGlobal().log(Level.INFO, "Current location update: {0}", location);
        } else if(appendMetadata(ss, Metadata.LOCATION, location)) {
            // The override map is updated so that getMapPoint returns the new point before any
            // restart, since the bundle still holds the old value.
            debugMapPoints.put(ss, p);
            // Also sets mapPoint on the live scenario held by ScenarioData, so the change reaches
            // the running game and not only later getMapPoint calls.
            ScenarioData.getScenario(ss).mapPoint = p;
            Logger.getGlobal().log(Level.INFO, "{0} location update: {1}", new Object[] {ss, p});
        }
    }
    
    /**
     * Adds a new line to the scenario metadata file.
     * This line will overwrite previous values for this attribute on-load due to the way {@code ResourceBundle} works.
     * 
     * @param ss    Scenario to change
     * @param md    Metadata type to change
     * @param value Scenario's new metadata value
     * @return {@code true} if the line was written
     */
    private static boolean appendMetadata(TalnovioScenario ss, Metadata md, Object value) {
        try {
            // Writes one line such as LOAD_ACTIVE = false. APPEND without CREATE requires the file
            // to exist already, or the write throws NoSuchFileException, which the catch below
            // handles. When properties are loaded, a later line for the same key replaces an
            // earlier one, so repeated calls grow the file while the newest value wins on the next
            // launch.
            Files.writeString(METADATA_PATH, ss + "_" + md + " = " + value + "\n", StandardOpenOption.APPEND);
            return true;
        } catch(IOException ex) {
            // Any IOException, including a missing file or path, is logged at SEVERE and reported
            // as false, so callers skip their in-memory update.
            Logger.getGlobal().log(Level.SEVERE, "Could not update metadata bundle.", ex);
            return false;
        }
    }
    
    /**
     * For debug mode.
     * Whether the provided scenario is a favorite.
     * 
     * @param ss Scenario to check
     * @return {@code true} if the scenario is a favorite
     */
    public static boolean isFavoriteScenario(TalnovioScenario ss) {
        // Membership is fixed by FAVORITE_SCENARIOS; a null argument makes Set.of's contains throw
        // NullPointerException.
        return FAVORITE_SCENARIOS.contains(ss);
    }
    
}
