/*
 * Plays a short scene in which the player character finds a package, receives one unit of poison
 * and starts a fade on a HUD overlay. getHUDComponent must run before run, because run uses the
 * overlay it stores.
 */
package scenario;

import character.PlayerData;
import character.TalnovioCharacter;

import core.FadeUI;
import core.GameGUI;

import effect.StandardEffect;

import java.awt.Component;
import java.awt.EventQueue;

import javax.swing.JLayer;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public class MuellaPackagePoison extends StoryScenario implements HUDComponentScenario {
	
	private static final long serialVersionUID = 1L;
	
	private transient FadeUI fadeUI;

	public MuellaPackagePoison() {
		super("Package", MapZone.PLATINUM_CREEK, MapMarker.PACKAGE, null);
	}
	
	@Override
	public void run() {
		
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(null);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"(Ah, there it is.)"
		});
		
		GameGUI.scenarioWait(3000);
		
		// Queued onto the Swing event thread because the overlay is a Swing component; the scene
		// carries on without waiting for it.
		EventQueue.invokeLater(() -> fadeUI.setFadingIn(true));
		
		PlayerData.trincella().getEffects().putEffect(StandardEffect.POISON, 1);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, 1000, new String[] {
				"Ow!"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"(A snake...?)"
		});
		
		active = false;
		GameGUI.scenarioDone();
		
	}
	
	@Override
	public Component getHUDComponent() {
		// Each call replaces the stored overlay, so run fades whichever layer was created last.
		fadeUI = new FadeUI();
		return new JLayer<>(null, fadeUI);
	}

}
