/*
 * A reinforced gate at the twin rivers that opens once the player holds three rusty keys, with
 * Ochiry as Trincella's partner. Unlocking retires the gate and hands control to the promise
 * scenario.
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

@Progress(Status.POSE)
public class WebernokStrongGate4 extends StoryScenario implements QuitScenario, UseItemScenario {

	private static final long serialVersionUID = 1L;

	public WebernokStrongGate4() {
		super("Gate", MapZone.WEBERNOK_TWIN_RIVERS, MapMarker.GATE, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.REINFORCED_GATE);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "(This gate requires 2 keys.)");
	}

	@Override
	public boolean useItem(Item item, PlayerCharacter player) {
		if(item != MiscItem.RUSTY_KEY) {
			return false;
		} else {
			// Only the held count matters. 2 gives a thought that one key is missing, 3 runs the
			// unlock transition, and any other count, such as 1 or 4, does nothing, though the key
			// use still returns true.
			switch(MiscItem.RUSTY_KEY.getQuantity()) {
			case 2:
				GameGUI.broadcastThought("The outpost key doesn't fit. I need to find one more key.");
				break;
			case 3:
				GameGUI.scenarioDone(Transition.UNLOCK_GATE.wrap(this::unlock));
				break;
			default:
				break;
			}
			
			return true;
		}
	}
	
	private void unlock() {
		active = false;
		GameGUI.scenarioDone(TalnovioScenario.PROMISE);
	}

}
