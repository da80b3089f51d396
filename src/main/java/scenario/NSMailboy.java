/*
 * Runs a mailboy visit tied to one Letter. The visit either reports that the letter's objective is
 * still active, starts the letter as a new objective, or pays a reward once the letter is
 * delivered. Subclasses can add dialog through intro, which does nothing here.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.NSMailboyI18N;

import item.MiscItem;

import java.util.Random;

import map.MapMarker;
import map.MapZone;

import objective.Letter;
import objective.ObjectiveData;

public non-sealed class NSMailboy extends Scenario {
	
	private static final long serialVersionUID = 5626210851041360097L;
	
	private static final int REDEEM_REWARD = 2500;
	
	// One instance is shared by every mailboy and used for the random letter pick.
	private static final Random lettersRandom = new Random();

	private final Letter letter;
	
	NSMailboy(MapZone mapZone, Letter letter) {
		super(NSMailboyI18N.NS_MAILBOY, mapZone, MapMarker.RECEIVE_LETTER);
		this.letter = letter;
	}
	
	NSMailboy(MapZone mapZone) {
		// An empty array falls back to DEAREST_FORLA; otherwise nextInt(length) picks an index,
		// for example 0 to 2 when there are three letters.
		Letter[] randomLetters = Letter.randomLetters();
		Letter randomLetter = randomLetters.length == 0 ? Letter.DEAREST_FORLA
				: randomLetters[lettersRandom.nextInt(randomLetters.length)];
		this(mapZone, randomLetter);
	}
	
	NSMailboy() {
		this(MapZone.TEST);
	}
	
	@Override
	public final void run() {
		
		TalnovioCharacter player = ScenarioData.getDefaultPlayerCharacter();
		
		// If this letter's objective is still active, the visit ends early with a message naming
		// the letter.
		if (ObjectiveData.isObjectiveActive(letter)) {
			TalnovioScenario.blackScreen();
			GameGUI.setDialog(player, new String[] { NSMailboyI18N.NS_MAILBOY_0.formatted(letter.getName()) });
			GameGUI.scenarioDone();
			return;
		}
		
		GameGUI.setPlayerCharacter(player);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_MAILBOY);
		
		if (!ObjectiveData.isLetterDelivered(letter)) {
			intro();
			ObjectiveData.addObjective(letter);
		} else {
			letterDelivered();
		}
		
		GameGUI.scenarioDone();
		
	}
	
	protected void intro() {}
	
	protected void letterDelivered() {
		GameGUI.setDialog(TalnovioCharacter.NS_MAILBOY, NSMailboyI18N.NS_MAILBOY_1);
		// Each visit after delivery adds REDEEM_REWARD, 2500, of WAGE.
		GameGUI.addToInventory(MiscItem.WAGE, REDEEM_REWARD);
	}

}
