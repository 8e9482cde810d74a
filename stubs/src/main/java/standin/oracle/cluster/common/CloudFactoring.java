// Stand-in for the clusterware's native check of where the cluster runs (oracle.cluster.common.CloudFactoring): this host, on premises, no appliance, its networks those of the registry of CRSRegistry.
package standin.oracle.cluster.common;

import java.util.Map;

import oracle.ops.mgmt.nativesystem.NativeResult;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * This machine is a server of its own, neither in a cloud nor an appliance, and its IP traffic
 * is not tunnelled; the number of its cluster's networks is the number of network resources
 * registered with the clusterware.
 */
public class CloudFactoring
{
  /** the type of the network resources */
  private static final String NETWORK_TYPE = "ora.network.type";

  public static boolean isOnPremise()
  {
    return true;
  }

  public static boolean isOracleCloud()
  {
    return false;
  }

  public static boolean isNonOracleCloud()
  {
    return false;
  }

  public static long getCloudDBProvider()
  {
    return 0;
  }

  public static boolean isODA()
  {
    return false;
  }

  /**
   * Not an appliance: the kind "none".
   */
  public static int getODAType(NativeResult result)
  {
    result.setStatus(true);
    return 0;
  }

  public static boolean isSingleNWConfigured()
  {
    int networks = 0;
    synchronized (CRSRegistry.class)
    {
      for (Map<String, String> res : CRSRegistry.entities(false, CRSRegistry.RESOURCE).values())
      {
        if (NETWORK_TYPE.equals(res.get(CRSRegistry.TYPE)))
        {
          networks++;
        }
      }
    }
    return networks <= 1;
  }

  public static boolean isDBIPSecEnv()
  {
    return false;
  }
}
