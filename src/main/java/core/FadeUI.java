/*
 * Darkens a Swing layer with a black overlay whose alpha steps toward 0 (fading in) or toward
 * maxOpacity (fading out). A 16 ms timer drives updateFade and also repaints the decorated
 * component, so each tick changes fade and then redraws. setFadingIn picks the direction and
 * starts a fade. Callbacks added with addOnFadeDone run once, when the current fade reaches its
 * end value.
 */
package core;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.BeanProperty;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.plaf.LayerUI;

public class FadeUI<V extends Component> extends LayerUI<V> {

    /**
     * Ticks roughly 60 times a second; it is only started by setFadingIn and only stopped by
     * updateFade.
     */
    private final javax.swing.Timer fadeTimer = new javax.swing.Timer(16, event -> updateFade());
    /**
     * One-shot callbacks; as a HashSet, an identical Runnable added twice runs only once, and the
     * run order is unspecified.
     */
    private final HashSet<Runnable> fadeDoneRunnables = new HashSet<>();
    private int fadeSpeed = FAST_FADE_SPEED;
    /**
     * Overlay alpha, kept within 0..maxOpacity once a fade ends; maxOpacity above 255 would make
     * new Color throw in paint.
     */
    private int fade;
    private int maxOpacity = 255;
    private boolean fadingIn;

    public static final int FAST_FADE_SPEED = 10;
    public static final int SLOW_FADE_SPEED = 5;

    @Override
    public void installUI(JComponent c) {
        super.installUI(c);
        // Registered per installed component, so every timer tick repaints each component this UI
        // is installed on.
        fadeTimer.addActionListener(event -> c.repaint());
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        // The black fill is drawn before the layer's own content, over the whole clip area.
        g.setColor(new Color(0, 0, 0, fade));
        Rectangle clip = g.getClipBounds();
        g.fillRect(clip.x, clip.y, clip.width, clip.height);
        super.paint(g, c);
    }

    private void updateFade() {
        int oldFade = fade;
        // Fading in lowers the alpha and fading out raises it, e.g. fading out at speed 10 goes 0,
        // 10, 20, ...
        fade += (fadingIn ? -1 : 1) * fadeSpeed;
        // The stop needs overshooting the bound, not just reaching it: at speed 5, 255 still ticks
        // once more to 260, which is clamped back to 255.
        if (fade < 0 || fade > maxOpacity) {
            fadeTimer.stop();
            fade = Math.clamp(fade, 0, maxOpacity);
            runFadeDoneRunnables();
        }
        firePropertyChange("fade", oldFade, fade);
    }

    public void addOnFadeDone(Runnable r) {
        fadeDoneRunnables.add(r);
    }

    private void runFadeDoneRunnables() {
        // Copied and cleared before running, so a callback may register another callback for the
        // next fade without it running now.
        Set<Runnable> fadeDoneRunnables = Set.copyOf(this.fadeDoneRunnables);
        this.fadeDoneRunnables.clear();
        fadeDoneRunnables.forEach(Runnable::run);
    }

    public boolean isFadeDone() {
        // Also true before any fade has started.
        return !fadeTimer.isRunning();
    }

    @BeanProperty(preferred = true)
    public boolean isFadingIn() {
        return fadingIn;
    }

    @BeanProperty(preferred = true)
    public void setFadingIn(boolean fadingIn) {
        boolean oldFadingIn = this.fadingIn;
        this.fadingIn = fadingIn;
        firePropertyChange("fadingIn", oldFadingIn, fadingIn);
        // While a fade is running, only the direction flips; it continues from the current alpha
        // instead of restarting.
        if (!isFadeDone()) {
            return;
        }
        // A new fade always starts from the opposite end: fading in starts fully dark at
        // maxOpacity, fading out starts from clear at 0.
        fade = fadingIn ? maxOpacity : 0;
        fadeTimer.start();
    }

    @BeanProperty(preferred = true)
    public int getFadeSpeed() {
        return fadeSpeed;
    }

    @BeanProperty(preferred = true)
    public void setFadeSpeed(int fadeSpeed) {
        this.fadeSpeed = fadeSpeed;
    }

    @BeanProperty(preferred = true)
    public int getFade() {
        return fade;
    }

    @BeanProperty(preferred = true)
    public void setFade(int fade) {
        this.fade = fade;
    }

    @BeanProperty(preferred = true)
    public int getMaxOpacity() {
        return maxOpacity;
    }

    @BeanProperty(preferred = true)
    public void setMaxOpacity(int maxOpacity) {
        this.maxOpacity = maxOpacity;
    }
}
