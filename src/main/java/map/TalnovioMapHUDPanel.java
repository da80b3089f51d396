/*
 * Shows the Talnovio map as a pannable image under a transparent HUD layer. The constructor stacks
 * overlaid layers: the HUD panel in front, a scroll pane whose viewport holds the marker particles
 * over the map image, and a background layer behind. The HUD subclass shares the outer panel's
 * icon panel and map label, and it pans that same viewport from keys, while mouse drags move the
 * viewport directly. Both paths keep the view position non-negative. Focus requests are passed to
 * the HUD so that its key bindings act.
 */
package map;

import core.Control;
import core.GameBackgroundUI;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.OverlayLayout;

import particle.MapMarkerParticle;
import particle.ParticlePanel;

import scenario.MapScenario;
import scenario.Scenario;

public class TalnovioMapHUDPanel extends JPanel {

    private static final int X_OFFSET = 400;
    private static final int INIT_X = 969;
    private static final int INIT_Y = 969;

    private final TransparentMapHUDPanel mapHUDPanel;

    public TalnovioMapHUDPanel() {
        // Must run first, because the HUD subclass constructor copies iconsPanel and mapLabel,
        // which are only set here.
        initComponents();

        MapScenario mapScenario = new MapScenario(MapZone.TALNOVIO);
        mapHUDPanel = new TransparentMapHUDPanel(mapScenario);
        // Index 0 puts the HUD in front of the scroll pane and the background layer under the
        // OverlayLayout.
        add(mapHUDPanel, 0);

        JViewport viewport = mapScrollPane.getViewport();
        viewport.setOpaque(false);
        for(Scenario s : mapScenario.getScenarios()) {
            iconsPanel.add(new MapMarkerParticle(mapScenario, mapHUDPanel, s), new XOffsetSupplier(s));
        }
        // Deferred to the event queue so the start position is applied after work already pending,
        // such as layout.
        EventQueue.invokeLater(() -> viewport.setViewPosition(new Point(INIT_X, INIT_Y)));
    }

    /**
     * Places a marker 400 pixels to the right of its scenario's map point, so (100, 50) becomes
     * (500, 50).
     */
    private record XOffsetSupplier(Scenario s) implements Supplier<Point> {

        @Override
        public Point get() {
            Point p = s.getMapPoint();
            p.x += X_OFFSET;
            return p;
        }
    }

    @Override
    public boolean requestFocusInWindow() {
        return mapHUDPanel.requestFocusInWindow();
    }

    private Point lastDragPoint;

    private final class TransparentMapHUDPanel extends MapHUDPanel {

        private TransparentMapHUDPanel(MapScenario mapScenario) {
            super(mapScenario);
            // Swaps in the outer panel's icon panel and label so the HUD acts on the components
            // actually shown. Its own background is hidden because the outer panel draws one.
            iconsPanel = TalnovioMapHUDPanel.this.iconsPanel;
            mapLabel = TalnovioMapHUDPanel.this.mapLabel;
            backgroundLayer.setVisible(false);
            outerMapPanel.setLayout(new GridLayout());

            getInputMap().remove(Control.CANCEL_MOVE_SCENARIO.getKeyStroke()); // Leave the cancel key stroke unbound
        }

        @Override
        void initMap() {}

        @Override
        Point smoothPan() {
            JViewport viewport = TalnovioMapHUDPanel.this.mapScrollPane.getViewport();
            Point p = viewport.getViewPosition();
            // The outer viewport moves by PAN_SPEED on an axis only in two cases. For right or
            // down, the inherited pan must report 0 on that axis. For left or up, it must report
            // at least the panel size plus the reticle size.
            Point sp = super.smoothPan();
            if(right && sp.x == 0)
                p.x += PAN_SPEED;
            else if(left && (sp.x >= getWidth() + recticleLabel.getWidth()))
                p.x -= PAN_SPEED;
            if(down && sp.y == 0)
                p.y += PAN_SPEED;
            else if(up && (sp.y >= getHeight() + recticleLabel.getHeight()))
                p.y -= PAN_SPEED;
            // Only the lower bound is clamped: a left step from x 3 that would go negative stops
            // at 0.
            p.x = Math.max(p.x, 0);
            p.y = Math.max(p.y, 0);
            viewport.setViewPosition(p);
            return p;
        }
    }

    private void initComponents() {

        gameBackgroundUI = new GameBackgroundUI();
        mapScrollPane = new JScrollPane();
        mapPanel = new JPanel();
        iconsPanel = new ParticlePanel();
        mapLabel = new JLabel();
        backgroundLayer = new JLayer<>();

        setOpaque(false);
        setLayout(new OverlayLayout(this));

        mapScrollPane.setBorder(null);
        // With no scroll bars, the view moves only through drags and HUD panning.
        mapScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mapScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mapScrollPane.setOpaque(false);
        mapScrollPane.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent evt) {mapScrollPaneMouseDragged(evt);}
            @Override
            public void mouseMoved(MouseEvent evt) {mapScrollPaneMouseMoved(evt);}
        });

        // Leaves 200 pixels of empty margin outside a 2-pixel black line around the map.
        mapPanel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createEmptyBorder(200, 200, 200, 200),
                BorderFactory.createLineBorder(new Color(0, 0, 0), 2)
        ));
        mapPanel.setOpaque(false);
        mapPanel.setLayout(new OverlayLayout(mapPanel));
        mapPanel.add(iconsPanel);

        mapLabel.setIcon(new ImageIcon(getClass().getResource("/map/talnovio.png")));

        mapPanel.add(mapLabel);
        mapScrollPane.setViewportView(mapPanel);

        add(mapScrollPane);

        backgroundLayer.setUI(gameBackgroundUI);
        add(backgroundLayer);
    }

    private JLayer backgroundLayer;
    private GameBackgroundUI gameBackgroundUI;
    private ParticlePanel iconsPanel;
    private JLabel mapLabel;
    private JPanel mapPanel;
    private JScrollPane mapScrollPane;

    private void mapScrollPaneMouseDragged(MouseEvent evt) {

        // The drag delta is measured from the last move or drag point. A first drag with no
        // earlier point only records that point.
        Point oldLastDrag = lastDragPoint;
        lastDragPoint = evt.getPoint();
        if(oldLastDrag == null)
            return;

        JViewport viewport = mapScrollPane.getViewport();

        Point p = viewport.getViewPosition();
        // Subtracting makes the map follow the cursor: a drag from (100, 100) to (110, 95) shifts
        // the view by (-10, 5).
        p.translate(oldLastDrag.x - evt.getX(), oldLastDrag.y - evt.getY());
        p.x = Math.max(p.x, 0);
        p.y = Math.max(p.y, 0);
        viewport.setViewPosition(p);
    }

    private void mapScrollPaneMouseMoved(MouseEvent evt) {
        // Resetting the point here stops a new drag from jumping by the distance moved since the
        // last drag.
        lastDragPoint = evt.getPoint();
    }

}
