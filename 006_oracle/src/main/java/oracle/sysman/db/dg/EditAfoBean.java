package oracle.sysman.db.dg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

/** The fast-start failover settings of a standby configuration: its observer check job. */
public class EditAfoBean
{
  private static final String CA_JOB_SQL =
    "select j.job_name, j.job_id from mgmt_job j, mgmt_corrective_action c, mgmt_policy_assoc_cfg p, mgmt_targets t "
    + "where j.job_id = c.job_id and c.job_id = p.CRIT_ACTION_JOB_ID and p.object_guid = t.target_guid "
    + "and p.coll_name = ? and t.target_name = ? and t.target_type = ?";

  /** The name and id of the observer check job, the corrective action of the target's metric; null when there is none. */
  public static String[] getCAJobFromRep(OracleConnection repConn, String targetName, String targetType, String metricName)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(CA_JOB_SQL);
      stmt.setString(1, metricName);
      stmt.setString(2, targetName);
      stmt.setString(3, targetType);
      rs = stmt.executeQuery();
      return rs.next() ? new String[] {rs.getString(1), rs.getString(2)} : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The observer metric of the configuration's release. */
  public static String getMetricName(ConfigBean bean, PageInfo pageInfo)
  {
    return bean.getConfig().is110() ? RestartObserverObject.METRICNAME_11G : RestartObserverObject.METRICNAME;
  }
}
