package oracle.sysman.emo.util.rec;

import java.util.Comparator;

/**
 * Compares two rows of a table (RowWrapper) by one of their columns, ascending or descending.
 */
abstract class BaseComparator implements Comparator
{
  protected int columnIndex;
  protected boolean ascending = true;

  public BaseComparator(int columnIndex, boolean ascending)
  {
    this.columnIndex = columnIndex;
    this.ascending = ascending;
  }

  public BaseComparator(int columnIndex)
  {
    this(columnIndex, true);
  }
}
