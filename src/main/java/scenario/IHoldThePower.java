/*
 * Plays a fixed dialogue scene in the platinum kitchen. It clears the background, sets Trincella
 * and the cook as the two characters, and then queues dialogue turns that alternate between them,
 * each array holding one speaker's consecutive lines. Finally it clears the active flag and
 * returns control through GameGUI.scenarioDone().
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * Talking with the platinum cook, who wants power.
 */
@Progress(Status.POSE)
public final class IHoldThePower extends StoryScenario {

    private static final long serialVersionUID = 1L;

    public IHoldThePower() {
        // The title is a literal string rather than an i18n key; the scenario sits in the platinum
        // kitchen zone with a talk marker.
        super("I Hold the Power!", MapZone.PLATINUM_KITCHEN, MapMarker.TALK, null);
    }

    @Override public void run() {
        // Passes null for the background before any character is placed.
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.PLATINUM_COOK);
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_COOK, new String[]{"Oh, not another one!"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Hm?"});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_COOK, new String[]{"You hungry? You want a snack? Well then wait for lunchtime!",
                "Don't you realize how much effort cooking is?"});
        // One turn can hold several lines, shown in order; here the middle element is the
        // parenthesized aside.
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"I understand sir, it is hard,", "(...for you, at least,)", "but it is what you're hired to do."});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_COOK, new String[]{"I don't get paid enough for this!"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Please bring it up with Dowana, sir."});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_COOK, new String[]{"I don't want more money! I want more respect! Power!", "Don't you realize what I can do to the food?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"So you want respect because you find yourself in a position where you have some power?"});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_COOK, new String[]{"Yeah!"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Well I don't think respect is earned by force. It's earned by kindness, compassion, and skill."});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_COOK, new String[]{"Well in that case, I'm in the wrong line of work!", "I can't wait to find something that'll get me out of this place! It's in the middle of nowhere!"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Hm... I think you should become a politician. Seems like a good fit."});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_COOK, new String[]{"Yeah! I'll pass stuff like minimum wage and PTO so these girls can't take advantage of me anymore!"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Perhaps you will..."});
        // The active flag is cleared before scenarioDone() is called.
        active = false;
        GameGUI.scenarioDone();
    }
}
