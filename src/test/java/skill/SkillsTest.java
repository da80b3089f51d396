/*
 * Tests the skill system both through the running game and through direct calls on skill objects.
 * The first test levels a character up to earn an essence and opens the home's Skills activity. It
 * then selects and confirms a mage-pane expansion through the UI, and checks that the essence is
 * spent and the pane grows. The second test checks level and essence requirements, cost growth and
 * inventory side effects without the UI. Each test snapshots the saved data it changes and
 * restores it in finally, so its changes do not reach other tests.
 */
package skill;

import static core.GameDriver.await;
import static core.GameDriver.awaitFade;
import static core.GameDriver.click;
import static core.GameDriver.find;
import static core.GameDriver.onEdt;
import static core.GameDriver.restore;
import static core.GameDriver.saved;
import static core.GameDriver.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import character.Player;
import character.PlayerData;
import character.TalnovioCharacter;

import core.GameList;
import core.MenuButton;

import i18n.MiscI18N;

import item.Essence;
import item.Item;
import item.ItemData;
import item.MiscItem;

import org.junit.jupiter.api.Test;

import scenario.HomeActivity;
import scenario.HomeScenario;
import scenario.ScenarioData;
import scenario.TalnovioScenario;

class SkillsTest {

	/**
	 * Inventory changes go through onEdt so they run on the event dispatch thread; the lambda
	 * returns null only because onEdt expects a result.
	 */
	private static void put(Item item, int quantity) {
		onEdt(() -> {
			ItemData.getInventory().put(item, quantity);
			return null;
		});
	}

	@Test
	void theEssenceOfALevelUpAcquiresASkillThatGrowsTheMagePane() {
		// Snapshots are taken before start() so the finally block can put back exactly the state
		// this test began with.
		byte[] players = saved(PlayerData.TALNOVIO_ALPHA), skills = saved(SkillsData.TALNOVIO_ALPHA),
				items = saved(ItemData.TALNOVIO_ALPHA);
		try {
			start();
			Player trincella = PlayerData.trincella();
			int level = trincella.getLevel(), hope = Essence.HOPE.getQuantity();
			// Adding exactly the missing EXP (required minus current) must report a level-up, and
			// that level-up grants one HOPE essence, checked next.
			assertTrue(trincella.addEXP(trincella.getRequiredEXP() - trincella.getExp()));
			assertEquals(level + 1, trincella.getLevel());
			assertEquals(hope + 1, Essence.HOPE.getQuantity());

			// The Skills activity is then shown for Trincella.
			SkillsData.setLastSkillsCharacter(TalnovioCharacter.TRINCELLA);
			HomeScenario home = (HomeScenario) ScenarioData.getScenario(TalnovioScenario.HOME_AWAY_FROM_HOME);
			awaitFade();
			onEdt(() -> {
				home.setActivity(HomeActivity.SKILLS); //as the home's Skills particle does
				return null;
			});
			// The predicate picks the list whose first entry is a Skill, telling the skills list
			// apart from other GameLists.
			GameList<?> list = find(GameList.class, l -> l.getModel().getSize() > 0
					&& l.getModel().getElementAt(0) instanceof Skill);
			awaitFade();
			// Pane size is recorded before the purchase so its growth can be compared afterwards.
			int expansions = trincella.mageExpansions, rows = trincella.mageRows, columns = trincella.mageColumns;
			// A new MageExpansion is selected by value, so it must compare equal to the list's own
			// entry for the selection to take.
			MageExpansion expansion = new MageExpansion(TalnovioCharacter.TRINCELLA, Essence.HOPE, trincella);
			onEdt(() -> {
				list.setSelectedValue(expansion, false);
				list.dispatchActionEvent(); //as a click on it does
				return null;
			});
			// The purchase only goes through after the YES confirmation.
			click(find(MenuButton.class, b -> b.getText().equals(MiscI18N.YES.toString())));
			await("the skill acquired", () -> trincella.mageExpansions == expansions + 1);
			// HOPE is back to its count before the level-up: the essence earned there was spent.
			assertEquals(hope, Essence.HOPE.getQuantity());
			assertEquals(trincella.getMaxMageRows(), trincella.mageRows);
			assertTrue(trincella.mageRows * trincella.mageColumns > rows * columns);
		} finally {
			restore(PlayerData.TALNOVIO_ALPHA, players);
			restore(SkillsData.TALNOVIO_ALPHA, skills);
			restore(ItemData.TALNOVIO_ALPHA, items);
		}
	}

	@Test
	void skillsNeedAHigherLevelAndTheirEssenceAndCostMoreAsTheyGrow() {
		byte[] skills = saved(SkillsData.TALNOVIO_ALPHA), items = saved(ItemData.TALNOVIO_ALPHA);
		try {
			// This player is built directly rather than taken from PlayerData, so the shared
			// characters stay untouched.
			Player player = new Player(Essence.DISCOVERY, 300);
			put(Essence.DISCOVERY, 0);
			// Level 1 to 3 earns two DISCOVERY essences, starting from the zero put just above.
			assertTrue(player.addEXP(4000 + 4500)); //two levels, an essence each
			assertEquals(3, player.getLevel());
			assertEquals(2, Essence.DISCOVERY.getQuantity());

			MageExpansion expansion = new MageExpansion(TalnovioCharacter.OCHIRY, Essence.DISCOVERY, player);
			// The first expansion gives a 5 by 4 pane; the next needs level 5, which this level 3
			// player lacks.
			expansion.purchaseSkill();
			assertEquals(5, player.mageRows);
			assertEquals(4, player.mageColumns);
			assertEquals(5, expansion.getLevelRequirement());
			assertFalse(expansion.isLevelRequirement());
			player.mageRows = 4; //a pane made smaller than the largest stays as it is
			// With two expansions counted as bought, the next one costs 2.
			player.mageExpansions = 2;
			assertEquals(2, expansion.getCost());
			expansion.purchaseSkill();
			assertEquals(4, player.mageRows);
			// At the maximum expansion count the skill reports itself unlocked.
			player.mageExpansions = Player.MAX_MAGE_EXPANSIONS;
			assertTrue(expansion.isUnlocked());

			MoreCake moreCake = new MoreCake(Essence.DISCOVERY, player);
			int limit = ItemData.getCakeQuantityLimit();
			// With no essence the requirement fails; with one, buying raises the cake limit by one
			// and uses up the essence.
			put(Essence.DISCOVERY, 0);
			assertFalse(moreCake.isEssenceRequirement());
			put(Essence.DISCOVERY, 1);
			moreCake.purchaseSkill();
			assertEquals(limit + 1, ItemData.getCakeQuantityLimit());
			assertFalse(Essence.DISCOVERY.isInInventory());

			// Debt Escape stays hidden after a positive wage put and shows after a negative one;
			// buying it leaves both wage and essence at 0.
			put(MiscItem.WAGE, 100);
			assertFalse(OchirySkill.DEBT_ESCAPE.isShown());
			put(MiscItem.WAGE, -100);
			assertTrue(OchirySkill.DEBT_ESCAPE.isShown());
			put(Essence.DISCOVERY, 1);
			OchirySkill.DEBT_ESCAPE.purchaseSkill();
			assertTrue(OchirySkill.DEBT_ESCAPE.isUnlocked());
			assertEquals(0, MiscItem.WAGE.getQuantity());
			assertEquals(0, Essence.DISCOVERY.getQuantity());
		} finally {
			restore(SkillsData.TALNOVIO_ALPHA, skills);
			restore(ItemData.TALNOVIO_ALPHA, items);
		}
	}
}
