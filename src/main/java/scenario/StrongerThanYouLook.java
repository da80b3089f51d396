/*
 * Plays a long talk at the Webernok western outpost in which Trincella asks Ochiry about carrying
 * her, and the two move on to hypotheticals. run() follows the same pattern as its siblings. It
 * resets the background, makes Duo Trincella the player with Ochiry as partner and no other
 * character, and issues the dialog lines in order. It then clears the active flag and calls
 * scenarioDone().
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class StrongerThanYouLook extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public StrongerThanYouLook() {
		// The outpost zone is shared with SheFlies, and both use the talk marker. This one passes
		// no character.
		super("Stronger than You Look", MapZone.WEBERNOK_WESTERN_OUTPOST, MapMarker.TALK, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		// The partner must be chosen before setPlayerCharacter makes the duo the player.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		// The other-character slot is nulled so that a character left over from an earlier scene
		// does not stay on screen.
		GameGUI.setOtherCharacter(null);

		// Each setDialog call gives one speaker an array of lines. The calls run in source order,
		// so reordering them reorders the conversation.
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Hey, Ochiry?"});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"Yeah?"});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Did you really carry me all the way from that hole to the abandoned shack?"});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"Yes."});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Really?"});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"Yep, because I remember every moment of it.", 
				"It was a lot of work, because... you were a little heavy,", 
				"for me, I mean! Nothing else."});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"I know what you're talking about.", 
				"I think I weigh about 65 kilos, and carrying me a half a kilometer... I couldn't do that."});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"But I could, and I did."});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Yes, you have nothing to prove. It's not like you had a wheelbarrow or something.", 
				"I just guess you're stronger than you look. How do you pull it off? What exercise do you do?"});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"I don't know. I don't go to the gym or anything. Sleeper build?"});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Or maybe you gained temporary strength when you saw me out in the open defenseless."});
		
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"I think that's more plausible."});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"I wish I could get temporary strength when my emotions are high."});
		
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"Maybe you did fighting Little Sister?"});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"I sure hope not, else I'll be powerless if Israel is really in trouble..."});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"Hmm... really in trouble... as in being forced to follow orders..."});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"...by a more powerful man? I might join him, or worse..."});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"...by another woman?"});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Well, in that case, all hell will break loose."});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"That's what I'm talking about!"});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"But I'm still going to hope first that Israel is safe and sound somewhere."});

		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"Of course, just hypotheticals..."});
		
		// Clearing the flag comes just before scenarioDone(), as in the other talk scenarios.
		this.active = false;
		GameGUI.scenarioDone();
	}

}
