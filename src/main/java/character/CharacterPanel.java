/*
 * Shows one character's sprite in a scroll pane with no visible bars, and animates it by moving
 * the scroll position rather than the image. setCharacter registers the panel as the character's
 * listener. Each sprite update is run through the current scenario's filter, wrapped in a
 * HeightFillIcon and sized to the panel height, and every resize repeats that sizing. Two 16 ms
 * Swing timers drive motion: one follows a floating character's float value vertically, and the
 * other runs a fading horizontal shake after a mage hit. Particles are drawn on a layer above the
 * sprite.
 */
package character;

import core.GameGUI;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.function.Supplier;

import javax.swing.BoundedRangeModel;
import javax.swing.Icon;
import javax.swing.Timer;
import javax.swing.border.Border;
import javax.swing.JPanel;

import particle.ParticlePanel;

import scenario.ScenarioFilter;

import util.HeightFillIcon;

public class CharacterPanel extends JPanel implements CharacterListener, MageBattleListener
{
	/**
	 * Describes the range from 0-1, in which a floating character (in the decimal zone), tolerates movement. That is,
	 * the amplitude of the floating motion is equal to this constant times the height available.
	 */
	private static final double FLOATING_AMPLITUDE = 0.1;
	
	/**
	 * Scales elapsed milliseconds inside the sine, so one shake cycle lasts 2π/0.08 ms, about 79
	 * ms.
	 */
	private static final double DAMAGE_PERIOD_AMPLITUDE = 0.08;
	private static final double FULL_SYNC_DAMAGE_AMPLITUDE = 0.2;
	private static final double DIGITS_DAMAGE_AMPLITUDE = 0.05;
	/**
	 * Shake length in milliseconds; the amplitude fades linearly to zero over this time.
	 */
	private static final double DAMAGE_TIME = 500;
	
	/**
	 * Both timers tick about every 16 ms and pass the event's time stamp in milliseconds.
	 */
	private final Timer floatingTimer = new Timer(16, e -> doFloat(e.getWhen()));
	private final Timer damagedTimer = new Timer(16, e -> setHorizontalScroll(getDamageHorizontalScroll(e.getWhen())));
	private long damagedStart;
	private boolean fullSyncDamage;
	
	/**
	 * Defines the displayed character. If the character is {@code null}, no character is displayed. By default, the
	 * character is null.
	 */
	protected Character character;
	
	{
		initComponents();
		this.characterScrollPane.getViewport().setOpaque(false);
		// Invisible border whose insets follow getBorderInsets()
		this.characterLabel.setBorder(new Border()
		{
			@Override
			public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
			{}
			
			@Override
			public Insets getBorderInsets(Component c)
			{
				// Swing asks for this each time it measures the label, so the padding follows the
				// current character and the panel height.
				return CharacterPanel.this.getBorderInsets();
			}
			
			@Override
			public boolean isBorderOpaque()
			{
				return false;
			}
		});
	}
	
	public CharacterPanel()
	{}
	
	/**
	 * The field is set first because spriteUpdated, updateLabel and isScrollAnimation all read it.
	 * A null character clears the icon and returns with the float timer stopped.
	 */
	public void setCharacter(Character newCharacter)
	{
		this.character = newCharacter;
		if(newCharacter != null)
		{
			newCharacter.addCharacterListener(this);
			spriteUpdated(newCharacter);
		}
		else this.characterLabel.setIcon(null);
		// Stopped on every change so that an earlier floating character no longer drives the
		// vertical scroll.
		this.floatingTimer.stop();
		if(!isScrollAnimation()) return;
		if(newCharacter instanceof MageBattleCharacter battle) battle.addMageBattleListener(this);
		if(newCharacter instanceof FloatingCharacter) this.floatingTimer.start();
	}
	
	/**
	 * These pass-through calls throw NullPointerException while no character is set.
	 */
	public void updatePose(int eyes, int eyebrows, int mouth, int leftArm, int rightArm, MouthStatus mouthStatus)
	{
		this.character.updatePose(eyes, eyebrows, mouth, leftArm, rightArm, mouthStatus);
	}
	
	public void resetPose()
	{
		this.character.resetPose();
	}
	
	public void talk(int duration)
	{
		this.character.talk(duration);
	}
	
	@Override
	public void spriteUpdated(Character source)
	{
		this.characterLabel.setIcon(null);
		BufferedImage newSprite = source.getSprite();
		if(newSprite == null) return;
		// The sprite is passed as both source and destination, and that same image object is then
		// wrapped in the icon.
		if(GameGUI.getCurrentScenario().getFilter() instanceof ScenarioFilter sf) sf.getFilterOp().filter(newSprite, newSprite);
		this.characterLabel.setIcon(new HeightFillIcon(newSprite));
		updateLabel();
	}
	
	@Override
	@Deprecated
	public void characterAttacked(MageBattleCharacter source)
	{}
	
	@Override
	@Deprecated
	public void healthChanged(MageBattleCharacter source, int oldHealth, int newHealth)
	{}
	
	/**
	 * Sizes the icon to the panel height. For a non-floating character it then scrolls to the
	 * bottom on a later event, after layout has had the chance to apply the new label size.
	 */
	private void updateLabel()
	{
		if(this.characterLabel.getIcon() instanceof HeightFillIcon i) i.setIconHeight(getHeight());
		if(!(this.character instanceof FloatingCharacter)) EventQueue.invokeLater(() -> setVerticalScroll(1.0));
	}
	
	protected final int getCharacterWidth()
	{
		return this.characterLabel.getIcon() instanceof Icon i ? i.getIconWidth() : 0;
	}
	
	protected final boolean isScrollAnimation()
	{
		return this.character != null && !(this.character instanceof NonMovingCharacter);
	}
	
	protected Insets getBorderInsets()
	{
		Insets i = new Insets(0, 0, 0, 0);
		// For example, a panel 600 pixels high gives a floating character a 60-pixel top inset;
		// other characters get all zeros.
		if(this.character instanceof FloatingCharacter) i.top = (int)(FLOATING_AMPLITUDE * getHeight());
		return i;
	}
	
	/**
	 * Each hit resets the start time, so the shake restarts at full strength even in the middle of
	 * an animation.
	 */
	@Override
	public void mageRecieved(MageBattleCharacter source, boolean fullSync, int matchedDigits, int matchedColumns, int matchedActivated, int matchIndex)
	{
		this.fullSyncDamage = fullSync;
		this.damagedStart = System.currentTimeMillis();
		this.damagedTimer.start();
	}
	
	protected double getDamageHorizontalScroll(long when)
	{
		long delta = when - this.damagedStart;
		double damageAmplitude = this.fullSyncDamage ?
			FULL_SYNC_DAMAGE_AMPLITUDE : DIGITS_DAMAGE_AMPLITUDE;
		// Shifts the sine into 0..1 and scales it: full sync at delta 0 gives (0 + 1) × 0.2 / 2 =
		// 0.1.
		double x = (Math.sin(delta * DAMAGE_PERIOD_AMPLITUDE) + 1) * damageAmplitude / 2;
		// Linear fade: at delta 250 the factor is 1 - 250/500 = 0.5, so a full sync value of about
		// 0.19 becomes about 0.096.
		x -= x * delta / DAMAGE_TIME;
		// Past 500 ms the factor would turn negative, so the timer stops and the position returns
		// to 0.
		if(delta > DAMAGE_TIME)
		{
			this.damagedTimer.stop();
			x = 0;
		}
		return x;
	}
	
	private void doFloat(long when)
	{
		if(this.character instanceof FloatingCharacter floating) setVerticalScroll(floating.getFloatDecimal(when));
	}
	
	/**
	 * Clamps the input, then maps 0..1 onto maximum minus extent: with maximum 1000 and extent
	 * 800, an input of 0.5 sets 100, and the cast truncates.
	 */
	protected final void setHorizontalScroll(double scroll)
	{
		scroll = Math.clamp(scroll, 0, 1);
		BoundedRangeModel model = this.characterScrollPane.getHorizontalScrollBar().getModel();
		int max = model.getMaximum() - model.getExtent();
		model.setValue((int)(max * scroll));
		repaint();
	}
	
	protected final void setVerticalScroll(double scroll)
	{
		scroll = Math.clamp(scroll, 0, 1);
		BoundedRangeModel model = this.characterScrollPane.getVerticalScrollBar().getModel();
		int max = model.getMaximum() - model.getExtent();
		model.setValue((int)(max * scroll));
		repaint();
	}
	
	protected final void resetScroll()
	{
		setHorizontalScroll(0);
		setVerticalScroll(0);
	}
	
	@Override
	public void particleProduced(Component particleComponent, Point location)
	{
		this.particlePanel.add(particleComponent, new ScaledPointSupplier(location));
	}
	
	/**
	 * Turns a point in sprite space into displayed space using the icon's scale at the moment get
	 * is called; without a HeightFillIcon the point comes back unchanged.
	 */
	private final class ScaledPointSupplier implements Supplier<Point>
	{
		private final Point point;

		private ScaledPointSupplier(Point point)
		{
			this.point = point;
		}

		@Override
		public Point get()
		{
			Point point = new Point(this.point);
			if(CharacterPanel.this.characterLabel.getIcon() instanceof HeightFillIcon i)
			{
				// For example, (400, 637) at scale 0.5 becomes (200, 318) after truncation.
				point.x = (int)(point.x * i.getScale());
				point.y = (int)(point.y * i.getScale());
			}
			return point;
		}
	}

	@SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        particlePanel = new ParticlePanel();
        characterScrollPane = new javax.swing.JScrollPane();
        characterLabel = new javax.swing.JLabel();

        setOpaque(false);
        addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentResized(java.awt.event.ComponentEvent evt) {
                formComponentResized(evt);
            }
        });
        // OverlayLayout stacks both children on one area; particlePanel is added first, so it
        // paints above the scroll pane.
        setLayout(new javax.swing.OverlayLayout(this));
        add(particlePanel);

        characterScrollPane.setBorder(null);
        // With no bars and no wheel scrolling, only setHorizontalScroll and setVerticalScroll move
        // the view.
        characterScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        characterScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        characterScrollPane.setOpaque(false);
        characterScrollPane.setWheelScrollingEnabled(false);
        characterScrollPane.setViewportView(characterLabel);

        add(characterScrollPane);
    }// </editor-fold>//GEN-END:initComponents

    private void formComponentResized(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_formComponentResized
        updateLabel();
    }//GEN-LAST:event_formComponentResized


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel characterLabel;
    private javax.swing.JScrollPane characterScrollPane;
    private particle.ParticlePanel particlePanel;
    // End of variables declaration//GEN-END:variables
}
