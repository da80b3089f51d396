package mage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.IntStream;

/**
 * Centralized random number generator for mage column digits.
 */
public class MageColumnsFactory {
  
  private final Random random;

  public MageColumnsFactory(long seed) {
    random = new Random(seed);
  }
  
  protected final void setSeed(long seed) {
    random.setSeed(seed);
  }
  
  /**
   * Generates randomized columns to attempt to solve.
   * @param rows the number of digits for each column
   * @param columns the number of columns to generate
   * @return array of columns
   */
  public MageColumn[] generateColumns(int rows, int columns) {
    MageColumn[] cols = new MageColumn[columns];
    for (int i = 0; i < columns; i++) {
      List<Integer> digits = IntStream.rangeClosed(1, rows).boxed().toList();
      digits = new ArrayList<>(digits);
      Collections.shuffle(digits, random);
      // moves the column's number to the first or last row
      if(columns <= 3 && rows > 2) {
        Collections.swap(digits, digits.indexOf(i + 1), random.nextBoolean() ? 0 : rows - 1);
      }
      cols[i] = createColumn(digits);
    }
    return cols;
  }
  
  protected MageColumn createColumn(List<Integer> digits) {
    return new MageColumn(digits);
  }
  
}
