package oracle.cluster.common;

/**
 * The kind of a cluster.
 */
public enum ClusterType
{
  TRADITIONAL, FLEX, EXTENDED, APPLICATION, BIG
}
