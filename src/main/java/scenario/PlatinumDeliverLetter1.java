/*
 * Plays the second-floor delivery of the DEAREST_FORLA letter through two hooks of
 * LetterDeliveryScenario. deliverLetter stages a scene with FORLA opposite the player and runs the
 * exchange about the letter. It then clears the other character, waits, and plays three turns of
 * TRINCELLA alone. letterNotActive covers the other case and only says there is nothing to deliver
 * yet. Neither hook clears the active flag or calls scenarioDone itself.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapZone;

import objective.Letter;

@Progress(Status.DRAFT)
public final class PlatinumDeliverLetter1 extends LetterDeliveryScenario
{
    private static final long serialVersionUID = 1L;

    public PlatinumDeliverLetter1()
    {
        // Binds this delivery to PLATINUM_FLOOR_2 and Letter.DEAREST_FORLA. Unlike the story
        // scenarios, it passes no title, marker or character.
        super(MapZone.PLATINUM_FLOOR_2, Letter.DEAREST_FORLA);
    }

    @Override
    protected void deliverLetter()
    {
        // Staging runs in this order: background, then player, then listener, so FORLA is already
        // set as the other character before the first line.
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.FORLA);

        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"I have a letter for you."});
        GameGUI.setDialog(TalnovioCharacter.FORLA, new String[]{"Oh, grandma wrote me back!"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Your grandmother? Where does she live?"});
        GameGUI.setDialog(TalnovioCharacter.FORLA, new String[]{"In Nice."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Oh, alright. My home is pretty nice, too."});
        // Several strings in one array make up one speaker's run of lines. The final row packs two
        // of them: the quoted question and a short pause line.
        GameGUI.setDialog(TalnovioCharacter.FORLA, new String[]
        {
            "It's no Paris, but the southeast is very beautiful.",
            "You know, she's a fisherwoman too! I think a love for fishing runs in the family.",
            "Anyways, \"My Dearest Forla,... the dock is well,... your grandfather is in good health...",
            "we visited Algeria.\" Ooh! \"...and I got to walk around a lot. The hip replacement is working wonders.",
            "...but I must ask, do you still want me to write you letters?\"", "Hmm..."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
        {
            "Letters are a little outdated. It's really only tradition to communicate through them."
        });

        GameGUI.setDialog(TalnovioCharacter.FORLA, new String[]
        {
            "Yes, of course, but... I just love seeing my grandmother's cursive.",
            "Just to think, this paper was with her at one time. It means more; that mailboy says so too.",
            "Yeah, I think I'd like to keep communicating through letters.",
            "It's just that those carrier pigeons need to work harder!",
            "Birds are so lazy, don't you think? They barely walk anywhere.",
            "It's like me taking a jet everywhere I go."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
        {
            "...not really. For birds, flying is like walking, and it takes a lot more effort.",
            "And I reckon that letter was hand-delivered; most carrier pigeons are out of work nowadays."
        });
        
        GameGUI.setDialog(TalnovioCharacter.FORLA, new String[]
        {
            "Anyway, thanks! I'll need to spend some time drafting the response.",
            "I have to put a lot of thought into it because I'll have to wait 3 months to receive anything back."
        });

        // Clearing the other character takes FORLA off the scene before the closing lines, which
        // TRINCELLA speaks with no one set opposite.
        GameGUI.setOtherCharacter(null);
        // A wait of 3000 passed to scenarioWait separates the conversation from the turns that
        // follow.
        GameGUI.scenarioWait(3000);
        // The three setDialog calls from here on all belong to TRINCELLA; no other speaker's lines
        // sit between them.
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
        {
            "Most birds aren't lazy, Akiya. But, to be honest, you exercise a lot less than other birds."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
        {
            "That's true, you could, but... do you actually do it?", "You spend most of your time you sticking with me."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
        {
            "You're not going to get fat. That diet is good enough.",
            "I think you need to eat more. Just, not cakes! Those are for humans."
        });
    }

    @Override
    protected void letterNotActive()
    {
        // Uses the same staging as deliverLetter but sets no other character, so the message is
        // spoken with no one opposite.
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(null);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"I have nothing to deliver here yet."});
    }
}
