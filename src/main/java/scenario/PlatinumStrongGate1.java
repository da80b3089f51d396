/*
 * Handles the locked gate at the Platinum creek. run() only shows a hint that a key is needed.
 * useItem reacts only to the rusty key, and only once Muella's introduction has been played; in
 * that case it hands GameGUI.scenarioDone an UNLOCK_GATE transition wrapped around unlock. unlock
 * then ends this scenario and activates the Muella poisoned-package scenario.
 */
package scenario;

import character.PlayerCharacter;
import character.TalnovioCharacter;

import core.GameGUI;

import item.Item;
import item.MiscItem;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class PlatinumStrongGate1 extends StoryScenario implements UseItemScenario, QuitScenario {

	private static final long serialVersionUID = 1L;

	public PlatinumStrongGate1() {
		super("Gate", MapZone.PLATINUM_CREEK, MapMarker.GATE, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.GATE);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "(I need a key to unlock this gate.)");
	}

	@Override
	public boolean useItem(Item item, PlayerCharacter player) {
		// Any item other than the rusty key is refused at once. Every path through this method
		// returns false.
		if (item != MiscItem.RUSTY_KEY) {
			return false;
		}
		if (!ScenarioData.isScenarioPlayed(TalnovioScenario.MUELLA_INTRODUCTION)) {
			GameGUI.broadcastThought("None of my keys fit.");
		} else {
			// unlock runs through the wrapped transition rather than directly, so the scenario
			// ends as part of the gate-unlock transition.
			GameGUI.scenarioDone(Transition.UNLOCK_GATE.wrap(this::unlock));
		}
		return false;
	}

	private void unlock() {
		active = false;
		// Muella's introduction is checked again here before the next scenario is activated.
		if (ScenarioData.isScenarioPlayed(TalnovioScenario.MUELLA_INTRODUCTION)) {
			ScenarioData.setScenariosActive(TalnovioScenario.MUELLA_PACKAGE_POISON);
		}
		GameGUI.scenarioDone();
	}

}
