// Stand-in for the high-availability services library (srvmhas): the context of its modules, for the native methods of oracle.ops.mgmt.has.HASContextNative.
package standin.oracle.ops.mgmt.has;

import oracle.ops.mgmt.has.HASNativeResult;
import standin.ClusterHost;

/**
 * The modules are set up at once, except the cluster synchronization services (CSS, module
 * 0x10), which can be reached only while the stack of the cluster runs.
 */
public class HASContextNative
{
  private static final int PRSR_INIT_CLSS = 0x0010;

  public static void allocHASContext(int modInit, HASNativeResult result)
  {
    result.setStatus(true);
    if ((modInit & PRSR_INIT_CLSS) != 0 && !ClusterHost.isStackUp())
    {
      fail(result, "CRS-4639: Could not contact High Availability Services: the clusterware of "
        + ClusterHost.getNodeName() + " is not running");
      return;
    }
    result.setNativeResult(true);
  }

  public static void freeHASContext(HASNativeResult result)
  {
    result.setStatus(true);
    result.setNativeResult(true);
  }

  public static void setCRSTraceLevel(HASNativeResult result, int traceLevel)
  {
    result.setStatus(true);
    result.setNativeResult(true);
  }

  public static void setCSSTraceLevel(HASNativeResult result, int traceLevel)
  {
    result.setStatus(true);
    result.setNativeResult(true);
  }

  static void fail(HASNativeResult result, String msg)
  {
    result.setStatus(true);
    result.setNativeResult(false);
    result.setException(new Exception(msg));
    result.setOSString(msg);
  }
}
