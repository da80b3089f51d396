package particle;

import core.ConfigurationData;

import item.MiscItem;

import java.util.concurrent.ThreadLocalRandom;

/**
 * A coin launched upwards that falls back under gravity and fades out.
 */
public class CoinParticle extends Particle
{
	private static final double DURATION = 1.5;
	/**
	 * The gravity, in pixels per second squared.
	 */
	static final double GRAVITY = 1200;
	
	private final double speedX;
	private final double speedY;
	
	/**
	 * @param power the launch strength
	 */
	public CoinParticle(double power)
	{
		setIcon(ParticlePanel.createIcon(MiscItem.WAGE.getImageURL(), ConfigurationData.getSmallTextHeight()));
		this.speedX = ThreadLocalRandom.current().nextDouble(-10, 10) * power;
		this.speedY = -40 * power;
	}
	
	@Override
	boolean animate(double seconds)
	{
		this.offsetX = this.speedX * seconds;
		this.offsetY = this.speedY * seconds + GRAVITY * seconds * seconds / 2;
		this.alpha = (float) Math.min(1, (DURATION - seconds) * 2);
		return seconds < DURATION;
	}
}
