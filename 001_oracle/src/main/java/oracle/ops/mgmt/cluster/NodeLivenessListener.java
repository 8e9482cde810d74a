package oracle.ops.mgmt.cluster;

import java.util.EventListener;

/**
 * Told of each node found alive by a liveness check.
 */
public interface NodeLivenessListener extends EventListener
{
  void updateStatus(NodeLivenessEvent event);
}
