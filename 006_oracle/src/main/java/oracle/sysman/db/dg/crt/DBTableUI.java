package oracle.sysman.db.dg.crt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The database targets of the console that may be added as a standby of the primary: all but the
 * primary and the databases of its configuration (name, host, home). A repository error is
 * kept (getSQLError) and leaves the table empty.
 */
public class DBTableUI extends SimpleTableUIDataSource
{
  private static final String DB_TARGETS =
    "SELECT t.target_name, t.target_type, t.host_name FROM mgmt_targets t WHERE t.target_type = 'oracle_database'"
    + " AND t.target_name <> ? ORDER BY t.target_name";

  private final Vector m_rows = new Vector();
  private final String[] m_columnNames;
  private String m_sqlError;

  public DBTableUI(ResourceBundle bundle, ServletContext context, HttpServletRequest request, StandbyTargetInfo prmyInfo,
                   ConfigInfo config)
  {
    m_columnNames = new String[] {bundle.getString("NAME"), bundle.getString("HOST"), bundle.getString("ORACLE_HOME")};
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      Connection rep = ((ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName()))
                         .getConnection(request);
      stmt = rep.prepareStatement(DB_TARGETS);
      stmt.setString(1, prmyInfo.targetName);
      rs = stmt.executeQuery();
      Vector names = new Vector();
      while (rs.next())
        names.addElement(new String[] {rs.getString(1), rs.getString(2)});
      for (int i = 0; i < names.size(); i++)
      {
        String[] t = (String[])names.elementAt(i);
        if (config != null && config.getDB(t[0]) != null)
          continue;
        StandbyTargetInfo info = CreateBean.readTargetInfo(rep, t[0], t[1]);
        if (info != null)
          m_rows.addElement(info);
      }
    }
    catch (SQLException e)
    {
      m_sqlError = e.getMessage();
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    setTwoDDataSource(this);
  }

  /** The repository's error while the table was read; null when there was none. */
  public String getSQLError()
  {
    return m_sqlError;
  }

  /** The target of the row. */
  public StandbyTargetInfo getTargetInfo(int row)
  {
    return (StandbyTargetInfo)m_rows.elementAt(row);
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int row, int col)
  {
    StandbyTargetInfo info = getTargetInfo(row);
    return col == 0 ? info.targetName : col == 1 ? info.hostName : info.oHome;
  }
}
