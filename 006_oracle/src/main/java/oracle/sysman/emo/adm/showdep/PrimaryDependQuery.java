package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of primary keys: the table, the index that enforces the key and
 * the key's columns; the tables whose foreign keys refer to the key depend on it.
 */
public class PrimaryDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "PRIMARY KEY";

  /** What a primary or unique key needs. */
  static final String[] KEY_DEPENDENCIES = new String[] {
    "SELECT owner, table_name, 'TABLE' FROM sys.dba_constraints WHERE owner = ? AND " +
      "constraint_name = ?",
    "SELECT index_owner, index_name, 'INDEX' FROM sys.dba_constraints WHERE owner = ? AND " +
      "constraint_name = ? AND index_name IS NOT NULL",
    "SELECT owner, table_name || '.' || column_name, 'COLUMN' FROM sys.dba_cons_columns WHERE" +
      " owner = ? AND constraint_name = ?"};

  /** The tables whose foreign keys refer to a primary or unique key. */
  static final String[] KEY_DEPENDENTS = new String[] {
    "SELECT owner, table_name, 'TABLE' FROM sys.dba_constraints WHERE r_owner = ? AND " +
      "r_constraint_name = ? AND constraint_type = 'R'"};

  public PrimaryDependQuery(EMConnection conn)
  {
    super(conn, true,
          KEY_DEPENDENCIES,
          KEY_DEPENDENTS);
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
