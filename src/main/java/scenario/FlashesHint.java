/*
 * Plays a hint conversation in which an engineer explains flashes to Trincella and Israel at the
 * WEBERNOK_EASTERN_OUTPOST zone, with a HINT marker. The setup matches FishingNextToAMilitaryBase,
 * with the duo carrying Israel as the player, except that WS_ENGINEER fills the other-character
 * slot. The dialog branches on shared state twice. The first check is whether
 * ARE_YOU_THE_SAME_PERSON has been played, according to ScenarioData. The second is the configured
 * control display: a keyboard setting puts the key name of Control.USE_FLASH into the engineer's
 * line, and any other setting points to the controls menu instead. The engineer leaves before the
 * closing lines, and then the active flag is cleared and scenarioDone is called.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.ConfigurationData;
import core.Control;
import core.GameGUI;
import core.StandardControlDisplay;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class FlashesHint extends StoryScenario {

    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = -425964640192603235L;

    /**
     * Constructs a <code>FlashesHint</code> object.
     */
    public FlashesHint() {
        // The title is a literal string, the marker is HINT, and no character is passed.
        super("Hint: Flashes", MapZone.WEBERNOK_EASTERN_OUTPOST, MapMarker.HINT, null);
    }

    @Override
    public void run() {
        // Hint.
        GameGUI.setGameBackground(null);
        // Israel is attached to the duo before the duo becomes the player, and the engineer is
        // then placed in the other slot.
        DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.WS_ENGINEER);
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"Hey excuse me! Missus Pormiya!"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Hm? I'm not missus Pormiya."});
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"Oh? My apologies. She's my foreman and I really need to find her...!", "Oh, let me make it up to you!"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"...for what?"});
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"For the mistake I did."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"That's not necessary. Mistaking someone for someone else happens all the time."});
        // If the earlier scenario has been played, Israel and the engineer each say one line; if
        // not, the engineer alone says one line. Both paths rejoin at the engineer's "no loose
        // ends" line.
        if (ScenarioData.isScenarioPlayed(TalnovioScenario.ARE_YOU_THE_SAME_PERSON)) {
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"Especially with all of your uniforms."});
            GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"Uniform or out of uniform, I still want to make it up to you two."});
        } else {
            GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"No, really, I want to."});
        }
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"Being a good engineer means no loose ends."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Really, it's fine..."});
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"How can I fix this???"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"I don't want to stress you out."});
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"Oh, I know! I'll give you something for the road from my personal experiences.", "That'll make us even, right?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Oh, sure! Go ahead, sir.", "You can tell me anything to make you feel better."});
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"So you know that when you cause mage to rapidly compress, you can create a flash and a bang?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Oh, yes, I've heard about that from my village elders.", "More of a party trick than anything useful."});
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"Well, it might be useful for your 'training.'", "Since these guys are going easy on you, you might be able to stun them by creating a flash."});
        // The test compares by reference with ==, so only the KEYBOARD constant itself picks the
        // key text. Every other display value gets the controls-menu line.
        if (ConfigurationData.getControlDisplay() == StandardControlDisplay.KEYBOARD) {
            // The %s is replaced with whatever Control.USE_FLASH.getName() returns, so the line
            // shows the key name used for that control.
            GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {String.format("Press the %s key on your keyboard to create a flash.", Control.USE_FLASH.getName())});
        } else {
            GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"Go into the controls menu to see what button you need to press to create a flash."});
        }
        // A 3000 pause follows the instruction before the engineer asks whether it was understood.
        GameGUI.scenarioWait(3000);
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"Did you get that?"});
        // The display setting is read again here so that Trincella's reply fits the branch chosen
        // above: the keyboard line follows the key instruction, and the menu line follows the menu
        // instruction.
        if (ConfigurationData.getControlDisplay() == StandardControlDisplay.KEYBOARD) {
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"I... do something with a keyboard? I don't have one of those."});
        } else {
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"What's a controls menu?"});
        }
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"If I ever need to create a flash, I'll just do what I've done since when I was a kid."});
        // Three strings in one array, all spoken by the engineer in one call.
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"But when you were a kid, did you ever look at your flashes indicator at the top-left of your screen?", "That little thing tells you how many flashes you have left for the current scenario.", "Your flashes refill every scenario, but they cannot be replenished mid-scenario."});
        GameGUI.scenarioWait(2000);
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"We'd best get going, sir."});
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"Was my hint helpful?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Create flashes as distractions. Got it."});
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"But do you know what key to press to do that?", "I'm sorry you two, that was a bad hint. You two learned nothing...", "If I see you two again, I'll do better."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Yes, I hope to see you again, sir.", "Maybe next time you could give us a hint about... the best shops in the area or something."});
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[] {"No, even better, I promise!"});
        // The engineer is removed from the other slot before the final pause, so the last exchange
        // has only the duo on screen.
        GameGUI.setOtherCharacter(null);
        GameGUI.scenarioWait(2000);
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"He was kind of strange."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Maybe looking for his foreman is really stressing him out.", "I really do hope to see him again, though. He seems like an interesting guy."});

        // End scenario.
        this.active = false;
        // The scenario ends with no next scenario passed to scenarioDone.
        GameGUI.scenarioDone();
    }
}
