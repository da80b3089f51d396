/*
 * A locked gate in the Webernok heart woodlet that opens only with the rusty key. run only
 * describes the gate and leaves the scenario active, so the player can come back and use an item
 * on it. A rusty key starts the unlock transition, which then retires the gate and activates the
 * next fenced-in scenario.
 */
package scenario;

import character.PlayerCharacter;
import character.TalnovioCharacter;

import core.GameGUI;
import core.Tutorial;

import item.Item;
import item.MiscItem;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class WebernokStrongGate1 extends StoryScenario implements UseItemScenario, QuitScenario {

	private static final long serialVersionUID = -6568919643620425552L;

	public WebernokStrongGate1() {
		super("Gate", MapZone.WEBERNOK_HEART_WOODLET, MapMarker.GATE, null);
		
		// Attaches the find-item tutorial to this gate through the inherited tutorial field.
		tutorial = Tutorial.FIND_ITEM;
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.GATE);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, 
			"(This gate looks a lot stronger than the other ones around here.)",
			"(I don't think my mage is strong enough to break it down.)",
			"(Maybe there's a key around here?)"
		);
	}

	@Override
	public boolean useItem(Item item, PlayerCharacter player) {
		
		if(item == MiscItem.RUSTY_KEY) {
			GameGUI.scenarioDone(Transition.UNLOCK_GATE.wrap(this::unlock));
			return true;
		}
		
		return false;
	}

	private void unlock() {
		active = false;
		ScenarioData.setScenariosActive(TalnovioScenario.WEBERNOK_FENCED_IN_3);
		GameGUI.scenarioDone();
	}

}
