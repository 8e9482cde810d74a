package oracle.sysman.emo.adm.security.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.security.ols.policy.LbacException;

import org.apache.log4j.Category;

/**
 * Directory access shared by the enterprise database security managers: opening a context on the
 * directory (OID) and looking up the users of a realm.
 */
public class EntDBSecOIDManager
{
  private static final Category s_log = Category.getInstance("common.EntDBSecOIDManager");

  /** The attribute that tells whether a directory user is enabled. */
  public static final String USER_STATUS_ATTR = "orclisenabled";

  public EntDBSecOIDManager()
  {
  }

  /**
   * Opens a context on the directory at host:port, bound as bindDn with the password. Label
   * security administration needs an authenticated bind.
   */
  public static DirContext initOIDContext(String host, String port, String bindDn, String password)
    throws NamingException, LbacException
  {
    if (bindDn == null || bindDn.trim().length() == 0 || password == null || password.length() == 0)
      throw new LbacException("the directory must be bound with a user and a password");
    int portNum;
    try
    {
      portNum = Integer.parseInt(port.trim());
    }
    catch (NumberFormatException | NullPointerException e)
    {
      throw new LbacException("directory port " + port + " is not a number");
    }
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + host + ":" + portNum);
    env.put(Context.SECURITY_AUTHENTICATION, "simple");
    env.put(Context.SECURITY_PRINCIPAL, bindDn);
    env.put(Context.SECURITY_CREDENTIALS, password);
    if (s_log.isDebugEnabled())
      s_log.debug("Connecting to ldap://" + host + ":" + portNum + " as " + bindDn);
    return new InitialDirContext(env);
  }

  /**
   * The status of a directory user (the value of orclisenabled, e.g. ENABLED or DISABLED), or
   * null when the entry has none.
   */
  public static String getUserStatus(DirContext dirCtx, String realmDn, String userDn) throws NamingException
  {
    Attribute status = dirCtx.getAttributes(userDn, new String[] {USER_STATUS_ATTR}).get(USER_STATUS_ATTR);
    return status == null || status.size() == 0 ? null : String.valueOf(status.get());
  }

  /**
   * The users (oracle.ldap.util.User) of the realm whose common name or user id matches the
   * criteria (a name, * as wildcard; all users when empty).
   */
  public static List searchUsersInARealm(DirContext dirCtx, String realmDn, String searchCriteria)
    throws EntDBSecException
  {
    String criteria = searchCriteria == null || searchCriteria.trim().length() == 0 ? "*" : searchCriteria.trim();
    StringBuffer value = new StringBuffer();
    for (char c : criteria.toCharArray())
    {
      switch (c)
      {
        case '\\': value.append("\\5c"); break;
        case '(': value.append("\\28"); break;
        case ')': value.append("\\29"); break;
        case '\0': value.append("\\00"); break;
        default: value.append(c);
      }
    }
    String filter = "(&(|(objectClass=person)(objectClass=orclUser))(|(cn=" + value + ")(uid=" + value + ")))";
    SearchControls sc = new SearchControls();
    sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
    sc.setReturningAttributes(new String[] {"cn"});
    List users = new ArrayList();
    try
    {
      NamingEnumeration ne = dirCtx.search(realmDn, filter, sc);
      while (ne.hasMore())
      {
        SearchResult sr = (SearchResult)ne.next();
        users.add(new oracle.ldap.util.User(dirCtx, sr.getNameInNamespace()));
      }
    }
    catch (NamingException e)
    {
      s_log.error(e.getMessage(), e);
      throw new EntDBSecException(e.getMessage(), e.getMessage(), e);
    }
    return users;
  }
}
