/*
 * A cake scene for the apple cake. The inherited run handles the baking, and this class adds a
 * short exchange between Ochiry and Trincella after the generic baked-cake line.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.Cake;

@Progress(Status.POSE)
public final class AppleCake extends CakeScenario {

	public AppleCake(Scenario returnScenario) {
		super(Cake.APPLE_CAKE, returnScenario);
	}
	
	@Override
	protected void bakeDone() {
		// The superclass line announcing the cake comes first, so the characters react after it.
		// The base run adds the cake to the inventory only after this method returns.
		super.bakeDone();

		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Mmm! Apples! My favorite!"
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Why are they your favorite?"
		);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"I dunno, good memories, I guess.",
			"When I was a kid, I used to sneak onto this one orchard and snack on some."
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"That's good that you have good memories with apples."
		);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Hm? Is something wrong?"
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Eating apples with Israel was one of the last things I did with him.",
			"I wish I could go back and be with him again."
		);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"Oh, I understand...",
			"...so maybe, let's focus on the future: a celebration picnic once we get him back!"
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Or maybe a party."
		);
		GameGUI.setDialog(
			TalnovioCharacter.OCHIRY,
			"With apple cake!"
		);
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"That sounds great!",
			"I can't wait."
		);
		
	}

}
