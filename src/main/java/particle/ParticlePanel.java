package particle;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.awt.Toolkit;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import util.HeightFillIcon;

/**
 * A transparent overlay panel that shows particles. Each particle is added with a {@code Supplier<Point>} constraint
 * and is centred on the point it supplies, which is read again at every layout. Buttons added to this panel join
 * its {@link #getParticleButtonGroup() button group}.
 */
public class ParticlePanel extends JPanel
{
	/**
	 * The images of particles, by their URL.
	 */
	private static final Map<URL, Image> IMAGES = new ConcurrentHashMap<>();
	
	private final Map<Component, Supplier<Point>> anchors = new HashMap<>();
	private final ButtonGroup particleButtonGroup = new ButtonGroup();
	
	public ParticlePanel()
	{
		setOpaque(false);
		setLayout(new ParticleLayout());
	}
	
	/**
	 * Adds a particle centred on a fixed point of this panel.
	 *
	 * @param particle the particle
	 * @param x the x-coordinate of the point
	 * @param y the y-coordinate of the point
	 */
	public void add(Component particle, int x, int y)
	{
		add(particle, (Supplier<Point>) () -> new Point(x, y));
	}
	
	/**
	 * @return the group of the buttons in this panel
	 */
	public ButtonGroup getParticleButtonGroup()
	{
		return this.particleButtonGroup;
	}
	
	/**
	 * Clears the cached particle images, so that new particles load them anew.
	 */
	public void clearCache()
	{
		IMAGES.clear();
	}
	
	/**
	 * Creates an icon of the given height from the cached image at the URL.
	 */
	static HeightFillIcon createIcon(URL url, int height)
	{
		HeightFillIcon icon = new HeightFillIcon(IMAGES.computeIfAbsent(url, Toolkit.getDefaultToolkit()::createImage));
		icon.setIconHeight(height);
		return icon;
	}
	
	@Override
	protected void addImpl(Component comp, Object constraints, int index)
	{
		// Characters produce particles from their own threads.
		if(!EventQueue.isDispatchThread())
		{
			EventQueue.invokeLater(() -> addImpl(comp, constraints, index));
			return;
		}
		super.addImpl(comp, constraints, index);
		place(comp);
	}
	
	/**
	 * Centres the component on its anchor, moved by the offset of a {@link Particle}.
	 */
	void place(Component c)
	{
		Supplier<Point> anchor = this.anchors.get(c);
		if(anchor == null) return;
		Point p = anchor.get();
		if(c instanceof Particle particle) p.translate((int) particle.offsetX, (int) particle.offsetY + particle.stack);
		Dimension d = c.getPreferredSize();
		c.setBounds(p.x - d.width / 2, p.y - d.height / 2, d.width, d.height);
	}
	
	/**
	 * Moves a component to a new anchor.
	 */
	void setAnchor(Component c, Supplier<Point> anchor)
	{
		this.anchors.put(c, anchor);
		place(c);
	}
	
	private final class ParticleLayout implements LayoutManager2
	{
		@Override
		@SuppressWarnings("unchecked")
		public void addLayoutComponent(Component comp, Object constraints)
		{
			Supplier<Point> anchor = (Supplier<Point>) constraints;
			if(comp instanceof MessageParticle m)
			{
				// Messages of one anchor stack downwards.
				int height = m.getPreferredSize().height;
				for(Map.Entry<Component, Supplier<Point>> e : anchors.entrySet())
					if(e.getKey() instanceof MessageParticle other && e.getValue().equals(anchor))
						m.stack = Math.max(m.stack, other.stack + (other.getPreferredSize().height + height) / 2);
			}
			anchors.put(comp, anchor);
			if(comp instanceof AbstractButton b) particleButtonGroup.add(b);
		}
		
		@Override
		public void addLayoutComponent(String name, Component comp)
		{
			addLayoutComponent(comp, null);
		}
		
		@Override
		public void removeLayoutComponent(Component comp)
		{
			anchors.remove(comp);
			if(comp instanceof AbstractButton b) particleButtonGroup.remove(b);
			repaint(comp.getBounds());
		}
		
		@Override
		public void layoutContainer(Container parent)
		{
			for(Component c : parent.getComponents()) place(c);
		}
		
		@Override
		public Dimension preferredLayoutSize(Container parent)
		{
			return new Dimension();
		}
		
		@Override
		public Dimension minimumLayoutSize(Container parent)
		{
			return new Dimension();
		}
		
		@Override
		public Dimension maximumLayoutSize(Container target)
		{
			return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
		}
		
		@Override
		public float getLayoutAlignmentX(Container target)
		{
			return 0.5f;
		}
		
		@Override
		public float getLayoutAlignmentY(Container target)
		{
			return 0.5f;
		}
		
		@Override
		public void invalidateLayout(Container target)
		{}
	}
}
