/*
 * Stages Trincella's first meeting with the Shorax thief in the Webernok fairy ring as a mage
 * battle scenario that also supplies its own music. run shows Trincella alone in the woods,
 * pauses, starts the music and brings in the thief.
 */
package scenario;

import audio.Music;
import audio.MusicResource;

import background.Background;

import character.TalnovioCharacter;

import core.GameGUI;

import mage.StandardEncounter;

import map.MapZone;

@Progress(Status.POSE)
public final class WebernokShoraxFirstEncounter extends MageBattleScenario implements MusicScenario {
	
	private static final long serialVersionUID = 1L;

	public WebernokShoraxFirstEncounter() {
		super(MapZone.WEBERNOK_FAIRY_RING_1, StandardEncounter.UNEASY);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(Background.WESTERN_WEBERNOK_WOODS);
		
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(null);
		
		// Trincella stays on screen alone through this pause, because the other character was
		// cleared just before it.
		GameGUI.scenarioWait(3000);
		
		GameGUI.playScenarioMusic();
		
		GameGUI.setOtherCharacter(TalnovioCharacter.SHORAX_THIEF);
	
		// The gateway to the quarry is made active before scenarioDone, so it is already open when
		// the Shorax introduction takes over.
		ScenarioData.setScenariosActive(TalnovioScenario.WEBERNOK_FAIRY_RING_1_TO_WEBERNOK_QUARRY_GATEWAY);
		
		GameGUI.scenarioDone(TalnovioScenario.SHORAX_INTRODUCTION);
	}

	@Override
	public Music getMusic() {
		// TODO: Make proper peaceful tune for when the player is first in Webernok
		return new Music(MusicResource.PLACEHOLDER_PEACEFUL, false);
	}

}
