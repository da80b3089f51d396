package particle;

import core.FontManager;
import core.GameToolTip;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JToggleButton;
import javax.swing.JToolTip;
import javax.swing.border.Border;

/**
 * A particle that is a button. Like {@link core.MenuButton}, it is selected when the mouse enters it or when it gains
 * the focus; a selected particle has a frame.
 */
abstract class ParticleButton extends JToggleButton
{
	private static final Color BACKGROUND = new Color(0, 0, 0, 150);
	private static final Border SELECTED_BORDER = BorderFactory.createCompoundBorder(
		BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createEmptyBorder(2, 4, 2, 4));
	private static final Border DESELECTED_BORDER = BorderFactory.createEmptyBorder(4, 6, 4, 6);
	
	ParticleButton()
	{
		setFont(FontManager.FONT_MANAGER.getSmallFont());
		setForeground(Color.white);
		setBorder(DESELECTED_BORDER);
		setContentAreaFilled(false);
		setFocusPainted(false);
		setHorizontalTextPosition(CENTER);
		setVerticalTextPosition(BOTTOM);
		addItemListener(e ->
		{
			setBorder(isSelected() ? SELECTED_BORDER : DESELECTED_BORDER);
			selectionChanged(isSelected());
		});
		addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusGained(FocusEvent e)
			{
				setSelected(true);
			}
		});
		addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseEntered(MouseEvent e)
			{
				setSelected(isEnabled());
			}
		});
		addActionListener(e -> activated());
	}
	
	/**
	 * Called when this particle is selected or deselected.
	 */
	void selectionChanged(boolean selected)
	{}
	
	/**
	 * Called when this particle is clicked.
	 */
	abstract void activated();
	
	/**
	 * Removes this particle from its parent.
	 */
	final void removeSelf()
	{
		Container parent = getParent();
		if(parent != null) parent.remove(this);
	}
	
	@Override
	protected void paintComponent(Graphics g)
	{
		// Text without an image gets a dark background.
		if(getIcon() == null)
		{
			g.setColor(BACKGROUND);
			g.fillRoundRect(0, 0, getWidth(), getHeight(), 10, 10);
		}
		super.paintComponent(g);
	}
	
	@Override
	public JToolTip createToolTip()
	{
		return new GameToolTip();
	}
	
	@Override
	public Point getToolTipLocation(MouseEvent event)
	{
		return GameToolTip.getToolTipPoint(event);
	}
}
