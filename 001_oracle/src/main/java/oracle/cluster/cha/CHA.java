package oracle.cluster.cha;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;

/**
 * The cluster health analysis service, the local resource "ora.chad" that runs on every node.
 */
public interface CHA extends SoftwareModule
{
  public void start(List<Node> nodes)
    throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException;
}
