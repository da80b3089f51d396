/*
 * Plays a fixed exchange in which Trincella and Israel, shown together as the duo player
 * character, name the area. The scene is set up first, then the dialogue runs with no branching,
 * and finally the scenario deactivates itself and calls scenarioDone.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class E extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public E() {
		super("E", MapZone.WEBERNOK_E, MapMarker.TALK,null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		// The partner is set on DuoTrincella before the duo becomes the player character, so the
		// duo displayed pairs Trincella with Israel.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		// No separate other character is shown; both speakers in this scene belong to the duo.
		GameGUI.setOtherCharacter(null);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Hmm... what should I call this area?"
		);
		GameGUI.setDialog(TalnovioCharacter.ISRAEL,
			"You've been drawing maps?"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"I started when you last took a break. I was a little worried " +
			"I'd get lost while looking for food.",
			"Anyway, the last area we were in I called \"Webernok Eastern " +
			"Outpost.\""
		);
		GameGUI.setDialog(TalnovioCharacter.ISRAEL,
			"How do you know there's a western outpost?"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"I don't, but we're on the eastern side of these woods, so I " +
			"figured why not.",
			"Hmm... should I call this place the western outpost? But what " +
			"if there is a western outpost?"
		);
		GameGUI.setDialog(TalnovioCharacter.ISRAEL,
			"Ehh..."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"\"Ehh?\" Oh, perfect!"
		);
		GameGUI.setDialog(TalnovioCharacter.ISRAEL,
			"What?"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"That name perfectly describes this area as one that causes " +
			"confusion on what to name it.",
			"I'll go with... 'E!' Thanks, hon!"
		);
		GameGUI.setDialog(TalnovioCharacter.ISRAEL,
			"I think there are... more precise names we could use."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Oh, please. I'm not a professional; I'm doing this for us."
		);
		// Cleared before scenarioDone so the scenario is inactive once completion is reported.
		active = false;
		GameGUI.scenarioDone();
	}
}
