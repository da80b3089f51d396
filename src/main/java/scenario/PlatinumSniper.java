/*
 * Runs a one-time talk with the sniper on the Platinum mansion's third floor. The constructor
 * registers the scenario with a title, the zone and a TALK marker. run() sets up both portraits,
 * plays the whole conversation in order, then clears the inherited active flag before calling
 * GameGUI.scenarioDone, so the scene finishes in a single run.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class PlatinumSniper extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public PlatinumSniper() {
		// The arguments are the displayed title, the zone where the scenario sits, and the marker
		// type shown for it.
		super("Platinum Sniper", MapZone.PLATINUM_FLOOR_3, MapMarker.TALK, null);
	}

	@Override
	public void run() {
		// The portraits are set before the dialogue starts, so the sniper and Trincella are both
		// on screen from the first line.
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.PLATINUM_SNIPER);
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_SNIPER, "What are you doing up here?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I'm just looking around. This mansion's really big.", "Is this another terrace? Where I'm from, you'd be lucky to have one.");
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_SNIPER, "No, this is where approved helicopters land.", "For the unapproved... well, that's where I come in. Not to mention the extensive ground coverage.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Oh my, doesn't look like you're easily matched.");
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_SNIPER, "Exactly! No one stands a chance against me up here!");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "...has anyone challenged you...?");
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_SNIPER, "Over 100!");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Really?");
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_SNIPER, "No, I'm kidding.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Killing that many people... only a crazy person would do that.");
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_SNIPER, "I'm not a crazed gunman, I'm an assassin. One's a job and the other's a mental sickness!");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Got it.");
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_SNIPER, "Anyway, I'd best get back to looking out.", "For you, this is not another terrace, it's for helicopters;",
				"I suggest you hang out somewhere else where your chances of getting crushed by a helicopter is closer to 0.");
		// The flag is cleared before scenarioDone is called, so the scenario is already marked
		// inactive by the time control is handed back.
		active = false;
		GameGUI.scenarioDone();
	}

}
