/*
 * Introduces Forla at the PLATINUM_LAKE zone, where the map shows an UNKNOWN marker and the title
 * "???". Alice's first line is shown on a black screen before the fade, and the scene is built
 * after it. Unlike the duo scenes, the player here is plain TRINCELLA, with Alice attached to
 * DuoTrincella and Forla in the other slot. A single check on ScenarioData adds lines if
 * ALICE_FRIENDS has been played. The scenario then clears active and calls scenarioDone.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * {@link StoryScenario StoryScenario} in which Trincella meets Forla.
 * <p>Found at the Platinum Lake.</p>
 */
@Progress(Status.POSE)
public final class ForlaIntroduction extends StoryScenario {

    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a <code>ForlaIntroduction</code> object.
     */
    public ForlaIntroduction() {
        // FORLA is passed as the fourth constructor argument, where the other story scenarios in
        // this package pass null.
        super("???", MapZone.PLATINUM_LAKE, MapMarker.UNKNOWN, TalnovioCharacter.FORLA);
    }

    @Override
    public void run() {
        // Meeting Forla.
        TalnovioScenario.blackScreen();
        // Alice speaks while the screen is still black, and the fade comes only after her call.
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Forla!"});
        GameGUI.doFadeTransition();
        GameGUI.setGameBackground(null);
        // Alice is set as the duo's partner even though the player character set just below is
        // TRINCELLA rather than DUO_TRINCELLA.
        DuoTrincella.setOtherCharacter(TalnovioCharacter.ALICE);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.FORLA);
        GameGUI.setDialog(TalnovioCharacter.FORLA, new String[]{"What's up?"});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Trincella, this is Forla."});
        // Alice and Trincella say two extra lines only if ALICE_FRIENDS has been played; otherwise
        // the dialog goes straight to Forla's greeting.
        if (ScenarioData.isScenarioPlayed(TalnovioScenario.ALICE_FRIENDS)) {
            GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"We were talking about her last night!"});
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Oh, yes, I remember. Exactly as you described.", "(Exactly...)"});
        }
        GameGUI.setDialog(TalnovioCharacter.FORLA, new String[]{"Nice to meet you, Trincella!"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"It's nice to meet you too, Forla."});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Forla, Trincella will be staying with us for a bit until we find her husband."});
        GameGUI.setDialog(TalnovioCharacter.FORLA, new String[]{"Sounds good. Trincella, if you ever need a fishing buddy, I'm always available!"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"I always wanted to know how to fish!", "...but, of course, my husband takes priority."});
        GameGUI.setDialog(TalnovioCharacter.FORLA, new String[]{"Well, if you ever have some spare time, I'll be happy to show you the ropes."});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"See you later, Forla."});
        GameGUI.setDialog(TalnovioCharacter.FORLA, new String[]{"See you two later!"});

        // End scenario.
        this.active = false;
        // Ends the scenario with no next scenario named, after the active flag has been cleared.
        GameGUI.scenarioDone();
    }
}
