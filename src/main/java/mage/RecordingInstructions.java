/*
 * Negative byte codes that tag recorded mage events: sort, reset, selection cleared and the two
 * kinds of selection.
 */
package mage;

public interface RecordingInstructions {

	public static final byte SORTED = -1;
	public static final byte RESET = -2;
	public static final byte SELECTION_CLEARED = -3;
	public static final byte DEPENDENT_SELECTED = -4;
	public static final byte INDEPENDENT_SELECTED = -5;
}
