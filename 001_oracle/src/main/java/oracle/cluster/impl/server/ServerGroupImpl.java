/*
 * Treats a server group as a CRS server pool that may have parent groups, relying on
 * ServerPoolImpl for the pool entity and for attribute access. create fills a fresh ServerPool
 * attribute list from its arguments and registers it, while modify and the setters write selected
 * attributes back. The parent groups are cached in m_parentList by create, setParents, modify and
 * isServerPool, and parents returns that cache before it reads PARENT_POOLS. Database and service
 * lookups go to DatabaseFactoryImpl, with this group as the key.
 */
package oracle.cluster.impl.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.Service;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.database.DatabaseFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupArgs;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.util.Utils;

public class ServerGroupImpl extends ServerPoolImpl implements ServerGroup
{
  /**
   * Null means the parents are not yet known; an empty list means a top-level pool. Once set, the
   * cached list is returned without CRS being read again.
   */
  protected List<ServerGroup> m_parentList = null;

  ServerGroupImpl(ResourceAttribute nameAttr) throws ServerGroupException {
    super(nameAttr);
  }  

  ServerGroupImpl(ResourceAttribute nameAttr, CRSEntity sibling) throws ServerGroupException {
    super(nameAttr, sibling);
  }
  
  /**
   * Visits every attribute of the ServerPool type, sets only those it recognises, then registers
   * the whole list with forceFlag. The sizes and importance are stored as decimal strings, and
   * EXCLUSIVE_POOLS is left alone when exclusiveGroups is null. parentList must not be null,
   * because its size is read once PARENT_POOLS is reached.
   */
  void create(boolean forceFlag, int minSize, int maxSize, int importance, 
      String exclusiveGroups, List<ServerGroup> parentList, Server...serverList)
    throws AlreadyExistsException, ServerGroupException
  {
    try {
      List<ResourceAttribute> attrList = ResourceType.getAttributes(ResourceType.ServerPool.class);
      for (ResourceAttribute attr : attrList)
      {
          if (attr.getName().equalsIgnoreCase(ResourceType.ServerPool.NAME.name()))
            attr.setValue(m_nameAttr.getValue());
          if (attr.getName().equalsIgnoreCase(ResourceType.ServerPool.MIN_SIZE.name()))
            attr.setValue(String.valueOf(minSize));
          if (attr.getName().equalsIgnoreCase(ResourceType.ServerPool.MAX_SIZE.name()))
            attr.setValue(String.valueOf(maxSize));
          if (attr.getName().equalsIgnoreCase(ResourceType.ServerPool.IMPORTANCE.name()))
            attr.setValue(String.valueOf(importance));
          if (exclusiveGroups != null &&
              attr.getName().equalsIgnoreCase(ResourceType.ServerPool.EXCLUSIVE_POOLS.name()))
              attr.setValue(exclusiveGroups);
          // Given servers are stored as their nodes' names joined by spaces, so servers on nodes
          // n1 and n2 give "n1 n2". In the same case SERVER_CATEGORY is set to an empty string.
          if (serverList.length > 0 &&
              attr.getName().equalsIgnoreCase(ResourceType.ServerPool.SERVER_NAMES.name()))
          {
            String[] serverNames = new String[serverList.length];
            for (int i=0; i<serverList.length; i++)
            {
              try {
                serverNames[i] = serverList[i].node().getName();
              } catch (ServerException e) {
                throw new ServerGroupException(e);
              } catch (NodeException e) {
                throw new ServerGroupException(e);
              }
            }
            attr.setValue(Utils.getString(serverNames, String.valueOf(" ")));
          }
          if (attr.getName().equalsIgnoreCase(ResourceType.ServerPool.SERVER_CATEGORY.name())
              && serverList.length > 0)
            attr.setValue("");
          if (attr.getName().equalsIgnoreCase(ResourceType.ServerPool.PARENT_POOLS.name()))
          {
            String[] parentNames = new String[parentList.size()];
            for (int i=0; i<parentList.size(); i++)
              parentNames[i] = parentList.get(i).getName();
            attr.setValue(Utils.getString(parentNames, String.valueOf(" ")));
            // With this cache in place, parents and isServerPool can answer without reading CRS.
            m_parentList = parentList;
          }
      }
      
      // If registration finds an existing pool, it is reported as SP_ALREADY_EXISTS with the
      // user-assigned name; any other CRS error becomes SP_CREATE_FAILED.
      m_crsServerPool.register(attrList, forceFlag);
    }
    catch (AlreadyExistsException e){
      throw new AlreadyExistsException(PrCsMsgID.SP_ALREADY_EXISTS, e, getUserAssignedName());
    }
    catch (CRSException e) {
      throw new ServerGroupException(PrCsMsgID.SP_CREATE_FAILED, e, m_nameAttr.getValue());
    }
  }    

  @Override
  public boolean hasExecutePermissions() throws ServerGroupException
  {
    return true;
  }

  @Override
  public boolean hasUpdatePermissions() throws ServerGroupException
  {
    return true;
  }

  @Override
  public String getExclusiveGroups() throws ServerGroupException {
    return getValue(ResourceType.ServerPool.EXCLUSIVE_POOLS.name());
  }

  @Override
  public void setExclusiveGroups(String exclusiveGroups) throws ServerGroupException {
    // A null or blank value is rejected before anything is written.
    if (exclusiveGroups == null || exclusiveGroups.trim().length() == 0)
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "exclusiveGroups", exclusiveGroups);
    setValue(ResourceType.ServerPool.EXCLUSIVE_POOLS, exclusiveGroups);
  }

  @Override
  public List<ServerGroup> parents() throws ServerGroupException {
    // The cache is returned without reading CRS. Otherwise PARENT_POOLS is split on single spaces
    // and each name becomes a new ServerGroupImpl, so "a b" gives two groups. The result is not
    // cached here.
    if (m_parentList != null) return m_parentList;
    try {
      String value = getValue(ResourceType.ServerPool.PARENT_POOLS.name());
      // An empty PARENT_POOLS means there are no parents; splitting it anyway would give one empty
      // name.
      if (value.length() == 0)
        return new ArrayList<ServerGroup>(0);
      String[] parents = value.split(String.valueOf(" "));
      List<ServerGroup> parentList = new ArrayList<ServerGroup>(parents.length);
      CRSFactoryImpl factory = CRSFactoryImpl.getInstance();
      for (int i=0; i<parents.length; i++)
        parentList.add(new ServerGroupImpl(factory.create(ResourceType.ServerPool.NAME.name(), parents[i])));
      return parentList;
    }
    catch (CRSException crse) {
      throw new ServerGroupException(PrCsMsgID.SP_GET_FAILED, crse, ResourceType.ServerPool.PARENT_POOLS.name(), getUserAssignedName());
    }
  }

  @Override
  public List<ServerGroup> children() throws ServerGroupException {
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      // Looks for pools whose PARENT_POOLS CONTAINS this group's name, using crsEntity as the
      // search context, which throws NotExistsException if this group is not registered. The
      // result is returned as an unmodifiable list.
      Filter filter = crsFactory.getFilter(Filter.Comparator.CONTAINS, ResourceType.ServerPool.PARENT_POOLS.name(), getName());
      List<ResourceAttribute> spAttrList = crsFactory.searchResources(crsEntity(), CRSEntity.Type.ServerPool, filter);
      List<ServerGroup> childrenList = new ArrayList<ServerGroup>(spAttrList.size());
      for (ResourceAttribute attr : spAttrList)
        childrenList.add(new ServerGroupImpl(crsFactory.create(ResourceType.ServerPool.NAME.name(), attr.getValue())));
      return Collections.unmodifiableList(childrenList);
    }
    catch (CRSException e) {
      throw new ServerGroupException(PrCsMsgID.SP_GET_CHILDREN_FAILED, e, getName());
    } catch (NotExistsException e) {
      throw new ServerGroupException(PrCsMsgID.SP_GET_CHILDREN_FAILED, e, getName());
    }
  }
  
  @Override
  public void setParents(List<ServerGroup> parentList) throws ServerGroupException {
    // A null or empty list is rejected. The joined names are written first, and the cache is
    // updated only once setValue has returned.
    if (parentList == null || parentList.size() == 0)
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "parentList", parentList);
    String[] parentGrps = new String[parentList.size()];
    int i=0;
    for (ServerGroup sg : parentList)
      parentGrps[i++] = sg.getName();
    setValue(ResourceType.ServerPool.PARENT_POOLS, Utils.getString(parentGrps, String.valueOf(" ")));
    m_parentList = parentList;
  }

  public void moveServers(List<Server> serverList, ServerGroup serverGroup) 
    throws CompositeOperationException, ServerGroupException
  {
    // Hands the work entirely to the target group; this group's own state is not used.
    serverGroup.relocateServers(serverList);
  }
  
  @Override
  public List<Server> configuredServers() throws ServerGroupException
  {
    // Reports whatever candidateServers from the superclass returns.
    return candidateServers();
  }

  public Database database() throws NotExistsException, ServerGroupException
  {
    try
    {
      List<Database> dbList = DatabaseFactoryImpl.getInstance().getDatabases((ServerGroup) this);
      // Exactly one hosted database is required. None raises NotExistsException with
      // SP_NOT_HOSTING_DB, and two or more raise INVALID_PARAM_VALUE.
      if (dbList.size() != 1)
      {
        if (dbList.size() == 0) throw new NotExistsException(PrCsMsgID.SP_NOT_HOSTING_DB, getUserAssignedName());
        else throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, getUserAssignedName());
      }
      return dbList.get(0);
    }
    catch (SoftwareModuleException sme)
    {
      throw new ServerGroupException(sme);
    }
  }

  @Override
  public List<Service> services() throws ServerGroupException
  {
    try
    {
      return DatabaseFactoryImpl.getInstance().getServices((ServerGroup) this);
    }
    catch (SoftwareModuleException e)
    {
      throw new ServerGroupException(e);
    }
  }

  @Override
  public List<String> serviceNames(String dbName) throws ServerGroupException
  {
    try
    {
      return DatabaseFactoryImpl.getInstance().getServiceNames(this, dbName);
    }
    catch (SoftwareModuleException e)
    {
      throw new ServerGroupException(e);
    }
  }

  @Override
  public boolean isServerPool() throws ServerGroupException
  {
    // A group counts as a server pool only when it has no parents. When the parents are not
    // cached, the legacy built-in group is reported as not a pool without reading CRS; for any
    // other group the parents read here are cached for later calls.
    if (m_parentList != null)
      return m_parentList.size() == 0;
    String name = getName();
    if (name.equals(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()))
      return false;
    m_parentList = parents();
    return m_parentList.size() == 0;
  }

  @Override
  public void modify(boolean forceFlag, ServerGroupArgs args) throws ServerGroupException
  { 
    // A null argument leaves that setting unchanged, and an empty string or list is rejected. The
    // exclusive groups and the space-joined parent names go to modifyHelper as extra attributes,
    // and the parent cache is replaced only if modifyHelper returns without throwing.
    String exclusiveGroups = args.getExclusiveGroups();
    List<ServerGroup> parentList = args.getParents();
    List<ResourceAttribute> raList = new ArrayList<ResourceAttribute>();
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      if (exclusiveGroups != null)
      {
        if (exclusiveGroups.trim().length() == 0)
          throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "exclusiveGroups", exclusiveGroups);
        raList.add(cf.create(ResourceType.ServerPool.EXCLUSIVE_POOLS.name(), exclusiveGroups));
      }
      if (parentList != null)
      {
        if (parentList.size() == 0)
          throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "parentList", parentList);
        String[] parentGrps = new String[parentList.size()];
        int i=0;
        for (ServerGroup sg : parentList)
          parentGrps[i++] = sg.getName();
        raList.add(cf.create(ResourceType.ServerPool.PARENT_POOLS.name(), Utils.getString(parentGrps, String.valueOf(" "))));
      }
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(e);
    }
    super.modifyHelper(forceFlag, args, raList);
    if (parentList != null)
      m_parentList = parentList;
  }
  
  static void evaluateServerGroupCreation(String groupName, 
      Server[] serverList) throws ServerGroupException
  {
    // Requires a non-empty server list and a non-null name. It then passes the server count to
    // evaluateCreation in both sizing positions, so three servers give 3 and 3, together with
    // false and 1.
    if (serverList == null || serverList.length == 0)
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "serverList", serverList);
    if (groupName == null)
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "groupName", groupName);
    evaluateCreation(groupName, false, serverList.length, serverList.length, 
      1, serverList);
  }
  
  /** (non-Javadoc)
    * @see java.lang.Object#equals(java.lang.Object)
    */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) return true;
    // Uses instanceof, so instances of subclasses with the same name compare equal; names are
    // matched case-insensitively.
    if (obj == null || !(obj instanceof ServerGroupImpl)) return false;
    final ServerGroupImpl other = (ServerGroupImpl)obj;
    return (m_name != null) && (m_name.equalsIgnoreCase(other.m_name));
  }
}
