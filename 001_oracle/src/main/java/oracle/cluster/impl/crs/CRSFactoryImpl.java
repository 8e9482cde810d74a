package oracle.cluster.impl.crs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.UpgradePhase;
import oracle.cluster.crs.ActionAttribute;
import oracle.cluster.crs.CRSAlreadyRegisteredException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CompositeActionException;
import oracle.cluster.crs.CompositeActionStatus;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.cops.CRSCompositeOperationException;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.impl.crs.cops.CRSNativeException;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.impl.crs.cops.RTEArg;
import oracle.cluster.impl.crs.cops.RTENativeException;
import oracle.cluster.impl.crs.cops.RTENativeResult;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The factory of the clusterware's entities (resources, resource types, server pools, server
 * categories, resource groups): creates, finds, searches, starts, stops and removes them through
 * the clusterware's native layer (cops).
 */
public class CRSFactoryImpl
{
  private static CRSFactoryImpl s_instance;

  /** the phase of a rolling upgrade that this process runs, and its versions */
  private static UpgradePhase s_upgradePhase = UpgradePhase.NONE;
  private static Version s_upgradeSourceVersion = null;
  private static Version s_upgradeDestVersion = null;

  /** the user and group the clusterware runs as (the owner of its home), once known */
  private String m_crsUser = null;
  private String m_crsGroup = null;

  private CRSFactoryImpl()
  {
  }

  public static synchronized CRSFactoryImpl getInstance() throws CRSException
  {
    if (s_instance == null)
    {
      s_instance = new CRSFactoryImpl();
    }
    return s_instance;
  }

  //
  // rolling upgrade
  //

  /**
   * Records the phase of the rolling upgrade that this process takes part in, with the versions
   * upgraded from and to; the entities created afterwards follow them.
   */
  public static synchronized void setUpgradeInfo(UpgradePhase phase, Version sourceVersion,
                                                 Version destVersion)
  {
    Trace.out("upgrade phase " + phase + ", from " + sourceVersion + " to " + destVersion);
    s_upgradePhase = phase;
    s_upgradeSourceVersion = sourceVersion;
    s_upgradeDestVersion = destVersion;
  }

  /**
   * @return the phase of the rolling upgrade (NONE when no upgrade runs)
   */
  public static synchronized UpgradePhase getUpgradePhase()
  {
    return s_upgradePhase;
  }

  /**
   * @return the version upgraded from (the current version when no upgrade runs)
   */
  public static synchronized Version getUpgradeSourceVersion()
  {
    return s_upgradeSourceVersion == null ? new Version() : s_upgradeSourceVersion;
  }

  /**
   * @return the version upgraded to (the current version when no upgrade runs)
   */
  public static synchronized Version getUpgradeDestVersion()
  {
    return s_upgradeDestVersion == null ? new Version() : s_upgradeDestVersion;
  }

  /**
   * Tells the clusterware that an upgrade is in progress, so that it accepts the entities of
   * the new version.
   */
  public void setUpgradeModeFlags() throws CRSException
  {
    try
    {
      CRSNative.setUpgradeFlag();
    }
    catch (CRSNativeException e)
    {
      throw new CRSException(PrCrMsgID.GENERIC_FAILURE, e, "upgrade");
    }
  }

  //
  // attributes, filters, dependencies
  //

  /**
   * @return an attribute of the given name and value
   * @throws CRSException if the attribute has no name
   */
  public ResourceAttribute create(String name, String value) throws CRSException
  {
    if (name == null || name.trim().isEmpty())
    {
      throw new CRSException(PrCrMsgID.RES_ATTR_NAME_INVALID, String.valueOf(name), String.valueOf(value));
    }
    return new ResourceAttribute(name, value);
  }

  /**
   * @return the attribute value of a list: its items joined by commas
   */
  public String convertArrToCRSAttrValue(String[] values)
  {
    return String.join(",", values);
  }

  public Filter getFilter(Filter.Comparator comparator, String attrName, String attrValue)
    throws CRSException
  {
    return FilterFactoryImpl.getSimpleFilter(comparator, attrName, attrValue);
  }

  public Filter getFilter(Filter.Operator operator, Filter left, Filter right) throws CRSException
  {
    return FilterFactoryImpl.getExpressionFilter(operator, left, right);
  }

  /** the filters joined by the operator */
  public Filter getFilter(Filter.Operator operator, Filter... filters) throws CRSException
  {
    Filter[] others = new Filter[filters.length - 1];
    System.arraycopy(filters, 1, others, 0, others.length);
    return FilterFactoryImpl.getExpressionFilter(operator, filters[0], others);
  }

  /**
   * @return a dependency on the entity the attribute names
   */
  public ResourceDependency createResourceDependency(ResourceAttribute target,
                                                     ResourceDependency.DepType type,
                                                     ResourceDependency.DepModifier... modifiers)
  {
    return new ResourceDependency(target.getValue(), type, modifiers);
  }

  /**
   * @param acl the access control list of the resource, or null
   * @param template the actions of a type, with {CRS_USER}, {CRS_GROUPS}, {ACL_USERS} and
   *        {ACL_GROUPS} standing for the users and groups that may run them
   * @return the value of the resource's ACTIONS attribute
   */
  public String createActionsAttr(String resName, String acl, String template) throws CRSException
  {
    if (template == null)
    {
      return "";
    }
    ResourcePermissionsImpl perm = new ResourcePermissionsImpl(acl);
    String value = template.replace(ResourceLiterals.ACTION_CRS_USER.toString(),
                                    ResourceType.ACL.USER + ":" + getCRSUser())
                           .replace(ResourceLiterals.ACTION_CRS_GROUPS.toString(),
                                    ResourceType.ACL.GROUP + ":" + getCRSGroup())
                           .replace(ResourceLiterals.ACTION_ACL_USERS.toString(),
                                    join(ResourceType.ACL.USER, perm.getUsers()))
                           .replace(ResourceLiterals.ACTION_ACL_GROUPS.toString(),
                                    join(ResourceType.ACL.GROUP, perm.getGroups()));
    Trace.out("ACTIONS of %s: %s", resName, value);
    return value;
  }

  private static String join(ResourceType.ACL kind, List<String> names)
  {
    List<String> entries = new ArrayList<String>();
    for (String n : names)
    {
      entries.add(kind + ":" + n);
    }
    return String.join(",", entries);
  }

  //
  // permissions
  //

  /**
   * @return a list whose owner is the given creator's user (root, the clusterware's user or this
   *         process's user), with the primary group of that user
   */
  public ResourcePermissionsImpl createPerm(ResourceType.ACL_CREATOR creator) throws CRSException
  {
    String owner;
    switch (creator)
    {
      case ROOT:
        owner = ResourceLiterals.ROOT.toString();
        break;
      case CRS_USER:
        owner = getCRSUser();
        break;
      default:
        owner = System.getProperty("user.name");
        break;
    }
    ResourcePermissionsImpl perm = new ResourcePermissionsImpl("");
    perm.setOwner(owner);
    perm.setPerm(ResourceType.ACL.PGROUP, primaryGroup(owner), ResourceType.ACL_PERM.READ,
                 ResourceType.ACL_PERM.WRITE, ResourceType.ACL_PERM.EXECUTE);
    perm.setPerm(ResourceType.ACL.OTHER, "", ResourceType.ACL_PERM.READ);
    if (creator != ResourceType.ACL_CREATOR.CRS_USER)
    {
      perm.setPerm(ResourceType.ACL.USER, getCRSUser(), ResourceType.ACL_PERM.READ,
                   ResourceType.ACL_PERM.EXECUTE);
    }
    return perm;
  }

  /**
   * @return a list that names the users and groups that may run an action
   * @throws InvalidArgsException when it names neither
   */
  public ResourcePermissionsImpl createPerm4ActionOp(List<String> users, List<String> groups)
    throws CRSException, InvalidArgsException
  {
    if ((users == null || users.isEmpty()) && (groups == null || groups.isEmpty()))
    {
      throw new InvalidArgsException(PrCcMsgID.INVALID_NULL_PARAM, "users");
    }
    ResourcePermissionsImpl perm = new ResourcePermissionsImpl("");
    for (String u : users == null ? new ArrayList<String>() : users)
    {
      perm.setPerm(ResourceType.ACL.USER, u, ResourceType.ACL_PERM.EXECUTE);
    }
    for (String g : groups == null ? new ArrayList<String>() : groups)
    {
      perm.setPerm(ResourceType.ACL.GROUP, g, ResourceType.ACL_PERM.EXECUTE);
    }
    return perm;
  }

  /**
   * @return the list of the given access control list of an entity
   */
  public ResourcePermissionsImpl getPermissions(String entityName, String acl) throws CRSException
  {
    Trace.out("ACL of %s: %s", entityName, acl);
    return new ResourcePermissionsImpl(acl);
  }

  /**
   * @return the ACL attribute of a resource of a single-instance high availability home
   *         (the high availability configuration): owned by this process's user
   */
  public ResourceAttribute createSIHAResourceACL() throws CRSException
  {
    ResourcePermissionsImpl perm = createPerm(ResourceType.ACL_CREATOR.DB_USER);
    return create(ResourceLiterals.ACL_ATTR.toString(), perm.getAclString());
  }

  /**
   * @return the user the clusterware runs as: the owner of its home (this process's user where
   *         no home is configured)
   */
  synchronized String getCRSUser()
  {
    if (m_crsUser == null)
    {
      m_crsUser = System.getProperty("user.name");
      try
      {
        File home = new File(new ClusterwareInfo().getCRSHome(new Version()));
        m_crsUser = Files.getOwner(home.toPath()).getName();
        m_crsGroup = Files.readAttributes(home.toPath(),
                                          java.nio.file.attribute.PosixFileAttributes.class)
                          .group().getName();
      }
      catch (InstallException | IOException | UnsupportedOperationException e)
      {
        Trace.out("No clusterware home to take its owner from: " + e.getMessage());
      }
    }
    return m_crsUser;
  }

  synchronized String getCRSGroup()
  {
    if (m_crsGroup == null)
    {
      m_crsGroup = primaryGroup(getCRSUser());
    }
    return m_crsGroup;
  }

  /**
   * @return the primary group of a user, as the system's id command gives it
   */
  private static String primaryGroup(String user)
  {
    try
    {
      Process p = new ProcessBuilder("id", "-gn", user).redirectErrorStream(true).start();
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
      {
        String group = r.readLine();
        if (p.waitFor() == 0 && group != null)
        {
          return group.trim();
        }
      }
    }
    catch (IOException e)
    {
      Trace.out("id -gn " + user + ": " + e.getMessage());
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    return "";
  }

  //
  // creating entities
  //

  private static String nameOf(List<ResourceAttribute> attrs) throws CRSException
  {
    for (ResourceAttribute a : attrs)
    {
      if (a.getName().equalsIgnoreCase(ResourceLiterals.NAME.name()) && a.getValue() != null
          && !a.getValue().trim().isEmpty())
      {
        return a.getValue().trim();
      }
    }
    throw new CRSException(PrCrMsgID.RES_ATTR_NAME_INVALID, ResourceLiterals.NAME.name(), "");
  }

  /**
   * @return the entity object for a type and name (not registered by this)
   */
  CRSEntity entity(CRSEntity.Type type, String name, EntityOperations.EntityOpsMode mode) throws CRSException
  {
    ResourceAttribute nameAttr = new ResourceAttribute(ResourceLiterals.NAME.name(), name);
    switch (type)
    {
      case ResourceType:
        return new CRSResourceTypeEntity(name, mode);
      case ServerPool:
        return new CRSServerGroupEntity(name, mode);
      case ServerCategory:
        return new CRSServerCategoryEntity(name, mode);
      case ResourceGroup:
        return new CRSResourceGroupImpl(nameAttr, new Version(), mode);
      default:
        return new RelocatableImpl(nameAttr, mode);
    }
  }

  /**
   * Registers an entity of the given type with the attributes (its name is their NAME).
   *
   * @return the registered entity
   */
  public CRSEntity create(CRSEntity.Type type, List<ResourceAttribute> attrs)
    throws AlreadyExistsException, CRSException
  {
    CRSEntity entity = entity(type, nameOf(attrs), EntityOperations.EntityOpsMode.CRS);
    entity.register(attrs);
    return entity;
  }

  /**
   * Registers an entity whose access control list is owned by the creator's user, unless the
   * attributes give one.
   */
  public CRSEntity create(CRSEntity.Type type, List<ResourceAttribute> attrs,
                          ResourceType.ACL_CREATOR creator)
    throws AlreadyExistsException, CRSException
  {
    List<ResourceAttribute> withAcl = new ArrayList<ResourceAttribute>(attrs);
    boolean hasAcl = false;
    for (ResourceAttribute a : attrs)
    {
      hasAcl |= a.getName().equals(ResourceLiterals.ACL_ATTR.toString());
    }
    if (!hasAcl)
    {
      withAcl.add(create(ResourceLiterals.ACL_ATTR.toString(), createPerm(creator).getAclString()));
    }
    return create(type, withAcl);
  }

  /**
   * Registers an entity with the attributes as given (no access control list added), replacing
   * a registered one of the same name when force is set.
   */
  public CRSEntity create(CRSEntity.Type type, List<ResourceAttribute> attrs, boolean force)
    throws AlreadyExistsException, CRSException
  {
    CRSEntity entity = entity(type, nameOf(attrs), EntityOperations.EntityOpsMode.CRS);
    entity.register(attrs, force);
    return entity;
  }

  /** registers with the creator's access control list, replacing a registered entity when forced */
  public CRSEntity create(CRSEntity.Type type, List<ResourceAttribute> attrs, ResourceType.ACL_CREATOR creator,
                          boolean force)
    throws AlreadyExistsException, CRSException
  {
    return create(type, attrs, creator, force, true);
  }

  /**
   * @param addCreatorAcl whether the creator's access control list is added (unless the
   *        attributes give one)
   */
  public CRSEntity create(CRSEntity.Type type, List<ResourceAttribute> attrs, ResourceType.ACL_CREATOR creator,
                          boolean force, boolean addCreatorAcl)
    throws AlreadyExistsException, CRSException
  {
    List<ResourceAttribute> withAcl = new ArrayList<ResourceAttribute>(attrs);
    boolean hasAcl = false;
    for (ResourceAttribute a : attrs)
    {
      hasAcl |= a.getName().equals(ResourceLiterals.ACL_ATTR.toString());
    }
    if (addCreatorAcl && !hasAcl)
    {
      withAcl.add(create(ResourceLiterals.ACL_ATTR.toString(), createPerm(creator).getAclString()));
    }
    return create(type, withAcl, force);
  }

  /**
   * @return the resource as a snapshot of the registry holds it (its attributes read then)
   */
  public CRSResource getSnapshotResource(ResourceAttribute nameAttr, oracle.cluster.impl.snapshot.SnapshotImpl snapshot)
    throws CRSException
  {
    RelocatableImpl res = new RelocatableImpl(nameAttr, EntityOperations.EntityOpsMode.CRS);
    Map<String, String> attrs = snapshot.getAttributes(nameAttr.getValue());
    if (attrs == null)
    {
      throw new CRSException(PrCrMsgID.RES_NOT_EXISTS, nameAttr.getValue());
    }
    res.setAttrMap(attrs);
    return res;
  }

  /**
   * Registers entities whose attributes were set with setAttrListToReg.
   */
  public void createEntities(List<CRSEntity> entities, boolean force)
    throws CRSAlreadyRegisteredException, CRSException
  {
    for (CRSEntity e : entities)
    {
      try
      {
        e.register(e.getAttrListToReg(), force);
      }
      catch (AlreadyExistsException ae)
      {
        throw new CRSAlreadyRegisteredException(PrCrMsgID.CRS_ENT_ALREADY_REGISTERED, ae,
                                                e.entityName());
      }
    }
  }

  /**
   * Sets on each entity the attributes set with setAttrListToReg.
   */
  public static void updateEntities(List<CRSEntity> entities, boolean force) throws CRSException
  {
    for (CRSEntity e : entities)
    {
      e.update(e.getAttrListToReg(), null, force);
    }
  }

  //
  // finding entities
  //

  /**
   * @return the registered resource the name attribute names
   * @throws NotExistsException if it is not registered
   */
  public CRSResource get(ResourceAttribute nameAttr) throws NotExistsException, CRSException
  {
    CRSResourceImpl res = new RelocatableImpl(nameAttr, EntityOperations.EntityOpsMode.CRS);
    if (!res.isRegistered())
    {
      throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, nameAttr.getValue());
    }
    return res;
  }

  /**
   * The entity objects of the modules (databases, services, disk groups) are built before their
   * resource is known to exist; whether it is registered is asked of the returned resource.
   *
   * @return the resource of the given stack, registered or not
   */
  public CRSResource getResource(ResourceAttribute nameAttr, EntityOperations.EntityOpsMode mode)
    throws CRSException
  {
    return new RelocatableImpl(nameAttr, mode);
  }

  /**
   * @return the resource of the name attribute, registered or not
   */
  public CRSResource getRegisteredOrNot(ResourceAttribute nameAttr) throws CRSException
  {
    return new RelocatableImpl(nameAttr, EntityOperations.EntityOpsMode.CRS);
  }

  /**
   * @return the resource of the name attribute, registered or not, in the stack of the sibling
   */
  public CRSResource getRegisteredOrNot(ResourceAttribute nameAttr, CRSEntity sibling) throws CRSException
  {
    return new RelocatableImpl(sibling, nameAttr);
  }

  /**
   * @return the registered resource of the cluster's clusterware
   */
  public CRSResource getClusterResource(ResourceAttribute nameAttr)
    throws NotExistsException, CRSException
  {
    return get(nameAttr);
  }

  /**
   * @return the registered resource, to be relocated
   */
  public Relocatable getRelocatable(ResourceAttribute nameAttr)
    throws NotExistsException, CRSException
  {
    return (RelocatableImpl) get(nameAttr);
  }

  /**
   * @return the resource type the attribute names (registered or not)
   */
  public CRSResourceTypeEntity getResourceTypeEntity(ResourceAttribute typeAttr)
  {
    return new CRSResourceTypeEntity(typeAttr.getValue(), EntityOperations.EntityOpsMode.CRS);
  }

  /**
   * @return the server pool of the given name (registered or not)
   */
  public CRSServerGroupEntity getServerGroup(String name)
  {
    return new CRSServerGroupEntity(name, EntityOperations.EntityOpsMode.CRS);
  }

  /**
   * @return the server pool of the given name in the stack of the sibling (the cluster's when
   *         the sibling is null)
   */
  public CRSServerGroupEntity getServerGroup(String name, CRSEntity sibling)
  {
    return new CRSServerGroupEntity(sibling, name);
  }

  /**
   * @return the server pool of the given name in the local stack of this node
   */
  public CRSServerGroupEntity getLocalServerGroup(String name)
  {
    return new CRSServerGroupEntity(name, EntityOperations.EntityOpsMode.Local);
  }

  /**
   * @return true if an entity of the type and name is registered
   */
  public boolean isRegistered(String name, CRSEntity.Type type) throws CRSException
  {
    return EntityOperations.getInstance(EntityOperations.EntityOpsMode.CRS).isRegistered(type, name);
  }

  /**
   * @return true if a state of an instance is one of a running instance
   */
  public static boolean isRunningState(String state)
  {
    return state != null && (state.startsWith("ONLINE") || state.startsWith("INTERMEDIATE"));
  }

  //
  // searching
  //

  private static List<ResourceAttribute> nameAttrs(String[] names)
  {
    List<ResourceAttribute> attrs = new LinkedList<ResourceAttribute>();
    for (String n : names)
    {
      attrs.add(new ResourceAttribute(ResourceLiterals.NAME.name(), n));
    }
    return attrs;
  }

  /**
   * @return the names (NAME attributes) of the resources whose attribute has the given value
   */
  public List<ResourceAttribute> searchResources(ResourceAttribute attr) throws CRSException
  {
    return searchResources(CRSEntity.Type.Resource,
                           getFilter(Filter.Comparator.EQ, attr.getName(), attr.getValue()));
  }

  /**
   * @return the names of the entities of the type that the filter selects
   */
  public List<ResourceAttribute> searchResources(CRSEntity.Type type, Filter filter)
    throws CRSException
  {
    return nameAttrs(CRSNative.queryResources(type, filter));
  }

  /**
   * @return the names of the entities of the type that the filter selects, in the stack of the
   *         sibling
   */
  public List<ResourceAttribute> searchResources(CRSEntity sibling, CRSEntity.Type type, Filter filter)
    throws CRSException
  {
    boolean ohasd = sibling != null
                    && sibling.getOperations().getMode() == EntityOperations.EntityOpsMode.Local;
    if (!ohasd)
    {
      return searchResources(type, filter);
    }
    Map<String, Map<String, String>> found =
      CRSNative.searchEntities(type, false, filter, true, ResourceLiterals.NAME.name());
    return nameAttrs(found == null ? new String[0] : found.keySet().toArray(new String[0]));
  }

  /**
   * @return the names of the entities whose attribute starts and ends with the given texts
   */
  public List<ResourceAttribute> searchResources(CRSEntity.Type type, String attrName,
                                                 String startsWith, String endsWith)
    throws CRSException
  {
    return searchResources(type, FilterFactoryImpl.getFilter2StopResources(attrName, startsWith, endsWith));
  }

  /**
   * @return the names of the resources whose attributes have all the given values
   */
  public List<ResourceAttribute> searchResources_matchAll(String[] attrNames, String[] attrValues)
    throws CRSException
  {
    return searchResources_matchAll(attrNames, attrValues, true);
  }

  /**
   * @param caseSensitive whether the values are compared in their case
   */
  public List<ResourceAttribute> searchResources_matchAll(String[] attrNames, String[] attrValues,
                                                         boolean caseSensitive)
    throws CRSException
  {
    return searchResources(CRSEntity.Type.Resource,
                           match(Filter.Operator.AND, attrNames, attrValues, caseSensitive));
  }

  /**
   * @return the names of the resources that have any of the given attribute values
   */
  public List<ResourceAttribute> searchResources_matchAny(String[] attrNames, String[] attrValues)
    throws CRSException
  {
    return searchResources(CRSEntity.Type.Resource,
                           match(Filter.Operator.OR, attrNames, attrValues, true));
  }

  private Filter match(Filter.Operator op, String[] attrNames, String[] attrValues,
                       boolean caseSensitive)
    throws CRSException
  {
    Filter filter = null;
    for (int i = 0; i < attrNames.length; i++)
    {
      Filter f = getFilter(caseSensitive ? Filter.Comparator.EQ : Filter.Comparator.EQI,
                           attrNames[i], attrValues[i]);
      filter = (filter == null) ? f : getFilter(op, filter, f);
    }
    return filter;
  }

  /**
   * @return the entities of the type that the filter selects, each with the attributes asked
   *         (by entity name)
   */
  public Map<String, Map<String, String>> searchEntities(CRSEntity.Type type, boolean evalFlag,
                                                         Filter filter, String... attrNames)
    throws CRSException
  {
    Map<String, Map<String, String>> found = CRSNative.searchEntities(type, evalFlag, filter, attrNames);
    return found == null ? new LinkedHashMap<String, Map<String, String>>() : found;
  }

  /**
   * @return the entities of the type that the filter selects in the stack of the sibling, each
   *         with the attributes asked
   */
  public Map<String, Map<String, String>> searchEntities(CRSEntity sibling, CRSEntity.Type type, boolean evalFlag,
                                                         Filter filter, String... attrNames)
    throws CRSException
  {
    boolean ohasd = sibling != null
                    && sibling.getOperations().getMode() == EntityOperations.EntityOpsMode.Local;
    Map<String, Map<String, String>> found = ohasd ? CRSNative.searchEntities(type, evalFlag, filter, true, attrNames)
                                                   : CRSNative.searchEntities(type, evalFlag, filter, attrNames);
    return found == null ? new LinkedHashMap<String, Map<String, String>>() : found;
  }

  /**
   * @return the entities of the type that the filter selects, with all their attributes kept
   */
  public List<CRSEntity> getEntities(CRSEntity.Type type, Filter filter) throws CRSException
  {
    return getEntities(type, filter, new String[0]);
  }

  /**
   * @return the entities of the type that the filter selects, each with the attributes asked
   *         (all when none are named)
   */
  public List<CRSEntity> getEntities(CRSEntity.Type type, Filter filter, String... attrNames) throws CRSException
  {
    List<CRSEntity> entities = new ArrayList<CRSEntity>();
    for (Map.Entry<String, Map<String, String>> e : searchEntities(type, false, filter, attrNames).entrySet())
    {
      CRSEntity entity = entity(type, e.getKey(), EntityOperations.EntityOpsMode.CRS);
      entity.setAttrMap(e.getValue());
      entities.add(entity);
    }
    return entities;
  }

  //
  // starting, stopping, relocating, removing, enabling
  //

  public static String[] startResources(Filter filter, String nodeName, ResourceAttribute[] options)
    throws CRSException, AlreadyRunningException, CompositeOperationException
  {
    return CRSNative.startResources(filter, false, nodeName, options);
  }

  public static String[] startResources(Filter filter, boolean force, String nodeName,
                                        ResourceAttribute[] options)
    throws CRSException, AlreadyRunningException, CompositeOperationException
  {
    return CRSNative.startResources(filter, force, nodeName, options);
  }

  public static String[] startResources(Filter filter, boolean force, String nodeName,
                                        ResourceAttribute[] options, Map<String, String> nodeResMap)
    throws CRSException, AlreadyRunningException, CompositeOperationException
  {
    try
    {
      return CRSNative.startResources(filter, force, nodeName, options, nodeResMap);
    }
    catch (oracle.cluster.common.InvalidArgsException e)
    {
      throw new CRSException(e);
    }
  }

  /**
   * @throws AlreadyStoppedException when the resources that the filter selects are stopped
   *         already
   */
  public static void stopResources(Filter filter, boolean force, boolean keepDepTgt,
                                   ResourceAttribute[] options)
    throws AlreadyStoppedException, CRSException, CRSCompositeOperationException
  {
    stopResources(filter, force, keepDepTgt, false, options, null);
  }

  public static void stopResources(Filter filter, boolean force, boolean keepDepTgt,
                                   ResourceAttribute[] options, Map<String, String> nodeResMap)
    throws AlreadyStoppedException, CRSException, CRSCompositeOperationException
  {
    stopResources(filter, force, keepDepTgt, false, options, nodeResMap);
  }

  public static void stopResources(Filter filter, boolean force, boolean keepDepTgt,
                                   boolean keepTgt, ResourceAttribute[] options,
                                   Map<String, String> nodeResMap)
    throws AlreadyStoppedException, CRSException, CRSCompositeOperationException
  {
    try
    {
      CRSNative.stopResources(filter, force, keepDepTgt, keepTgt, options, nodeResMap);
    }
    catch (CRSCompositeOperationException e)
    {
      if (e.containsString(CRSNative.CRS_ALREADY_STOPPED)
          || e.containsString(CRSNative.CRS_ALREADY_STOPPED_IN_POOL))
      {
        throw new AlreadyStoppedException(PrCrMsgID.RES_ALREADY_STOPPED, e, filter);
      }
      throw e;
    }
  }

  /**
   * Relocates the resources that the filter selects to the node (one the clusterware chooses
   * when null).
   * @throws NotRunningException when none of them runs
   */
  public String[] relocateResources(Filter filter, String tgtNodeName, boolean force,
                                    ResourceAttribute[] options)
    throws CRSException, CRSCompositeOperationException, NotRunningException
  {
    return relocateResources(filter, tgtNodeName, force, options, null);
  }

  public String[] relocateResources(Filter filter, String tgtNodeName, boolean force,
                                    ResourceAttribute[] options, Map<String, String> nodeResMap)
    throws CRSException, CRSCompositeOperationException, NotRunningException
  {
    String[] out = EntityOperations.getInstance(EntityOperations.EntityOpsMode.CRS)
                     .relocate(CRSEntity.Type.Resource, filter, null, tgtNodeName, force, options);
    if (nodeResMap != null)
    {
      for (String line : out)
      {
        String[] q = line.split("'");
        if (line.startsWith(CRSNative.CRS_START_SUCCEED) && q.length > 3)
        {
          nodeResMap.merge(q[3], q[1], (a, b) -> a + "," + b);
        }
      }
    }
    return out;
  }

  /**
   * Removes the resources that the filter selects.
   * @throws NotExistsException when it selects none
   */
  public static void removeResources(Filter filter, boolean force)
    throws CRSException, NotExistsException
  {
    removeEntities(CRSEntity.Type.Resource, filter, force);
  }

  /**
   * Removes the server pools that the filter selects.
   * @throws NotExistsException when it selects none
   */
  public static void removeServerGroups(Filter filter, boolean force)
    throws CRSException, NotExistsException
  {
    removeEntities(CRSEntity.Type.ServerPool, filter, force);
  }

  private static void removeEntities(CRSEntity.Type type, Filter filter, boolean force)
    throws CRSException, NotExistsException
  {
    EntityOperations ops = EntityOperations.getInstance(EntityOperations.EntityOpsMode.CRS);
    String[] names = CRSNative.queryResources(type, filter);
    if (names.length == 0)
    {
      throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, filter);
    }
    for (String name : names)
    {
      try
      {
        ops.unregister(type, name, force);
      }
      catch (NotExistsException e)
      {
        Trace.out("Already removed: " + name);
      }
    }
  }

  public static void enableResources(Filter filter) throws CRSException
  {
    setEnabled(filter, null, "1");
  }

  public static void enableResources(Filter filter, Node node) throws CRSException
  {
    setEnabled(filter, node, "1");
  }

  public static void disableResources(Filter filter) throws CRSException
  {
    setEnabled(filter, null, "0");
  }

  public static void disableResources(Filter filter, Node node) throws CRSException
  {
    setEnabled(filter, node, "0");
  }

  private static void setEnabled(Filter filter, Node node, String value) throws CRSException
  {
    String attrName = ResourceLiterals.ENABLED.toString();
    if (node != null)
    {
      try
      {
        attrName = ResourceType.getPerXName(attrName, node.getName());
      }
      catch (NodeException e)
      {
        throw new CRSException(e);
      }
    }
    EntityOperations ops = EntityOperations.getInstance(EntityOperations.EntityOpsMode.CRS);
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    attrs.add(new ResourceAttribute(attrName, value));
    for (String name : CRSNative.queryResources(CRSEntity.Type.Resource, filter))
    {
      ops.update(CRSEntity.Type.Resource, name, attrs, null, false);
    }
  }

  //
  // resource types
  //

  /**
   * Registers each resource type that ResourceType describes (a nested enum with NAME and
   * BASE_TYPE), base types first, and sets the attributes of those registered already.
   */
  public void createUpgradeResourceTypes() throws CRSException
  {
    List<Class<? extends Enum>> pending = new ArrayList<Class<? extends Enum>>();
    for (Class<?> c : ResourceType.class.getClasses())
    {
      if (c.isEnum() && ResourceType.getAttribute(c.asSubclass(Enum.class), ResourceLiterals.BASE_TYPE.toString()) != null)
      {
        ResourceAttribute name = ResourceType.getAttribute(c.asSubclass(Enum.class), ResourceLiterals.NAME.name());
        if (name != null && name.getValue() != null && !name.getValue().isEmpty())
        {
          pending.add(c.asSubclass(Enum.class));
        }
      }
    }
    // a type enum whose base is defined by another enum comes after it
    List<String> done = new ArrayList<String>();
    boolean progress = true;
    while (!pending.isEmpty() && progress)
    {
      progress = false;
      for (Class<? extends Enum> c : new ArrayList<Class<? extends Enum>>(pending))
      {
        String base = ResourceType.getAttribute(c, ResourceLiterals.BASE_TYPE.toString()).getValue();
        String name = ResourceType.getAttribute(c, ResourceLiterals.NAME.name()).getValue();
        if (definedLater(base, pending, c))
        {
          continue;
        }
        pending.remove(c);
        progress = true;
        if (done.contains(name) || !isPreferred(c, pending))
        {
          continue;
        }
        upgradeType(c);
        done.add(name);
      }
    }
  }

  private static boolean definedLater(String base, List<Class<? extends Enum>> pending,
                                      Class<? extends Enum> self)
  {
    for (Class<? extends Enum> c : pending)
    {
      if (c != self && base.equals(ResourceType.getAttribute(c, ResourceLiterals.NAME.name()).getValue()))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Of two enums that describe the same type, the one based on cluster_resource is taken in a
   * cluster and the one based on local_resource otherwise.
   */
  private static boolean isPreferred(Class<? extends Enum> c, List<Class<? extends Enum>> pending)
  {
    String name = ResourceType.getAttribute(c, ResourceLiterals.NAME.name()).getValue();
    String base = ResourceType.getAttribute(c, ResourceLiterals.BASE_TYPE.toString()).getValue();
    for (Class<? extends Enum> other : pending)
    {
      if (name.equals(ResourceType.getAttribute(other, ResourceLiterals.NAME.name()).getValue()))
      {
        boolean clusterBased = base.equals(ResourceType.ClusterResource.NAME.toString());
        return clusterBased == Cluster.isCluster();
      }
    }
    return true;
  }

  /**
   * Registers the resource type that the enum describes, or sets its attributes when it is
   * registered.
   */
  public void upgradeType(Class<? extends Enum> typeClass) throws CRSException
  {
    List<ResourceAttribute> attrs = ResourceType.getAttributes(typeClass);
    String name = nameOf(attrs);
    CRSEntity type = new CRSResourceTypeEntity(name, EntityOperations.EntityOpsMode.CRS);
    if (type.isRegistered())
    {
      Trace.out("Updating resource type " + name);
      type.update(attrs, null, false);
    }
    else
    {
      Trace.out("Registering resource type " + name);
      try
      {
        type.register(attrs);
      }
      catch (AlreadyExistsException e)
      {
        type.update(attrs, null, false);
      }
    }
  }

  /**
   * Registers the resource group types that the upgraded resources belong to (the ASM group's
   * type, a type based on cluster_resourcegroup) when they are not registered yet.
   */
  public void createUpgradeResourceGroupTypes() throws CRSException
  {
    String name = ResourceLiterals.ASM_GROUP_TYPE.toString();
    CRSEntity gtype = new CRSResourceTypeEntity(name, EntityOperations.EntityOpsMode.CRS);
    if (!gtype.isRegistered())
    {
      Trace.out("Registering resource group type " + name);
      List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
      attrs.add(create(ResourceLiterals.NAME.name(), name));
      attrs.add(create(ResourceLiterals.BASE_TYPE.toString(), ResourceLiterals.CLUSTER_RESOURCEGROUP.toString()));
      try
      {
        gtype.register(attrs);
      }
      catch (AlreadyExistsException e)
      {
        Trace.out("Resource group type " + name + " is registered");
      }
    }
  }

  //
  // server categories
  //

  /**
   * @return the server category of the given name (registered or not)
   */
  public CRSServerCategoryEntity getServerCategory(String name)
  {
    return new CRSServerCategoryEntity(name, EntityOperations.EntityOpsMode.CRS);
  }

  /**
   * Registers a server category.
   *
   * @param activeCSSRole the role of the servers (hub or leaf), or null
   * @param expression the condition on the servers' attributes, or null
   */
  public CRSServerCategoryEntity createCategory(String name, String activeCSSRole, Filter expression)
    throws AlreadyExistsException, CRSException
  {
    CRSServerCategoryEntity category = getServerCategory(name);
    List<ResourceAttribute> attrs = ResourceType.getAttributes(ResourceType.ServerCategory.class);
    for (ResourceAttribute a : attrs)
    {
      if (a.getName().equals(ResourceType.ServerCategory.NAME.name()))
        a.setValue(name);
      else if (a.getName().equals(ResourceType.ServerCategory.ACTIVE_CSS_ROLE.name()) && activeCSSRole != null)
        a.setValue(activeCSSRole);
      else if (a.getName().equals(ResourceType.ServerCategory.EXPRESSION.name()) && expression != null)
        a.setValue(expression.toString());
    }
    category.register(attrs);
    return category;
  }

  /**
   * Sets the condition of a server category.
   */
  public void updateCategory(String name, Filter expression, boolean force) throws CRSException
  {
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    attrs.add(create(ResourceType.ServerCategory.EXPRESSION.name(), expression.toString()));
    getServerCategory(name).update(attrs, expression, force);
  }

  /**
   * Removes a server category.
   */
  public void removeCategory(String name) throws CRSException
  {
    getServerCategory(name).unregister(false);
  }

  /**
   * Registers the categories of the hub and the leaf servers.
   *
   * @throws AlreadyExistsException if they are registered
   */
  public void createHubRimCategory() throws AlreadyExistsException, CRSException
  {
    Filter hub = getFilter(Filter.Comparator.EQ, ResourceType.ServerCategory.ACTIVE_CSS_ROLE.name(),
                           ResourceLiterals.HUB.toString());
    Filter rim = getFilter(Filter.Comparator.EQ, ResourceType.ServerCategory.ACTIVE_CSS_ROLE.name(),
                           ResourceLiterals.RIM.toString());
    createCategory(ResourceLiterals.HUB_CATEGORY.toString(), ResourceLiterals.HUB.toString(), hub);
    createCategory(ResourceLiterals.RIM_CATEGORY.toString(), ResourceLiterals.RIM.toString(), rim);
  }

  //
  // resource templates
  //

  /**
   * Evaluates a resource template (e.g. a type's START_DEPENDENCIES_TEMPLATE) with the given
   * arguments and conditions for a resource.
   *
   * @param version the version the template is evaluated for (null: this software's)
   * @return the value and the hint to keep beside it (the attribute's _RTE_INTERNAL)
   */
  public RTENativeResult rteEvalAttrValue(String template, Map<String, RTEArg> argMap, String version,
                                          Map<String, String> condMap, String resName)
    throws CRSException
  {
    int n = argMap == null ? 0 : argMap.size();
    String[] argNames = new String[n];
    int[] argTypes = new int[n];
    String[] argValues = new String[n];
    int i = 0;
    if (argMap != null)
    {
      for (RTEArg arg : argMap.values())
      {
        argNames[i] = arg.getArgName();
        argTypes[i] = arg.getArgType().ordinal();
        argValues[i] = arg.getArgValue();
        i++;
      }
    }
    int c = condMap == null ? 0 : condMap.size();
    String[] condNames = new String[c];
    String[] condValues = new String[c];
    i = 0;
    if (condMap != null)
    {
      for (Map.Entry<String, String> e : condMap.entrySet())
      {
        condNames[i] = e.getKey();
        condValues[i] = e.getValue();
        i++;
      }
    }
    RTENativeResult result = new RTENativeResult();
    try
    {
      CRSNative.rteEvalAttrValue(resName, argNames, argTypes, argValues, template, condNames, condValues, result);
    }
    catch (RTENativeException e)
    {
      throw new CRSException(e);
    }
    Trace.out("RTE " + resName + " (" + version + "): " + result.getAttrValue());
    return result;
  }

  /**
   * Reads back the arguments and conditions a value was evaluated from (its hint).
   *
   * @param argNames the arguments wanted
   */
  public RTENativeResult rteGetArgList(String template, List<String> argNames, String value, String hint,
                                       String version, String resName)
    throws CRSException
  {
    RTENativeResult result = new RTENativeResult();
    try
    {
      CRSNative.rteGetArgList(template, argNames.toArray(new String[argNames.size()]), version, value,
                              hint, result);
    }
    catch (RTENativeException e)
    {
      throw new CRSException(e);
    }
    Trace.out("RTE arguments of " + resName + ": " + result.getRTEArgMap());
    return result;
  }

  /**
   * Runs the status_target action of the resource's agent where the resource runs, the kind of
   * the resource (and options, when given) its attributes; a node where it fails has its error in
   * its status.
   */
  public CompositeActionStatus requestTargetStatus(CRSResource res, String resType, String options)
  {
    CompositeActionStatus status = new CompositeActionStatus();
    List<ActionAttribute> attrs = new ArrayList<ActionAttribute>();
    attrs.add(new ActionAttribute(ResourceLiterals.TYPE.name(), resType));
    if (options != null && !options.isEmpty())
    {
      attrs.add(new ActionAttribute(ResourceLiterals.STATUS_TARGET.toString(), options));
    }
    try
    {
      ((CRSResourceImpl) res).requestAction(ResourceLiterals.STATUS_TARGET.toString(),
                                            attrs.toArray(new ActionAttribute[attrs.size()]), status);
    }
    catch (CompositeActionException e)
    {
      // the nodes where the action failed keep their errors in the status
      Trace.out("status_target of " + res + ": " + e.getMessage());
    }
    return status;
  }
}
