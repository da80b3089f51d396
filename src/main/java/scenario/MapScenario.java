/*
 * Builds the list of scenarios the player can pick on the current map zone and handles the pick.
 * getScenarios streams every scenario from ScenarioData through scenarioMapper, which keeps active
 * ones in this zone and may swap played ones for a replacement or a traveling merchant at the same
 * map point. Outside TALNOVIO a CurrentLocation entry is appended. scenarioSelected tracks
 * consecutive gateway picks in a static counter, may redirect to the loop intro, records the
 * explored point and passes the chosen scenario to GameGUI.
 */
package scenario;

import core.GameGUI;

import java.awt.Component;
import java.awt.Point;
import java.io.Serial;
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.stream.Stream;

import map.MapData;
import map.MapHUDPanel;
import map.MapZone;

import skill.TrincellaSkill;

/**
 * A scenario that allows the player to select available scenarios in the
 * current map zone.
 *
 */
public final class MapScenario extends Scenario implements HUDComponentScenario {

  @Serial
  private static final long serialVersionUID = -3902379424778492184L;

  /**
   * Static, so shared across instances; counts picks in a row, reset to zero by any non-gateway
   * pick.
   */
  private static int mapScenariosLoop;

  /**
   * Reset at the start of each getScenarios call, so each list holds at most one merchant.
   */
  private transient boolean travelingMerchantSpawned;
  /**
   * Not reset by getScenarios, so after one gift replacement this instance considers no further
   * gifts.
   */
  private transient boolean giftScenarioSpawned;

  /**
   * Creates the Map scenario.
   *
   * @param mapZone the map zone this scenario has been added to.
   */
  public MapScenario(final MapZone mapZone) {
    super(mapZone, mapZone, null);
  }

  /**
   * Shows the background of the current map zone without any characters.
   */
  @Override
  public void run() {
    GameGUI.setGameBackground(getMapZone().getDefaultBackground());
    GameGUI.setPlayerCharacter(null);
    GameGUI.setOtherCharacter(null);
  }

  public Scenario[] getScenarios() {
    MapZone zone = getMapZone();
    travelingMerchantSpawned = false;
    Stream<Scenario> scenarios = Arrays.stream(ScenarioData.getScenarios());
    // mapMulti lets scenarioMapper emit zero or one scenario for each input.
    scenarios = scenarios.<Scenario>mapMulti(this::scenarioMapper);
    Stream.Builder<Scenario> additionalScenarios = Stream.builder();
    if (zone != MapZone.TALNOVIO) {
      additionalScenarios.accept(new CurrentLocation(zone));
    }
    scenarios = Stream.concat(scenarios, additionalScenarios.build());
    return scenarios.toArray(Scenario[]::new);
  }

  private void scenarioMapper(Scenario scenario, Consumer<Scenario> consumer) {
    MapZone thisZone = getMapZone();
    MapZone otherZone = scenario.getMapZone();
    if (!(scenario instanceof MapScenario) && otherZone == thisZone) {
      if (scenario.active) {
        consumer.accept(scenario);
      } else if (scenario.isPlayed()) {
        // Kept so a replacement or merchant appears at the played scenario's spot on the map.
        Point replacementPoint = scenario.getMapPoint();
        if (scenario instanceof StoryScenario storyScenario) {
          boolean considerGiftScenario = !giftScenarioSpawned
              && TrincellaSkill.SWEETHEART.isUnlocked()
              && ScenarioData.getPlayerCharacterStatus() != PlayerCharacterStatus.OCHIRY_ONLY
              && !ScenarioData.isPlayedGiftScenario(thisZone);
          Scenario replacement = storyScenario.getReplacementScenario(considerGiftScenario);
          // A missing or inactive replacement falls through to the merchant chance below.
          if (replacement != null && replacement.active) {
            consumer.accept(replacement);
            replacement.mapPoint = replacementPoint;
            giftScenarioSpawned |= replacement instanceof GiftScenario;
            return;
          }
        }
        boolean dungeonCleared = ScenarioData.isDungeonCleared(thisZone.getDungeon());
        // A merchant needs the zone's dungeon cleared and a random draw below SPAWN_CHANCE.
        if (!travelingMerchantSpawned && dungeonCleared
            && scenarioGenerationRandom() < TravelingMerchant.SPAWN_CHANCE) {
          TravelingMerchant merchant = new TravelingMerchant(thisZone);
          merchant.mapPoint = replacementPoint;
          consumer.accept(merchant);
          travelingMerchantSpawned = true;
        }
      }
    }
  }

  @Override
  public Component getHUDComponent() {
    return new MapHUDPanel(this);
  }

  /**
   * Ends this scenario when the user selects one of the other scenarios in the
   * list.
   */
  public void scenarioSelected(Scenario scenario) {
    MapZone mapZone = getMapZone();
    mapScenariosLoop++;
    // Once the intro flag is unset and the counter reaches exactly LOOPS, the intro replaces the
    // player's choice.
    if (!ScenarioData.travelingMerchantLoopIntro && ScenarioData.isDungeonCleared(mapZone.getDungeon())
        && mapScenariosLoop == TravelingMerchantLoopIntro.LOOPS) {
      scenario = new TravelingMerchantLoopIntro(mapZone);
    }
    Point movePoint = null;
    // A non-gateway pick ends the loop and records its move point; a gateway records its map point
    // except in TALNOVIO.
    if (!(scenario instanceof GatewayScenario)) {
      mapScenariosLoop = 0;
      movePoint = scenario.getMovePoint();
    } else if (mapZone != MapZone.TALNOVIO) {
      movePoint = scenario.getMapPoint();
    }
    if (movePoint != null) {
      MapData.addExploredLocation(movePoint, mapZone);
    }
    GameGUI.scenarioDone(scenario);
  }

}
