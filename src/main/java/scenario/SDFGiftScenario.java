/*
 * Supplies the lines for a gift exchange where the speaker held in the inherited otherCharacter
 * field offers Trincella something from the SDF_GIFT collection. gifting receives a variant index,
 * plays one of five dialog variants and always returns true. Ochiry's comments are turned off for
 * this gift through isPlayOchiryComments.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.ItemCollectionSet;

@Progress(Status.POSE)
public final class SDFGiftScenario extends GiftScenario {

	/**
	 * Uses the constructor form without a character. The count 5 lines up with the cases 0 to 4
	 * handled in gifting.
	 */
	public SDFGiftScenario(StoryScenario replacementScenario) {
		super(replacementScenario, ItemCollectionSet.SDF_GIFT, 5);
	}

	@Override
	protected boolean gifting(int scenario) {
		// An index outside 0 to 4 falls to default, which plays no dialog yet still returns true.
		switch (scenario) {
		case 0:
			GameGUI.setDialog(otherCharacter, new String[] {
					"Whoa, you're looking fine! Your hair is perfect." });
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
					"Oh, yes! Just some soap and air-drying." });
			GameGUI.setDialog(otherCharacter, new String[] {
					"I'd unclog all of the pipes in the world for you!" });
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
					"...so I can take showers?" });
			GameGUI.setDialog(otherCharacter, new String[] {
					"Uhh... yeah!",
					"How about you take this, missus? I'd best get going...!" });
			break;
		case 1:
			GameGUI.setDialog(
					otherCharacter,
					new String[] {
							"Need some help getting around, missus? I know this place like the back of my hand." });
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
					"No thank you, sir, I have a map." });
			GameGUI.setDialog(
					otherCharacter,
					new String[] {
							"Oh, alright, maybe I could offer help another way.",
							"Please, take this." });
			break;
		case 2:
			GameGUI.setDialog(otherCharacter, new String[] {
					"It's dangerous to go alone! Take this." });
			break;
		case 3:
			GameGUI.setDialog(otherCharacter, new String[] {
					"What a nice dress! Blue is my favorite color." });
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
					"I could tell. You're covered in it." });
			GameGUI.setDialog(otherCharacter, new String[] {
					"It's for the service, you know.",
					"Oh, that reminds me, I actually have some extra rations here...",
					"...I think they'd be happy in the hands of such a nice woman!" });
			break;
		case 4:
			GameGUI.setDialog(otherCharacter, new String[] {
					"Can I get your number?" });
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
					"175 cm!" });
			GameGUI.setDialog(otherCharacter, new String[] {
					"Huh? I meant your phone number." });
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
					"Sorry, I don't have a phone." });
			GameGUI.setDialog(
					otherCharacter,
					new String[] {
							"What? Everyone has a phone! Unless you had to sell it or something...",
							"You sound like you're going through a rough time. Here, take this." });
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	protected boolean isPlayOchiryComments() {
		// Returning false is paired with ochiryComments below, which has no dialog and throws
		// UnsupportedOperationException if called.
		return false;
	}

	@Override
	protected void ochiryComments() {
		throw new UnsupportedOperationException();
	}

}
