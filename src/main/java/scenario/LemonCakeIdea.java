/*
 * Story scenario at the eastern outpost's cake idea marker that plays a scripted conversation
 * about lemon cakes and then closes itself.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class LemonCakeIdea extends StoryScenario
{
	private static final long serialVersionUID = 1;
	
	public LemonCakeIdea()
	{
		super("Cake Idea", MapZone.WEBERNOK_EASTERN_OUTPOST, MapMarker.CAKE_IDEA, null);
	}
	
	@Override
	public void run()
	{
		// The background is cleared and the cast set up before any dialog: first the duo's partner
		// character, then the player and the other shown character.
		GameGUI.setGameBackground(null);
		
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_ARMORED);
		
		// Each setDialog call adds the next turn of the conversation, so the order of these calls
		// is the spoken order; calls passing several strings give one speaker several lines in a
		// row.
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "That looks tasty! Where\'d you " + "get that?");
		GameGUI.setDialog(TalnovioCharacter.NS_ARMORED, "I got it from a friend. He lost a "
				+ "bet and gave this to me right here.", "A tiny lemon cake. It does look " + "tasty, but my officer would freak out"
				+ " if he saw me eat it on duty.", "He\'s kind of a nut.");
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, "We know.");
		GameGUI.setDialog(TalnovioCharacter.NS_ARMORED, "These things come from vending "
				+ "machines, and they are very expensive.", "250 wage for just one of these things? Seems a little steep.");
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, "Although, considering the calorie "
				+ "count, you shouldn\'t be eating those very frequently"
				+ " anyway.");
		GameGUI.setDialog(TalnovioCharacter.NS_ARMORED, "Oh yeah. 700.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Hon, you\'ve seen those things before?");
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, "Yep, and I\'ve had one or two, I think.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Well, you certainly won\'t need "
				+ "anymore now that I\'m with you.");
		GameGUI.setDialog(TalnovioCharacter.NS_ARMORED, "Thinking about making your own lemon cakes?",
				"If everyone could do it, then these things wouldn\'t " + "sell.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "So is it hard to make them?");
		GameGUI.setDialog(TalnovioCharacter.NS_ARMORED, "I don\'t know, I don\'t bake in my "
				+ "freetime.", "But I think I heard once from an SDF "
				+ "chef that more base ingredients are required for baking stuff with sour ingredients.",
				"So that might be a curveball for some people.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Interesting. Thanks for the advice.");
		GameGUI.setDialog(TalnovioCharacter.NS_ARMORED, "Take it with a grain of salt. I\'m" + " no cook.");
		// After the last line the scenario marks itself inactive and passes
		// WHEN_LIFE_GIVES_YOU_LEMONS to ScenarioData.setScenariosInactive. Only then does it
		// report completion through GameGUI.scenarioDone, so both flags are already set when
		// completion is signalled.
		active = false;
		ScenarioData.setScenariosInactive(TalnovioScenario.WHEN_LIFE_GIVES_YOU_LEMONS);
		GameGUI.scenarioDone();
	}
}
