/*
 * JPA entity for a row in the USERS table, keyed by user name, with a built-in flag, email and RHP
 * user name. It eagerly loads the image series, images and working copies that point back to it
 * through their m_owner field, plus its roles through the USER_ROLES join table. makeAdminUser and
 * makeInternalUser turn a blank instance into one of the two built-in users, which the factory
 * then stores.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.BuiltInRoles;
import oracle.gridhome.repository12201.OSUser;
import oracle.gridhome.repository12201.OSUserException;
import oracle.gridhome.repository12201.Role;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;

/**
 * This represents user entity in the repository
 */
@Entity
@Table(name="USERS")
public class OSUserImpl extends StoreImpl implements OSUser
{
  /**
   * The user name is the primary key, so it is the entity's identity in the repository.
   */
  @Id
  @Column(name="NAME")
  private String m_userName;

  @Basic
  @Column(name="BUILTIN")
  private boolean m_builtIn;
  
  /**
   * mappedBy makes the m_owner field on ImageSeriesImpl the owning side, so that entity holds the
   * link; the same holds for the two lists below.
   */
  @OneToMany(fetch = FetchType.EAGER, mappedBy = "m_owner")
  List<ImageSeriesImpl> m_subscribeImgSrsList = new ArrayList<ImageSeriesImpl>();

  @OneToMany(fetch = FetchType.EAGER, mappedBy = "m_owner")
  List<ImageImpl> m_images = new ArrayList<ImageImpl>();
  
  @OneToMany(fetch = FetchType.EAGER, mappedBy = "m_owner")
  List<WorkingCopyImpl> m_wcopies = new ArrayList<WorkingCopyImpl>();
  
  /**
   * This side owns the link, stored as USERNAME/ROLENAME pairs in USER_ROLES.
   */
  @OneToMany (fetch = FetchType.EAGER)
  @JoinTable(name="USER_ROLES", joinColumns=@JoinColumn(name="USERNAME"), 
                                inverseJoinColumns=@JoinColumn(name="ROLENAME"))
  private List<RoleImpl> m_roleList = new ArrayList<RoleImpl>();

  @Basic
  @Column(name="EMAILADDRESS")
  private String m_emailAddress;

  @Basic
  @Column(name="RHPUSERNAME")
  private String m_rhpUserName;

  @Basic
  @Column(name="SPARE1")
  private String m_spare1 = null;
  @Basic
  @Column(name="SPARE2")
  private String m_spare2 = null;
  @Basic
  @Column(name="SPARE3")
  private String m_spare3 = null;
  
  
  public OSUserImpl()
  {
        
  }
  
  public OSUserImpl(String name)
  {
    m_userName = name;
  }
     
  @Override
  public String getUserName()
  {
    return m_userName;
  }
  
  @Override
  public void setUserName(String username)
  {
    m_userName = username;
  }
  
  @Override
  public String getRHPUserName()
  {
    return m_rhpUserName;
  }

  @Override
  public void setRHPUserName(String rhpUser)
  {
    m_rhpUserName = rhpUser;
  }

  @Override
  public void setBuiltIn(boolean builtIn) throws OSUserException
  {
    m_builtIn = builtIn;
  }
  
  @Override
  public boolean isBuiltIn() throws OSUserException
  {
    return m_builtIn;
  } 

  @Override
  public List<Role> getRoles()
  {
    // Copies into a new list so callers cannot add to or remove from m_roleList through the
    // result; the role objects themselves are shared.
    List<Role> rl = new ArrayList<Role>();
    for (RoleImpl ri : m_roleList)
    {
      rl.add(ri);
    }
    return rl;
  }
    
  @Override
  public void setRoles(List<Role> roles) throws OSUserException
  {
    // Null is rejected, but an empty list is allowed and removes all roles.
    if (null == roles)
    {throw new OSUserException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, "GHRepos-OSUserImpl-setRoles-error_1");}
    m_roleList.clear();
    for (Role rl : roles)
    {
      // Each role must be a RoleImpl or a ClassCastException is thrown. Because the list was
      // already cleared, a failure leaves only the roles added before it.
      m_roleList.add((RoleImpl)rl);
    }
  }
  
   /**
    * Stores the given list itself, not a copy, so later changes to that list show up in the
    * entity.
    */
   private void setRolesInternal(List<RoleImpl> roles)
  {
    m_roleList = roles;
  }

  public void makeAdminUser() throws OSUserException
  {

    String user;
    String clusterName;
    try
    {
      // Both lookups happen before any field is set, so a failure leaves this object unchanged and
      // is reported with its own message ID.
      Util utl = new Util();
      user = utl.getCurrentUser();
      ClusterUtil cu = new ClusterUtil();
      clusterName = cu.getClusterName();
    }
    catch(UtilException ue)
    {
      throw new OSUserException(ue,PrGrMsgID.FAIL_GET_CURRENT_USER);
    }
    catch(ClusterUtilException cue)
    {
      throw new OSUserException(cue, PrGrMsgID.FAIL_GET_CLUSTER_NAME);
    }
    
    // For example, current user "grid" and cluster "c1" give the name "grid@c1".
    setUserName(user + "@" + clusterName);
    setBuiltIn(true);
    List<RoleImpl> roleList = new ArrayList<RoleImpl>();
    // Replaces any existing roles with exactly one role named after BuiltInRoles.GH_SA.
    RoleImpl adminRole = new RoleImpl(BuiltInRoles.GH_SA.toString());
    roleList.add(adminRole);
    setRolesInternal(roleList);    
  }
  
  public void makeInternalUser() throws OSUserException
  {
    // Only the name and flag are set; the role list is left as it is, which is empty on a new
    // instance.
    setUserName("internal-user@GHS");
    setBuiltIn(true);
  }

  @Override
  public String getEmailAddress()
  {
    return m_emailAddress;
  }
  
  @Override
  public void setEmailAddress(String emailaddress)
  {
    m_emailAddress = emailaddress;
  }
  
  @Override
  public String toString()
  {
    return m_userName;
  }
}
