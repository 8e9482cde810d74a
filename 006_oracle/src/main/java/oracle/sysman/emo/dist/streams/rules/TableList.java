package oracle.sysman.emo.dist.streams.rules;

import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The tables that the search of the page making table rules found (TableObjects): owner and
 * table name, the tables checked getting rules.
 */
public class TableList extends UIXDataSource
{
  public final static int OWNER_INDEX = 0;
  public final static int TABLE_INDEX = 1;

  public TableList()
  {
    super(2);
    setBlockSize(25);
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
}
