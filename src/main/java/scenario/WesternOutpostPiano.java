/*
 * The piano in the western outpost, which reuses the shared piano scenario and supplies only the
 * reaction when the player keeps hitting keys.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import java.awt.EventQueue;

import map.MapZone;

@Progress(Status.POSE)
public class WesternOutpostPiano extends PianoScenario {

	private static final long serialVersionUID = 1L;

	public WesternOutpostPiano() {
		super(MapZone.WEBERNOK_WESTERN_OUTPOST);
	}

	@Override
	protected void pianoAnnoying() {
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "...you really like hitting the keys, hm?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I like the sound it makes!");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "It sounds even better if you play a song on it.");
		
		// restoreHUD is queued on the AWT event thread instead of being called directly, so it
		// runs after the dialog calls and after any events already waiting.
		EventQueue.invokeLater(this::restoreHUD);
	}

}
