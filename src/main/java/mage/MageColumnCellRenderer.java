/*
 * Draws each column as a text pane with one digit per line and its largest digit in white. A
 * border marks list selection, and a gradient marks the column's selection state. A single
 * instance is reused for every cell. getListCellRendererComponent stores the column that
 * paintComponent later reads, so each paint shows the column configured last.
 */
package mage;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JList;
import javax.swing.JTextPane;
import javax.swing.ListCellRenderer;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class MageColumnCellRenderer extends JTextPane implements ListCellRenderer<MageColumn> {

  private static final EmptyBorder PADDING_BORDER = new EmptyBorder(5, 12, 5, 12);
  /**
   * The 2px line plus the 3/10 inset equals the 5/12 padding, so content does not shift when a
   * cell becomes selected.
   */
  private static final CompoundBorder SELECTED_BORDER = new CompoundBorder(new LineBorder(Color.WHITE, 2), new EmptyBorder(3, 10, 3, 10));

  private static final Color INACTIVE_COLOR = Color.GRAY; // inactive columns are greyed
  private static final Color ACTIVE_COLOR = Color.WHITE; // active columns are white
  private static final Color EMPTY_COLOR = new Color(0, 0, 0, 0); // used to fade to background
  private static final Color DEPENDENT_COLOR = new Color(0, 255, 255, 180); // dependent cols get translucent cyan
  private static final Color INDEPENDENT_COLOR = new Color(0, 0, 255, 180); // independent cols get translucent blue
  
  /**
   * The style only sets the foreground, which the constructor makes the active color. insertDigits
   * uses it for the highest digit.
   */
  private final Style highlightStyle = getStyledDocument().addStyle("highlightStyle", null);

  private MageColumn column;
  
  public MageColumnCellRenderer() {
    StyleConstants.setForeground(highlightStyle, ACTIVE_COLOR);
  }

  @Override
  public Component getListCellRendererComponent(JList<? extends MageColumn> list, MageColumn value, int index, boolean isSelected, boolean cellHasFocus) {
    column = value;
    // Clears the previous cell's digits, since the pane is shared by all cells. Whiteout columns
    // therefore render blank.
    setText(null);
    setFont(list.getFont());
    // A column counts as active if it is activated or has any selection other than NO_SELECTION.
    setForeground(column.isActivated() || column.getColumnSelection() != MageColumnSelection.NO_SELECTION 
            ? ACTIVE_COLOR : INACTIVE_COLOR);
    setBorder(isSelected ? SELECTED_BORDER : PADDING_BORDER);
    setOpaque(column.isWhiteout()); // whiteout columns paint their background
    if(column.isWhiteout()) {
      return this;
    }
    try {
      // adds digit list
      insertDigits();
    } catch (BadLocationException ex) {
      throw new InternalError(ex); // should never happen
    }
    return this;
  }

  // inserts digits with separators
  private void insertDigits() throws BadLocationException {
    StyledDocument doc = getStyledDocument();
    int[] digits = column.getDigits();
    
    for(int i = 0; i < digits.length; i++) {
      int digit = digits[i];
      // highlights the maximum digit
      doc.insertString(doc.getLength(), "" + digit, column.getMaxDigit() == digit ? highlightStyle : null);

      // Separators go only between digits, so 3 digits give 3 lines with no trailing empty line.
      if(i < digits.length - 1) {
        doc.insertString(doc.getLength(), "\n", null);
      }
    }
  }
  
  // selection display:
  @Override
  protected void paintComponent(Graphics g) {
    Color gradientColor;
    switch (column.getColumnSelection()) {
      case DEPENDENT_SELECTED:
        gradientColor = DEPENDENT_COLOR;
        break;
      case INDEPENDENT_SELECTED:
        gradientColor = INDEPENDENT_COLOR;
        break;
      // NO_SELECTION falls through to the plain painting, so no gradient is drawn.
      default:
        // no colors
        super.paintComponent(g);
        return;
    }

    // creates gradient object
    Graphics2D g2d = (Graphics2D) g;
    // The color is full at the bottom edge and fades to fully transparent at the top.
    GradientPaint gp = new GradientPaint(0, getHeight(), gradientColor, 0, 0, EMPTY_COLOR);
    g2d.setPaint(gp);

    // draws gradient to show row selection
    g2d.fillRect(0, 0, getWidth(), getHeight());
    // The superclass paint runs after the fill, so the digits are drawn over the gradient.
    super.paintComponent(g2d);
  }

}
