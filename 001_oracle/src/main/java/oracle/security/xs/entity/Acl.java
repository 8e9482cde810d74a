package oracle.security.xs.entity;

/**
 * An access control list of the cache, known by its id. The principals that its
 * entries name keep it in a TreeSet, so ACLs are ordered by id.
 */
public class Acl extends XSCacheObject implements Comparable<Acl>
{
  public Acl(long id)
  {
    super(id);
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
