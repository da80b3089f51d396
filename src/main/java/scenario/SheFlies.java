/*
 * Plays a scripted conversation with a levitating Samara at the Webernok western outpost, then
 * ends the scenario. The constructor ties the scenario to a map zone, a talk marker and a
 * character, and turns on a darkening filter. run() first resets the scene: no background, Duo
 * Trincella as the player with Ochiry as her partner, and Samara as the other character. It then
 * issues the dialog lines in a fixed order, clears the active flag and hands control back through
 * GameGUI.scenarioDone().
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public class SheFlies extends StoryScenario {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Creates a scenario where Samara flies.
	 */
	public SheFlies() {
		// The fourth argument names Samara, unlike sibling scenarios that pass null for it.
		super("She Flies! WITCHCRAFT!", MapZone.WEBERNOK_WESTERN_OUTPOST, MapMarker.TALK, TalnovioCharacter.SAMARA);
		// The filter is set after super() returns, so it replaces whatever the parent constructor
		// left in the inherited field.
		this.filter = ScenarioFilter.DARKEN;
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		// Ochiry is chosen as Duo Trincella's partner before the duo is made the player character.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.SAMARA);
		GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]
				{"Why are you looking at me like that?",
						"It's like you've never seen a levitating girl before."});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"Because I haven't! Trincella, have you?"});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"I've heard about it, but have never seen it in-person before.", 
				"Apparently some westerners have discovered a method to channel mage to upwards force."});

		GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]
				{"I think it was a group of scientists or something. I first read about it online.", 
				"A lot of my classmates did too, but I think I'm the only one who has figured it out."});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Do you levitate at school?"});

		GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]
				{"Of course not. They have enough to pick on me already.", 
				"Imagine if the 'toy-making' girl with an overly attached 'mom' started flying!"});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"I see. Well, maybe it might be startling for adults too."});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"Cat's already out of the bag, though... hm, is it a black one?"});

		GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]
				{"Yeah, I like hovering. Plus, I don't want to haul my chair out of here."});
		
		// The active flag is cleared before scenarioDone(), so it is already false by the time
		// GameGUI takes over.
		this.active = false;
		GameGUI.scenarioDone();
	}

}
