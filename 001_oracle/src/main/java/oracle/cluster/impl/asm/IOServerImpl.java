/*
 * Wraps the "ora.ioserver" resource, looked up once in the constructor. Attribute reads go through
 * attr and writes through setAttr, both turning clusterware failures into ASMException, while
 * listener, instance, start and relocation work is handed to ASMImpl's static helpers along with
 * this resource. The instance count lives in CARDINALITY: a negative count is written as the hub
 * size placeholder and read back as -1.
 */
package oracle.cluster.impl.asm;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.IOServerInstance;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;

/**
 * The ASM IO servers, the clusterware resource "ora.ioserver" (CARDINALITY instances "+IOS<n>",
 * "%CRS_HUB_SIZE%": one on each hub node).
 */
public class IOServerImpl extends SoftwareModuleImpl implements IOServer
{
  IOServerImpl() throws NotExistsException, ASMException
  {
    m_name = getResourceName();
    m_displayName = ResourceLiterals.IOSERVER.toString();
    try
    {
      // The resource is looked up by its NAME attribute, and a clusterware failure here means no
      // object is built.
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(
          new ResourceAttribute(ResourceType.IOServer.NAME.name(), m_name));
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  /** "ora.ioserver" */
  public static String getResourceName()
  {
    return ResourceLiterals.IOSERVER_RES_NAME.toString();
  }

  /**
   * NotExistsException passes through unchanged, and any other SoftwareModuleException is wrapped
   * as an ASMException.
   */
  @Override
  public CRSResource crsResource() throws NotExistsException, ASMException
  {
    try
    {
      return super.crsResource();
    }
    catch (NotExistsException e)
    {
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new ASMException(e);
    }
  }

  /**
   * A null value reads as empty and blanks are trimmed, so callers can test isEmpty without a null
   * check.
   */
  private String attr(String name) throws ASMException
  {
    try
    {
      String v = m_crsResource.getAttribute(name).getValue();
      return v == null ? "" : v.trim();
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  private void setAttr(String name, String value, boolean force) throws ASMException
  {
    try
    {
      // A null value is written as the empty string.
      m_crsResource.update(force, new ResourceAttribute(name, value == null ? "" : value));
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  public int getCount() throws ASMException
  {
    String card = attr(ResourceType.IOServer.CARDINALITY.name());
    // An empty or placeholder value such as "%CRS_HUB_SIZE%" reads as -1, the same value setCount
    // turns into the placeholder, so a count read and written back keeps its meaning.
    if (card.isEmpty() || card.startsWith("%"))
    {
      return -1;
    }
    try
    {
      // A plain number such as "2" gives 2. Any other value that is not a placeholder, such as
      // "two", is reported as an invalid CARDINALITY value.
      return Integer.parseInt(card);
    }
    catch (NumberFormatException e)
    {
      throw new ASMException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.IOServer.CARDINALITY.name(), card);
    }
  }

  public void setCount(int count, boolean force) throws ASMException
  {
    // -1 writes "%CRS_HUB_SIZE%", and 4 writes "4".
    setAttr(ResourceType.IOServer.CARDINALITY.name(), count < 0 ? "%CRS_HUB_SIZE%" : String.valueOf(count), force);
  }

  public String getSPFile() throws ASMException
  {
    return attr(ResourceType.IOServer.SPFILE.name());
  }

  public void setSPFile(String spfile) throws ASMException
  {
    // The SPFILE update is never forced.
    setAttr(ResourceType.IOServer.SPFILE.name(), spfile, false);
  }

  public void setListener(Listener listener, boolean force) throws ASMException
  {
    ASMImpl.setListener(m_crsResource, listener, force);
  }

  public List<IOServerInstance> instances() throws AlreadyStoppedException, ASMException
  {
    List<IOServerInstance> list = new ArrayList<IOServerInstance>();
    // Instances are picked by the "+IOS" name prefix. This call differs from the one in
    // allInstances only in its last argument.
    for (ASMInstanceImpl inst : ASMImpl.instances(m_crsResource, "+IOS", true, true))
    {
      list.add((IOServerInstance) inst);
    }
    // An empty result is reported as the resource being already stopped, not returned as an empty
    // list.
    if (list.isEmpty())
    {
      throw new AlreadyStoppedException(PrCrMsgID.RES_ALREADY_STOPPED, m_name);
    }
    return list;
  }

  /** every instance, running or not */
  public List<IOServerInstance> allInstances() throws ASMException
  {
    List<IOServerInstance> list = new ArrayList<IOServerInstance>();
    for (ASMInstanceImpl inst : ASMImpl.instances(m_crsResource, "+IOS", true, false))
    {
      list.add((IOServerInstance) inst);
    }
    return list;
  }

  public void start(List<Node> nodes, List<StartOptions> options)
    throws AlreadyRunningException, CompositeOperationException, ASMException
  {
    ASMImpl.start(m_crsResource, nodes, options);
  }

  public void relocate(Node srcNode) throws NotRunningException, RelocateException, ASMException
  {
    // Relocation is never forced here, and a null target node is passed on to the helper.
    ASMImpl.relocate(m_crsResource, srcNode, null, false);
  }

  public void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException, ASMException
  {
    ASMImpl.relocate(m_crsResource, srcNode, tgtNode, false);
  }
}
