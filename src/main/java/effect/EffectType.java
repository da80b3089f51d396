package effect;

/**
 * Different types of effect intervals.
 */
public enum EffectType {
	/** Effect controlled by time. */
	TIME,
	/** Effect that is between scenarios. */
	SCENARIO,
	/** Effect that is reduced neither by time nor between scenarios. */
	STRONG,
}
