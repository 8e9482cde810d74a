package oracle.sysman.emo.perf.metric.rt;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;

/**
 * A database whose performance data the console reads from the instance's memory (the SGA)
 * through its agent's sga_stats metric. Making one enables SGA collection for the database; the
 * status (getStatus) tells for which databases it is enabled.
 */
public class SgaMetricCollectorTarget extends DbMetricCollectorTarget
{
  /** The databases (host, name and type) for which SGA collection is enabled. */
  public static class SgaStatus
  {
    private final Set m_enabled = new HashSet();

    synchronized void enable(String hostName, String targetName, String targetType)
    {
      m_enabled.add(hostName + "::" + targetName + "::" + targetType);
    }

    /** Whether SGA collection is enabled for the database; a null host name stands for any host. */
    public synchronized boolean isEnableForTarget(String hostName, String targetName, String targetType)
    {
      if (hostName != null)
        return m_enabled.contains(hostName + "::" + targetName + "::" + targetType);
      String suffix = "::" + targetName + "::" + targetType;
      for (Object key : m_enabled)
        if (((String)key).endsWith(suffix))
          return true;
      return false;
    }
  }

  private static final SgaStatus s_status = new SgaStatus();

  public SgaMetricCollectorTarget(MetricCollectorTargetFactory factory, String targetName, String targetType)
    throws SQLException
  {
    super(factory, targetName, targetType);
    s_status.enable(getHostName(), targetName, targetType);
  }

  public static SgaStatus getStatus()
  {
    return s_status;
  }

  /** Whether the page is asked for data read from the SGA (the request's datasource=SGA). */
  public static boolean isSGAMode(HttpServletRequest request)
  {
    return "SGA".equals(request.getParameter("datasource"));
  }
}
