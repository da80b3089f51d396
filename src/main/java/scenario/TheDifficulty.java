/*
 * Plays a roadblock conversation at a talk marker the first time it runs, and a short black-screen
 * reminder line from Trincella on each later run. The first run also changes scenario
 * availability, turning SDF_BASIC off and MR_PERSISTENT on. Every run ends by reporting the
 * scenario done to GameGUI.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class TheDifficulty extends StoryScenario {

	private static final long serialVersionUID = 7066645855981358368L;
	
	/**
	 * Set once the intro has played. It is not transient, so it is kept with the serialized
	 * scenario and decides which branch later runs take.
	 */
	private boolean introPlayed;

	public TheDifficulty() {
		super("The Difficulty", MapZone.WEBERNOK_PASS, MapMarker.TALK, null);
	}

	@Override
	public void run() {
		if (introPlayed) {
			TalnovioScenario.blackScreen();
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"(It doesn't look like he's budging, but it doesn't seem like there's another way forward...)"
			});
		} else {
			
			GameGUI.setGameBackground(null);
			DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
			GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
			GameGUI.setOtherCharacter(TalnovioCharacter.NS_OFFICER);
			
			GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"Surprise! It's me again. I'm the difficulty along the way."
			});
			GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
				"We should've known..."
			});
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"So can you move out of the way?"
			});
			GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"No."
			});
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Why?"
			});
			GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"Because I'm the difficulty! I have to do this for your growth.",
				"Find another way."
			});
			introPlayed = true;
			
			// These changes happen only on the intro branch, so repeat visits leave SDF_BASIC and
			// MR_PERSISTENT as the first run set them.
			ScenarioData.setScenariosInactive(TalnovioScenario.SDF_BASIC);
			
			ScenarioData.setScenariosActive(TalnovioScenario.MR_PERSISTENT);
		}
		
		
		GameGUI.scenarioDone();
	}

}
