/*
 * Tests home scenarios through clicks and keys. enterHome brings the player into a home room and
 * openActivity clicks an activity's particle by name. The shared doll routine hangs a doll from
 * the inventory, checks it through a visit to Skills and back, and takes it down through the
 * decoration's popup menu. The tests run that routine in the default home and in Alice's room,
 * check Alice's activities and exit, and check that Samara's shelf places an eleventh doll at the
 * same point as the first.
 */
package scenario;

import static core.GameDriver.advanceDialogUntil;
import static core.GameDriver.await;
import static core.GameDriver.awaitFade;
import static core.GameDriver.click;
import static core.GameDriver.find;
import static core.GameDriver.onEdt;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static core.GameDriver.start;
import static core.GameDriver.useItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import character.TalnovioCharacter;

import core.Control;
import core.GameGUI;

import data.SaveFileHUDPanel;

import i18n.MiscI18N;

import item.Doll;
import item.ItemData;

import java.util.List;
import java.util.stream.Stream;

import javax.swing.JMenuItem;

import map.MapZone;

import org.junit.jupiter.api.Test;

import particle.HomeActivityParticle;
import particle.WallDecorationParticle;

class HomeTest {

	/** Plays the home, back in its room if it was left during an activity, and returns it. */
	static HomeScenario enterHome() {
		start();
		awaitFade();
		HomeScenario home = (HomeScenario) play(TalnovioScenario.HOME_AWAY_FROM_HOME);
		awaitFade();
		// QUIT leads from an activity back to IDLE, and the wait below ends only once that state
		// is reached.
		if (home.getActivity() != HomeActivity.IDLE) {
			press(Control.QUIT.getKeyStroke());
			await("the room", () -> home.getActivity() == HomeActivity.IDLE);
		}
		find(HomeHUDPanel.class, p -> true);
		awaitFade();
		return home;
	}

	static void openActivity(HomeActivity activity) {
		// The particle is matched by the activity's localized name.
		click(find(HomeActivityParticle.class, p -> p.getText().equals(activity.getName())));
		awaitFade();
	}

	/** Hangs a doll in the home, opens Skills and comes back with Q, then takes the doll down from the new panel. */
	static void hangADollThatStaysThroughSkillsThenTakeItDown(HomeScenario home) {
		Doll doll = new Doll(TalnovioCharacter.SAYA);
		// The inventory is changed on the event dispatch thread, as elsewhere in these tests.
		onEdt(() -> {
			ItemData.getInventory().put(doll, 1);
			return null;
		});
		useItem(doll);
		// Hanging makes this home the doll's owner and takes the doll out of the inventory.
		await("the doll on the wall", () -> HomeScenario.getOwner(doll) == home && !doll.isInInventory());
		openActivity(HomeActivity.SKILLS); //back in the room, the doll is still on its wall
		press(Control.QUIT.getKeyStroke());
		find(HomeHUDPanel.class, p -> true);
		awaitFade();
		click(find(WallDecorationParticle.class, p -> true));
		// The take-down entry of the popup menu is matched by its localized text.
		click(find(JMenuItem.class, m -> m.getText().equals(MiscI18N.WALL_DECORATION_PARTICLE_1.toString())));
		// Taken down means no owner and exactly one doll back in the inventory.
		await("the doll taken down", () -> HomeScenario.getOwner(doll) == null && doll.getQuantity() == 1);
	}

	@Test
	void activitiesOpenTheirPanelsAndWallDecorationsHangAndComeDown() {
		HomeScenario home = enterHome();
		openActivity(HomeActivity.SAVE);
		find(SaveFileHUDPanel.class, p -> true);
		// The activity stays SAVE while the save panel is shown.
		assertSame(HomeActivity.SAVE, home.getActivity());
		press(Control.QUIT.getKeyStroke());
		find(HomeHUDPanel.class, p -> true);
		awaitFade();

		hangADollThatStaysThroughSkillsThenTakeItDown(home);
	}

	@Test
	void alicesRoomOffersTheActivitiesOfAnyHomeAndExitsToItsFloor() {
		start();
		play(TalnovioScenario.ALICE_HOME_ROOM_INTRODUCTION);
		advanceDialogUntil("the room", () -> GameGUI.getCurrentScenario() instanceof AliceHomeRoom);
		HomeScenario room = (HomeScenario) GameGUI.getCurrentScenario();
		find(HomeHUDPanel.class, p -> true);
		awaitFade();
		// Each of these activities must have its particle; find is called only for the lookup.
		for (HomeActivity a : List.of(HomeActivity.SKILLS, HomeActivity.STATS, HomeActivity.SAVE))
			find(HomeActivityParticle.class, p -> p.getText().equals(a.getName()));
		hangADollThatStaysThroughSkillsThenTakeItDown(room);
		openActivity(HomeActivity.EXIT);
		// Exiting Alice's room must lead to the map of her home's second floor.
		await("the floor's map", () -> StoryTest.onMap(MapZone.ALICE_HOME_FLOOR_2));
	}

	@Test
	void samarasShelfTakesItsEleventhDollBackToItsStart() {
		start();
		SamaraHome samara = (SamaraHome) ScenarioData.getScenario(TalnovioScenario.SAMARA_HOME);
		// One doll for each of the first eleven characters, so at least eleven characters must
		// exist.
		List<Doll> dolls = Stream.of(TalnovioCharacter.values()).limit(11).map(Doll::new).toList();
		onEdt(() -> {
			// The dolls are put straight into the shelf's decorations with a null value, bypassing
			// the inventory.
			dolls.forEach(d -> samara.decorations.put(d, null));
			return null;
		});
		try {
			play(samara);
			String lastDoll = MiscI18N.WALL_DECORATION_PARTICLE_DESCRIPTION.formatted(dolls.getLast().getName());
			find(WallDecorationParticle.class, p -> lastDoll.equals(p.getToolTipText()));
			// The eleventh doll's point must equal the first's, so the shelf reuses its positions
			// from the start after ten.
			assertEquals(onEdt(() -> samara.getPoint(dolls.getFirst())), onEdt(() -> samara.getPoint(dolls.getLast())));
		} finally {
			onEdt(() -> {
				// Removes the eleven dolls again even when an assertion fails, because the
				// scenario object is shared by later tests.
				dolls.forEach(samara.decorations::remove);
				return null;
			});
		}
	}
}
