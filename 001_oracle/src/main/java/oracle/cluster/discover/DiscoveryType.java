package oracle.cluster.discover;

/**
 * What a configuration discovery looks at: the cluster or a database.
 */
public enum DiscoveryType
{
  CLUSTER, DATABASE, SCAN, ASM, CLUSTER_NETWORK
}
