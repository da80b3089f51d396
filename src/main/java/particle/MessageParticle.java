package particle;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.BorderFactory;

/**
 * A message that rises slowly and fades out.
 */
public class MessageParticle extends Particle
{
	private static final Color BACKGROUND = new Color(0, 0, 0, 150);
	/**
	 * The seconds a message is shown.
	 */
	private static final double DURATION = 3;
	/**
	 * The seconds of the fade at the end.
	 */
	private static final double FADE = 0.5;
	
	public MessageParticle(String message)
	{
		setText(message);
		setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
	}
	
	@Override
	boolean animate(double seconds)
	{
		this.offsetY = -20 * seconds;
		this.alpha = (float) Math.min(1, (DURATION - seconds) / FADE);
		return seconds < DURATION;
	}
	
	@Override
	protected void paintComponent(Graphics g)
	{
		g.setColor(BACKGROUND);
		g.fillRoundRect(0, 0, getWidth(), getHeight(), 10, 10);
		super.paintComponent(g);
	}
}
