/*
 * Wraps the SDK's EMDClient for an agent URL in an IEMDClient, so callers depend only on the
 * interface. The wrapper is an anonymous class that holds nothing but the client. Each of its
 * three methods passes its arguments to the matching EMDClient call and lets that call's
 * exceptions through unchanged.
 */
package oracle.sysman.dbTarget.swb.framework.emcoreAccess;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Gives the support workbench the console's client of an agent.
 */
public class EMDClientAccess
{
  /**
   * The client of the agent at the URL; null when the URL is none.
   */
  public static IEMDClient createRemoteEMDClient(String emdUrl)
  {
    // It is final so that the anonymous class below can capture it.
    final EMDClient emd = EMDClient.createRemoteEMDClient(emdUrl);
    // A null client is returned as null rather than wrapped, so no wrapper ever holds a null
    // client.
    if (emd == null)
      return null;
    return new IEMDClient()
    {
      public MetricResult getMetric(MetricQuery query, boolean cached)
        throws NoSuchTargetException, NoSuchMetricException, MetricGetException, CommException
      {
        return emd.getMetric(query, cached);
      }

      public TargetInstance getTarget(String targetType, String targetName)
        throws NoSuchTargetException, NoSuchMetricException, MetricGetException, CommException
      {
        return emd.getTarget(targetType, targetName);
      }

      public RemoteOperationResult remoteOperation(String username, String password,
          String command, String[] args, String stdin)
        throws CommException, RemoteOperationException
      {
        // The credentials and standard input go to the agent as given.
        return emd.remoteOperation(username, password, command, args, stdin);
      }
    };
  }
}
