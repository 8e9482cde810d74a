package oracle.cluster.gridhome;

/**
 * What the rapid home provisioning of this cluster is: a server (GHS), a client (GHC) or none.
 */
public enum GHContainerType
{
  GHS, GHC, NONE
}
