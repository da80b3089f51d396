/*
 * Plays a soldier's explanation of the camp officer at the pass, then moves the story forward by
 * changing which scenarios are active. run() stages the duo with the soldier and issues the lines.
 * It then marks itself inactive, deactivates THE_DIFFICULTY and activates
 * TRINCELLA_OFFICER_BATTLE_INTRODUCTION before scenarioDone.
 */
package scenario;

import static character.TalnovioCharacter.DUO_TRINCELLA;
import static character.TalnovioCharacter.ISRAEL;
import static character.TalnovioCharacter.NS_BASIC;
import static character.TalnovioCharacter.TRINCELLA;
import static scenario.TalnovioScenario.THE_DIFFICULTY;
import static scenario.TalnovioScenario.TRINCELLA_OFFICER_BATTLE_INTRODUCTION;

import character.DuoTrincella;

import core.GameGUI;

import java.io.Serial;

import map.MapMarker;
import map.MapZone;

/**
 * A soldier explains the persistent officer blocking the pass.
 *
 */
@Progress(Status.POSE)
public final class MrPersistent extends StoryScenario {

  @Serial
  private static final long serialVersionUID = 3300425544419854095L;

  /**
   * Creates the scenario.
   */
  public MrPersistent() {
    super("Mr. Persistent", MapZone.WEBERNOK_PASS, MapMarker.TALK, null);
  }

  /**
   * Runs the Mr. Persistent scenario.
   */
  @Override
  public void run() {
    GameGUI.setGameBackground(null);
    // Israel is set as the duo's partner before the duo becomes the player character, so both
    // partners can speak below.
    DuoTrincella.setOtherCharacter(ISRAEL);
    GameGUI.setPlayerCharacter(DUO_TRINCELLA);
    GameGUI.setOtherCharacter(NS_BASIC);
    GameGUI.setDialog(NS_BASIC, "Is he in your way?");
    GameGUI.setDialog(TRINCELLA, "Hm? Oh, yes, him over there. Do you know him?");
    GameGUI.setDialog(NS_BASIC, "Yes, he's our camp's officer, and he's infamous for this ridiculous crap.",
        "He always wants to pick fights, even with civilians.",
        "He says people like you need to be 'prepared' for difficulties along the road.");
    GameGUI.setDialog(TRINCELLA, "So what can we do?");
    GameGUI.setDialog(NS_BASIC, "Engage in a little skirmish with him. Not anything where you'd get really hurt, just something to make him happy.");
    GameGUI.setDialog(ISRAEL, "Are you sure?");
    GameGUI.setDialog(NS_BASIC, "One of you try it out. Plus, it's good to get a little practice, if there is actually something out here.");
    active = false;
    // Both the deactivation and the activation run before scenarioDone, so THE_DIFFICULTY is
    // closed and the battle introduction is open by the time control is handed back.
    ScenarioData.setScenariosInactive(THE_DIFFICULTY);
    ScenarioData.setScenariosActive(TRINCELLA_OFFICER_BATTLE_INTRODUCTION);
    GameGUI.scenarioDone();
  }

}
