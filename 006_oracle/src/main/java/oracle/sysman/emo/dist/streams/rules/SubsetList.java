package oracle.sysman.emo.dist.streams.rules;

import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The tables that the search of the page making subset rules found (TableObjects): owner, table
 * name and the subset condition entered for it, the tables checked getting subset rules.
 */
public class SubsetList extends UIXDataSource
{
  public final static int OWNER_INDEX = 0;
  public final static int TABLE_INDEX = 1;
  public final static int CONDITION_INDEX = 2;

  public SubsetList()
  {
    super(3);
    setBlockSize(5);
  }

  public void populate(Vector data)
  {
    clearAll();
    addRows(data.size());
    for (int i = 0; i < data.size(); i++)
    {
      TableObject obj = (TableObject)data.elementAt(i);
      setDataAt(i, OWNER_INDEX, obj.getOwner());
      setDataAt(i, TABLE_INDEX, obj.getTable());
    }
  }

  /** Sets a cell, e.g. the subset condition entered for a table. */
  public void putDataAt(int row, int column, Object data)
  {
    setDataAt(row, column, data);
  }
}
