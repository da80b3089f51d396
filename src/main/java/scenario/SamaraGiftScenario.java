/*
 * Supplies Samara's lines for a gift drawn from SAMARA_GIFT, with an introduction that depends on
 * whether ScenarioData already counts Samara as gifted. If she is not yet gifted, gifting plays
 * the intro and returns false. Otherwise it plays a shared opener plus one of two variant lines
 * and returns true. The class also supplies Ochiry's reply when Trincella offers to share.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.ItemCollectionSet;

@Progress(Status.POSE)
public class SamaraGiftScenario extends GiftScenario {

	public SamaraGiftScenario(StoryScenario replacementScenario) {
		// Passes Samara as the gift's character and a count of 2, matching the two variant cases
		// handled in gifting.
		super(replacementScenario, TalnovioCharacter.SAMARA,
				ItemCollectionSet.SAMARA_GIFT, 2);
	}

	@Override
	protected boolean gifting(int scenario) {
		// The intro path returns false rather than true, so the caller can tell that no variant
		// line was played.
		if (!ScenarioData.isCharacterGifted(TalnovioCharacter.SAMARA)) {
			introGift();
			return false;
		}

		GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[] {
				"Oh, Trincella, I have some extra supplies!" });

		// A switch expression picks the second line. Any index other than 0 or 1 throws
		// UnsupportedOperationException while the argument is evaluated, before setDialog runs.
		GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[] { switch (scenario) {
		case 0 -> "I hope one day you'll pick up dollmaking too!";
		case 1 -> "I typically use it for doll clothes, but it might be useful for grown-up clothes too!";
		default -> throw new UnsupportedOperationException();
		} });
		return true;
	}

	private void introGift() {
		GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[] {
				"Hey, Trincella, I've told you that... floating is hard, right?" });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Well, it sure does look hard. I don't think I can do that." });
		GameGUI.setDialog(
				TalnovioCharacter.SAMARA,
				new String[] {
						"You have to be light to do it. I probably won't be able to keep it up later.",
						"So I have to enjoy it while I can!" });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Just like your teenage years." });
		GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[] {
				"Please make it a little easier for me. Take these." });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"For me to carry?" });
		GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[] {
				"No, to have! And don't worry, my sister gives me a big allowance." });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Alright, thanks." });
	}

	@Override
	protected void ochiryComments() {
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Do you want some?" });
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[] {
				"No thanks. What am I going to do with that stuff?",
				"If my clothes are torn I'll just get new ones." });
	}
}
