/*
 * A talk scene at the Webernok eastern outpost in which a basic NS soldier does not recognise
 * Trincella. Israel is attached to DUO_TRINCELLA before that figure fills the player slot, and the
 * soldier fills the other slot. Lines are played strictly in call order, and each setDialog holds
 * consecutive lines from one speaker. The scene finishes by clearing active and calling
 * scenarioDone.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class AreYouTheSamePerson extends StoryScenario {

	private static final long serialVersionUID = -7609412201842101040L;
	
	/**
	 * The last constructor argument is null. The speakers are set up only inside run.
	 */
	public AreYouTheSamePerson() {
		super(
			"Are You the Same Person?",
			MapZone.WEBERNOK_EASTERN_OUTPOST,
			MapMarker.TALK,
			null
		);
	}

	@Override
	public void run() {
		
		GameGUI.setGameBackground(null);
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_BASIC);

		GameGUI.setDialog(
			TalnovioCharacter.NS_BASIC,
			"Hey, excuse me, missus, have you seen my officer?",
			"He has a dark beret, kind of annoying...?"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Yes, I have, and you have, too.");
		GameGUI.setDialog(TalnovioCharacter.NS_BASIC, "Yesterday, yes.");
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"No, today, in the pass leading to this outpost?"
		);
		GameGUI.setDialog(
			TalnovioCharacter.NS_BASIC,
			"Oh, sorry, missus, you must have me confused for someone else."
		);
		// Israel speaks here without any change to the other-character slot, because he was
		// attached to the duo figure above.
		GameGUI.setDialog(
			TalnovioCharacter.ISRAEL,
			"You all look the same with your uniforms and face coverings."
		);
		GameGUI.setDialog(
			TalnovioCharacter.NS_BASIC,
			"Yes, but can't you tell we're all different by our voices?"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "It's not too obvious, no...");
		GameGUI.setDialog(
			TalnovioCharacter.NS_BASIC,
			"Well then... just remember that it's a big world out there.",
			"Realistically, you'll only talk to one person at most once.",
			"Especially me. At my rank, I'm basically stuck here."
		);
		GameGUI.setDialog(
			TalnovioCharacter.NS_BASIC,
			"Some of the other guys get to travel more, like our officer,",
			"or the westerner engineer that sometimes comes here."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Thanks for the advice, sir.");
		GameGUI.setDialog(
			TalnovioCharacter.NS_BASIC,
			"You're welcome. Can you tell me where my officer is?"
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Last I saw him he went deeper into the outpost.",
			"I haven't gotten the best opportunities to look around here, since the officer..."
		);
		// Israel's line finishes Trincella's unfinished sentence from the previous call, so these
		// two calls must stay next to each other and in this order.
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, "...set up a little game for us to play.");
		GameGUI.setDialog(TalnovioCharacter.NS_BASIC, "Oh, yeah, sounds like fun...");

		active = false;
		GameGUI.scenarioDone();
		
	}

}
