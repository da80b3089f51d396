/*
 * Plays the scene with a soldier pinned under a log, which resolves only when the shoddy axe is
 * used. run shows the plea and returns control without deactivating, so the scenario stays
 * available for items. useItem starts useAxe on a gameplay thread. That method plays the rest of
 * the scene with timed pauses, then deactivates the scenario and adds progress to the find-SDF
 * objective.
 */
package scenario;

import character.PlayerCharacter;
import character.TalnovioCharacter;

import core.GameGUI;

import item.Item;
import item.MiscItem;

import map.MapMarker;
import map.MapZone;

import objective.ObjectiveData;
import objective.StandardObjective;

/**
 * The scene with an SDF member pinned under a log at the Webernok Twin Rivers.
 */
@Progress(Status.POSE)
public final class WebernokSDFFind3 extends StoryScenario implements UseItemScenario {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the third SDF scene by wrapping information around the scenario.
     */
    public WebernokSDFFind3() {
        super("???", MapZone.WEBERNOK_TWIN_RIVERS,
                MapMarker.UNKNOWN, null);
    }

    @Override
    public void run() {
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        // The other character is null, so the pinned soldier speaks without being shown until
        // later in useAxe.
        GameGUI.setOtherCharacter(null);
        GameGUI.setDialog(TalnovioCharacter.NS_BASIC, "Ahh! Help me! I'm pinned under this log!");
        // The scenario stays active after this call, so the player can return with the axe.
        GameGUI.scenarioDone();
    }

    @Override
    public boolean useItem(final Item item, final PlayerCharacter player) {
        // Only the shoddy axe is accepted. Every other item returns false.
        if (item == MiscItem.SHODDY_AXE) {
            GameGUI.startGameplayThread(this::useAxe);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Plays a little comedy after using an axe on the log.
     */
    private void useAxe() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(null);
        GameGUI.setDialog(TalnovioCharacter.NS_BASIC, "Oh, missus! Thank you so much!");
        // Pauses the scene, 3000 on the same scale as the 7000 wait that another scene documents
        // as 7 seconds.
        GameGUI.scenarioWait(3000);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "So can you get up?");
        GameGUI.setDialog(TalnovioCharacter.NS_BASIC, "Aghh! No! I can't! I think my back's broken!");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Did the tree hit you? There's no way the log could've landed on your back like that.");
        GameGUI.setDialog(TalnovioCharacter.NS_BASIC, "...well... it just happened, okay? And at work, of all places!", "Ooh... I need a lawyer!");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "What about a doctor first?");
        GameGUI.scenarioWait(3000);
        // The soldier is shown only now, once he admits he is not hurt.
        GameGUI.setOtherCharacter(TalnovioCharacter.NS_BASIC);
        GameGUI.setDialog(TalnovioCharacter.NS_BASIC, "Okay, okay, fine, I'm not actually hurt.", "Damn it! If only my officer found me. He could carry me directly to court!");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Sorry, but you have to carry yourself back to the outpost.");
        GameGUI.setDialog(TalnovioCharacter.NS_BASIC, "Yeah... this sucks...");
        // Deactivation comes before objective progress and the finish, so the scene cannot be
        // replayed with the axe.
        active = false;
        ObjectiveData.addProgress(StandardObjective.WEBERNOK_FIND_SDF);
        GameGUI.scenarioDone();
    }
}
