/*
 * Declares per-node lifecycle control for the resource that serves ACFS to client clusters. Start,
 * stop, enable and disable each act on a list of nodes, and each declares an already-in-that-state
 * exception apart from CompositeOperationException and SoftwareModuleException, so callers can
 * handle each case on its own.
 */
package oracle.cluster.asm;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;

/**
 * ACFS remote: the resource ora.acfsremote that serves ACFS to the clusters that use this one's
 * storage.
 */
public interface ACFSRemote extends SoftwareModule
{
  /** on each of the nodes */
  public void start(List<Node> nodes)
    throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException;

  /**
   * The force flag goes to the implementation unchanged.
   */
  public void stop(List<Node> nodes, boolean force)
    throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException;

  /**
   * Enable and disable throw AlreadyEnabledException and AlreadyDisabledException, separate from
   * general SoftwareModuleException.
   */
  public void enable(List<Node> nodes)
    throws AlreadyEnabledException, CompositeOperationException, SoftwareModuleException;

  public void disable(List<Node> nodes)
    throws AlreadyDisabledException, CompositeOperationException, SoftwareModuleException;
}
