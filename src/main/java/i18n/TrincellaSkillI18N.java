/*
 * Enumerates Trincella's skill text keys in triples per skill: a full name, a _SHORT form and a
 * _DESCRIPTION.
 */
package i18n;

import java.util.ResourceBundle;

public enum TrincellaSkillI18N implements I18N {
    MASTER_FLORIST,
    MASTER_FLORIST_SHORT,
    MASTER_FLORIST_DESCRIPTION,
    TRINCELLA_DAMAGE_BOOST,
    TRINCELLA_DAMAGE_BOOST_SHORT,
    TRINCELLA_DAMAGE_BOOST_DESCRIPTION,
    REVERSE_ENGINEER,
    REVERSE_ENGINEER_SHORT,
    REVERSE_ENGINEER_DESCRIPTION,
    SWEETHEART,
    SWEETHEART_SHORT,
    SWEETHEART_DESCRIPTION,
    TRINCELLA_HEALTH_BOOST,
    TRINCELLA_HEALTH_BOOST_SHORT,
    TRINCELLA_HEALTH_BOOST_DESCRIPTION,
    ;
    @Override
    public final String toString() {
        // The constant's name is the bundle key, so each of the fifteen constants needs an entry
        // in the TrincellaSkill properties or toString throws MissingResourceException.
        return ResourceBundle.getBundle("i18n/resource/TrincellaSkill").getString(name());
    }
}
