/*
 * Shows the score and the fighting time of a mage battle as two white labels over a see-through
 * backdrop. propertyChange takes the "score" values and the "fighting" start and end events. A
 * half-second timer refreshes the running clock while the panel is on screen. The Pauseable hook
 * moves the fight's start later by the paused time, so pauses are not counted.
 */
package mage;

import core.FontManager;
import core.GameBackgroundUI;
import core.Pauseable;

import i18n.MiscI18N;

import java.awt.Color;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.OverlayLayout;
import javax.swing.Timer;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * UI component showing the score and the elapsed fighting time of a mage battle, from the properties of its
 * {@link MageManager}.
 */
public final class MageScorePanel extends JPanel implements PropertyChangeListener, Pauseable {

    private static final FontManager FONT_MANAGER = new FontManager();

    private final Timer timeTimer = new Timer(500, e -> updateElapsed(e.getWhen()));

    private final JLabel scoreLabel = new JLabel();

    private final JLabel elapsedLabel = new JLabel();

    // start of the running fight, shifted by the paused time
    private long start;

    // fighting time before the running fight
    private long elapsed;

    private boolean fighting;

    public MageScorePanel() {
        initComponents();
        reset();
    }

    /**
     * Clears the score and the elapsed time for a new battle.
     */
    public void reset() {
        fighting = false;
        elapsed = 0;
        setScore(0);
        // Since fighting is false and elapsed is 0 here, the clock shows zero time.
        updateElapsed(System.currentTimeMillis());
    }

    private void setScore(int score) {
        scoreLabel.setText(MiscI18N.MAGE_SCORE.formatted(score));
    }

    private void updateElapsed(long when) {
        // Whole seconds fought are the finished fights plus the running one. For example, elapsed
        // 61000 ms and 4500 ms into the current fight give 65 s, shown as 1 minute and 5 seconds.
        long time = (elapsed + (fighting ? when - start : 0)) / 1000;
        elapsedLabel.setText(MiscI18N.MAGE_ELAPSED.formatted(time / 60, time % 60));
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        switch (evt.getPropertyName()) {
            case "score" -> setScore((int) evt.getNewValue());
            case "fighting" -> {
                long now = System.currentTimeMillis();
                if ((boolean) evt.getNewValue()) {
                    start = now;
                } else {
                    // Adds the finished fight's time to the total, so the next fight continues the
                    // clock rather than restarting it.
                    elapsed += now - start;
                }
                fighting = (boolean) evt.getNewValue();
                updateElapsed(now);
            }
            // Properties other than "score" and "fighting" are ignored.
            default -> {}
        }
    }

    @Override
    public Timer getTimer() {
        return timeTimer;
    }

    @Override
    public void addPausedTime(long time) {
        // Moving start later removes the pause from when - start. A 3000 ms pause therefore shifts
        // start by 3000.
        start += time;
    }

    private void initComponents() {
        JPanel labelsPanel = new JPanel(new GridLayout(2, 1));
        // A layer with no view paints only the GameBackgroundUI backdrop, which fills its whole
        // bounds.
        JLayer<JComponent> backgroundLayer = new JLayer<>();
        backgroundLayer.setUI(new GameBackgroundUI());

        setOpaque(false);
        // OverlayLayout stacks both children on the same area. The labels panel, added first, is
        // painted over the backdrop layer.
        setLayout(new OverlayLayout(this));
        addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent evt) {
                // The clock timer runs only while the panel has a displayed ancestor, and it stops
                // when the panel is removed.
                timeTimer.start();
            }

            public void ancestorRemoved(AncestorEvent evt) {
                timeTimer.stop();
            }

            public void ancestorMoved(AncestorEvent evt) {
            }
        });

        labelsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        labelsPanel.setOpaque(false);
        for (JLabel label : new JLabel[]{scoreLabel, elapsedLabel}) {
            label.setFont(FONT_MANAGER.getGameFont());
            label.setForeground(Color.white);
            labelsPanel.add(label);
        }
        add(labelsPanel);
        add(backgroundLayer);
    }
}
