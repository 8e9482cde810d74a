/*
 * Supplies the headings, column types and sorting status of a two-column table over the rows
 * handed to the base data source. The headings are read by key from the RacCommonMsg bundle for
 * the locale that getLocale returns.
 */
package oracle.sysman.emo.rac.cluster;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emo.rac.RacBaseDataSource;

/**
 * The cluster databases on a cluster: each row the database's name and its availability (see
 * RacCluster).
 */
public class RacClusterDBDataSource extends RacBaseDataSource
{
  private static final String[] COLUMN_KEYS = {"NAME", "STATUS"};

  public RacClusterDBDataSource(ArrayList objs)
  {
    super(objs);
  }

  public String[] myGetColumnNames()
  {
    // The bundle is fetched again on every call, so the headings follow whatever locale is current
    // at that moment.
    ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
    return new String[] {rb.getString(COLUMN_KEYS[0]), rb.getString(COLUMN_KEYS[1])};
  }

  public int[] myGetColumnTypes()
  {
    return new int[] {100, 102};
  }

  public int[] myGetSortingStatus()
  {
    return new int[] {1, 1};
  }
}
