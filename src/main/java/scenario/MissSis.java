/*
 * Plays a single fixed conversation at the eastern camp between Trincella and LITTLE_SISTER, then
 * deactivates itself and hands control back. There is no branching and no state beyond the
 * inherited active flag. run() sets the scene, issues each dialog line in order and ends with
 * scenarioDone.
 */
package scenario;

import static character.TalnovioCharacter.LITTLE_SISTER;
import static character.TalnovioCharacter.TRINCELLA;

import core.GameGUI;

import java.io.Serial;

import map.MapMarker;
import map.MapZone;

/**
 * The story behind Miss Sis.
 *
 */
@Progress(Status.POSE)
public final class MissSis extends StoryScenario {

  @Serial
  private static final long serialVersionUID = 7676485118765713590L;

  /**
   * Creates the scenario.
   */
  public MissSis() {
    // No character is passed to the constructor; the conversation partner is set inside run()
    // instead.
    super("Miss Sis?", MapZone.WEBERNOK_EASTERN_CAMP, MapMarker.TALK, null);
  }

  /**
   * Runs the Miss Sis scenario.
   */
  @Override
  public void run() {
    // The background and both speakers are set before any dialog, because every setDialog line
    // below is spoken by one of the two characters set here.
    GameGUI.setGameBackground(null);
    GameGUI.setPlayerCharacter(TRINCELLA);
    GameGUI.setOtherCharacter(LITTLE_SISTER);
    GameGUI.setDialog(TRINCELLA, "May I ask you something, missus?");
    GameGUI.setDialog(LITTLE_SISTER, "Whoa whoa whoa, hold it!");
    GameGUI.setDialog(TRINCELLA, "Hm?");
    GameGUI.setDialog(LITTLE_SISTER, "Don't call me that.");
    // The escaped quotes keep the word wrapped in quotation marks inside the Java string literal.
    GameGUI.setDialog(TRINCELLA, "\"Missus?\" I'm sorry... typically it's the polite way of addressing a woman.");
    GameGUI.setDialog(LITTLE_SISTER, "But I'm not married! And I don't care if we don't use 'Miss.'");
    // setDialog accepts several strings for one speaker, so both of Trincella's lines go in one
    // call.
    GameGUI.setDialog(TRINCELLA, "But what if you get something like an office job?",
        "All of the men are going to call you \"Missus\" whether you like it or not.");
    GameGUI.setDialog(LITTLE_SISTER, "Easy: no office work for this woman!",
        "I'll just spend my days here... broke but free!");
    GameGUI.setDialog(TRINCELLA, "You could trade a little freedom for some upward mobility.");
    GameGUI.setDialog(LITTLE_SISTER, "Pfft... anyway, what did you want to ask me?");
    GameGUI.setDialog(TRINCELLA, "Are there any fish in this pond?");
    GameGUI.setDialog(LITTLE_SISTER, "I don't think so. Every time I've come to get water, I haven't seen any swimming around.",
        "There probably was fish at some point, but some greedy asshole probably fished 'em all out since.",
        "Why do you ask?");
    GameGUI.setDialog(TRINCELLA, "I want to get into fishing. Everyone in my home village seems to be a pro at it... except me.",
        "I just couldn't ever make time to do it.");
    GameGUI.setDialog(LITTLE_SISTER, "Sorry to hear that. But it's never too late to start!");
    GameGUI.setDialog(TRINCELLA, "When I find another pond and a fishing rod... looks like I'll have to put it off some more.");
    GameGUI.setDialog(LITTLE_SISTER, "Oh, yeah. Well, find that quiet place to cast and get grinding!",
        "You'll be the best fisherwoman in no time.");
    GameGUI.setDialog(TRINCELLA, "Thanks!", "Uhm...");
    GameGUI.setDialog(LITTLE_SISTER, "What's wrong?");
    GameGUI.setDialog(TRINCELLA, "I don't know if I feel comfortable calling you 'Little Sister'...",
        "...since you're not my little sister...");
    GameGUI.setDialog(LITTLE_SISTER, "Just do it, okay? None of that missus crap!");
    // The active flag is cleared before scenarioDone, so it is already false when control returns.
    active = false;
    GameGUI.scenarioDone();
  }

}
