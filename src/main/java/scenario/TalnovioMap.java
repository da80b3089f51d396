/*
 * Opens the Talnovio map as a scenario marked complete, at the Platinum consulate under the map
 * marker. run() shows the map background with no characters. The map's controls come from a HUD
 * panel that getHUDComponent() supplies.
 */
package scenario;

import background.Background;

import core.GameGUI;

import i18n.TalnovioMapI18N;

import java.awt.Component;

import map.MapMarker;
import map.MapZone;
import map.TalnovioMapHUDPanel;

@Progress(Status.COMPLETE)
public final class TalnovioMap extends OtherScenario implements QuitScenario, HUDComponentScenario {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates a map.
	 */
	public TalnovioMap() {
		super(TalnovioMapI18N.TALNOVIO_MAP, MapZone.PLATINUM_CONSULATE, MapMarker.MAP);
	}

	@Override
	public void run() {
		// Both character slots are cleared so only the map background and the HUD panel are
		// visible.
		GameGUI.setGameBackground(Background.TALNOVIO_MAP);
		GameGUI.setPlayerCharacter(null);
		GameGUI.setOtherCharacter(null);
	}

	@Override
	public Component getHUDComponent() {
		// A new panel is built on every call, so no panel state is kept between calls.
		return new TalnovioMapHUDPanel();
	}
}
