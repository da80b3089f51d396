/*
 * A cake scene for the plain base cake. After the generic baked-cake line, Ochiry and Trincella
 * remark that it lacks flavor.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.Cake;

@Progress(Status.POSE)
public final class BaseCake extends CakeScenario {

	public BaseCake(Scenario returnScenario) {
		super(Cake.BASE_CAKE, returnScenario);
	}
	
	@Override
	protected void bakeDone() {
		// Calling super first keeps the cake announcement ahead of the characters' reactions.
		super.bakeDone();

		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Looks alright, but it looks like it could use some more flavor."
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Yeah, it's pretty plain.",
			"I should use ingredients other than base cake ingredients next time."
		);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Sounds cool! Go crazy with it!"
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Remember, we need to create edible cakes."
		);
		
	}

}
