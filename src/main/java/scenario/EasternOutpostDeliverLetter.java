/*
 * Supplies the scenes for delivering the small doll toy letter in zone E by overriding the two
 * hooks of LetterDeliveryScenario: one for handing the letter over and one for when the letter is
 * not active. The base class receives the zone and letter in the constructor and is what calls
 * these hooks. The delivery scene swaps characters midway so the duo can talk alone at the end.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapZone;

import objective.Letter;

@Progress(Status.DRAFT)
public final class EasternOutpostDeliverLetter
		extends LetterDeliveryScenario {

	private static final long serialVersionUID = 1L;

	public EasternOutpostDeliverLetter() {
		super(MapZone.WEBERNOK_E, Letter.SMALL_DOLL_TOY);
	}

	@Override
	protected void deliverLetter() {
		GameGUI.setGameBackground(null);
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_PORKY);
		GameGUI.setDialog(TalnovioCharacter.NS_PORKY,
			"Ah! There is is!"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Hm?"
		);
		GameGUI.setDialog(TalnovioCharacter.NS_PORKY,
			"My package! Finally!"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Oh, are you the man who's expecting... \"small doll toy\"?"
		);
		GameGUI.setDialog(TalnovioCharacter.NS_PORKY,
			"It's not a toy, it's a collectable! Give it here, I'll show you!"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Ah, I see, collecting them is your fun hobby."
		);
		GameGUI.setDialog(TalnovioCharacter.NS_PORKY,
			"No way! Just to resell."
		);
		// This overload passes 2000 along with the line, the same value later given to
		// scenarioWait.
		GameGUI.setDialog(TalnovioCharacter.NS_PORKY, 2000,
			"These mystery boxes are very expensive, but I can recoup my " +
			"losses and a lot more if I...!"
		);
		GameGUI.setDialog(TalnovioCharacter.NS_PORKY,
			"I GOT IT!! I GOT ONE!!"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Got what?"
		);
		GameGUI.setDialog(TalnovioCharacter.NS_PORKY,
			"The limited edition second edition gold-plated factory " +
			"defect version!",
			"These are SO RARE you'd never believe...!",
			"I'M RICH!"
		);
		// Removes the recipient before the pause so the closing lines are between Trincella and
		// Israel only.
		GameGUI.setOtherCharacter(null);
		GameGUI.scenarioWait(2000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"See, hon? He was so happy once he opened that package."
		);
		GameGUI.setDialog(TalnovioCharacter.ISRAEL,
			"A little... too happy. Only children should collect those toys."
		);
	}

	@Override
	protected void letterNotActive() {
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(null);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Someone around here is waiting for a package.",
			"But I have nothing to deliver here yet."
		);
	}
}
