/*
 * A one-off talk scene at the Platinum campsite in which Trincella asks Alice about her sister
 * Samara. The constructor passes the title, zone, talk marker and Alice to the story base class.
 * run sets the background to null, places Trincella and Alice, and plays the exchange in call
 * order. Each setDialog call carries one speaker and one or more consecutive lines.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class AliceSamaraInformation extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public AliceSamaraInformation() {
		super(
			"More About Samara",
			MapZone.PLATINUM_CAMPSITE,
			MapMarker.TALK,
			TalnovioCharacter.ALICE
		);
	}

	@Override
	public void run() {
		
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.ALICE);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Tell me more about your sister.");
		GameGUI.setDialog(
			TalnovioCharacter.ALICE, 
			"Can't really tell you much. Likes making dolls. Looks like a smaller version of me.",
			"I'm learning more about her every time I see her. She wasn't always so complicated.",
			"Seemed like yesterday she fit in the palms of my hands..."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "How old were you when she was born?");
		GameGUI.setDialog(
			TalnovioCharacter.ALICE,
			"20. Crazy to think she's in another generation.",
			"Generational gaps are real, Trincella. Samara and I never had a period where we had the same interests.",
			"Well, I mean, mine have stayed pretty stable, but hers,",
			"...they went from diaper-shitting to stacking blocks to playing soccer to knitting dolls!"
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"As she grows up, I'm sure they'll stabilize like yours.",
			"Maybe you can introduce a thing or two?"
		);
		GameGUI.setDialog(
			TalnovioCharacter.ALICE,
			"That sounds good. I want to spend more time with her...",
			"...but spending time often comes with the caveat that I also spend time with mom."
		);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "...you two are not on the best terms?");
		GameGUI.setDialog(
			TalnovioCharacter.ALICE,
			"Yes. I want to stay away.",
			"So... I'll have to figure something out, before another 13 years passes before my eyes."
		);

		// active is cleared before scenarioDone, so the scene is no longer flagged active when
		// control goes back to the GUI.
		active = false;
		GameGUI.scenarioDone();
	}

}
