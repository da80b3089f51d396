/*
 * Introduces a stuck crate through a short exchange, then hands off to a crate scenario: it
 * deactivates itself, activates WEBERNOK_CRATE_5 through ScenarioData, and passes that same
 * scenario to scenarioDone.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class EasternOutpostCrateIntro extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public EasternOutpostCrateIntro() {
		// Uses the crate marker rather than the talk marker used by the other introductions here.
		super("Crate", MapZone.WEBERNOK_EASTERN_OUTPOST,
			MapMarker.CRATE, null
		);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.WS_BASIC);
		GameGUI.setDialog(TalnovioCharacter.WS_BASIC,
			"...ah, damn it! Come on!"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"What's wrong, sir?"
		);
		GameGUI.setDialog(TalnovioCharacter.WS_BASIC,
			"Gah! I'm tired of this thing!",
			"If I can't get it open, maybe some lead will?"
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Wait, sir! How about I try?"
		);
		GameGUI.setDialog(TalnovioCharacter.WS_BASIC,
			"Huh, you? Respectfully, missus, your arms probably won't make " +
			"any more progress than mine.",
			"But you're free to try, because I give up! I have better things " +
			"to do that wrestle with a crate.",
			"It probably contains a bunch of garbage, anyway."
		);
		active = false;
		// Activation comes before scenarioDone receives WEBERNOK_CRATE_5, so the follow-up
		// scenario is already active when completion is reported with it.
		ScenarioData.setScenariosActive(
			TalnovioScenario.WEBERNOK_CRATE_5);
		GameGUI.scenarioDone(TalnovioScenario.WEBERNOK_CRATE_5);
	}
}
