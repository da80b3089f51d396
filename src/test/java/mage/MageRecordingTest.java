/*
 * Checks mage battle recordings: the save-recording key writes the latest selections to a file
 * that reads back, and a recording read back replays a seeded battle to the same events and final
 * columns. A battle is played on a panel built from a seed, with a recorder attached. Its
 * recording goes through saved and restore, then MagePlayback drives a second panel with the same
 * seed while the events of both panels are compared.
 */
package mage;

import static core.GameDriver.await;
import static core.GameDriver.find;
import static core.GameDriver.onEdt;
import static core.GameDriver.press;
import static core.GameDriver.restore;
import static core.GameDriver.saved;
import static core.GameDriver.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.Control;
import core.GameDriver;

import data.SaveFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.swing.JList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import scenario.TalnovioScenario;

class MageRecordingTest {

	/**
	 * Where the recordings land, under the game's data directory.
	 */
	private static final File RECORDINGS = new File(SaveFile.DATA_DIR, "mage_recordings");

	@AfterEach
	void leaveBattle() {
		// Reuses MageBattleTest's cleanup so a battle left running goes back to the title.
		new MageBattleTest().leaveBattle();
	}

	private static List<Byte> instructions(MageRecording recording) {
		return recording.getEvents().stream().map(MageRecording.Event::instruction).toList();
	}

	@Test
	void f8WritesTheBattleSelectionsToARecordingThatReadsBack() throws IOException {
		play(TalnovioScenario.WEBERNOK_BUSH_1);
		GameDriver.awaitFade();
		// Names present before the key press, so the new recording can be told apart.
		Set<String> before = Set.of(RECORDINGS.exists() ? RECORDINGS.list() : new String[0]);
		press(Control.SELECT_COLUMN_RIGHT.getKeyStroke());
		press(Control.SELECT_DEPENDENT.getKeyStroke());
		press(Control.SELECT_COLUMN_RIGHT.getKeyStroke());
		press(Control.SELECT_INDEPENDENT.getKeyStroke());
		// Read after both selections; the recording is expected to hold this index just before its
		// independent-selection instruction.
		int selected = onEdt(MageBattleTest.listOf(find(MageColumnsPanel.class, p -> true))::getSelectedIndex);
		press(Control.SAVE_MAGE_RECORDING.getKeyStroke());
		// The file appears after the key press, so the test waits for it.
		await("a new recording", () -> RECORDINGS.exists() && RECORDINGS.list().length > before.size());
		File file = Arrays.stream(RECORDINGS.listFiles()).filter(f -> !before.contains(f.getName())).findFirst().get();
		MageRecording recording = new MageRecording();
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			recording.readExternal(in);
		}
		List<Byte> instructions = instructions(recording);
		// Only the last three instructions are checked, since the recording also holds what came
		// before.
		assertEquals(List.of(RecordingInstructions.DEPENDENT_SELECTED, (byte) selected, RecordingInstructions.INDEPENDENT_SELECTED),
				instructions.subList(instructions.size() - 3, instructions.size()));
	}

	/**
	 * The seed fixes the generated columns, so two panels with the same seed start alike.
	 */
	private static MageColumnsPanel panel(long seed, List<String> matches) {
		MageColumnsPanel panel = new MageColumnsPanel();
		panel.setColumnsFactory(new MageColumnsFactory(seed));
		panel.setSelectionModel(new DefaultMageSelectionModel(panel));
		panel.setMatchAnimation(MatchAnimation.NO_ANIMATION);
		panel.addMageListener(MageBattleTest.eventsTo(matches));
		panel.setMageDimensions(4, 3);
		return panel;
	}

	private static String state(MageColumnsPanel panel) {
		return MageBattleTest.columns(MageBattleTest.listOf(panel)).toString();
	}

	@Test
	void aRecordingReadBackReplaysTheSameBattle() {
		long seed = 20240611L;
		List<String> played = new ArrayList<>();
		MageRecording recording = new MageRecording(seed);
		String end = onEdt(() -> {
			MageColumnsPanel panel = panel(seed, played);
			panel.setMageRecorder(recording);
			JList<MageColumn> list = MageBattleTest.listOf(panel);
			// Stops after 3 matches, or after 30 moves if matches are scarce.
			for (int moves = 0, matches = 0; matches < 3 && moves < 30; moves++) {
				int[] move = MageBattleTest.matchingMove(MageBattleTest.columns(list));
				if (move == null) { //a flip without a match, then new columns
					MageBattleTest.sort(panel, -1, 0);
					panel.reset();
				} else {
					MageBattleTest.sort(panel, move[0], move[1]);
					matches++;
				}
			}
			return state(panel);
		});
		// Every event except sorts and resets is a match, and at least 3 must have been played.
		assertTrue(played.stream().filter(m -> !m.startsWith("sorted") && !m.equals("reset")).count() >= 3, played::toString);
		assertFalse(instructions(recording).isEmpty());

		MageRecording read = new MageRecording();
		restore(read, saved(recording)); //written and read as F8 and the demo do
		assertEquals(seed, read.getSeed());
		assertEquals(recording.getEvents(), read.getEvents());

		List<String> replayed = new ArrayList<>();
		MageColumnsPanel replay = onEdt(() -> panel(read.getSeed(), replayed));
		onEdt(() -> new MagePlayback(replay, read));
		// Waits until the replay has as many events as the original.
		await("the replayed matches", () -> replayed.size() >= played.size());
		GameDriver.sleep(200); //nothing more is replayed
		assertEquals(played, onEdt(() -> List.copyOf(replayed)));
		// The replay ends on the same columns as the battle it recorded.
		assertEquals(end, onEdt(() -> state(replay)));
		assertEquals(recording.getEvents(), read.getEvents()); //the replay leaves the recording as it was
	}
}
