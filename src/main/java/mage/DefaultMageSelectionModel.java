/*
 * Wraps the Swing list selection so that selection requests made while the columns panel reports
 * matching in progress are dropped rather than deferred.
 */
package mage;

import javax.swing.DefaultListSelectionModel;

public class DefaultMageSelectionModel extends DefaultListSelectionModel {
  
  private final MageColumnsPanel columnsPanel;
  
  public DefaultMageSelectionModel(MageColumnsPanel columnsPanel) {
    this.columnsPanel = columnsPanel;
  }

  @Override
  public void setSelectionInterval(int index0, int index1) {
    // prevents changing selection while matching is in progress
    if(columnsPanel.isMatchingInProgress()) {
      return;
    }
    super.setSelectionInterval(index0, index1);
  }
  
}
