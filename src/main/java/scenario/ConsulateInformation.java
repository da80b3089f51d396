/*
 * A talk scene at the Platinum consulate in which Trincella questions the Wenerian consul about
 * the room. The constructor passes the title, zone and talk marker with no marker character. run
 * sets Trincella and WN_CONSUL directly as player and other character, then plays the exchange in
 * order. Like the other one-off scenes, it ends by clearing active and reporting completion
 * through scenarioDone.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class ConsulateInformation extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public ConsulateInformation() {
		super(
			"Consulate Information",
			MapZone.PLATINUM_CONSULATE,
			MapMarker.TALK,
			null
		);
	}

	@Override
	public void run() {
		
		// The background is set to null first, as in the other talk scenes, before the two
		// characters are placed.
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.WN_CONSUL);

		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"A consulate in a mansion? Never seen this before."
		);
		GameGUI.setDialog(
			TalnovioCharacter.WN_CONSUL,
			"This room is actually more like a mini nerve center for the SDF.",
			"The SDF rents it out from Mr. Platinum."
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Still, why not build a separate building?"
		);
		GameGUI.setDialog(
			TalnovioCharacter.WN_CONSUL,
			"...it's complicated. Has to do with... surprisingly, when the Kingdom of Weneria kicked the bucket.",
			"When Commander Vayaflynn returns, tell him thanks, and he can tell you all about it."
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Are you a commander too?"
		);
		GameGUI.setDialog(
			TalnovioCharacter.WN_CONSUL,
			"I'm not even in the SDF. I'm a consul for the Republic of Weneria.",
			"Although, I do have the power to... ask SDF to do things. Like ask to help find your husband.",
			"But when it comes to getting snacks from the kitchen, I have to do it myself..."
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"It seems kind of strange that you're working in the same room with another government."
		);
		// The consul's last reply is five lines in one call, shown one after another before the
		// scene finishes.
		GameGUI.setDialog(
			TalnovioCharacter.WN_CONSUL,
			"One day I'll convince Mr. Platinum to get my own room.",
			"But he really, really doesn't like moving things around.",
			"...but I'm also pretty sure the Vienna Conventions really, really don't like me being around these guys.",
			"So, for now, I'm stuck between a rock and a hard place, and it's a little cramped in here.",
			"But at least I get to wind down in the ball pit room."
		);

		active = false;
		GameGUI.scenarioDone();
	}

}
