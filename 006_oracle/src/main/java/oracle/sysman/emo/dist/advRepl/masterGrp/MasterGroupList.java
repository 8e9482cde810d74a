package oracle.sysman.emo.dist.advRepl.masterGrp;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The master groups of which this database is a master site: name, status, whether this site is
 * the master definition site (YES or NO), the number of replicated objects, the administration
 * requests not in error and in error, and the links to the group, its requests, its requests in
 * error and its objects.
 */
public class MasterGroupList extends UIXDataSource
{
  public MasterGroupList()
  {
    super(10);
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
