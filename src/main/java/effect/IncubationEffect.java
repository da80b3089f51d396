package effect;

import i18n.MiscI18N;

/**
 * Delays an effect: once this is removed, the wrapped effect is put in its
 * place with the given remove duration.
 */
public record IncubationEffect(Effect effect, EffectType effectType, int removeDuration)
		implements Effect {
	@Override
	public String getName() {
		return MiscI18N.INCUBATION_EFFECT.formatted(effect);
	}

	@Override
	public String getDescription() {
		return MiscI18N.INCUBATION_EFFECT_DESCRIPTION.toString();
	}

	@Override
	public int getIndex() { return -effect.getIndex() - 2; }

	@Override
	public boolean isDisplayEffect() { return false; }

	@Override
	public void removeEffect(CharacterEffects e) {
		e.putEffect(effect, removeDuration);
	}

	@Override
	public boolean isPositiveEffect() { return effect.isPositiveEffect(); }

	@Override
	public String name() { throw new UnsupportedOperationException(); }
}
