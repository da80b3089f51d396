/*
 * Keeps the list selection on even indices and forces it back to the first entry after a reset or
 * once the list has been sorted down to two columns. It listens for match, sort and reset events.
 * Sort and reset events set the two flags, and each later selection change reads them. Match
 * events re-select the current lead so that those flags take effect right away.
 */
package mage;

public class AbracadabraSelectionModel extends DefaultMageSelectionModel implements MageListener {
  
  private boolean downToTwo;
  private boolean reset;
  
  public AbracadabraSelectionModel(MageColumnsPanel columnsPanel) {
    super(columnsPanel);
  }

  @Override
  public void setSelectionInterval(int ignore, int index) {
    // The reset flag is used up by one selection, but downToTwo stays set until matched() clears
    // it, so selections keep snapping to 0 in between.
    if(reset || downToTwo) {
      index = 0;
      reset = false;
    } else if(index % 2 == 1) {
      // Odd indices move to the next even one, away from the lead side. For example, with lead 4,
      // picking 3 selects 2 and picking 5 selects 6.
      index += index <= getLeadSelectionIndex() ? -1 : 1;
    }
    super.setSelectionInterval(index, index);
  }
  
  private void matched() {
    // reapplies the current selection
    int index = getLeadSelectionIndex();
    setSelectionInterval(index, index);
    // This is cleared only after re-selecting, so a two-column state still snaps the selection to
    // 0 once.
    downToTwo = false;
  }

  @Override
  public void maxMatched(int matchedDigits, int matchedColumns, int matchedActivated, int matchIndex) {
    matched();
  }

  @Override
  public void fullSynchronization(int matchedDigits, int matchedColumns, int matchedActivated, int matchIndex) {
    matched();
  }

  @Override
  public void columnsSorted(int colCount) {
    // Any other count clears the flag.
    downToTwo = colCount == 2;
  }

  @Override
  public void mageReset() {
    reset = true;
    downToTwo = false;
  }

}
