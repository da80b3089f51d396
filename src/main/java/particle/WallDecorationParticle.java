/*
 * Shows a wall decoration as a clickable icon on its particle panel. Activating it either opens a
 * popup of options or, while a move is under way, ends the move; the moving flag decides which. A
 * move attaches one mouse adapter to both the particle and its parent. Mouse motion over either
 * one re-anchors the particle at the pointer, and a click on either one ends the move and detaches
 * the adapter. Taking the decoration down removes it from its owning home, puts it back in the
 * inventory and removes the particle.
 */
package particle;

import core.ConfigurationData;
import core.FontManager;
import core.GameGUI;

import i18n.MiscI18N;

import item.WallDecoration;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import scenario.HomeScenario;

import util.RelativePointSupplier;

/**
 * A decoration hung on the wall of a home. When clicked, it offers to move it (if allowed), to take it down, or to
 * leave it.
 */
public class WallDecorationParticle extends ParticleButton
{
	private final HomeScenario homeScenario;
	private final WallDecoration decoration;
	private final JPopupMenu options = new JPopupMenu();
	private boolean moving;
	/**
	 * Moves this particle to the mouse while it is being moved, and places it on a click.
	 */
	private final MouseAdapter mover = new MouseAdapter()
	{
		@Override
		public void mouseMoved(MouseEvent e)
		{
			// If the parent is not a particle panel, mouse motion is ignored.
			if(getParent() instanceof ParticlePanel panel)
			{
				// The adapter listens on both the particle and its parent, so the point is
				// converted from whichever one fired into panel coordinates.
				Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), panel);
				// The anchor is stored as a fraction of the panel size. For example, a pointer at
				// (300, 150) in a 600×300 panel gives (0.5, 0.5).
				panel.setAnchor(WallDecorationParticle.this, new RelativePointSupplier(panel,
					p.x / (double) panel.getWidth(), p.y / (double) panel.getHeight()));
			}
		}
		
		@Override
		public void mouseClicked(MouseEvent e)
		{
			stopMove();
		}
	};
	
	/**
	 * @param includeMove whether the decoration may be moved
	 */
	public WallDecorationParticle(HomeScenario homeScenario, WallDecoration decoration, boolean includeMove)
	{
		this.homeScenario = homeScenario;
		this.decoration = decoration;
		setIcon(ParticlePanel.createIcon(decoration.getImageURL(), ConfigurationData.getLargeTextHeight()));
		setToolTipText(MiscI18N.WALL_DECORATION_PARTICLE_DESCRIPTION.formatted(decoration.getName()));
		if(includeMove) addOption(MiscI18N.WALL_DECORATION_PARTICLE_0, e -> startMove());
		addOption(MiscI18N.WALL_DECORATION_PARTICLE_1, e -> takeDown());
		// This item has no listener, so choosing it only closes the menu and leaves the decoration
		// where it is.
		addOption(MiscI18N.WALL_DECORATION_PARTICLE_2, null);
	}
	
	private void addOption(MiscI18N text, ActionListener action)
	{
		JMenuItem item = new JMenuItem(text.toString());
		item.setFont(FontManager.FONT_MANAGER.getSmallFont());
		if(action != null) item.addActionListener(action);
		this.options.add(item);
	}
	
	private void startMove()
	{
		this.moving = true;
		// getParent() is read at call time, so stopMove must run while the particle still has the
		// same parent, or the listeners stay attached to the old one.
		for(Component c : new Component[] {this, getParent()})
		{
			c.addMouseMotionListener(this.mover);
			c.addMouseListener(this.mover);
		}
		setToolTipText(MiscI18N.WALL_DECORATION_PARTICLE_3.toString());
	}
	
	private void stopMove()
	{
		this.moving = false;
		for(Component c : new Component[] {this, getParent()})
		{
			c.removeMouseMotionListener(this.mover);
			c.removeMouseListener(this.mover);
		}
		setToolTipText(MiscI18N.WALL_DECORATION_PARTICLE_DESCRIPTION.formatted(this.decoration.getName()));
	}
	
	private void takeDown()
	{
		// The home that currently owns the decoration takes priority; the home given at
		// construction is used only when no owner is found.
		HomeScenario owner = HomeScenario.getOwner(this.decoration);
		(owner != null ? owner : this.homeScenario).removeDecoration(this.decoration);
		GameGUI.addToInventory(this.decoration);
		removeSelf();
	}
	
	@Override
	void activated()
	{
		// While moving, activation places the decoration where it is instead of opening the menu.
		if(this.moving) stopMove();
		else this.options.show(this, 0, getHeight());
	}
}
