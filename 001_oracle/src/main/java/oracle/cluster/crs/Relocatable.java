package oracle.cluster.crs;

import oracle.cluster.server.Node;
import oracle.cluster.util.NotRunningException;

/**
 * Something that runs on one node at a time and can be moved to another.
 */
public interface Relocatable
{
  /** moves it to a node the clusterware chooses */
  public void relocate() throws NotRunningException, RelocateException;

  /** moves it away from the given node */
  public void relocate(Node srcNode) throws NotRunningException, RelocateException;

  /** moves it from one node to another */
  public void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException;

  /** moves it to the given node */
  public void relocateTo(Node tgtNode) throws NotRunningException, RelocateException;
}
