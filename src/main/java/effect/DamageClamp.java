/*
 * A record effect that bounds incoming damage. manipulateDefenseDamage turns positive hits below
 * minimum into 0 and caps hits above maximum, and NO_CLAMP switches either bound off. Its index
 * follows the last standard effect.
 */
package effect;

import character.MageBattleCharacter;

import i18n.MiscI18N;

public record DamageClamp(int minimum, int maximum) implements Effect {
	public static final int NO_CLAMP = -1;

	static final DamageClamp INSTANCE = new DamageClamp(NO_CLAMP, NO_CLAMP);

	@Override
	public int getIndex() { return StandardEffect.LAST_EFFECT.getIndex() + 1; }

	@Override
	public String name() { return "damage_clamp"; }

	@Override
	public String getName() { return MiscI18N.DAMAGE_CLAMP.toString(); }

	@Override
	public String getDescription() {
		if (minimum != NO_CLAMP && maximum != NO_CLAMP)
			return MiscI18N.DAMAGE_CLAMP_0.formatted(minimum, maximum);
		if (minimum != NO_CLAMP)
			return MiscI18N.DAMAGE_CLAMP_1.formatted(minimum);
		// This branch is reached only when minimum is NO_CLAMP.
		return MiscI18N.DAMAGE_CLAMP_2.formatted(maximum);
	}

	@Override
	public boolean isPositiveEffect() { return true; }

	@Override
	public EffectType effectType() { return EffectType.SCENARIO; }

	@Override
	public int manipulateDefenseDamage(MageBattleCharacter victim, int damage) {
		// Example: with minimum 5 a hit of 3 becomes 0, while 0 and negative damage pass through
		// unchanged. With maximum 20 a hit of 30 becomes 20.
		if (minimum != NO_CLAMP && damage > 0 && damage < minimum)
			return 0;
		if (maximum != NO_CLAMP && damage > maximum)
			return maximum;
		return damage;
	}
}
