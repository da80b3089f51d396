/*
 * Plays a fixed campsite conversation in which Trincella slips away from Alice to tell Ochiry
 * about the supplies, and Ochiry gives her a friendship ring. The constructor ties the scenario to
 * the Platinum campsite zone with an action marker. `run` drives the scene as one ordered series
 * of `GameGUI` calls: it sets up the cast, shows dialogue, fades, and swaps in the duo view. At
 * the end it clears the inherited `active` flag and then reports completion.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * Little dialogue exchange between Trincella and Ochiry at the campsite.
 *
 */
@Progress(Status.POSE)
public final class OchiryInformation extends StoryScenario {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * OchiryInformation scenario constructor.
	 */
	public OchiryInformation() {
		// Unlike the "???" scenarios, this one passes a visible title, a map zone and a marker to
		// the superclass; the last argument is left null.
		super("Tell Ochiry About the Supplies", MapZone.PLATINUM_CAMPSITE, MapMarker.ACTION, null);
	}
	
	@Override
	public void run() {
		// The first exchange has Trincella alone on screen with no other character, while Alice
		// still speaks from off screen.
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(null);
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Where are you going?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I need to go pee.");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Alright, don't get lost out there.");
		GameGUI.doFadeTransition();
		// The duo's partner is set to Ochiry before the player character is switched to
		// `DUO_TRINCELLA`, so the duo is already paired when it takes the stage after the fade.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "There are extra supplies out in the open at the campsite.",
				"The site is behind me, and Alice says the lamp is running 24/7.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "...so I'll grab a sleeping bag while you two are asleep. Thanks, Trincy.",
				"Tell Alice sweet dreams for me.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Wait, Ochiry.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Hm?");
		// A pause of 2000 between Ochiry's "Hm?" and Trincella's next line, so the question does
		// not follow at once.
		GameGUI.scenarioWait(2000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Tell me a bit more about you.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Is this really the time? Out in the dark?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I'll be busy tomorrow, so I might not be able to talk to you in a while.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Alright. I'm Ochiry Kavout. From Shorax, the actual city, not the other parts...");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "What was it like growing up there?");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Just like the typical stories. It was rough in the 20s.",
				"So I really didn't have a choice joining the Shorax Thieves. Else starve, I guess.",
				"I still wish I didn't, though. As you've seen, Shorax suck.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "But you're the exception. You're a good person, Ochiry.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "I dunno. You cried twice because of my actions.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I forgive you, because you've stuck to your word.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "And I'll keep doing so.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Of course, dummy~!");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Hey, I just need to... reinforce it. I come from a place where promises mean fuck all.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I understand. Anyway, goodnight, Ochiry.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Wait, Trincy... I have something for you.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Hm? A ring?");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "A friendship ring.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Where did you pick this up?");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "I've... actually had it for quite some time.",
				"I bought it in Shorax. Most of the stuff there is... garbage, but... this...",
				"I could tell it's something special. I think it's made out of real gold.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Well then, I'd hate to take it from you...");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Don't sweat. I already have one.",
				"It comes in pairs. That's what makes it a friendship ring. Dummy.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I see now. Thank you, Ochiry.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Good night, Trincy.");
		
		// The inherited `active` flag is cleared before completion is reported, and `scenarioDone`
		// is called with no follow-up scenario or zone. None of the other scenarios in this
		// document clear the flag.
		active = false;
		GameGUI.scenarioDone();
	}

}
