// Stand-in for the cluster ready services' events of this host's clusterware (node down), for the native methods of oracle.ops.mgmt.has.CLSREventNative.
package standin.oracle.ops.mgmt.has;

import oracle.ops.mgmt.has.HASNativeResult;

/**
 * A one-node cluster sees no other node go down: waiting for the event ends at once with a
 * failure, since the event will not come.
 */
public class CLSREventNative
{
  public static void waitForNodeDownEvent(HASNativeResult result)
  {
    HASContextNative.fail(result, "No other node of this one-node cluster can go down.");
  }

  public static void postNodeDownEvent(HASNativeResult result)
  {
    HASContextNative.fail(result, "No other node of this one-node cluster can go down.");
  }
}
