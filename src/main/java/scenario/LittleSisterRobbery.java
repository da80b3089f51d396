/*
 * Scripts the scene where Little Sister turns on Trincella, demands her wage, then leaves to go
 * after her husband. It reads the player's WAGE quantity once to pick an optional line and changes
 * no inventory itself. It finishes by naming LITTLE_SISTER_BATTLE as the next scenario, where wage
 * is actually taken on defeat.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.MiscItem;

import map.MapMarker;
import map.MapZone;

/**
 * Followed by {@link LittleSisterBattle}.
 */
@Progress(Status.POSE)
public final class LittleSisterRobbery extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public LittleSisterRobbery() {
		
		super("???", MapZone.WEBERNOK_SPIRAL, MapMarker.UNKNOWN, null);
	}

	@Override
	public void run() {
		
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"He's not down here. I guess we'll have to look somewhere else.",
			"Where to next?"
		);
		
		GameGUI.scenarioWait(3000);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Give me all of your wage."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Huh?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"You heard me! Empty your pockets!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Y-you're robbing me? But you... said you weren't a thief! When we first met!"
		);
		
		// The 100 mentioned here is the fixed payment from LittleSisterIntroduction, written into
		// the text rather than read from the inventory.
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"I said you weren't a thief, nothin' about me...",
			"but you know what you are? A liar! I know that you have more wage on you!",
			"Only 100 wage? Oh, please! You can't even buy bread with that!",
			"You're going west, right? To West Talnovio? What are you going to do there with only 100?",
			"Give me all of your wage! Now!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"You don't have to do this!"
		);
		
		// The defiant line appears only when the player holds more than zero wage; with none it is
		// skipped and Little Sister's next line follows directly.
		if (MiscItem.WAGE.getQuantity() > 0) {
			
			GameGUI.setDialog(
				TalnovioCharacter.TRINCELLA,
				"I won't give you a single wage if it fuels this behavior!"
			);
		}
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Oh, wait, maybe your husband has all of the wage!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"What did you do with him?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Nothing, I haven't seen him either. But as the breadwinner... it all makes sense!",
			"What a waste of time...!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"So you're going to go after him now?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Yeah, duh."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"I won't let you hurt him!"
		);
		
		// Hands off to the battle. Its playerDefeated reads the WAGE quantity again at that point,
		// so the check above doesn't fix the amount taken.
		GameGUI.scenarioDone(TalnovioScenario.LITTLE_SISTER_BATTLE);
	}

}
