// Stand-in database: the DBMS_OUTPUT package (ENABLE, PUT_LINE, GET_LINE): the lines a session's blocks print, kept for the session until it reads them.
package standin.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The output buffer of each session (by H2 session id): PUT_LINE adds a line once ENABLE was
 * called, GET_LINE takes the first (status 0) or tells there is none (status 1).
 */
public final class DbmsOutput
{
  private static final Map<Integer, Deque<String>> BUFFERS = new HashMap<>();

  private DbmsOutput()
  {
  }

  public static void enable(Connection conn, Integer size) throws SQLException
  {
    int session = session(conn);
    synchronized (BUFFERS)
    {
      BUFFERS.putIfAbsent(session, new ArrayDeque<>());
    }
  }

  /** A line printed while the output is not enabled is dropped, as the database does. */
  public static void putLine(Connection conn, String line) throws SQLException
  {
    int session = session(conn);
    synchronized (BUFFERS)
    {
      Deque<String> buffer = BUFFERS.get(session);
      if (buffer != null)
        buffer.addLast(line == null ? "" : line);
    }
  }

  public static void getLine(Connection conn, String[] line, Integer[] status) throws SQLException
  {
    int session = session(conn);
    synchronized (BUFFERS)
    {
      Deque<String> buffer = BUFFERS.get(session);
      String next = buffer == null ? null : buffer.pollFirst();
      line[0] = next;
      status[0] = next == null ? 1 : 0;
      if (buffer != null && buffer.isEmpty())
        BUFFERS.remove(session);
    }
  }

  private static int session(Connection conn) throws SQLException
  {
    try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("SELECT SESSION_ID()"))
    {
      rs.next();
      return rs.getInt(1);
    }
  }
}
