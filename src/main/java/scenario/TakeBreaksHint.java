/*
 * Plays a hint conversation at the Platinum consulate in which an engineer points the player
 * toward the map and reminds them to take breaks. The reminder includes the current session
 * playtime statistic. The scene is reset to Trincella with the engineer, the dialog lines are
 * issued in order, and then the active flag is cleared and scenarioDone() is called.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

import stats.PlaytimeStat;

@Progress(Status.POSE)
public final class TakeBreaksHint extends StoryScenario {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Hint scenario reminding the player to take breaks while playing.
	 */
	public TakeBreaksHint() {
		// The hint marker and the "Get a Hint" name go together. The engineer's dialog refers to
		// the player's map showing a hint icon.
		super("Get a Hint", MapZone.PLATINUM_CONSULATE, MapMarker.HINT, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		// The engineer is the other character for the whole scene, including lines where he speaks
		// several times in a row.
		GameGUI.setOtherCharacter(TalnovioCharacter.WS_ENGINEER);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Oh, hello... when did you come in? I didn't see you."});

		GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]
				{"Just a couple of seconds ago. People tend to pop in unannounced in here.", 
				"The door is very light, and its hinges are creek-proof.", 
				"You know why? I was the one who installed the door to this place.", 
				"Mr. Platinum called upon me to ensure that the consulate staff won't be distracted by creeky, slamming doors.", 
				"He made the right choice, since it's what I hold a bachelors in."});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Making quiet doors?"});

		GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]
				{"No! In material science.", 
				"I made my own proprietary lubricant and wood to make the quietest door in the world!", 
				"If you ever need your own special stuff for your hinges or doors, be sure to find me."});

		GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, 0, new String[]
				{"On your map, I appear as a 'hint' icon. And when you hover over it, the tooltip should say \"Get"});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Yes, yes sir... sure, I know."});

		GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]
				{"Alright. Want another hint? Remember to take breaks during long video gaming sessions."});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"I don't play video games, sir."});

		GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]
				{"But plenty of people do, and plenty of people don't take breaks during long gaming sessions.", 
				"It's alright to close the game when you've saved your progress. You can come back at any time.", 
				"Do some chores. Cook some dinner. Maybe have a nice walk outside."});

		// The %s placeholder is filled with the value of the session playtime statistic at the
		// moment this line is built. The text therefore changes with how long the current session
		// has run, and the value is converted to text through String formatting.
		GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]
				{"But don't play for %s straight!".formatted(PlaytimeStat.SESSION.getValue())});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"...that's oddly specific, but, yes, I agree sir. I love going on sunny walks.", 
				"I'll pass this wisdom... onto my future boys, since video games are a boy thing, right?"});

		GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]
				{"In some genres, yes, but tell your girls too.", 
				"They tend to like puzzle games more, I've heard. Like number matching ones."});

		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
				{"Okay, I'll tell them too."});

		GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]
				{"Anyway, what I was here to do: use that big map to find Missus Pormiya!"});
		
		// The flag is cleared before handing back to GameGUI, as in the other talk scenarios.
		this.active = false;
		GameGUI.scenarioDone();
	}
}
