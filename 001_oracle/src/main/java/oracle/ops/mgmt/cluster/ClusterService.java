package oracle.ops.mgmt.cluster;

/**
 * Marks the service that runs the commands of its clients on the nodes of the cluster.
 */
interface ClusterService
{
}
