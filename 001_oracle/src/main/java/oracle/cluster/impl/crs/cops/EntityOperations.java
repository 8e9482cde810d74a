package oracle.cluster.impl.crs.cops;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.ActionAttribute;
import oracle.cluster.crs.ActionListener;
import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CRSResourceGroup;
import oracle.cluster.crs.CompositeActionException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The operations on one clusterware entity, in the clusterware of the cluster (crsd, mode CRS)
 * or in the local high availability stack of this node (ohasd, mode Local): registering,
 * modifying, removing it, reading its attributes, and starting, stopping and relocating
 * resource groups. The native methods report through a CRSNativeResult, as those of CRSNative
 * do.
 */
public class EntityOperations
{
  /**
   * Which stack holds the entities.
   */
  public enum EntityOpsMode
  {
    CRS, Local;
  }

  private static final Map<EntityOpsMode, EntityOperations> s_instances =
    new HashMap<EntityOpsMode, EntityOperations>();

  private final EntityOpsMode m_mode;

  private EntityOperations(EntityOpsMode mode)
  {
    m_mode = mode;
  }

  public static synchronized EntityOperations getInstance(EntityOpsMode mode)
  {
    EntityOperations ops = s_instances.get(mode);
    if (ops == null)
    {
      ops = new EntityOperations(mode);
      s_instances.put(mode, ops);
    }
    return ops;
  }

  public EntityOpsMode getMode()
  {
    return m_mode;
  }

  private boolean isOhasd()
  {
    return m_mode == EntityOpsMode.Local;
  }

  private static String[] names(List<ResourceAttribute> attrs)
  {
    String[] names = new String[attrs.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = attrs.get(i).getName().trim();
    }
    return names;
  }

  private static String[] values(List<ResourceAttribute> attrs)
  {
    String[] values = new String[attrs.size()];
    for (int i = 0; i < values.length; i++)
    {
      String v = attrs.get(i).getValue();
      values[i] = (v == null) ? "" : v.trim();
    }
    return values;
  }

  /**
   * Registers an entity with the given attributes.
   *
   * @throws AlreadyExistsException if an entity of that type and name is registered
   */
  public void register(CRSEntity.Type type, String name, List<ResourceAttribute> attrs,
                       boolean force)
    throws AlreadyExistsException, CRSException
  {
    Trace.out("register %s '%s' (%s), %d attributes", type.typeAsString(), name, m_mode,
              attrs.size());
    CRSNativeResult nr = new CRSNativeResult(name, names(attrs), values(attrs));
    try
    {
      doRegister(nr, type.getValue(), false, force, isOhasd());
    }
    catch (CRSNativeException e)
    {
      if (e.getMessage() != null && e.getMessage().contains(CRSNative.CRS_ALREADY_REGISTERED))
      {
        throw new AlreadyExistsException(PrCrMsgID.CRS_ENT_ALREADY_REGISTERED, e, name);
      }
      throw new CRSException(PrCrMsgID.RES_ADD_FAILED, e, name, name);
    }
  }

  /**
   * Sets attributes of a registered entity.
   *
   * @param filter an expression handed on with the attributes (a server category's), or null
   */
  public void update(CRSEntity.Type type, String name, List<ResourceAttribute> attrs,
                     Filter filter, boolean force)
    throws CRSException
  {
    Trace.out("update %s '%s' (%s): %s", type.typeAsString(), name, m_mode, attrs);
    CRSNativeResult nr = new CRSNativeResult(name, names(attrs), values(attrs), filter);
    try
    {
      doRegister(nr, type.getValue(), true, force, isOhasd());
    }
    catch (CRSNativeException e)
    {
      throw new CRSException(PrCrMsgID.RES_MODIFY_FAILED, e, name);
    }
  }

  /**
   * Removes a registered entity.
   *
   * @param force whether a running resource is stopped and removed
   */
  public void unregister(CRSEntity.Type type, String name, boolean force)
    throws NotExistsException, CRSException
  {
    Trace.out("unregister %s '%s' (%s), force %b", type.typeAsString(), name, m_mode, force);
    CRSNativeResult nr = new CRSNativeResult(name, new String[0], new String[0]);
    try
    {
      doUnregister(nr, type.getValue(), force, isOhasd());
    }
    catch (CRSNativeNotRegisteredException e)
    {
      throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, e, name);
    }
    catch (CRSNativeException e)
    {
      throw new CRSException(PrCrMsgID.GENERIC_FAILURE, e, name);
    }
  }

  /**
   * @return true if an entity of that type and name is registered
   */
  public boolean isRegistered(CRSEntity.Type type, String name) throws CRSException
  {
    try
    {
      stat2(type.getValue(), name, null, new String[] { ResourceLiterals.NAME.name() }, isOhasd());
      return true;
    }
    catch (CRSNativeNotRegisteredException e)
    {
      return false;
    }
    catch (CRSNativeException e)
    {
      throw new CRSException(PrCrMsgID.RES_LOOKUP_FAILED, e, name, name);
    }
  }

  /**
   * @param attrNames the attributes asked (all of them when empty)
   * @return the attributes of a registered entity, in the order the clusterware gives them
   * @throws NotExistsException if it is not registered
   */
  public List<ResourceAttribute> getAttributes(CRSEntity.Type type, String name,
                                               String... attrNames)
    throws NotExistsException, CRSException
  {
    try
    {
      return stat2(type.getValue(), name, null, attrNames, isOhasd());
    }
    catch (CRSNativeNotRegisteredException e)
    {
      throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, e, name);
    }
    catch (CRSNativeException e)
    {
      throw new CRSException(PrCrMsgID.CRS_ENTITIES_GET_FAILED, e, type.typeAsString(), name,
                             String.join(",", attrNames));
    }
  }

  /**
   * Reads attributes of a resource of the cluster's clusterware.
   *
   * @param type the native code of the entity type
   * @param filter selects among the entity's instances, or null
   */
  public static List<ResourceAttribute> stat2Helper(int type, String name, Filter filter,
                                                    String[] attrNames)
    throws CRSException, CRSNativeException
  {
    return stat2(type, name, filter, attrNames, false);
  }

  private static List<ResourceAttribute> stat2(int type, String name, Filter filter,
                                               String[] attrNames, boolean isohasd)
    throws CRSNativeException
  {
    CRSNativeResult nr = new CRSNativeResult(name, attrNames == null ? new String[0] : attrNames,
                                             null, filter, type);
    doStat2(nr, type, isohasd);
    List<ResourceAttribute> attrs = new LinkedList<ResourceAttribute>();
    for (Map<String, String> entity : nr.getRIs().values())
    {
      for (Map.Entry<String, String> a : entity.entrySet())
      {
        attrs.add(new ResourceAttribute(a.getKey(), a.getValue()));
      }
    }
    return attrs;
  }

  /**
   * Starts a resource (on the given node, on those the clusterware chooses when null).
   *
   * @return the output of the start
   */
  public String[] startResource(CRSResource resource, boolean force, String nodeName,
                                ResourceAttribute[] startOptions)
    throws CRSException, CRSCompositeOperationException
  {
    return CRSNative.genericStartResource(resource, force, null, nodeName, startOptions,
                                          new HashMap<String, String>());
  }

  /**
   * Runs an action of a resource's agent (on the given nodes, else where it runs); the agent's
   * messages go to the listener as they come.
   */
  public void requestAction(CRSResource resource, String action, ActionAttribute[] attrs, Node[] nodes,
                            ActionListener listener)
    throws CRSException, CompositeActionException
  {
    String[] names = new String[attrs == null ? 0 : attrs.length];
    String[] values = new String[names.length];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = attrs[i].getName();
      values[i] = attrs[i].getValue();
    }
    Map<String, String> ids = new HashMap<String, String>();
    if (nodes != null)
    {
      for (int i = 0; i < nodes.length; i++)
      {
        ids.put(String.valueOf(i + 1), String.valueOf(nodes[i]));
      }
    }
    CompositeActionResultImpl car = new CompositeActionResultImpl(nodes == null ? new Node[0] : nodes);
    CRSNativeResult nr = new CRSNativeResult(resource.getName(), names, values, null, listener, car, ids);
    try
    {
      CRSNative.doRequestAction(action, nr, false, false);
    }
    catch (CRSNativeException e)
    {
      throw new CRSException(PrCrMsgID.CRS_JNI_RESOURCE_REQUEST_ACTION_CALLBACK_ERROR, e);
    }
    if (car.getOverallStatus() == ActionMessage.Type.ACTION_MESSAGE_ERROR)
    {
      throw new CompositeActionException(PrCrMsgID.CRS_JNI_RESOURCE_REQUEST_ACTION_CALLBACK_ERROR, car,
                                         resource.getName());
    }
  }

  //
  // resource groups
  //

  public String[] startResourceGroup(CRSResourceGroup resgrp, boolean force, String nodeName,
                                     ResourceAttribute[] startOptions)
    throws CRSException
  {
    try
    {
      return CRSNative.genericStartResourceGroup(resgrp, force, null, nodeName, startOptions,
                                                 new HashMap<String, String>());
    }
    catch (CRSCompositeOperationException e)
    {
      throw new CRSException(PrCrMsgID.CRS_JNI_RESGRP_START_FAILED_NO_HOST, e, resgrp.getName());
    }
  }

  public void stopResourceGroup(CRSResourceGroup resgrp, boolean force, boolean keepDepTgt,
                                ResourceAttribute[] stopOptions)
    throws CRSException
  {
    stopResourceGroup(resgrp, null, force, keepDepTgt, stopOptions);
  }

  public void stopResourceGroup(CRSResourceGroup resgrp, String nodeName, boolean force,
                                boolean keepDepTgt, ResourceAttribute[] stopOptions)
    throws CRSException
  {
    Filter filter = FilterFactoryImpl.getFilter4ResourceName(resgrp.getName());
    if (nodeName != null)
    {
      filter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, filter,
                 FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ,
                   ResourceLiterals.CRS_LAST_SERVER.toString(), nodeName));
    }
    try
    {
      CRSNative.stopResourceGroups(filter, force, keepDepTgt, stopOptions,
                                   new HashMap<String, String>());
    }
    catch (CRSCompositeOperationException e)
    {
      throw new CRSException(PrCrMsgID.CRS_JNI_RESGRP_STOP_FAILED, e, resgrp.getName(),
                             nodeName == null ? "" : nodeName);
    }
  }

  /**
   * Relocates the entities (resources or resource groups) that the filter selects.
   *
   * @param srcNodeName the node they leave, or null
   * @param tgtNodeName the node they go to, or null for one the clusterware chooses
   * @return the output of the relocation
   */
  public String[] relocateGroup(Filter filter, String srcNodeName, String tgtNodeName,
                                boolean force, ResourceAttribute[] options)
    throws CRSException, CRSCompositeOperationException, NotRunningException
  {
    return relocate(CRSEntity.Type.ResourceGroup, filter, srcNodeName, tgtNodeName, force, options);
  }

  public String[] relocate(CRSEntity.Type type, Filter filter, String srcNodeName,
                           String tgtNodeName, boolean force, ResourceAttribute[] options)
    throws CRSException, CRSCompositeOperationException, NotRunningException
  {
    List<ResourceAttribute> opts = new ArrayList<ResourceAttribute>();
    if (options != null)
    {
      for (ResourceAttribute a : options)
      {
        opts.add(a);
      }
    }
    Trace.out("relocate %s %s from %s to %s, force %b", type.typeAsString(), filter,
              srcNodeName, tgtNodeName, force);
    CRSNativeResult nr = new CRSNativeResult(null, names(opts), values(opts), filter,
                                             type.getValue());
    try
    {
      doRelocate(nr, type.getValue(), srcNodeName, tgtNodeName, force, isOhasd());
      return nr.getCmdOutput();
    }
    catch (CRSNativeException e)
    {
      if (e.getMessage() != null && e.getMessage().contains("CRS-2500:"))
      {
        throw new NotRunningException(PrCrMsgID.CRS_RELOCATE_NOT_RUNNING, e, String.valueOf(filter));
      }
      throw new CRSCompositeOperationException(PrCrMsgID.CRS_JNI_RESOURCES_STOP_FAILED, e, nr);
    }
  }

  private static native void doRegister(CRSNativeResult nr, int type, boolean update,
                                        boolean force, boolean isohasd)
    throws CRSNativeException;

  private static native void doUnregister(CRSNativeResult nr, int type, boolean force,
                                          boolean isohasd)
    throws CRSNativeException;

  private static native void doStat2(CRSNativeResult nr, int type, boolean isohasd)
    throws CRSNativeException;

  private static native void doRelocate(CRSNativeResult nr, int type, String srcNode,
                                        String tgtNode, boolean force, boolean isohasd)
    throws CRSNativeException;
}
