package character;

import java.awt.Component;
import java.awt.Point;
import java.util.EventListener;

/**
 * A {@code CharacterListener} will be updated to match the current status of the character it is listening
 * to through one of its {@code Component} visualizations.
 * @see Character#addCharacterListener(CharacterListener)
 */
public interface CharacterListener extends EventListener {
	
	/**
	 * Updates the current sprite of this listener.
	 * @param character the character to fetch the sprite from
	 */
	public void spriteUpdated(Character character);
	
	/**
	 * Particle effect will be produced to the specified {@link Component} at the specified {@link Point}
	 * @param particleComponent the {@code Component} to produce the particle onto
	 * @param location the location on the {@code Component} to produce the particle at
	 */
	public void particleProduced(Component particleComponent, Point location);

}
