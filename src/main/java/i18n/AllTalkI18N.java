/*
 * Both constants resolve to text of the same key name in the AllTalk bundle when toString runs.
 */
package i18n;

import java.util.ResourceBundle;

public enum AllTalkI18N implements I18N {

    ALL_TALK,ALL_TALK_0;


    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/AllTalk").getString(name());
    }
}
