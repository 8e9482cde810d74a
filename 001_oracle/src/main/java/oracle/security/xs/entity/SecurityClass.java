/*
 * Answers privilege lookups for one security class from its own privileges and, recursively, from
 * its parent classes, which are fetched by id through the CacheManager on each lookup. Lookups by
 * id or by name check this class's maps first, then try the parents in ascending id order and take
 * the first hit. Expanding a privilege yields its id followed by every id it implies,
 * transitively, and the ALL id expands to every privilege of the class and its ancestors.
 */
package oracle.security.xs.entity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import oracle.security.xs.XSSessionManagerException;
import oracle.security.xs.internal.CacheManager;

public class SecurityClass extends XSCacheObject
{
  private Set<Long> parentIds = new TreeSet<Long>();
  private Map<Long, Privilege> privilegesByID = new HashMap<Long, Privilege>();
  private Map<String, Privilege> privilegesByName = new HashMap<String, Privilege>();

  private CacheManager manager = null;

  /**
   * A later entry with the same id or name replaces the earlier one in that map.
   */
  public void setPrivileges(List<Privilege> privs)
  {
    for (Privilege p : privs)
    {
      privilegesByID.put(p.getId(), p);
      privilegesByName.put(p.getName(), p);
    }
  }

  public SecurityClass(CacheManager manager, long id)
  {
    super(id);
    this.manager = manager;
  }

  private List<Long> getAllPrivileges()
  {
    Set<Long> ret = new HashSet<Long>(privilegesByID.keySet());
    for (XSCacheObject sc : getParents())
    {
      ret.addAll(((SecurityClass)sc).getAllPrivileges());
    }
    return new ArrayList<Long>(ret);
  }

  private List<Long> getPrivilegeFromParents(long priv)
  {
    for (XSCacheObject sc : getParents())
    {
      List<Long> tmp = ((SecurityClass)sc).getPrivileges(priv);
      if (tmp != null)
        return tmp;
    }
    return null;
  }

  public List<Long> getPrivileges(long priv)
  {

    // The cast holds because getAllPrivileges builds a new ArrayList, and the ALL id is appended
    // so the result contains it too.
    if (Privilege.XSAllPrivilegeID == priv)
    {
      ArrayList<Long> al = (ArrayList<Long>)getAllPrivileges();
      al.add(new Long(priv));
      return al;
    }

    Privilege p = privilegesByID.get(priv);

    // An id unknown here falls back to the parents, and the result is null if none of them defines
    // it.
    if (p == null)
      return getPrivilegeFromParents(priv);

    List<Long> result = new ArrayList<Long>();
    result.add(p.getId());
    if (p.isAggregate())
    {
      // Implied entries carry only an id, so each is resolved again through getPrivileges. For 10
      // implying 11 and 12, with 11 implying 13, the result is [10, 11, 13, 12].
      for (Privilege ag : p.getAggregatPrivileges())
      {
        List<Long> l = getPrivileges(ag.getId());
        if (l != null)
          result.addAll(l);
      }
    }

    return result;
  }

  private long getPrivilegeIDFromParents(String name)
  {
    for (XSCacheObject sc : getParents())
    {
      long tmp = ((SecurityClass)sc).getPrivilegeID(name);
      if (tmp != 0)
        return tmp;
    }
    return 0;
  }

  /**
   * The result is 0 when neither this class nor any parent has the name.
   */
  public long getPrivilegeID(String name)
  {
    if (Privilege.XSAllPrivilegeName.equals(name))
      return Privilege.XSAllPrivilegeID;

    Privilege p = privilegesByName.get(name);
    if (p != null)
      return p.getId();
    return getPrivilegeIDFromParents(name);
  }

  private String getPrivilegeNameFromParents(long id)
  {
    for (XSCacheObject sc : getParents())
    {
      String tmp = ((SecurityClass)sc).getPrivilegeName(id);
      if (tmp != null)
        return tmp;
    }
    return null;
  }

  public String getPrivilegeName(long id)
  {
    Privilege p = privilegesByID.get(id);
    if (p != null)
      return p.getName();
    return getPrivilegeNameFromParents(id);
  }
  
  public Set<Long> getParentIds()
  {
    return parentIds;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("");
    sb.append("\nid=" + getId());
    for (Long l : getParentIds())
    {
      sb.append("\nparents=" + l);
    }

    for (Privilege p : privilegesByID.values())
    {
      sb.append("\nprivilege id=" + p.getId() + " name=" + p.getName());
      if (p.isAggregate())
      {
        for (Privilege ag : p.getAggregatPrivileges())
        {
          sb.append("\naggregate privilege id=" + ag.getId() + " name=" + ag.getName());
        }
      }
    }
    return sb.toString();
  }

  /**
   * Adds the estimate to the inherited size; for example, 3 privileges in each map and 2 parents
   * add 48 + 240 + 144 + 32 = 464.
   */
  public void setObjectSize()
  {
     // estimated size: base object, entries of both privilege maps and the parent id set
     super.incrementObjectSize(48 + privilegesByName.size() * 80 + privilegesByID.size() * 48 + parentIds.size() * 16);
  }
  
  public boolean canBeAgedOut()
  {
    return false;
  }
  
  public void cleanDependency()
  {
     
  }
  
  public Object getKey()
  {
     return id;
  }
  
  /**
   * Only increments the parent's reference count and does not add its id to parentIds.
   */
  public void addParent(SecurityClass parent)
  {
     parent.increaeRefCount();
  }
  
  public List<SecurityClass> getParents()
  {
     List<SecurityClass> parents = new ArrayList<SecurityClass>();
     for (Long l: this.parentIds)
     {
        long parentId = l.longValue();
        try
        {
          // A parent whose fetch throws either exception is left out, so lookups go on with the
          // remaining parents.
          parents.add(manager.fetchSecurityClass(parentId));
        }
        catch (XSSessionManagerException e)
        {
           
        }
        catch (SQLException e)
        {
           
        }
     }
     return parents;
  }
}
