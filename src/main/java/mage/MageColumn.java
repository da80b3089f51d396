package mage;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * A column within a mage list that can be tracked for solving.
 */
public class MageColumn {
  
  private final List<Integer> digits;
  private MageColumnSelection columnSelection;
  private boolean activated;
  private boolean interactable;
  private boolean whiteout;
  
  MageColumn(List<Integer> digits) {
    this.digits = digits;
    columnSelection = MageColumnSelection.NO_SELECTION;
    interactable = true;
  }
  
  public MageColumnSelection getColumnSelection() {
    return columnSelection;
  }
  
  /**
   * Sets the selection state for this column. Different selections' effects must be handled separately.
   * @param columnSelection 
   */
  public void setColumnSelection(MageColumnSelection columnSelection) {
    this.columnSelection = columnSelection;
  }

  public int[] getDigits() {
    return digits.stream().mapToInt(Integer::intValue).toArray();
  }

  /**
   * The activated state of a mage column can only be set true with a sort.
   * @see #sortColumn(MageColumn) 
   * @return true if this column has been activated by sorting
   */
  public boolean isActivated() {
    return activated;
  }
  
  /**
   * @return maximum digit value for this column
   */
  public int getMaxDigit() {
    return digits.size();
  }
  
  /**
   * @return raw index of maximum digit
   */
  public int getMaxDigitIndex() {
    return digits.indexOf(getMaxDigit());
  }
  
  /**
   * Reorders this column's digits by the given independent column's digits, or reverses them if it is null.
   */
  public void sortColumn(MageColumn independentColumn) {
    if(independentColumn == null) {
      Collections.reverse(digits);
      return;
    }
    // uses tree map to sort by associated independent column values
    TreeMap<Integer, Integer> sorted = new TreeMap<>();
    for(int i = 0; i < getMaxDigit(); i++) {
      sorted.put(independentColumn.digits.get(i), digits.get(i));
    }
    digits.clear();
    digits.addAll(sorted.values());
    activated = true;
  }

  public boolean isWhiteout() {
    return whiteout;
  }
  
  /**
   * Sets whether this column is shown as whiteout.
   * @param whiteout 
   */
  public void setWhiteout(boolean whiteout) {
    this.whiteout = whiteout;
  }

  /**
   * Sorts digits from least to greatest
   */
  public void sortDigits() {
    Collections.sort(digits);
  }
  
  /**
   * @param other column to check for synchronization 
   * @return true if this column has the same digits as a different column (full synchronization)
   */
  public boolean isFullSynchronization(MageColumn other) {
    return digits.equals(other.digits);
  }
  
  /**
   * Given a different column's matching maximum digit index, determines whether both columns have their maximum digits matched.
   * @param other column to check for synchronization 
   * @return index of matched maximum, or {@code -1} if not matched
   */
  public int getMaxDigitSyncIndex(MageColumn other) {
    int index = getMaxDigitIndex();
    return index == other.getMaxDigitIndex() ? index : -1;
  }
  
  public boolean isInteractable() {
    return interactable;
  }
  
  /**
   * Sets whether this column can be interacted with.
   * @param interactable 
   */
  public void setInteractable(boolean interactable) {
    this.interactable = interactable;
  }

  @Override
  public String toString() {
    return "MageColumn{" + "digits=" + digits + '}';
  }
  
}
