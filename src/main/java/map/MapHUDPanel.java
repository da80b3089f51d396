/*
 * Shows a world map with undiscovered regions darkened, scenario markers placed on it, a
 * keyboard-driven reticle and side panels for descriptions and controls. The constructor builds
 * the components, binds every control in MAP_CONTROLS to a MapHUDPanelAction and defers initMap to
 * the event queue. initMap darkens the image outside each explored circle, sizes it to the window
 * through updateIcon and creates the markers. Key actions set the four direction flags, and while
 * any is set the timer calls smoothPan each frame, which moves the viewport and selects the marker
 * under the reticle. mapScale is shared state: updateIcon sets it, and marker placement, reticle
 * placement and move clicks all read it.
 */
package map;

import character.PlayerData;

import core.Control;
import core.ControlListCellRenderer;
import core.FontManager;
import core.GameBackgroundUI;
import core.GameGUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.EnumSet;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JLabel;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.OverlayLayout;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import particle.MapMarkerParticle;
import particle.ParticlePanel;

import scenario.CurrentLocation;
import scenario.MapScenario;
import scenario.Scenario;
import scenario.TalnovioScenario;

import util.EmptyWidthHeightBorder;
import util.HeightFillIcon;

public class MapHUDPanel extends JPanel
{
	
	/**
	 * Translucent black (alpha 150 of 255), painted over every part of the image outside the
	 * discovered circles.
	 */
	private static final Color UNDISCOVERED_COLOR = new Color(0, 0, 0, 150);
	/**
	 * The ratio of the height of the screen that the map should take up.
	 */
	private static final double MAP_TO_HEIGHT_RATIO = 0.9;
	/**
	 * The number of pixels the recticle should move for one frame of a smooth pan.
	 */
	static final int PAN_SPEED = 8;
	/**
	 * The diameter of the area that a player discovers on the map when moving from one location to another.
	 */
	static final int DISCOVERY_DIAMETER = 350;
	
	/**
	 * Converts a scenario's map point from original-image coordinates to scaled coordinates,
	 * reading mapScale on each call so markers follow a rescale. The compound assignments truncate
	 * to int, so x = 205 at scale 0.5 gives 102.
	 */
	private final class MarkerPointSupplier implements Supplier<Point>
	{
		private final Scenario scenario;
		
		
		private MarkerPointSupplier(Scenario scenario)
		{this.scenario = scenario;}
		
		@Override
		public Point get()
		{
			Point p = scenario.getMapPoint();
			p.x *= mapScale;
			p.y *= mapScale;
			return p;
		}
	}
	
	/**
	 * ACQUIRE_SKILLS, SELECT_SCENARIO and CANCEL_MOVE_SCENARIO return early. Every other control,
	 * including ones with no case, falls through to the timer and reticle logic below.
	 */
	private final class MapHUDPanelAction extends AbstractAction
	{
		private final Control control;
		
		private MapHUDPanelAction(Control control)
		{this.control = control;}
		
		@Override
		public void actionPerformed(ActionEvent e)
		{
			switch(control)
			{
				case ACQUIRE_SKILLS:
					GameGUI.scenarioDone(new CurrentLocation(mapScenario.getMapZone()));
					return;
				case MOVE_CURSOR_UP:
					up = true;
					break;
				case MOVE_CURSOR_LEFT:
					left = true;
					break;
				case MOVE_CURSOR_DOWN:
					down = true;
					break;
				case MOVE_CURSOR_RIGHT:
					right = true;
					break;
				case STOP_PAN_UP:
					up = false;
					break;
				case STOP_PAN_LEFT:
					left = false;
					break;
				case STOP_PAN_DOWN:
					down = false;
					break;
				case STOP_PAN_RIGHT:
					right = false;
					break;
				case SELECT_SCENARIO:
					// Only the first selected marker is clicked.
					for(Component c : iconsPanel.getComponents())
					{
						if(c instanceof MapMarkerParticle mmp && mmp.isSelected())
						{
							// Equivalent to pressing the enter while it's selected.
							mmp.doClick(0);
							break;
						}
					}
					return;
				case CANCEL_MOVE_SCENARIO:
					setMoveScenario(null);
					return;
				default: break;
			}
			// The timer runs while any direction flag is set and stops once all four are cleared.
			if(up || left || down || right)
			{
				if(!smoothPanningTimer.isRunning())
				{
					smoothPanningTimer.start();
					recticleLabel.setVisible(true);
				}
			}
			else smoothPanningTimer.stop();
			// The reticle is placed lazily on the first cursor action, after layout has sized
			// mapPanel and updateIcon has set mapScale.
			if(!recticleInitialized) initRecticle();
			recticleScrollPane.setVisible(true);
		}
	}
	
	private final Timer smoothPanningTimer = new Timer(GameGUI.FRAME_PERIOD, event -> smoothPan());
	private final MapScenario mapScenario;
	private TalnovioScenario moveScenario;
	/**
	 * The coefficient that the map has been scaled by.<br>
	 * This value scales points from the original map image to points on the scaled image.<br>
	 * To scale a point on the scaled image back to the original image, divide it by this value.
	 */
	private double mapScale;
	private boolean recticleInitialized;
	/**
	 * Direction flags written by the key actions and read by smoothPan on each timer tick.
	 */
	boolean up;
	boolean left;
	boolean down;
	boolean right;
	
	
	/**
	 * Creates new form MapHUDPanel.
	 *
	 * @param mapScenario The map scenario that is responsible for this map.
	 */
	public MapHUDPanel(MapScenario mapScenario)
	{
		// Must run first, since every following line uses components it creates.
		initComponents();
		this.mapScenario = mapScenario;
		
		recticleScrollPane.getViewport().setOpaque(false);
		recticlePanel.setBorder(new EmptyWidthHeightBorder(mapPanel));
		recticleScrollPane.setVisible(false);
		// The skills hint appears only when PlayerData reports a level-up.
		acquireSkillsLayer.setVisible(PlayerData.isAnyLevelUp());
		scenarioLayer.setVisible(false);
		moveScenarioLayer.setVisible(false);
		moveScenarioFiller.setVisible(false);
		
		InputMap im = getInputMap();
		ActionMap am = getActionMap();
		// Each control is both the input-map key and the action-map key, so a keystroke resolves
		// straight to its MapHUDPanelAction.
		for(Control c : MAP_CONTROLS)
		{
			switch(c)
			{
				case STOP_PAN_UP:
				case STOP_PAN_LEFT:
				case STOP_PAN_DOWN:
				case STOP_PAN_RIGHT:
					// Also stop panning when the key is released while a modifier is held.
					int kc = c.getKeyStroke().getKeyCode();
					// Without these release bindings, releasing a direction key while Alt, Ctrl or
					// Shift is held would not match, so its flag would stay set and panning would
					// not stop.
					im.put(KeyStroke.getKeyStroke(kc, InputEvent.ALT_DOWN_MASK, true), c);
					im.put(KeyStroke.getKeyStroke(kc, InputEvent.CTRL_DOWN_MASK, true), c);
					im.put(KeyStroke.getKeyStroke(kc, InputEvent.SHIFT_DOWN_MASK, true), c);
			}
			im.put(c.getKeyStroke(), c);
			am.put(c, new MapHUDPanelAction(c));
		}
		
		// Deferred because updateIcon needs the window ancestor, which SwingUtilities returns as
		// null while the panel is not yet in a window.
		EventQueue.invokeLater(this::initMap);
	}
	
	void initMap()
	{
		MapZone mz = mapScenario.getMapZone();
		
		BufferedImage img;
		// On a read failure the method returns after logging, leaving mapLabel without a
		// HeightFillIcon, so updateIcon does nothing and no markers are generated.
		try
		{img = ImageIO.read(mz.getImageURL());}
		catch(IOException ex)
		{
			Logger.getGlobal().log(Level.SEVERE, "Could not load map.", ex);
			return;
		}
		// Draws onto the loaded image itself, so the darkening becomes part of the icon's pixels.
		Graphics g = img.getGraphics();
		
		// The clip starts as the whole image and each discovered circle is cut out of it, so the
		// fill below darkens only what lies outside every circle.
		Area clip = new Area(new Rectangle(img.getWidth(), img.getHeight()));
		for(Point p : MapData.getExploredLocations(mz)) drawDiscoveredArea(clip, p);
		// In case the MapData has not caught up yet, draw a discovered section around the player in the game.
		drawDiscoveredArea(clip, MapData.getCurrentLocation());
		g.setClip(clip);
		g.setColor(UNDISCOVERED_COLOR);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		g.dispose();
		
		mapLabel.setIcon(new HeightFillIcon(img));
		updateIcon();
		
		// Regenerate particles for changes in Scenarios since the world map was last opened.
		generateParticles();
	}
	
	/**
	 * Cuts a circle of DISCOVERY_DIAMETER centred on p out of the clip. For p = (1000, 400) the
	 * ellipse bounds are (825, 225, 350, 350). p is copied first so the caller's point is not
	 * moved.
	 */
	private void drawDiscoveredArea(Area clip, Point p)
	{
		p = new Point(p);
		p.translate(-DISCOVERY_DIAMETER / 2, -DISCOVERY_DIAMETER / 2);
		clip.subtract(new Area(new Ellipse2D.Double(p.x, p.y, DISCOVERY_DIAMETER, DISCOVERY_DIAMETER)));
	}
	
	private void updateIcon()
	{
		if(!(mapLabel.getIcon() instanceof HeightFillIcon)) return;
		
		HeightFillIcon icon = (HeightFillIcon) mapLabel.getIcon();
		// Scale is the window height times 0.9 over the image height. A 800-pixel window and a
		// 2000-pixel image give 720 / 2000 = 0.36. Runs at init and on every resize.
		mapScale = SwingUtilities.getWindowAncestor(this).getHeight() * MAP_TO_HEIGHT_RATIO /
		           icon.getImage().getHeight(null);
		icon.setScale(mapScale);
		mapLabel.revalidate();
	}
	
	public void generateParticles()
	{
		// Removes the old markers first, so repeated calls never leave duplicates.
		iconsPanel.removeAll();
		for(Scenario s : mapScenario.getScenarios()) iconsPanel.add(
			new MapMarkerParticle(mapScenario, this, s), new MarkerPointSupplier(s));
		repaint();
	}
	
	/**
	 * View position is mapPanel's size, minus the scaled current location, plus half the reticle.
	 * With mapPanel 1000x700, a scaled location (300, 200) and a 40x40 reticle, it is (700, 500) +
	 * (20, 20) = (720, 520).
	 */
	private void initRecticle()
	{
		// Position the recticle about the current location.
		Point p = new Point(mapPanel.getWidth(), mapPanel.getHeight());
		Point currentLocation = MapData.getCurrentLocation();
		currentLocation.x *= mapScale;
		currentLocation.y *= mapScale;
		p.translate(-currentLocation.x, -currentLocation.y);
		p.translate(recticleLabel.getWidth() / 2, recticleLabel.getHeight() / 2);
		recticleScrollPane.getViewport().setViewPosition(p);
		recticleInitialized = true;
	}
	
	public void setDescription(Scenario scenario)
	{
		// A null scenario hides the layer, so the text set below is never seen.
		scenarioLayer.setVisible(scenario != null);
		scenarioLabel.setText(Objects.toString(scenario));
	}
	
	/**
	 * Direction flags are left as they are, so the next cursor action restarts the timer if any is
	 * still set.
	 */
	public void scenarioSelected()
	{smoothPanningTimer.stop();}
	
	Point smoothPan()
	{
		JViewport viewport = recticleScrollPane.getViewport();
		Point p = viewport.getViewPosition();
		// Left wins over right and up over down when both are held. From (100, 50) with left and
		// down set, the position becomes (108, 42).
		p.x += PAN_SPEED * (left ? 1 : right ? -1 : 0);
		p.y += PAN_SPEED * (up ? 1 : down ? -1 : 0);
		// Only the lower bound is clamped here, at 0.
		p.x = Math.max(p.x, 0);
		p.y = Math.max(p.y, 0);
		viewport.setViewPosition(p);
		// Reticle bounds are converted into mapLabel's coordinates before they are compared with
		// the marker bounds.
		Rectangle recticleBounds = SwingUtilities.convertRectangle(recticlePanel, recticleLabel.getBounds(),
		                                                           mapLabel);
		for(Component c : iconsPanel.getComponents())
		{
			// The first overlapping marker is selected; with none overlapping, the selection is
			// cleared.
			if(c instanceof MapMarkerParticle mmp && c.getBounds().intersects(recticleBounds))
			{
				iconsPanel.getParticleButtonGroup().setSelected(mmp.getModel(), true);
				return p;
			}
		}
		iconsPanel.getParticleButtonGroup().clearSelection();
		return p;
	}
	
	public final void setMoveScenario(TalnovioScenario moveScenario)
	{
		this.moveScenario = moveScenario;
		// A null scenario leaves move mode, hiding both the controls and the clickable filler.
		moveScenarioFiller.setVisible(moveScenario != null);
		moveScenarioLayer.setVisible(moveScenario != null);
	}
	
	@SuppressWarnings("unchecked")
	
	private void initComponents()
	{
		
		gameBackgroundUI = new GameBackgroundUI();
		scenarioLabel = new JLabel();
		acquireSkillsPanel = new ControlListCellRenderer();
		moveScenarioPanel = new JPanel();
		moveScenarioControlPanel = new ControlListCellRenderer();
		cancelMovePanel = new ControlListCellRenderer();
		outerDescriptionPanel = new JPanel();
		filler = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
		acquireSkillsLayer = new JLayer<>();
		scenarioLayer = new JLayer<>();
		moveScenarioLayer = new JLayer<>();
		outerMapPanel = new JPanel();
		mapPanel = new JPanel();
		moveScenarioFiller = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
		recticleScrollPane = new JScrollPane();
		recticlePanel = new JPanel();
		recticleLabel = new JLabel();
		iconsPanel = new ParticlePanel();
		mapIconPanel = new JPanel();
		mapLabel = new JLabel();
		backgroundLayer = new JLayer<>();

		scenarioLabel.setFont(FONT_MANAGER.getGameFont());
		scenarioLabel.setForeground(Color.white);
		scenarioLabel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		acquireSkillsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		acquireSkillsPanel.setControl(Control.ACQUIRE_SKILLS);

		moveScenarioPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		moveScenarioPanel.setOpaque(false);
		moveScenarioPanel.setLayout(new GridLayout(2, 1));

		moveScenarioControlPanel.setControl(Control.MOVE_SCENARIO);
		moveScenarioPanel.add(moveScenarioControlPanel);

		cancelMovePanel.setControl(Control.CANCEL_MOVE_SCENARIO);
		moveScenarioPanel.add(cancelMovePanel);

		setOpaque(false);
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent evt) {
				formComponentResized(evt);
			}
		});
		// In Swing an earlier child is painted above a later one, so the descriptions sit over the
		// map and the map over the background layer.
		setLayout(new OverlayLayout(this));

		outerDescriptionPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		outerDescriptionPanel.setOpaque(false);
		outerDescriptionPanel.setLayout(new GridBagLayout());
		// The weighted filler in row 1 takes all spare space, pushing the skills, scenario and
		// move layers in rows 2 to 4 down to the east edge.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		outerDescriptionPanel.add(filler, gridBagConstraints);

		acquireSkillsLayer.setUI(gameBackgroundUI);
		acquireSkillsLayer.setView(acquireSkillsPanel);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new Insets(0, 0, 5, 0);
		outerDescriptionPanel.add(acquireSkillsLayer, gridBagConstraints);

		scenarioLayer.setUI(gameBackgroundUI);
		scenarioLayer.setView(scenarioLabel);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new Insets(0, 0, 5, 0);
		outerDescriptionPanel.add(scenarioLayer, gridBagConstraints);

		moveScenarioLayer.setUI(gameBackgroundUI);
		moveScenarioLayer.setView(moveScenarioPanel);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		outerDescriptionPanel.add(moveScenarioLayer, gridBagConstraints);

		add(outerDescriptionPanel);

		outerMapPanel.setOpaque(false);
		outerMapPanel.setLayout(new GridBagLayout());

		mapPanel.setOpaque(false);
		// The filler is added first, so while shown in move mode it lies above the reticle,
		// markers and map and receives the clicks.
		mapPanel.setLayout(new OverlayLayout(mapPanel));

		moveScenarioFiller.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				moveScenarioFillerMouseClicked(evt);
			}
		});
		mapPanel.add(moveScenarioFiller);

		recticleScrollPane.setBorder(null);
		recticleScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		recticleScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		recticleScrollPane.setOpaque(false);
		recticleScrollPane.setWheelScrollingEnabled(false);

		recticlePanel.setOpaque(false);
		recticlePanel.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent evt) {
				recticlePanelMouseMoved(evt);
			}
		});
		recticlePanel.setLayout(new GridBagLayout());

		recticleLabel.setIcon(new ImageIcon(getClass().getResource("/map/recticle.png")));
		recticlePanel.add(recticleLabel, new GridBagConstraints());

		recticleScrollPane.setViewportView(recticlePanel);

		mapPanel.add(recticleScrollPane);
		mapPanel.add(iconsPanel);

		mapIconPanel.setOpaque(false);
		mapIconPanel.setLayout(new BorderLayout());

		mapLabel.setHorizontalAlignment(SwingConstants.CENTER);
		mapIconPanel.add(mapLabel, BorderLayout.CENTER);

		mapPanel.add(mapIconPanel);

		outerMapPanel.add(mapPanel, new GridBagConstraints());

		add(outerMapPanel);

		backgroundLayer.setUI(gameBackgroundUI);
		add(backgroundLayer);
	}
	
	private void formComponentResized(ComponentEvent evt) {
		// Prevent the recticle from escaping the bounds.
		updateIcon();
		// The replacement viewport is transparent like the one set in the constructor. Its view
		// position starts at the origin, so the reticle position from initRecticle is lost while
		// recticleInitialized stays true.
		JViewport viewport = new JViewport();
		viewport.setOpaque(false);
		recticleScrollPane.setViewport(viewport);
		viewport.setView(recticlePanel);
	}

	private void recticlePanelMouseMoved(MouseEvent evt) {
		// Hide the recticle and the description once the mouse is used.
		recticleScrollPane.setVisible(false);
		setDescription(null);
	}

	private void moveScenarioFillerMouseClicked(MouseEvent evt) {
		// Divides by mapScale to get original-image coordinates, so (180, 90) at scale 0.36
		// becomes (500, 250). Markers are then regenerated so the moved scenario shows at its new
		// point.
		Point location = evt.getPoint();
		location.x = (int) (location.x / mapScale);
		location.y = (int) (location.y / mapScale);
		
		TalnovioScenario.setDebugPoint(moveScenario, location);
		setMoveScenario(null);
		generateParticles();
	}

	// Variables declaration - do not modify
	private Box.Filler filler;
	private ControlListCellRenderer acquireSkillsPanel;
	private ControlListCellRenderer cancelMovePanel;
	private ControlListCellRenderer moveScenarioControlPanel;
	JLabel mapLabel;
	private JPanel moveScenarioPanel;
	private JPanel outerDescriptionPanel;
	JPanel outerMapPanel;
	JLabel recticleLabel;
	private JLabel scenarioLabel;
	private JLayer acquireSkillsLayer;
	private JLayer moveScenarioLayer;
	private JLayer scenarioLayer;
	private Box.Filler moveScenarioFiller;
	private GameBackgroundUI gameBackgroundUI;
	JLayer backgroundLayer;
	private JPanel mapIconPanel;
	private JPanel mapPanel;
	JPanel recticlePanel;
	JScrollPane recticleScrollPane;
	ParticlePanel iconsPanel;
	
	/**
	 * EnumSet.range is inclusive and follows the enum's declaration order, so every Control
	 * declared between these two is bound as well.
	 */
	private static final EnumSet<Control> MAP_CONTROLS = EnumSet.range(Control.MOVE_CURSOR_UP,
	                                                                   Control.CANCEL_MOVE_SCENARIO);
	private static final FontManager FONT_MANAGER = new FontManager();
}
