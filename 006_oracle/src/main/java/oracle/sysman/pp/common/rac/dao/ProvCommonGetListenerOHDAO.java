package oracle.sysman.pp.common.rac.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The home of the listener of a cluster database on a host: the home (OracleHome) of the
 * host's listener target (oracle_listener) that runs from the home of the database's instance on
 * that host (the oracle_database target that the rac_database contains, mgmt$target_associations).
 */
public class ProvCommonGetListenerOHDAO
{
  private static final String LISTENER_OH_QUERY =
    "SELECT lp.property_value FROM mgmt$target_associations a, mgmt_targets d, mgmt_target_properties dp, "
    + "mgmt_targets l, mgmt_target_properties lp "
    + "WHERE a.assoc_def_name = 'contains' AND a.source_target_name = ? AND a.source_target_type = 'rac_database' "
    + "AND a.assoc_target_type = 'oracle_database' AND d.target_name = a.assoc_target_name "
    + "AND d.target_type = 'oracle_database' AND d.host_name = ? AND dp.target_guid = d.target_guid "
    + "AND dp.property_name = 'OracleHome' AND l.target_type = 'oracle_listener' AND l.host_name = d.host_name "
    + "AND lp.target_guid = l.target_guid AND lp.property_name = 'OracleHome' AND lp.property_value = dp.property_value";

  private static final ProvCommonGetListenerOHDAO INSTANCE = new ProvCommonGetListenerOHDAO();

  private ProvCommonGetListenerOHDAO()
  {
  }

  public static ProvCommonGetListenerOHDAO getInstance()
  {
    return INSTANCE;
  }

  /** The listener's home; null when the repository knows no such listener. */
  public String getListenerOHForRACDatabase(Connection conn, String racTargetName, String hostName) throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(LISTENER_OH_QUERY);
      ps.setString(1, racTargetName);
      ps.setString(2, hostName);
      rs = ps.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }
}
