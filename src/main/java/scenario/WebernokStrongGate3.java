/*
 * A reinforced gate at the western outpost whose outcome depends on whether the first Webernok
 * door scenario has been played. Without it, Ochiry is Trincella's partner and she only notes that
 * the gate is too strong. With it, Samara is the partner and unlocks the gate with her outpost key
 * inside run. The scenario then retires itself and opens the gateway to the twin rivers.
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
public final class WebernokStrongGate3 extends StoryScenario implements QuitScenario, UseItemScenario {
	
	private static final long serialVersionUID = 1L;

	public WebernokStrongGate3() {
		super("Gate", MapZone.WEBERNOK_WESTERN_OUTPOST, MapMarker.GATE, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		
		boolean samara = ScenarioData.isScenarioPlayed(TalnovioScenario.WEBERNOK_DOOR_1);
		
		DuoTrincella.setOtherCharacter(samara ? TalnovioCharacter.SAMARA : TalnovioCharacter.OCHIRY);
		
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.GATE);
		
		if(!samara) {
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
				"(This gate is reinforced. I don't think I'm strong enough to break it down.)"
			);
		} else {
			GameGUI.setDialog(TalnovioCharacter.SAMARA, "Hey, Trincella, let me try this key I found in the outpost first.");
			// The transition runs inline here, so the background and both characters are set again
			// afterwards, before the closing line.
			Transition.UNLOCK_GATE.transition();

			GameGUI.setGameBackground(null);
			GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
			GameGUI.setOtherCharacter(TalnovioCharacter.GATE);
			
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Nice, it fit! Let's keep going.");

			active = false;
			ScenarioData.setScenariosActive(TalnovioScenario.WEBERNOK_WESTERN_OUTPOST_TO_WEBERNOK_TWIN_RIVERS_GATEWAY);
			GameGUI.scenarioDone();
		}
	}

	@Override
	public boolean useItem(Item item, PlayerCharacter player) {
		// A rusty key never opens this gate; returning true marks the key as handled with only a
		// thought shown.
		if(item == MiscItem.RUSTY_KEY) {
			GameGUI.broadcastThought("The key does not fit.");
			return true;
		}
		
		return false;
	}

}
