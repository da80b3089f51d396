/*
 * A note found in the Webernok corridor. run shows a black screen and reads the letter in three
 * parts, each preceded by a three-second pause. Every part is attributed to the UNKNOWN speaker,
 * so the writer is named only by the signature in the last line. The scene then clears active and
 * finishes.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/** 
 * A letter from Uka asking her sister to retire and come live with her.
 */
@Progress(Status.POSE)
public final class ComeToMe extends StoryScenario implements NoAmbientScenario {

	private static final long serialVersionUID = 1L;
	
	public ComeToMe() {
		super(
			"Letter",
			MapZone.WEBERNOK_CORRIDOR,
			MapMarker.NOTE,
			null
		);
	}

	@Override
	public void run() {
		
		TalnovioScenario.blackScreen();
		
		GameGUI.scenarioWait(3000);
		// The speaker is kept in a local so that all three dialog calls use the same one.
		TalnovioCharacter unknown = TalnovioCharacter.UNKNOWN;
		GameGUI.setDialog(
			unknown,
			"Dear sis, I hope you read this. This guy told me that he knows where you are.",
			"Please come back to me. What you're doing is too dangerous.",
			"You told me you've been killing people my entire life. Okay.",
			"24 years. That's a damn long time! Surely you can't do this forever?",
			"Some day some guy is going to get the best of you and I'll never see you again.",
			"I don't want that. It's lonely out here as it is.",
			"But at least it's not a lonely world, because I know you're out there. Somewhere."
		);
		GameGUI.scenarioWait(3000);
		GameGUI.setDialog(
			unknown,
			"You're 44 now. So don't you have some savings or something?",
			"I know you're not like dad. So please, just retire and come to me. You know where I am.",
			"Even if you don't have much, I've gotten used to living off-grid.",
			"It might even be preferable since you're tangled in so many things."
		);
		GameGUI.scenarioWait(3000);
		GameGUI.setDialog(
			unknown,
			"Don't make me wait any longer. Or else I might get off my ass and do something.",
			"--Uka"
		);
		
		active = false;
		GameGUI.scenarioDone();
	}

}
