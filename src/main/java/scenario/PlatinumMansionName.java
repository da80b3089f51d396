/*
 * Plays an optional talk with ALICE at the lake about the mansion's name and its residents. run
 * stages TRINCELLA opposite ALICE and steps through a fixed back-and-forth of setDialog calls. It
 * then clears the active flag and calls scenarioDone, so the talk plays once.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class PlatinumMansionName extends StoryScenario
{
    private static final long serialVersionUID = 1L;
    
    public PlatinumMansionName()
    {
        // Escaped quotes make the title read "Platinum Mansion" in quotation marks, so it differs
        // from PlatinumMansionIntroduction's plain title in the same zone. The call passes a TALK
        // marker with ALICE as the character.
        super("\"Platinum Mansion\"", MapZone.PLATINUM_LAKE, MapMarker.TALK, TalnovioCharacter.ALICE);
    }

    @Override
    public void run()
    {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.ALICE);

        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"So, \"Platinum Mansion.\" Good name."});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"How so?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Platinum is one of those precious metals, right? Like gold?"});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]
        {
            "Yes, but its name is actually derived from the family name.",
            "Named after James and Dowana Platinum. You'll be... only meeting the latter soon."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"What's up with James?"});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Nobody really knows except Dowana. And she doesn't answer many questions about him."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Got it. So, are you related to them?"});
        // Some calls pass two strings, which become two lines in one speaker's turn.
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Not by family or anything. Dowana and I have been friends since high school.", "The other residents have similar relationships with her."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Great. So do you pay a lower rent?"});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"I live rent-free!", "Even if Dowana did attempt to charge me money, I couldn't come up with any right now."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"So how do you all eat? Keep the lights on?"});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"James worked super hard to lay a nest egg we can depend on for the rest of our lives.", "Oh, and don't worry, it's big enough that we can accommodate you temporarily."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Thanks. I can't wait to meet Dowana."});
        
        // Cleared before scenarioDone, so the talk is marked inactive once it ends.
        active = false;
        GameGUI.scenarioDone();
    }
}
