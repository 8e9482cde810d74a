package oracle.ops.mgmt.cluster;

import java.util.EventListener;

/**
 * Told of each command of a submitted set as soon as it has finished on its node.
 */
public interface RemoteResponseListener extends EventListener
{
  void partialDataReceived(RemoteResponseEvent event);
}
