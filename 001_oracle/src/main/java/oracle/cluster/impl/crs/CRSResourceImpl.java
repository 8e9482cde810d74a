package oracle.cluster.impl.crs;

import oracle.cluster.server.ServerException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.ActionAttribute;
import oracle.cluster.crs.ActionListener;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CompositeActionException;
import oracle.cluster.impl.crs.cops.CRSCompositeOperationException;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * A resource registered with the clusterware: its attributes, its instances and their state,
 * starting, stopping, enabling, disabling and removing it.
 */
public class CRSResourceImpl extends CRSEntity implements CRSResource
{
  private static final String ENABLED_ON = "1";
  private static final String ENABLED_OFF = "0";

  /** the separator of the variables of USR_ORA_ENV */
  private static final String ENV_SEP = " ";

  protected ResourceAttribute m_nameAttr;

  CRSResourceImpl(ResourceAttribute nameAttr)
  {
    this(nameAttr, EntityOperations.EntityOpsMode.CRS);
  }

  CRSResourceImpl(ResourceAttribute nameAttr, EntityOperations.EntityOpsMode mode)
  {
    super(Type.Resource, nameAttr.getValue(), mode);
    m_nameAttr = nameAttr;
  }

  CRSResourceImpl(CRSEntity sibling, ResourceAttribute nameAttr)
  {
    super(sibling, Type.Resource, nameAttr.getValue());
    m_nameAttr = nameAttr;
  }

  @Override
  public String getName()
  {
    return m_nameAttr.getValue();
  }

  @Override
  public int getDegree() throws CRSException
  {
    try
    {
      return Integer.parseInt(getAttribute(ResourceLiterals.DEGREE_ATTR_NAME.toString()).getValue().trim());
    }
    catch (NumberFormatException e)
    {
      return 1;
    }
  }

  //
  // state
  //

  /**
   * @return the status of the resource from its instances
   */
  public ResourceStatus getStatus() throws CRSException
  {
    return CRSNative.getStatus(this);
  }

  /**
   * @return true if an instance of the resource runs
   */
  public boolean isRunning() throws CRSException
  {
    ResourceStatus status = getStatus();
    return status == ResourceStatus.ONLINE || status == ResourceStatus.INTERMEDIATE;
  }

  /**
   * @return true if an instance of the resource runs on the node
   */
  public boolean isRunning(Node node) throws CRSException, NodeException
  {
    return CRSNative.fetchStatusByNodesName(this).get(node.getName()) == ResourceStatusOnNode.RUNNING_ON_NODE;
  }

  /**
   * @return the status of the resource on each node where it has an instance
   */
  public Map<Node, ResourceStatusOnNode> fetchStatusByNodes() throws CRSException
  {
    Map<Node, ResourceStatusOnNode> status = new LinkedHashMap<Node, ResourceStatusOnNode>();
    for (Map.Entry<String, ResourceStatusOnNode> s : CRSNative.fetchStatusByNodesName(this).entrySet())
    {
      if (s.getKey() != null)
      {
        status.put(node(s.getKey()), s.getValue());
      }
    }
    return status;
  }

  @Override
  public List<Node> fetchRunningNodes() throws CRSException
  {
    List<Node> nodes = new ArrayList<Node>();
    for (Map.Entry<Node, ResourceStatusOnNode> s : fetchStatusByNodes().entrySet())
    {
      if (s.getValue() == ResourceStatusOnNode.RUNNING_ON_NODE)
      {
        nodes.add(s.getKey());
      }
    }
    return nodes;
  }

  /**
   * @return the instances of the resource with their attributes (state, target, server, ...)
   */
  public Map<String, Map<String, String>> fetchInstances() throws CRSException
  {
    return CRSFactoryImpl.getInstance().searchEntities(Type.ResourceInstance, false,
             FilterFactoryImpl.getFilter4ResourceInstances(this),
             ResourceLiterals.STATE_ATTR_NAME.toString(), ResourceLiterals.TARGET_ATTR_NAME.toString(),
             ResourceLiterals.CRS_LAST_SERVER.toString(), ResourceLiterals.STATE_DETAILS.toString());
  }

  /**
   * @return for each server an instance last ran on: its state details and its internal state
   */
  public Map<String, List<String>> getDetailedState() throws CRSException
  {
    Map<String, List<String>> details = new LinkedHashMap<String, List<String>>();
    Map<String, Map<String, String>> instances = CRSFactoryImpl.getInstance().searchEntities(
      Type.ResourceInstance, false, FilterFactoryImpl.getFilter4ResourceInstances(this),
      ResourceLiterals.CRS_LAST_SERVER.toString(), ResourceLiterals.STATE_DETAILS.toString(),
      ResourceLiterals.INTERNAL_STATE.toString());
    for (Map<String, String> inst : instances.values())
    {
      String server = inst.get(ResourceLiterals.CRS_LAST_SERVER.toString());
      if (server == null || server.isEmpty())
      {
        continue;
      }
      List<String> state = new ArrayList<String>();
      String stateDetails = inst.get(ResourceLiterals.STATE_DETAILS.toString());
      String internalState = inst.get(ResourceLiterals.INTERNAL_STATE.toString());
      state.add(stateDetails == null ? "" : stateDetails);
      state.add(internalState == null ? "" : internalState);
      details.put(server, state);
    }
    return details;
  }

  @Override
  public Map<String, String> getStateDetails() throws CRSException
  {
    Map<String, String> details = new LinkedHashMap<String, String>();
    for (Map.Entry<String, List<String>> e : getDetailedState().entrySet())
    {
      details.put(e.getKey(), e.getValue().get(0));
    }
    return details;
  }

  /**
   * @return the identifiers of the instances of the resource
   */
  public String[] resourceInstanceIds() throws CRSException
  {
    return CRSNative.getResourceInstancesID(FilterFactoryImpl.getFilter4ResourceInstances(this));
  }

  /**
   * @return the identifiers of the instances of the resource that last ran on the node
   */
  public String[] resourceInstanceIds(String nodeName) throws CRSException
  {
    return CRSNative.getResourceInstancesID(FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
             FilterFactoryImpl.getFilter4ResourceInstances(this),
             FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceLiterals.CRS_LAST_SERVER.toString(),
                                               nodeName)));
  }

  private static Node node(String name) throws CRSException
  {
    try
    {
      return ServerFactoryImpl.getInstance().getNode(name, false);
    }
    catch (NodeException | ServerException e)
    {
      throw new CRSException(e);
    }
  }

  //
  // enabling
  //

  /**
   * @return true if the resource is enabled (ENABLED is 1)
   */
  public boolean isEnabled() throws CRSException
  {
    return ENABLED_ON.equals(getAttribute(ResourceLiterals.ENABLED.toString()).getValue().trim());
  }

  /**
   * @return true if the resource is enabled and not disabled on the node
   */
  public boolean isEnabled(Node node) throws CRSException, NodeException
  {
    if (!isEnabled())
    {
      return false;
    }
    String perNode = ResourceType.getPerXName(ResourceLiterals.ENABLED.toString(), node.getName());
    String value = attributeMap().get(perNode);
    return value == null || !ENABLED_OFF.equals(value.trim());
  }

  /**
   * @return the nodes where the resource is disabled by a per-node ENABLED attribute
   */
  public List<Node> fetchDisabledNodes() throws CRSException
  {
    return fetchNodesEnabled(ENABLED_OFF);
  }

  /**
   * @return the nodes where the resource is enabled by a per-node ENABLED attribute
   */
  public List<Node> fetchEnabledNodes() throws CRSException
  {
    return fetchNodesEnabled(ENABLED_ON);
  }

  private List<Node> fetchNodesEnabled(String value) throws CRSException
  {
    String prefix = ResourceType.getPerXName(ResourceLiterals.ENABLED.toString(), "");
    prefix = prefix.substring(0, prefix.length() - 1);
    List<Node> nodes = new ArrayList<Node>();
    for (Map.Entry<String, String> a : attributeMap().entrySet())
    {
      if (a.getKey().startsWith(prefix) && a.getKey().endsWith(")")
          && value.equals(a.getValue() == null ? "" : a.getValue().trim()))
      {
        nodes.add(node(a.getKey().substring(prefix.length(), a.getKey().length() - 1)));
      }
    }
    return nodes;
  }

  public void enable() throws AlreadyEnabledException, CRSException
  {
    if (isEnabled())
    {
      throw new AlreadyEnabledException(PrCrMsgID.RES_MODIFY_FAILED, getName());
    }
    update(new ResourceAttribute(ResourceLiterals.ENABLED.toString(), ENABLED_ON));
  }

  public void disable() throws AlreadyDisabledException, CRSException
  {
    if (!isEnabled())
    {
      throw new AlreadyDisabledException(PrCrMsgID.RES_MODIFY_FAILED, getName());
    }
    update(new ResourceAttribute(ResourceLiterals.ENABLED.toString(), ENABLED_OFF));
  }

  /** enables the instance of the given cardinality (its ENABLED@CARDINALITYID(n)) */
  public void enable(int cardinalityID) throws AlreadyEnabledException, CRSException
  {
    String attr = ResourceType.getPerXCardinalityName(ResourceLiterals.ENABLED.toString(), String.valueOf(cardinalityID));
    if (ENABLED_ON.equals(attributeMap().get(attr)))
    {
      throw new AlreadyEnabledException(PrCrMsgID.RES_MODIFY_FAILED, getName());
    }
    update(new ResourceAttribute(attr, ENABLED_ON));
  }

  /** disables the instance of the given cardinality */
  public void disable(int cardinalityID) throws AlreadyDisabledException, CRSException
  {
    String attr = ResourceType.getPerXCardinalityName(ResourceLiterals.ENABLED.toString(), String.valueOf(cardinalityID));
    if (ENABLED_OFF.equals(attributeMap().get(attr)))
    {
      throw new AlreadyDisabledException(PrCrMsgID.RES_MODIFY_FAILED, getName());
    }
    update(new ResourceAttribute(attr, ENABLED_OFF));
  }

  public void enable(Node node) throws AlreadyEnabledException, CRSException, NodeException
  {
    if (isEnabled(node))
    {
      throw new AlreadyEnabledException(PrCrMsgID.RES_MODIFY_FAILED, getName());
    }
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    if (!isEnabled())
    {
      attrs.add(new ResourceAttribute(ResourceLiterals.ENABLED.toString(), ENABLED_ON));
    }
    attrs.add(new ResourceAttribute(ResourceType.getPerXName(ResourceLiterals.ENABLED.toString(),
                                                             node.getName()), ENABLED_ON));
    update(attrs, null, false);
  }

  public void disable(Node node) throws AlreadyDisabledException, CRSException, NodeException
  {
    if (!isEnabled(node))
    {
      throw new AlreadyDisabledException(PrCrMsgID.RES_MODIFY_FAILED, getName());
    }
    update(new ResourceAttribute(ResourceType.getPerXName(ResourceLiterals.ENABLED.toString(),
                                                          node.getName()), ENABLED_OFF));
  }

  /**
   * Takes off the resource the per-X values (per node or per cardinality) of an attribute.
   */
  public void purgePerX(String attrName) throws CRSException
  {
    String perNode = ResourceType.getPerXName(attrName, "");
    String perCard = ResourceType.getPerXCardinalityName(attrName, "");
    perNode = perNode.substring(0, perNode.length() - 1);
    perCard = perCard.substring(0, perCard.length() - 1);
    List<ResourceAttribute> purge = new ArrayList<ResourceAttribute>();
    for (String name : attributeMap().keySet())
    {
      if (name.startsWith(perNode) || name.startsWith(perCard))
      {
        purge.add(new ResourceAttribute(name, ""));
      }
    }
    update(purge, null, false);
  }

  //
  // environment
  //

  /**
   * @return the variables of the resource's environment (USR_ORA_ENV)
   */
  public Map<String, String> getEnv() throws CRSException
  {
    Map<String, String> env = new LinkedHashMap<String, String>();
    String value = attributeMap().get(ResourceType.LocalResource.USR_ORA_ENV.name());
    if (value != null)
    {
      for (String var : value.trim().split(ENV_SEP))
      {
        int eq = var.indexOf('=');
        if (eq > 0)
        {
          env.put(var.substring(0, eq), var.substring(eq + 1));
        }
      }
    }
    return env;
  }

  /**
   * @return the value of a variable of the resource's environment, or null
   */
  public String getEnv(String name) throws CRSException
  {
    return getEnv().get(name);
  }

  public void setEnv(Map<String, String> env) throws CRSException
  {
    StringBuilder value = new StringBuilder();
    for (Map.Entry<String, String> var : env.entrySet())
    {
      value.append(value.length() == 0 ? "" : ENV_SEP).append(var.getKey()).append('=').append(var.getValue());
    }
    update(new ResourceAttribute(ResourceType.LocalResource.USR_ORA_ENV.name(), value.toString()));
  }

  //
  // start and stop
  //

  public void start() throws AlreadyRunningException, CRSException
  {
    start(false);
  }

  public void start(boolean force) throws AlreadyRunningException, CRSException
  {
    start(force, new ResourceAttribute[0]);
  }

  public void start(boolean force, ResourceAttribute[] options)
    throws AlreadyRunningException, CRSException
  {
    startOnNode(force, null, options);
  }

  public String[] start(Node node) throws AlreadyRunningException, CRSException, NodeException
  {
    return start(false, node, new ResourceAttribute[0]);
  }

  public String[] start(boolean force, Node node, ResourceAttribute[] options)
    throws AlreadyRunningException, CRSException, NodeException
  {
    return startOnNode(force, node.getName(), options);
  }

  public void start(List<Node> nodes)
    throws AlreadyRunningException, CompositeOperationException, CRSException
  {
    start(false, nodes, new ResourceAttribute[0]);
  }

  /**
   * Starts the resource on each node; the failures are collected in the composite exception.
   */
  public void start(boolean force, List<Node> nodes)
    throws AlreadyRunningException, CompositeOperationException
  {
    start(force, nodes, new ResourceAttribute[0]);
  }

  public void start(boolean force, List<Node> nodes, ResourceAttribute[] options)
    throws AlreadyRunningException, CompositeOperationException
  {
    CompositeOperationException failures = new CompositeOperationException();
    int running = 0;
    for (Node node : nodes)
    {
      try
      {
        start(force, node, options);
      }
      catch (AlreadyRunningException e)
      {
        running++;
        failures.addException(e, true);
      }
      catch (CRSException | NodeException e)
      {
        failures.addException(e, false);
      }
    }
    if (running == nodes.size() && running > 0)
    {
      throw new AlreadyRunningException(PrCrMsgID.RES_ALREADY_RUNNING, getName());
    }
    if (failures.getOperationIdentifier().size() > 0)
    {
      throw failures;
    }
  }

  private String[] startOnNode(boolean force, String nodeName, ResourceAttribute[] options)
    throws AlreadyRunningException, CRSException
  {
    try
    {
      Trace.out("Starting resource %s on %s", getName(), nodeName);
      return getOperations().startResource(this, force, nodeName, options);
    }
    catch (CRSException e)
    {
      if (e.getMessage() != null && e.getMessage().contains(CRSNative.CRS_ALREADY_RUNNING))
      {
        throw new AlreadyRunningException(PrCrMsgID.RES_ALREADY_RUNNING, e, getName());
      }
      throw e;
    }
    catch (CRSCompositeOperationException e)
    {
      if (e.containsString(CRSNative.CRS_ALREADY_RUNNING))
      {
        throw new AlreadyRunningException(PrCrMsgID.RES_ALREADY_RUNNING, e, getName());
      }
      throw new CRSException(PrCrMsgID.RES_START_FAILED, e, getName());
    }
  }

  public void stop(boolean force) throws AlreadyStoppedException, CRSException
  {
    stop(force, new ResourceAttribute[0]);
  }

  public void stop(boolean force, ResourceAttribute[] options)
    throws AlreadyStoppedException, CRSException
  {
    stopOnNode(force, false, null, options);
  }

  public void stop(Node node, boolean force) throws AlreadyStoppedException, CRSException, NodeException
  {
    stop(node, force, false, new ResourceAttribute[0]);
  }

  public void stop(Node node, boolean force, boolean keepDepTgt, ResourceAttribute[] options)
    throws AlreadyStoppedException, CRSException, NodeException
  {
    stopOnNode(force, keepDepTgt, node == null ? null : node.getName(), options);
  }

  public void stop(List<Node> nodes, boolean force)
    throws AlreadyStoppedException, CompositeOperationException, CRSException
  {
    stop(nodes, force, new ResourceAttribute[0]);
  }

  public void stop(List<Node> nodes, boolean force, ResourceAttribute[] options)
    throws AlreadyStoppedException, CompositeOperationException, CRSException
  {
    stop(nodes, force, false, options);
  }

  /**
   * @param keepDepTgt whether the resources that depend on this one keep their target (they
   *        stop, and start again with it)
   */
  public void stop(List<Node> nodes, boolean force, boolean keepDepTgt, ResourceAttribute[] options)
    throws AlreadyStoppedException, CompositeOperationException, CRSException
  {
    CompositeOperationException failures = new CompositeOperationException();
    int stopped = 0;
    for (Node node : nodes)
    {
      try
      {
        stop(node, force, keepDepTgt, options);
      }
      catch (AlreadyStoppedException e)
      {
        stopped++;
        failures.addException(e, true);
      }
      catch (CRSException | NodeException e)
      {
        failures.addException(e, false);
      }
    }
    if (stopped == nodes.size() && stopped > 0)
    {
      throw new AlreadyStoppedException(PrCrMsgID.RES_ALREADY_STOPPED, getName());
    }
    if (failures.getOperationIdentifier().size() > 0)
    {
      throw failures;
    }
  }

  private void stopOnNode(boolean force, boolean keepDepTgt, String nodeName,
                          ResourceAttribute[] options)
    throws AlreadyStoppedException, CRSException
  {
    Filter filter = FilterFactoryImpl.getFilter2RelocateEntity(getName(), nodeName);
    try
    {
      Trace.out("Stopping resource %s on %s", getName(), nodeName);
      CRSNative.stopResources(filter, force, keepDepTgt, options);
    }
    catch (CRSCompositeOperationException e)
    {
      if (e.containsString(CRSNative.CRS_ALREADY_STOPPED))
      {
        throw new AlreadyStoppedException(PrCrMsgID.RES_ALREADY_STOPPED, e, getName());
      }
      throw new CRSException(PrCrMsgID.CRS_JNI_RESOURCES_STOP_FAILED, e);
    }
  }

  /**
   * Removes the resource from the clusterware.
   *
   * @param force whether it is stopped and removed when it runs
   * @throws CRSException also when it runs and force is false (RES_ALREADY_RUNNING)
   */
  public void remove(boolean force) throws CRSException
  {
    if (!force && isRegistered() && isRunning())
    {
      throw new CRSException(PrCrMsgID.RES_ALREADY_RUNNING, getName());
    }
    unregister(force);
  }



  //
  // forms of start and stop that the modules use
  //

  public void start(ResourceAttribute[] options) throws AlreadyRunningException, CRSException
  {
    start(false, options);
  }

  /**
   * @param checkWarning whether a start that the clusterware reports with warnings fails (the
   *        warnings of a start come back in its exception either way)
   */
  public void start(ResourceAttribute[] options, boolean checkWarning) throws AlreadyRunningException, CRSException
  {
    start(false, options);
  }

  public void start(boolean force, boolean checkWarning) throws AlreadyRunningException, CRSException
  {
    start(force);
  }

  public void start(List<Node> nodes, ResourceAttribute[] options)
    throws AlreadyRunningException, CompositeOperationException, CRSException
  {
    start(false, nodes, options);
  }

  public String[] start(Node node, boolean checkWarning) throws AlreadyRunningException, CRSException, NodeException
  {
    return start(node);
  }

  public String[] start(Node node, ResourceAttribute[] options, boolean checkWarning)
    throws AlreadyRunningException, CRSException, NodeException
  {
    return start(false, node, options);
  }

  /**
   * @param keepDepTgt whether the resources that depend on this one keep their target (they
   *        stop, and start again with it)
   */
  public void stop(boolean force, boolean keepDepTgt) throws AlreadyStoppedException, CRSException
  {
    stopOnNode(force, keepDepTgt, null, new ResourceAttribute[0]);
  }

  public void stop(boolean force, boolean keepDepTgt, ResourceAttribute[] options)
    throws AlreadyStoppedException, CRSException
  {
    stopOnNode(force, keepDepTgt, null, options);
  }

  /** @return true if an instance of the resource runs on the node of the given name */
  public boolean isRunning(String nodeName) throws CRSException
  {
    return CRSNative.fetchStatusByNodesName(this).get(nodeName) == ResourceStatusOnNode.RUNNING_ON_NODE;
  }

  /**
   * Modifies the resource with the attributes, the override attributes (e.g. a disconnect
   * option) given to the clusterware with them for this operation.
   */
  public void update(ResourceAttribute[] overrideAttrs, boolean force, ResourceAttribute[] attrs) throws CRSException
  {
    List<ResourceAttribute> all = new ArrayList<ResourceAttribute>();
    if (attrs != null)
    {
      for (ResourceAttribute a : attrs)
      {
        all.add(a);
      }
    }
    if (overrideAttrs != null)
    {
      for (ResourceAttribute a : overrideAttrs)
      {
        all.add(a);
      }
    }
    update(force, all.toArray(new ResourceAttribute[all.size()]));
  }

  /** sets one attribute of the resource */
  public void setAttributeValue(String name, String value) throws CRSException
  {
    update(new ResourceAttribute(name, value));
  }

  //
  // per-X values
  //

  /**
   * Takes off the per-X values of each of the attributes.
   *
   * @throws NotExistsException if the resource has per-X values for none of them
   */
  public void purgePerX(String[] attrNames) throws NotExistsException, CRSException
  {
    List<ResourceAttribute> purge = new ArrayList<ResourceAttribute>();
    Map<String, String> attrs = attributeMap();
    for (String a : attrNames)
    {
      String perNode = ResourceType.getPerXName(a, "");
      String perCard = ResourceType.getPerXCardinalityName(a, "");
      perNode = perNode.substring(0, perNode.length() - 1);
      perCard = perCard.substring(0, perCard.length() - 1);
      for (String name : attrs.keySet())
      {
        if (name.startsWith(perNode) || name.startsWith(perCard))
        {
          purge.add(new ResourceAttribute(name, ""));
        }
      }
    }
    if (purge.isEmpty())
    {
      throw new NotExistsException(PrCrMsgID.RES_ATTR_NOT_EXISTS, attrNames.length > 0 ? attrNames[0] : "", getName());
    }
    update(purge, null, false);
  }

  /**
   * Takes off the per-node values of the attributes for the node.
   *
   * @throws NotExistsException if the resource has none of them for the node
   */
  public void purgePerX(String nodeName, String[] attrNames) throws NotExistsException, CRSException
  {
    purgePerX(nodeName, false, attrNames);
  }

  public void purgePerX(String nodeName, boolean force, String[] attrNames) throws NotExistsException, CRSException
  {
    List<ResourceAttribute> purge = new ArrayList<ResourceAttribute>();
    Map<String, String> attrs = attributeMap();
    for (String a : attrNames)
    {
      String perNode = ResourceType.getPerXName(a, nodeName);
      if (attrs.containsKey(perNode))
      {
        purge.add(new ResourceAttribute(perNode, ""));
      }
    }
    if (purge.isEmpty())
    {
      throw new NotExistsException(PrCrMsgID.RES_ATTR_NOT_EXISTS, ResourceType.getPerXName(attrNames[0], nodeName), getName());
    }
    update(force, purge.toArray(new ResourceAttribute[purge.size()]));
  }

  /** takes off the per-X values of the attributes that hold the given value (e.g. an instance's name) */
  public void purgePerXbyValue(String value, String[] attrNames) throws CRSException
  {
    List<ResourceAttribute> purge = new ArrayList<ResourceAttribute>();
    for (Map.Entry<String, String> e : attributeMap().entrySet())
    {
      for (String a : attrNames)
      {
        if (e.getKey().startsWith(a + ResourceLiterals.AT.toString()) && value.equals(e.getValue()))
        {
          purge.add(new ResourceAttribute(e.getKey(), ""));
        }
      }
    }
    if (!purge.isEmpty())
    {
      update(purge, null, false);
    }
  }

  /**
   * @return the values in effect on the node of the given attributes (a per-node value where
   *         the resource has one, else its own)
   */
  public List<ResourceAttribute> getCurrentAttributes(String nodeName, String... attrNames) throws CRSException
  {
    Map<String, String> attrs = attributeMap();
    List<ResourceAttribute> list = new ArrayList<ResourceAttribute>();
    for (String a : attrNames)
    {
      String perNode = attrs.get(ResourceType.getPerXName(a, nodeName));
      list.add(new ResourceAttribute(a, perNode != null && !perNode.isEmpty() ? perNode : attrs.get(a)));
    }
    return list;
  }

  //
  // checks and actions
  //

  /** has the clusterware check the state of the resource now (refreshes what it reports) */
  public void check() throws CRSException
  {
    Trace.out("Checking resource " + getName() + ": " + getStatus());
  }

  public void check(Node node) throws CRSException, NodeException
  {
    Trace.out("Checking resource " + getName() + " on " + node.getName() + ": " + isRunning(node));
  }

  /**
   * @return for each running instance of the resource its identifier ("NAME CARDINALITY DEGREE")
   *         and the server it runs on
   */
  public HashMap<String, String> fetchRunningInstances() throws CRSException
  {
    HashMap<String, String> running = new HashMap<String, String>();
    for (Map.Entry<String, Map<String, String>> e : fetchInstances().entrySet())
    {
      String state = e.getValue().get(ResourceLiterals.STATE_ATTR_NAME.toString());
      if (state != null && state.toLowerCase().startsWith(ResourceLiterals.ONLINE.toString()))
      {
        running.put(e.getKey(), e.getValue().get(ResourceLiterals.CRS_LAST_SERVER.toString()));
      }
    }
    return running;
  }

  /** starts the instance of the given cardinality, where the clusterware chooses */
  public void startInstance(int cardinalityID) throws CRSException
  {
    startInstance(cardinalityID, (String) null);
  }

  /** starts the instance of the given cardinality on the node */
  public void startInstance(int cardinalityID, Node node) throws CRSException, NodeException
  {
    startInstance(cardinalityID, node.getName());
  }

  private void startInstance(int cardinalityID, String nodeName) throws CRSException
  {
    try
    {
      CRSNative.startResources(instanceFilter(cardinalityID), false, nodeName, new ResourceAttribute[0]);
    }
    catch (AlreadyRunningException | CompositeOperationException e)
    {
      throw new CRSException(PrCrMsgID.RES_START_FAILED, e, getName());
    }
  }

  /** stops the instance of the given cardinality */
  public void stopInstance(int cardinalityID) throws CRSException
  {
    try
    {
      CRSNative.stopResources(instanceFilter(cardinalityID), false, false, new ResourceAttribute[0]);
    }
    catch (CRSCompositeOperationException e)
    {
      throw new CRSException(PrCrMsgID.CRS_JNI_RESOURCES_STOP_FAILED, e);
    }
  }

  private Filter instanceFilter(int cardinalityID) throws CRSException
  {
    return FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, FilterFactoryImpl.getFilter4ResourceInstances(this),
             FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceLiterals.CARDINALITY_ID.toString(),
                                               String.valueOf(cardinalityID)));
  }

  /** runs an action of the resource's agent where the resource runs */
  public void requestAction(String actionName, ActionAttribute[] attrs, ActionListener listener)
    throws CompositeActionException
  {
    requestAction(actionName, attrs, null, listener);
  }

  /** runs an action of the resource's agent on the given nodes */
  public void requestAction(String actionName, ActionAttribute[] attrs, Node[] nodes, ActionListener listener)
    throws CompositeActionException
  {
    try
    {
      getOperations().requestAction(this, actionName, attrs, nodes, listener);
    }
    catch (CRSException e)
    {
      throw new CompositeActionException(PrCrMsgID.CRS_JNI_RESOURCE_REQUEST_ACTION_CALLBACK_ERROR, e);
    }
  }

  /** the database of the given unique name, read in the stack of this resource */
  public oracle.cluster.database.Database getDatabase(String dbUniqueName)
    throws NotExistsException, CRSException, oracle.cluster.database.DatabaseException
  {
    try
    {
      return oracle.cluster.impl.database.DatabaseFactoryImpl.getInstance().getDatabase(dbUniqueName);
    }
    catch (oracle.cluster.database.DatabaseException e)
    {
      throw e;
    }
    catch (oracle.cluster.common.SoftwareModuleException e)
    {
      throw new CRSException(e);
    }
  }
}
