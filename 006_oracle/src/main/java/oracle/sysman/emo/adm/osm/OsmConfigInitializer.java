/*
 * Runs one query on v$parameter for the five parameter names OsmConfig defines and copies each
 * returned value into the matching OsmConfigAttributes field. Callers get the single instance
 * through getInstance, and a SQLException is rethrown as AdminObjectException with its message.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the settings of an ASM instance from its parameters (v$parameter), under the names that
 * OsmConfig sets them by; a parameter the instance does not have (an older release) stays null.
 */
public class OsmConfigInitializer extends EMObjectInitializer
{
  private static OsmConfigInitializer m_osmConfigInitializer = null;

  /**
   * Created on the first call; every later call returns that same instance.
   */
  public static OsmConfigInitializer getInstance()
  {
    if (m_osmConfigInitializer == null)
      m_osmConfigInitializer = new OsmConfigInitializer();
    return m_osmConfigInitializer;
  }

  /**
   * Private, so getInstance is the only way to obtain one.
   */
  private OsmConfigInitializer()
  {
  }

  public void initialize(Attributes attributes, EMConnection con) throws AdminObjectException
  {
    OsmConfigAttributes attrs = (OsmConfigAttributes)attributes;
    String sql = "SELECT name, value FROM v$parameter WHERE name IN (?, ?, ?, ?, ?)";
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.prepareStatement(sql);
      stmt.setString(1, OsmConfig.DISK_STRING);
      stmt.setString(2, OsmConfig.AUTO_MOUNT_DGS);
      stmt.setString(3, OsmConfig.REPAIR_TIME);
      stmt.setString(4, OsmConfig.REBALANCE_POWER);
      stmt.setString(5, OsmConfig.PREFERRED_READ_FGS);
      rs = stmt.executeQuery();
      // Rows come in no set order, so each is matched by name; a parameter with no row leaves its
      // field as it was.
      while (rs.next())
      {
        String name = rs.getString(1);
        String value = rs.getString(2);
        // Only the five bound names can come back, so a row failing the first four tests is the
        // preferred read failure groups parameter.
        if (OsmConfig.DISK_STRING.equals(name))
          attrs.m_diskString = value;
        else if (OsmConfig.AUTO_MOUNT_DGS.equals(name))
          attrs.m_autoMountDGs = value;
        else if (OsmConfig.REPAIR_TIME.equals(name))
          attrs.m_repairTime = value;
        else if (OsmConfig.REBALANCE_POWER.equals(name))
          attrs.m_rebalancePower = value;
        else
          attrs.m_preferredReadFGs = value;
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
