// Stand-in database: the DBMS_SQL cursor calls the upgrade tool's checks make to parse a statement (OPEN_CURSOR, PARSE, CLOSE_CURSOR, NATIVE), and DBMS_ASSERT.NOOP; a statement is parsed by H2.
package standin.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * H2 functions of the schemas DBMS_SQL and DBMS_ASSERT (a database that uses them creates the
 * aliases, e.g. CREATE ALIAS DBMS_SQL.PARSE FOR "standin.db.DbmsSql.parse").
 */
public final class DbmsSql
{
  private static final AtomicInteger NEXT = new AtomicInteger();
  private static final Set<Integer> OPEN = ConcurrentHashMap.newKeySet();

  private DbmsSql()
  {
  }

  public static int openCursor()
  {
    int cursor = NEXT.incrementAndGet();
    OPEN.add(cursor);
    return cursor;
  }

  /** The language flag NATIVE. */
  public static int nativeFlag()
  {
    return 1;
  }

  /** Parses the statement on the cursor; one the database cannot parse is ORA-00900. */
  public static void parse(Connection conn, int cursor, String statement, int flag) throws SQLException
  {
    if (!OPEN.contains(cursor))
      throw new SQLException("ORA-29471: DBMS_SQL access denied", "42000", 29471);
    try
    {
      conn.prepareStatement(statement).close();
    }
    catch (SQLException e)
    {
      throw new SQLException("ORA-00900: invalid SQL statement: " + e.getMessage(), "42000", 900);
    }
  }

  public static void closeCursor(int cursor)
  {
    OPEN.remove(cursor);
  }

  /** DBMS_ASSERT.NOOP: the value as it is. */
  public static String noop(String value)
  {
    return value;
  }
}
