/*
 * Plays a dusk conversation in WEBERNOK_GARDEN between ISRAEL and the DUO_TRINCELLA player
 * character as one straight sequence of GameGUI calls. The constructor fixes the title, zone and
 * TALK marker, passes no character, and then sets the filter. run() first sets the background and
 * character slots, then pairs a setPose with a setDialog for nearly every line. At a few beats it
 * also switches the Akiya pose kept through Trincella's static setter. At the end it marks itself
 * inactive and reports completion.
 */
package scenario;

import audio.SFXResource;

import character.AkiyaPose;
import character.DuoTrincella;
import character.TalnovioCharacter;
import character.Trincella;

import core.GameGUI;

import i18n.AkiyaAndIsraelI18N;

import map.MapMarker;
import map.MapZone;

@Progress( Status.COMPLETE )
public final class AkiyaAndIsrael extends StoryScenario
{
	private static final long serialVersionUID = -7400235647758940163L;
	
	public AkiyaAndIsrael()
	{
		super( AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL, MapZone.WEBERNOK_GARDEN, MapMarker.TALK, null );
		// The filter is assigned after super(), so it replaces whatever the superclass constructor
		// left in the inherited field.
		filter = ScenarioFilter.DUSK;
	}

	@Override
	public void run()
	{
		// The background and, below, the other-character slot are both set to null; the two
		// speakers are driven only through setPose on TRINCELLA and ISRAEL.
		GameGUI.setGameBackground( null );

		// ISRAEL is attached to DuoTrincella before DUO_TRINCELLA becomes the player character, so
		// the pairing is already in place when the player is installed.
		DuoTrincella.setOtherCharacter( TalnovioCharacter.ISRAEL );
		GameGUI.setPlayerCharacter( TalnovioCharacter.DUO_TRINCELLA );
		GameGUI.setOtherCharacter( null );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 8, 0, 0, 0, 0 );

		GameGUI.setPose( TalnovioCharacter.ISRAEL, 2, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.ISRAEL, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_0 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 6, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_1 );

		GameGUI.setPose( TalnovioCharacter.ISRAEL, 4, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.ISRAEL, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_2 );

		// The AKIYA sound, the ANGRY_DOWN Akiya pose and Trincella's new pose all come before her
		// line. The Akiya pose set here is not changed again until the EMBARRASED call further
		// down.
		GameGUI.playSFX( SFXResource.AKIYA );
		Trincella.setAkiyaPose( AkiyaPose.ANGRY_DOWN );
		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 6, 0, 1, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_3 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 8, 0, 1, 0, 0 );

		GameGUI.setPose( TalnovioCharacter.ISRAEL, 3, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.ISRAEL, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_4 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_5 );

		GameGUI.setPose( TalnovioCharacter.ISRAEL, 4, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.ISRAEL, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_6 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 8, 2, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_7 );

		GameGUI.setPose( TalnovioCharacter.ISRAEL, 5, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.ISRAEL, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_8 );

		Trincella.setAkiyaPose( AkiyaPose.EMBARRASED );
		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 8, 1, 1, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_9 );

		GameGUI.setPose( TalnovioCharacter.ISRAEL, 2, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.ISRAEL, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_10 );

		GameGUI.setPose( TalnovioCharacter.ISRAEL, 4, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.ISRAEL, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_11 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_12 );

		// Both speakers' poses are updated before Israel's line, so the two changes land on the
		// same beat.
		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 8, 0, 0, 0, 0 );
		GameGUI.setPose( TalnovioCharacter.ISRAEL, 0, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.ISRAEL, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_13 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 1 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_14 );

		GameGUI.setPose( TalnovioCharacter.ISRAEL, 2, 0, 0, 0, 0 );
		// This is the only call here to the setDialog overload that takes a number, 1000, between
		// speaker and text key.
		GameGUI.setDialog( TalnovioCharacter.ISRAEL, 1000, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_15 );

		GameGUI.playSFX( SFXResource.AKIYA );
		Trincella.setAkiyaPose( AkiyaPose.ANGRY_DOWN );
		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 6, 0, 1, 0, 0 );
		// The pause sits between two Akiya pose changes, so ANGRY_DOWN stays in effect for the
		// 2500 wait and is then replaced by EMBARRASED for the next line.
		GameGUI.scenarioWait( 2500 );
		Trincella.setAkiyaPose( AkiyaPose.EMBARRASED );
		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 264, 1, 1, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_16 );

		GameGUI.setPose( TalnovioCharacter.ISRAEL, 5, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.ISRAEL, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_17 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 8, 0, 1, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_18 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 8, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_19 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 8, 0, 1, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_20 );

		GameGUI.setPose( TalnovioCharacter.ISRAEL, 2, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.ISRAEL, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_21 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_22 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 6, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_23 );

		GameGUI.playSFX( SFXResource.AKIYA );
		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_24 );

		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 6, 1, 1, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_25 );

		// No setPose precedes this line, so ISRAEL keeps the last pose given to him, pose 2, set
		// just before AKIYA_AND_ISRAEL_21.
		GameGUI.setDialog( TalnovioCharacter.ISRAEL, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_26 );

		// This is the last Akiya pose change, ANGRY_CLOSED, and it is paired with Trincella's
		// final line.
		Trincella.setAkiyaPose( AkiyaPose.ANGRY_CLOSED );
		GameGUI.setPose( TalnovioCharacter.TRINCELLA, 262, 1, 1, 0, 0 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AkiyaAndIsraelI18N.AKIYA_AND_ISRAEL_27 );

		// active is cleared before scenarioDone, so the scenario is already flagged inactive when
		// completion is reported. The no-argument scenarioDone names no follow-on scenario.
		active = false;
		GameGUI.scenarioDone();
	}
}
