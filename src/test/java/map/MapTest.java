/*
 * Drives the map HUD through the game driver and checks both what it starts and what it draws. One
 * test starts a new game, activates a gateway scenario and clicks its marker on the woodlet map.
 * It then expects the player in the bonus zone at an explored point, and after clicking a doll
 * scenario's marker it expects two explored points there. The other test seeds explored locations
 * in three ways and compares sampled pixels of the shown map with the zone's source image, to see
 * which spots are left undarkened. The helper describes searches the component tree for a showing
 * label with an exact text, and marker uses it to find the marker whose selection makes the map
 * show a scenario's text.
 */
package map;

import static core.GameDriver.await;
import static core.GameDriver.awaitFade;
import static core.GameDriver.click;
import static core.GameDriver.find;
import static core.GameDriver.newGame;
import static core.GameDriver.onEdt;
import static core.GameDriver.play;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.GameGUI;

import data.SaveFile;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import particle.MapMarkerParticle;

import scenario.MapScenario;
import scenario.Scenario;
import scenario.ScenarioData;
import scenario.TalnovioScenario;

import util.HeightFillIcon;

class MapTest {

	/**
	 * Depth-first search over c and all its descendants that returns true at the first showing
	 * JLabel whose text equals the description. A label that exists but is not showing does not
	 * count.
	 */
	private static boolean describes(Component c, String description) {
		if (c instanceof JLabel l && c.isShowing() && description.equals(l.getText()))
			return true;
		if (c instanceof Container container)
			for (Component child : container.getComponents())
				if (describes(child, description))
					return true;
		return false;
	}

	/** Selects the markers of the shown map one after another, as its cursor does, until the map describes the scenario. */
	private static MapMarkerParticle marker(Scenario scenario) {
		// The predicate accepts any panel, so the test relies on a single map being shown.
		MapHUDPanel map = find(MapHUDPanel.class, p -> true);
		// The result is dropped; the call only locates a marker before the fade is awaited and the
		// icons panel is scanned.
		find(MapMarkerParticle.class, m -> true);
		awaitFade();
		// The scan runs on the event dispatch thread because it changes selection and reads Swing
		// state. Markers are selected in component order, and the first one whose selection makes
		// the map show the scenario's toString text is returned.
		MapMarkerParticle marker = onEdt(() -> {
			for (Component c : map.iconsPanel.getComponents())
				if (c instanceof MapMarkerParticle m) {
					m.setSelected(true);
					if (describes(map, scenario.toString()))
						return m;
				}
			// No match gives null, which the assertion below turns into a failure naming the
			// scenario.
			return null;
		});
		assertNotNull(marker, "no marker described as " + scenario);
		return marker;
	}

	private static boolean onMap(MapZone zone) {
		// True only while the current scenario is a MapScenario whose zone is this same zone
		// object.
		return GameGUI.getCurrentScenario() instanceof MapScenario m && m.getMapZone() == zone;
	}

	@Test
	void markersDescribeAndStartTheirScenariosAndAGatewayMovesToItsZoneWhereItsArrivalIsExplored() {
		newGame();
		TalnovioScenario gateway = TalnovioScenario.WEBERNOK_HEART_WOODLET_TO_WEBERNOK_HEART_BONUS_GATEWAY;
		// The gateway starts inactive in a new game, so it is activated here to give it a marker
		// on the woodlet map.
		ScenarioData.setScenariosActive(gateway);
		play(new MapScenario(MapZone.WEBERNOK_HEART_WOODLET));
		click(marker(ScenarioData.getScenario(gateway)));
		await("the heart bonus map", () -> onMap(MapZone.WEBERNOK_HEART_BONUS));
		// The arrival point must already be among the bonus zone's explored locations.
		assertTrue(List.of(MapData.getExploredLocations(MapZone.WEBERNOK_HEART_BONUS)).contains(MapData.getCurrentLocation()));

		Scenario doll = ScenarioData.getScenario(TalnovioScenario.NS_BASIC_DOLL);
		click(marker(doll));
		await(doll.toString(), () -> GameGUI.getCurrentScenario() == doll);
		List<Point> explored = List.of(MapData.getExploredLocations(MapZone.WEBERNOK_HEART_BONUS));
		// The expected two are the arrival point and one more, with the current location after
		// starting the doll scenario among them.
		assertEquals(2, explored.size());
		assertTrue(explored.contains(MapData.getCurrentLocation()));
	}

	@Test
	void theMapIsDarkenedExceptAroundTheExploredPointsOfItsZoneAndTheCurrentLocation() throws Exception {
		newGame();
		MapZone zone = MapZone.WEBERNOK_GARDEN;
		// The sample points at radius minus 5 and radius plus 5 sit just inside and just outside
		// the lit circle around the explored point.
		int radius = MapHUDPanel.DISCOVERY_DIAMETER / 2;
		MapData.addExploredLocation(300, 300, zone);
		MapData.addExploredLocation(800, 800, MapZone.WEBERNOK_PASS);
		MapData.addExploredLocation(new Point(800, 300), null); //moves without exploring
		// Only the point explored with this zone belongs to it. The WEBERNOK_PASS point and the
		// move without a zone are not listed.
		assertArrayEquals(new Point[] {new Point(300, 300)}, MapData.getExploredLocations(zone));
		assertEquals(new Point(800, 300), MapData.getCurrentLocation());

		play(new MapScenario(zone));
		MapHUDPanel map = find(MapHUDPanel.class, p -> true);
		// Waits until the label holds the processed HeightFillIcon rather than any earlier icon.
		await("the map image", () -> map.mapLabel.getIcon() instanceof HeightFillIcon);
		BufferedImage shown = (BufferedImage) onEdt(() -> ((HeightFillIcon) map.mapLabel.getIcon()).getImage());
		BufferedImage original = ImageIO.read(zone.getImageURL());
		// Expected lit state per point: the centre (300,300) and radius−5 to its right are lit,
		// and radius+5 is dark. (800,800) is dark because it was explored in another zone,
		// (800,300) is lit as the current location, and (100,1000) near nothing is dark.
		Map<Point, Boolean> discovered = Map.of(new Point(300, 300), true, new Point(300 + radius - 5, 300), true,
				new Point(300 + radius + 5, 300), false, new Point(800, 800), false, new Point(800, 300), true,
				new Point(100, 1000), false);
		// A pixel counts as lit when its RGB equals the source image's at the same coordinates.
		// This relies on the shown image sharing the source's coordinates and on darkening
		// changing every sampled dark pixel.
		discovered.forEach((p, d) -> assertEquals(d, shown.getRGB(p.x, p.y) == original.getRGB(p.x, p.y), p.toString()));
	}
}
