package oracle.sysman.db.util.rec;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for DatafilesDS, the table of a database's datafiles; it starts at the first row.
 */
public class DatafilesUI extends SimpleTableUIDataSource
{
  public DatafilesUI(DatafilesDS ds)
  {
    super(ds);
    indexOfFirstVisibleRow = 0;  //Beginning of the scroll region
  }
}
