package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of nested table columns, named TABLE.COLUMN: the table, the
 * storage table of the column's rows and the column's table type.
 */
public class TableColDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "TABLE COLUMN";

  public TableColDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          "SELECT owner, parent_table_name, 'TABLE' FROM sys.dba_nested_tables WHERE owner = ? AND " +
            "parent_table_name || '.' || parent_table_column = ?",
          "SELECT owner, table_name, 'TABLE' FROM sys.dba_nested_tables WHERE owner = ? AND " +
            "parent_table_name || '.' || parent_table_column = ?",
          "SELECT table_type_owner, table_type_name, 'TYPE' FROM sys.dba_nested_tables WHERE owner " +
            "= ? AND parent_table_name || '.' || parent_table_column = ?"},
          new String[0]);
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
