/*
 * Wraps the clusterware entity of the ASM resource group so that its CARDINALITY can be read and
 * its dependencies changed. getCount turns CARDINALITY into a number, or -1 when it is unset or a
 * "%...%" placeholder. setListeners first checks each requested listener name against the
 * resources of the ASM listener type. Only when none is missing does it pass every found listener
 * to the ASM factory, with a flag saying whether that listener is wanted. updateStartDepsForEDV
 * edits the START_DEPENDENCIES value in memory and writes it back with one update.
 */
package oracle.cluster.impl.asm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMGroup;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceGroupImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The resource group "ora.asmgroup" that ASM, its listeners and its networks run in.
 */
public class ASMGroupImpl implements ASMGroup
{
  private final CRSEntity m_group;

  ASMGroupImpl(CRSEntity group)
  {
    m_group = group;
  }

  public String getName()
  {
    return m_group.entityName();
  }

  /** the clusterware's resource group */
  public CRSResourceGroupImpl crsResourceGroup()
  {
    // The cast throws ClassCastException if the wrapped entity is not a CRSResourceGroupImpl.
    return (CRSResourceGroupImpl) m_group;
  }

  /** the number of instances of the group (its CARDINALITY) */
  public String getCardinality() throws CRSException
  {
    return m_group.getAttribute("CARDINALITY").getValue();
  }

  public int getCount() throws ASMException
  {
    try
    {
      String card = getCardinality();
      card = card == null ? "" : card.trim();
      // A null value is treated as empty, and the value is trimmed before parsing. For example,
      // "%CRS_HUB_SIZE%" gives -1, " 3 " gives 3, and "abc" gives an ASMException that wraps the
      // NumberFormatException.
      return card.isEmpty() || card.startsWith("%") ? -1 : Integer.parseInt(card);
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
    catch (NumberFormatException e)
    {
      throw new ASMException(e);
    }
  }

  public void setListeners(List<Listener> listeners) throws NotExistsException, ASMException
  {
    // A null list means no listener is wanted, so every found listener later gets the flag false.
    Set<String> wanted = new HashSet<String>();
    if (listeners != null)
    {
      for (Listener lsnr : listeners)
      {
        wanted.add(lsnr.getName());
      }
    }
    ASMFactoryImpl asmf = ASMFactoryImpl.getInstance();
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> found = new ArrayList<ResourceAttribute>();
      for (ResourceAttribute lsnr : cf.searchResources(cf.create(ResourceLiterals.TYPE.name(),
                                                                 ResourceLiterals.ASM_LISTENER_TYPE.toString())))
      {
        found.add(lsnr);
      }
      // The whole requested set is checked before any dependency changes, so one unknown name
      // leaves every listener untouched. Only one missing name is reported, and which one is
      // arbitrary because missing is a HashSet.
      Set<String> missing = new HashSet<String>(wanted);
      for (ResourceAttribute lsnr : found)
      {
        missing.remove(lsnr.getValue());
      }
      if (!missing.isEmpty())
      {
        throw new NotExistsException(oracle.cluster.resources.PrCrMsgID.RES_NOT_EXISTS, missing.iterator().next());
      }
      for (ResourceAttribute lsnr : found)
      {
        // remove returns true only the first time a name leaves wanted. So the flag is true for a
        // requested listener and false for every other listener, and for any repeat of a name
        // already removed.
        asmf.updateASMDependency4ASMLsnr(new ResourceAttribute(ResourceLiterals.NAME.name(), lsnr.getValue()),
                                         wanted.remove(lsnr.getValue()));
      }
    }
    catch (CRSException | AlreadyExistsException e)
    {
      throw new ASMException(e);
    }
    if (!wanted.isEmpty())
    {
      throw new NotExistsException(oracle.cluster.resources.PrCrMsgID.RES_NOT_EXISTS, wanted.iterator().next());
    }
    Trace.out("ASM group listeners set to " + listeners);
  }

  /**
   * On volumes of the vault storage ASM starts after the cluster membership and barrier resource and the
   * ACFS rolling migration resource: the group gets hard and pull-up start dependencies on them.
   */
  public void updateStartDepsForEDV() throws ASMException
  {
    try
    {
      // Both targets are added to this one in-memory value, so the group is written once at the
      // end instead of once per dependency.
      ResourceAttribute start = m_group.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
      List<String> targets = new ArrayList<String>();
      targets.add(CCMBImpl.getResourceName());
      targets.add(ACFSRMImpl.getResourceName());
      for (String target : targets)
      {
        ResourceAttribute t = new ResourceAttribute(ResourceLiterals.NAME.name(), target);
        ResourceDependency.updateDependency(start, t, ResourceDependency.DepType.HARD_DEP, true);
        ResourceDependency.updateDependency(start, t, ResourceDependency.DepType.PULLUP_DEP, true);
      }
      m_group.update(start);
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }
}
