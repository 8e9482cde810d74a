package oracle.sysman.emo.dist.advRepl.masterGrp;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * Database links of a master group's sites, one per row: the master sites to choose from or
 * chosen.
 */
public class DBLinkList extends UIXDataSource
{
  public DBLinkList()
  {
    super(1);
  }

  /** Appends an empty row. */
  public void addARow()
  {
    addRows(1);
  }

  public void putDataAt(int rowIndex, int columnIndex, Object data)
  {
    setDataAt(rowIndex, columnIndex, data);
  }
}
