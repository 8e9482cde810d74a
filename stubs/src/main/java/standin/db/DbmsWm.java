// Stand-in database: DBMS_WM.FindRICSet, the tables that referential integrity constraints tie to the given ones, over H2's constraints.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * H2 procedures of the schema DBMS_WM (see standin/oracle-db.sql).
 */
public final class DbmsWm
{
  private static final Pattern TABLE_NAME = Pattern.compile("[A-Za-z][\\w$#]*(\\.[A-Za-z][\\w$#]*)?");

  private static final String LINKED =
    "SELECT P.TABLE_SCHEMA, P.TABLE_NAME, C.TABLE_SCHEMA, C.TABLE_NAME FROM INFORMATION_SCHEMA.REFERENTIAL_CONSTRAINTS R"
    + " JOIN INFORMATION_SCHEMA.TABLE_CONSTRAINTS C ON C.CONSTRAINT_SCHEMA = R.CONSTRAINT_SCHEMA"
    + " AND C.CONSTRAINT_NAME = R.CONSTRAINT_NAME"
    + " JOIN INFORMATION_SCHEMA.TABLE_CONSTRAINTS P ON P.CONSTRAINT_SCHEMA = R.UNIQUE_CONSTRAINT_SCHEMA"
    + " AND P.CONSTRAINT_NAME = R.UNIQUE_CONSTRAINT_NAME"
    + " WHERE (C.TABLE_SCHEMA = ? AND C.TABLE_NAME = ?) OR (P.TABLE_SCHEMA = ? AND P.TABLE_NAME = ?)";

  private DbmsWm()
  {
  }

  /**
   * Writes into the result table (columns TABLE_OWNER, TABLE_NAME) each table of the referential
   * integrity set of the given tables ("OWNER.TABLE" names separated by commas): the tables that a
   * foreign key ties to one of them, to each other, and so on; a given table that no constraint ties
   * to another is in no set.
   */
  public static void findRICSet(Connection conn, String tableList, String resultTable) throws SQLException
  {
    if (resultTable == null || !TABLE_NAME.matcher(resultTable).matches())
      throw new SQLException("invalid result table name: " + resultTable);
    List<String[]> pending = new ArrayList<>();
    for (String name : tableList.split(","))
    {
      String[] parts = name.trim().toUpperCase(Locale.ROOT).split("\\.", 2);
      if (parts.length != 2)
        throw new SQLException("table name without its owner: " + name.trim());
      pending.add(parts);
    }
    Set<String> seen = new LinkedHashSet<>();
    Set<String> linked = new LinkedHashSet<>();
    try (PreparedStatement ps = conn.prepareStatement(LINKED))
    {
      while (!pending.isEmpty())
      {
        String[] table = pending.remove(0);
        if (!seen.add(table[0] + "." + table[1]))
          continue;
        ps.setString(1, table[0]);
        ps.setString(2, table[1]);
        ps.setString(3, table[0]);
        ps.setString(4, table[1]);
        try (ResultSet rs = ps.executeQuery())
        {
          while (rs.next())
          {
            for (int side = 1; side <= 3; side += 2)
            {
              String[] other = { rs.getString(side), rs.getString(side + 1) };
              linked.add(other[0] + "." + other[1]);
              pending.add(other);
            }
          }
        }
      }
    }
    try (PreparedStatement insert = conn.prepareStatement(
           "INSERT INTO " + resultTable + " (TABLE_OWNER, TABLE_NAME) VALUES (?, ?)"))
    {
      for (String table : linked)
      {
        String[] parts = table.split("\\.", 2);
        insert.setString(1, parts[0]);
        insert.setString(2, parts[1]);
        insert.executeUpdate();
      }
    }
  }
}
