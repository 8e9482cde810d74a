package oracle.cluster.common;

import java.util.List;
import java.util.Map;

import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * Software that the clusterware runs as a resource (database, service, listener, VIP, ...):
 * it can be started, stopped, enabled, disabled and removed, on all its nodes or on one.
 */
public interface SoftwareModule extends ManageableEntity
{
  /**
   * @return the clusterware resource of this module
   * @throws NotExistsException if it is not registered
   */
  public CRSResource crsResource() throws NotExistsException, SoftwareModuleException;

  public boolean isEnabled() throws SoftwareModuleException;

  public boolean isEnabled(Node node) throws SoftwareModuleException;

  public boolean isRunning() throws SoftwareModuleException;

  public boolean isRunning(Node node) throws SoftwareModuleException;

  public void enable() throws AlreadyEnabledException, SoftwareModuleException;

  public void enable(Node node) throws AlreadyEnabledException, SoftwareModuleException;

  public void disable() throws AlreadyDisabledException, SoftwareModuleException;

  public void disable(Node node) throws AlreadyDisabledException, SoftwareModuleException;

  public void start() throws AlreadyRunningException, SoftwareModuleException;

  /**
   * @param force whether the resources it depends on are started too where needed
   */
  public void start(boolean force) throws AlreadyRunningException, SoftwareModuleException;

  public void start(Node node) throws AlreadyRunningException, SoftwareModuleException;

  /**
   * Starts the module on each node; the failures are collected in the composite exception.
   */
  public void start(List<Node> nodes)
    throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException;

  public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException;

  public void stop(Node node, boolean force) throws AlreadyStoppedException, SoftwareModuleException;

  /**
   * Removes it from the clusterware.
   *
   * @param force whether it is removed though it runs
   */
  public void remove(boolean force) throws AlreadyRunningException, SoftwareModuleException;

  /**
   * @return the environment it runs with
   */
  public Map<String, String> getEnv() throws SoftwareModuleException;

  public void setEnv(Map<String, String> env) throws SoftwareModuleException;

  /**
   * Has the clusterware check the module's resource now (its agent's check where it runs).
   */
  public void check() throws SoftwareModuleException;
}
