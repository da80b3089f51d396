/*
 * Plays mage battles through the running game, pressing the keys a player would, and checks the
 * columns panel, damage rules, the tutorial, the demo and the endless mode. playUntil gets a move
 * from matchingMove, which tries every flip and every dependent-independent sort on copies of the
 * columns, then walks the selection there with the column keys and waits for each match check
 * before the next move. Tests that change player or scenario data snapshot it with saved and
 * restore it in a finally block. leaveBattle sends any battle still running back to the title
 * screen after each test.
 */
package mage;

import static core.GameDriver.await;
import static core.GameDriver.find;
import static core.GameDriver.onEdt;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static core.GameDriver.restore;
import static core.GameDriver.saved;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import character.DefeatedListener;
import character.MageBattleCharacter;
import character.Player;
import character.PlayerData;
import character.TalnovioCharacter;

import core.Control;
import core.GameDriver;
import core.GameGUI;

import effect.StandardEffect;

import i18n.MiscI18N;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.function.BooleanSupplier;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import map.MapZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import scenario.MageBattleScenario;
import scenario.MageTutorial;
import scenario.MapScenario;
import scenario.Scenario;
import scenario.ScenarioData;
import scenario.TalnovioScenario;
import scenario.TitleScreen;

class MageBattleTest {

	/** Leaves a battle still running for the title screen, so that the next test may start from any scenario. */
	@AfterEach
	void leaveBattle() {
		if (GameGUI.getCurrentScenario() instanceof MageBattleScenario)
			play(TalnovioScenario.TITLE_SCREEN);
	}

	/** The player whose character fights the battles. */
	static Player battlePlayer() {
		return MageData.getBattleCharacter() == TalnovioCharacter.OCHIRY ? PlayerData.ochiry() : PlayerData.trincella();
	}

	/** A value that grows with every EXP the player gets. */
	static long progress(Player player) {
		// A level weighs a million EXP, so level 2 with 350 EXP gives 2,000,350, and a level-up
		// still raises the value while EXP stays below a million.
		return player.getLevel() * 1_000_000L + player.getExp();
	}

	private static MageColumn copy(MageColumn column) {
		// The digits are boxed into a new mutable list, so sorting the copy leaves the shown
		// column alone.
		MageColumn copy = new MageColumn(new ArrayList<>(Arrays.stream(column.getDigits()).boxed().toList()));
		if (column.isActivated()) //sorting by the digits in order keeps them and activates the copy
			copy.sortColumn(new MageColumn(new ArrayList<>(Arrays.stream(column.getDigits()).sorted().boxed().toList())));
		return copy;
	}

	private static boolean matches(List<MageColumn> columns) {
		// True when any column syncs fully with, or shares a maximum digit sync index with, a
		// different activated column.
		for (MageColumn check : columns)
			for (MageColumn against : columns)
				if (check != against && against.isActivated()
						&& (check.isFullSynchronization(against) || check.getMaxDigitSyncIndex(against) != -1))
					return true;
		return false;
	}

	/**
	 * Finds a move that makes a match by the columns' own rules: {dependent, independent}, or {-1, column} for a flip.
	 *
	 * @return the move, or null if none matches
	 */
	static int[] matchingMove(List<MageColumn> columns) {
		// d = -1 tries flipping each column; any other d sorts column d by column i. Each trial
		// works on fresh copies.
		for (int d = -1; d < columns.size(); d++)
			for (int i = 0; i < columns.size(); i++) {
				List<MageColumn> sorted = new ArrayList<>(columns.stream().map(MageBattleTest::copy).toList());
				if (d < 0) //a flip
					sorted.get(i).sortColumn(null);
				else if (d != i)
					sorted.get(d).sortColumn(sorted.remove(i)); //the independent column is removed
				// Skips d == i, where nothing was tried; the first match found in this order wins.
				if (d != i && matches(sorted))
					return new int[] {d, i};
			}
		return null;
	}

	@SuppressWarnings("unchecked")
	static List<MageColumn> columns(JList<MageColumn> list) {
		// The panel's list model must be a DefaultListModel, or the cast fails.
		return Collections.list(((DefaultListModel<MageColumn>) list.getModel()).elements());
	}

	private static int selectColumn(int from, int to) {
		// With nothing selected, the first right press is taken to select column 0.
		if (from < 0) {
			press(Control.SELECT_COLUMN_RIGHT.getKeyStroke());
			from = 0;
		}
		for (; from < to; from++)
			press(Control.SELECT_COLUMN_RIGHT.getKeyStroke());
		for (; from > to; from--)
			press(Control.SELECT_COLUMN_LEFT.getKeyStroke());
		// Returns where the selection now is, for the next call to start from.
		return to;
	}

	/** Plays matching moves with the keys, as the player would, resetting when none matches, until done. */
	static void playUntil(String what, BooleanSupplier done) {
		MageColumnsPanel panel = find(MageColumnsPanel.class, p -> true);
		JList<MageColumn> list = listOf(panel);
		// done is read on the Swing thread, like the columns, so it sees the panel's current
		// state.
		for (int moves = 0; !onEdt(done::getAsBoolean); moves++) {
			// Caps the moves so a battle that never ends fails instead of hanging.
			assertTrue(moves < 80, "no " + what + " after 80 moves");
			int[] move = onEdt(() -> matchingMove(columns(list)));
			int at = onEdt(list::getSelectedIndex);
			// No trial matches, so reset is pressed instead of a move.
			if (move == null)
				press(Control.RESET_COLUMNS.getKeyStroke());
			else {
				// A flip has no dependent column, so only the independent one is selected.
				if (move[0] >= 0) {
					at = selectColumn(at, move[0]);
					press(Control.SELECT_DEPENDENT.getKeyStroke());
				}
				selectColumn(at, move[1]);
				press(Control.SELECT_INDEPENDENT.getKeyStroke());
				press(Control.SORT_COLUMNS.getKeyStroke());
			}
			// The next move is worked out only after the panel finishes checking this one.
			await("the match checked", () -> !panel.isMatchingInProgress());
		}
	}

	@Test
	void matchesDefeatTheEnemyForItsEXPAndTheBattleGoesOnToItsZone() {
		// Both data sets are snapshotted because the battle gives EXP and changes which scenarios
		// are active.
		byte[] scenarios = saved(ScenarioData.TALNOVIO_ALPHA), players = saved(PlayerData.TALNOVIO_ALPHA);
		try {
			Scenario bush = play(TalnovioScenario.WEBERNOK_BUSH_1);
			Player player = battlePlayer();
			long before = progress(player);
			// Set inactive here so the final check shows that the win reactivated it.
			ScenarioData.setScenariosInactive(TalnovioScenario.WEBERNOK_BUSH_2);
			// Stops on the EXP gain or on leaving the bush, whichever comes first.
			playUntil("defeated thorn bush", () -> progress(player) > before || GameGUI.getCurrentScenario() != bush);
			// A level-up would add a million instead, so equality also shows the level stayed.
			assertEquals(before + 300, progress(player)); //the thorn bush's EXP
			await("the zone's map", () -> GameGUI.getCurrentScenario() instanceof MapScenario);
			assertEquals(MapZone.WEBERNOK_HEART_WOODLET, GameGUI.getCurrentScenario().getMapZone());
			assertTrue(ScenarioData.isScenarioActive(TalnovioScenario.WEBERNOK_BUSH_2));
		} finally {
			restore(ScenarioData.TALNOVIO_ALPHA, scenarios);
			restore(PlayerData.TALNOVIO_ALPHA, players);
		}
	}

	@Test
	void theEnemyAttacksOnItsPeriodUntilThePlayerIsDefeated() {
		byte[] players = saved(PlayerData.TALNOVIO_ALPHA);
		try {
			GameDriver.start();
			battlePlayer().mageHealth = 1; //the battle character starts with the player's health
			play(TalnovioScenario.WEBERNOK_ENCOUNTER_1); //NS enemies attack every 10 seconds
			// With 1 health, the first enemy attack ends in game over.
			await("game over", () -> GameGUI.getCurrentScenario() == ScenarioData.getScenario(TalnovioScenario.GAME_OVER));
		} finally {
			restore(PlayerData.TALNOVIO_ALPHA, players);
		}
	}

	/** The showing mage label that starts with the text's words, of the player's panel (that counts flashes) or not. */
	private static JLabel mageLabel(MiscI18N text, boolean players) {
		// The flash label's fixed words before its argument, which mark the player's panel.
		String flashes = MiscI18N.MAGE_FLASHES.toString().split("%s")[0];
		// Compares only the text before the first %s, since the rest is filled in at run time;
		// players picks whether a showing sibling label starts with the flash words.
		return find(JLabel.class, l -> l.getText() != null && l.getText().startsWith(text.toString().split("%s")[0])
				&& players == Arrays.stream(l.getParent().getComponents()).anyMatch(c -> c.isShowing()
						&& c instanceof JLabel f && f.getText().startsWith(flashes)));
	}

	private static int number(JLabel label) {
		// Drops every non-digit, so the label's digits are joined into one number.
		return Integer.parseInt(label.getText().replaceAll("\\D", ""));
	}

	@Test
	void aFlashStunsTheEnemySoThatItsAttacksDealNoDamageUntilTheStunWearsOff() {
		byte[] players = saved(PlayerData.TALNOVIO_ALPHA);
		try {
			play(TalnovioScenario.WEBERNOK_ENCOUNTER_1); //its NS enemy takes 150 every 10 seconds
			JLabel health = mageLabel(MiscI18N.MAGE_HEALTH, true), attack = mageLabel(MiscI18N.MAGE_ATTACK, false);
			await("a second before the attack", () -> attack.getText().endsWith(" 0 1"));
			// Health just before the attack, to compare after the stun.
			int before = onEdt(() -> number(health));
			press(Control.USE_FLASH.getKeyStroke());
			GameDriver.sleep(2500); //the attack falls in the stun's three seconds
			assertEquals(before, onEdt(() -> number(health)));
			// Once the stun wears off, an attack lowers health again.
			await("the next attack", () -> number(health) < before);
		} finally {
			restore(PlayerData.TALNOVIO_ALPHA, players);
		}
	}

	private static void awaitStep(JTextPane text, String step) {
		// Each step's text is the MageTutorial bundle entry named by the step plus _DESCRIPTION,
		// compared up to its first %s.
		String words = ResourceBundle.getBundle("i18n/resource/MageTutorial").getString(step + "_DESCRIPTION").split("%s")[0];
		await(step, () -> text.getText().startsWith(words));
	}

	@Test
	void theTutorialStepsFollowTheSelectionsThenTheBattleGoesOnToFoundFood() {
		byte[] scenarios = saved(ScenarioData.TALNOVIO_ALPHA), players = saved(PlayerData.TALNOVIO_ALPHA);
		try {
			MageTutorial tutorial = play(new MageTutorial());
			Player player = battlePlayer();
			long before = progress(player);
			JTextPane text = find(JTextPane.class, t -> SwingUtilities.getAncestorOfClass(MageTutorialPanel.class, t) != null);
			// Waiting for each step's text before pressing its keys keeps the presses in the step
			// they belong to.
			awaitStep(text, "SELECT_INDEPENDENT");
			press(Control.SELECT_COLUMN_RIGHT.getKeyStroke());
			press(Control.SELECT_COLUMN_RIGHT.getKeyStroke()); //the tutorial keeps the first column until the sort
			press(Control.SELECT_INDEPENDENT.getKeyStroke());
			awaitStep(text, "SELECT_DEPENDENT");
			press(Control.SELECT_COLUMN_RIGHT.getKeyStroke());
			press(Control.SELECT_DEPENDENT.getKeyStroke());
			awaitStep(text, "SORT");
			press(Control.SORT_COLUMNS.getKeyStroke());
			awaitStep(text, "FLIP");
			press(Control.SELECT_INDEPENDENT.getKeyStroke()); //the first column flipped has its maximum as the other
			press(Control.SORT_COLUMNS.getKeyStroke());
			MageTutorialPanel panel = find(MageTutorialPanel.class, p -> true);
			await("the tutorial over at the first match", () -> panel.getComponent(0).isVisible());
			playUntil("defeated apple tree", () -> progress(player) > before || GameGUI.getCurrentScenario() != tutorial);
			await("found food", () -> GameGUI.getCurrentScenario() == ScenarioData.getScenario(TalnovioScenario.FOUND_FOOD));
		} finally {
			restore(ScenarioData.TALNOVIO_ALPHA, scenarios);
			restore(PlayerData.TALNOVIO_ALPHA, players);
		}
	}

	@Test
	void theDemoReplaysItsWinOnTheColumnsWithoutRewardsThenReturnsToTheTitle() {
		GameDriver.start();
		Player trincella = PlayerData.trincella();
		long before = progress(trincella);
		play(TalnovioScenario.MAGE_DEMO_1.createScenario()); //read from its file, as the title screen's is
		GameDriver.sleep(15_000); //the recording defeats the thorn bush in about 25 seconds
		await("the title after the replayed win", () -> GameGUI.getCurrentScenario() instanceof TitleScreen);
		// The replayed win gives no EXP.
		assertEquals(before, progress(trincella));

		play(TalnovioScenario.MAGE_DEMO_1.createScenario());
		GameDriver.awaitFade();
		// START leaves the demo early.
		press(Control.START.getKeyStroke());
		await("the title after quitting", () -> GameGUI.getCurrentScenario() instanceof TitleScreen);
	}

	@Test
	void endlessMatchesGoOnWithoutAnEnemyUntilTheEscape() {
		Scenario endless = play(TalnovioScenario.ENDLESS_MAGE);
		JList<MageColumn> list = listOf(find(MageColumnsPanel.class, p -> true));
		// The first column's maximum digit is the row count, which a match changes.
		int rows = onEdt(() -> list.getModel().getElementAt(0).getMaxDigit());
		playUntil("a match", () -> list.getModel().getElementAt(0).getMaxDigit() != rows);
		assertEquals(3, onEdt(() -> list.getModel().getSize())); //new columns to match
		assertEquals(endless, GameGUI.getCurrentScenario());
		GameDriver.awaitFade();
		press(Control.QUIT.getKeyStroke()); //escaping takes 15 seconds
		GameDriver.sleep(10_000);
		await("the title after the escape", () -> GameGUI.getCurrentScenario() instanceof TitleScreen);
	}

	@Test
	void armorCriticalsBoostsAndHealthBoundsRuleTheDamage() {
		byte[] players = saved(PlayerData.TALNOVIO_ALPHA);
		try {
			GameDriver.start();
			// Clearing both players' effects keeps leftover boosts out of the numbers below.
			PlayerData.trincella().getEffects().clearEffects();
			PlayerData.ochiry().getEffects().clearEffects();
			MageBattleCharacter trincella = onEdt(() -> (MageBattleCharacter) TalnovioCharacter.TRINCELLA.createCharacter());
			MageBattleCharacter armored = onEdt(() -> (MageBattleCharacter) TalnovioCharacter.NS_ARMORED.createCharacter());
			// 4 with 2 matched columns deals 40, and the armor leaves 20: 320 full health - 20 =
			// 300.
			armored.mageReceived(trincella, false, 4, 2, 1, 0); //40 halved by the armor
			assertEquals(300, armored.getMageHealth());
			// 300 - 40 = 260.
			armored.mageReceived(trincella, false, 4, 3, 1, 0); //three matched columns pass the armor
			assertEquals(260, armored.getMageHealth());
			// The armor again leaves 20, times 3 activated columns: 260 - 60 = 200.
			armored.mageReceived(trincella, false, 4, 1, 3, 0); //each activated column multiplies
			assertEquals(200, armored.getMageHealth());
			trincella.getEffects().putEffect(StandardEffect.PIERCING, 1); //halves the armor
			// Half the armor takes a quarter of the 40 instead of half: 200 - 30 = 170.
			armored.mageReceived(trincella, false, 4, 1, 1, 0);
			assertEquals(170, armored.getMageHealth());
			// Healing stops at full health, 320.
			armored.addHealth(1000);
			assertTrue(armored.isFullHealth());
			assertEquals(320, armored.getMageHealth());

			MageBattleCharacter dummy = onEdt(() -> (MageBattleCharacter) TalnovioCharacter.TARGET_DUMMY.createCharacter());
			dummy.mageReceived(trincella, false, 100, 3, 1, 0); //no health: never damaged nor defeated
			assertEquals(MageBattleCharacter.NO_HEALTH, dummy.getMageHealth());
			assertFalse(dummy.isDefeated());

			MageBattleCharacter ochiry = onEdt(() -> (MageBattleCharacter) TalnovioCharacter.OCHIRY.createCharacter());
			MageBattleCharacter thief = onEdt(() -> (MageBattleCharacter) TalnovioCharacter.SHORAX_THIEF.createCharacter());
			List<MageBattleCharacter> defeats = new ArrayList<>();
			thief.addDefeatedListener((DefeatedListener) defeats::add);
			thief.mageReceived(ochiry, false, 4, 3, 1, 0);
			// 230 left after the first hit of 40.
			assertEquals(230, thief.getMageHealth());
			PlayerData.ochiry().addFactionDamageBoost(MageTrait.SHORAX); //the Shorax master skill
			thief.mageReceived(ochiry, false, 4, 3, 1, 0); //40 boosted by 30 %
			// 40 × 1.3 = 52, and 230 - 52 = 178.
			assertEquals(178, thief.getMageHealth());
			thief.mageReceived(ochiry, false, 100, 3, 1, 0); //no health under zero
			assertEquals(0, thief.getMageHealth());
			// The listener fires once, on the defeat.
			assertEquals(List.of(thief), defeats);
		} finally {
			restore(PlayerData.TALNOVIO_ALPHA, players);
		}
	}

	/** A listener noting each match event as "max|sync digits columns activated index", "sorted n" or "reset". */
	static MageListener eventsTo(List<String> events) {
		return new MageListener() {
			@Override
			public void maxMatched(int digits, int matchedColumns, int matchedActivated, int matchIndex) {
				events.add("max " + digits + " " + matchedColumns + " " + matchedActivated + " " + matchIndex);
			}

			@Override
			public void fullSynchronization(int digits, int matchedColumns, int matchedActivated, int matchIndex) {
				events.add("sync " + digits + " " + matchedColumns + " " + matchedActivated + " " + matchIndex);
			}

			@Override
			public void columnsSorted(int columnCount) {
				events.add("sorted " + columnCount);
			}

			@Override
			public void mageReset() {
				events.add("reset");
			}
		};
	}

	/** Selects the dependent (unless negative) and independent columns, and sorts them, as the keys do. */
	static void sort(MageColumnsPanel panel, int dependent, int independent) {
		if (dependent >= 0) {
			panel.getSelectionModel().setSelectionInterval(dependent, dependent);
			panel.selectDependent();
		}
		panel.getSelectionModel().setSelectionInterval(independent, independent);
		panel.selectIndependent();
		panel.sortMageColumns();
	}

	@Test
	void columnsMatchTheirMaximaOrSynchronizeFully() {
		List<String> events = new ArrayList<>();
		MageColumnsPanel panel = onEdt(() -> {
			MageColumnsPanel p = new MageColumnsPanel();
			// Without animation each match finishes inside this call, so the events are in before
			// it returns.
			p.setMatchAnimation(MatchAnimation.NO_ANIMATION);
			p.addMageListener(eventsTo(events));
			// Fixed columns: three 4-digit ones while there are 4 rows, else three 3-digit ones.
			p.setColumnsFactory(new MageColumnsFactory(0) { //columns whose matches are worked out below
				@Override
				public MageColumn[] generateColumns(int rows, int columns) {
					return (rows == 4 ? List.of(List.of(1, 2, 4, 3), List.of(3, 4, 1, 2), List.of(3, 1, 2, 4))
							: List.of(List.of(1, 2, 3), List.of(1, 2, 3), List.of(3, 2, 1))).stream()
							.map(d -> new MageColumn(new ArrayList<>(d))).toArray(MageColumn[]::new);
				}
			});
			p.setMageDimensions(4, 3);
			p.sortMageColumns(); //nothing selected: nothing sorted
			sort(p, 0, 1); //[1,2,4,3] by [3,4,1,2] is [4,3,1,2]; [3,1,2,4] has its maximum last
			return p;
		});
		JList<MageColumn> list = listOf(panel);
		// The sort with nothing selected added no event.
		assertEquals(List.of("sorted 2"), events);
		assertEquals("[4, 3, 1, 2]", Arrays.toString(list.getModel().getElementAt(0).getDigits()));
		onEdt(() -> {
			sort(panel, -1, 1); //[3,1,2,4] flipped has its maximum first, as the activated column
			return null;
		});
		// A max match of 4 digits over 2 columns, 1 of them activated, at index 0.
		assertEquals(List.of("sorted 2", "sorted 2", "max 4 2 1 0"), events);
		assertEquals(3, list.getModel().getElementAt(0).getMaxDigit()); //a row less
		events.clear();
		onEdt(() -> {
			sort(panel, 0, 1); //[1,2,3] activated; [3,2,1] has its maximum first
			sort(panel, -1, 1); //[1,2,3] as the activated column
			return null;
		});
		// Full synchronization reports -1 as its index.
		assertEquals(List.of("sorted 2", "sorted 2", "sync 3 2 1 -1"), events);
		assertEquals(4, list.getModel().getElementAt(0).getMaxDigit()); //all rows back
		// Still three columns after both matches.
		assertEquals(3, list.getModel().getSize());
	}

	@SuppressWarnings("unchecked")
	static JList<MageColumn> listOf(MageColumnsPanel panel) {
		// Breadth-first search through nested containers for the first JList; without one the
		// queue empties and pop throws.
		java.util.Deque<java.awt.Component> todo = new java.util.ArrayDeque<>(List.of(panel.getComponents()));
		while (!(todo.peek() instanceof JList))
			if (todo.pop() instanceof java.awt.Container c)
				todo.addAll(List.of(c.getComponents()));
		return (JList<MageColumn>) todo.peek();
	}
}
