/*
 * Plays the meeting with the Key Collector in eastern Webernok, in which Trincella hands over a
 * rusty key and receives one in return. run pairs Israel with Trincella as the player and puts the
 * collector in the other slot. It opens with a pause, then interleaves dialog with two inventory
 * calls, so each item change lands at the point where the lines talk about it.
 */
package scenario;

import static character.TalnovioCharacter.*;

import character.DuoTrincella;

import core.GameGUI;

import item.MiscItem;

import map.MapMarker;
import map.MapZone;

/**
 * A scenario introducing the Key Collector.
 */
@Progress(Status.POSE)
public final class KeyCollectorIntroduction extends StoryScenario {
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructs a new {@link Scenario} in which the Key Collector is introduced.
     */
    public KeyCollectorIntroduction() {
        super("Key Collector", MapZone.WEBERNOK_E, MapMarker.TALK, null);
    }
    
    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        
        // Israel is attached to the duo before the duo becomes the player, so Trincella and Israel
        // both talk from the player side.
        DuoTrincella.setOtherCharacter(ISRAEL);
        GameGUI.setPlayerCharacter(DUO_TRINCELLA);
        GameGUI.setOtherCharacter(NS_KEY_COLLECTOR);
        
        // The silence comes before any line, and the collector's opening "What?" answers it.
        GameGUI.scenarioWait(4000);
        GameGUI.setDialog(NS_KEY_COLLECTOR, "What?");
        GameGUI.setDialog(TRINCELLA, "Oh, my apologies... I couldn't think of a way to start this conversation.");
        GameGUI.setDialog(ISRAEL, "Maybe just a simple 'how has your day been?'");
        GameGUI.setDialog(TRINCELLA, "That seems a little too friendly for someone I just met.");
        GameGUI.setDialog(NS_KEY_COLLECTOR,
            "I agree. You need to have the right key to unlock the right lock.",
            "That's why I collect them."
        );
        GameGUI.setDialog(TRINCELLA, "You collect introductions? That's pretty cool.");
        GameGUI.setDialog(ISRAEL, "You're not one of those pick up artists, are you?");
        GameGUI.setDialog(NS_KEY_COLLECTOR, "No, I collect physical keys.");
        GameGUI.setDialog(TRINCELLA, "I see. What's up with that?");
        GameGUI.setDialog(NS_KEY_COLLECTOR,
            "I work as a locksmith, and you have no idea how many calls I get of morons losing their keys.",
            "So holding onto every key I find can be useful. It has saved me from wasting my time in a couple of calls I've had."
        );
        GameGUI.setDialog(TRINCELLA,
            "Sounds great!",
            "Since you're interested in collecting keys, maybe you'd like this key I found a while ago?"
        );
        // The -1 count goes with Trincella offering her key in the line just above, and it runs
        // before the collector brings up the gate.
        GameGUI.addToInventory(MiscItem.RUSTY_KEY,-1);
        GameGUI.setDialog(NS_KEY_COLLECTOR,
            "Hm? Oh, sure. Although I do not like to owe people things...",
            "...wait, there's actually a gate up ahead that require some keys to unlock.",
            "You're passing through, right?"
        );
        GameGUI.setDialog(TRINCELLA, "Yes.");
        // This one-argument call follows Trincella's answer about passing through and pairs with
        // the -1 call above, which went with her handing a key over.
        GameGUI.addToInventory(MiscItem.RUSTY_KEY);
        GameGUI.setDialog(NS_KEY_COLLECTOR, "Then please take this.");
        GameGUI.setDialog(TRINCELLA, "Thank you very much, sir!");
        // The flag is cleared and then completion is reported, as in the other scenarios.
        active = false;
        GameGUI.scenarioDone();
    }
}
