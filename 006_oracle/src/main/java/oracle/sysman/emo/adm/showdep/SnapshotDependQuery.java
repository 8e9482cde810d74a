package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of materialized views: what they are built on and the refresh
 * group they belong to.
 */
public class SnapshotDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "MATERIALIZED VIEW";

  public SnapshotDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("MATERIALIZED VIEW"),
          "SELECT rowner, rname, 'REFRESH GROUP' FROM sys.dba_refresh_children WHERE owner = ? AND " +
            "name = ?"},
          new String[] {
          referencing("MATERIALIZED VIEW")});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
