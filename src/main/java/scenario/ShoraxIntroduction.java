/*
 * Plays a short talk between Ochiry and Trincella about the Shorax Thieves, then ends by calling
 * scenarioDone with the Webernok quarry zone. The scene is reset first, with Duo Trincella as the
 * player, Ochiry as her partner and no other character. Unlike most scenarios here, it never
 * clears the active flag.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapZone;

@Progress(Status.POSE)
public final class ShoraxIntroduction extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public ShoraxIntroduction() {
		// Only a name is passed to the parent, with no map zone, marker or character.
		super("Shorax Introduction");
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		// A null other character leaves only the duo on screen during this talk.
		GameGUI.setOtherCharacter(null);

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"Are you alright?"});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Yes, I am. He wasn't very tough.", 
				"But why did he attack me?"});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"...he's actually a part of the Shorax Thieves."});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"How do you know?"});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"Orange is the color of the Shorax, of course."});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Orange, huh?"});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"Oh! B-but! Anyone can wear orange... it's a very pretty color.", 
				"I'd say it's my favorite, really."});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Orange, got it.", 
				"I hope the rest of the guys are as easy as him. Then getting back Israel won't be as hard."});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"Yeah... yeah, that's the spirit! Let's focus on getting Israel back."});
		
		// The zone argument is what sets this ending apart from the no-argument scenarioDone()
		// calls in the other scenarios.
		GameGUI.scenarioDone(MapZone.WEBERNOK_QUARRY);
	}

}
