package oracle.sysman.dbTarget.swb.framework.emcoreAccess;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * What the support workbench asks of a target's agent: a metric collected now (the ADR viewer's),
 * the target's properties, a command run on the agent's host.
 */
public interface IEMDClient
{
  public MetricResult getMetric(MetricQuery query, boolean cached)
    throws NoSuchTargetException, NoSuchMetricException, MetricGetException, CommException;

  public TargetInstance getTarget(String targetType, String targetName)
    throws NoSuchTargetException, NoSuchMetricException, MetricGetException, CommException;

  public RemoteOperationResult remoteOperation(String username, String password,
      String command, String[] args, String stdin)
    throws CommException, RemoteOperationException;
}
