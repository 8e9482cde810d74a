package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of tables: the tablespace and cluster they are stored in; their
 * indexes, primary and unique keys and materialized view log depend on them besides the objects
 * the dictionary names.
 */
public class TableDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "TABLE";

  public TableDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("TABLE"),
          "SELECT NULL, tablespace_name, 'TABLESPACE' FROM sys.dba_tables WHERE owner = ? AND " +
            "table_name = ? AND tablespace_name IS NOT NULL",
          "SELECT owner, cluster_name, 'CLUSTER' FROM sys.dba_tables WHERE owner = ? AND table_name" +
            " = ? AND cluster_name IS NOT NULL"},
          new String[] {
          referencing("TABLE"),
          "SELECT owner, index_name, 'INDEX' FROM sys.dba_indexes WHERE table_owner = ? AND " +
            "table_name = ?",
          "SELECT owner, constraint_name, DECODE(constraint_type, 'P', 'PRIMARY KEY', 'UNIQUE KEY')" +
            " FROM sys.dba_constraints WHERE owner = ? AND table_name = ? AND constraint_type IN " +
            "('P', 'U')",
          "SELECT log_owner, log_table, 'MATERIALIZED VIEW LOG' FROM sys.dba_mview_logs WHERE " +
            "log_owner = ? AND master = ?"});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
