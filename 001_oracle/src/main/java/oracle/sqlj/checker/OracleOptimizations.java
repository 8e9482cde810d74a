package oracle.sqlj.checker;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import sqlj.framework.error.ErrorLog;
import sqlj.framework.error.JSError;

/**
 * The database-specific optimizations of the generated code: with column definitions on (-optcols), the type
 * codes and names of a query's columns, read from its description.
 */
class OracleOptimizations
{
  /** Whether column definitions are generated (off unless the translator turns them on). */
  static boolean optCols = false;

  static boolean isOptCols()
  {
    return optCols;
  }

  /** The JDBC type code of each column, or null when the description cannot be read (logged). */
  static int[] getColumnDefines(ResultSetMetaData rsmd, ErrorLog log)
  {
    if (rsmd == null)
      return null;
    try {
      int[] defines = new int[rsmd.getColumnCount()];
      for (int i = 0; i < defines.length; i++)
        defines[i] = rsmd.getColumnType(i + 1);
      return defines;
    }
    catch (SQLException e) {
      log.addEntry(new JSError(e.getMessage()));
      return null;
    }
  }

  /** The database's type name of each column, or null when the description cannot be read (logged). */
  static String[] getColumnDefineNames(ResultSetMetaData rsmd, ErrorLog log)
  {
    try {
      String[] names = new String[rsmd.getColumnCount()];
      for (int i = 0; i < names.length; i++)
        names[i] = rsmd.getColumnTypeName(i + 1);
      return names;
    }
    catch (SQLException e) {
      log.addEntry(new JSError(e.getMessage()));
      return null;
    }
  }
}
