/*
 * Plays the outpost conversation in which the NS officer agrees to keep sending his subordinates
 * to fight, then reopens a set of scenarios. run() stages the duo against the officer, removes him
 * for a closing exchange, and marks itself inactive. It then activates five related scenarios
 * through ScenarioData before calling scenarioDone.
 */
package scenario;

import static character.TalnovioCharacter.DUO_TRINCELLA;
import static character.TalnovioCharacter.ISRAEL;
import static character.TalnovioCharacter.NS_OFFICER;
import static character.TalnovioCharacter.TRINCELLA;
import static scenario.TalnovioScenario.EASTERN_OUTPOST_INTRODUCTION;
import static scenario.TalnovioScenario.LIVING_NEXT_TO_A_MILITARY_BASE;
import static scenario.TalnovioScenario.WEBERNOK_BUSH_7;
import static scenario.TalnovioScenario.WEBERNOK_ENCOUNTER_1;
import static scenario.TalnovioScenario.WEBERNOK_ENCOUNTER_2;

import character.DuoTrincella;

import core.GameGUI;

import java.io.Serial;

import map.MapMarker;
import map.MapZone;

/**
 * Trincella convinces the NS officer to keep testing her and Israel.
 *
 */
@Progress(Status.POSE)
public final class MoreDifficulty extends StoryScenario {

  @Serial
  private static final long serialVersionUID = 312579739672989425L;

  /**
   * Creates the scenario.
   */
  public MoreDifficulty() {
    super("More Difficulty?", MapZone.WEBERNOK_EASTERN_OUTPOST, MapMarker.TALK, null);
  }

  /**
   * Runs the More Difficulty scenario.
   */
  @Override
  public void run() {
    GameGUI.setGameBackground(null);
    // Israel is made the duo's partner before the duo becomes the player character, so both Israel
    // and Trincella can speak in the lines below.
    DuoTrincella.setOtherCharacter(ISRAEL);
    GameGUI.setPlayerCharacter(DUO_TRINCELLA);
    GameGUI.setOtherCharacter(NS_OFFICER);
    GameGUI.setDialog(NS_OFFICER, "You know, it would've been great to set up a pipeline of battles to test you,",
        "since we're here next to this military base, but I don't feel like fighting you anymore.");
    GameGUI.setDialog(ISRAEL, "I thought you wanted to do this to train us or whatever.");
    GameGUI.setDialog(NS_OFFICER, "Well, I was kind of expecting you to step up to the plate, not her...");
    GameGUI.setDialog(TRINCELLA, "Why back down, sir?",
        "If you really want to help us with your... unconventional methods, you'll have to keep going to really make it stick.",
        "You don't want to be like the 'good-for-nothings' that don't get anything done.");
    GameGUI.setDialog(NS_OFFICER, "Yeah. A good officer does not stand down and would not fail to get me a drink!",
        "Let's keep going... and by let's... I mean my subordinates here!");
    GameGUI.setDialog(TRINCELLA, "Why not you and I?");
    GameGUI.setDialog(NS_OFFICER, "I'm giving them second chances to not disappoint me!");
    // The officer leaves the scene, and a scenarioWait of 2_000 separates his exit from the
    // couple's private exchange.
    GameGUI.setOtherCharacter(null);
    GameGUI.scenarioWait(2_000);
    GameGUI.setDialog(ISRAEL, "We could've avoided some trouble if you agreed with him.");
    GameGUI.setDialog(TRINCELLA, "C'mon, hon, it'll be fun!",
        "I get more fighting experience and he'll stay committed to preparing us for things 'along the road.'",
        "Plus, it's kind of weird that he's more interested in you than me...");
    active = false;
    // All five scenarios are activated after this one is deactivated and before scenarioDone, so
    // they are already active when control is handed back. The list includes both Webernok
    // encounters and WEBERNOK_BUSH_7.
    ScenarioData.setScenariosActive(LIVING_NEXT_TO_A_MILITARY_BASE, EASTERN_OUTPOST_INTRODUCTION,
        WEBERNOK_ENCOUNTER_1, WEBERNOK_ENCOUNTER_2, WEBERNOK_BUSH_7);
    GameGUI.scenarioDone();
  }

}
