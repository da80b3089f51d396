package particle;

import core.ConfigurationData;
import core.GameGUI;

import i18n.MiscI18N;

import item.MiscItem;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.concurrent.ThreadLocalRandom;

/**
 * A coin flipped into the air. When it lands, the side it shows is broadcast.
 */
public class CoinItemParticle extends Particle
{
	/**
	 * The launch speed, in pixels per second.
	 */
	private static final double SPEED = 600;
	private static final double DURATION = 2 * SPEED / CoinParticle.GRAVITY;
	
	/**
	 * The horizontal scale that shows the coin's spin.
	 */
	private double flip = 1;
	
	public CoinItemParticle()
	{
		setIcon(ParticlePanel.createIcon(MiscItem.WAGE.getImageURL(), ConfigurationData.getMediumTextHeight()));
	}
	
	@Override
	boolean animate(double seconds)
	{
		if(seconds >= DURATION)
		{
			GameGUI.broadcastMessage(ThreadLocalRandom.current().nextBoolean() ? MiscI18N.FLIP_COIN_0 : MiscI18N.FLIP_COIN_1);
			return false;
		}
		this.offsetY = -SPEED * seconds + CoinParticle.GRAVITY * seconds * seconds / 2;
		this.flip = Math.max(0.05, Math.abs(Math.cos(seconds * 20)));
		return true;
	}
	
	@Override
	protected void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(getWidth() / 2.0, 0);
		g2.scale(this.flip, 1);
		g2.translate(-getWidth() / 2.0, 0);
		super.paintComponent(g2);
		g2.dispose();
	}
}
