// Stand-in database: DBMS_WORKLOAD_CAPTURE.REPORT, the report of a workload capture made from what the stand-in keeps of it (its row of DBA_WORKLOAD_CAPTURES and the connections it recorded), as HTML or TEXT; the stand-in takes no captures.
package standin.db;

import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * H2 functions of the schema DBMS_WORKLOAD_CAPTURE (see standin/oracle-db.sql).
 */
public final class DbmsWorkloadCapture
{
  private static final String[] COLUMNS = {"NAME", "DIRECTORY", "STATUS", "START_TIME", "END_TIME", "DURATION_SECS", "DBTIME",
    "USER_CALLS", "DEFAULT_ACTION"};

  private DbmsWorkloadCapture()
  {
  }

  /**
   * The report of the capture of the id: its name, directory, status, times, database time, user
   * calls, default action and the number of connections recorded, in the format HTML or TEXT; a
   * capture that does not exist or another format is refused.
   */
  public static Clob report(Connection conn, int captureId, String format) throws SQLException
  {
    boolean html = "HTML".equalsIgnoreCase(format);
    if (!html && !"TEXT".equalsIgnoreCase(format))
      throw new SQLException("ORA-20232: the report format " + format + " is not HTML or TEXT", "42000", 20232);
    StringBuilder sb = new StringBuilder(html ? "<html><body><h1>Workload Capture Report</h1><table>" : "Workload Capture Report\n");
    try (PreparedStatement ps = conn.prepareStatement("SELECT " + String.join(", ", COLUMNS)
           + ", (SELECT COUNT(*) FROM SYS.STANDIN$WORKLOAD_CAPTURE_CONN c WHERE c.CAPTURE_ID = w.ID) CONNECTIONS"
           + " FROM DBA_WORKLOAD_CAPTURES w WHERE ID = ?"))
    {
      ps.setInt(1, captureId);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        throw new SQLException("ORA-20233: no workload capture has the id " + captureId, "42000", 20233);
      ResultSetMetaData md = rs.getMetaData();
      for (int i = 1; i <= md.getColumnCount(); i++)
      {
        String value = rs.getString(i);
        if (html)
          sb.append("<tr><th>").append(md.getColumnLabel(i)).append("</th><td>").append(escape(value)).append("</td></tr>");
        else
          sb.append(md.getColumnLabel(i)).append(": ").append(value).append('\n');
      }
    }
    if (html)
      sb.append("</table></body></html>");
    Clob clob = conn.createClob();
    clob.setString(1, sb.toString());
    return clob;
  }

  private static String escape(String value)
  {
    return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
