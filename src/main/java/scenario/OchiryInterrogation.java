/*
 * Plays the scene in which Alice holds Ochiry and says she will keep her apart from Trincella.
 * `run` starts on a black screen with a wait, has Alice speak before the fade, and then shows
 * Ochiry as the player facing Alice. It ends by handing control to the `SEARCH_FOR_ISRAEL_2`
 * scenario.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

/**
 * Interrogation scene between Alice and Ochiry.
 *
 */
@Progress(Status.POSE)
public final class OchiryInterrogation extends StoryScenario {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * OchiryInterrogation scenario constructor.
	 */
	public OchiryInterrogation() {
		// Only a title is passed, and it is "???"; no zone or marker is given, unlike the campsite
		// scenario.
		super("???");
	}
	
	@Override
	public void run() {
		TalnovioScenario.blackScreen();
		// The wait of 5000 holds the black screen before Alice's first line, which is heard before
		// any character is shown.
		GameGUI.scenarioWait(5000);
		GameGUI.setDialog(TalnovioCharacter.ALICE, "How do you like your new home?");
		GameGUI.doFadeTransition();
		GameGUI.setGameBackground(null);
		// After the fade, Ochiry is set as the player character and Alice as the other character.
		// This is the reverse of the Trincella-led scenes.
		GameGUI.setPlayerCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setOtherCharacter(TalnovioCharacter.ALICE);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Hate it.");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Oh well. At least Trincella will like hers.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "Bring her down here! You told me you would!");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "I said 'might.' Also, the tour didn't happen.",
				"Why do you want to see her so bad? It's like... you actually are Ochiry.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "I am!");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "Alright. But you're still not seeing her.",
				"Who knows what you were planning on doing to her after you 'walked.'",
				"I'll distance you two so she'll forget about you. No need to be friends with a criminal.",
				"We'll find her husband and she'll move on. Meanwhile, we'll keep you here to do our bidding.",
				"Get plenty of sleep tonight. Your first job will be tomorrow, helping the SDF with the search effort.",
				"I'll be taking Trincella out somewhere else to help take her mind off this.");
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, "I'll find you two and pry you away from her.");
		GameGUI.setDialog(TalnovioCharacter.ALICE, "I guess you can try.", "Anyway, I'm going to check on Trincella. Good night~!");
		// Completion names `SEARCH_FOR_ISRAEL_2` as the scenario that comes next.
		GameGUI.scenarioDone(TalnovioScenario.SEARCH_FOR_ISRAEL_2);
	}

}
