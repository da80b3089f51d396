/*
 * A follow-up talk at the Webernok eastern camp in which Trincella shows Little Sister the letter
 * from ComeToMe. The constructor names Little Sister as the marker character. run sets the
 * background to null, places Trincella and Little Sister, and plays the exchange in call order,
 * with a one-second pause before Little Sister's first reaction. The scene ends by clearing active
 * and calling scenarioDone.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * Questions related to {@link ComeToMe}
 */
@Progress(Status.POSE)
public class ComeToMeQuestions extends StoryScenario {
	
	private static final long serialVersionUID = 1L;

	public ComeToMeQuestions() {
		super(
			"\"Come to Me\"",
			MapZone.WEBERNOK_EASTERN_CAMP,
			MapMarker.TALK,
			TalnovioCharacter.LITTLE_SISTER
		);
	}

	@Override
	public void run() {
		
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Hey, Little Sister, I found this letter close to your camp.",
			"It was abandoned, and I was wondering if it's addressed to you."
		);
		// A one-second pause between Trincella handing over the letter and the reply, which gives
		// a beat before Little Sister reacts.
		GameGUI.scenarioWait(1000);
		GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "What the hell? Damn it, he scammed me!");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Hm?");
		GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "It was so convincing too... all offical and... politician-y...!");
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA, 
			"I'm sorry to hear that. I assume it's addressed to your sister?",
			"If you like, I can hold onto it and try to find her."
		);
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"If you're taking a grand tour of the entirety West Talnovio, go ahead.",
			"But otherwise, don't bother. You'll never find her."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Can you tell me a little more about her?");
		// One call can hold several lines, including short fragments like the final pair here, all
		// spoken by the same character in sequence.
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"She's my big sister. 20 years my senior. I'm kind of the... backup child.",
			"I don't know much about what happened back then, but apparently it seemed like she was going to die or something.",
			"But no, she pulled through, and found a job-", "...I don't want to get into that."
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Can you tell me a little bit more about her work? Maybe that can help me find her."
		);
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"I said don't bother! She's all over the country!",
			"Doing odd jobs here and there, not even the police can find her.",
			"I don't want to talk about this anymore."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I understand.");
		
		active = false;
		GameGUI.scenarioDone();
	}

}
