package oracle.sysman.eml.esa.ui;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The groups of targets whose security the ESA pages summarize, kept in the session under
 * "EsaTargetGroupBean": each group as {name, type, display name, guid in hex}, found by its name
 * (from a group's home page) or by its guid (from the pages' group list).
 */
public class EsaTargetGroupBean
{
  private static final String GROUPS_SQL =
    "SELECT target_name, target_type, display_name, rawtohex(target_guid) FROM mgmt_targets "
    + "WHERE target_type = 'composite' ORDER BY target_name";

  private final Map m_byName = new LinkedHashMap();
  private final Map m_byGuid = new LinkedHashMap();

  /** Reads the groups of the repository. */
  public EsaTargetGroupBean(Connection conn) throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(GROUPS_SQL);
      rs = ps.executeQuery();
      while (rs.next())
      {
        String[] group = {rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4)};
        m_byName.put(group[0], group);
        m_byGuid.put(group[3], group);
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  /** The group of the name, or null. */
  public String[] getTargetGroup(String name)
  {
    return (String[])m_byName.get(name);
  }

  /** The group of the guid (hex, any case), or null. */
  public String[] getTargetGroupFromGuid(String guid)
  {
    return guid == null ? null : (String[])m_byGuid.get(guid.toUpperCase());
  }
}
