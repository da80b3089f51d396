/*
 * Plays the scene at a locked gate and reacts to items used on it. run sets up the characters and
 * the opening dialog. useItem accepts only the rusty key. The first time the key is used, a
 * gameplay thread plays keyDoesntWork, which ends this scenario and activates WEBERNOK_GATE_3. The
 * keyTried flag is shared by useItem and getHint, so the key dialog plays once and the item hint
 * stops after the first try.
 */
package scenario;

import character.DuoTrincella;
import character.PlayerCharacter;
import character.TalnovioCharacter;

import core.GameGUI;

import item.Item;
import item.MiscItem;

import map.MapMarker;
import map.MapZone;

/**
 * A locked gate at the Webernok Eastern Camp that the rusty key doesn't fit.
 */
@Progress(Status.POSE)
public final class WebernokGateIntroduction extends StoryScenario implements UseItemScenario {
    private static final long serialVersionUID = 7707727532770083329L;

    /**
     * Being transient, this flag is not serialized and reads false after deserialization, so a
     * restored scenario treats the key as untried.
     */
    private transient boolean keyTried;

    /**
     * Constructs the gate data by wrapping information around the scenario.
     */
    public WebernokGateIntroduction() {
        super("Gate", MapZone.WEBERNOK_EASTERN_CAMP,
                MapMarker.GATE, null);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        DuoTrincella.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.GATE);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Another locked gate.");
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "They're kinda common around here.");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I've seen one before, and I've unlocked it with a key I found.");
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "Try the key you found on this one; I haven't found any keys for it.");
    }

    @Override
    public boolean useItem(final Item item, final PlayerCharacter player) {
        // Returning false tells the caller that any other item is not handled here.
        if (item != MiscItem.RUSTY_KEY) {
            return false;
        } else if (keyTried) {
            GameGUI.broadcastThought("I already tried the key.");
        } else {
            // The flag is set before the thread starts, so a second use while the dialog is still
            // playing takes the "already tried" branch.
            keyTried = true;
            GameGUI.startGameplayThread(this::keyDoesntWork);
        }
        return true;
    }

    @Override
    public UseItemHint getHint() {
        // Once the key has been tried, no hint is given. Before that, the default "item needed"
        // hint applies.
        return keyTried ? null : UseItemHint.DefaultHint.ITEM_NEEDED;
    }

    /**
     * Plays a dialog of the two characters about the key not working.
     */
    private void keyDoesntWork() {
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "This key doesn't fit.");
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "Then I guess you'll have to get in the old-fashioned way: break it down!");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Really? I don't know if I'm strong enough to do that.", "But, if you haven't been able to find any keys... then I'll give it a try.", "Maybe there's some rope in the rubble pile in there.");
        // This scenario is deactivated and WEBERNOK_GATE_3 is activated before scenarioDone
        // receives the same scenario, so the follow-up is already active when it is handed over.
        active = false;
        ScenarioData.setScenariosActive(TalnovioScenario.WEBERNOK_GATE_3);
        GameGUI.scenarioDone(TalnovioScenario.WEBERNOK_GATE_3);
    }
}
