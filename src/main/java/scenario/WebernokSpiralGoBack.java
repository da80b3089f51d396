/*
 * Plays a short talk at the Webernok spiral where the little sister persuades Trincella not to
 * leave before reaching the bottom, then retires itself.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class WebernokSpiralGoBack extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public WebernokSpiralGoBack() {
		super("Go Back", MapZone.WEBERNOK_SPIRAL, MapMarker.WOODS, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
		
		GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "Where are you going?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I don't think he's here.");
		
		GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, 
				"How do you know? We haven't checked the bottom.",
				"Please, Trincella, trust me on this. Let's go to the very bottom."
		);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Alright, if you insist...");
		
		// Clears the inherited active flag before passing the spiral zone to scenarioDone, so this
		// option is no longer marked active when play goes back to that zone.
		active = false;
		GameGUI.scenarioDone(MapZone.WEBERNOK_SPIRAL);
	}

}
