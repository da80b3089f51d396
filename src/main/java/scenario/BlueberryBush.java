/*
 * An item-collection scene for a blueberry bush in a given map zone. run shows the blueberry
 * background with both character slots empty, then queues the item particles.
 */
package scenario;

import background.Background;

import core.GameGUI;

import item.ItemCollectionSet;

import java.awt.EventQueue;

import map.MapZone;

@Progress(Status.POSE)
public final class BlueberryBush extends ItemCollectionScenario {

	private static final long serialVersionUID = 1L;

	public BlueberryBush(MapZone mapZone) {
		super(mapZone, ItemCollectionSet.BLUEBERRY_BUSH);
	}
	
	@Override
	public void run() {
		GameGUI.setGameBackground(Background.BLUEBERRIES);
		GameGUI.setPlayerCharacter(null);
		GameGUI.setOtherCharacter(null);
		
		// This is posted through EventQueue.invokeLater, so the particles are added later on the
		// AWT event dispatch thread rather than inside run.
		EventQueue.invokeLater(this::addItemParticles);
	}

}
