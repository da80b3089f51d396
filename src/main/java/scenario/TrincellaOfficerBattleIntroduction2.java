/*
 * Plays a story scene at Webernok Midpoint, shown on the map with an UNKNOWN marker and a "???"
 * title. The duo first speaks with the officer present. The officer is then cleared for one line,
 * and after a fade Trincella alone presses him into a second fight. The scene clears active and
 * passes TRINCELLA_OFFICER_BATTLE_2 to scenarioDone.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class TrincellaOfficerBattleIntroduction2 extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public TrincellaOfficerBattleIntroduction2() {
		// The title "???" and MapMarker.UNKNOWN are passed, with null as the last argument.
		super("???", MapZone.WEBERNOK_MIDPOINT,
				MapMarker.UNKNOWN, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		// Unlike the other duo scenes, the officer is the other character from the start of this
		// scene.
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_OFFICER);
		
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"Well, look who battled his way " +
				"through all of my troops..."});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"You mean me, sir?"});
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"Really?"});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"She was the one who dealt with " +
				"all of them."});
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"I can't believe this! Just go " +
				"through the door back there and you'll find the exit."});
		
		// Clears the other character before Trincella's line, and before the fade that follows.
		GameGUI.setOtherCharacter(null);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Oh, come on, sir!"});
		
		GameGUI.doFadeTransition();
		
		// After the fade, Trincella alone is the player and the officer is set again for the
		// one-on-one exchange.
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_OFFICER);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"What's wrong?"});
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"I don't want to fight you."});
		// The array holds two lines, both spoken by Trincella in one call.
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"But don't you want to give me " +
				"some preparation? For the difficulties ahead?", "Who knows what's out that door. I " +
				"might get hurt if I don't get some experience now."});
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"No, I'm stopping it here."});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Please!"});
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"No."});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Please!"});
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"No!"});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Please, sir!"});
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"Alright, fine!"});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Finally. There has to be " +
				"something on the books for annoying an SDF soldier too much."});
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"But don't expect me to go " +
				"hard on you!"});
		
		// Cleared before scenarioDone, which names the second battle scenario to run next.
		active = false;
		GameGUI.scenarioDone(TalnovioScenario.TRINCELLA_OFFICER_BATTLE_2);
	}
}
