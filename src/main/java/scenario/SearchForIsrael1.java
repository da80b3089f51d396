/*
 * Plays the consulate scene in which the consul lays out the search plan. Trincella is set as the
 * player and the consul as the other character before any dialog. When the dialog ends,
 * OCHIRY_INTERROGATION is passed to scenarioDone.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * Scenario in Platinum Consulate in which the W.N. Consul explains the plan for searching for Israel.
 */
@Progress(Status.POSE)
public final class SearchForIsrael1 extends StoryScenario {
	
	private static final long serialVersionUID = 1L;

	public SearchForIsrael1() { 
		// Placed at the Platinum Consulate under an ACTION marker, with a null character argument.
		super("Search for Israel", MapZone.PLATINUM_CONSULATE, MapMarker.ACTION, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.WN_CONSUL);

        // W.N. Consul Quest Dialog.
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"I'm ready to start looking for my husband, sir."});
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, new String[]{
			"And so are we.", 
			"I've assigned some of the SDF here to search around Webernok Woods and the mansion.", 
			"Also, albeit a little more far-fetched, we have some searching nearby small settlements.", 
			"They're a little ways a way, but there's a chance Israel could've ended up at one.", 
			"Our guys will be sending me pictures of men who match your husband's description.", 
			"All we'll have to do is wait. For each picture, you'll confirm if you think it's Israel."
		});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Okay."});
		// OCHIRY_INTERROGATION is the scenario handed on once the plan has been explained.
		GameGUI.scenarioDone(TalnovioScenario.OCHIRY_INTERROGATION);
	}
	
}
