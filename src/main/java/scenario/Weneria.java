/*
 * A one-off Talnovio map conversation in which Trincella and the Wenerian consul talk about
 * Weneria, with an NS character cutting in partway. run sets up the two speakers, plays the lines
 * in order, then retires the scenario.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class Weneria extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public Weneria() {
		// The title names the country, and the scenario is placed on the Talnovio map with a talk
		// marker.
		super("Republic of Weneria", MapZone.TALNOVIO, MapMarker.TALK, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);

		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		// NS_BASIC later speaks without being set as the other character, so the consul stays on
		// screen while those lines play.
		GameGUI.setOtherCharacter(TalnovioCharacter.WN_CONSUL);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Weneria...");
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL,
			"My country!",
			"\u266A O, Glorious Weneria...! \u266A",
			"Would you like me to sing the whole thing?"
		);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "No thank you.");
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, 
			"Alright... it's just when I see my beautiful land on a map, I get patriotic.", 
			"I mean, look at it, look how huge it is!", 
			"Every inch is covered in preserved forests and efficient infrastructure!"
		);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I've heard this before; Wenerians and their intelligence and work ethic...");
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, "We're the best on the Sheowderain Plains!");
		GameGUI.setDialog(TalnovioCharacter.NS_BASIC, 
			"Hey buddy, quiet it down over there.",
			"Weneria is not the best at stable governance, that's for sure."
		);
		
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, "What are you talking about? We had a kingdom for 1000 years!");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
			"My teacher once told me the new republic will last 10000.",
			"Do you miss monarchy? You're kind of sounding like a nostalgic red babushka."
		);
		
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL,
			"No, but people shouldn't make fun of us for a reorganization.",
			"I was 13 years old, back home at Vernasuya, when Honorable Ishaya pushed the reset button..."
		);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I was 9, and I was there too.");
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, "Really?");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "On vacation. It was for Christmas.");
		
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, "You should go back now that the pieces have been wielded back together.");
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I'll go back one day with my husband. The city was very pretty back then.");
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, "It's going to be even prettier when you go there.");
		
		// Clears the inherited active flag before scenarioDone, so the conversation is no longer
		// marked active once it hands back control.
		active = false;
		GameGUI.scenarioDone();
	}

}
