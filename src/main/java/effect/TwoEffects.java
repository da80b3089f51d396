/*
 * Presents two CharacterEffects as one. Reads merge both: stream concatenates them and getDuration
 * takes the larger value. Writes are sent to both, and then effectsChanged fires once on this
 * wrapper.
 */
package effect;

import java.util.stream.Stream;

/**
 * Character effects combining two effect sets.
 *
 */
public class TwoEffects extends CharacterEffects {
    final CharacterEffects one;
    final CharacterEffects two;

    public TwoEffects(CharacterEffects one, CharacterEffects two) {
        this.one = one;
        this.two = two;
        resetPropertyChangeListeners();
    }

    @Override
    public Stream<Effect> stream() {
        return Stream.concat(one.stream(), two.stream());
    }

    @Override
    public int getDuration(Effect effect) {
        // If one holds the effect for 3 turns and two for 5, the reported duration is 5.
        return Math.max(one.getDuration(effect), two.getDuration(effect));
    }

    @Override
    public boolean putEffect(Effect effect, int duration) {
        // The non-short-circuit | makes sure two also receives the effect when one already
        // accepted it. The result is true if either accepted.
        boolean put = one.putEffect(effect, duration) | two.putEffect(effect, duration);
        effectsChanged();
        return put;
    }

    @Override
    public void reduceEffectType(EffectType type) {
        one.reduceEffectType(type);
        two.reduceEffectType(type);
        effectsChanged();
    }

    @Override
    public void removeEffect(Effect effect) {
        one.removeEffect(effect);
        two.removeEffect(effect);
        effectsChanged();
    }

    @Override
    public void clearEffects() {
        one.clearEffects();
        two.clearEffects();
        effectsChanged();
    }

}
