/*
 * Declares what an administrator-managed service adds to Service: changing its preferred and
 * available instance lists with its TAF settings, enabling, disabling, starting and stopping it on
 * chosen instances, removing it from one instance, and relocating it through eight overloads that
 * differ only in which nodes and options they take.
 */
package oracle.cluster.database;

import java.util.List;

import oracle.cluster.crs.RelocateException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotRunningException;

/**
 * A service of an administrator-managed database: it runs on preferred instances and fails over
 * to available ones.
 */
public interface HAService extends Service
{
  /**
   * The preferred and available lists, the TAF settings and the disconnect flag all go in one
   * call.
   */
  public void modify(List<DatabaseInstance> prefInstances, List<DatabaseInstance> availInstances, ServiceTAF taf, boolean disconnect) throws ServiceException;
  public void enableInstances(List<DatabaseInstance> instanceList) throws CompositeOperationException, ServiceException;
  public void disableInstances(List<DatabaseInstance> instanceList) throws CompositeOperationException, ServiceException;
  /**
   * start and stop take arrays, where enable and disable take lists, and all four declare
   * CompositeOperationException; only stop has a disconnect flag.
   */
  public void start(DatabaseInstance[] instances) throws CompositeOperationException, ServiceException;
  public void stop(DatabaseInstance[] instances, boolean disconnect) throws CompositeOperationException, ServiceException;
  /**
   * Acts on one instance, and declares InstanceException and AlreadyRunningException instead of
   * CompositeOperationException.
   */
  public void remove(DatabaseInstance instance, boolean force) throws InstanceException, AlreadyRunningException, ServiceException;
  public void relocate(ServiceArgs.RelocateOption... options) throws NotRunningException, RelocateException;
  /**
   * A call with no arguments resolves here, not to the varargs overload above, because Java
   * prefers a fixed-arity method.
   */
  public void relocate() throws NotRunningException, RelocateException;
  public void relocate(Node srcNode) throws NotRunningException, RelocateException;
  public void relocateTo(Node tgtNode) throws NotRunningException, RelocateException;
  public void relocateTo(Node tgtNode, ServiceArgs.RelocateOption... options) throws NotRunningException, RelocateException;
  public void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException;
  /**
   * A call with one Node and no options resolves to relocate(Node srcNode), since Java tries
   * fixed-arity methods before varargs ones.
   */
  public void relocate(Node node, ServiceArgs.RelocateOption... options) throws NotRunningException, RelocateException;
  public void relocate(Node srcNode, Node tgtNode, ServiceArgs.RelocateOption... options) throws NotRunningException, RelocateException;
}
