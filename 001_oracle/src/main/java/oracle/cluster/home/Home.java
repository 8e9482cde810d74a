package oracle.cluster.home;

import java.util.ArrayList;

import oracle.ops.mgmt.cluster.Version;

/**
 * The software installed in a home (on this node or another node of the cluster).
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

  /**
   * Starts the resources of the home that the state file lists (as status wrote it), on the
   * home's node.
   */
  public void start(String stateFile) throws HomeException;

  /**
   * @return the resources of the home that run on its node, one "db-NAME" or "lsnr-NAME" each;
   *         they are written to the state file too
   */
  public ArrayList<String> status(String stateFile) throws HomeException;
}
