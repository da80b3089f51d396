/*
 * Keeps a character's active effects and their remaining durations in a concurrent map sorted by
 * index. effectsChanged notifies listeners after each put, removal or clear, and reduceEffectType
 * counts durations down by effect type.
 */
package effect;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serial;
import java.io.Serializable;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Stream;

import util.Indexable;

/**
 * The default implementation for CharacterEffects.
 * <p>
 * Effects are held in a concurrent map ordered by their index.
 */
public class DefaultCharacterEffects extends CharacterEffects implements Serializable {
	@Serial
	private static final long serialVersionUID = 0L;
	private final ConcurrentSkipListMap<Effect, Integer> effects =
			new ConcurrentSkipListMap<>(Indexable.COMPARATOR);

	public DefaultCharacterEffects() {
		resetPropertyChangeListeners();
	}

	@Override
	public Stream<Effect> stream() {
		return effects.keySet().stream();
	}

	@Override
	public int getDuration(Effect effect) {
		return effects.getOrDefault(effect, 0);
	}

	@Override
	public boolean putEffect(Effect effect, int duration) {
		effects.put(effect, duration);

		effectsChanged();

		return true;
	}

	@Override
	public void reduceEffectType(EffectType type) {
		effects.forEach((effect, duration) -> {
			// Only effects whose type is at or before the given type lose one tick. An entry that
			// reaches exactly 0 is removed, which also runs that effect's own removeEffect hook.
			if (effect.effectType().compareTo(type) <= 0)
				--duration;
			if (duration == 0)
				removeEffect(effect);
			else
				effects.put(effect, duration);
		});
	}

	@Override
	public void removeEffect(Effect effect) {
		effects.remove(effect);

		effect.removeEffect(this);

		effectsChanged();
	}

	@Override
	public void clearEffects() {
		effects.clear();

		effectsChanged();
	}
	@Serial
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		ois.defaultReadObject();
		// Constructors do not run during deserialization, so listeners are reset here as well.
		resetPropertyChangeListeners();
	}
}
