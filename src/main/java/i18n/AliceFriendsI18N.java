/*
 * Each of the twenty constants names a key in the AliceFriends bundle. toString loads the bundle
 * for the default locale on every call, and getString throws MissingResourceException if the key
 * is absent.
 */
package i18n;

import java.util.ResourceBundle;

public enum AliceFriendsI18N implements I18N {
    ALICE_FRIENDS, ALICE_FRIENDS_0, ALICE_FRIENDS_1, ALICE_FRIENDS_2, ALICE_FRIENDS_3, ALICE_FRIENDS_4, ALICE_FRIENDS_5, ALICE_FRIENDS_6,
    ALICE_FRIENDS_7, ALICE_FRIENDS_8, ALICE_FRIENDS_9, ALICE_FRIENDS_10, ALICE_FRIENDS_11, ALICE_FRIENDS_12, ALICE_FRIENDS_13, ALICE_FRIENDS_14,
    ALICE_FRIENDS_15, ALICE_FRIENDS_16, ALICE_FRIENDS_17, ALICE_FRIENDS_18;

    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/AliceFriends").getString(name());
    }

}
