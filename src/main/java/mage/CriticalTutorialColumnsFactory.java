/*
 * Builds a fixed tutorial layout of 5 rows by 4 columns, whatever size is asked for. It resets the
 * seed on each call so the digits repeat. The columns it creates are inner-class instances that
 * share the factory's selection flag. Selection changes are let through only while setup runs, and
 * again once the event queue has drained.
 */
package mage;

import java.awt.EventQueue;
import java.util.List;

public class CriticalTutorialColumnsFactory extends MageColumnsFactory {
  
  private static final int SEED = 1;
  
  private boolean selection;
  
  private final class TutorialMageColumn extends MageColumn {

    private TutorialMageColumn(List<Integer> digits) {
      super(digits);
    }

    @Override
    public void setColumnSelection(MageColumnSelection columnSelection) {
      // ignores selection changes while selection is disabled
      if(selection) {
        super.setColumnSelection(columnSelection);
      }
    }
    
  }
  
  public CriticalTutorialColumnsFactory() {
    super(SEED);
  }

  @Override
  public MageColumn[] generateColumns(int rows, int columns) {
    // Restoring the seed before each generation makes every call produce the same digits.
    setSeed(SEED);
    // The rows and columns arguments are ignored. Indexing cols[3] below relies on these 4
    // columns.
    MageColumn[] cols = super.generateColumns(5, 4);
    // The flag must be true here, or the two setColumnSelection calls below would be dropped.
    selection = true;
    cols[0].setColumnSelection(MageColumnSelection.INDEPENDENT_SELECTED);
    cols[1].setColumnSelection(MageColumnSelection.DEPENDENT_SELECTED);
    cols[3].sortColumn(null);
    // Selection changes fired while the queued events are handled are ignored until the
    // invokeLater task turns the flag back on.
    selection = false;
    EventQueue.invokeLater(() -> selection = true); // re-enables selection after pending events
    return cols;
  }

  @Override
  protected MageColumn createColumn(List<Integer> digits) {
    return new TutorialMageColumn(digits);
  }
  
}
