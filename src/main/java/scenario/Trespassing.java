/*
 * Plays a dusk conversation between Trincella and Israel at Webernok Garden. Trincella and Israel
 * are shown together as the duo player character, and no other character is set. The lines run in
 * order, one setDialog call per speaker turn. The scene then clears active and reports completion
 * to GameGUI without naming a follow-up.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class Trespassing extends StoryScenario {

	private static final long serialVersionUID = 4812801478460655273L;

	public Trespassing() {
		// Passes the title, the zone, a TALK map marker and null as the last argument.
		super("Trespassing?", MapZone.WEBERNOK_GARDEN,
				MapMarker.TALK, null);
		// The inherited filter field is assigned after super, so DUSK is the value in place for
		// this scene.
		filter = ScenarioFilter.DUSK;
	}

	@Override
	public void run() {
		// Initial setup
		GameGUI.setGameBackground(null);
		// Israel is set as the duo's partner before DUO_TRINCELLA becomes the player character;
		// the other duo scenes here use the same order.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(null);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Oh my... it looks " +
				"like we're in someone's backyard."});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"Seems kind of decrepit... I don't " +
				"know if someone is still living here."});
		// An array with two entries passes two lines for Trincella in a single call.
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Yeah, you're right. Maybe this " +
				"home is abandoned?", "Oh, perfect! We can move in and rebuild the place!"});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"That's a lot of work for us."});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Us? Hon, you're the man here."});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"...I'm not interested."});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"I thought home building stuff is " +
				"fun for you guys!"});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"I think it's too complicated. " +
				"Planning, tools... not my expertise."});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Oh, yes. Your expertise is cake " +
				"tasting."});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"Let's see if someone's home.", "We'll " +
				"just tell them that we're simply passing through, no trespassing intended."});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"I hope they're friendly... you'll " +
				"protect me if something happens, right?"});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"Of course."});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"...and then we can move in!"});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"Don't hope for something like that, " +
				"please..."});
		
		// Finish scenario
		active = false;
		// Called with no argument, unlike the other scenes here that name a follow-up scenario or
		// zone.
		GameGUI.scenarioDone();
	}
}
