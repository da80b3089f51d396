/*
 * Enumerates names for counted statistics, with each stat paired with a _DESCRIPTION key.
 */
package i18n;

import java.util.ResourceBundle;

public enum TallyStatI18N implements I18N {
    SUGAR_CONSUMED,
    SUGAR_CONSUMED_DESCRIPTION,
    SLOP_CAKES_BAKED,
    SLOP_CAKES_BAKED_DESCRIPTION,
    STAT_CHECKS,
    STAT_CHECKS_DESCRIPTION,
    TOTAL_BATTLES,
    TOTAL_BATTLES_DESCRIPTION,
    BATTLES_WON,
    BATTLES_WON_DESCRIPTION,
    BATTLES_ESCAPED,
    BATTLES_ESCAPED_DESCRIPTION,
    ;
    @Override
    public final String toString() {
        // The constant name is the lookup key, so renaming a constant means renaming its key in
        // the TallyStat properties too.
        return ResourceBundle.getBundle("i18n/resource/TallyStat").getString(name());
    }
}
