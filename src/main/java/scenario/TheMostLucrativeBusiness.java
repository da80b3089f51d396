/*
 * Plays one fixed conversation between Trincella, Israel and a vending machine restocker at a talk
 * marker in the eastern outpost zone. run first sets up the scene: no background, the duo as the
 * player with Israel as partner, and the restocker opposite. It then issues the dialog lines in
 * order, clears the inherited active flag and reports completion to GameGUI. Nothing is stored
 * between runs, unlike TheDifficulty, which tracks whether its intro has played.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class TheMostLucrativeBusiness extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public TheMostLucrativeBusiness() {
		super("The Most Lucrative Business", MapZone.WEBERNOK_EASTERN_OUTPOST, MapMarker.TALK, null);
	}

	@Override
	public void run() {
		// DuoTrincella's partner is set before the duo becomes the player character, the same
		// set-up order TheDifficulty uses.
		GameGUI.setGameBackground(null);
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_VENDING_MACHINE_RESTOCKER);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
			"Look, hon, it's the guy who restocks the vending machines!"
		});
		GameGUI.setDialog(TalnovioCharacter.NS_VENDING_MACHINE_RESTOCKER, new String[] {
			"Uhh... yeah. That's what I do around here."
		});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
			"I'd reserve my 'look at this guy!' energy for another person."
		});
		GameGUI.setDialog(TalnovioCharacter.NS_VENDING_MACHINE_RESTOCKER, new String[] {
			"Yep, not the most glamorous job in the world, but it pays surprisingly well."
		});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
			"How much per hour?"
		});
		GameGUI.setDialog(TalnovioCharacter.NS_VENDING_MACHINE_RESTOCKER, new String[] {
			"Not per hour, per se, per commission. I get a small cut of the sales from each machine.",
			"And with how many I'm in charge of around here, that equates to around 1200 an hour."
		});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
			"Whoa! That's more than you got paid at your last job, hon!"
		});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
			"...and no college required..."
		});
		GameGUI.setDialog(TalnovioCharacter.NS_VENDING_MACHINE_RESTOCKER, new String[] {
			"Plus, there's always a demand for convenient snacks, so I'm never out of work."
		});
		// This call uses the overload with an extra int argument, unlike every other dialog line
		// here.
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, 0, new String[] {
			"Whoa, hon, that's cool compared to"
		});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
			"Alright, I get it. Become a vending machine restocker if there's nothing else to do."
		});
		GameGUI.setDialog(TalnovioCharacter.NS_VENDING_MACHINE_RESTOCKER, new String[] {
			"Maybe not put it at the bottom of your choices. It's a good backup, better than construction.",
		});
		
		// Cleared just before scenarioDone; this is the only place in this scenario that changes
		// the flag.
		active = false;
		GameGUI.scenarioDone();
	}

}
