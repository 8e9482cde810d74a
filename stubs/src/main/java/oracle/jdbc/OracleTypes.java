// Stand-in for the database maker's SQL type codes: the JDBC codes of java.sql.Types that the stand-in database knows.
package oracle.jdbc;

import java.sql.Types;

public class OracleTypes
{
  public static final int INTEGER = Types.INTEGER;
  public static final int NUMBER = Types.NUMERIC;
  public static final int VARCHAR = Types.VARCHAR;
  public static final int RAW = Types.VARBINARY;
  public static final int BLOB = Types.BLOB;
  public static final int CLOB = Types.CLOB;
  public static final int REF = Types.REF;
  public static final int CURSOR = Types.REF_CURSOR;
  public static final int PLSQL_INDEX_TABLE = -14;
}
