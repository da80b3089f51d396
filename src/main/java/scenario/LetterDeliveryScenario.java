/*
 * Runs a letter-delivery scenario: subclasses supply the delivery and inactive-letter actions,
 * while run fixes their order and reports completion to the GUI.
 */
package scenario;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

import objective.Letter;
import objective.ObjectiveData;

/**
 * Represents a scenario in which the main protagonists must deliver a letter.
 */
public abstract non-sealed class LetterDeliveryScenario extends Scenario {

	private static final long serialVersionUID = 1L;

	private final Letter letter;
	
	public LetterDeliveryScenario(MapZone mapZone, Letter letter) {
		
		super(letter, mapZone, MapMarker.DELIVER_LETTER);
		
		this.letter = letter;
	}
	
	@Override
	public final void run() {
		
		if (ObjectiveData.isObjectiveActive(letter)) {
			
			deliverLetter();
			
			// Marked as delivered only after the subclass delivery step has returned.
			ObjectiveData.letterDelivered(letter);
		}
		else {
			letterNotActive();
		}
		
		// Reached on both branches, so the GUI learns the scenario ended even when the letter was
		// not active.
		GameGUI.scenarioDone();
	}
	
	protected abstract void deliverLetter();
	
	protected abstract void letterNotActive();

}
