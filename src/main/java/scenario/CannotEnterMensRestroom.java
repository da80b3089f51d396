/*
 * An item-collection marker that only shows a black screen with Trincella's refusal line, then
 * finishes.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * Naturally, Trincella tries to visit the men's room,
 * but gets refused.
 */
@Progress(Status.COMPLETE)
public final class CannotEnterMensRestroom extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public CannotEnterMensRestroom(MapZone mapZone) {
		super(
			"Mens' Restroom",
			mapZone,
			MapMarker.ITEM_COLLECTION,
			null
		);
	}

	@Override
	public void run() {
		
		TalnovioScenario.blackScreen();
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "(I can't go in there!)");
		
		// Unlike the one-off talk scenes, active is not cleared before scenarioDone here.
		GameGUI.scenarioDone();
	}

}
