/*
 * A one-off talk at the eastern Webernok outpost where Trincella and Israel discuss the lemon
 * trees. It pairs Israel with Trincella as the duo player character, shows a lemon tree as the
 * other character, plays the lines and retires the scenario.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class WhenLifeGivesYouLemons extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public WhenLifeGivesYouLemons() {
		super("When Life Gives You Lemons...", MapZone.WEBERNOK_EASTERN_OUTPOST, MapMarker.TALK, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		
		// The duo partner is chosen before DUO_TRINCELLA is set as the player character.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.LEMON_TREE);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Look at all of these lemon trees. Do you think the SDF planted them?"
		);
		
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, "Doubt it. I'd choose something sweeter, like apples.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, 
			"If sweet is what you're after, then I'd just use these lemons for a cake!",
			"When life gives you lemons, don't just disregard them, hon."
		);
		
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, "Well, have you ever tried to make a cake with lemons?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "No, but I'm open to trying. I'm sure someone has done it before.");
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, "Here?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, 
			"No, the entire world, hon!",
			"But... you never know. Maybe there's someone in this outpost who knows how to bake a lemon cake."
		);
		
		// Clearing active before scenarioDone leaves the talk no longer marked active once play
		// resumes.
		active = false;
		GameGUI.scenarioDone();
	}

}
