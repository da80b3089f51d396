/*
 * Shows the handyman one of five dialog lines, picked by how many times this scenario has run,
 * then ends the scene. The fifth run turns the scenario off, and each new day turns it back on
 * only while fewer than five encounters have happened.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class DoorOfSisyphus extends StoryScenario implements NewDayListener {

	private static final long serialVersionUID = 1L;
	private static final int ENCOUNTERS = 5;
	/**
	 * Counts completed runs and selects the dialog line.
	 */
	private int encounter;

	public DoorOfSisyphus() {
		super("Door of Sisyphus", MapZone.PLATINUM_FLOOR_1,
			MapMarker.TALK, null
		);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(ScenarioData.getDefaultPlayerCharacter());
		GameGUI.setOtherCharacter(TalnovioCharacter.PLATINUM_HANDYMAN);
		
		// Run n shows line n; for example, the third run (encounter 2) shows the screw-hole line.
		switch(encounter) {
			case 0:
				GameGUI.setDialog(TalnovioCharacter.PLATINUM_HANDYMAN,
					"Damn it! Come on!"
				);
				break;
			case 1:
				GameGUI.setDialog(TalnovioCharacter.PLATINUM_HANDYMAN,
					"Where did that goddamn screw go?"
				);
				break;
			case 2:
				GameGUI.setDialog(TalnovioCharacter.PLATINUM_HANDYMAN,
					"In there? There is no hole for it!"
				);
				break;
			case 3:
				GameGUI.setDialog(TalnovioCharacter.PLATINUM_HANDYMAN,
					"Fuck!"
				);
				break;
			case 4:
				GameGUI.setDialog(TalnovioCharacter.PLATINUM_HANDYMAN,
					"Can you leave me alone?"
				);
				// After the increment below, encounter equals ENCOUNTERS, so newDay keeps the
				// scenario inactive.
				active = false;
		}
		
		//increment total encounters
		encounter++;
		GameGUI.scenarioDone();
	}
	
	@Override
	public void newDay() {
		//de-activate scenario when the total amount of encounters has 
		//been reached
		active = encounter < ENCOUNTERS;
	}
}
