package stats;

import i18n.I18NDescribable;

/**
 * Time played, leaving out paused time.
 */
public enum PlaytimeStat implements I18NDescribable {
    /**
     * Time played since the game was started.
     */
    SESSION,
    /**
     * Time played in the loaded story, across saves.
     */
    TOTAL,
    ;

    /**
     * @return the time played, as {@code h:mm:ss}
     */
    public String getValue() {
        long seconds = StatsData.getPlaytime(this) / 1000;
        return "%d:%02d:%02d".formatted(seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
