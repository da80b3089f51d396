/*
 * Plays the scene after the officer is beaten. Trincella first speaks with the officer, then the
 * officer is cleared and, after a fade, she talks with Israel as the duo. Before finishing, the
 * scene activates the Webernok Pass gateway scenario, then ends by passing a map zone rather than
 * a scenario to scenarioDone.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

@Progress(Status.POSE)
public final class TrincellaOfficerBattleWin extends StoryScenario {

	private static final long serialVersionUID = 7581246040364434222L;

	public TrincellaOfficerBattleWin() {
		// Passes only a title, with no zone or marker.
		super("Victory Against the Officer");
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_OFFICER);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Now will you let us pass?"});
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"Yeah, of course... I'm looking forward " +
				"to challenging your husband next."});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Hm? No, you'll be dealing with me."});
		
		// The officer is cleared before the fade, so he is not set when the duo part begins.
		GameGUI.setOtherCharacter(null);
		GameGUI.doFadeTransition();
		
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Israel, I won!", "He was pretty easy. " +
				"Not too much harder than the bushes I cut down."});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"And like the bushes, we probably could've " +
				"just found another way."});
		// Three array entries give Trincella three lines in one call.
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Do you really want to backtrack? " +
				"There was no other way around him.", "(Oh wait...)", "Anyway, it was good practice, too. " +
				"Now I feel all fired up!"});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"Don't get too cocky, I thought I heard " +
				"something about... more difficulties?"});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Or maybe just more easy tasks? We'll " +
				"have to see."});
		
		// Activates the gateway scenario before completion is reported, so it is already set
		// active when scenarioDone runs.
		ScenarioData.setScenariosActive(TalnovioScenario.WEBERNOK_PASS_TO_WEBERNOK_EASTERN_OUTPOST_GATEWAY);
		
		// Written fully qualified because this file has no import from the map package.
		GameGUI.scenarioDone(map.MapZone.WEBERNOK_PASS);
	}
}
