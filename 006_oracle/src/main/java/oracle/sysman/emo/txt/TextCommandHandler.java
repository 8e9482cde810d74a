package oracle.sysman.emo.txt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Runs the Text pages' queries. The query statistics of a text index are those of the database's
 * shared SQL area: the statements whose plan reads the index (a DOMAIN INDEX step of v$sql_plan),
 * with how often they ran and how long one run took on average, in minutes.
 */
public class TextCommandHandler
{
  /** The criteria of the query statistics: the queries run most often, or the slowest ones. */
  public static final String TOP = "TOP";
  public static final String SLOWEST = "SLOWEST";

  private static final String QUERY_STATISTICS =
    "SELECT * FROM (SELECT s.sql_text, s.executions, ROUND(s.elapsed_time / 60000000.0 / GREATEST(s.executions, 1), 2) duration"
    + " FROM v$sql s WHERE EXISTS (SELECT 1 FROM v$sql_plan p WHERE p.sql_id = s.sql_id AND p.child_number = s.child_number"
    + " AND p.operation = 'DOMAIN INDEX' AND p.object_owner = ? AND p.object_name = ?) ORDER BY %s DESC) WHERE ROWNUM <= ?";

  private static TextCommandHandler s_handler = null;

  private TextCommandHandler()
  {
  }

  public static synchronized TextCommandHandler getInstance()
  {
    if (s_handler == null)
      s_handler = new TextCommandHandler();
    return s_handler;
  }

  /**
   * The statistics of the queries of the text index (OWNER.NAME, or NAME of the connection's
   * schema): the numRows queries run most often (criteria TOP, the default) or that took longest
   * (SLOWEST); each row the query's text, its runs and its minutes a run.
   */
  public Vector populateQueryList(EMConnection conn, String indexName, String criteria, String numRows)
    throws AdminObjectException
  {
    Vector rows = new Vector();
    if (indexName == null || indexName.trim().length() == 0)
      return rows;
    String name = indexName.trim();
    int dot = name.indexOf('.');
    String owner = dot < 0 ? conn.getUsername().toUpperCase() : name.substring(0, dot);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(String.format(QUERY_STATISTICS, SLOWEST.equals(criteria) ? "duration" : "executions"));
      stmt.setString(1, owner);
      stmt.setString(2, name.substring(dot + 1));
      stmt.setInt(3, Integer.parseInt(numRows.trim()));
      rs = stmt.executeQuery();
      while (rs.next())
        rows.addElement(new Object[] {rs.getString(1), rs.getString(2), rs.getString(3)});
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return rows;
  }
}
