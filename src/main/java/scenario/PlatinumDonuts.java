/*
 * Plays a one-time tip conversation with ALICE in the lobby about finding one's way through the
 * mansion. run stages the scene and plays three dialog calls. It then clears the inherited active
 * flag before scenarioDone, so the talk is marked inactive once heard.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class PlatinumDonuts extends StoryScenario
{
    private static final long serialVersionUID = 1L;
    
    public PlatinumDonuts()
    {
        // Unlike the action scenarios, this one carries a TALK marker and names ALICE as its
        // character, matching the other character set in run.
        super("How to Navigate the Mansion", MapZone.PLATINUM_LOBBY, MapMarker.TALK, TalnovioCharacter.ALICE);
    }

    @Override
    public void run()
    {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.ALICE);

        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
        {
            "This place seems quite big. I'm a little afraid I'm going to get lost."
        });
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]
        {
            "Don't worry. Basically every floor is a big donut.",
            "If you keep walking down one hallway, you'll eventually come back to where you started.",
            "You might need some time to locate specific rooms, though.",
            "...the most important are the dining room and that consulate room. 1st and 2nd floors, respectively.",
            "Oh, and don't forget to come visit me. The doors to the backyard are on the first floor, of course."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
        {
            "I won't forget."
        });
        
        // The flag is cleared before scenarioDone, so it is already off when the scenario is
        // reported finished.
        active = false;
        GameGUI.scenarioDone();
    }
}
