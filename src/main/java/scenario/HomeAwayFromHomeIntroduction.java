/*
 * Plays the arrival at the abandoned house: a black screen and pause, a fade into the duo's short
 * exchange, then control passes to HOME_AWAY_FROM_HOME.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

@Progress(value = Status.POSE)
public final class HomeAwayFromHomeIntroduction extends StoryScenario {

    private static final long serialVersionUID = -4710638431224642910L;

    /**
     * Creates a new {@link HomeAwayFromHomeIntroduction} scenario.
     */
    public HomeAwayFromHomeIntroduction() {
        super("Home Away From Home");
    }

    /**
     * @see scenario.Scenario#run()
     */
    @Override
    public void run() {
        TalnovioScenario.blackScreen();
        GameGUI.scenarioWait(2000);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
            "Hello? Anyone home?"
        });
        GameGUI.doFadeTransition();
        GameGUI.setGameBackground(null);
        // The partner is set before the duo becomes the player character, the same order the other
        // scenes use.
        DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
            "This place looks very rotted. It must've been abandoned for a long time."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
            "At least it's still standing. Let's stay here for the night; it's getting late."
        });
        // The extra line about judging the property plays only if TRESPASSING has not been played.
        // Otherwise the scene skips straight from Trincella's line to Israel's "Sure...".
        if (!ScenarioData.isScenarioPlayed(TalnovioScenario.TRESPASSING)) {
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Oh, then we can decide in the morning if it's a property we like!"
            });
        }
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
            "Sure..."
        });
        GameGUI.scenarioDone(TalnovioScenario.HOME_AWAY_FROM_HOME);
    }
}
