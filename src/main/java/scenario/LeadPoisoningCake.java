/*
 * Cake scenario for the lead poisoning cake; once baking finishes, a character comments on the
 * result.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.Cake;

@Progress(Status.POSE)
public final class LeadPoisoningCake extends CakeScenario
{
	public LeadPoisoningCake(Scenario returnScenario)
	{
		super(Cake.LEAD_POISONING_CAKE, returnScenario);
	}
	
	@Override
	protected void bakeDone()
	{
		// The parent's completion handling runs before the dialog is shown.
		super.bakeDone();
		
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]
				{
						"Trincy, next time you want to use money to bake a cake, " + "just hire someone..."
				});
	}
}
