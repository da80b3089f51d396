package core;

import javax.swing.Timer;

/**
 * Used to indicate that an object can pause an action.
 **/
public interface Pauseable {
    /**
     * Pauses or unpauses.
     * @param paused {@code true} if action should pause, {@code false} if action should unpause.
     * @param elapsedTime the elapsed time of the paused state.
     * @throws NullPointerException if the {@code Timer} returned by {@link #getTimer()} is {@code null}.
     */
    default void setPaused(boolean paused, long elapsedTime) {
        Timer timer = getTimer();

        // pause timer
        if (paused) {
            timer.stop();
            int timeRemaining = getTimeRemaining();
            timer.setInitialDelay(timeRemaining <= 0 ? Integer.MAX_VALUE : timeRemaining);
        }
        // resume timer
        else {
            timer.start();
            addPausedTime(elapsedTime);
        }
    }

    /**
     * Returns the {@code Timer} object associated with this.
     * @return the {@code Timer} object associated with this.
     */
    Timer getTimer();

    /**
     * Returns the time remaining before the timer fires.
     * <p>
     * This is a convenience method for {@code getTimer().getInitialDelay()}
     * @return the time remaining before the timer fires.
     */
    default int getTimeRemaining() {
        return getTimer().getInitialDelay();
    }

    /**
     * Adds the time spent paused; what this does depends on the implementing class.
     * @param pausedTime the time spent in the paused state.
     */
    void addPausedTime(long pausedTime);
}
