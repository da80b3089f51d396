/*
 * Positive timed mage powers whose indices follow the damage clamp, so ATTACK_POWER takes the
 * clamp's index plus one and each later constant one more.
 */
package effect;

import i18n.I18NDescribable;

public enum MagePower implements Effect, I18NDescribable {
	ATTACK_POWER,
	HEALTH_POWER,
	PIERCING_POWER,
	RESISTANCE_POWER,
	DEGRADE_POWER,
	POWER_POWER,
	GREED_POWER,
	;

	static final MagePower LAST_POWER = GREED_POWER;

	@Override
	public boolean isPositiveEffect() { return true; }

	@Override
	public EffectType effectType() { return EffectType.TIME; }

	@Override
	public int getIndex() { return DamageClamp.INSTANCE.getIndex() + 1 + ordinal(); }
}
