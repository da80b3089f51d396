package mage;

import java.util.EventListener;

/**
 * A listener for the column selection events of the number puzzle
 */
public interface MageSelectionListener extends EventListener {

    public void dependentSelected();

    public void independentSelected();

    public void dependentDeselected();

    public void independentDeselected();

    public void selectionCleared();

}
