/*
 * Uses an item through the GUI and follows its effects as they are shown, wear off across
 * scenarios and get cured. A second test checks effect bookkeeping directly: timed reduction, an
 * incubated effect breaking out, scenario reduction and player effects over a base. A third checks
 * mage damage on a gate: a minimum, a boost, a clamp, a floor at zero and exposure. The first test
 * sets the inventory and effects on the event dispatch thread before the game is started or shown,
 * so it does not depend on what earlier tests left behind.
 */
package effect;

import static core.GameDriver.advanceDialogUntil;
import static core.GameDriver.await;
import static core.GameDriver.awaitFade;
import static core.GameDriver.find;
import static core.GameDriver.holdItem;
import static core.GameDriver.onEdt;
import static core.GameDriver.play;
import static core.GameDriver.press;
import static core.GameDriver.sleep;
import static core.GameDriver.start;
import static core.GameDriver.useItem;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import character.AbandonedGate;
import character.MageBattleCharacter;
import character.PlayerCharacter;
import character.PlayerData;
import character.TalnovioCharacter;

import core.Control;
import core.ControlListCellRenderer;
import core.GameGUI;
import core.InventoryEffectsPanel;

import item.Cake;
import item.Doll;
import item.ItemData;
import item.MiscItem;
import item.VendingMachineCake;

import java.awt.Component;
import java.util.stream.IntStream;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import scenario.CureEffectScenario;
import scenario.TalnovioScenario;

class EffectsTest {

	private static boolean inInventoryEffectsPanel(Component c) {
		return SwingUtilities.getAncestorOfClass(InventoryEffectsPanel.class, c) != null;
	}

	/** Waits until the inventory and effects panel lists the effect. */
	private static void awaitShown(Effect effect) {
		// Compares by identity, so the effect instance itself must be listed.
		find(JList.class, l -> inInventoryEffectsPanel(l)
				&& IntStream.range(0, l.getModel().getSize()).anyMatch(i -> l.getModel().getElementAt(i) == effect));
	}

	@Test
	void heldItemsAreUsedAndTheirEffectsShownWornOffAndCured() {
		VendingMachineCake cake = new VendingMachineCake(Cake.BASE_CAKE);
		Doll doll = new Doll(TalnovioCharacter.SAYA); //listed after the pen
		onEdt(() -> {
			PlayerData.fusedEffects().clearEffects();
			// Two cakes, so a drop to 1 shows that one was eaten.
			ItemData.getInventory().put(cake, 2);
			ItemData.getInventory().put(MiscItem.ASSASSIN_PEN, 1);
			ItemData.getInventory().put(doll, 1);
			return null;
		});
		start();
		awaitFade();
		play(TalnovioScenario.WEBERNOK_FENCED_IN_3);
		await("the player", () -> GameGUI.getPlayerEffects() != null);
		awaitFade();

		useItem(cake);
		await("the cake eaten", () -> cake.getQuantity() == 1);
		awaitShown(StandardEffect.BAD_AFTERTASTE);
		// While the cake is in use no other item can be held, so the test waits past the use time.
		sleep(PlayerCharacter.ITEM_USE_TIME + 100); //the cake in use
		holdItem(doll);
		// From the doll, PREVIOUS_ITEM goes to the pen, which is listed just before it. The label
		// and the use renderer are awaited before USE_ITEM is pressed.
		press(Control.PREVIOUS_ITEM.getKeyStroke());
		find(JLabel.class, l -> inInventoryEffectsPanel(l) && l.getText().equals(MiscItem.ASSASSIN_PEN.getName()));
		find(ControlListCellRenderer.class, r -> r.getControl() == Control.USE_ITEM);
		press(Control.USE_ITEM.getKeyStroke());
		awaitShown(StandardEffect.POISON);

		awaitFade();
		play(TalnovioScenario.WEBERNOK_FENCED_IN_4); //the aftertaste lasts one scenario, the poison until cured
		await("the aftertaste worn off", () -> !PlayerData.fusedEffects().containsEffect(StandardEffect.BAD_AFTERTASTE));
		assertTrue(PlayerData.fusedEffects().containsEffect(StandardEffect.POISON));

		awaitFade();
		play(TalnovioScenario.MUELLA_CHECKUP);
		// Dialog keeps being advanced until no negative effect is left.
		advanceDialogUntil("the poison cured", () -> !PlayerData.fusedEffects().containsNegativeEffect());
		await("the cure", () -> GameGUI.getCurrentScenario() instanceof CureEffectScenario);
	}

	@Test
	void effectsWearOffByTheirTypeAndIncubatedEffectsBreakOut() {
		DefaultCharacterEffects effects = new DefaultCharacterEffects();
		// Incubates TIRED for 3 time units once its own duration of 1 runs out.
		IncubationEffect incubation = new IncubationEffect(StandardEffect.TIRED, EffectType.TIME, 3);
		effects.putEffect(StandardEffect.STUNNED, 2);
		effects.putEffect(StandardEffect.EXPOSED, 1);
		effects.putEffect(StandardEffect.POISON, 1);
		effects.putEffect(incubation, 1);

		// One TIME step takes STUNNED from 2 to 1 and ends the incubation, which breaks out as
		// TIRED for 3. EXPOSED stays at 1.
		effects.reduceEffectType(EffectType.TIME); //a second of a battle
		assertEquals(1, effects.getDuration(StandardEffect.STUNNED));
		assertEquals(1, effects.getDuration(StandardEffect.EXPOSED));
		assertFalse(effects.containsEffect(incubation));
		assertEquals(3, effects.getDuration(StandardEffect.TIRED));

		EffectReductionManager nextScenario = new EffectReductionManager();
		// After the scenario reduction only POISON and TIRED are left, so STUNNED and EXPOSED,
		// both at 1, wore off, while POISON is not reduced and stays at 1.
		nextScenario.setEffects(effects); //reduces the scenario effects once
		nextScenario.setEffects(effects);
		nextScenario.setEffects(null);
		assertArrayEquals(new Effect[] {StandardEffect.POISON, StandardEffect.TIRED}, effects.stream().toArray());
		assertEquals(1, effects.getDuration(StandardEffect.POISON));

		DefaultCharacterEffects base = new DefaultCharacterEffects();
		PlayerEffects player = new PlayerEffects(base);
		player.putEffect(MagePower.ATTACK_POWER, 1); //battle effects are not kept with the player
		player.putEffect(StandardEffect.DAMAGE_BOOST, 1);
		// Only DAMAGE_BOOST reaches the base, but the player's view still holds the mage power.
		assertArrayEquals(new Effect[] {StandardEffect.DAMAGE_BOOST}, base.stream().toArray());
		assertTrue(player.containsEffect(MagePower.ATTACK_POWER));
	}

	@Test
	void damageIsBoostedClampedAndTakenWithinTheHealthRange() {
		MageBattleCharacter gate = onEdt(() -> (MageBattleCharacter) TalnovioCharacter.GATE.createCharacter());
		MageBattleCharacter attacker = onEdt(AbandonedGate::new);
		gate.mageReceived(attacker, false, 4, 3, 1, 0); //40 is under the gate's minimum of 45
		assertEquals(300, gate.getMageHealth());
		// A hit of 5 is 50 damage, which is over the minimum, so health goes from 300 to 250.
		gate.mageReceived(attacker, false, 5, 3, 1, 0);
		assertEquals(250, gate.getMageHealth());
		attacker.getEffects().putEffect(StandardEffect.DAMAGE_BOOST, 1);
		gate.mageReceived(attacker, false, 4, 3, 1, 0); //40 boosted to 50
		assertEquals(200, gate.getMageHealth());
		// A clamp with a limit of 30 cuts 100 damage down to 30.
		assertEquals(30, new DamageClamp(DamageClamp.NO_CLAMP, 30).manipulateDefenseDamage(gate, 100));
		// 100 would be 1000 damage, more than the 200 health left, so health stops at 0 and the
		// gate is defeated.
		gate.mageReceived(attacker, false, 100, 3, 1, 0);
		assertEquals(0, gate.getMageHealth());
		assertTrue(gate.isDefeated());

		MageBattleCharacter exposed = onEdt(AbandonedGate::new);
		exposed.getEffects().putEffect(StandardEffect.EXPOSED, 1);
		// With EXPOSED on, a hit of 1 is enough to defeat a new AbandonedGate.
		exposed.mageReceived(attacker, false, 1, 3, 1, 0);
		assertTrue(exposed.isDefeated());
	}
}
