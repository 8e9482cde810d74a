package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of columns of a table, named TABLE.COLUMN: the table; the
 * primary and unique keys and the indexes over the column depend on it.
 */
public class ColumnDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "COLUMN";

  public ColumnDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          "SELECT owner, table_name, 'TABLE' FROM sys.dba_tab_columns WHERE owner = ? AND " +
            "table_name || '.' || column_name = ?"},
          new String[] {
          "SELECT c.owner, c.constraint_name, DECODE(c.constraint_type, 'P', 'PRIMARY KEY', 'UNIQUE" +
            " KEY') FROM sys.dba_cons_columns cc, sys.dba_constraints c WHERE cc.owner = ? AND " +
            "cc.table_name || '.' || cc.column_name = ? AND c.owner = cc.owner AND c.constraint_name " +
            "= cc.constraint_name AND c.constraint_type IN ('P', 'U')",
          "SELECT index_owner, index_name, 'INDEX' FROM sys.dba_ind_columns WHERE table_owner = ? " +
            "AND table_name || '.' || column_name = ?"});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
