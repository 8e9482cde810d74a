package oracle.sysman.emo.dist.advRepl.masterGrp;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The administration requests of a master group: id, request, status, source, user, time and the
 * link to the request's details.
 */
public class AdminRequestList extends UIXDataSource
{
  public AdminRequestList()
  {
    super(7);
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
