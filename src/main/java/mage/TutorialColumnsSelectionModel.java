/*
 * Limits which column indices a tutorial selection may start at, using flags updated by mage and
 * selection events. While no maximum match has been reported, only index 0, or indices 0 and 1,
 * are allowed.
 */
package mage;

public class TutorialColumnsSelectionModel extends DefaultMageSelectionModel implements MageListener, MageSelectionListener {

	private boolean maxMatched;
	private boolean firstColumnOnly = true;
	private boolean columnsSorted;

	public TutorialColumnsSelectionModel(MageColumnsPanel columnsPanel) {
		super(columnsPanel);
	}

	@Override
	public void setSelectionInterval(int index0, int index1) {
		// Example: before maxMatched, index 1 passes only when firstColumnOnly is false, and index
		// 2 or higher returns without selecting.
		if ((firstColumnOnly && index0 > 0) || (!maxMatched && index0 > 1)) {
			return;
		}
		super.setSelectionInterval(index0, index1);
	}

	@Override
	@Deprecated
	public void fullSynchronization(int matchedDigits, int matchedColumns, int matchedActivated, int matchIndex) {
	}

	@Override
	public void columnsSorted(int colCount) {
		columnsSorted = true;
	}

	@Override
	public void maxMatched(int matchedDigits, int matchedColumns, int matchedActivated, int matchIndex) {
		maxMatched = true;
	}

	@Override
	public void mageReset() {
		columnsSorted = false;
		independentDeselected();
	}

	@Override
	@Deprecated
	public void dependentSelected() {
	}

	@Override
	public void independentSelected() {
		// Once columns are sorted and no max match has been reported, selecting the independent
		// column narrows selection back to column 0.
		firstColumnOnly = columnsSorted && !maxMatched;
	}

	@Override
	@Deprecated
	public void selectionCleared() {
	}

	@Override
	@Deprecated
	public void dependentDeselected() {
	}

	@Override
	public void independentDeselected() {
		// Index 0 always passes the guard in setSelectionInterval, so this reselects the first
		// column.
		firstColumnOnly = !maxMatched;
		if (!maxMatched) {
			setSelectionInterval(0, 0);
		}
	}
}
