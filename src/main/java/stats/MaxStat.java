package stats;

import i18n.I18N;
import i18n.I18NDescribable;

/**
 * A favorite: the key with the largest total amount added in {@link StatsData}.
 */
public enum MaxStat implements I18NDescribable {
    FAVORITE_CHARACTER,
    FAVORITE_CAKE,
    ;

    /**
     * @return the name of the favorite, or {@code ???} if there is none
     */
    public String getValue() {
        return StatsData.getFavorite(this) instanceof I18NDescribable d ? d.getName() : I18N.Universal.UNKNOWN.toString();
    }
}
