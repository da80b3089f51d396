/*
 * Plays the meeting with an officer on the Webernok front lawn and unlocks the next bush scenario.
 * The two opening lines run with no characters set. After the fade, Israel is set as
 * DuoTrincella's partner, the duo becomes the player character and the officer the other
 * character. The scene then removes the officer, clears the active flag and activates
 * WEBERNOK_BUSH_5 before finishing.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class NSOfficerIntroduction extends StoryScenario {

	private static final long serialVersionUID = 8461043995968685154L;
	
	public NSOfficerIntroduction() {
		// Passes the title "???" and the UNKNOWN marker, with no character, to StoryScenario.
		super("???", MapZone.WEBERNOK_FRONT_LAWN, MapMarker.UNKNOWN, null);
	}
	
	@Override
	public void run() {
		
		GameGUI.setGameBackground(null);
		// Both sides are cleared, so the two opening lines run with no player or other character
		// set.
		GameGUI.setPlayerCharacter(null);
		GameGUI.setOtherCharacter(null);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Umm... excuse me, sir..."
		});
		
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"Hm?"
		});
		
		GameGUI.doFadeTransition();
		// The background is reset again after the fade, as at the start.
		GameGUI.setGameBackground(null);
		
		// Set before DUO_TRINCELLA becomes the player character, so the duo's partner is already
		// ISRAEL when the duo is shown.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_OFFICER);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"We're terribly sorry, is this your property?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"Is it yours?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Hm?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"Sorry, am I trespassing? This is my favorite hideout spot."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Oh, haha! So you don't own this place?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"No, but probably nobody does. It's been abandoned for quite a bit.",
				"Long enough for me to upgrade this spot with a beach chair.",
				"But anyway, are you the guy I'm waiting for?"
		});
		
		// Israel speaks as his own character even though the player character is DUO_TRINCELLA.
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
				"I don't think so."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"He's my husband, Israel. I'm Trincella."
		});
		
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"Damn it... where's my margarita?",
				"As an officer in the Sheowderain Defense Forces, I shouldn't have to manage a bunch of good-for-nothings...!"
		});
		
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
				"You're part of the Sheowderain Defense Forces?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Oh, the military."
		});
		
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"Yeah... couldn't you tell?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Sorry, sir. I was just expecting a soldier to be... patrolling or something."
		});
		
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"I'm taking a break right now. What are you two up to?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"We're going into the woods to find some ingredients for a cake."
		});
		
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"Well, easier said than done..."
		});
		
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
				"...because you're currently in our way?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"Well, yeah, I'll move... but you may come across some difficulties along the way..."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"We've gotten through many problems on our way here. I think we can handle some more."
		});
		
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"That's a good growth mindset. But we'll see..."
		});
		
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {
				"\"We?\""
		});
		
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {
				"Anyway, chair moving time..."
		});
		
		// The officer is cleared from the scene once the chair-moving line is done.
		GameGUI.setOtherCharacter(null);
		
		active = false;
		
		// WEBERNOK_BUSH_5 is activated after this scenario is marked inactive and before
		// scenarioDone.
		ScenarioData.setScenariosActive(TalnovioScenario.WEBERNOK_BUSH_5);
		
		GameGUI.scenarioDone();
		
	}
	
}
