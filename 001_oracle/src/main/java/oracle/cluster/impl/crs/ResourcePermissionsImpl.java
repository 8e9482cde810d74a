package oracle.cluster.impl.crs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.ResourcePermissions;
import oracle.cluster.resources.PrCrMsgID;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * The access control list of a clusterware entity, in the clusterware's form: comma-separated
 * entries "kind:name:perms", with kind owner, pgrp, other, user or group and perms three letters
 * for read, write and execute ("-" where a right is not given), e.g.
 * "owner:oracle:rwx,pgrp:oinstall:rwx,other::r--,user:grid:r-x". An entry given with no rights
 * ("---") takes the name off the list.
 */
public class ResourcePermissionsImpl implements ResourcePermissions
{
  /** the Windows groups of the installation owners and home users */
  private static final String ORA_INSTALL = "ORA_INSTALL";
  private static final String ORA_GRID_LISTENERS = "ORA_GRID_LISTENERS";
  private static final String NO_PERMS = "---";

  private String m_owner = "";
  private String m_ownerPerms = "rwx";
  private String m_pgroup = "";
  private String m_pgroupPerms = "rwx";
  private String m_otherPerms = "r--";
  private final Map<String, String> m_users = new LinkedHashMap<String, String>();
  private final Map<String, String> m_groups = new LinkedHashMap<String, String>();

  /**
   * The list of an entity as it is registered.
   */
  ResourcePermissionsImpl(CRSEntity entity) throws CRSException
  {
    this(entity.getAttribute(ResourceLiterals.ACL_ATTR.toString()).getValue());
  }

  /**
   * @param acl a list in the clusterware's form (empty for an empty list)
   */
  ResourcePermissionsImpl(String acl) throws CRSException
  {
    if (acl == null || acl.trim().isEmpty())
    {
      return;
    }
    for (String entry : acl.trim().split(","))
    {
      String[] parts = entry.trim().split(":", -1);
      if (parts.length != 3)
      {
        throw new CRSException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceLiterals.ACL_ATTR.toString(), acl);
      }
      ResourceType.ACL kind = kindOf(parts[0]);
      if (kind == null)
      {
        throw new CRSException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceLiterals.ACL_ATTR.toString(), acl);
      }
      put(kind, parts[1], parts[2]);
    }
  }

  private static ResourceType.ACL kindOf(String kind)
  {
    for (ResourceType.ACL k : ResourceType.ACL.values())
    {
      if (k.toString().equals(kind))
      {
        return k;
      }
    }
    return null;
  }

  private void put(ResourceType.ACL kind, String name, String perms)
  {
    switch (kind)
    {
      case OWNER:
        m_owner = name;
        m_ownerPerms = perms;
        break;
      case PGROUP:
        m_pgroup = name;
        m_pgroupPerms = perms;
        break;
      case OTHER:
        m_otherPerms = perms;
        break;
      case USER:
        if (NO_PERMS.equals(perms))
          m_users.remove(name);
        else
          m_users.put(name, perms);
        break;
      default:
        if (NO_PERMS.equals(perms))
          m_groups.remove(name);
        else
          m_groups.put(name, perms);
        break;
    }
  }

  /**
   * Gives a user or group the listed rights (read, write, execute, in any order); the rights not
   * listed are not given. With no rights the user or group is taken off the list.
   */
  public void setPerm(ResourceType.ACL kind, String name, ResourceType.ACL_PERM... perms)
  {
    char[] rights = { '-', '-', '-' };
    for (ResourceType.ACL_PERM p : perms)
    {
      switch (p)
      {
        case READ:
          rights[0] = 'r';
          break;
        case WRITE:
          rights[1] = 'w';
          break;
        case EXECUTE:
          rights[2] = 'x';
          break;
        default:
          break;
      }
    }
    Trace.out("ACL entry %s:%s:%s", kind, name, new String(rights));
    put(kind, name, new String(rights));
  }

  public void setOwner(String owner)
  {
    m_owner = owner;
  }

  @Override
  public String getOwner()
  {
    return m_owner;
  }

  @Override
  public String getGroup()
  {
    return m_pgroup;
  }

  @Override
  public List<String> getUsers()
  {
    return new ArrayList<String>(m_users.keySet());
  }

  @Override
  public List<String> getGroups()
  {
    return new ArrayList<String>(m_groups.keySet());
  }

  @Override
  public String getAclString()
  {
    StringBuilder acl = new StringBuilder();
    acl.append(ResourceType.ACL.OWNER).append(':').append(m_owner).append(':').append(m_ownerPerms);
    acl.append(',').append(ResourceType.ACL.PGROUP).append(':').append(m_pgroup).append(':').append(m_pgroupPerms);
    acl.append(',').append(ResourceType.ACL.OTHER).append("::").append(m_otherPerms);
    for (Map.Entry<String, String> u : m_users.entrySet())
    {
      acl.append(',').append(ResourceType.ACL.USER).append(':').append(u.getKey()).append(':').append(u.getValue());
    }
    for (Map.Entry<String, String> g : m_groups.entrySet())
    {
      acl.append(',').append(ResourceType.ACL.GROUP).append(':').append(g.getKey()).append(':').append(g.getValue());
    }
    return acl.toString();
  }

  /**
   * @return the entries of the users and groups of this list for an action of the ACTIONS
   *         attribute, e.g. "user:oracle,group:dba"
   */
  String getActionPermString()
  {
    StringBuilder s = new StringBuilder();
    for (String u : m_users.keySet())
    {
      s.append(s.length() == 0 ? "" : ",").append(ResourceType.ACL.USER).append(':').append(u);
    }
    for (String g : m_groups.keySet())
    {
      s.append(s.length() == 0 ? "" : ",").append(ResourceType.ACL.GROUP).append(':').append(g);
    }
    return s.toString();
  }

  /**
   * @param perms the users and groups that may run each action
   * @return the value of an ACTIONS attribute: "action,user:u,group:g action2,..."
   */
  public static String createActionsAttrValue(Map<String, ResourcePermissionsImpl> perms)
  {
    StringBuilder value = new StringBuilder();
    for (Map.Entry<String, ResourcePermissionsImpl> action : perms.entrySet())
    {
      String who = action.getValue().getActionPermString();
      value.append(value.length() == 0 ? "" : " ").append(action.getKey().trim());
      if (!who.isEmpty())
      {
        value.append(',').append(who);
      }
    }
    return value.toString();
  }

  private static boolean isWindows()
  {
    return !new SystemFactory().CreateSystem().isUnixSystem();
  }

  /**
   * On Windows, lets the installation owners' group run the entity.
   */
  public void ntGrantOraInstallPermissions()
  {
    if (isWindows())
    {
      setPerm(ResourceType.ACL.GROUP, ORA_INSTALL, ResourceType.ACL_PERM.READ,
              ResourceType.ACL_PERM.WRITE, ResourceType.ACL_PERM.EXECUTE);
    }
  }

  /**
   * On Windows, lets the group of the grid listeners read and run the entity.
   */
  public void ntgrantOraGridLsnrPermissions()
  {
    if (isWindows())
    {
      setPerm(ResourceType.ACL.GROUP, ORA_GRID_LISTENERS, ResourceType.ACL_PERM.READ,
              ResourceType.ACL_PERM.EXECUTE);
    }
  }

  /**
   * On Windows, lets the group of the users of a home (ORA_&lt;home name&gt;_SVCACCTS
   * from 12c) run the entity.
   *
   * @param oracleHome the home
   * @param version its version
   * @param allRights whether the group also gets write
   */
  public void ntGrantHomeUserPermissions(String oracleHome, Version version, boolean allRights)
  {
    if (isWindows())
    {
      String group = homeUserGroup(oracleHome, version);
      if (allRights)
        setPerm(ResourceType.ACL.GROUP, group, ResourceType.ACL_PERM.READ,
                ResourceType.ACL_PERM.WRITE, ResourceType.ACL_PERM.EXECUTE);
      else
        setPerm(ResourceType.ACL.GROUP, group, ResourceType.ACL_PERM.READ,
                ResourceType.ACL_PERM.EXECUTE);
    }
  }

  /**
   * On Windows, takes the virtual account of a home off the list.
   */
  public void ntRemoveVirtualUserPermissions(String user)
  {
    if (isWindows())
    {
      m_users.remove(user);
    }
  }

  private static String homeUserGroup(String oracleHome, Version version)
  {
    String home = new java.io.File(oracleHome).getName().toUpperCase();
    return "ORA_" + home + "_SVCACCTS";
  }
}
