/*
 * Declares a named group of resources with its permissions, its member resources, and start, stop
 * and relocate operations for the whole group or one node. Node-level start and stop also declare
 * NodeException.
 */
package oracle.cluster.crs;

import java.util.List;

import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * A group of resources that the clusterware starts, stops and relocates together.
 */
public interface CRSResourceGroup
{
  public String getName() throws CRSException;

  public ResourcePermissions getPermissions() throws CRSException;

  public List<CRSResource> getResources() throws CRSException;

  public void start() throws AlreadyRunningException, CRSException;

  /**
   * Unlike the whole-group start, this returns a string array; the interface does not say what the
   * array holds.
   */
  public String[] start(Node node) throws AlreadyRunningException, CRSException, NodeException;

  public void stop(boolean force) throws AlreadyStoppedException, CRSException;

  public void stop(Node node, boolean force) throws AlreadyStoppedException, CRSException, NodeException;

  /**
   * Relocation reports failure as RelocateException, which extends CommonBaseException rather than
   * CRSException.
   */
  public void relocate(Node srcNode, Node tgtNode, boolean force) throws NotRunningException, RelocateException;
}
