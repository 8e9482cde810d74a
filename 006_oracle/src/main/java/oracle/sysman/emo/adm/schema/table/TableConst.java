package oracle.sysman.emo.adm.schema.table;

/**
 * The codes of a table's settings as the table beans keep them.
 */
public interface TableConst
{
  /** Organization: heap (standard), index organized, in a cluster. */
  public static final int ORG_STANDARD = 0;
  public static final int ORG_IOT = 1;
  public static final int ORG_CLUSTER = 2;

  /** Temporary: not, rows kept for the session, rows kept for the transaction. */
  public static final int TEMP_NONE = 0;
  public static final int TEMP_SESSION = 1;
  public static final int TEMP_TRANSACTION = 2;

  /** Defined using: columns, (1: as a query), an object type, XMLType. */
  public static final int DEFINED_BY_COLUMNS = 0;
  public static final int DEFINED_BY_OBJECT = 2;
  public static final int DEFINED_BY_XMLTYPE = 3;

  /** Row movement: the database's default, enabled, disabled. */
  public static final byte ROW_MOVEMENT_DEFAULT = 0;
  public static final byte ROW_MOVEMENT_ENABLE = 1;
  public static final byte ROW_MOVEMENT_DISABLE = 2;

  /** What the SQL of a table holds (TableSQLGenerator.setSQLFlag): the table, its constraints. */
  public static final int SQL_TABLE = 1;
  public static final int SQL_CONSTRAINTS = 2;

  /** The tablespace choice that leaves the table in its schema's default tablespace. */
  public static final String DEFAULT_TABLESPACE = "<Default>";
}
