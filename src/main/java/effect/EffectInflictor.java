package effect;

import i18n.I18N;
import i18n.MiscI18N;

/**
 * A class for inflicting effects with possible duration and likelihood of
 * success. The field {@link #effect} is what this class sets. 
 * @param effect effect to apply
 * @param chance chance between zero and 1 
 * @param duration the duration of the effect if used by a Character.
 */
public record EffectInflictor(Effect effect, double chance, int duration) implements Effect {
	public static final EffectInflictor STUNNED =
			new EffectInflictor(StandardEffect.STUNNED, 3);

	/**
	 * Initialises this inflictor with a chance of 100 percent.
	 * @param effect effect to inflict
	 * @param duration duration to inflict
	 */
	public EffectInflictor(Effect effect, int duration) {
		this(effect, 1, duration);
	}

	@Override
	public int getIndex() {
		return MagePower.LAST_POWER.getIndex() + 1 + effect.getIndex();
	}

	@Override
	public boolean isPositiveEffect() { return !effect.isPositiveEffect(); }

	@Override
	public String getName() {
		return MiscI18N.EFFECT_INFLICTOR.formatted(effect.getName());
	}

	@Override
	public String getDescription() {
		I18N string = chance == 1
				? MiscI18N.EFFECT_INFLICTOR_0
				: MiscI18N.EFFECT_INFLICTOR_1
				;
		return string.formatted(effect.getName(), chance*100);
	}

	@Override
	public EffectType effectType() { return EffectType.SCENARIO; }

	@Override
	public String name() { return effect.name(); }
}
