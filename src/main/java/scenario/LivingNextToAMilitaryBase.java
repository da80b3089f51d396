/*
 * Plays a fixed conversation between Trincella and Israel at the Webernok eastern outpost and then
 * ends itself. Run sets up the stage and walks through the dialog one speaker turn at a time. It
 * then clears the inherited active flag before calling scenarioDone, and keeps no state of its
 * own.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * Scenario where Trincella and Israel discuss the pros and cons of living next to a military
 * base.
 * <p>
 * Status: POSE
 */
@Progress(Status.POSE)
public final class LivingNextToAMilitaryBase extends StoryScenario {

    private static final long serialVersionUID = 2004717054927980366L;

    /**
     * Creates a new LivingNextToAMilitaryBase.
     */
    public LivingNextToAMilitaryBase() {
        // Registered with the eastern outpost zone and a TALK marker; the last argument is passed
        // as null.
        super("Living Next to a Military Base", MapZone.WEBERNOK_EASTERN_OUTPOST,
                MapMarker.TALK, null);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        // Israel is attached to the duo character before the duo becomes the player character, so
        // the pairing is already set when the duo is placed.
        DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        // The other-character slot is emptied because both speakers are represented by the duo in
        // the player slot.
        GameGUI.setOtherCharacter(null);
        // Each setDialog call names the speaker and gives that speaker's lines in array order;
        // calls follow one another in the order the conversation is read.
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "What is it like living next to a military base...?"
        });
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
            "You're really not shaking off that idea of living in that rundown shack?"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "Just entertain me, hon! Pros and cons."
        });
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
            "Con: cockroach infestation."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "That's for the house, not the military base!",
            "Pro: help is available just 200 meters away.",
            "God forbid an actual emergency, but maybe there's other stuff. Do you " +
                    "think there's a plumber here?"
        });
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
            "SDF do their business in holes in the ground."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "Where'd you hear that? I don't believe it.",
            "Another pro: we get to learn more about the SDF.",
            "How all of those ranks are organized; how they protect us from the Easterners; " +
                    "how they actually go to the bathroom!"
        });
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
            "Con... I kind of don't want to spend time around these people."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "Why not? They seem nice, even that officer guy who wants to help us out.",
            "Not surprising, since they're dedicated to the protection of the Sheowderain people! Right?"
        });
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
            "Some of them just can't find work anywhere else.",
            "Although for me, joining the military would be my very last option."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "What would you dislike the most?"
        });
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
            "Something about firing guns makes me uncomfortable."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "Pro: if we have neighbors who are into guns, you'd feel less uncomfortable.",
            "Maybe you'd even like shooting and get a new hobby with SDF friends."
        });
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
            "They'd probably make fun of my bad aim."
        });
        // This turn is a single call of three strings, with one sentence split across the last
        // two.
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "I think they'd be supportive; give some brotherly encouragement to you!",
            "But back to that military point... I agree it should be your last option, since you'd be " +
                    "separated from me...",
            "and that would break my heart."
        });
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
            "That's one of my reasons why I don't want to spend time around these guys.",
            "It reminds me of that."
        });
        // The closing line ends the conversation; nothing else runs between it and the flag change
        // below.
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "Oh, hon, you finally got a con out of me!"
        });
        // The inherited active flag is cleared before scenarioDone, so the scenario is already
        // marked inactive when control passes on.
        active = false;
        GameGUI.scenarioDone();
    }

}
