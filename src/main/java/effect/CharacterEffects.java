package effect;

import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.event.SwingPropertyChangeSupport;

import util.Indexable;

/**
 * Maintains a list of Effects that Characters implement.
 * <p>
 * Status effects are lasting effects that are applied to Characters. There are
 * a number of predefined effects; see {@link StandardEffect}.<br>
 * The effects applied to a Character are stored. These effects can be altered
 * or retrieved as desired.
 */
public abstract class CharacterEffects implements Iterable<Effect> {
	/**The property change associated with the effects changing.**/
	public static final String EFFECTS_CHANGED = "effects";
	/**Holds every known effect together with an inflictor for each.**/
	public static final CharacterEffects ALL_EFFECTS;
	static {
		Stream<Effect> effects = Stream.of(StandardEffect.values(), MagePower.values())
				.flatMap(Arrays::stream);
		effects = Stream.concat(effects, Stream.of(Escaping.INSTANCE, DamageClamp.INSTANCE));
		effects = effects.<Effect>mapMulti((e, c) -> {
			c.accept(e);
			//Add inflictors as well in case we want to inflict them
			c.accept(new EffectInflictor(e, 0));
		});
		TreeSet<Effect> effectsSet = effects.collect(Collectors.toCollection(() -> new TreeSet<>(Indexable.COMPARATOR)));
		ALL_EFFECTS = new CharacterEffects() {
			@Override
			public Stream<Effect> stream() { return effectsSet.stream(); }
			@Override
			public int getDuration(Effect effect) { return 1; }
			@Override
			public boolean putEffect(Effect effect, int duration) { return false; }
			@Override
			public void reduceEffectType(EffectType type) {}
			@Override
			public void removeEffect(Effect effect) {}
			@Override
			public void clearEffects() {}
		};
	}

	private volatile SwingPropertyChangeSupport propertyChangeSupport;
	private volatile Set lastEffects;

	/**
	 * Returns a stream of all effects in this character.
	 * @return a non-null stream of non-null effects.
	 */
	public abstract Stream<Effect> stream();

	@Override
	public final Iterator<Effect> iterator() { return stream().iterator(); }

	/**
	 * Returns an array view of the effects that are positive.
	 * @return a non-null array of non-null effects.
	 */
	public final Effect[] getPositiveEffects() {
		return stream().filter(Effect::isPositiveEffect).toArray(Effect[]::new);
	}

	/**
	 * Returns an array view of the effects that should be displayed.
	 * @return a non-null array of non-null effects.
	 */
	public final Effect[] getDisplayingEffects() {
		return stream().filter(Effect::isDisplayEffect).toArray(Effect[]::new);
	}

	public boolean isDisplayingEffects() { return getDisplayingEffects().length != 0; }

	public abstract int getDuration(Effect effect);

	/**
	 * Add an effect to the Character.
	 * <br>
	 * If an effect already exists for the Character, this effect will be
	 * overwritten.
	 * @param effect effect to use
	 * @param turns how long this effect should stay active
	 * @return whether or not the effect was successfully added to the Character.
	 */
	public abstract boolean putEffect(Effect effect, int turns);

	/**
	 * Reduces the duration of all effects matching type.
	 * @param type type to match
	 */
	public abstract void reduceEffectType(EffectType type);

	/**
	 * Removes the given effect.
	 * @param effect effect to remove
	 */
	public abstract void removeEffect(Effect effect);

	/**
	 * Clear all of the effects held by this Character.
	 */
	public abstract void clearEffects();

	/**
	 * Returns if the Character has any of the effects.
	 * @return whether or not Character has at least one of the effects.
	 */
	public boolean containsEffect(Effect... effects) {
		List<Effect> effectsList = Arrays.asList(effects);
		return stream().anyMatch(effectsList::contains);
	}

	/**
	 * Counts the status effects that are instances of the specified class.
	 * @param effectType type of effect type to check
	 * @return the number of status effects that are the type.
	 */
	public int getEffectSum(Class effectType) {
		return (int) stream().filter(effectType::isInstance).count();
	}

	/**
	 * Returns whether or not there is a status effect in this Character that has the
	 * specified effect type.
	 * @param effectType type of effect type to check
	 * @return whether or not there is a status effect that has that type.
	 */
	public boolean containsEffect(Class effectType) {
		return getEffectSum(effectType) != 0;
	}

	/**
	 * Returns whether or not this Character includes at least one type of
	 * negative effect.
	 * @return whether or not this Character includes at least one type of
	 * negative effect.
	 */
	public boolean containsNegativeEffect() {
		return stream().anyMatch(e -> !e.isPositiveEffect());
	}

	/**
	 * Returns whether there are at least as many positive effects as negative
	 * effects.
	 * @return whether there are at least as many positive effects as negative
	 * effects.
	 */
	public boolean isMajorityPositive() {
		var positivity = stream().mapToInt(e -> e.isPositiveEffect() ? 1 : -1);
		return positivity.sum() >= 0;
	}

	/** Must be called by subclasses whenever their effects change. */
	protected final void effectsChanged() {
		Set<Effect> newEffects = stream().collect(Collectors.toUnmodifiableSet());
		propertyChangeSupport.firePropertyChange(EFFECTS_CHANGED, lastEffects, newEffects);
		lastEffects = newEffects;
	}

	/**
	 * Adds the given {@link PropertyChangeListener} associated with an effect
	 * having been added to, removed, or changed.
	 * @param l non-null listener to add
	 */
	public final void addPropertyChangeListener(PropertyChangeListener l) {
		propertyChangeSupport.addPropertyChangeListener(l);
	}

	/**
	 * Removes a property change listener associated with an effect having been
	 * added to, removed, or changed.
	 * @param l non-null listener to remove
	 */
	public final void removePropertyChangeListener(PropertyChangeListener l) {
		propertyChangeSupport.removePropertyChangeListener(l);
	}

	/** To be used for reading objects. */
	public final void resetPropertyChangeListeners() {
		propertyChangeSupport = new SwingPropertyChangeSupport(this, true);
		lastEffects = stream().collect(Collectors.toUnmodifiableSet());
	}
}
