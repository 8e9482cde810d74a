package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of nested table types (dictionary type TYPE, collection TABLE);
 * the nested table columns of that type depend on one.
 */
public class TableTypeDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "TABLE TYPE";

  public TableTypeDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("TYPE")},
          new String[] {
          referencing("TYPE"),
          "SELECT owner, parent_table_name || '.' || parent_table_column, 'TABLE COLUMN' FROM " +
            "sys.dba_nested_tables WHERE table_type_owner = ? AND table_type_name = ?"});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
