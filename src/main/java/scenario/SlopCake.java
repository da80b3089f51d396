/*
 * Reuses the cake-baking flow for the slop cake and adds one line from Ochiry once baking
 * finishes.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.Cake;

@Progress(Status.POSE)
public final class SlopCake extends CakeScenario {

	public SlopCake(Scenario returnScenario) {
		super(Cake.SLOP_CAKE, returnScenario);
	}

	@Override
	protected void bakeDone() {
		// The parent's bakeDone() runs first, so Ochiry's line comes after whatever it shows.
		super.bakeDone();
		
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{"What the hell happened?"});
	}

}
