/*
 * Plays the campsite talk in which Trincella tells Alice about her husband. It is reached through
 * a TALK marker at PLATINUM_CAMPSITE with Alice as the marker's character. run sets Trincella as
 * player and Alice as the other character and plays one conversation split by a single fade. It
 * then clears active and calls scenarioDone without a destination.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

import static character.TalnovioCharacter.ALICE;
import static character.TalnovioCharacter.TRINCELLA;

@Progress(Status.POSE)
public final class AliceIsraelInformation extends StoryScenario
{
    private static final long serialVersionUID = 1L;

    public AliceIsraelInformation()
    {
        // Alice fills the character slot, matching the TALK marker; AliceHomeIntroduction uses
        // ACTION with null instead.
        super("Talk About Israel", MapZone.PLATINUM_CAMPSITE, MapMarker.TALK, TalnovioCharacter.ALICE);
    }
    
    @Override
    public void run()
    {
        // The background is reset once at the start; nothing resets it after the fade below,
        // unlike in AliceHomeIntroduction.
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TRINCELLA);
        GameGUI.setOtherCharacter(ALICE);
        GameGUI.setDialog(ALICE, "So, Trincella, now that it's a little later, could you tell me about who you're looking for?");
        GameGUI.setDialog(TRINCELLA, "My husband Israel. The night of the raid, we were staying in an abandoned shack near the outpost.",
                "We were out in the front yard, and the last thing I remembered was resting on his shoulder.",
                "When I woke up, he was gone. And then... things started moving quickly.");
        GameGUI.setDialog(ALICE, "I'm sorry to hear that. The mansion has resources available to look for him.",
                "When we get there, we'll head straight to the consulate. We have SDF guys there who can help you.");
        GameGUI.setDialog(TRINCELLA, "Sounds good. I can't wait to hold him again.");
        GameGUI.setDialog(ALICE, "Tell me more about him.");
        GameGUI.setDialog(TRINCELLA, "He's the sweetest man I've ever met. Both in... personality and taste!",
                "He loves cakes. And I love making them.");
        GameGUI.setDialog(ALICE, "A match made in heaven. I'm glad you were able to find someone so young.");
        GameGUI.setDialog(TRINCELLA, "How's yours...?");
        GameGUI.setDialog(ALICE, "Uhh... still looking for someone.",
                "You see, my checklist to find someone I can mesh with is a lot larger than yours.");
        GameGUI.setDialog(TRINCELLA, "We all have our own preferences. Tell me about it.");
        GameGUI.setDialog(ALICE, "Over 185 cm. Master's degree. Served in the SDF.");
        // The fade cuts the list of Alice's wishes short, so the next line resumes partway through
        // it.
        GameGUI.doFadeTransition();
        GameGUI.setDialog(ALICE, "...must be open to adopting a cat. Can never have had a dog.");
        GameGUI.setDialog(TRINCELLA, "Whoa, that's a lot.");
        GameGUI.setDialog(ALICE, "I can keep going.");
        GameGUI.setDialog(TRINCELLA, "No thanks. Although, it is quite interesting.",
                "But maybe you could make it more... concise?");
        GameGUI.setDialog(ALICE, "I'll think about it.");
        
        // active is cleared before the hand-off, as in the other story scenes, and scenarioDone
        // gets no destination, as in AliceInformation.
        active = false;
        GameGUI.scenarioDone();
    }
}
