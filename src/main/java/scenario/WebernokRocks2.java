/*
 * Plays the scene at a rock blockage and clears it with one of two items. run shows a longer intro
 * on the first visit and a one-line reminder after that, tracked by introPlayed. useItem maps the
 * pickaxe and the explosive to different transitions. Both paths finish in done, which deactivates
 * this scenario and activates WEBERNOK_ENCOUNTER_18. The explosive path first plays extra dialog
 * in postExplode.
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
 * Rocks in the Webernok Underground that can be cleared with a pickaxe or a C4 explosive.
 */
@Progress(Status.POSE)
public final class WebernokRocks2 extends StoryScenario implements UseItemScenario, QuitScenario {
    private static final long serialVersionUID = 1L;

    /**
     * Unlike a transient field, this flag is serialized with the scenario, so a restored save
     * skips the intro it has already played.
     */
    private boolean introPlayed;

    /**
     * Constructs the large rock data by wrapping information around the scenario.
     */
    public WebernokRocks2() {
        super("Rocks", MapZone.WEBERNOK_UNDERGROUND,
                MapMarker.ROCKS, null);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.ROCKS);
        // Later visits take this branch and show only the reminder line.
        if (introPlayed) {
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "(Maybe there's something around here that can help us get through.)");
        } else {
            GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Welp, gotta find another way around.");
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Not so fast. Maybe there's something around here that can help us out.");
            GameGUI.setDialog(TalnovioCharacter.OCHIRY, "An old explosive, maybe? I'll leave the handling to you.");
            // The flag is set after the intro lines, so the full intro plays once per scenario
            // instance.
            introPlayed = true;
        }
    }

    @Override
    public boolean useItem(final Item item, final PlayerCharacter player) {
        final boolean used;
        switch (item) {
        case MiscItem.SHODDY_PICKAXE:
            // The pickaxe wraps done directly in the pickaxe transition, so no extra dialog plays.
            GameGUI.scenarioDone(Transition.PICKAXE.wrap(this::done));
            used = true;
            break;
        case MiscItem.C4_EXPLOSIVE:
            // The explosive wraps postExplode in the explode transition, so the reaction dialog
            // plays before the shared ending.
            GameGUI.scenarioDone(Transition.EXPLODE.wrap(this::postExplode));
            used = true;
            break;
        default:
            // Unmatched items return false, so the caller knows the item was not consumed here.
            used = false;
            break;
        }
        return used;
    }

    /**
     * Transitions into other scenarios.
     */
    private void done() {
        // The scenario is marked inactive before the next one is activated, so the rocks do not
        // stay available.
        active = false;
        ScenarioData.setScenariosActive(TalnovioScenario.WEBERNOK_ENCOUNTER_18);
        GameGUI.scenarioDone();
    }

    /**
     * Plays the reflection after the explosion, then transitions into other scenarios.
     */
    private void postExplode() {
        // Background and player character are set again, since this runs as a separate step after
        // the explode transition.
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Whoa! Where did you get that?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Bought it from the outpost. I thought they were fireworks.");
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Well, don't make that mistake again. They pack a lot more punch!");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "But they are quite useful.");
        // Reuses the pickaxe path's ending, so both items lead to the same scenario.
        done();
    }
}
