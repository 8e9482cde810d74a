package oracle.cluster.verification;

/**
 * The results of a free space query: the result of each node, with the space available at the
 * location on it.
 */
public interface SpaceResultSet extends VerificationResultSet
{
  /**
   * @return the space available at the location on the node, or null when the node gave none
   */
  public AvailableSpaceInfo getAvailbleSpace(String node);
}
