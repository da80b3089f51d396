/*
 * Plays the camp scene where Little Sister apologizes and Trincella forgives her, as a straight
 * script of GameGUI calls with pauses and fades. Two pieces of earlier state shape it. Whether
 * WHY_ARE_YOU_HERE has been played adds two lines, and the amount kept by the LittleSisterBattle
 * scenario decides whether wage is handed back. Music starts part way through, and getMusic
 * supplies the Music this class provides as a MusicScenario.
 */
package scenario;

import audio.Music;
import audio.MusicResource;

import character.TalnovioCharacter;

import core.GameGUI;

import item.MiscItem;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public class LittleSisterApology extends StoryScenario implements MusicScenario {

	/**
	 * Fixed serialization version id; Java serialization compares it with the one stored in a
	 * saved instance when reading it back.
	 */
	private static final long serialVersionUID = 1L;
	
	public LittleSisterApology() {
		
		// Passes the title, map zone and marker the scene is listed under, with null for the last
		// constructor argument.
		super("Webernok Eastern Camp", MapZone.WEBERNOK_CORRIDOR, MapMarker.CAMP, null);
	}

	@Override
	public void run() {
		
		// The scene opens on a black screen with no portraits set; they are only set after the
		// fade below, so the first exchange plays without them.
		TalnovioScenario.blackScreen();
		
		GameGUI.scenarioWait(4000);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"(Not in her tent...)"
		);
		
		GameGUI.scenarioWait(4000);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			500,
			"!!!",
			"WAIT WAIT WAIT! TRINCELLA!"
		);
		
		GameGUI.doFadeTransition();
		
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Please, don't hurt me!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"What did you do with him?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"With who?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"My husband, Israel!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Nothing! I couldn't find him!",
			"After last night, I got tired and came back here. Since then... I've been... preparing for you to show up."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Don't lie to me! You're one of them, part of the Thieves?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Yes... technically, but... it's complicated!",
			"Just please...!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Do this one thing for me."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Oh, yes, anything!"
		);
		
		
		// Pause before the music starts, so it begins at Trincella's request for an apology rather
		// than during the opening confrontation.
		GameGUI.scenarioWait(3000);
		GameGUI.playScenarioMusic();
		
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Please apologize."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"What?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Say you're sorry for what you did."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"...yes, yes I am! I'm so sorry!",
			"I really didn't believe you, and my wage is running so low!",
			"Even though I live in a tent, I still have some expenses...",
			"...and I just felt... like the whole world was coming to an end."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"I understand."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Please forgive me, Trincella! I'll do anything to make it up to you."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"I forgive you."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Oh, thank you, Trincella!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Don't do something for me. Do something for yourself.",
			"I think you should leave this place and branch out."
		);
		
		// The two extra lines refer back to advice from WHY_ARE_YOU_HERE and are skipped if that
		// scenario hasn't been played; either way the conversation rejoins below.
		if (ScenarioData.isScenarioPlayed(TalnovioScenario.WHY_ARE_YOU_HERE)) {
			
			GameGUI.setDialog(
				TalnovioCharacter.TRINCELLA,
				"Maybe find a man like I suggested."
			);
			
			GameGUI.setDialog(
				TalnovioCharacter.LITTLE_SISTER,
				"Oh, I don't know about that... but,"
			);
		}
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"...you're right, I should go traveling.",
			"Escape this little Shorax bubble I've lived in for as long as I can remember."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"You already have the equipment, how hard can it be?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"They're kind of falling apart, though."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"I'm sure you'll find some money to buy new ones."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Yeah, and money to buy food! New clothes! Something more than a tent!",
			"Make money the old fashioned way. Not in a way that makes me feel terrible.",
			"...these 12 hours of so felt like an entire year."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"But now it's a new year!"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"And a new me. Although, I'm still not comfortable working in an office or something."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"You can start small."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Like a hug?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			500,
			"Yeah, sure-"
		);
		
		// Background and both portraits are cleared for the hug, so the next two lines play over
		// an empty screen; the fade further down puts the portraits back.
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(null);
		GameGUI.setOtherCharacter(null);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"...what are you doing?"
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Sorry, this just... makes me feel better."
		);
		
		GameGUI.scenarioWait(3000);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"Oh, well, alright..."
		);
		
		GameGUI.scenarioWait(2000);
		
		GameGUI.doFadeTransition();
		GameGUI.setGameBackground(null);

		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
		
		GameGUI.setDialog(
			TalnovioCharacter.LITTLE_SISTER,
			"Thank you, Trincella."
		);
		
		GameGUI.setDialog(
			TalnovioCharacter.TRINCELLA,
			"No problem."
		);
		
		// Reads what was taken when Trincella lost the battle; the cast throws ClassCastException
		// if getScenario returns another type for this key.
		LittleSisterBattle lsb = (LittleSisterBattle) ScenarioData.getScenario(TalnovioScenario.LITTLE_SISTER_BATTLE);
		
		// stolenAmount stays zero unless LittleSisterBattle.playerDefeated ran, which sets it to
		// the wage quantity at that moment; losing while holding 250 wage leaves 250 here.
		int stolen = lsb.getStolenAmount();
		
		// Only a nonzero amount triggers the return, so if playerDefeated never ran there is no
		// extra dialogue; with 250 stolen, adding 250 WAGE puts back what playerDefeated removed.
		if (stolen != 0) {
			
			GameGUI.setDialog(
				TalnovioCharacter.LITTLE_SISTER,
				"Oh, I almost forgot..."
			);
			
			GameGUI.addToInventory(MiscItem.WAGE, stolen);
			
			GameGUI.setDialog(
				TalnovioCharacter.LITTLE_SISTER,
				"...I took this from you."
			);
			
			GameGUI.setDialog(
				TalnovioCharacter.TRINCELLA,
				"Where's the interest?"
			);
			
			GameGUI.setDialog(
				TalnovioCharacter.LITTLE_SISTER,
				"I can't afford that!"
			);
			
			GameGUI.setDialog(
				TalnovioCharacter.TRINCELLA,
				"Oh, I'm just kidding. Thanks for returning it."
			);
		}
		
		GameGUI.scenarioDone();
	}

	@Override
	public Music getMusic() {
		// Builds a new Music on each call from the peaceful track, with the flag set to false.
		return new Music(MusicResource.PLACEHOLDER_PEACEFUL, false);
	}
}
