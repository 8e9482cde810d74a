package oracle.sysman.emo.dist.advRepl.masterGrp;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The database links that may become master sites of a master group (those not yet in it): the
 * link, its propagation mode (Asynchronous or Synchronous) with the modes offered, and two choices
 * that start as true.
 */
public class AvailableDBLinkList extends UIXDataSource
{
  public AvailableDBLinkList()
  {
    super(5);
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
