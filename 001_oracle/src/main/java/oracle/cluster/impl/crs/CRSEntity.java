package oracle.cluster.impl.crs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSNotRegisteredException;
import oracle.cluster.crs.ResourcePermissions;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * An entity of the clusterware (resource, resource type, server pool, server, server category,
 * resource group, ...), known by its type and name. Its attributes are read from and written to
 * the clusterware through its operations (EntityOperations of the cluster's or the local stack).
 * Attributes read in bulk by a search may be kept with the entity (setAttrMap); they are then
 * answered from there.
 */
public abstract class CRSEntity
{
  /**
   * The kinds of entities, with their code in the native layer.
   */
  public enum Type
  {
    Resource(1, "resource"),
    ResourceType(2, "resource type"),
    ServerPool(3, "server pool"),
    Server(4, "server"),
    ResourceInstance(5, "resource instance"),
    ServerCategory(6, "server category"),
    ResourceGroup(7, "resource group"),
    ResourceGroupInst(8, "resource group instance"),
    ResourceGroupType(9, "resource group type");

    private final int m_value;
    private final String m_text;

    private Type(int value, String text)
    {
      m_value = value;
      m_text = text;
    }

    public int getValue()
    {
      return m_value;
    }

    public String typeAsString()
    {
      return m_text;
    }
  }

  protected final Type m_type;
  protected final String m_entityName;
  private final EntityOperations m_operations;

  /** attributes read by a search, when given */
  private Map<String, String> m_attrMap = null;

  /** attributes to be written by a later batch (CRSFactoryImpl.createEntities/updateEntities) */
  private List<ResourceAttribute> m_attrListToReg = null;

  /**
   * @param sibling an entity whose stack this one is in (the cluster's when null)
   */
  protected CRSEntity(CRSEntity sibling, Type type, String name)
  {
    this(type, name, (sibling == null) ? EntityOperations.EntityOpsMode.CRS
                                       : sibling.getOperations().getMode());
  }

  protected CRSEntity(Type type, String name)
  {
    this(type, name, EntityOperations.EntityOpsMode.CRS);
  }

  protected CRSEntity(Type type, String name, EntityOperations.EntityOpsMode mode)
  {
    m_type = type;
    m_entityName = name;
    m_operations = EntityOperations.getInstance(mode);
  }

  /**
   * @return the name of the entity
   */
  /**
   * @return the entity of the type that the attribute names, in the cluster's stack (not
   *         registered by this)
   */
  public static CRSEntity getInstance(Type type, ResourceAttribute nameAttr) throws CRSException
  {
    return CRSFactoryImpl.getInstance().entity(type, nameAttr.getValue(), EntityOperations.EntityOpsMode.CRS);
  }

  public String entityName()
  {
    return m_entityName;
  }

  /**
   * @return the kind of the entity
   */
  public Type entityType()
  {
    return m_type;
  }

  /**
   * @return the operations of the stack the entity is in
   */
  protected EntityOperations getOperations()
  {
    return m_operations;
  }

  /**
   * @return true if the entity is registered
   */
  public boolean isRegistered() throws CRSException
  {
    return m_operations.isRegistered(m_type, m_entityName);
  }

  /**
   * Registers the entity with the given attributes.
   */
  public void register(List<ResourceAttribute> attrs, boolean force)
    throws AlreadyExistsException, CRSException
  {
    m_operations.register(m_type, m_entityName, attrs, force);
    m_attrMap = null;
  }

  public void register(List<ResourceAttribute> attrs) throws AlreadyExistsException, CRSException
  {
    register(attrs, false);
  }

  /**
   * Removes the entity from the clusterware.
   *
   * @param force whether a running entity is stopped and removed
   * @throws CRSException also when the entity is not registered (RES_NOT_EXISTS)
   */
  public void unregister(boolean force) throws CRSException
  {
    try
    {
      m_operations.unregister(m_type, m_entityName, force);
    }
    catch (NotExistsException e)
    {
      throw new CRSException(PrCrMsgID.RES_NOT_EXISTS, e, m_entityName);
    }
    m_attrMap = null;
  }

  /**
   * Sets attributes of the entity.
   */
  public void update(ResourceAttribute... attrs) throws CRSException
  {
    update(false, attrs);
  }

  public void update(ResourceAttribute attr, boolean force) throws CRSException
  {
    update(force, attr);
  }

  public void update(boolean force, ResourceAttribute... attrs) throws CRSException
  {
    List<ResourceAttribute> list = new ArrayList<ResourceAttribute>();
    for (ResourceAttribute a : attrs)
    {
      list.add(a);
    }
    update(list, null, force);
  }

  /**
   * @throws AlreadyExistsException where the change would give the entity what it has already
   *         (as the modules that rewrite dependencies catch it)
   */
  public void update(List<ResourceAttribute> attrs) throws CRSException, AlreadyExistsException
  {
    update(attrs, null, false);
  }

  /**
   * @param filter an expression handed on with the attributes (a server category's), or null
   */
  public void update(List<ResourceAttribute> attrs, Filter filter, boolean force)
    throws CRSException
  {
    if (attrs.isEmpty())
    {
      return;
    }
    m_operations.update(m_type, m_entityName, attrs, filter, force);
    if (m_attrMap != null)
    {
      for (ResourceAttribute a : attrs)
      {
        m_attrMap.put(a.getName(), a.getValue());
      }
    }
  }

  /**
   * @return the attribute of the given name
   * @throws CRSException if the entity has no such attribute, CRSNotRegisteredException if it is
   *         not registered
   */
  public ResourceAttribute getAttribute(String name) throws CRSException
  {
    if (m_attrMap != null && m_attrMap.containsKey(name))
    {
      return new ResourceAttribute(name, m_attrMap.get(name));
    }
    List<ResourceAttribute> attrs;
    try
    {
      attrs = m_operations.getAttributes(m_type, m_entityName, name);
    }
    catch (NotExistsException e)
    {
      throw new CRSNotRegisteredException(PrCrMsgID.RES_NOT_EXISTS, e, m_entityName);
    }
    for (ResourceAttribute a : attrs)
    {
      if (a.getName().equals(name))
      {
        return a;
      }
    }
    throw new CRSAttributeNotFoundException(PrCrMsgID.RES_ATTR_NOT_EXISTS, name, m_entityName);
  }

  /**
   * @return all the attributes of the entity
   */
  public List<ResourceAttribute> getAttributes() throws CRSException
  {
    try
    {
      return m_operations.getAttributes(m_type, m_entityName);
    }
    catch (NotExistsException e)
    {
      throw new CRSException(PrCrMsgID.RES_NOT_EXISTS, e, m_entityName);
    }
  }

  /**
   * @return the attributes of the given names that the entity has, in the order asked
   */
  public List<ResourceAttribute> getAttributes(String... names) throws CRSException
  {
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    Map<String, String> all = attributeMap();
    for (String name : names)
    {
      if (!all.containsKey(name) && all == m_attrMap)
      {
        all = new LinkedHashMap<String, String>();
        for (ResourceAttribute a : getAttributes())
        {
          all.put(a.getName(), a.getValue());
        }
      }
      if (all.containsKey(name))
      {
        attrs.add(new ResourceAttribute(name, all.get(name)));
      }
    }
    return attrs;
  }

  /**
   * @return the attributes a search read and kept with the entity (null when it kept none)
   */
  public Map<String, String> getAttrMap()
  {
    return m_attrMap;
  }

  /**
   * @return the attributes of the entity by name (those a search kept, else all of them, read now)
   */
  protected Map<String, String> attributeMap() throws CRSException
  {
    if (m_attrMap != null)
    {
      return m_attrMap;
    }
    Map<String, String> map = new LinkedHashMap<String, String>();
    for (ResourceAttribute a : getAttributes())
    {
      map.put(a.getName(), a.getValue());
    }
    return map;
  }

  /**
   * Keeps attributes that a search read, to answer from them.
   */
  public void setAttrMap(Map<String, String> attrMap)
  {
    m_attrMap = (attrMap == null) ? null : new LinkedHashMap<String, String>(attrMap);
  }

  public void setAttrListToReg(List<ResourceAttribute> attrs)
  {
    m_attrListToReg = attrs;
  }

  public List<ResourceAttribute> getAttrListToReg()
  {
    return m_attrListToReg;
  }

  /**
   * @return the access control list of the entity
   */
  public ResourcePermissions getPermissions() throws CRSException
  {
    return new ResourcePermissionsImpl(this);
  }

  /**
   * Sets the access control list of the entity.
   */
  public void setPermissions(ResourcePermissions permissions) throws CRSException
  {
    Trace.out("ACL of %s: %s", m_entityName, permissions.getAclString());
    update(new ResourceAttribute(ResourceLiterals.ACL_ATTR.toString(), permissions.getAclString()));
  }

  @Override
  public String toString()
  {
    return m_entityName;
  }
}
