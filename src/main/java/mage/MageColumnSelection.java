package mage;

public enum MageColumnSelection {
  /**
   * The default state of a column. May still be colored if activated.
   * @see MageColumn#isActivated() 
   */
  NO_SELECTION,
  /**
   * Dependent columns show as translucent cyan.
   */
  DEPENDENT_SELECTED,
  /**
   * Independent columns show as translucent blue.
   */
  INDEPENDENT_SELECTED
}
