package oracle.cluster.home;

import oracle.ops.mgmt.cluster.Version;

/**
 * The software installed in an Oracle home (on this node or another node of the cluster).
 */
public interface Home
{
  /** the version of the software in the home */
  public Version getVersion(String oracleHome) throws HomeException;

  /**
   * @param local whether the home of this node is read (else that of the node the home was
   *        asked for)
   */
  public Version getVersion(String oracleHome, boolean local) throws HomeException;
}
