package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of refresh groups: the materialized views refreshed together in
 * them.
 */
public class RefreshGroupDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "REFRESH GROUP";

  public RefreshGroupDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          "SELECT owner, name, DECODE(type, 'SNAPSHOT', 'MATERIALIZED VIEW', type) FROM " +
            "sys.dba_refresh_children WHERE rowner = ? AND rname = ?"},
          new String[0]);
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
