/*
 * Plays the long cutscene at the Webernok cliff opening where Trincella meets Alice and then
 * agrees to keep searching with Ochiry. run() moves through three settings in a fixed order: a
 * black-screen opening, the meeting with Alice and Samara, and a private scene with Ochiry. Each
 * setting is separated by doFadeTransition and has its portraits reset. scenarioWait pauses of
 * 2000 to 5000 stand in for silences in the conversation. The scene ends by clearing active and
 * passing PLATINUM_FAIRY_RING_1 to scenarioDone.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class Promise extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public Promise() {
		// The scenario is registered with the title "???" and the UNKNOWN marker.
		super("???", MapZone.WEBERNOK_CLIFF_OPENING, MapMarker.UNKNOWN, null);
	}

	@Override
	public void run() {
		// The opening lines are spoken over the black screen before any background or portraits
		// are set, so the first voices are heard without seeing who is talking.
		TalnovioScenario.blackScreen();
		GameGUI.setDialog(TalnovioCharacter.SAMARA, "Alice!");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Hm?");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Oh, there you are!");
		GameGUI.doFadeTransition();
		GameGUI.setGameBackground(null);
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Oh, you had me so worried!", "It's not safe around here right now, and I came as soon as I found out.");
		GameGUI.setDialog(TalnovioCharacter.SAMARA, "Trincella and Ochiry told me all about it.");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Hm? Trincella? Ochiry?");
		// After this fade, the background and both portraits are set again so that Alice is shown
		// opposite Trincella for the one-on-one introduction.
		GameGUI.doFadeTransition();
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.ALICE);
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Are you Trincella? Or Ochiry?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I'm Trincella. Ochiry's, uhh... not here right now.");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "No problem. Introductions are best done one on one.", "I'm Alice Waria. Anything you'd like to ask now that you have my full attention?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "How do you get your hair to do that?");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Oh, I thought you'd ask, but it's a secret~!",
				"If I were to tell everybody, then I wouldn't be the only person on Earth with this fullness.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I understand, missus. Anyway, you're her sister, right?");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Finally, someone who gets it right the first time. Yes, I'm Samara's sister.",
				"Are you her new babysitter, or just someone passing through telling people about the Shorax raid last night?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "The latter, but I'm... actually looking for someone.");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Could you tell me more about them?");
		// The pause before Trincella answers makes her reluctance visible. The same pattern is
		// used at each later scenarioWait in this scene.
		GameGUI.scenarioWait(2000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "...I don't feel like it right now.");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Then how about a little later?", "Come with me, missus. Maybe we could chat over some wine? I live in a nearby mansion.",
				"It's the least I could do for making sure my sister was safe.");
		GameGUI.scenarioWait(2000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "...sure, I could use some rest, actually.");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Great! Then follow me.");
		GameGUI.setDialog(TalnovioCharacter.SAMARA, "What about me?");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "You're going back home to mom for the day!");
		GameGUI.setDialog(TalnovioCharacter.SAMARA, "Can't I just go somewhere else? It's not dark yet.");
		// Alice's portrait is cleared before her last line to Samara, so the scene already looks
		// as if the sisters are leaving before the long pause and Ochiry's entrance.
		GameGUI.setOtherCharacter(null);
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Are you kidding me? No, I bet mom's worried sick.");
		GameGUI.scenarioWait(5000);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Whoa! Holy crap!");
		GameGUI.doFadeTransition();
		// DuoTrincella is told its partner is Ochiry before DUO_TRINCELLA is set as the other
		// portrait. This order lets the combined portrait show the right partner as soon as it
		// appears.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setOtherCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Did you see her hair? She looked like a bear from where I was!",
				"Volume is nice, but all of that? That's an addiction at that point.", "Right, Trincella?", "...right?");
		GameGUI.scenarioWait(3000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "He's not here.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "We'll just do a little more searching.");
		GameGUI.doFadeTransition();
		GameGUI.setGameBackground(null);
		// Both portraits and the background are cleared for the time-skip, so only the dialogue
		// text carries the waiting scene that follows.
		GameGUI.setPlayerCharacter(null);
		GameGUI.setOtherCharacter(null);
		GameGUI.scenarioWait(5000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "How much more?");
		GameGUI.scenarioWait(3000);
		GameGUI.doFadeTransition();
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "You really got my hopes up, Ochiry...");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Hey, Trincella, please, don't cry. I really meant it.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Now's your chance to leave me alone. I'll just tell Alice that you've decided to go home.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "But I'm not! I'm serious. No matter how long it takes. Days, months, years...");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Years?", "Ochiry, like I said, I don't want a new life. I was happy with mine with Israel.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Trincella... okay, I'll be honest. I don't know how long it'll take.",
				"But you can be damn sure I'll be with you the whole way.", "Trincella, like I said... I'm new. And I want to prove it.");
		GameGUI.scenarioWait(5000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Okay. Fine. Only one way forward...");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Hey! Trincella! We're ready to go!", "What are you still doing up there? Is Ochiry there?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "No, just... had to catch my breath! I'm coming!");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "I'll be behind you.", "Alice probably has some spares, and then I'll be able to do a proper introduction.", "See you later, Trincy.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Trincy?");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "...your new nickname, if you don't mind.");
		GameGUI.scenarioWait(2000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Sure, go ahead.");
		// active is cleared before scenarioDone, and the fairy-ring zone passed to it is where the
		// scene hands off once Trincella follows Alice.
		active = false;
		GameGUI.scenarioDone(MapZone.PLATINUM_FAIRY_RING_1);
	}

}
