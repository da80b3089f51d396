/*
 * Plays a story scene in WEBERNOK_CORRIDOR that opens on a black screen with timed lines and
 * sound. It cuts to the AKIYA background and back to the corridor, then runs Trincella's lines
 * with poses and AKIYA sound cues. One line is chosen from the inventory's cake count. On exit it
 * activates the corridor-to-garden gateway scenario and passes RETURN_TO_ISRAEL to scenarioDone.
 */
package scenario;

import audio.SFXResource;

import background.Background;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.AkiyaIntroductionI18N;
import i18n.I18N;

import item.ItemData;

import map.MapMarker;
import map.MapZone;

@Progress( Status.COMPLETE )
public final class AkiyaIntroduction extends StoryScenario
{
	private static final long serialVersionUID = 4296434359848029061L;
	
	public AkiyaIntroduction()
	{
		super( I18N.Universal.UNKNOWN, MapZone.WEBERNOK_CORRIDOR, MapMarker.UNKNOWN, null );
	}

	@Override
	public void run()
	{
		// The opening lines run against the black screen with a fixed wait of 3000 after each one.
		// No player character is set yet at this point.
		TalnovioScenario.blackScreen();

		GameGUI.scenarioWait( 3000 );
		GameGUI.playSFX( SFXResource.BUSH_RUSTLING );
		GameGUI.scenarioWait( 1000 );

		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_0 );
		GameGUI.scenarioWait( 3000 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_1 );
		GameGUI.scenarioWait( 3000 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_2 );
		GameGUI.scenarioWait( 3000 );

		GameGUI.playSFX( SFXResource.AKIYA );
		// Each background swap is preceded by a fade: fade, AKIYA background, wait, one line,
		// fade, then the corridor background.
		GameGUI.doFadeTransition();
		GameGUI.setGameBackground( Background.AKIYA );
		GameGUI.scenarioWait( 1000 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_3 );
		GameGUI.doFadeTransition();
		GameGUI.setGameBackground( Background.CORRIDOR_WEBERNOK_WOODS );

		// The player character is set only here, after the return to the corridor background, so
		// the setPose calls from this point on apply to TRINCELLA as the player.
		GameGUI.setPlayerCharacter( TalnovioCharacter.TRINCELLA );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_4 );

		GameGUI.playSFX( SFXResource.AKIYA );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 6, 2, 1, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_5 );

		GameGUI.playSFX( SFXResource.AKIYA );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 5, 2, 1, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_6 );
		// The line is picked from the cake count. A quantity of 0 gives AKIYA_INTRODUCTION_8, and
		// any positive quantity, such as 3, gives AKIYA_INTRODUCTION_7.
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, ItemData.getInventory().getCakeQuantity() > 0 ? AkiyaIntroductionI18N.AKIYA_INTRODUCTION_7 : AkiyaIntroductionI18N.AKIYA_INTRODUCTION_8 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 6, 0, 1, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_9 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_10 );

		GameGUI.playSFX( SFXResource.AKIYA );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 4, 2, 1, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_11 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_12 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_13 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 6, 2, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_14 );

		GameGUI.playSFX( SFXResource.AKIYA );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 6, 2, 1, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_15 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 4, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_16 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaIntroductionI18N.AKIYA_INTRODUCTION_17 );

		// active is cleared and the gateway scenario is made active before scenarioDone receives
		// RETURN_TO_ISRAEL, so both states are already set when completion is reported.
		active = false;
		ScenarioData.setScenariosActive( TalnovioScenario.WEBERNOK_CORRIDOR_TO_WEBERNOK_GARDEN_GATEWAY );
		GameGUI.scenarioDone( TalnovioScenario.RETURN_TO_ISRAEL );
	}
}
