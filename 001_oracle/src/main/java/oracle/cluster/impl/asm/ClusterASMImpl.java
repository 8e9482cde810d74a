/*
 * Adds the operations of the Flex ASM cluster resource to the inherited ASM behaviour: changing
 * its instance count, finding the listeners it depends on, and relocating an instance. Each
 * operation works on the resource fetched through crsResource or crsResourceOrFail and hands the
 * work to inherited helpers.
 */
package oracle.cluster.impl.asm;

import java.util.List;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;

/**
 * Flex ASM: the cluster resource "ora.asm" of the type ora.cluster_asm.type, running a given
 * number of instances on the hub nodes.
 */
public class ClusterASMImpl extends ASMImpl implements ClusterASM
{
  public ClusterASMImpl(ResourceAttribute nameAttr) throws ASMException
  {
    super(nameAttr);
  }

  /** "ora.asm" */
  public static String getResourceName()
  {
    return ResourceLiterals.CLUSTER_ASM_RES_NAME.toString();
  }

  /** CARDINALITY: the count, or %CRS_HUB_SIZE% (one on each hub node) for -1 */
  public void setCount(int count, boolean force) throws ASMException
  {
    // A negative count selects the hub size placeholder: -1 gives "%CRS_HUB_SIZE%", 3 gives "3"
    // and 0 gives "0".
    String value = count < 0 ? "%CRS_HUB_SIZE%" : String.valueOf(count);
    try
    {
      ((CRSResourceImpl) crsResource()).update(force, CRSFactoryImpl.getInstance().create(
        ResourceType.ClusterASM.CARDINALITY.name(), value));
    }
    catch (NotExistsException | CRSException e)
    {
      // A missing resource and a clusterware failure are both reported as an ASMException.
      throw new ASMException(e);
    }
  }

  public void setCount(int count) throws ASMException
  {
    // The one-argument form never forces the update.
    setCount(count, false);
  }

  public List<Listener> ASMListeners() throws ASMException
  {
    return dependedListeners((CRSResourceImpl) crsResourceOrFail(), true);
  }

  public void relocate(Node srcNode, boolean force) throws NotRunningException, RelocateException, ASMException
  {
    // A null target node is passed on to the three-argument relocate.
    relocate(srcNode, null, force);
  }

  public void relocate(Node srcNode, Node tgtNode, boolean force)
    throws NotRunningException, RelocateException, ASMException
  {
    relocate((CRSResourceImpl) crsResourceOrFail(), srcNode, tgtNode, force);
  }
}
