/*
 * Plays a short talk between Trincella and Ochiry at the quarry. Trincella appears as the combined
 * duo character, with Ochiry set as its stored partner and the other slot left null. The dialog
 * runs in a fixed order with no branches, then the scene marks itself inactive and ends.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * Trincella briefly mistakes the quarry for the hole Little Sister led her
 * down.
 */

@Progress(Status.POSE)
public class RobberyDejaVu extends StoryScenario {

	private static final long serialVersionUID = 0x01;

	/**
	 * Constructor.
	 */
	public RobberyDejaVu() {
		// Binds the scene to WEBERNOK_QUARRY with a TALK marker and passes null for the character.
		super("Deja Vu", MapZone.WEBERNOK_QUARRY, MapMarker.TALK, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(null);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Huh?" });
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[] {
				"Hm?" });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Oh, never mind, this isn't the place..." });
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[] {
				"For what?" });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"The hole Little Sister led me down. The quarry kind of looked like it for a bit.",
				"Oh, she is definitely part of the Shorax." });
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[] {
				"Yep. Vile thieves... but let's not think about them too much.",
				"It's more likely that your husband has just run away somewhere, not captured by them or anything." });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Okay..." });
		// The inherited active flag is cleared before scenarioDone is called, so anything that
		// call sets off already sees this scene as inactive.
		active = false;
		GameGUI.scenarioDone();
	}
}
