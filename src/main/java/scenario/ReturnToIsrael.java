/*
 * Plays a scripted return scene as one sequence of GameGUI calls: an opening wait, Trincella's
 * greeting, a fade into her talk with Israel, then a second fade where the pair appears as the
 * combined duo character. One exchange depends on the inventory's cake count. The scene then
 * grants 1500 EXP, waits again and ends by passing WEBERNOK_CORRIDOR to scenarioDone. The partner
 * stored on DuoTrincella is static and other scenarios change it, so this scene sets it to Israel
 * itself instead of relying on whatever an earlier scene left.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import item.ItemData;

/**
 * Trincella returns to Israel with apples. Grants 1500 EXP.
 */
@Progress(Status.POSE)
public final class ReturnToIsrael extends StoryScenario {

	/**
	 * Fixed serialization version, so saved instances stay readable as long as the field layout is
	 * unchanged.
	 */
	private static final long serialVersionUID = -8540816606856394267L;

	/**
	 * Constructor.
	 */
	public ReturnToIsrael() {
		// Uses the name-only constructor form, so unlike the other scenes here no map zone, marker
		// or character is passed.
		super("Return to Israel");
	}

	@Override
	public void run() {
		// Passes null to the background and both character slots before the first wait, so the
		// scene starts from the same settings whatever the previous scene left.
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(null);
		GameGUI.setOtherCharacter(null);
		GameGUI.scenarioWait(4000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"I'm back, hon!" });
		GameGUI.doFadeTransition();
		GameGUI.setGameBackground(null);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Are you feeling any better?" });
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
				"No, I'm still tired..." });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Really? After you've been resting for an hour?" });
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
				"I'm sorry, Trincella..." });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"It's alright, because you can rest a little more.",
				"Look, I found us apples! Oh, they look so tasty!",
				"I'll let you have the larger ones. You look like you could use them." });
		GameGUI.doFadeTransition();
		GameGUI.setGameBackground(null);
		// The duo's static partner is set before DUO_TRINCELLA becomes the player character, so
		// the duo pairs Trincella with Israel. RobberyDejaVu sets this same field to Ochiry. The
		// other slot is then given null, since Israel is already part of the duo.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(null);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Now are you feeling better?",
				"I have some apples left over if you'd like them." });
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
				"No thanks, I'm feeling better.",
				"Sorry for making you go out of your way to find these." });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"It's alright. I did a lot of fun things around here.",
				"I climbed some cliffs, cut some some thorn bushes, oh, and I also met this woman." });
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
				"A vagrant?" });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"She didn't look like one, no. And she was very friendly.",
				"Although she really needed money. She made me buy a rope I needed off of her.",
				"Oh, I almost forgot, I baked some cakes along the way! That was fun!" });
		// Any positive cake count picks the offer branch; a count of zero or less plays the
		// ate-it-all lines instead.
		if (ItemData.getInventory().getCakeQuantity() > 0) {
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
					"I have some extra if you want!" });
			GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
					"N-no thank you, I'm full." });
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
					"You sure? Alright." });
		} else {
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
					"...unfortunately, I ate it all up. Sorry, how inconsiderate...",
					"I know how much you like cake." });
			GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
					"No, it's alright. The apples were more than enough." });
		}
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Are you ready to go on? We still have lots of walking to do." });
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
				"How much walking?" });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Hmm... well, we've been walking for six days already...",
				"...so we're half way there! Only 120 more kilometers to go!" });
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] { "Ohh..." });
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Cheer up, hon! That just means you get to spend more time with me!" });
		// The reward is added before the closing wait and before scenarioDone. Among these scenes,
		// this is the only scenarioDone call given a zone, WEBERNOK_CORRIDOR.
		GameGUI.addEXP(1500);
		GameGUI.scenarioWait(3000);
		GameGUI.scenarioDone(map.MapZone.WEBERNOK_CORRIDOR);
	}
}
