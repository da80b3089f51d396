package particle;

import core.FontManager;

import java.awt.Color;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Shows damage (a negative amount) or healing (a positive amount) taken by a character.
 */
public class DamageParticle extends Particle
{
	private static final double DURATION = 1.2;
	private static final Color DAMAGE_COLOR = new Color(255, 80, 80);
	private static final Color HEALING_COLOR = new Color(100, 255, 120);
	
	/**
	 * The horizontal speed, in pixels per second.
	 */
	private final double drift = ThreadLocalRandom.current().nextDouble(-30, 30);
	
	public DamageParticle(int amount)
	{
		setText(amount > 0 ? "+" + amount : Integer.toString(amount));
		setFont(FontManager.FONT_MANAGER.getMageFont());
		setForeground(amount < 0 ? DAMAGE_COLOR : amount > 0 ? HEALING_COLOR : Color.white);
	}
	
	@Override
	boolean animate(double seconds)
	{
		this.offsetX = this.drift * seconds;
		this.offsetY = -60 * seconds;
		this.alpha = (float) Math.min(1, (DURATION - seconds) * 2);
		return seconds < DURATION;
	}
}
