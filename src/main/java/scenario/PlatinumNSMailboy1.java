/*
 * Plays the mailboy's visit in the Platinum dining room, where he hands the player the letter for
 * Forla. The constructor passes NSMailboy the zone and the Letter.DEAREST_FORLA letter. The
 * overridden intro hook plays a fixed conversation between Trincella and the mailboy. Two branches
 * check ScenarioData for earlier scenarios, so the dialogue refers back only to meetings the
 * player has actually played through.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapZone;

import objective.Letter;

@Progress(Status.POSE)
public final class PlatinumNSMailboy1 extends NSMailboy {

	private static final long serialVersionUID = 1L;

	public PlatinumNSMailboy1() {
		// The zone decides where the mailboy appears, and the letter is the objective the player
		// is given to deliver.
		super(MapZone.PLATINUM_DINING_ROOM, Letter.DEAREST_FORLA);
	}
	
	@Override
	protected void intro() {
		// The background, the player portrait and the other portrait are all set before the first
		// setDialog call, so every line is shown with both speakers on screen.
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_MAILBOY);
		GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, "Hello missus!");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Oh, thank goodness you're alright!");
		GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, "Yes, I'm fine, and everything's fine back at the outpost.", "...I just wish I put up more of a fight with those bad guys.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "A small boy like you shouldn't be confronting adults.");
		GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, "I want to impress the girls, missus!");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "If you're doing that sort of stuff, then you'll be... too impressive.",
				"As a woman, I do not want my man to do excessively dangerous things for his age and experience.",
				"I could never support my husband if he decides to pick up extreme paragliding or join the SDF Royal forces.",
				"(Because at that point, he'd probably be having a midlife crisis...)");
		GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, "But, but...!");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "No buts, little man. Just stick to letter delivery.");
		// This line is added only if the Eastern Outpost mailboy scenario has been played, because
		// it mentions his travels. If it has not, the conversation goes straight to the mailboy's
		// reply.
		if (ScenarioData.isScenarioPlayed(TalnovioScenario.EASTERN_OUTPOST_NS_MAILBOY)) {
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "It's impressive enough that you're traveling Talnovio and meeting so many people.", "My husband thinks it's plenty dangerous already.");
		}
		GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, "Fine! Until I don't like it anymore, okay?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Sure. Then in a couple of years, you can start working out.");
		GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, "Anyway, I came here because I wanted to take a break.", "I've been here many times before, and Dowana lets me in to cool down from the outside.",
				"I like the dining room because it has lots of AC.", "But I also came here to deliver a letter. How about I let you do the honors? I'm quite comfy in here.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Sure thing.");
		GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, "Thanks! It's to Forla. Have you met her?");
		// The reply depends on whether Forla's introduction has been played. If it has, the
		// exchange jokes about a fishing rod. Otherwise Trincella says she has not met Forla, and
		// both paths then rejoin at the hint about where to find her.
		if (ScenarioData.isScenarioPlayed(TalnovioScenario.FORLA_INTRODUCTION)) {
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I have. Did she order a new fishing rod or something?");
			GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, "I'm not a courier for an online store! I deliver letters.");
		} else {
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I have not.");
		}
		GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, "She should be in the mansion, or close by doing some fishing.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I can handle that.");
	}

}
