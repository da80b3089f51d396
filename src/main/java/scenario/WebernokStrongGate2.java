/*
 * A gate in eastern Webernok that opens only with three rusty keys and a finished key collector
 * introduction. The first run plays an officer's warning and sets introPlayed, and later runs only
 * remind the player of the three keys. introPlayed also gates quitting and the item hint, so
 * neither is offered until the warning has played. Unlocking activates the gateway to the midpoint
 * and ends in that zone.
 */
package scenario;

import character.DuoTrincella;
import character.PlayerCharacter;
import character.TalnovioCharacter;

import core.GameGUI;

import item.Item;
import item.MiscItem;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class WebernokStrongGate2 extends StoryScenario implements QuitScenario, UseItemScenario {

	private static final long serialVersionUID = 1L;
	/**
	 * False until the officer scene has played; it is set only at the end of the else branch in
	 * run.
	 */
	private boolean introPlayed;
	
	public WebernokStrongGate2() {
		super("Gate", MapZone.WEBERNOK_E, MapMarker.GATE, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.GATE);
		
		if(introPlayed) {
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "(I need three keys to unlock this gate.)");
		} else {
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "...another gate...");
			GameGUI.setDialog(TalnovioCharacter.ISRAEL, "...I assume you've also come across lots of gates while looking for apples too?");
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Yeah, just like the bushes... and like them, I'll just tear this one down!");
			GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, "Hey, no, you can't do that!");
			
			GameGUI.doFadeTransition();
			
			GameGUI.setOtherCharacter(TalnovioCharacter.NS_OFFICER);
			
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Why not?");
			GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, "This gate is SDF property. You break it, you buy it!");
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Okay, how much?");
			GameGUI.scenarioWait(1_000);
			GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, "No! Do it... the old fashioned way! Find three keys around here to unlock it.");
			
			GameGUI.setOtherCharacter(null);
			GameGUI.doFadeTransition();
			
			GameGUI.setOtherCharacter(TalnovioCharacter.GATE);
			introPlayed = true;
		}
	}

	@Override
	public boolean useItem(Item item, PlayerCharacter player) {
		if(item != MiscItem.RUSTY_KEY) {
			return false;
		} else {
			// Checks run in order. With 2 keys the not-enough thought shows. With 3 keys but the
			// key collector introduction not yet played, the old key is said not to fit. Only with
			// 3 or more keys and the introduction played does the unlock run. Any rusty key use
			// returns true.
			if(MiscItem.RUSTY_KEY.getQuantity() < 3) {
				GameGUI.broadcastThought("I don't have enough keys to unlock the gate.");
			} else if(!ScenarioData.isScenarioPlayed(TalnovioScenario.KEY_COLLECTOR_INTRODUCTION)) {
				GameGUI.broadcastThought("The key I found a while ago doesn't fit here.");
			} else {
				GameGUI.scenarioDone(Transition.UNLOCK_GATE.wrap(this::unlock));
			}
			
			return true;
		}
	}

	@Override
	public void quit() {
		if(introPlayed) {
			QuitScenario.super.quit();
		}
	}

	@Override
	public boolean isShowQuit() {
		return introPlayed;
	}
	
	@Override
	public UseItemHint getHint() {
		return introPlayed ? UseItemHint.DefaultHint.ITEM_NEEDED : null;
	}
	
	private void unlock() {
		active = false;
		ScenarioData.setScenariosActive(TalnovioScenario.WEBERNOK_E_TO_WEBERNOK_MIDPOINT_GATEWAY);
		GameGUI.scenarioDone(MapZone.WEBERNOK_MIDPOINT);
	}

}
