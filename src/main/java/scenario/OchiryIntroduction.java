/*
 * Plays the scene where Ochiry finds Trincella passed out and the two meet. The dialogue depends
 * on the outcome of the earlier Little Sister battle. `run` reads that outcome once, at the start,
 * from the `LittleSisterBattle` scenario stored in `ScenarioData`. It uses the result at two
 * points: to decide whether the opening monologue plays, and to pick Trincella's explanation of
 * the theft. Ochiry's name is hidden at the start and revealed only when she introduces herself.
 * At the end the method switches which outpost scenarios are active and chains to
 * `HOME_AWAY_FROM_HOME`.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

/**
 * Ochiry's introduction scenario.
 *
 */
@Progress(Status.POSE)
public final class OchiryIntroduction extends StoryScenario {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * OchiryIntroduction scenario constructor.
	 */
	public OchiryIntroduction() {
		super("???");
	}
	
	@Override
	public void run() {
		// Ochiry is marked as an unknown name before any of her lines play. She stays unknown
		// until the call before she says "Ochiry Kavout".
		TalnovioCharacter.addUnknownName(TalnovioCharacter.OCHIRY);
		TalnovioScenario.blackScreen();
		// The registered `LITTLE_SISTER_BATTLE` scenario is cast to `LittleSisterBattle`. If a
		// different type were stored under that key, the cast would throw a `ClassCastException`.
		LittleSisterBattle lsb = (LittleSisterBattle) ScenarioData.getScenario(TalnovioScenario.LITTLE_SISTER_BATTLE);
		// `robbed` is read once and kept final, so the opening branch and the later explanation
		// branch always agree on the same battle outcome.
		final boolean robbed = lsb.isMageIncomplete();
		// This runs only when the battle was not left with `isMageIncomplete` true. For example,
		// when `robbed` is false, Trincella's two passing-out lines play, and then there are waits
		// of 2000 and 6000 before Ochiry speaks. When `robbed` is true, only the wait of 6000
		// remains.
		if (!robbed) {
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "(Why did she do that? That took... everything out of me...)",
					"(...I'm going to pass out...)");
			GameGUI.scenarioWait(2000);
		}
		GameGUI.scenarioWait(6000);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Hey! Wake up! What are you doing out here?",
				"Hello, can you hear me?",
				"You can't sleep here! It's too dangerous!");
		GameGUI.scenarioWait(3000);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Man, you look exhausted...");
		GameGUI.scenarioWait(2000);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "If you can hear me... say 'yes' or 'no' to being carried somewhere else.",
				"It's a default yes, by the way!");
		GameGUI.scenarioWait(3000);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Out cold... something's really wrong...");
		// The longest pause in the scene, 10000, comes after Ochiry gives up trying to wake her
		// and before Trincella comes to.
		GameGUI.scenarioWait(10000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Hm? What?", "(My head...)");
		GameGUI.doFadeTransition();
		GameGUI.setGameBackground(null);
		// As in the campsite scene, Ochiry is set as the duo's partner before the player switches
		// to `DUO_TRINCELLA`.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Are you okay?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Who are you? What did you do to Israel?");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Take it easy! I'm not going to hurt you or anything...");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "You're going to rob me, aren't you? Like Little Sister did!");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Just, relax, I'm not going to rob you, just calm down.",
				"I haven't seen your sister or Israel... but, want to know what happened last night?");
		GameGUI.scenarioWait(2000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "A-alright... and yes, I do.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "There you go... and, well, actually, I only have half of an explanation...",
				"I found you at the bottom of a hole. You were completely passed out, and I couldn't get you awake.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "So how did I end up here?");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "I carried you here. Luckily it was very close by.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Oh, thank you... and yes, it is really close by.",
				"That's what Little Sister told me last night... that that place was very close by.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "So let me get this straight, you're looking for a guy named Israel and your little sister?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "No, Little Sister is the name of this woman I met... and Israel is my husband.",
				"We were staying at this shack, and I fell asleep last night next to him, but when I woke up, he was gone.",
				"I searched inside of the house and found Little Sister.",
				"I didn't know it then, but... maybe she figured we were staying here...",
				"...and maybe could've reckoned that she could've stolen some belongings.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Her thinking you two were staying here? Why do you think so?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "This place is very close by where I first met her: that camp of hers.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "And what makes you think she's a thief?");
		// The same flag as the opening branch: Trincella says her wage was taken when `robbed` is
		// true, and says only that Little Sister tried when it is false.
		if (robbed) {
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Because she robbed me and took all of my wage.");
		} else {
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Because she tried to rob me.");
		}
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "It happened in that hole. After the whole ordeal, I passed out.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "I'm sorry to hear that...", "want to go after her? Get some revenge?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
				"No, I need to find my husband first! I need to make sure he's safe!");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Alright, so no time to waste. I'll help you find him.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "You will? Oh, thank you!",
				"We should talk to the SDF officers at the outpost north of here. They'll also help us.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Oh, SDF outpost? Uhh...",
				"...how about we look for that thief first? Maybe she'll have some more answers?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Hm? Why not the SDF? They have plenty of resources.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Oh, nothing in particular... up to you, actually! Where should we go?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "We should go to the SDF. And... wait, what's your name, missus?");
		// The unknown-name mark is removed right before Ochiry's line giving her full name, so the
		// reveal lines up with the dialogue.
		TalnovioCharacter.removeUnknownName(TalnovioCharacter.OCHIRY);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Ochiry Kavout. Yours?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Trincella Yunezcov.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Nice to meet you, Trincella. I look forward to seeing your husband, too.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Me too...");
		// These two calls mark `EASTERN_OUTPOST_RAIDED` as active and the Webernok Pass gateway
		// scenario as inactive. They run before `scenarioDone`, so the scenario states are already
		// changed when control passes to `HOME_AWAY_FROM_HOME`.
		ScenarioData.setScenariosActive(TalnovioScenario.EASTERN_OUTPOST_RAIDED);
		ScenarioData.setScenariosInactive(TalnovioScenario.WEBERNOK_PASS_TO_WEBERNOK_EASTERN_OUTPOST_GATEWAY);
		GameGUI.scenarioDone(TalnovioScenario.HOME_AWAY_FROM_HOME);
		
	}

}
