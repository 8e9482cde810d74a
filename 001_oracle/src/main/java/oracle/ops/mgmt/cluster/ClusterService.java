package oracle.ops.mgmt.cluster;

/**
 * The service that runs the commands of its clients on the nodes of the cluster.
 */
interface ClusterService
{
  /**
   * Stops a Windows service on the nodes; with bypassStopAttemptIfNotRunning a service that is
   * not running is left alone.
   */
  boolean stopServiceOnNodes(String serviceName, String[] nodeNames, boolean isBlocking,
                             boolean bypassStopAttemptIfNotRunning) throws ClusterException;

  /**
   * Deletes a Windows service of the nodes; with ignoreNotExist a missing service is no error.
   */
  boolean deleteServiceOnNodes(String serviceName, String[] nodeNames, boolean isBlocking,
                               boolean ignoreNotExist) throws ClusterException;
}
