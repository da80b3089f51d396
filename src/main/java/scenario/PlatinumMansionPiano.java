/*
 * Plays the Platinum music room's reaction to the player's piano playing. The constructor ties the
 * scenario to PLATINUM_MUSIC_ROOM through PianoScenario, and the overridden pianoAnnoying hook
 * supplies a fade followed by a short exchange with the mansion musician.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapZone;

@Progress(Status.POSE)
public class PlatinumMansionPiano extends PianoScenario {

	private static final long serialVersionUID = 1L;

	public PlatinumMansionPiano() {
		// The zone passed up to PianoScenario decides which music room this piano reaction belongs
		// to.
		super(MapZone.PLATINUM_MUSIC_ROOM);
	}

	@Override
	protected void pianoAnnoying() {
		// The fade runs before the musician is set as the other character, so the portrait change
		// happens during the transition rather than abruptly.
		GameGUI.doFadeTransition();
		GameGUI.setOtherCharacter(TalnovioCharacter.PLATINUM_MUSICIAN);
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_MUSICIAN, "Oh, missus, you must be new around here. I haven't seen you before.", "I came over because of your... unique playing technique.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I like it.");
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_MUSICIAN, "No doubt; we all have our own tastes in music. I like a more... professional style.", "If you're interested, I can teach you a bit about it later.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Oh, how kind of you!");
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_MUSICIAN, "It's one of my services Mr. Platinum has hired me to provide to the residents.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "...but, maybe later.");
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_MUSICIAN, "Any time, missus.");
	}

}
