/*
 * Defines Little Sister's turn in the gift scenarios. gifting plays a talk where Trincella hints
 * for a gift and is turned down, and ochiryComments plays Ochiry's remarks on it. The constructor
 * passes the replacement scenario and Little Sister to GiftScenario. It makes the scenario active
 * only while she is not yet recorded as gifted.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

@Progress(Status.POSE)
public class LittleSisterGiftScenario extends GiftScenario {

	public LittleSisterGiftScenario(StoryScenario replacementScenario) {
		
		super(replacementScenario, TalnovioCharacter.LITTLE_SISTER, null, 1);
		
		// Evaluated once, when the object is built; later changes to the gifted record don't
		// update active from within this class.
		active = !ScenarioData.isCharacterGifted(TalnovioCharacter.LITTLE_SISTER);
	}

	@Override
	protected boolean gifting(int scenarioIndex) {
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Hey, Little Sister, have you noticed something about these parts?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"That's it's getting hotter? Of course I have!",
			"I can't sleep because I'm baking alive in my tent!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"No, not that.",
			"It's kind of strange, but the people around here are... very random gift givers.",
			"Where I'm from, people tend to hold onto their belongings a little more..."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Well, 'welcome to West Talnovio, the land of generosity and opportunity!'",
			"...at least for some people..."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"For some people?",
			"...are you... 'some people,' by any chance?"
		);
		
		GameGUI.scenarioWait(2000);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Expecting something from me? Are you kidding me?",
			"Who do you think I am? Santa Claus? You know how poor I am!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Oh my... I don't know what got into me.",
			"Apologies, Little Sister... I got really... entitled there for some reason."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"It's alright, but be sure to keep it in check.",
			"The only people who are entitled to anything are welfare recipients.",
			"Like... moi~!",
			"Anyway, see you later, Trincella!"
		);
		
		// Returns false after the refusal; no item is handed over anywhere in this method.
		return false;
	}
	
	@Override
	protected void ochiryComments() {
		
		// Remarks only; nothing here touches inventory or scenario state.
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Beggars aren't really producers, Trincy."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Maybe one day she'll gift me something for my kindness."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Don't count on it."
		);
	}
}
