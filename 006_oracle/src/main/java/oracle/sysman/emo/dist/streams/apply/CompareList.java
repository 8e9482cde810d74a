package oracle.sysman.emo.dist.streams.apply;

import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The columns of a row change in the error queue (CompareObjects) beside the row as it is now in
 * the table: column name, type, old value, new value and current value.
 */
public class CompareList extends UIXDataSource
{
  public final static int COL_NAME_INDEX = 0;
  public final static int COL_TYPE_INDEX = 1;
  public final static int OLD_VALUE_INDEX = 2;
  public final static int NEW_VALUE_INDEX = 3;
  public final static int CURRENT_VALUE_INDEX = 4;

  public CompareList()
  {
    super(5);
    setBlockSize(25);
  }

  public void populate(Vector data)
  {
    reset();
    addRows(data.size());
    for (int i = 0; i < data.size(); i++)
    {
      CompareObject obj = (CompareObject)data.elementAt(i);
      setDataAt(i, COL_NAME_INDEX, obj.getColName());
      setDataAt(i, COL_TYPE_INDEX, obj.getColType());
      setDataAt(i, OLD_VALUE_INDEX, obj.getOldValue());
      setDataAt(i, NEW_VALUE_INDEX, obj.getNewValue());
    }
  }

  /** The number of columns. */
  public int getSize()
  {
    return getLength();
  }

  /** The column's value in the row as the table holds it now. */
  public void setCurrentValue(int row, String value)
  {
    setDataAt(row, CURRENT_VALUE_INDEX, value);
  }
}
