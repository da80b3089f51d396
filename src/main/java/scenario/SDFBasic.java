/*
 * Plays a fixed conversation between the duo of Trincella and Israel and an NS_BASIC soldier in
 * WEBERNOK_PASS. Setup runs in a set order: the duo's static partner is set to Israel, the duo
 * becomes the player character and the soldier fills the other slot. Every line then plays in
 * sequence, and the scene deactivates itself before ending.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * An SDF soldier warns Trincella and Israel about a nearby camp.
 */

@Progress(Status.POSE)
public final class SDFBasic extends StoryScenario {

	private static final long serialVersionUID = 2410631309703925184L;

	/**
	 * Constructor.
	 */
	public SDFBasic() {
		// Ties the scene to WEBERNOK_PASS with a TALK marker. The character argument is null even
		// though NS_BASIC speaks, so the soldier is put on stage only by the setOtherCharacter
		// call in run.
		super("SDF Basic", MapZone.WEBERNOK_PASS, MapMarker.TALK, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_BASIC);
		GameGUI.setDialog(TalnovioCharacter.NS_BASIC, new String[] {
				"Hello you two, what are you doing here?" });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"We're just passing through. Why do you ask?" });
		GameGUI.setDialog(TalnovioCharacter.NS_BASIC, new String[] {
				"You're passing close to an SDF camp.",
				"You're not in restricted territory just yet, but you might be if you keep walking northeast." });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Oh, we're going west, so it shouldn't be a problem." });
		GameGUI.setDialog(TalnovioCharacter.NS_BASIC, new String[] {
				"Good, because it's less dangerous west." });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"I've heard that these woods are dangerous, but all I've had to deal with are thorn bushes." });
		GameGUI.setDialog(TalnovioCharacter.NS_BASIC, new String[] {
				"Same here. We're on the lookout for people like drug smugglers and escaped convicts...",
				"but I haven't seen or heard about any out here." });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"That's good. Have a good day, sir." });
		GameGUI.setDialog(TalnovioCharacter.NS_BASIC, new String[] {
				"You too." });
		// As in the other talk scenes, active is cleared before scenarioDone is called.
		active = false;
		GameGUI.scenarioDone();
	}
}
