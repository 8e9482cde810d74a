package oracle.cluster.discover;

/**
 * How a configuration discovery ended.
 */
public enum DiscoveryStatus
{
  SUCCESSFUL, FAILED, UNKNOWN
}
