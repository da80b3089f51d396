/*
 * Plays a fixed ballpit conversation between Trincella and the armored guard, then deactivates and
 * finishes by passing a map zone to scenarioDone. The steps run in one order: set the background
 * and both characters, play every dialog line in sequence, clear active, then report completion.
 * Nothing branches, so each run shows the same text.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class EarnYourTimeInThePit extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public EarnYourTimeInThePit() {
		// Registered in the ballpit zone with a talk marker and null as the fourth argument,
		// unlike constructors that pass a character there.
		super("Earn Your Time In the Pit", MapZone.PLATINUM_BALLPIT,
			MapMarker.TALK, null
		);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.PLATINUM_ARMORED);
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_ARMORED,
			"Are you going into the ballpit?"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Maybe. Are you?"
		);
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_ARMORED,
			"I wouldn't be able to get out again if I did."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"What are you doing here?"
		);
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_ARMORED,
			"I'm security."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"For the ballpit?"
		);
		// Several strings in one setDialog call are consecutive lines from the same speaker; here
		// the guard speaks two.
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_ARMORED,
			"Yes, I'm assigned here.",
			"One time someone pissed in the ballpit and no one was around " +
			"to see who did it."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"...and you need all of that armor?"
		);
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_ARMORED,
			"Only a freak would piss in the ballpit. It's for my own " +
			"protection."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Well, the world really has gone to heck in a handbasket."
		);
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_ARMORED,
			"Or as I like to say, piss in a ballpit.",
			"I remember better times too, when I was a kid; only cool kids " +
			"were allowed in the ballpit.",
			"Not only the pit pissers. Those who weren't worthy too."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"...worthy? So do you think I'm worthy to go into this pit?"
		);
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_ARMORED,
			"To be honest, no, I don't think so. You have to pass The " +
			"Trials to be worthy.",
			"They have been passed down for generations. When my kids are " +
			"old enough, they'll go through the same ones."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"...are you serious?"
		);
		GameGUI.setDialog(TalnovioCharacter.PLATINUM_ARMORED,
			"Yes I am."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Well, then, okay. I'm interested.",
			"I guess once I complete your trials... I could tell my husband " +
			"about it."
		);
		active = false;
		// Uses the overload taking a zone, FOREST_OF_MAGIC, rather than the no-argument form; the
		// ballpit zone given to the constructor is not the one passed here.
		GameGUI.scenarioDone(MapZone.FOREST_OF_MAGIC);
	}
}
