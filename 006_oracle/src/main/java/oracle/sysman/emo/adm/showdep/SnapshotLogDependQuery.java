package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of materialized view logs, named by their log table: the master
 * table they log.
 */
public class SnapshotLogDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "MATERIALIZED VIEW LOG";

  public SnapshotLogDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          "SELECT log_owner, master, 'TABLE' FROM sys.dba_mview_logs WHERE log_owner = ? AND " +
            "log_table = ?"},
          new String[0]);
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
