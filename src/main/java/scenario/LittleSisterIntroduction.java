/*
 * Scripts the first meeting with Little Sister, listed under a ??? title and an unknown marker.
 * Her name is hidden for most of the talk: she is registered as an unknown name at the start and
 * removed only once Trincella asks for it. Trincella pays a fixed 100 wage along the way. The
 * scenario deactivates itself before finishing.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.MiscItem;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class LittleSisterIntroduction extends StoryScenario {
	
	private static final long serialVersionUID = 8452531769089934654L;

	
	public LittleSisterIntroduction() {
		
		super("???", MapZone.WEBERNOK_EASTERN_CAMP, MapMarker.UNKNOWN, null);
	}
	
	@Override
	public void run() {
		
		// Registered before any dialogue, so every line until removeUnknownName below is shown
		// with Little Sister still in the unknown set.
		TalnovioCharacter.addUnknownName(TalnovioCharacter.LITTLE_SISTER);
		
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Whoa, hold it there!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Huh?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Passing through? I think you forgot to pay the transit fee."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"I did? I wasn't aware there is one...I'm terribly sorry."
		);
		
		// Takes exactly 100 regardless of how much wage the player holds; this is the figure named
		// in Trincella's next line and in LittleSisterRobbery.
		GameGUI.addToInventory(MiscItem.WAGE, -100);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Here, have 100, that's standard, right?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Oh, yeah! I'll take that."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"May I have a reciept?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Reciept? I was just joking about that transit tax. It doesn't exist.",
			"But you giving me money confirms you're not a thief... and that you're very generous!",
			"There's nothing more precious to a thief than some wage! I know from personal experience."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Oh, alright. I mean, it wasn't much..."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Every wage matters to them.",
			"Anyway, what are you doing travelling out here alone?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"I'm not traveling alone."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Pfft. I see. You're traveling with your ghost friend who I can't see."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"No, I'm alone now, but soon I'll be with my husband.",
			"He's taking a break, and while he's resting, I foraged for some fruit.",
			"I got a basket full of delicious apples!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Aww. Cute.",
			"My previous boyfriends made me forage for beer and cigarettes, so I'm glad your husband is a very healthy guy."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"...uhm... thanks... well, actually, I think he could use some more cardio training.",
			"Oh, he's the one who decides when we should take breaks!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Pfft, yep.",
			"Oh, and by the way, I didn't catch your name."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Trincella Yunezcov. What's yours?"
		);
		
		// Placed between Trincella's question and the reply, so the name becomes known for the
		// line where Little Sister introduces herself.
		TalnovioCharacter.removeUnknownName(TalnovioCharacter.LITTLE_SISTER);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"You can call me \"Little Sis.\" My real name sounds ugly, so I preferred to be called that."
		);
		
		// Cleared before scenarioDone, so this introduction is marked inactive once it has played
		// through.
		active = false;
		
		GameGUI.scenarioDone();
	}
}
