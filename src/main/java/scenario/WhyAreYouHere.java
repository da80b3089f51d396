/*
 * Plays a fixed two-character conversation at a map zone and marker. The constructor hands the
 * title, zone and marker to StoryScenario. run then drives GameGUI in a set order: set the
 * background to null, assign the player and other character, queue each dialog in speaking order,
 * and finally clear the active flag and report completion.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class WhyAreYouHere extends StoryScenario {

	/**
	 * Pinned so serialized instances keep a matching version id when this class is recompiled.
	 */
	private static final long serialVersionUID = -9023293030076496770L;

	public WhyAreYouHere() {
		// The last constructor argument is passed as null.
		super("Why are you here?", MapZone.WEBERNOK_EASTERN_CAMP, MapMarker.TALK, null);
	}

	@Override
	public void run() {
		// The background and both characters are set before any dialog is queued.
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
		// Each call takes the speaker and an array of lines. Calls alternate between the two
		// characters, so the order of these calls is the order of the conversation.
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] { "So what are you doing here?" });
		GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] { "This is my home!" });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] { "Really? Looks like a temporary camp..." });
		GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] { "Oh please! Do you know how expensive housing is around here for a broke girl like me?", "The houses in Luxmaria are over 25 million wage!" });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] { "You don't have to live there. You could get some cheap land where I'm from.", "And then you can build a frugal house and own it completely." });
		GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] { "Yeah. Northerner stuff.", "Well I want a house with air conditioning, running water, and electricity!", "Getting all of that stuff out there and putting it together would cost more than buying an already built one!" });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] { "One step at a time. If I lived in a tent, I would probably first want brick walls...", "My home town has many skillful masons. They can build you a small home in a day or two." });
		GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] { "Didn't you hear me? I'm poor!", "I have absolutely no savings. Your 100 wage actually made my day." });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] { "Oh my. Then maybe you should find a husband." });
		GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] { "Gah... the 'H' word! I don't want to hear it! I want to be free!" });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] { "Free to live in a tent in the middle of nowhere?" });
		GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] { "Yeah! Now do you understand why I live here?" });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] { "I now do." });
		// active is cleared before scenarioDone, so the scenario is already marked finished when
		// GameGUI is told it ended.
		active = false;
		GameGUI.scenarioDone();
	}

}
