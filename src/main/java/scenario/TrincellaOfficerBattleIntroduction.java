/*
 * Plays a story scene at Webernok Pass in two parts. In the first part, Trincella and Israel talk
 * as the duo player character with no other character set. After a fade, Trincella alone becomes
 * the player character and talks the officer into a practice fight. The scene then clears active
 * and names TRINCELLA_OFFICER_BATTLE to scenarioDone as the next scenario.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class TrincellaOfficerBattleIntroduction extends StoryScenario {

	private static final long serialVersionUID = -4230180236680150881L;

	public TrincellaOfficerBattleIntroduction() {
		// Passes the title, the zone, a TALK marker and null as the last argument.
		super("The Difficulty", MapZone.WEBERNOK_PASS,
				MapMarker.TALK, null);
	}

	@Override
	public void run() {
		// Initial setup
		GameGUI.setGameBackground(null);
		// The partner is set before the duo becomes the player character, the same order used in
		// the other duo scenes.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(null);
		
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"Do you want me to get him out of the way?"});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"No, let me handle it."});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"Are you sure?"});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Like that man said, I think I " +
				"should build some experience.", "I have never fought a man before, but you have."});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"...bullies in high school, sure."});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Oh, I remember the bruises and scrapes " +
				"you'd get. I do not want a repeat of that!"});
		
		// Talk to the officer
		GameGUI.doFadeTransition();
		// After the fade, the player changes from the duo to Trincella alone and the officer
		// becomes the other character, so the second part is one-on-one.
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_OFFICER);
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"Don't you realize? There's no" +
				" getting past me."});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"There is. The man back there " +
				"told me that you would go away if we fought a bit."});
		// Three array entries give the officer three lines in one call.
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"Huh? No way I'd fight a woman.",
				"I was kind of expecting your husband to step up, but if it has come to this...",
				"...then I'd might as well just let you through."});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Wait, no, sir. I'd actually like " +
				"the practice. Your guy told me you like to fight."});
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"Yeah, with dudes."});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"You can just go easy on me, sir.",
				"If we fight, then I'd be better prepared for 'difficulties' along the road."});
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"Alright, if you insist..."});
		
		// Finish scenario
		active = false;
		// active was cleared just before this call, which names the battle scenario to run next.
		GameGUI.scenarioDone(TalnovioScenario.TRINCELLA_OFFICER_BATTLE);
	}
}
