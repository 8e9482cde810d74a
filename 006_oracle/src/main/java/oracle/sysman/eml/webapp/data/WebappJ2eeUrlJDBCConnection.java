package oracle.sysman.eml.webapp.data;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletException;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.HomeUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A JDBC connection of a URL of a web application: the schema it connected as and the database
 * it connected to, as its connect string (host:port:SID, possibly after a JDBC URL's '@'). Where
 * the repository manages that database (an oracle_database target of the host, port and SID), the
 * connect string shows as the target's name.
 */
public class WebappJ2eeUrlJDBCConnection extends WebappJ2eeUrlComponent
{
  private final String m_schema;
  private final String m_untranslatedConnectString;
  private String m_connectString;
  private boolean m_managedDatabase;

  public WebappJ2eeUrlJDBCConnection(WebappJ2eeUrl url, WebappJ2eeUrlComponent parent, String key, String componentId,
                                     String componentType, double totalTime, double totalTimeInSelf, double totalHits,
                                     String schema, String connectString)
  {
    super(url, parent, key, componentId, componentType, totalTime, totalTimeInSelf, totalHits);
    m_schema = schema;
    m_untranslatedConnectString = connectString;
  }

  public String getSchema(PageInfo pi)
  {
    return m_schema;
  }

  /** The connect string as the connection gave it. */
  public String getUntranslatedConnectString()
  {
    return m_untranslatedConnectString;
  }

  /** The connect string: the name of the managed database it connects to, else as the connection gave it. */
  public String getConnectString(PageInfo pi) throws ServletException, IOException
  {
    if (m_connectString != null)
      return m_connectString;
    m_connectString = m_untranslatedConnectString;
    String[] parts = m_untranslatedConnectString == null ? new String[0]
                     : m_untranslatedConnectString.substring(m_untranslatedConnectString.indexOf('@') + 1).split(":");
    if (parts.length != 3)
      return m_connectString;
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      conn = HomeUtil.getConnection(pi);
      ps = conn.prepareStatement("SELECT T.TARGET_NAME FROM MGMT_TARGETS T, MGMT_TARGET_PROPERTIES H, "
                                 + "MGMT_TARGET_PROPERTIES P, MGMT_TARGET_PROPERTIES S WHERE T.TARGET_TYPE = 'oracle_database' "
                                 + "AND H.TARGET_GUID = T.TARGET_GUID AND H.PROPERTY_NAME = 'MachineName' "
                                 + "AND UPPER(H.PROPERTY_VALUE) = UPPER(?) AND P.TARGET_GUID = T.TARGET_GUID "
                                 + "AND P.PROPERTY_NAME = 'Port' AND P.PROPERTY_VALUE = ? AND S.TARGET_GUID = T.TARGET_GUID "
                                 + "AND S.PROPERTY_NAME = 'SID' AND UPPER(S.PROPERTY_VALUE) = UPPER(?)");
      ps.setString(1, parts[0]);
      ps.setString(2, parts[1]);
      ps.setString(3, parts[2]);
      rs = ps.executeQuery();
      if (rs.next())
      {
        m_connectString = rs.getString(1);
        m_managedDatabase = true;
      }
    }
    catch (SQLException e)
    {
      throw new ServletException(e);
    }
    finally
    {
      JDBCUtil.close(conn, ps, rs);
    }
    return m_connectString;
  }

  /** Whether the repository manages the database (known after getConnectString). */
  public boolean isManagedDatabase()
  {
    return m_managedDatabase;
  }
}
