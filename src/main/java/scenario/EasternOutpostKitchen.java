/*
 * Adapts KitchenScenario to the outpost camp oven with a cook who asks for a birthday cake.
 * cakeRequestIntro plays the request and sets active, cakeRequestFulfillment takes the cake from
 * the player while the cook thanks her, and bakeCake is overridden so that, until the request is
 * completed, any cake baked becomes the request.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.Cake;

import map.MapZone;

@Progress(Status.POSE)
public final class EasternOutpostKitchen extends KitchenScenario {

	private static final long serialVersionUID = 1L;

	public EasternOutpostKitchen() {
		super(MapZone.WEBERNOK_EASTERN_OUTPOST,
				  Oven.CAMP_OVEN, null);
	}

	@Override
	protected void cakeRequestIntro(Cake cakeRequest) {
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_COOK);
		GameGUI.setDialog(TalnovioCharacter.NS_COOK,
			"Damn, I lost!"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"So that means I can use this kitchen."
		);
		GameGUI.setDialog(TalnovioCharacter.NS_COOK,
			"No, absolutely not!",
			"Whenever one of you morons come in here, you leave a huge " +
			"mess that I have to clean up!",
			"None of you know how to cook a single thing, so stop trying."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"But sir, I'm different."
		);
		GameGUI.setDialog(TalnovioCharacter.NS_COOK,
			"How so?"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Well, first of all, I don't think I'm a moron.",
			"And second, I bake cakes in my free time. I know a thing or " +
			"two about keeping a clean kitchen and baking something tasty!"
		);
		GameGUI.setDialog(TalnovioCharacter.NS_COOK,
			"Oh really?",
			"Well... it is my birthday today, and I don't remember the last " +
			"time someone baked me a cake..."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"So may I bake you one, sir?"
		);
		GameGUI.setDialog(TalnovioCharacter.NS_COOK,
			"Ah, no... that was just... something I blurted out.",
			"You don't need to, and I don't want you to, anyway."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Please, sir! I'd like to make your birthday special."
		);
		GameGUI.setDialog(TalnovioCharacter.NS_COOK,
			"...alright, but don't make a mess, because YOU'LL be " +
			"cleaning it up if you do!",
			"I'm going on break."
		);
		active = true;
	}

	@Override
	protected void cakeRequestFulfillment(Cake cakeRequest) {
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_COOK);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Here you go, sir! As promised, a birthday cake, without a mess."
		);
		GameGUI.setDialog(TalnovioCharacter.NS_COOK,
			"Really? I... wasn't expecting you to come through on that."
		);
		// The cake is taken out of the player's hand and its inventory count changed by -1, before
		// the cook's thanks.
		GameGUI.setPlayerItem(null);
		GameGUI.addToInventory(cakeRequest, -1);
		GameGUI.setDialog(TalnovioCharacter.NS_COOK,
			"Thank you very much, missus! Maybe some of the others would " +
			"like a celebration around here..."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"That sounds lovely!"
		);
		GameGUI.setDialog(TalnovioCharacter.NS_COOK,
			"Since you've proved that you make good on your promises, feel " +
			"free to use the kitchen here.",
			"And sorry for being rude earlier."
		);
	}

	@Override
	public Cake bakeCake() {
		Cake c = super.bakeCake();
		//until the request is done, any baked cake counts as the request
		if(!isCakeRequestCompleted() && c != null)
			setCakeRequest(c);
		return c;
	}
}
