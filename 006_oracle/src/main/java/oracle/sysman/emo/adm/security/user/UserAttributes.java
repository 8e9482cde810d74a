package oracle.sysman.emo.adm.security.user;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of a database user: its name, how it is authenticated (0: password, 1:
 * externally, 2: globally, by its distinguished name), its password as the page shows it, its
 * tablespaces, profile and account status, whether its password may be changed without the
 * profile's verify function (passwordverifyType 1), its quotas, its proxies, and the roles and
 * system privileges granted to it.
 */
public class UserAttributes extends Attributes
{
  /** A list to which the initializer adds items at its end. */
  public static class ItemList extends Vector
  {
    public void insertElement(Object item)
    {
      addElement(item);
    }
  }

  public String name = null;
  public int authenticationType = 0;
  public String dnName = null;
  public String password = "";
  public String confirmePassword = "";
  public String oldPassword = "";
  public String defaulttablespace = null;
  public String temptablespace = null;
  public String profileType = null;
  public String status = "UNLOCK";
  public String expirepassword = "";
  public int passwordverifyType = -1;
  public ItemList quotaList = new ItemList();
  public ItemList proxyUsersList = new ItemList();
  public ItemList usersProxiedForList = new ItemList();

  /** The roles granted: {role, admin option YES/NO, default role YES/NO}. */
  public Vector grantedRoles = new Vector();
  /** The system privileges granted: {privilege, admin option YES/NO}. */
  public Vector systemPrivileges = new Vector();
}
