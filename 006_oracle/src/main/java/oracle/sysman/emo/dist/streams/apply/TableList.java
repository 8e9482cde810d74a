package oracle.sysman.emo.dist.streams.apply;

import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The tables that the apply pages' table search found (TableObjects), to choose one for a
 * handler: owner and table name.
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
    reset();
    addRows(data.size());
    for (int i = 0; i < data.size(); i++)
    {
      TableObject obj = (TableObject)data.elementAt(i);
      setDataAt(i, OWNER_INDEX, obj.getOwner());
      setDataAt(i, TABLE_INDEX, obj.getTableName());
    }
  }
}
