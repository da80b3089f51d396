/*
 * Shows Trincella's thoughts about combining a lemon tree and a blueberry bush in the Webernok
 * corridor, then ends. The lemon tree is shown as the other character, and Trincella is the player
 * on her own, with no duo partner set.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class SweetAndSourCakeIdea extends StoryScenario {

	private static final long serialVersionUID = 1L;
	
	public SweetAndSourCakeIdea() {
		// The cake-idea marker puts this scenario on the map as a cake hint rather than a talk.
		super("Cake Idea", MapZone.WEBERNOK_CORRIDOR, MapMarker.CAKE_IDEA, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.LEMON_TREE);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"(There is both a lemon tree and blueberry bush here.)", 
				"(Maybe if I combine them in the earth oven over there, I could create something delicious!)", 
				"(It doesn't hurt to try.)"});
		// No active-flag change comes before scenarioDone(), unlike the talk scenarios in this
		// package.
		GameGUI.scenarioDone();
	}

}
