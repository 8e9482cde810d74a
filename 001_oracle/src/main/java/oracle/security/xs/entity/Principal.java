/*
 * Records a principal's id, whether it exists, and the set of ACLs that refer to it. The
 * constructor seeds that set with one ACL, and later calls add or remove references.
 */
package oracle.security.xs.entity;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

public class Principal
{
  private boolean existing = true;
  long id = 0; 
  private Set<Acl> referredByACLs = new TreeSet<Acl>();
  
  public Principal(long id, boolean existing, Acl acl)
  {
    this.id = id;
    this.existing = existing;
    this.referredByACLs.add(acl);
  }
  
  public void setExisting(boolean existing)
  {
    this.existing = existing;
  }
  
  public boolean isExisting()
  {
    return this.existing;
  }
  
  public long getId()
  {
    return this.id;
  }
  public Collection<Acl> getReferredAcls()
  {
    // Returns the live set, so callers see later additions and removals.
    return this.referredByACLs;
  }
  
  public synchronized void addReferredAcl(Acl acl)
  {
     this.referredByACLs.add(acl);
  }
  
  public void removeReferredAcl(Acl acl)
  {
     this.referredByACLs.remove(acl);
  }
}
