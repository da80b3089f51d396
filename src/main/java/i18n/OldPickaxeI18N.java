/*
 * Text keys for OldPickaxe. toString resolves each constant by its name in the
 * i18n/resource/OldPickaxe bundle on each call.
 */
package i18n;

import java.util.ResourceBundle;

public enum OldPickaxeI18N implements I18N {

    OLD_PICKAXE,
    OLD_PICKAXE_0,
    OLD_PICKAXE_1,
    OLD_PICKAXE_2,
    OLD_PICKAXE_3;

    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/OldPickaxe").getString(name());
    }
}
