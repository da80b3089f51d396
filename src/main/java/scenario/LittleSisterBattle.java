/*
 * Handles the fight that follows LittleSisterRobbery. run plays the encounter lines, and
 * playerDefeated plays the losing outcome, where Little Sister takes all of Trincella's wage. Both
 * paths name OCHIRY_INTRODUCTION as the next scenario, and the amount taken is kept in
 * stolenAmount for LittleSisterApology to read through getStolenAmount.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.MiscItem;

import mage.StandardEncounter;

/**
 * Preceded by {@link LittleSisterRobbery}.
 */
@Progress(Status.POSE)
public final class LittleSisterBattle extends MageBattleScenario {

	private static final long serialVersionUID = 4543631873572818614L;

	/**
	 * Zero until playerDefeated runs; after that it holds the wage quantity read at that moment,
	 * even when nothing was removed.
	 */
	private int stolenAmount;
	
	public LittleSisterBattle() {
		
		super(StandardEncounter.UNEASY);
	}

	@Override
	public void run() {
		
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"C'mon, Trincella! He might not even put up a fight!",
			"All I'll do is a gentle push for a donation to a woman in need, honest!"
		);
	
		GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			1000,
			"Holy hell!"
		);
		
		GameGUI.setOtherCharacter(null);
		
		GameGUI.scenarioDone(TalnovioScenario.OCHIRY_INTRODUCTION);
	}

	@Override
	public void playerDefeated() {
		
		mageIncomplete = true;
		
		GameGUI.scenarioWait(2500);
		GameGUI.doFadeTransition();
		
		TalnovioScenario.blackScreen();
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"I knew it!"
		);
		
		stolenAmount = MiscItem.WAGE.getQuantity();
		
		if (stolenAmount > 0) {
			
			GameGUI.setDialog(
				TalnovioCharacter.LITTLE_SISTER,
				"You DID have wage on you! Lying bitch!"
			);
			
			// Adds the negative of the quantity just read, so the player is left with none:
			// holding 300 gives an entry of -300.
			GameGUI.addToInventory(MiscItem.WAGE, -stolenAmount);
			
			GameGUI.setDialog(
				TalnovioCharacter.LITTLE_SISTER,
				"It would've been so much easier if you just handed it over."
			);
		}
		else {
			GameGUI.setDialog(
				TalnovioCharacter.LITTLE_SISTER,
				"He must be carrying all of the wage..."
			);
		}
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Take a break while I go find your husband. You look like you could use it."
		);
		
		GameGUI.scenarioDone(TalnovioScenario.OCHIRY_INTRODUCTION);
	}
	
	public int getStolenAmount() {
		return stolenAmount;
	}
}
