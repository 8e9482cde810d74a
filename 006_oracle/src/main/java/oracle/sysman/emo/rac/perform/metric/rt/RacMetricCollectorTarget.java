package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.SQLException;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.emo.perf.metric.rt.DbMetricCollectorTarget;

/**
 * A cluster database whose metrics the console collects itself; its master agent is the agent
 * that monitors the cluster database target (MGMT_TARGETS.EMD_URL).
 */
public class RacMetricCollectorTarget extends DbMetricCollectorTarget
{
  public RacMetricCollectorTarget(MetricCollectorTargetFactory factory, String targetName, String targetType)
    throws SQLException
  {
    super(factory, targetName, targetType);
  }

  /** The agent that monitors the cluster database; null when it has none. */
  public EMDClient getMasterEMDClient()
  {
    return getEMDClient();
  }
}
