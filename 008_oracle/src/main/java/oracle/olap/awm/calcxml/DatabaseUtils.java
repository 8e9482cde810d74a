package oracle.olap.awm.calcxml;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a query for the calculation templates' lookups (the members of a dimension, their
 * descriptions).
 */
public class DatabaseUtils
{
  /** The rows of the query, each the list of its column values. */
  public static List ExecuteSQL(Connection conn, String sql) throws SQLException
  {
    List rows = new ArrayList();
    Statement stmt = conn.createStatement();
    try
    {
      ResultSet rs = stmt.executeQuery(sql);
      int columns = rs.getMetaData().getColumnCount();
      while (rs.next())
      {
        List row = new ArrayList();
        for (int i = 1; i <= columns; i++)
          row.add(rs.getObject(i));
        rows.add(row);
      }
    }
    finally
    {
      stmt.close();
    }
    return rows;
  }
}
