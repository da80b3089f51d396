/*
 * Plays the eastern outpost greeting for Trincella and Israel as the duo, with one branch: if the
 * SDF_BASIC scenario has already been played, three extra lines about the restricted area follow
 * the welcome. After the shared remainder, the scenario deactivates itself and calls scenarioDone,
 * so the conversation plays once per activation.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class EasternOutpostIntroduction extends StoryScenario {

	private static final long serialVersionUID = 1912227754284825593L;

	public EasternOutpostIntroduction() {
		super("Eastern Outpost Introduction", MapZone.WEBERNOK_EASTERN_OUTPOST,
			MapMarker.TALK, null
		);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		// The partner is set before the duo is made the player, the same order used in E and the
		// letter delivery scene.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_BASIC);
		GameGUI.setDialog(TalnovioCharacter.NS_BASIC,
			"Welcome."
		);
		// Lets an earlier scenario change this text; if SDF_BASIC has not been played, the
		// dialogue goes straight from the welcome to the question about the place.
		if(ScenarioData.isScenarioPlayed(TalnovioScenario.SDF_BASIC)) {
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
				"Is this the restricted area we heard about?"
			);
			GameGUI.setDialog(TalnovioCharacter.NS_BASIC,
				"Hm? No, that's a little more north."
			);
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
				"Oh, good!"
			);
		}
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"Can you tell us more about this place?"
		);
		GameGUI.setDialog(TalnovioCharacter.NS_BASIC,
			"This outpost is an SDF trading outpost.",
			"We normally serve our own, since no one lives out here, " +
			"but we can trade with civilians like you."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"What can we trade with you all?"
		);
		GameGUI.setDialog(TalnovioCharacter.NS_BASIC,
			"I'm going to have to stop you right there; we can't get too " +
			"friendly right now.",
			"Our officer has ordered us to provide some small challenges to " +
			"you going through this camp."
		);
		GameGUI.setDialog(TalnovioCharacter.ISRAEL,
			"Of course..."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"But you seem nice, I'd like to be your friend!"
		);
		GameGUI.setDialog(TalnovioCharacter.NS_BASIC,
			"Me too, but after our officer drops this thing.",
			"Fair warning: some of the other guys might lightly fight with " +
			"you. Of course, nothing serious."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"And you?"
		);
		GameGUI.setDialog(TalnovioCharacter.NS_BASIC,
			"I have better things to do. See you two around."
		);
		active = false;
		GameGUI.scenarioDone();
	}
}
