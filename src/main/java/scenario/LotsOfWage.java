/*
 * Plays Little Sis's reaction to the wage Trincella took from a crate, then fades to a black
 * screen for a short exchange about what is left in the crate. It ends by passing the Webernok
 * eastern camp zone to scenarioDone.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

/**
 * Scenario where Little Sis reacts to the wage Trincella got out of a crate, and the rest of
 * the crate turns out to hold expired MREs.
 * <p>
 * Status: POSE
 */
@Progress(Status.POSE)
public final class LotsOfWage extends StoryScenario {

    private static final long serialVersionUID = 1374738117510581645L;

    /**
     * Creates a new LotsOfWage.
     */
    public LotsOfWage() {
        super("Lots of Wage!");
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
        // Dialog alternates between Little Sis and Trincella, with one setDialog call per turn.
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "Whoa, did you see how much wage came out of that thing?"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "Yes... and I have it in my hand now."
        });
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "Ah, dammit! If only I could get that thing open, I'd have all of that!",
            "...but finders keepers... I'll have to find another crate around here."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "I've seen a few."
        });
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "Oh! Can I have the rest of the stuff in the crate?"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "Sure."
        });
        // The fade runs before the black screen is set, so the last two lines are spoken over the
        // black screen.
        GameGUI.doFadeTransition();
        TalnovioScenario.blackScreen();
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "What's in it?"
        });
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "Expired MREs..."
        });
        // MapZone is written with its package name because this file does not import it.
        GameGUI.scenarioDone(map.MapZone.WEBERNOK_EASTERN_CAMP);
    }

}
