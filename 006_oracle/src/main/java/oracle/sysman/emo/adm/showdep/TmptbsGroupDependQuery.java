package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of temporary tablespace groups: their tablespaces; the users
 * whose temporary tablespace the group is.
 */
public class TmptbsGroupDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "TEMPORARY TABLESPACE GROUP";

  public TmptbsGroupDependQuery(EMConnection conn)
  {
    super(conn, false,
          new String[] {
          "SELECT NULL, tablespace_name, 'TABLESPACE' FROM sys.dba_tablespace_groups WHERE " +
            "group_name = ?"},
          new String[] {
          "SELECT NULL, username, 'USER' FROM sys.dba_users WHERE temporary_tablespace = ?"});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
