/*
 * Runs a talk in the Webernok quarry about the Shorax women, with a scenarioWait of 2000 placed
 * mid-conversation. The scene is reset to Duo Trincella with Ochiry and no other character. Once
 * the dialog is done, the active flag is cleared and scenarioDone() is called.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public class ShoraxWomen extends StoryScenario {

	private static final long serialVersionUID = 1L;
	
	public ShoraxWomen() {
		// The null character argument means no specific character is attached to this talk marker.
		super("Shorax Women", MapZone.WEBERNOK_QUARRY, MapMarker.TALK, null);
	}
	
	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(null);

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Where are the Shorax women? All we've fought are men so far."});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"They exist, but most of the cushier jobs are reserved for them."});
		
		// The wait falls between Ochiry's claim and Trincella's question, so it holds the pause at
		// exactly that point in the exchange.
		GameGUI.scenarioWait(2000);

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"How do you know that?"});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"Oh, well...", 
				"you know how the world works, Trincella.", 
				"Guys chop firewood, hunt bears, and smelt bricks while we work in HR.", 
				"They're just built for long hours of patrolling territory.", 
				"I'd hate to be out here in the sun all day."});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Mmmhmm."});
		
		this.active = false;
		GameGUI.scenarioDone();
	}
}
