package mage;

import character.AcceleratingAttackCharacter;
import character.ArmoredCharacter;
import character.AttackOnResetCharacter;
import character.BaseInanimateCharacter;
import character.FloatingCharacter;
import character.ParryAttackCharacter;
import character.ResilientCharacter;
import character.SDFCharacter;
import character.ShoraxCharacter;
import character.VagrantCharacter;

import i18n.I18NDescribable;

import java.util.Arrays;

/**
 * The factions and traits a mage battle character can have, each given by the type the character implements.
 */
public enum MageTrait implements I18NDescribable {

    SHORAX(ShoraxCharacter.class),
    SDF(SDFCharacter.class),
    VAGRANT(VagrantCharacter.class),
    PLANT(BaseInanimateCharacter.PlantCharacter.class),
    INANIMATE(BaseInanimateCharacter.InanimateCharacter.class),
    ARMORED(ArmoredCharacter.class),
    ACCELERATING_ATTACK(AcceleratingAttackCharacter.class),
    ATTACK_ON_RESET(AttackOnResetCharacter.class),
    FLOATING(FloatingCharacter.class),
    PARRY_ATTACK(ParryAttackCharacter.class),
    RESILIENT(ResilientCharacter.class);

    public static final MageTrait FIRST_FACTION = SHORAX;

    private static final MageTrait LAST_FACTION = INANIMATE;

    private final Class<?> type;

    private MageTrait(Class<?> type) {
        this.type = type;
    }

    /**
     * Returns whether the given character has this trait.
     *
     * @param character the character
     * @return true if the character is an instance of this trait's type
     */
    public boolean isInstance(Object character) {
        return type.isInstance(character);
    }

    /**
     * Returns the traits that are factions, from {@link #FIRST_FACTION} on.
     *
     * @return the factions
     */
    public static MageTrait[] factions() {
        return Arrays.copyOfRange(values(), FIRST_FACTION.ordinal(), LAST_FACTION.ordinal() + 1);
    }
}
