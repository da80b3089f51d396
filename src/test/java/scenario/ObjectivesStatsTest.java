/*
 * Tests objectives and stats in the pause menu, in the home and in their saves. One test plays a
 * scenario that adds an objective and looks for it in the pause menu's objective list. Another
 * eats a cake at home and reads the stats panel's tally, favourite and playtime. The last two
 * drive ObjectiveData and StatsData directly: progress, delivery and a save round trip, then
 * tallies, the largest total, paused time and a hand-built stats save. Each data test snapshots
 * its serialized data first and restores it in finally.
 */
package scenario;

import static core.GameDriver.await;
import static core.GameDriver.awaitFade;
import static core.GameDriver.click;
import static core.GameDriver.find;
import static core.GameDriver.onEdt;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static core.GameDriver.restore;
import static core.GameDriver.saved;
import static core.GameDriver.start;
import static core.GameDriver.useItem;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.Control;
import core.MenuButton;

import i18n.I18N;
import i18n.I18NDescribable;
import i18n.MiscI18N;

import item.Cake;
import item.ItemData;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.EnumMap;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.JLabel;
import javax.swing.JList;

import objective.Letter;
import objective.Objective;
import objective.ObjectiveData;
import objective.ObjectiveListCellRenderer;
import objective.StandardObjective;

import org.junit.jupiter.api.Test;

import stats.MaxStat;
import stats.PlaytimeStat;
import stats.StatsData;
import stats.StatsHUDPanel;
import stats.TallyStat;

class ObjectivesStatsTest {

	/** The value shown next to the stat's name. */
	private static String shown(StatsHUDPanel panel, I18NDescribable stat) {
		// Expects the panel's children to be JLabels in name and value pairs, each value label
		// right after its name. Stopping one short keeps i + 1 in range, and a missing name or a
		// name in the last place gives null.
		Component[] labels = panel.getComponents();
		for (int i = 0; i < labels.length - 1; i++)
			if (stat.getName().equals(((JLabel) labels[i]).getText()))
				return ((JLabel) labels[i + 1]).getText();
		return null;
	}

	@Test
	void theObjectiveAScenarioAddsIsListedInThePauseMenu() {
		// Removed first so that the scenario's adding it can be observed.
		ObjectiveData.removeObjective(StandardObjective.EXIT_WOODS);
		start();
		awaitFade();
		play(TalnovioScenario.FINDING_FOOD);
		await("the objective", () -> ObjectiveData.isObjectiveActive(StandardObjective.EXIT_WOODS));
		awaitFade();
		press(Control.PAUSE.getKeyStroke());
		// The objective list is the non-empty JList whose first element is an Objective.
		JList<?> objectives = find(JList.class, l -> l.getModel().getSize() > 0
				&& l.getModel().getElementAt(0) instanceof Objective);
		List<Object> listed = onEdt(() -> {
			var model = objectives.getModel();
			// The model is copied into a plain list on the event dispatch thread.
			return IntStream.range(0, model.getSize()).mapToObj(i -> (Object) model.getElementAt(i)).toList();
		});
		assertTrue(listed.contains(StandardObjective.EXIT_WOODS));
		// Resumes so that the game is not left paused.
		click(find(MenuButton.class, b -> b.getText().equals(MiscI18N.RESUME.toString())));
	}

	@Test
	void homeStatsShowTheTalliesFavouritesAndPlaytime() {
		onEdt(() -> {
			ItemData.getInventory().put(Cake.APPLE_CAKE, 1);
			return null;
		});
		HomeTest.enterHome();
		// Eating a cake gives the favourite cake stat a value, which is checked below.
		useItem(Cake.APPLE_CAKE); //eaten
		await("the cake eaten", () -> !Cake.APPLE_CAKE.isInInventory());
		// Read before opening Stats, because opening the panel is expected to count one more
		// check.
		long checks = Long.parseLong(TallyStat.STAT_CHECKS.getValue());
		HomeTest.openActivity(HomeActivity.STATS);
		StatsHUDPanel panel = find(StatsHUDPanel.class, p -> true);
		// For example, 41 checks before opening gives a shown value of "42".
		await("the stat check counted", () -> String.valueOf(checks + 1).equals(shown(panel, TallyStat.STAT_CHECKS)));
		String favourite = onEdt(() -> shown(panel, MaxStat.FAVORITE_CAKE));
		assertEquals(MaxStat.FAVORITE_CAKE.getValue(), favourite);
		assertNotEquals(I18N.Universal.UNKNOWN.toString(), favourite);
		// Playtime is shown as hours, then two-digit minutes and seconds, with no bound on the
		// hours.
		assertTrue(onEdt(() -> shown(panel, PlaytimeStat.TOTAL)).matches("\\d+:\\d\\d:\\d\\d"));
	}

	@Test
	void objectivesAreProgressedDeliveredAndReadBackFromASave() {
		byte[] original = saved(ObjectiveData.TALNOVIO_ALPHA);
		try {
			StandardObjective mailboy = StandardObjective.RETURN_TO_MAILBOY; //progressed by no scenario
			ObjectiveData.removeObjective(mailboy);
			// Two progress steps activate the objective without an addObjective call, and the
			// renderer appends the count "(2)".
			ObjectiveData.addProgress(mailboy);
			ObjectiveData.addProgress(mailboy);
			assertTrue(ObjectiveData.isObjectiveActive(mailboy));
			JLabel rendered = (JLabel) new ObjectiveListCellRenderer()
					.getListCellRendererComponent(new JList<>(), mailboy, 0, false, false);
			assertEquals(mailboy.getName() + " (2)", rendered.getText());
			ObjectiveData.addObjective(mailboy);
			// Adding an objective that is already active does not list it twice.
			assertEquals(1, List.of(ObjectiveData.getObjectives()).stream().filter(mailboy::equals).count());

			ObjectiveData.addObjective(Letter.DEAREST_FORLA);
			// This letter is not among the random letters, either before or after delivery.
			assertFalse(List.of(Letter.randomLetters()).contains(Letter.DEAREST_FORLA));
			ObjectiveData.letterDelivered(Letter.DEAREST_FORLA);
			// Delivery deactivates the letter and marks it delivered.
			assertFalse(ObjectiveData.isObjectiveActive(Letter.DEAREST_FORLA));
			assertTrue(ObjectiveData.isLetterDelivered(Letter.DEAREST_FORLA));
			assertFalse(List.of(Letter.randomLetters()).contains(Letter.DEAREST_FORLA));

			Objective[] objectives = ObjectiveData.getObjectives();
			byte[] save = saved(ObjectiveData.TALNOVIO_ALPHA);
			ObjectiveData.removeObjective(mailboy);
			// Restoring the snapshot must give back the same objectives in the same order, undoing
			// the removal.
			restore(ObjectiveData.TALNOVIO_ALPHA, save);
			assertArrayEquals(objectives, ObjectiveData.getObjectives());
		} finally {
			restore(ObjectiveData.TALNOVIO_ALPHA, original);
		}
	}

	@Test
	void statsCountFavourTheLargestTotalAndLeavePausesOutOfThePlaytime() throws Exception {
		byte[] original = saved(StatsData.TALNOVIO_ALPHA);
		try {
			long sugar = Long.parseLong(TallyStat.SUGAR_CONSUMED.getValue());
			StatsData.addTally(TallyStat.SUGAR_CONSUMED, 5);
			assertEquals(sugar + 5, Long.parseLong(TallyStat.SUGAR_CONSUMED.getValue()));
			// A null key with 1 and MOONCAKE with 1,000,000 leaves MOONCAKE as the favourite,
			// since it has the largest total.
			StatsData.addTally(MaxStat.FAVORITE_CAKE, null, 1);
			StatsData.addTally(MaxStat.FAVORITE_CAKE, Cake.MOONCAKE, 1_000_000);
			assertEquals(Cake.MOONCAKE.getName(), MaxStat.FAVORITE_CAKE.getValue());

			StatsData.addPausedTime(Long.MAX_VALUE); //never more than the time played
			// A pause longer than the session leaves the session playtime at zero.
			assertEquals("0:00:00", PlaytimeStat.SESSION.getValue());

			ByteArrayOutputStream bytes = new ByteArrayOutputStream(); //a save two hours into the story
			// The layout written here, in this order, is the tally map, the max map and the total
			// playtime in milliseconds: 2 × 3,600,000 = 7,200,000, which is two hours.
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(new EnumMap<>(TallyStat.class));
				out.writeObject(new EnumMap<>(MaxStat.class));
				out.writeLong(2 * 3600_000);
			}
			restore(StatsData.TALNOVIO_ALPHA, bytes.toByteArray());
			// Allows a few seconds of session time on top of the saved two hours.
			assertTrue(PlaytimeStat.TOTAL.getValue().startsWith("2:00:0"));
			// Empty maps give a zero tally and an unknown favourite.
			assertEquals("0", TallyStat.SUGAR_CONSUMED.getValue());
			assertEquals(I18N.Universal.UNKNOWN.toString(), MaxStat.FAVORITE_CAKE.getValue());
		} finally {
			restore(StatsData.TALNOVIO_ALPHA, original);
		}
	}
}
