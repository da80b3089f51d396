/*
 * Plays the story through the game GUI: from the title screen into the opening scenes, several
 * story scenario kinds with their own rules, Platinum talks with a fading bite, a lost battle with
 * retry, and which scenarios are active and saved. Most tests start from newGame, enter a scenario
 * with play, then wait with await or advanceDialogUntil until the GUI reaches the expected state
 * before asserting. onMap and advanceToMap name the most common wait, getting back to a map of a
 * given zone. ScenarioData, ObjectiveData and PlayerData are shared game state, which the tests
 * change and read directly from the test thread.
 */
package scenario;

import static core.GameDriver.advanceDialogUntil;
import static core.GameDriver.await;
import static core.GameDriver.awaitFade;
import static core.GameDriver.click;
import static core.GameDriver.find;
import static core.GameDriver.newGame;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static core.GameDriver.restore;
import static core.GameDriver.saved;
import static core.GameDriver.useItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import character.PlayerData;

import core.Control;
import core.DialogPanel;
import core.FadeUI;
import core.GameGUI;
import core.MenuButton;

import data.SaveFile;

import effect.StandardEffect;

import i18n.FindingFoodI18N;
import i18n.MiscI18N;
import i18n.QueensCurseI18N;

import item.Cake;
import item.MiscItem;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JLabel;
import javax.swing.JLayer;

import map.MapZone;

import objective.Letter;
import objective.ObjectiveData;

import org.junit.jupiter.api.Test;

import skill.SkillsData;
import skill.TrincellaSkill;

class StoryTest {

	/**
	 * True only when the current scenario is a map, and a map of this zone; any other scenario,
	 * including a dialog in progress, gives false.
	 */
	static boolean onMap(MapZone zone) {
		return GameGUI.getCurrentScenario() instanceof MapScenario m && m.getMapZone() == zone;
	}

	static void advanceToMap(MapZone zone) {
		// The zone's name is part of the wait's description, so a timeout names the map that never
		// came.
		advanceDialogUntil(zone + " map", () -> onMap(zone));
	}

	static MenuButton button(MiscI18N text) {
		// Matches by the exact localized text, so a button is found whatever language the game
		// shows.
		return find(MenuButton.class, b -> b.getText().equals(text.toString()));
	}

	@Test
	void newStoryShowsTheQueensCurseInTheDialogPanelThenFindingFood() {
		play(new TitleScreen());
		find(TitleScreenHUDPanel.class, p -> true);
		awaitFade();
		// On the start screen the menu is only reached after the start key, so it is pressed only
		// in that case.
		if (TitleScreen.isStartScreen())
			press(Control.START.getKeyStroke());
		click(button(MiscI18N.NEW_STORY));
		await("the queen's curse", () -> GameGUI.getCurrentScenario() instanceof QueensCurse);
		find(DialogPanel.class, d -> d.getText().equals(QueensCurseI18N.QUEENS_CURSE_0.toString()));
		// Advancing the curse's dialog must lead straight into FindingFood, whose first line is
		// then checked.
		advanceDialogUntil("finding food", () -> GameGUI.getCurrentScenario() instanceof FindingFood);
		find(DialogPanel.class, d -> d.getText().equals(FindingFoodI18N.FINDING_FOOD_0.toString()));
	}

	@Test
	void storyScenarioKindsRunTheirRulesAndLeadOn() {
		// A new game, so no letter is carried yet.
		newGame();
		//with no letter to deliver, the delivery says so and returns
		play(TalnovioScenario.EASTERN_OUTPOST_DELIVER_LETTER);
		advanceToMap(MapZone.WEBERNOK_E);
		play(TalnovioScenario.PLATINUM_DELIVER_LETTER_1);
		advanceToMap(MapZone.PLATINUM_FLOOR_2);
		//the mailboy hands out his letter, sends the player back while it is carried, and pays once it is delivered
		NSMailboy mailboy = new NSMailboy(MapZone.WEBERNOK_E, Letter.SMALL_DOLL_TOY);
		GameGUI.scenarioDone(mailboy); //with no intro of its own, it is over before play() would see it
		// Waits for both: the letter is active as an objective and the player is back on the
		// mailboy's map.
		await("the letter handed out", () -> ObjectiveData.isObjectiveActive(Letter.SMALL_DOLL_TOY)
				&& onMap(MapZone.WEBERNOK_E));
		// While the letter is still carried, the mailboy only sends the player back.
		play(mailboy);
		advanceToMap(MapZone.WEBERNOK_E);
		play(TalnovioScenario.EASTERN_OUTPOST_DELIVER_LETTER);
		advanceToMap(MapZone.WEBERNOK_E);
		assertTrue(ObjectiveData.isLetterDelivered(Letter.SMALL_DOLL_TOY));
		int wage = MiscItem.WAGE.getQuantity();
		// After delivery, the mailboy pays 2500 wage, checked against the amount before this play.
		play(mailboy);
		advanceToMap(MapZone.WEBERNOK_E);
		assertEquals(wage + 2500, MiscItem.WAGE.getQuantity());

		//Muella's checkup cures the poison
		PlayerData.trincella().getEffects().putEffect(StandardEffect.POISON, 100);
		play(TalnovioScenario.MUELLA_CHECKUP);
		advanceToMap(MapZone.TEST);
		// Checked on the fused effects, so the poison must be gone from the combined view as well
		// as from Trincella.
		assertFalse(PlayerData.fusedEffects().containsEffect(StandardEffect.POISON));

		//a played story scenario of a sweetheart's zone gives way to its character's gift
		SkillsData.addSkill(TrincellaSkill.SWEETHEART);
		// SHE_FLIES is marked played and inactive so the western outpost's map is expected to list
		// a gift scenario; orElseThrow fails the test if it does not.
		ScenarioData.getScenario(TalnovioScenario.SHE_FLIES).played();
		ScenarioData.setScenariosInactive(TalnovioScenario.SHE_FLIES);
		play(Arrays.stream(new MapScenario(MapZone.WEBERNOK_WESTERN_OUTPOST).getScenarios())
				.filter(GiftScenario.class::isInstance).findFirst().orElseThrow());
		advanceToMap(MapZone.WEBERNOK_WESTERN_OUTPOST);
		assertTrue(ScenarioData.isPlayedGiftScenario(MapZone.WEBERNOK_WESTERN_OUTPOST));

		//a cake scenario bakes its cake and returns
		int cakes = Cake.BASE_CAKE.getQuantity();
		// The cake scenario is given the test map as the place to return to.
		play(Cake.BASE_CAKE.createCakeScenario(new MapScenario(MapZone.TEST)));
		advanceToMap(MapZone.TEST);
		assertEquals(cakes + 1, Cake.BASE_CAKE.getQuantity());

		//the piano annoys after enough keys; quit leaves it
		play(TalnovioScenario.PIANO_SCENARIO);
		awaitFade();
		JLabel playPiano = find(JLabel.class, l -> MiscI18N.PLAY_PIANO.toString().equals(l.getText()));
		// Twenty key presses are taken as enough to reach the annoyance, which hides the piano
		// label.
		for (int i = 0; i < 20; i++)
			press(Control.PLAY_PIANO.getKeyStroke());
		await("the piano HUD hidden", () -> !playPiano.isShowing());
		press(Control.QUIT.getKeyStroke());
		await("the test map", () -> onMap(MapZone.TEST));

		//the rusty key's transition unlocks the strong gate
		MiscItem.RUSTY_KEY.addToInventory(1);
		Scenario gate = play(TalnovioScenario.WEBERNOK_STRONG_GATE_1);
		awaitFade();
		useItem(MiscItem.RUSTY_KEY);
		await("the woodlet map", () -> onMap(MapZone.WEBERNOK_HEART_WOODLET));
		// Unlocking deactivates the gate scenario and activates the next fenced-in scenario.
		assertFalse(gate.active);
		assertTrue(ScenarioData.isScenarioActive(TalnovioScenario.WEBERNOK_FENCED_IN_3));
	}

	@Test
	void platinumTalksLeadBackToTheirMapAndThePackagesSnakeBiteFades() {
		newGame();
		play(TalnovioScenario.DOOR_OF_SISYPHUS);
		advanceToMap(MapZone.PLATINUM_FLOOR_1);
		play(TalnovioScenario.MASSAGING_CHAIR);
		//eleven lines: advance them as the dialog key does, without a key press's wait for the window to idle
		await("the staffroom map", () -> {
			GameGUI.scenarioNotify();
			return onMap(MapZone.PLATINUM_STAFFROOM);
		});
		play(TalnovioScenario.MUELLA_PACKAGE_POISON);
		awaitFade(); //the game's own fade layer is hidden once done; the pause menu's and the effects' fade only partly
		// Only the bite's fade layer has a maximum opacity of 255, which sets it apart from the
		// layers that fade only partly.
		FadeUI<?> bite = (FadeUI<?>) find(JLayer.class, l -> l.getUI() instanceof FadeUI<?> f
				&& f.getMaxOpacity() == 255).getUI();
		AtomicBoolean faded = new AtomicBoolean();
		// The flag is set on the first change of the "fade" property, which shows the bite's fade
		// has run.
		bite.addPropertyChangeListener("fade", e -> faded.set(true));
		advanceDialogUntil("the bite's fade", faded::get);
		advanceToMap(MapZone.PLATINUM_CREEK);
	}

	@Test
	void aLostBattleShowsGameOverWhereRetryFightsItAgainAndTheMainMenuLeadsToTheTitle() {
		newGame();
		// One health point, so the encounter is lost and the game-over screen follows.
		PlayerData.trincella().mageHealth = 1;
		play(TalnovioScenario.WEBERNOK_ENCOUNTER_1);
		await("game over", () -> GameGUI.getCurrentScenario() instanceof GameOver);
		awaitFade();
		click(button(MiscI18N.RETRY));
		// The battle's text ends with the encounter's name in brackets, which shows that retry
		// started the same fight and not another.
		await("the battle again", () -> GameGUI.getCurrentScenario() instanceof MageBattleScenario b
				&& b.toString().endsWith("[" + TalnovioScenario.WEBERNOK_ENCOUNTER_1 + "]"));
		await("game over again", () -> GameGUI.getCurrentScenario() instanceof GameOver);
		awaitFade();
		click(button(MiscI18N.MAIN_MENU));
		await("the title screen", () -> GameGUI.getCurrentScenario() instanceof TitleScreen);
	}

	@Test
	void scenariosStartActiveAsTheirMetadataSaysTheMapListsTheActiveOnesOfItsZoneAndASaveKeepsThem() {
		newGame();
		TalnovioScenario gateway = TalnovioScenario.WEBERNOK_HEART_WOODLET_TO_WEBERNOK_HEART_BONUS_GATEWAY; //not active
		TalnovioScenario cantGoBack = TalnovioScenario.WEBERNOK_CANT_GO_BACK; //no metadata: active
		assertFalse(ScenarioData.isScenarioActive(gateway));
		assertTrue(ScenarioData.isScenarioActive(cantGoBack));
		// The map lists only active scenarios of its own zone, plus a CurrentLocation entry.
		MapScenario map = new MapScenario(MapZone.WEBERNOK_HEART_WOODLET);
		List<Scenario> listed = List.of(map.getScenarios());
		assertTrue(listed.contains(ScenarioData.getScenario(cantGoBack)));
		assertFalse(listed.contains(ScenarioData.getScenario(gateway)));
		assertFalse(listed.contains(ScenarioData.getScenario(TalnovioScenario.WEBERNOK_CRATE_3))); //another zone
		assertTrue(listed.stream().anyMatch(CurrentLocation.class::isInstance));

		ScenarioData.setScenariosActive(gateway);
		ScenarioData.setScenariosInactive(cantGoBack);
		listed = List.of(map.getScenarios());
		assertTrue(listed.contains(ScenarioData.getScenario(gateway)));
		assertFalse(listed.contains(ScenarioData.getScenario(cantGoBack)));

		// The snapshot is taken after the two changes, so restoring must bring them back.
		byte[] save = saved(ScenarioData.TALNOVIO_ALPHA);
		Scenario before = ScenarioData.getScenario(gateway);
		// A new game returns every scenario to its starting activity, which is what the restore is
		// checked against.
		newGame();
		assertFalse(ScenarioData.isScenarioActive(gateway));
		restore(ScenarioData.TALNOVIO_ALPHA, save);
		// Restoring builds new scenario objects while keeping each one's active state from the
		// snapshot.
		assertNotSame(before, ScenarioData.getScenario(gateway));
		assertTrue(ScenarioData.isScenarioActive(gateway));
		assertFalse(ScenarioData.isScenarioActive(cantGoBack));
	}
}
