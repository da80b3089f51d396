package particle;

import core.FontManager;
import core.GameGUI;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * A short-lived particle. While it is shown, it animates on a timer of {@link GameGUI#FRAME_PERIOD} and it removes
 * itself from its parent when its animation ends.
 */
abstract class Particle extends JLabel
{
	private final Timer timer = new Timer(GameGUI.FRAME_PERIOD, e -> frame());
	private long start = -1;
	/**
	 * The offset from the anchor, in pixels.
	 */
	double offsetX, offsetY;
	/**
	 * The downward offset that keeps this particle below the others of its anchor.
	 */
	int stack;
	/**
	 * The opacity, from 0 to 1.
	 */
	float alpha = 1;
	
	Particle()
	{
		setFont(FontManager.FONT_MANAGER.getGameFont());
		setForeground(Color.white);
		setHorizontalAlignment(CENTER);
	}
	
	/**
	 * Moves this particle.
	 *
	 * @param seconds the time since this particle was first shown
	 * @return whether the animation goes on
	 */
	abstract boolean animate(double seconds);
	
	private void frame()
	{
		Container parent = getParent();
		if(parent == null) this.timer.stop();
		else if(!animate((System.currentTimeMillis() - this.start) / 1000.0))
		{
			this.timer.stop();
			parent.remove(this);
		}
		else
		{
			if(parent instanceof ParticlePanel p) p.place(this);
			repaint();
		}
	}
	
	@Override
	public void addNotify()
	{
		super.addNotify();
		if(this.start < 0) this.start = System.currentTimeMillis();
		this.timer.start();
	}
	
	@Override
	public void removeNotify()
	{
		super.removeNotify();
		this.timer.stop();
	}
	
	@Override
	public void paint(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setComposite(AlphaComposite.SrcOver.derive(Math.clamp(this.alpha, 0f, 1f)));
		super.paint(g2);
		g2.dispose();
	}
}
