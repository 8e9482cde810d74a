// Stand-in for the maker's network configuration library: a database registered in the directory (an orclDBServer entry under the product context (cn=OracleContext): its connect description, type, global name, home, SID, version and password) and the directory's database security settings (cn=OracleDBSecurity,cn=Products in the product context (cn=OracleContext)).
package oracle.net.config;

import java.util.ArrayList;
import java.util.List;

import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;

public class DatabaseService extends ServiceAlias
{
  public String serviceType;
  public String globalDBName;
  public String oracleHome;
  public String sid;
  public String version;

  private String m_password;

  public DatabaseService(Config config, String name) throws ServiceAliasException
  {
    super(config, name);
  }

  /** the password the database signs on to the directory with */
  public void setUserPassword(String password)
  {
    m_password = password;
  }

  @Override
  protected Entry entryOf(String dn, String name)
  {
    List<Attribute> attributes = new ArrayList<Attribute>();
    attributes.add(new Attribute("objectClass", "top", "orclApplicationEntity", "orclDBServer", "orclService"));
    attributes.add(new Attribute("cn", name));
    if (!m_endpoints.isEmpty())
    {
      attributes.add(new Attribute("orclNetDescString", toString()));
    }
    add(attributes, "orclServiceType", serviceType);
    add(attributes, "orclDBGlobalName", globalDBName);
    add(attributes, "orclOracleHome", oracleHome);
    add(attributes, "orclSid", sid);
    add(attributes, "orclVersion", version);
    add(attributes, "userPassword", m_password);
    return new Entry(dn, attributes);
  }

  private static void add(List<Attribute> attributes, String name, String value)
  {
    if (value != null)
    {
      attributes.add(new Attribute(name, value));
    }
  }

  /** a database may be registered without a connect description */
  @Override
  public void saveAs(Config config, boolean replace, String name) throws ServiceAliasException
  {
    if (!m_endpoints.isEmpty() || !config.netConfigUsesLDAP())
    {
      super.saveAs(config, replace, name);
      return;
    }
    try
    {
      String dn = dn(config, name);
      if (directory(config).getEntry(dn) != null)
      {
        if (!replace)
        {
          throw new ServiceAliasException("database " + name + " is already registered");
        }
        directory(config).delete(dn);
      }
      directory(config).add(entryOf(dn, name));
    }
    catch (LDAPException e)
    {
      throw new ServiceAliasException(e);
    }
  }

  private static String securityDN(Config config) throws ServiceAliasException
  {
    return dn(config, "OracleDBSecurity").replaceFirst(",", ",cn=Products,");
  }

  /** makes the database a member of a database security domain (cn=&lt;domain&gt; under the security settings) */
  public static void addDBToSecurityDomain(Config config, String dbName, String domain) throws ServiceAliasException
  {
    try
    {
      String domainDN = "cn=" + domain + "," + securityDN(config);
      String member = dn(config, dbName);
      if (directory(config).getEntry(domainDN) == null)
      {
        directory(config).add(new Entry(domainDN, new Attribute("objectClass", "top", "orclDBEnterpriseDomain"),
                                        new Attribute("cn", domain), new Attribute("uniqueMember", member)));
      }
      else
      {
        directory(config).modify(domainDN, new Modification(ModificationType.ADD, "uniqueMember", member));
      }
    }
    catch (LDAPException e)
    {
      throw new ServiceAliasException(e);
    }
  }

  /** the version of the directory's database security settings (their orclVersion), or null */
  public static String getDBSecurityVersion(Config config) throws DirectoryServiceException
  {
    return securityAttribute(config, "orclVersion");
  }

  /** how databases sign on to the directory (the security settings' orclDBAuthTypes), PASSWORD when not set */
  public static String getDefaultDirectoryAuthentication(Config config) throws DirectoryServiceException
  {
    String types = securityAttribute(config, "orclDBAuthTypes");
    return (types == null) ? "PASSWORD" : types;
  }

  private static String securityAttribute(Config config, String name) throws DirectoryServiceException
  {
    try
    {
      Entry e = directory(config).getEntry(securityDN(config), name);
      if (e == null)
      {
        throw new DirectoryServiceException("no database security settings in the directory");
      }
      return e.getAttributeValue(name);
    }
    catch (ServiceAliasException | LDAPException e)
    {
      throw new DirectoryServiceException(e.getMessage());
    }
  }
}
