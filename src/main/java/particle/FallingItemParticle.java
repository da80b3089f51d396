package particle;

import core.ConfigurationData;

import item.MiscItem;

/**
 * An item that falls down until it leaves its parent.
 */
public class FallingItemParticle extends Particle
{
	/**
	 * The longest fall, in seconds.
	 */
	private static final double DURATION = 5;
	/**
	 * The gravity, in pixels per second squared.
	 */
	private static final double GRAVITY = 900;
	
	public FallingItemParticle(MiscItem item)
	{
		setIcon(ParticlePanel.createIcon(item.getImageURL(), ConfigurationData.getLargeTextHeight()));
	}
	
	@Override
	boolean animate(double seconds)
	{
		this.offsetY = GRAVITY * seconds * seconds / 2;
		return seconds < DURATION && getY() < getParent().getHeight();
	}
}
