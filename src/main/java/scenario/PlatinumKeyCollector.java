/*
 * Plays a one-time talk with NS_KEY_COLLECTOR at the creek, in which the player hands over the
 * rusty gate keys and gets a hint about the cave and the gates. run stages the scene and steps
 * through alternating setDialog calls. It changes the inventory once in the middle, then clears
 * the active flag and calls scenarioDone.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.MiscItem;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public class PlatinumKeyCollector extends StoryScenario
{
    private static final long serialVersionUID = 1L;
    
    public PlatinumKeyCollector()
    {
        // Passes a title, zone PLATINUM_CREEK and a TALK marker. No character is passed here,
        // although run sets NS_KEY_COLLECTOR as the other character.
        super("Key Collector", MapZone.PLATINUM_CREEK, MapMarker.TALK, null);
    }

    @Override
    public void run()
    {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        // Background reset to null, TRINCELLA as player and NS_KEY_COLLECTOR opposite are all set
        // before any dialog.
        GameGUI.setOtherCharacter(TalnovioCharacter.NS_KEY_COLLECTOR);

        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Oh, hello again, sir! What are you doing here?"});
        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, new String[]
        {
            "Out on patrol for Shorax.",
            "Everything's handled at the camp, so I figured might as well do something else that's useful.",
            "Dowana told me that there are no Shorax in the mansion... but she doesn't know about the backyard!"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Have you seen any?"});

        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, new String[]
        {
            "Nope. Seems to be all clear, although maybe there are some hiding in that cave over there.",
            "Maybe they could've climbed over a gate, but I doubt it...",
            "oh, that reminds me, did you find any other keys for the gates in Webernok Woods?"
        });

        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Yes. Are they camp property too?"});
        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, new String[]
        {
            "No, but they would be nice if they were.",
            "The keys could help out our scouts searching through those ruins."
        });

        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Then you can have them."});
        // This is the only inventory change in the scene. It passes RUSTY_KEY with a negative
        // count of -3, so the keys come out of the inventory right after the line where they are
        // offered.
        GameGUI.addToInventory(MiscItem.RUSTY_KEY, -3);
        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, new String[]{"Thank you very much, missus."});

        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"...you said something about Shorax in that cave over there?"});
        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, new String[]
        {
            "I said it was improbable. The gates down here are very tall, and I doubt they found the key..."
        });

        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Ah, because you're holding onto it right now!"});
        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, new String[]
        {
            "I don't have it. If I really wanted to get over there, I'd probably bust this gate down.",
            "For the other one, it looks a lot stronger. Maybe ask the mansion's residents if they have a key to it."
        });

        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Thanks for the advice."});
        GameGUI.setDialog(TalnovioCharacter.NS_KEY_COLLECTOR, new String[]{"I'd best give the all clear to Dowana now. See you later."});
        
        // Cleared before scenarioDone, as in the other one-time talks, so the talk does not stay
        // active.
        active = false;
        GameGUI.scenarioDone();
    }
}
