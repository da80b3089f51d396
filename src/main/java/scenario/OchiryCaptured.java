/*
 * Plays the night Alice catches Ochiry and holds him, then switches play to Trincella the next
 * morning. The night part moves through black-screen and fade steps: Ochiry alone, a voice calling
 * for help, a fall in the dark, then the exchange with Alice. Between that exchange and the
 * morning scene, ScenarioData's player status is set to TRINCELLA_ONLY, and the morning talk with
 * Alice runs with Trincella as the player character. The scene ends by passing PLATINUM_LAKE to
 * scenarioDone.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapZone;

@Progress(Status.POSE)
public final class OchiryCaptured extends StoryScenario implements NoAmbientScenario {
	
	private static final long serialVersionUID = 1L;
	
	public OchiryCaptured() {
		// Passes only a title, unlike the story scenarios that also give a zone, a marker and a
		// character.
		super("???");
	}
	
	@Override
	public void run() {
		
		// Opens on a black screen with a 2_000 wait before Ochiry's first line, before this scene
		// sets any background or character.
		TalnovioScenario.blackScreen();
		
		GameGUI.scenarioWait(2_000);
		
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[] {
				"(Blankets, sleeping bag, just as Trincy described.)"
		});
		
		GameGUI.doFadeTransition();
		GameGUI.setGameBackground(null);
		// Ochiry becomes the player character only after the first fade; the unknown voice speaks
		// with no other character set by this scene.
		GameGUI.setPlayerCharacter(TalnovioCharacter.OCHIRY);
		
		GameGUI.setDialog(TalnovioCharacter.UNKNOWN, new String[] {
				"Help! Help me!"
		});
		
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[] {
				"Huh? Who's there?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.UNKNOWN, new String[] {
				"Over here!"
		});
		
		GameGUI.doFadeTransition();
		TalnovioScenario.blackScreen();
		
		GameGUI.scenarioWait(2_000);
		
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[] {
				"Hello?"
		});
		
		// Uses the setDialog overload with an extra int, 500 here, for the sudden line in the
		// dark.
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, 500, new String[] {
				"Gah!"
		});
		
		GameGUI.doFadeTransition();
		GameGUI.setGameBackground(null);
		// Ochiry is set as the player character again after the background reset, now with Alice
		// as the other character.
		GameGUI.setPlayerCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setOtherCharacter(TalnovioCharacter.ALICE);
		
		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[] {
				"Be more careful. I almost stepped in that myself."
		});
		
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[] {
				"Alice, ah, please! Let me go!"
		});
		
		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[] {
				"No way, Shorax! What are you doing following us? How do you know my name?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[] {
				"I'm with Trincella! I'm Ochiry! Please, go talk to her! She'll clear everything up!"
		});
		
		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[] {
				"You're lying. If you really were with Trincella, you'd have no reason to lay low.",
				"Plus, the real Ochiry just walked. Trincella told me that herself."
		});
		
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[] {
				"Please! Trincella and I will tell you everything!",
				"Let's just... get to that mansion... this hurts like hell!"
		});
		
		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[] {
				"Oh, yes, you'll be joining us there. In the temporary Shorax detainment cells the SDF set up.",
				"Trincella and I will enjoy some wine, and I'll give her a tour of her new room and of the mansion.",
				"We might make a stop at the cells so I can show her the prowler who was following us.",
				"Anyway, SDF should be here by the morning. You'll be fine. Good thing that thing was padded, hm?",
				"Keep yourself warm with those blankets until then."
		});
		
		// Switched before the fade to the morning, so everything after it, including the
		// scenarioDone below, runs with TRINCELLA_ONLY as ScenarioData's player status.
		ScenarioData.playerCharacterStatus = PlayerCharacterStatus.TRINCELLA_ONLY;
		
		GameGUI.doFadeTransition();
		GameGUI.setGameBackground(null);
		// Trincella replaces Ochiry as the player character, while Alice stays as the other
		// character.
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.ALICE);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Good morning, Alice."
		});
		
		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[] {
				"Good morning. Did you sleep well?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Yes... although, I think I heard you leave the tent in the middle of the night.",
				"And then a big snapping noise."
		});
		
		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[] {
				"Yes, I did. Went to the bath... patch out in the woods."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Oh, really? At what time?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[] {
				"Oh, later during the night. Why do you ask?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Oh, nothing. Did you hear the snapping noise too?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[] {
				"...you know what, I did. I actually know what it was.",
				"But... I'll leave it as a secret. Let's continue to the mansion.",
				"Stick close to me."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"...can I do something first?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[] {
				"Need to use the bathpatch of woods?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Oh, no, uh... I want to take a walk around."
		});
		
		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[] {
				"We still have plenty of walking to get to the mansion.",
				"And I worry that Shorax are coming here, too. So I can't let you leave my sight."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Alright. Let's keep going."
		});
		
		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[] {
				"Yes. Right behind you. The path with the sign that says \"Platinum Mansion.\""
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"(Good, Ochiry will not get lost.)"
		});
		
		// Ends through the scenarioDone overload that takes a MapZone, here PLATINUM_LAKE, rather
		// than the form with no arguments.
		GameGUI.scenarioDone(MapZone.PLATINUM_LAKE);
		
	}

}
