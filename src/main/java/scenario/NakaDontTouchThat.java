/*
 * Plays Naka's warning in the kitchen and adds a refusal exchange only once the Eastern Outpost
 * kitchen cake request is complete.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class NakaDontTouchThat extends StoryScenario {
	
	private static final long serialVersionUID = 1L;
	
	public NakaDontTouchThat() {
		super("Platinum Mansion Kitchen Set", MapZone.PLATINUM_KITCHEN, MapMarker.KITCHEN, null);
	}

	@Override
	public void run() {
		
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NAKA);
		
		GameGUI.setDialog(TalnovioCharacter.NAKA, new String[] {
				"Don't touch that."
		});
		
		// The cast assumes the scenario stored under EASTERN_OUTPOST_KITCHEN is an
		// EasternOutpostKitchen; any other type throws ClassCastException.
		EasternOutpostKitchen eok = (EasternOutpostKitchen) ScenarioData.getScenario(TalnovioScenario.EASTERN_OUTPOST_KITCHEN);
		
		if (eok.isCakeRequestCompleted()) {
			
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
					"...is there a favor I can do for your blessings?"
			});
			
			GameGUI.setDialog(TalnovioCharacter.NAKA, new String[] {
					"No. Step away."
			});
			
		}
		
		// Reached on both paths, so the scene goes inactive whether or not the extra exchange
		// played.
		active = false;
		GameGUI.scenarioDone();
		
	}

}
