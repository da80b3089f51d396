package mage;

import java.util.EventListener;

/**
 * A listener for match events of the number puzzle
 */
public interface MageListener extends EventListener {

    public void maxMatched(int digits, int matchedColumns, int matchedActivated, int matchIndex);

    public void fullSynchronization(int digits, int matchedColumns, int matchedActivated, int matchIndex);

    public void columnsSorted(int columnCount);

    public void mageReset();
    
}
