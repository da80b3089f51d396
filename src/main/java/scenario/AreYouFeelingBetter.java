/*
 * A talk scene at the Webernok western outpost in which Ochiry checks on Trincella. The player
 * slot holds the combined DUO_TRINCELLA figure, with Ochiry attached to it through DuoTrincella,
 * and the separate other-character slot is emptied. Before each line, setPose calls change the
 * pose of the character about to speak or react, so each pose call must stay ahead of the dialog
 * it belongs to. The scene ends by clearing active and reporting completion.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.COMPLETE)
public class AreYouFeelingBetter extends StoryScenario {

	private static final long serialVersionUID = 1L;
	
	public AreYouFeelingBetter() {
		super(
			"Are You Feeling Better?",
			MapZone.WEBERNOK_WESTERN_OUTPOST,
			MapMarker.TALK,
			null
		);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		// Ochiry is attached to the duo figure here, before that figure is placed in the player
		// slot, instead of being given the other-character slot.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(null);
		// The five integers are passed straight to setPose. The same values are used again later
		// to return Trincella to this opening pose.
		GameGUI.setPose(TalnovioCharacter.TRINCELLA, 1, 0, 1, 0, 0);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 1, 0, 0, 0);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Hey, Trincella, are you feeling better?"
		);
		GameGUI.setPose(TalnovioCharacter.TRINCELLA, 3, 0, 1, 0, 0);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"I am. Sorry for earlier, though. My mother always said that big girls don't cry."
		);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 3, 2, 0, 0, 0);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Oh please, most people in your shoes would do way more than just cry."
		);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 1, 0, 0, 0);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"You're being really strong about this, Trincella, and Israel's going to appreciate it!"
		);
		// First arguments in the 259 to 261 range appear only at three points in this scene,
		// around the lines about how Israel would react.
		GameGUI.setPose(TalnovioCharacter.TRINCELLA, 260, 0, 1, 0, 0);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"He might. If he were in my shoes, he wouldn't cry."
		);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 261, 3, 0, 0, 0);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Seriously? Because he's a guy, right? You never know."
		);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 2, 0, 0, 0, 0);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Maybe he's cowarding in a corner somewhere."
		);
		GameGUI.setPose(TalnovioCharacter.TRINCELLA, 259, 1, 1, 0, 0);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"He is not a coward. He wouldn't do that."
		);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 3, 1, 0, 0, 0);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Oh, okay, okay! Sorry."
		);
		// Both characters go back to their opening poses together before Ochiry changes the
		// subject.
		GameGUI.setPose(TalnovioCharacter.TRINCELLA, 1, 0, 1, 0, 0);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 1, 0, 0, 0);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"So in his case, he definitely would be able to hold it together."
		);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 2, 0, 0, 0);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Right now, he's probably taking on 10 Shorax at a time."
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"I hope not. I just hope he's safe."
		);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 1, 0, 0, 0);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Right, right... well, anyway, he's still going to appreciate you coming to find him."
		);
		
		active = false;
		GameGUI.scenarioDone();
	}

}
