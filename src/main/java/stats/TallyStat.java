package stats;

import i18n.I18NDescribable;

/**
 * A running count kept in {@link StatsData}.
 */
public enum TallyStat implements I18NDescribable {
    SUGAR_CONSUMED,
    SLOP_CAKES_BAKED,
    STAT_CHECKS,
    TOTAL_BATTLES,
    BATTLES_WON,
    BATTLES_ESCAPED,
    ;

    /**
     * @return the count, as text
     */
    public String getValue() {
        return Long.toString(StatsData.getTally(this));
    }
}
