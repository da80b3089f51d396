/*
 * Plays a fixed talk about fairy rings between Trincella, as the plain player character, and
 * Samara. Alice cuts in for one line, though she is never placed in a character slot. The scene
 * runs straight through with no branches, then clears its active flag and ends.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * Samara explains fairy rings to Trincella.
 */

@Progress(Status.POSE)
public class SamaraFairyRings extends StoryScenario {

	private static final long serialVersionUID = 0x01;

	/**
	 * Constructor.
	 */
	public SamaraFairyRings() {
		// Binds the scene to PLATINUM_FAIRY_RING_1 with a TALK marker and Samara as its character.
		// run also puts Samara in the other slot.
		super("Fairy Rings...", MapZone.PLATINUM_FAIRY_RING_1, MapMarker.TALK,
				TalnovioCharacter.SAMARA);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.SAMARA);
		GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[] {
				"Oh, a fairy ring! I love those." });
		GameGUI.setDialog(
				TalnovioCharacter.TRINCELLA,
				new String[] { "Oh, that's what they're called? I just referred to them as mushroom circles." });
		GameGUI.setDialog(
				TalnovioCharacter.SAMARA,
				new String[] {
						"These have been planted by fairies, so they're way more special than just a circle of mushrooms.",
						"Each unique circle grants you one wish." });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Really?" });
		GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[] {
				"Yes. Just step inside and wish for something.",
				"I always wish to knit better dolls. And look at me now!",
				"Alice always wishes for boyfriends." });
		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[] {
				"I do not! I use my wishes for better things." });
		// This is the only call here that uses the setDialog overload taking an extra int, 500.
		// Its text stops mid-sentence, and Samara's next line cuts in.
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, 500, new String[] {
				"Well... I wish" });
		GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[] {
				"Don't tell me! Think about it in the circle." });
		active = false;
		GameGUI.scenarioDone();
	}
}
