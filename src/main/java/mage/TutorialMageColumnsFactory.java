/*
 * Builds the tutorial's columns from a fixed seed, so every run gets the same layout. Until
 * maxMatched fires, new columns are tutorial columns that stay locked until the player sorts or
 * selects both a dependent and an independent column. It listens to the same events as the
 * tutorial panel and keeps flags that each column reads live. After a max match, columns come from
 * the base factory and resets stop restoring anything.
 */
package mage;

import java.util.List;

public class TutorialMageColumnsFactory extends MageColumnsFactory implements MageListener, MageSelectionListener {

	private static final int SEED = -323;

	private boolean dependentSelected;
	private boolean independentSelected;
	private boolean maxMatch;
	private boolean columnsSorted;

	public TutorialMageColumnsFactory() {
		super(SEED);
	}

	@Override
	protected MageColumn createColumn(List<Integer> digits) {
		// Only columns created before a max match use the tutorial lock.
		return maxMatch ? super.createColumn(digits) : new TutorialMageColumn(digits);
	}

	@Override
	public void dependentSelected() {
		dependentSelected = true;
	}

	@Override
	public void independentSelected() {
		independentSelected = true;
	}

	@Override
	@Deprecated
	public void fullSynchronization(int matchedDigits, int matchedColumns, int matchedActivated, int matchIndex) {
	}

	@Override
	@Deprecated
	public void selectionCleared() {
	}

	@Override
	public void dependentDeselected() {
		dependentSelected = false;
	}

	@Override
	public void independentDeselected() {
		independentSelected = false;
	}

	@Override
	public void maxMatched(int matchedDigits, int matchedColumns, int matchedActivated, int matchIndex) {
		maxMatch = true;
	}

	@Override
	public void columnsSorted(int colCount) {
		columnsSorted = true;
	}

	@Override
	public void mageReset() {
		// maxMatch is never cleared here, so once it is set every later reset keeps the current
		// seed and flags.
		if (maxMatch) {
			return;
		}
		// Reseeding makes the columns built after a reset match the first tutorial layout.
		setSeed(SEED);
		dependentSelected = false;
		independentSelected = false;
		columnsSorted = false;
	}

	/**
	 * As an inner class it reads the factory's flags at call time, so a column that already exists
	 * unlocks as soon as the flags change.
	 */
	private final class TutorialMageColumn extends MageColumn {

		private TutorialMageColumn(List<Integer> digits) {
			super(digits);
		}

		@Override
		public boolean isInteractable() {
			// For example, with only the dependent column selected and no sort yet, this returns
			// false; once the independent column is also selected, it returns true.
			return columnsSorted
					|| maxMatch
					|| (dependentSelected && independentSelected);
		}
	}
}
