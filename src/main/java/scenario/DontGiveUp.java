/*
 * Plays a short pep talk on the Webernok winding path, with Trincella and Ochiry both shown on the
 * player's side. Before each of Ochiry's lines, setPose changes the character's pose, so a pose
 * call must come before the dialogue it belongs to. The scene turns itself off and reports
 * completion.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * Forest paths are tiring!
 */
@Progress(Status.COMPLETE)
public class DontGiveUp extends StoryScenario {
    private static final long serialVersionUID = 1L;

    public DontGiveUp() {
        super("Don't Give Up", MapZone.WEBERNOK_WINDING_PATH, MapMarker.TALK, null);
    }

    @Override
    public void run() {
        // Passing null leaves the scene without a background image.
        GameGUI.setGameBackground(null);
        // Ochiry is made the duo's partner before the duo becomes the player character, so both
        // speakers appear together on one side.
        DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        // No one stands on the other side; every line in this scene comes from the duo.
        GameGUI.setOtherCharacter(null);

        // The pose values are passed through unchanged; the second argument is the only one that
        // differs between the two characters' calls here.
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 259, 0, 1, 0, 0);
        GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 1, 1, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "...we're running out of woods..."
        });
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{
                "But we're not done yet! Come on, Trincella, you can't give up now!"
        });
        // Ochiry's pose is reset before each line, so each line has its own pose rather than
        // keeping the previous one.
        GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 1, 0, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{
                "I bet you... the next clearing, we're going to see Israel sitting by himself next to a campfire."
        });
        GameGUI.setPose(TalnovioCharacter.OCHIRY, 2, 1, 0, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{
                "He's safe, and he even managed to feed himself,.. but he hasn't had dessert yet!"
        });
        GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 1, 0, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{
                "Keep that image in your head, okay?"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "You shouldn't have to tell me that, though..."
        });
        GameGUI.setPose(TalnovioCharacter.OCHIRY, 0, 1, 1, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{
                "Let's just keep going..."
        });
        // Clearing active turns the scene off before control is handed back.
        active = false;

        GameGUI.scenarioDone();
    }
}
