package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of rollback segments: the tablespace they are stored in.
 */
public class RollbackSgmtDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "ROLLBACK SEGMENT";

  public RollbackSgmtDependQuery(EMConnection conn)
  {
    super(conn, false,
          new String[] {
          "SELECT NULL, tablespace_name, 'TABLESPACE' FROM sys.dba_rollback_segs WHERE segment_name" +
            " = ?"},
          new String[0]);
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
