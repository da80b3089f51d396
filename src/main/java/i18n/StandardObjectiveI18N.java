/*
 * Enumerates objective text keys, and each objective pairs a title key with a _DESCRIPTION key.
 * toString looks up the constant's own name in the StandardObjective bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum StandardObjectiveI18N implements I18N {
    EXIT_WOODS,
    EXIT_WOODS_DESCRIPTION,
    RETURN_TO_SHACK,
    RETURN_TO_SHACK_DESCRIPTION,
    FIND_ISRAEL,
    FIND_ISRAEL_DESCRIPTION,
    WEBERNOK_FIND_SDF,
    WEBERNOK_FIND_SDF_DESCRIPTION,
    GO_TO_CONSULATE,
    GO_TO_CONSULATE_DESCRIPTION,
    HANG_OUT_ALICE,
    HANG_OUT_ALICE_DESCRIPTION,
    TALK_TO_MUELLA,
    TALK_TO_MUELLA_DESCRIPTION,
    TALK_TO_DOWANA,
    TALK_TO_DOWANA_DESCRIPTION,
    FIND_TRAVELING_MERCHANT,
    FIND_TRAVELING_MERCHANT_DESCRIPTION,
    RETURN_TO_MAILBOY,
    RETURN_TO_MAILBOY_DESCRIPTION,
    ;
    @Override
    public final String toString() {
        // The bundle is fetched on every call, and getString throws MissingResourceException if
        // the properties lack this constant's exact name.
        return ResourceBundle.getBundle("i18n/resource/StandardObjective").getString(name());
    }
}
