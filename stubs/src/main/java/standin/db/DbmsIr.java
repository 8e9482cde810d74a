// Stand-in database: the data recovery advisor's package DBMS_IR over the failures kept in SYS.STANDIN$IR_FAILURE, the repair options of each failure (SYS.STANDIN$IR_REPAIR_OPTION), and the advises, repairs, manual checks and error texts it makes.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.h2.tools.SimpleResultSet;

/**
 * The procedures are H2 aliases (see standin/oracle-db.sql). A procedure that has
 * OUT parameters returns one row with a column for each of its parameters (H2 reads OUT parameter
 * n from column n); the IN parameters' columns give back their values. Failures are named by
 * their ids separated by commas; a failure that groups others (its children) stands for them.
 */
public class DbmsIr
{
  private static final String COLUMN_LIST_URL = "jdbc:columnlist:connection";

  /**
   * DBMS_IR.REEVALUATEOPENFAILURES: a failure that groups others is closed once all of them are;
   * the failures still open are marked as checked now.
   */
  public static void reevaluateOpenFailures(Connection conn) throws SQLException
  {
    try (Statement s = conn.createStatement())
    {
      s.executeUpdate("UPDATE SYS.STANDIN$IR_FAILURE P SET STATUS = 'CLOSED', MODIFIED = CURRENT_TIMESTAMP "
                      + "WHERE STATUS = 'OPEN' AND EXISTS (SELECT 1 FROM SYS.STANDIN$IR_FAILURE C WHERE C.PARENT_ID = P.FAILURE_ID) "
                      + "AND NOT EXISTS (SELECT 1 FROM SYS.STANDIN$IR_FAILURE C WHERE C.PARENT_ID = P.FAILURE_ID AND C.STATUS = 'OPEN')");
      s.executeUpdate("UPDATE SYS.STANDIN$IR_FAILURE SET MODIFIED = CURRENT_TIMESTAMP WHERE STATUS = 'OPEN'");
    }
  }

  /**
   * DBMS_IR.ADVISEFAILURES(failures, advise id OUT): an advise for the open failures given and
   * the open failures they group: its failure set, a repair for each rank of the failures' repair
   * options (their descriptions and scripts joined, the largest data loss, the repair times
   * added up) and the checks they need by hand.
   */
  public static ResultSet adviseFailures(Connection conn, String failures, String adviseId) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("FAILURES", Types.VARCHAR, 4000, 0);
    rs.addColumn("ADVISE_ID", Types.VARCHAR, 16, 0);
    if (isColumnList(conn))
      return rs;
    Set<Integer> set = new LinkedHashSet<>();
    for (int id : ids(failures))
    {
      String status = status(conn, id);
      if (status == null)
        throw new SQLException("ORA-51102: failure " + id + " does not exist", "42000", 51102);
      if (!"OPEN".equals(status))
        continue;
      set.add(id);
      try (PreparedStatement ps = conn.prepareStatement(
             "SELECT FAILURE_ID FROM SYS.STANDIN$IR_FAILURE WHERE PARENT_ID = ? AND STATUS = 'OPEN' ORDER BY FAILURE_ID"))
      {
        ps.setInt(1, id);
        try (ResultSet c = ps.executeQuery())
        {
          while (c.next())
            set.add(c.getInt(1));
        }
      }
    }
    if (set.isEmpty())
      throw new SQLException("ORA-51108: no open failure to advise on", "42000", 51108);
    int advise = next(conn, "SELECT MAX(ADVISE_ID) FROM SYS.STANDIN$IR_FAILURE_SET");
    Timestamp now = new Timestamp(System.currentTimeMillis());
    Map<Integer, String[]> repairs = new LinkedHashMap<>();
    List<String> checks = new ArrayList<>();
    try (PreparedStatement add = conn.prepareStatement("INSERT INTO SYS.STANDIN$IR_FAILURE_SET VALUES (?, ?)");
         PreparedStatement opts = conn.prepareStatement(
           "SELECT RANK, DESCRIPTION, SCRIPT, ESTIMATED_DATA_LOSS, ESTIMATED_REPAIR_TIME, MANUAL_CHECK "
           + "FROM SYS.STANDIN$IR_REPAIR_OPTION WHERE FAILURE_ID = ? ORDER BY RANK"))
    {
      for (int id : set)
      {
        add.setInt(1, advise);
        add.setInt(2, id);
        add.executeUpdate();
        opts.setInt(1, id);
        try (ResultSet o = opts.executeQuery())
        {
          while (o.next())
          {
            if (o.getString(6) != null && !checks.contains(o.getString(6)))
              checks.add(o.getString(6));
            if (o.getString(2) == null && o.getString(3) == null)
              continue;
            String[] r = repairs.computeIfAbsent(o.getInt(1), k -> new String[4]);
            r[0] = join(r[0], o.getString(2), "; ");
            r[1] = join(r[1], o.getString(3), "\n");
            r[2] = larger(r[2], o.getString(4));
            r[3] = Integer.toString((r[3] == null ? 0 : Integer.parseInt(r[3])) + o.getInt(5));
          }
        }
      }
    }
    int repairId = next(conn, "SELECT MAX(REPAIR_ID) FROM SYS.STANDIN$IR_REPAIR");
    try (PreparedStatement ps = conn.prepareStatement(
           "INSERT INTO SYS.STANDIN$IR_REPAIR (REPAIR_ID, ADVISE_ID, DETAILED_DESCRIPTION, RANK, TIME_DETECTED, "
           + "ESTIMATED_DATA_LOSS, ESTIMATED_REPAIR_TIME, STATUS, SCRIPT) VALUES (?, ?, ?, ?, ?, ?, ?, 'ADVISED', ?)"))
    {
      for (Map.Entry<Integer, String[]> e : repairs.entrySet())
      {
        String[] r = e.getValue();
        ps.setInt(1, repairId++);
        ps.setInt(2, advise);
        ps.setString(3, r[0]);
        ps.setInt(4, e.getKey());
        ps.setTimestamp(5, now);
        ps.setString(6, r[2]);
        ps.setInt(7, Integer.parseInt(r[3]));
        ps.setString(8, r[1]);
        ps.executeUpdate();
      }
    }
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO SYS.STANDIN$IR_MANUAL_CHECK VALUES (?, ?, ?)"))
    {
      for (int i = 0; i < checks.size(); i++)
      {
        ps.setInt(1, advise);
        ps.setInt(2, i + 1);
        ps.setString(3, checks.get(i));
        ps.executeUpdate();
      }
    }
    rs.addRow(failures, Integer.toString(advise));
    return rs;
  }

  /**
   * DBMS_IR.CHANGEPRIORITY(failures, priority, error id OUT): gives the failures the priority (2:
   * HIGH, 3: LOW). A failure that does not exist, is closed or is CRITICAL keeps its priority; the
   * error id names the text that tells so (0: none).
   */
  public static ResultSet changePriority(Connection conn, String failures, Integer priority, Integer errorId)
    throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("FAILURES", Types.VARCHAR, 4000, 0);
    rs.addColumn("PRIORITY", Types.INTEGER, 10, 0);
    rs.addColumn("ERROR_ID", Types.INTEGER, 10, 0);
    if (isColumnList(conn))
      return rs;
    String name = priority != null && priority == 2 ? "HIGH" : priority != null && priority == 3 ? "LOW" : null;
    StringBuilder errors = new StringBuilder();
    for (int id : ids(failures))
    {
      String status = status(conn, id);
      if (name == null)
        line(errors, "priority " + priority + " is not HIGH (2) or LOW (3)");
      else if (status == null)
        line(errors, "failure " + id + " does not exist");
      else if (!"OPEN".equals(status))
        line(errors, "failure " + id + " is closed");
      else if ("CRITICAL".equals(value(conn, "SELECT PRIORITY FROM SYS.STANDIN$IR_FAILURE WHERE FAILURE_ID = ?", id)))
        line(errors, "the priority of critical failure " + id + " cannot be changed");
      else
        try (PreparedStatement ps = conn.prepareStatement(
               "UPDATE SYS.STANDIN$IR_FAILURE SET PRIORITY = ?, MODIFIED = CURRENT_TIMESTAMP WHERE FAILURE_ID = ?"))
        {
          ps.setString(1, name);
          ps.setInt(2, id);
          ps.executeUpdate();
        }
    }
    rs.addRow(failures, priority, error(conn, errors));
    return rs;
  }

  /**
   * DBMS_IR.CLOSEFAILURES(failures, error id OUT): closes the failures and those they group; a
   * failure that does not exist is told in the errors (error id; 0: none).
   */
  public static ResultSet closeFailures(Connection conn, String failures, Integer errorId) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("FAILURES", Types.VARCHAR, 4000, 0);
    rs.addColumn("ERROR_ID", Types.INTEGER, 10, 0);
    if (isColumnList(conn))
      return rs;
    StringBuilder errors = new StringBuilder();
    for (int id : ids(failures))
    {
      if (status(conn, id) == null)
      {
        line(errors, "failure " + id + " does not exist");
        continue;
      }
      try (PreparedStatement ps = conn.prepareStatement("UPDATE SYS.STANDIN$IR_FAILURE SET STATUS = 'CLOSED', "
             + "MODIFIED = CURRENT_TIMESTAMP WHERE (FAILURE_ID = ? OR PARENT_ID = ?) AND STATUS <> 'CLOSED'"))
      {
        ps.setInt(1, id);
        ps.setInt(2, id);
        ps.executeUpdate();
      }
    }
    rs.addRow(failures, error(conn, errors));
    return rs;
  }

  /** DBMS_IR.GETERROR(error id, number OUT, text OUT, done OUT): the whole text of the errors in one piece. */
  public static ResultSet getError(Connection conn, Integer errorId, Integer number, String text, Integer done)
    throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("ERROR_ID", Types.INTEGER, 10, 0);
    rs.addColumn("ERROR_NUMBER", Types.INTEGER, 10, 0);
    rs.addColumn("TEXT", Types.VARCHAR, 100000, 0);
    rs.addColumn("DONE", Types.INTEGER, 10, 0);
    if (isColumnList(conn))
      return rs;
    String message = value(conn, "SELECT MESSAGE FROM SYS.STANDIN$IR_ERROR WHERE ERROR_ID = ?", errorId);
    if (message == null)
      throw new SQLException("ORA-51103: error " + errorId + " does not exist", "42000", 51103);
    rs.addRow(errorId, errorId, message, 1);
    return rs;
  }

  /** DBMS_IR.GETREPAIRSCRIPT(repair id, script OUT): the RMAN script of the repair. */
  public static ResultSet getRepairScript(Connection conn, Integer repairId, String script) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("REPAIR_ID", Types.INTEGER, 10, 0);
    rs.addColumn("SCRIPT", Types.VARCHAR, 100000, 0);
    if (isColumnList(conn))
      return rs;
    try (PreparedStatement ps = conn.prepareStatement("SELECT SCRIPT FROM SYS.STANDIN$IR_REPAIR WHERE REPAIR_ID = ?"))
    {
      ps.setInt(1, repairId);
      try (ResultSet r = ps.executeQuery())
      {
        if (!r.next())
          throw new SQLException("ORA-51104: repair " + repairId + " does not exist", "42000", 51104);
        rs.addRow(repairId, r.getString(1));
      }
    }
    return rs;
  }

  private static List<Integer> ids(String failures) throws SQLException
  {
    List<Integer> ids = new ArrayList<>();
    for (String id : (failures == null ? "" : failures).split(","))
      if (id.trim().length() > 0)
        try
        {
          ids.add(Integer.parseInt(id.trim()));
        }
        catch (NumberFormatException e)
        {
          throw new SQLException("ORA-51101: " + id.trim() + " is no failure id", "42000", 51101);
        }
    return ids;
  }

  private static String status(Connection conn, int id) throws SQLException
  {
    return value(conn, "SELECT STATUS FROM SYS.STANDIN$IR_FAILURE WHERE FAILURE_ID = ?", id);
  }

  private static String value(Connection conn, String sql, int id) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      ps.setInt(1, id);
      try (ResultSet r = ps.executeQuery())
      {
        return r.next() ? r.getString(1) : null;
      }
    }
  }

  private static int next(Connection conn, String maxSql) throws SQLException
  {
    try (Statement s = conn.createStatement(); ResultSet r = s.executeQuery(maxSql))
    {
      return r.next() ? r.getInt(1) + 1 : 1;
    }
  }

  /** Keeps the errors' text; its id, 0 when there were none. */
  private static int error(Connection conn, StringBuilder errors) throws SQLException
  {
    if (errors.length() == 0)
      return 0;
    int id = next(conn, "SELECT MAX(ERROR_ID) FROM SYS.STANDIN$IR_ERROR");
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO SYS.STANDIN$IR_ERROR VALUES (?, ?)"))
    {
      ps.setInt(1, id);
      ps.setString(2, errors.toString());
      ps.executeUpdate();
    }
    return id;
  }

  private static void line(StringBuilder errors, String text)
  {
    errors.append(text).append('\n');
  }

  private static String join(String a, String b, String sep)
  {
    return b == null ? a : a == null ? b : a + sep + b;
  }

  /** The larger of two data losses (NONE is the least). */
  private static String larger(String a, String b)
  {
    if (a == null || "NONE".equalsIgnoreCase(a))
      return b;
    return b == null || "NONE".equalsIgnoreCase(b) ? a : (a.compareTo(b) >= 0 ? a : b);
  }

  private static boolean isColumnList(Connection conn) throws SQLException
  {
    return COLUMN_LIST_URL.equals(conn.getMetaData().getURL());
  }
}
