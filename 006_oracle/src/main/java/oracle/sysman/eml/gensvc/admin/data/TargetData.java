package oracle.sysman.eml.gensvc.admin.data;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.Version;

/**
 * The target (name and type) a test of the service pages runs on.
 */
public class TargetData
{
  private String m_targetName;
  private String m_targetType;
  private String m_timeZone;

  public TargetData(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  public String getTargetName() { return m_targetName; }
  public void setTargetName(String name) { m_targetName = name; }
  public String getTargetType() { return m_targetType; }
  public void setTargetType(String type) { m_targetType = type; }
  /** The target's time zone region ("useSystemTimeZone": that of the system it runs on). */
  public String getTimeZone() { return m_timeZone; }
  public void setTimeZone(String timeZone) { m_timeZone = timeZone; }

  /**
   * The version of the metadata of the target's type, as the target in the repository has it
   * (null when the target is not there).
   */
  public static Version readTypeMetaVer(String targetName, String targetType, Connection conn) throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement("SELECT TYPE_META_VER FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?");
      ps.setString(1, targetName);
      ps.setString(2, targetType);
      rs = ps.executeQuery();
      String version = rs.next() ? rs.getString(1) : null;
      return version != null ? new Version(version) : null;
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  public String toString()
  {
    return m_targetName + " (" + m_targetType + ")";
  }
}
