/*
 * Plays the scene where the mail boy is freed and Ochiry admits she was with the Shorax Thieves.
 * `run` first shows the boy's exchange with Trincella; his greeting depends on whether the
 * `EASTERN_OUTPOST_NS_MAILBOY` scenario has already been played. It then adds progress to the
 * find-the-SDF objective, clears the boy from the screen, and switches to the duo view for
 * Ochiry's confession. It ends by sending the player to the Webernok western outpost zone rather
 * than to another scenario.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapZone;

import objective.ObjectiveData;
import objective.StandardObjective;

/**
 * Ochiry tells Trincella all about her past.
 *
 */
@Progress(Status.POSE)
public final class OchiryTellsAll extends StoryScenario {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * OchiryTellsAll scenario constructor.
	 */
	public OchiryTellsAll() {
		// Only a title is passed to the superclass; no zone or marker is given here.
		super("Ochiry Tells All");
	}
	
	@Override
	public void run() {
		TalnovioScenario.blackScreen();
		// The mail boy and Ochiry speak over the black screen, before the fade shows Trincella
		// with the boy.
		GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, "...are they gone now? Who's there?");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "...ah! Wait! Not yet!");
		GameGUI.doFadeTransition();
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_MAILBOY);
		// If the mail boy scenario has been played, he recognises Trincella and asks about the
		// second voice. If it has not, a shorter exchange plays in which he asks what is wrong and
		// Trincella reassures him.
		if (ScenarioData.isScenarioPlayed(TalnovioScenario.EASTERN_OUTPOST_NS_MAILBOY)) {
			GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, "Ah, missus, it's you!", "Did I hear someone else? Where did she go?");
		} else {
			GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, "What's wrong?");
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Oh, no no, it's alright.");
		}
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "My friend is a bit shy, that's all.", "Are you okay? Did they hurt you?");
		GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, "I'm fine... but I have to get out of here!");
		
		// Objective progress is added once, after the boy's last line and before he is cleared
		// from the screen, so it is recorded even though the scene goes on.
		ObjectiveData.addProgress(StandardObjective.WEBERNOK_FIND_SDF);
		// The boy is removed as the other character before the fade, so he does not appear once
		// the duo view with Ochiry takes over.
		GameGUI.setOtherCharacter(null);
		GameGUI.scenarioWait(2000);
		GameGUI.doFadeTransition();
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Is he gone?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Yes.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY,
				"That was a close call. I would've liked to stay behind, but he was in real danger...",
				"I could not stand to see a boy like that get so scared! What the hell are wrong with those guys?",
				"I would not target a kid like him.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "You don't target women either, huh?");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Huh? Oh, of course not! Well, I... wouldn't! If I ran with those guys!");
		GameGUI.scenarioWait(3000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Why are you helping me?");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "I want to make sure your husband is safe.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "...so that you can have all of the pickings from our belongings?",
				"It's pretty obvious you're one of them.");
		GameGUI.scenarioWait(2000);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "...I'll tell you about it later. Let's keep going.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
				"No! Tell me where you're taking me! Little Sister is going to be there too, right?",
				"Don't mess with me! My husband is missing and I won't be taken advantage of anymore!",
				"Do you have any idea how much I'm going through right now? My future with him is on the line!",
				"...all I wanted was to move west and buy a house and be with him and...");
		// The wait of 4000 after Trincella's outburst is the longest in this scene; Ochiry's
		// confession comes only after it.
		GameGUI.scenarioWait(4000);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Alright. I was with the Shorax Thieves... but I couldn't take it anymore.", 
				"That's why I haven't been able to get a wardrobe change, and I'm terrified of what the SDF thinks of me.");
		GameGUI.scenarioWait(2000);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "I really want to do good, Trincella.",
				"When I heard that the Shorax were going to attack that outpost back there, I wanted to stop them.",
				"I was too late, though. But I found you at the right time.",
				"And, you know, I initially wanted some revenge, but when you told me about your missing husband...", 
				"that sealed the deal. No more stealing. I want to start a new life.");
		GameGUI.scenarioWait(3000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "But I don't want to. I want my Israel back.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "I'll bet my life on it. I'm as good as dead if I don't uphold my promise.");
		// A fade followed by a black screen and a wait of 6000 separates the confession from the
		// closing exchange.
		GameGUI.doFadeTransition();
		TalnovioScenario.blackScreen();
		GameGUI.scenarioWait(6000);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Are you ready to keep going?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Let's do it.");
		
		// Completion is passed a `MapZone` rather than a follow-up scenario, so the flow moves to
		// the western outpost zone next.
		GameGUI.scenarioDone(MapZone.WEBERNOK_WESTERN_OUTPOST);
	}

}
