package particle;

import core.ConfigurationData;
import core.GameGUI;

import map.MapHUDPanel;
import map.MapMarker;

import scenario.MapScenario;
import scenario.Scenario;

/**
 * The marker of a scenario on a map. When selected, the map panel describes the scenario; when clicked, the
 * scenario starts.
 */
public class MapMarkerParticle extends ParticleButton
{
	private final MapScenario mapScenario;
	private final MapHUDPanel mapHUDPanel;
	private final Scenario scenario;
	
	public MapMarkerParticle(MapScenario mapScenario, MapHUDPanel mapHUDPanel, Scenario scenario)
	{
		this.mapScenario = mapScenario;
		this.mapHUDPanel = mapHUDPanel;
		this.scenario = scenario;
		MapMarker marker = scenario.getMapMarker();
		setIcon(ParticlePanel.createIcon(marker != null ? marker.getImageURL() : GameGUI.MISSING_ICON_URL,
			ConfigurationData.getMediumTextHeight()));
	}
	
	@Override
	void selectionChanged(boolean selected)
	{
		this.mapHUDPanel.setDescription(selected ? this.scenario : null);
	}
	
	@Override
	void activated()
	{
		this.mapHUDPanel.scenarioSelected();
		this.mapScenario.scenarioSelected(this.scenario);
	}
}
