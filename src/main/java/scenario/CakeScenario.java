/*
 * The base flow for baking a cake. run saves the current background and both characters, then
 * shows a black screen while bake waits. It fades back, restores the saved view, and calls
 * bakeDone for the announcement. Finally it adds the cake to the inventory and hands control to
 * the scenario given at construction. Subclasses extend bakeDone or override bake, and run is
 * final so this order stays fixed.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.CakeScenarioI18N;

import item.Cake;

public non-sealed class CakeScenario extends Scenario implements NoAmbientScenario {
	
	private final Cake cake;
	private final Scenario returnScenario;
	
	public CakeScenario(Cake cake, Scenario returnScenario) {
		super(cake);
		this.cake = cake;
		this.returnScenario = returnScenario;
	}
	
	@Override
	public final void run() {
		var background = GameGUI.getGameBackground();
		var player = GameGUI.getPlayerCharacter();
		var kitchenSet = GameGUI.getOtherCharacter();
		
		TalnovioScenario.blackScreen();
		bake();
		GameGUI.doFadeTransition();
		
		GameGUI.setGameBackground(background);
		GameGUI.setPlayerCharacter(player);
		GameGUI.setOtherCharacter(kitchenSet);
		
		bakeDone();
		
		GameGUI.addToInventory(cake);
		
		// A one-second pause after the last line, before control passes to returnScenario.
		GameGUI.scenarioWait(1000);
		GameGUI.scenarioDone(returnScenario);
	}
	
	protected void bake() {
		GameGUI.scenarioWait(3000);
	}
	
	protected void bakeDone() {
		GameGUI.setDialog(TalnovioCharacter.CAKE_BAKED, CakeScenarioI18N.CAKE_SCENARIO_0.formatted(cake.getName()));
	}
}
