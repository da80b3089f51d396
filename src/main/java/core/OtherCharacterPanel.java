/*
 * Shows another character that slides horizontally in and out of the panel. setCharacter either
 * refreshes the same character, starts a scroll-out of the shown one, or shows the new one with a
 * delayed scroll-in or at once. Two Swing timers ticking every 16 ms drive the scroll along a
 * quarter sine or cosine wave. When a scroll-out ends, setCharacter is called again with the
 * pending character. The characterSet flag records whether a character is fully in place.
 */
package core;

import character.Character;
import character.CharacterPanel;

import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.Timer;

public class OtherCharacterPanel extends CharacterPanel {
    /**
     * Each animation lasts about 628 ms, because (π/2) / 0.0025 ≈ 628 ms.
     */
    private static final double SCROLLING_AMPLITUDE = 0.0025;
    private static final int SCROLL_IN_DELAY = 1000;

    private final Timer scrollInTimer = new Timer(16, e -> horizontalScrollIn(e.getWhen()));
    private final Timer scrollOutTimer = new Timer(16, e -> horizontalScrollOut(e.getWhen()));

    private long scrollStart;
    private volatile boolean characterSet;

    public OtherCharacterPanel() {
        initComponents();
        scrollInTimer.setInitialDelay(SCROLL_IN_DELAY);
    }

    @Override public void setCharacter(Character newCharacter) {
        boolean sameCharacter = character == newCharacter;
        // Stored before any branch, so a scroll-out that is already running ends by showing the
        // most recently requested character.
        character = newCharacter;
        long now = System.currentTimeMillis();

        if (characterSet) {
            if (sameCharacter) {
                super.setCharacter(newCharacter);
                return;
            }

            // scroll character out
            characterSet = false;
            scrollStart = now;
            scrollOutTimer.start();
            return;
        }

        super.setCharacter(newCharacter);

        // The callback that ends a scroll-out stops its timer first, so that path reaches this
        // branch. A call made while a scroll-out is still running takes the else branch, which
        // cancels it and shows the new character immediately.
        if (isScrollAnimation() && !scrollOutTimer.isRunning()) {
            // scroll character in
            scrollStart = now + SCROLL_IN_DELAY;
            scrollInTimer.start();
            EventQueue.invokeLater(() -> resetScroll());
        } else {
            scrollOutTimer.stop();
            characterSet = true;
            // Queued on the event thread, so the full scroll of 1 is applied after pending UI
            // work.
            EventQueue.invokeLater(() -> setHorizontalScroll(1));
        }
    }

    /**
     * Makes the next character replace the current one without scrolling the current one out.
     */
    public void setInstantReplace() {
        characterSet = false;
    }

    @Override protected Insets getBorderInsets() {
        Insets i = super.getBorderInsets();
        i.left = getWidth();
        i.right = getWidth() - getCharacterWidth();
        return i;
    }

    @Override protected double getDamageHorizontalScroll(long when) {
        // Mirrors the superclass value with 1 - v, so 0.2 becomes 0.8.
        return 1 - super.getDamageHorizontalScroll(when);
    }

    private void horizontalScrollIn(long when) {
        // For example, 300 ms after scrollStart, x = 0.75 and the scroll is sin(0.75) ≈ 0.68.
        double x = (when - scrollStart) * SCROLLING_AMPLITUDE;
        if (x <= Math.PI / 2) {
            setHorizontalScroll(Math.sin(x));
        } else {
            scrollInTimer.stop();
            characterSet = true;
        }
    }

    private void horizontalScrollOut(long when) {
        double x = (when - scrollStart) * SCROLLING_AMPLITUDE;
        if (x <= Math.PI / 2) {
            // The cosine runs from 1 down to 0 as the character leaves.
            setHorizontalScroll(Math.cos(x));
        } else {
            // The timer is stopped before the recursive call, so the isRunning check lets the
            // waiting character scroll in.
            scrollOutTimer.stop();
            // show the character that was waiting for the scroll-out to finish
            setCharacter(character);
        }
    }

    private void initComponents() {

        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent evt) {
                formComponentResized(evt);
            }
        });
    }

    private void formComponentResized(ComponentEvent evt) {
        // After a resize, the scroll jumps to its fully shown position of 1.
        EventQueue.invokeLater(() -> setHorizontalScroll(1));
    }
}
