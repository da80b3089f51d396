/*
 * Stages a recurring staffroom conversation. Each call to run sets the scene, plays the dialogue
 * for the current encounter index, advances that index, clears the inherited active flag and hands
 * control back through scenarioDone. newDay reopens the scenario on each later day until the index
 * reaches the encounter count, so the four conversations play one per day, in order.
 */
package scenario;

import static background.Background.MANSION_MASSAGING_CHAIR;
import static character.TalnovioCharacter.PLATINUM_MASSAGEE;
import static character.TalnovioCharacter.PLATINUM_SECURITY;
import static character.TalnovioCharacter.TRINCELLA;

import core.GameGUI;

import java.io.Serial;

import map.MapMarker;
import map.MapZone;

/**
 * Trincella listens to a guard's musings from the massaging chair.
 *
 */
@Progress(Status.POSE)
public final class MassagingChair extends StoryScenario implements NewDayListener {

  @Serial
  private static final long serialVersionUID = 1L;

  /**
   * Number of distinct conversations, which newDay compares against the counter.
   */
  private static final int ENCOUNTERS = 4;

  /**
   * Index of the next conversation to play, from 0 to 3 while the scenario can still reopen; it
   * only grows and is part of the serialized state.
   */
  private int encounter;

  /**
   * Creates the scenario.
   */
  public MassagingChair() {
    super("Massaging Chair", MapZone.PLATINUM_STAFFROOM, MapMarker.TALK, null);
  }

  /**
   * Runs the Massage scenario.
   */
  @Override
  public void run() {
    GameGUI.setGameBackground(MANSION_MASSAGING_CHAIR);
    GameGUI.setPlayerCharacter(TRINCELLA);
    GameGUI.setOtherCharacter(PLATINUM_MASSAGEE);
    // In encounters 1 and 3 the guard speaks alone, without Trincella's prompts.
    switch (encounter) {
      case 0:
        GameGUI.setDialog(TRINCELLA, "What's that noise?");
        GameGUI.setDialog(PLATINUM_SECURITY, "It's this massaging chair. It feels so good, but there's only one!",
            "So I use all of my daily break time to sit here for one long uninterrupted session.",
            "Only Missus Navonye can tell me to get up! Not that brat Warell, the cook, anyone!");
        GameGUI.setDialog(TRINCELLA, "Sounds good, but during the session, I'd focus on more relaxing thoughts.");
        GameGUI.setDialog(PLATINUM_SECURITY,
            "Sometimes they break through, but mostly I've been thinking... philosophically.");
        GameGUI.setDialog(TRINCELLA, "What have you been thinking?");
        GameGUI.setDialog(PLATINUM_SECURITY, "...to live a happy life, know when you are wrong.",
            "You're not perfect. You can admit to mistakes or shortcomings. You were not made that strong.");
        break;
      case 1:
        GameGUI.setDialog(PLATINUM_SECURITY, "...don't rely on motivation to achieve your goals.",
            "Spend time every day working on something that'll get you closer, even if it's not the most direct path.",
            "There are times where you'll be making lots of progress, and other times when your progress dries up.",
            "Not staying where you are today is what matters.");
        break;
      case 2:
        GameGUI.setDialog(PLATINUM_SECURITY, "...I have nothing today.");
        GameGUI.setDialog(TRINCELLA, "The Chair of Wisdom didn't bear any fruits?");
        GameGUI.setDialog(PLATINUM_SECURITY, "Oh, fruits... uh, some of them cause acid reflux.",
            "No, that's not wisdomy enough... sometimes this chair melts my brain, sometimes it sculpts it.",
            "Incredible.");
        break;
      case 3:
        GameGUI.setDialog(PLATINUM_SECURITY, "Test things out yourself.",
            "If someone tells you about a better way to do things, be thankful, but also be curious.",
            "You might even improve their methods with things you've picked up along the way.");
        break;
    }
    // Incrementing after the dialogue makes the next visit play the next case, and after case 3
    // the counter reaches 4.
    encounter++;
    // The scenario stays closed for the rest of today because only newDay sets this flag again.
    active = false;
    GameGUI.scenarioDone();
  }

  @Override
  public void newDay() {
    // After the third visit encounter is 3, so the next day reopens; after the fourth it is 4 and
    // the scenario stays inactive.
    active = encounter != ENCOUNTERS;
  }

}
