package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of indexes: the table or cluster they index and their
 * tablespace; the primary and unique keys they enforce depend on them.
 */
public class IndexDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "INDEX";

  public IndexDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          "SELECT table_owner, table_name, table_type FROM sys.dba_indexes WHERE owner = ? AND " +
            "index_name = ?",
          "SELECT NULL, tablespace_name, 'TABLESPACE' FROM sys.dba_indexes WHERE owner = ? AND " +
            "index_name = ? AND tablespace_name IS NOT NULL"},
          new String[] {
          "SELECT owner, constraint_name, DECODE(constraint_type, 'P', 'PRIMARY KEY', 'UNIQUE KEY')" +
            " FROM sys.dba_constraints WHERE index_owner = ? AND index_name = ? AND constraint_type " +
            "IN ('P', 'U')"});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
