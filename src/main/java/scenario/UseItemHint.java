/*
 * Defines the closed set of hints that can be shown when an item is used. There are two kinds: a
 * fixed enum of plain hint kinds, and a payment hint that carries a wage amount. Each kind
 * supplies an image URL, a name and a description.
 */
package scenario;

import core.ImageURLSupplier;

import i18n.I18NDescribable;
import i18n.MiscI18N;

import util.Describable;

public sealed interface UseItemHint extends ImageURLSupplier, Describable
        permits UseItemHint.DefaultHint,
                UseItemHint.PaymentRequired {

    enum DefaultHint implements UseItemHint, I18NDescribable {
        ADD_INGREDIENTS, SHOP, ITEM_NEEDED, CONTRABAND, DECORATE;
    }

    /**
     * This record carries data, unlike the enum constants, so it writes its own name() and returns
     * a fixed key.
     */
    record PaymentRequired(int wage) implements UseItemHint {

        @Override
        public String name() {
            return "payment_required";
        }

        @Override
        public String getName() {
            // The wage is formatted into the localized text. For example, a wage of 500 fills the
            // placeholder with 500.
            return MiscI18N.PAYMENT_REQUIRED.formatted(wage);
        }

        @Override
        public String getDescription() {
            return MiscI18N.PAYMENT_REQUIRED_DESCRIPTION.toString();
        }

    }
}
