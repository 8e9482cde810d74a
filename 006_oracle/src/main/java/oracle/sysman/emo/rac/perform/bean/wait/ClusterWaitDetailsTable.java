package oracle.sysman.emo.rac.perform.bean.wait;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsTable;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * A dimension table of a cluster database's wait page: its rows are on the cluster's instances,
 * named from gv$instance (by instance id) with their instance targets.
 */
public abstract class ClusterWaitDetailsTable extends WaitDetailsTable
{
  private static Category s_log = Category.getInstance("emo.rac.perform.bean.wait");

  protected Hashtable m_instsNameTable = new Hashtable();
  protected Hashtable m_instsTgtNametable = new Hashtable();

  protected ClusterWaitDetailsTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
    try
    {
      populateInstTable();
    }
    catch (Exception e)
    {
      s_log.error("cannot read the instances of " + parentBean.getTargetName(), e);
    }
  }

  /** The instances' names and targets by instance id (Integer). */
  protected void populateInstTable() throws Exception
  {
    EMConnection connection = m_parentBean.getConnection();
    if (connection == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = connection.prepareStatement(ClusterWaitDetailsSqlTable.instQuery);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Integer instId = new Integer(rs.getInt(1));
        String instName = rs.getString(2);
        m_instsNameTable.put(instId, instName);
        m_instsTgtNametable.put(instId, RacTargetUtil.getRacInstTargetName(m_parentBean.getServletContext(),
            m_parentBean.getServletRequest(), m_parentBean.getTargetName() + "_[INST]" + instName, "oracle_database"));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The instances' names by instance id (Integer). */
  public Hashtable getInstsNameTable()
  {
    return m_instsNameTable;
  }

  /** The instance's name (its id when it is not known). */
  protected String getInstName(String instId)
  {
    if (instId == null)
      return "";
    String name = (String)m_instsNameTable.get(new Integer(Integer.parseInt(instId)));
    return name != null ? name : instId;
  }

  protected String getInstColumnName()
  {
    return NLSUtil.getBundle(RacCommonMsg.class.getName(), m_parentBean.getServletRequest()).getString("INST_COLUMN_NAME");
  }

  /** Whether the page reads the instances' memory (SGA) instead of the console's collection. */
  public static boolean isSGAMode(HttpServletRequest request)
  {
    return SgaMetricCollectorTarget.isSGAMode(request);
  }
}
