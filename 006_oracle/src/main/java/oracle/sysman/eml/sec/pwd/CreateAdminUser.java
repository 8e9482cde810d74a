/*
 * Adds the ias_admin user to the enterprise-manager realm of the JAZN XML user and role store and
 * grants it the administrators role. main takes the password as its only argument and checks that
 * the user does not exist. It then creates the user and grants the role to the newly looked-up
 * user. Each helper gets a fresh user or role manager from JAZNConfig.getJAZNConfig, and it prints
 * exceptions instead of throwing them, signalling failure with null or false. Exit codes: 0 when
 * the user was created, 2 when the user already exists, 1 for wrong arguments, failed creation or
 * an exception.
 */
package oracle.sysman.eml.sec.pwd;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.spi.xml.XMLRoleManager;
import oracle.security.jazn.spi.xml.XMLUserManager;

public class CreateAdminUser
{
  public static final String IAS_ADMIN_REALM = "enterprise-manager";
  public static final String IAS_ADMIN_USER  = "ias_admin";
  public static final String ADMINISTRATORS  = "administrators";

  public CreateAdminUser()
  {
  }


  /**
   * Returns null when no user manager is available or the lookup throws; isUserExist treats null
   * as absent.
   */
  public RealmUser getRealmUser(String szUser)
  {
    XMLUserManager um  = null;
    RealmUser oUser     = null;

    um = getXMLUserManager();
    if(um != null)
    {
      try
      {
        oUser = um.getUser(szUser);
      }
      catch(Exception e)
      {
        System.out.println("getRealmUser:Exception " + e.getMessage());
        e.printStackTrace();
      }
    }
    else
      System.out.println("getRealmUser: XMLUserManager is null");

    return oUser;

  }


  public RealmRole getRealmRole(String szRole)
  {
    XMLRoleManager rm    = null;
    RealmRole oRole  = null;

    rm = getXMLRoleManager();
    if(rm != null)
    {
      try
      {
        oRole = rm.getRole(szRole);
      }
      catch(Exception e)
      {
        System.out.println("getRealmRole:Exception " + e.getMessage());
        e.printStackTrace();
      }
    }
    else
      System.out.println("getRealmRole: XMLRoleManager is null");

    return oRole;

  }


  /**
   * A failed lookup, such as an unreadable realm, also yields false, so main will go on to try
   * creating the user.
   */
  public boolean isUserExist(String userName)
  {
    boolean ret = false;

    if(getRealmUser(userName) != null)
    {
      ret = true;
    }

    return ret;
  }

  /**
   * Always creates IAS_ADMIN_USER, whatever the caller wants, and returns true only if createUser
   * did not throw.
   */
  public boolean createUserWithPwd(String szPwd)
  {
    XMLUserManager um  = null;
    boolean ok  = false;

    um = getXMLUserManager();
    if(um != null)
    {
      try
      {
        um.createUser(IAS_ADMIN_USER,szPwd);
        ok = true;
      }
      catch(Exception e)
      {
        System.out.println("createUserWithPwd:Exception " + e.getMessage());
        e.printStackTrace();
      }
    }
    else
      System.out.println("createUserWithPwd: XMLUserManager is null");

    return ok;

  }

  /**
   * Failures are only printed, so callers cannot tell whether the grant succeeded.
   */
  public void grantAdminRole(RealmPrincipal p, RealmRole r)
  {
    XMLRoleManager rm    = null;

    rm = getXMLRoleManager();
    if(rm != null)
    {
      try
      {
        rm.grantRole(p, r);
      }
      catch(Exception e)
      {
        System.out.println("createAdminRole:Exception " + e.getMessage());
        e.printStackTrace();
      }
    }
    else
      System.out.println("createUserWithPwd: XMLUserManager is null");
  }

  private XMLUserManager getXMLUserManager()
  {
    XMLUserManager um = null;

    JAZNConfig oConfig = JAZNConfig.getJAZNConfig();
    if(oConfig != null)
    {
      try
      {
        // The cast goes through Object to the XML-backed manager. A realm of another kind, or a
        // null realm, throws, and the exception is caught below, leaving um null.
        um = (XMLUserManager)(Object)oConfig.getRealmManager().
                                     getRealm(IAS_ADMIN_REALM).
                                       getUserManager();
      }
      catch(Exception e)
      {
        System.out.println("getXMLUserManager:Exception " + e.getMessage());
        e.printStackTrace();
      }
    }
    else
      System.out.println("getXMLUserManager:JAZNConfig is null");

    return um;

  }
  private XMLRoleManager getXMLRoleManager()
  {
    XMLRoleManager rm = null;

    JAZNConfig oConfig = JAZNConfig.getJAZNConfig();
    if(oConfig != null)
    {
      try
      {
        rm = (XMLRoleManager)(Object)oConfig.getRealmManager().
                                     getRealm(IAS_ADMIN_REALM).
                                       getRoleManager();
      }
      catch(Exception e)
      {
        System.out.println("getXMLRoleManager:Exception " + e.getMessage());
        e.printStackTrace();
      }
    }
    else
      System.out.println("getXMLRoleManager:JAZNConfig is null");

    return rm;
  }


  public static void main(String args[])
  {
    int ret = 1;

    if(args.length == 1)
    {
      try
      {
        String szPwd     = args[0];
        CreateAdminUser obj = new CreateAdminUser();
        if(obj != null)
        {
          if(!obj.isUserExist(IAS_ADMIN_USER))
          {
            if(obj.createUserWithPwd(szPwd))
            {
              // The user is looked up again after creation so the grant receives the stored
              // RealmUser; ret becomes 0 even though the grant's outcome is only printed.
              obj.grantAdminRole(obj.getRealmUser(IAS_ADMIN_USER),
                                 obj.getRealmRole(ADMINISTRATORS));
              ret = 0;
            }
          }
          else
          {
            ret = 2;
          }
        }

      }
      catch(Exception e)
      {
        // Any exception thrown during the sequence exits with 1, the same code used for wrong
        // arguments.
        ret = 1;
        e.printStackTrace();
      }
    }
    else
    {
      System.out.println("CreateAdminUser: wrong args!");
    }

    System.exit(ret);
  }

}
