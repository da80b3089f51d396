/*
 * Plays a fixed conversation between Trincella and Dowana in the lobby, then marks itself inactive
 * and calls scenarioDone, so the same text runs straight through with no branching.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class DowanaFlying extends StoryScenario {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Unlike the scenarios here built with null as the fourth argument, this one passes Dowana
	 * there.
	 */
	public DowanaFlying() {
		super("Flying...", MapZone.PLATINUM_LOBBY,
			MapMarker.TALK, TalnovioCharacter.DOWANA
		);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.DOWANA);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Is that how you get around? Pretty cool."
		);
		// Each string after the speaker is a further dialog line for that same speaker, shown in
		// order.
		GameGUI.setDialog(TalnovioCharacter.DOWANA,
			"It's tech my husband invented, and I love it!",
			"He's an expert in glass stuff, so it's not surprising he " +
			"was able to whip this up."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Does he plan on selling panes to other people?"
		);
		GameGUI.setDialog(TalnovioCharacter.DOWANA,
			"No. His entrepreneurial career is over, and we have enough " +
			"money as it is.",
			"For the 17 years he was building, leading, inventing, it was " +
			"really stressful!",
			"All of his hair fell out probably because of that."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Can I get one?"
		);
		GameGUI.setDialog(TalnovioCharacter.DOWANA,
			"I'll ask him. But do be warned: it is not easy to stay put on " +
			"this thing!",
			"You might need some training before you'll be able to fly " +
			"around like me."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Samara has a similar set up. How hard could it be?"
		);
		// Deactivation comes before scenarioDone, so the scenario is already inactive when
		// completion is reported.
		active = false;
		GameGUI.scenarioDone();
	}
}
