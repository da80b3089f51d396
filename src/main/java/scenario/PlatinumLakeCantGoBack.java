/*
 * Turns the player back when heading the wrong way at the lake: a short exchange between ALICE and
 * TRINCELLA, then the active flag is cleared and scenarioDone is called.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public class PlatinumLakeCantGoBack extends StoryScenario
{
    private static final long serialVersionUID = 1L;
    
    public PlatinumLakeCantGoBack()
    {
        // Passes the title "Webernok Woods", zone PLATINUM_LAKE and a WOODS marker. No character
        // is passed, even though run stages ALICE.
        super("Webernok Woods", MapZone.PLATINUM_LAKE, MapMarker.WOODS, null);
    }

    @Override
    public void run()
    {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.ALICE);

        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Where are you going, Trincella? That's back the way we came."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Oh, sorry, just... looking out for any Shorax following us."});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Don't worry about that now, Trincella. We're very close to the mansion."});
        
        active = false;
        GameGUI.scenarioDone();
    }
}
