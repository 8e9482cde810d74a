package oracle.sysman.eml.storage.common;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Reading the rows that the repository's storage packages return.
 */
public class StorageUtil
{
  /** Column types: text, integer number, timestamp, number (sizes, with decimals). */
  public static final int TYPE_STRING = 1;
  public static final int TYPE_INTEGER = 2;
  public static final int TYPE_TIMESTAMP = 4;
  public static final int TYPE_NUMBER = 7;

  /**
   * The rows of the result set (read to its end and closed), each an Object[] of its first columns
   * read as the given types (String, Integer, Timestamp, Double; null for SQL NULL).
   */
  public static ArrayList getResultsFromResultSet(ResultSet rs, int[] types)
    throws SQLException
  {
    ArrayList rows = new ArrayList();
    if (rs == null)
      return rows;
    try
    {
      while (rs.next())
      {
        Object[] row = new Object[types.length];
        for (int i = 0; i < types.length; i++)
          row[i] = value(rs, i + 1, types[i]);
        rows.add(row);
      }
    }
    finally
    {
      rs.close();
    }
    return rows;
  }

  /**
   * Puts the first row's columns, read as the given types, into the map under the given names
   * (nothing when there is no row); the result set is closed.
   */
  public static void setValuesFromSingleRowOfResultSet(ResultSet rs, String[] names, int[] types, Map values)
    throws SQLException
  {
    if (rs == null)
      return;
    try
    {
      if (rs.next())
        for (int i = 0; i < names.length; i++)
          values.put(names[i], value(rs, i + 1, types[i]));
    }
    finally
    {
      rs.close();
    }
  }

  private static Object value(ResultSet rs, int column, int type) throws SQLException
  {
    Object v;
    switch (type)
    {
      case TYPE_STRING:
        return rs.getString(column);
      case TYPE_INTEGER:
        v = Integer.valueOf(rs.getInt(column));
        break;
      case TYPE_TIMESTAMP:
        return rs.getTimestamp(column);
      case TYPE_NUMBER:
        v = Double.valueOf(rs.getDouble(column));
        break;
      default:
        throw new SQLException("unknown column type " + type);
    }
    return rs.wasNull() ? null : v;
  }
}
