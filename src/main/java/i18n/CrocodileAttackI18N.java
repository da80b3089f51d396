/*
 * Supplies the crocodile attack text: toString uses the constant's name as a key into the
 * CrocodileAttack bundle for the default locale.
 */
package i18n;

import java.util.ResourceBundle;

public enum CrocodileAttackI18N implements I18N {
    
    CROCODILE_ATTACK,
    CROCODILE_ATTACK_0,
    CROCODILE_ATTACK_1,
    CROCODILE_ATTACK_2,
    CROCODILE_ATTACK_3,
    CROCODILE_ATTACK_4,
    CROCODILE_ATTACK_5,
    CROCODILE_ATTACK_6,
    CROCODILE_ATTACK_7,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/CrocodileAttack").getString(name());
    }
}
