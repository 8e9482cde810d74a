package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

/**
 * The hang analysis of a database, collected by the agent that monitors it: the agent analyses the
 * sessions (as SYSDBA, of its own instance or, "global", of all instances of a cluster database)
 * and answers a row for each session in a chain of waits (columns node_num, sid, inst_num,
 * blocker_num, blocker_sid, in_cycle, total_sessions): its node in the analysis' graph, its SID
 * and instance, the node and SID of its blocker ("none" and "0" when none blocks it), "Y" when it
 * is in a cycle, and the number of sessions the analysis saw. The result's data object is that
 * number and the sessions' records (HangAnalyzeRecord).
 */
public class DbHangAnalyze
{
  /**
   * Has the context's agent analyse the target now; null when the agent knows no such target or
   * metric (the analysis is not ready).
   */
  public static MetricResult collect(VersionedContext context, String targetName, String targetType, String metric)
    throws Exception
  {
    MetricQuery query = new MetricQuery(targetType, targetName, metric);
    query.addNVProperty(new NVProperty("analysisArea", context.getAnalysisArea()));
    query.addNVProperty(new NVProperty("username", context.getSYSDBAUserName()));
    query.addNVProperty(new NVProperty("password", context.getSYSDBAPassword()));
    MetricResult result;
    try
    {
      result = context.getEMDClient().getMetric(query, false);
    }
    catch (NoSuchTargetException | NoSuchMetricException e)
    {
      return null;
    }
    long now = System.currentTimeMillis();
    Vector rows = result.getValueRows();
    List<HangAnalyzeRecord> records = new ArrayList<HangAnalyzeRecord>();
    String total = "0";
    for (int i = 0; rows != null && i < rows.size(); i++)
    {
      ValueRow row = (ValueRow)rows.get(i);
      records.add(new HangAnalyzeRecord(row.getValue("node_num"), row.getValue("sid"), row.getValue("inst_num"),
                                        row.getValue("blocker_num"), row.getValue("blocker_sid"),
                                        "Y".equals(row.getValue("in_cycle")), now));
      total = row.getValue("total_sessions");
    }
    result.setComputeTime(now);
    result.setDataObject(new Object[] {total, records.toArray(new HangAnalyzeRecord[records.size()])});
    return result;
  }

  /**
   * What a hang analysis of a target needs: the agent that collects it, the area analysed (local,
   * or global for all instances of a cluster database) and the SYSDBA credentials it runs with.
   */
  public static class VersionedContext
  {
    private final EMDClient m_client;
    private final String m_targetName;
    private final String m_targetType;
    private String m_analysisArea = "local";
    private String m_sysdbaUser;
    private String m_sysdbaPassword;

    public VersionedContext(EMDClient client, String targetName, String targetType)
    {
      m_client = client;
      m_targetName = targetName;
      m_targetType = targetType;
    }

    public EMDClient getEMDClient()
    {
      return m_client;
    }

    public String getAnalysisArea()
    {
      return m_analysisArea;
    }

    public void setAnalysisArea(String analysisArea)
    {
      m_analysisArea = analysisArea;
    }

    /** "YES" for a cluster database, whose analysis may be global. */
    public String getRacProperty()
    {
      return "rac_database".equals(m_targetType) ? "YES" : "NO";
    }

    /** The analysis runs as SYSDBA. */
    public boolean expectsSysdbaCredentials()
    {
      return true;
    }

    public String getSYSDBAUserName()
    {
      return m_sysdbaUser;
    }

    public void setSYSDBAUserName(String user)
    {
      m_sysdbaUser = user;
    }

    public String getSYSDBAPassword()
    {
      return m_sysdbaPassword;
    }

    public void setSYSDBAPassword(String password)
    {
      m_sysdbaPassword = password;
    }
  }
}
