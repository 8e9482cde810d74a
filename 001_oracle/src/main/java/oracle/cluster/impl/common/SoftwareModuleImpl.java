/*
 * Maps a software module's lifecycle operations onto its clusterware resource. Every operation
 * goes through resource(), which relies on crsResource(): a null or unregistered resource raises
 * NotExistsException, which resource() rewraps as SoftwareModuleException, and a failed lookup
 * becomes a SoftwareModuleException carrying RES_LOOKUP_FAILED. CRSException and NodeException
 * from the resource call are wrapped as SoftwareModuleException, while the "already" exceptions
 * pass through unchanged. Enable and disable over a list loop node by node and gather the
 * failures, but start and stop over a list hand the whole list to the resource. Equality and
 * hashing rest on m_name and the concrete class.
 */
package oracle.cluster.impl.common;

import oracle.cluster.crs.NoVersionAvailableException;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Base of the software modules that the clusterware runs as a resource: the operations on the
 * module are those on its resource (m_crsResource), and a failure of the clusterware is reported
 * as a SoftwareModuleException.
 */
public abstract class SoftwareModuleImpl extends ManageableEntityImpl implements SoftwareModule
{
  /** the clusterware resource of the module */
  protected CRSResourceImpl m_crsResource;

  /** the version of the module */
  protected Version m_version;

  @Override
  public CRSResource crsResource() throws NotExistsException, SoftwareModuleException
  {
    try
    {
      // The null test comes first so isRegistered is never called on null; a CRSException from
      // isRegistered is reported below as a lookup failure.
      if (m_crsResource == null || !m_crsResource.isRegistered())
      {
        throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, m_name);
      }
      return m_crsResource;
    }
    catch (CRSException e)
    {
      // The message carries both the clusterware name and the name the user gave.
      throw new SoftwareModuleException(PrCrMsgID.RES_LOOKUP_FAILED, e, m_name, getUserAssignedName());
    }
  }

  /**
   * @return the resource of the module, registered
   */
  private CRSResourceImpl resource() throws SoftwareModuleException
  {
    try
    {
      // The cast holds because crsResource() returns m_crsResource, whose declared type is
      // CRSResourceImpl.
      return (CRSResourceImpl) crsResource();
    }
    catch (NotExistsException e)
    {
      // Callers of the operations therefore see a missing resource as a SoftwareModuleException,
      // not as a NotExistsException.
      throw new SoftwareModuleException(e);
    }
  }

  /**
   * @return the version of the module: the VERSION of its resource when it has one
   */
  public Version version() throws NoVersionAvailableException, SoftwareModuleException
  {
    try
    {
      if (m_crsResource != null && m_crsResource.isRegistered())
      {
        String v = m_crsResource.getAttribute(ResourceType.ClusterResource.VERSION.name()).getValue();
        if (v != null && !v.trim().isEmpty())
        {
          return Version.getVersion(v.trim());
        }
      }
    }
    catch (CRSException | ConfigurationException e)
    {
      // The failure is only traced, so the fallback below still runs.
      Trace.out("No version of " + m_name + " in its resource: " + e.getMessage());
    }
    // The exception is thrown only when neither the resource nor m_version gives a version.
    if (m_version == null)
    {
      throw new NoVersionAvailableException("no version of " + m_name);
    }
    return m_version;
  }

  @Override
  public void check() throws SoftwareModuleException
  {
    try
    {
      resource().check();
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  @Override
  public boolean isEnabled() throws SoftwareModuleException
  {
    try
    {
      return resource().isEnabled();
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  @Override
  public boolean isEnabled(Node node) throws SoftwareModuleException
  {
    try
    {
      // The node variants can also raise NodeException, which is wrapped the same way.
      return resource().isEnabled(node);
    }
    catch (CRSException | NodeException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  @Override
  public boolean isRunning() throws SoftwareModuleException
  {
    try
    {
      return resource().isRunning();
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  @Override
  public boolean isRunning(Node node) throws SoftwareModuleException
  {
    try
    {
      return resource().isRunning(node);
    }
    catch (CRSException | NodeException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  /**
   * @return the nodes where the module's resource is disabled
   */
  public List<Node> getDisabledNodes() throws SoftwareModuleException
  {
    try
    {
      return resource().fetchDisabledNodes();
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  @Override
  public void enable() throws AlreadyEnabledException, SoftwareModuleException
  {
    try
    {
      resource().enable();
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  @Override
  public void enable(Node node) throws AlreadyEnabledException, SoftwareModuleException
  {
    try
    {
      resource().enable(node);
    }
    catch (CRSException | NodeException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  /**
   * Enables the module on each node.
   */
  public void enable(List<Node> nodes)
    throws AlreadyEnabledException, CompositeOperationException, SoftwareModuleException
  {
    // Every node is tried even after one fails: AlreadyEnabledException is recorded with true and
    // any other failure with false.
    CompositeOperationException failures = new CompositeOperationException();
    for (Node node : nodes)
    {
      try
      {
        enable(node);
      }
      catch (AlreadyEnabledException e)
      {
        failures.addException(e, true);
      }
      catch (SoftwareModuleException e)
      {
        failures.addException(e, false);
      }
    }
    // Example: if all three of three nodes are already enabled, AlreadyEnabledException is thrown;
    // if two are already enabled and one fails, the composite is thrown; an empty list throws
    // nothing.
    throwIfAny(failures, nodes.size(), new AlreadyEnabledException(PrCrMsgID.RES_MODIFY_FAILED, m_name));
  }

  @Override
  public void disable() throws AlreadyDisabledException, SoftwareModuleException
  {
    try
    {
      resource().disable();
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  @Override
  public void disable(Node node) throws AlreadyDisabledException, SoftwareModuleException
  {
    try
    {
      resource().disable(node);
    }
    catch (CRSException | NodeException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  /**
   * Disables the module on each node.
   */
  public void disable(List<Node> nodes)
    throws AlreadyDisabledException, CompositeOperationException, SoftwareModuleException
  {
    // Gathers the failures exactly as enable(List) does, with AlreadyDisabledException as the case
    // recorded with true.
    CompositeOperationException failures = new CompositeOperationException();
    for (Node node : nodes)
    {
      try
      {
        disable(node);
      }
      catch (AlreadyDisabledException e)
      {
        failures.addException(e, true);
      }
      catch (SoftwareModuleException e)
      {
        failures.addException(e, false);
      }
    }
    // Applies the same rule as enable(List), with AlreadyDisabledException as the exception thrown
    // when every node was already disabled.
    throwIfAny(failures, nodes.size(), new AlreadyDisabledException(PrCrMsgID.RES_MODIFY_FAILED, m_name));
  }

  /**
   * Throws the failures of an operation on each of several nodes: the "already" exception when
   * each node reported it, the composite one when any failed.
   */
  private static <E extends Exception> void throwIfAny(CompositeOperationException failures,
                                                       int nodes, E already)
    throws E, CompositeOperationException
  {
    // The size of getOperationIdentifier is taken as the number of recorded failures and compared
    // with the number of nodes.
    int count = failures.getOperationIdentifier().size();
    // The "already" exception wins only when there are failures, their count equals the node
    // count, and the collection reports isWarning; entries were added with true only for the
    // "already" cases.
    if (count > 0 && count == nodes && failures.isWarning())
    {
      // The caller creates this exception up front, even when it is not thrown.
      throw already;
    }
    if (count > 0)
    {
      throw failures;
    }
  }

  @Override
  public void start() throws AlreadyRunningException, SoftwareModuleException
  {
    // Not forced.
    start(false);
  }

  @Override
  public void start(boolean force) throws AlreadyRunningException, SoftwareModuleException
  {
    try
    {
      resource().start(force);
    }
    catch (CRSException e)
    {
      // Start failures carry RES_START_FAILED and the module name, while stop, enable and the
      // other operations wrap the cause without a message ID.
      throw new SoftwareModuleException(PrCrMsgID.RES_START_FAILED, e, m_name);
    }
  }

  @Override
  public void start(Node node) throws AlreadyRunningException, SoftwareModuleException
  {
    try
    {
      resource().start(node);
    }
    catch (CRSException | NodeException e)
    {
      throw new SoftwareModuleException(PrCrMsgID.RES_START_FAILED, e, m_name);
    }
  }

  /**
   * Starts the module with the given start attributes.
   */
  public void start(ResourceAttribute[] attrs) throws AlreadyRunningException, SoftwareModuleException
  {
    try
    {
      // Always unforced when start attributes are given.
      resource().start(false, attrs);
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(PrCrMsgID.RES_START_FAILED, e, m_name);
    }
  }

  /**
   * Starts the module on the node with the given start attributes.
   */
  public void start(Node node, ResourceAttribute[] attrs) throws AlreadyRunningException, SoftwareModuleException
  {
    try
    {
      resource().start(false, node, attrs);
    }
    catch (CRSException | NodeException e)
    {
      throw new SoftwareModuleException(PrCrMsgID.RES_START_FAILED, e, m_name);
    }
  }

  /**
   * Starts the module on each node.
   */
  public void start(List<Node> nodes)
    throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException
  {
    try
    {
      // The whole list is handed to the resource in one call, so any per-node handling happens
      // there, unlike enable(List).
      resource().start(nodes);
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(PrCrMsgID.RES_START_FAILED, e, m_name);
    }
  }

  @Override
  public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException
  {
    try
    {
      resource().stop(force);
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  @Override
  public void stop(Node node, boolean force) throws AlreadyStoppedException, SoftwareModuleException
  {
    try
    {
      resource().stop(node, force);
    }
    catch (CRSException | NodeException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  /**
   * Stops the module on each node.
   */
  public void stop(List<Node> nodes, boolean force)
    throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException
  {
    try
    {
      // As with start(List), the list goes to the resource in one call.
      resource().stop(nodes, force);
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  @Override
  public void remove(boolean force) throws AlreadyRunningException, SoftwareModuleException
  {
    try
    {
      resource().remove(force);
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  @Override
  public Map<String, String> getEnv() throws SoftwareModuleException
  {
    try
    {
      // Returns what the resource gives, unchanged.
      return resource().getEnv();
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  @Override
  public void setEnv(Map<String, String> env) throws SoftwareModuleException
  {
    try
    {
      resource().setEnv(env);
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  @Override
  public int hashCode()
  {
    // Uses only m_name, matching equals; a null name hashes to 0.
    return (m_name == null) ? 0 : m_name.hashCode();
  }

  @Override
  public boolean equals(Object obj)
  {
    // A true result needs the same concrete class and an equal non-null name, so a subclass
    // instance never equals a superclass one.
    return obj != null && obj.getClass() == getClass()
           && m_name != null && m_name.equals(((SoftwareModuleImpl) obj).m_name);
  }
}
