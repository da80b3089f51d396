/*
 * Runs Trincella's first meeting with Muella in the lab and sets up the package errand. Muella is
 * put in TalnovioCharacter's unknown-name list at the start and taken out just before she gives
 * her full name, so every line before that point runs with her in that list. The scene gives
 * Trincella the RUSTY_KEY for the errand, clears the active flag and ends with a plain
 * scenarioDone, without activating any follow-up scenario itself.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.MiscItem;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class MuellaIntroduction extends StoryScenario {
	
	private static final long serialVersionUID = 1L;

	public MuellaIntroduction() {
		// Passes the title, the lab zone, the TALK marker and Muella as the scenario's character
		// to StoryScenario.
		super("Muella Mediciya", MapZone.PLATINUM_MUELLA_LAB, MapMarker.TALK, TalnovioCharacter.MUELLA);
	}
	
	@Override
	public void run() {
		
		// Must come before Muella's first line so that her opening dialog is spoken while she is
		// in the unknown-name list.
		TalnovioCharacter.addUnknownName(TalnovioCharacter.MUELLA);
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.MUELLA);
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"Ah, are you the one with my package?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Oh... was I supposed to bring something?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"...yeah, what we texted over? Did you forget it at home? That happened once."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"I don't think I'm the person you're expecting."
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"Yeah, typically it... was guys who were the delivery walkers."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"'Was?'"
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"James has clamped down on packages entering the mansion. But people are still fine, apparently.",
				"That's how you and I are talking face-to-face..."
		});
		
		// Holds the scene for 3000 between Muella's remark and Trincella changing the subject.
		GameGUI.scenarioWait(3000);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"So, want to talk about something else?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"How about we do a proper introduction?"
		});
		
		// Removal comes right before the self-introduction, so the line that states her name is
		// the first one spoken after she leaves the unknown-name list.
		TalnovioCharacter.removeUnknownName(TalnovioCharacter.MUELLA);
		
		// Uses the setDialog overload with an extra int, here 0, unlike the calls around it.
		GameGUI.setDialog(TalnovioCharacter.MUELLA, 0, new String[] {
				"I am Muella Mediciya, PhD in Mage Chemistry from the University of Weneria; former researcher at Platinum Glass, now working here in Platinum Mansion's lab; a 31 year-old woman with white hair wearing her favorite pairs of jeans and"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Oh wow. I'm Trincella Yunezcov."
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"Concise. I like it."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"So, first thing's first... mage chemistry?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"How the metals that make up mage can be applied to processes and how mage affects our bodies.",
				"10 years of the stuff and I'm still not tired of it!"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"It's great to hear you've found a great hobby."
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"Hobby? It's more serious than that!",
				"I spend many hours a day experimenting with new and novel things,",
				"hence why I need a steady supply of unique stuff from outside of the mansion.",
				"And James is getting in the way of that... but those are the rules, so, oh well..."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Why did you mistake me for a delivery woman?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"I hold onto hope that one day James reverts his decision and allows the delivery straight to my door.",
				"But it seems like my most recent order is somewhere else, as per the 'backup' plan I give to them.",
				"...I would really much appreciate it if you could fetch it for me, since I like to stay busy in here."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Sure."
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"Thank you very much!",
				"The package should be just outside the mansion's property, near our backyard."
		});
		
		// The key goes into the inventory before Muella's line about it, so it is already held
		// when that line shows.
		GameGUI.addToInventory(MiscItem.RUSTY_KEY);
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"You'll need this key to reach it from the inside."
		});
		
		// Marks the scenario inactive before finishing; no package scenario is activated here.
		active = false;
		GameGUI.scenarioDone();
		
	}

}
