/*
 * Plays a fixed conversation in the twin-rivers zone between Samara and the Trincella–Ochiry duo,
 * then deactivates itself and signals completion. run() first sets up the background and
 * characters, then issues the dialog lines strictly in order. GameGUI.scenarioDone is its last
 * call.
 */
package scenario;

import static character.TalnovioCharacter.DUO_TRINCELLA;
import static character.TalnovioCharacter.OCHIRY;
import static character.TalnovioCharacter.SAMARA;
import static character.TalnovioCharacter.TRINCELLA;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import java.io.Serial;

import map.MapMarker;
import map.MapZone;

/**
 * Duo Trincella and Ochiry talk with Samara about the dolls she knits.
 *
 */
@Progress(Status.POSE)
public class MakingDolls extends StoryScenario {

  @Serial
  private static final long serialVersionUID = 1L;

  /**
   * Creates the scenario.
   */
  public MakingDolls() {
    super("Making Dolls", MapZone.WEBERNOK_TWIN_RIVERS, MapMarker.TALK,
        TalnovioCharacter.SAMARA);
  }

  /**
   * Runs the Making Dolls scenario.
   */
  @Override
  public void run() {
    GameGUI.setGameBackground(null);
    // Ochiry is set as the duo's partner before the duo is installed as the player character, so
    // both of them can speak in the lines below.
    DuoTrincella.setOtherCharacter(OCHIRY);
    GameGUI.setPlayerCharacter(DUO_TRINCELLA);
    GameGUI.setOtherCharacter(SAMARA);
    GameGUI.setDialog(OCHIRY, "So, Samara, you make dolls, right? I saw you knitting one in that outpost.");
    GameGUI.setDialog(SAMARA, "Yes.");
    GameGUI.setDialog(TRINCELLA, "What are your favorite subjects?");
    // setDialog takes several strings for one speaker, so Samara's three lines are given in a
    // single call.
    GameGUI.setDialog(SAMARA, "People. More specifically, soldiers. Like the SDF.",
        "Or, well, maybe it's just because they're easier. They all hide their faces.",
        "I wonder why?");
    GameGUI.setDialog(OCHIRY, "Guilt-free group hugs in the showers.");
    GameGUI.setDialog(SAMARA, "What?");
    GameGUI.setDialog(OCHIRY, "I mean... oh, I dunno!");
    GameGUI.setDialog(SAMARA, "We'll each find out one day.",
        "Although, even if they did show their faces, I could still knit them.",
        "I don't put a lot of detail, just two lines for eyes. Actually, I think I could knit anybody.",
        "Including you two.");
    GameGUI.setDialog(TRINCELLA, "That would be lovely!");
    GameGUI.setDialog(SAMARA, "I'll get started after I finish this guy.");
    // Samara is removed from the scene, and a scenarioWait of 3_000 follows, so the closing
    // exchange is between Trincella and Ochiry alone.
    GameGUI.setOtherCharacter(null);
    GameGUI.scenarioWait(3_000);
    GameGUI.setDialog(TRINCELLA, "She's a kid, Ochiry.");
    GameGUI.setDialog(OCHIRY, "No she's not.");
    GameGUI.setDialog(TRINCELLA, "Yes she is. So no cursing. No innuendo.");
    GameGUI.setDialog(OCHIRY, "And no fun apparently! Come on, Trincella.");
    GameGUI.setDialog(TRINCELLA, "Let's do our part to make sure she grows up right.");
    // The active flag is cleared before scenarioDone, so it is already false when control is
    // handed back.
    active = false;
    GameGUI.scenarioDone();
  }

}
