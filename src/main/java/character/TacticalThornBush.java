/*
 * A thorn bush in the SDF faction that starts with MAGE_REGENERATION at level 1 and reports an
 * armor rating of 0.7.
 */
package character;

import effect.StandardEffect;

public final class TacticalThornBush extends ThornBush implements SDFCharacter, ArmoredCharacter {

    public TacticalThornBush() {
        getEffects().putEffect(StandardEffect.MAGE_REGENERATION, 1);
    }

    @Override
    public String getFactionFileName() {
        // Delegates to the SDFCharacter default, so the result is sdf.
        return SDFCharacter.super.getFactionFileName();
    }

    @Override
    public double getArmorRating() {
        return 0.7;
    }

}
