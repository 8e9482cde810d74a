package oracle.security.xs.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.security.xs.internal.CacheManager;

/**
 * An access control list of the cache, known by its id. The principals that its
 * entries name keep it in a TreeSet, so ACLs are ordered by id.
 */
public class Acl extends XSCacheObject implements Comparable<Acl>
{
  private long securityClassId;
  private long parentId;
  private List<Ace> aces = new ArrayList<Ace>();
  private SecurityClass securityClass;
  private Acl parent;
  private Set<Acl> children = new TreeSet<Acl>();

  public Acl(long id)
  {
    super(id);
  }

  /**
   * An ACL that the cache manager loads from the database.
   */
  public Acl(CacheManager manager, long id)
  {
    super(id);
  }

  public long getSecurityClassId()
  {
    return securityClassId;
  }

  public void setSecurityClassId(long securityClassId)
  {
    this.securityClassId = securityClassId;
  }

  /** The id of the ACL this one extends; 0 for none. */
  public long getParentId()
  {
    return parentId;
  }

  public void setParentId(long parentId)
  {
    this.parentId = parentId;
  }

  public List<Ace> getAces()
  {
    return aces;
  }

  public void addAce(Ace ace)
  {
    aces.add(ace);
  }

  public SecurityClass getSecurityClass()
  {
    return securityClass;
  }

  /**
   * The security class counts the ACLs that refer to it.
   */
  public void setSecurityClass(SecurityClass securityClass)
  {
    this.securityClass = securityClass;
    if (securityClass != null)
      securityClass.increaeRefCount();
  }

  public Acl getParent()
  {
    return parent;
  }

  /**
   * The parent counts the ACLs that extend it and knows them as its children.
   */
  public void setParent(Acl parent)
  {
    this.parent = parent;
    if (parent != null)
    {
      parent.increaeRefCount();
      parent.children.add(this);
    }
  }

  public Collection<Acl> getChildren()
  {
    return children;
  }

  public void removeChildren(Acl child)
  {
    children.remove(child);
  }

  /**
   * Gives the status to the ACLs that extend this one, and to theirs.
   */
  public void trackChildAcls(int status)
  {
    for (Acl child : children)
    {
      child.setStatus(status);
      child.trackChildAcls(status);
    }
  }

  public int compareTo(Acl other)
  {
    return Long.compare(getId(), other.getId());
  }

  public void setObjectSize()
  {
    // estimated size: the base object
    super.incrementObjectSize(48);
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
}
