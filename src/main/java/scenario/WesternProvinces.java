/*
 * A one-off Talnovio map conversation with the Wenerian consul about the western provinces and
 * Trincella's plan to settle in a forest there. run shows the pair, plays the lines in order and
 * retires the scenario.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class WesternProvinces extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public WesternProvinces() {
		// Uses the same map and talk marker as the Weneria conversation; only the title differs.
		super("Western Provinces", MapZone.TALNOVIO, MapMarker.TALK, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		
		// The consul stays as the other character for the whole talk, and only these two speak.
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.WN_CONSUL);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Have you ever been to the west?");
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, "I have not. I've stuck to Luxmaria for my work.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Moving there was my plan, well, still is, but... we're talking a bit of a detour."
		);
		
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, 
			"Stick with it. I've heard the west is a great place to live.", 
			"Well, depends on how far west you want to go. Keep walking and you'll find lots of sand."
		);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I'll stop short of the desert. I want to live in a forest, like here.");
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, "I hope you have your wallet ready. Everyone wants to live in the forest!");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, 
			"But I can't take the heat, or cold. And I want to have a garden.", 
			"My childhood was full of gardening and playing outside, and I want to relive it with my kids."
		);
		
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, 
			"You can play outside in the desert. Kids love sand. It's like a big sandbox.",
			"Just tell them not to touch the cacti!"
		);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, 
			"Nonstarter: house, garden, forest.",
			"I'm confident my husband and I can work together to pay off many of the homes over there.",
			"He can get a nice job, maybe I could start my own baking business..."
		);
		
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, "I'll be rooting for you, but not betting on it.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Worse comes to worse, I'll go back home.");

		// active is cleared before scenarioDone, so this talk is not left marked active when
		// control is handed back.
		active = false;
		GameGUI.scenarioDone();
	}

}
