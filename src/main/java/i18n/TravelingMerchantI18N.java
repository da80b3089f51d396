/*
 * Enumerates the traveling merchant's text keys: one base key plus numbered keys 0 to 3, each
 * resolved through the TravelingMerchant bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum TravelingMerchantI18N implements I18N {
    TRAVELING_MERCHANT,
    TRAVELING_MERCHANT_0,
    TRAVELING_MERCHANT_1,
    TRAVELING_MERCHANT_2,
    TRAVELING_MERCHANT_3,
    ;
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/TravelingMerchant").getString(name());
    }
}
