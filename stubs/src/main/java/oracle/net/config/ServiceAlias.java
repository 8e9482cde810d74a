// Stand-in for the maker's network configuration library: a net service name (alias = connect description) of tnsnames.ora, or of the directory (an orclNetService entry under the product context (cn=OracleContext), its description in orclNetDescString) when the configuration uses LDAP.
package oracle.net.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVPair;

public class ServiceAlias
{
  protected final String m_name;
  protected Vector<SchemaObjectConfig> m_endpoints = new Vector<SchemaObjectConfig>();

  /** the net service name of this name as it stands (without endpoints when it is not defined yet) */
  public ServiceAlias(Config config, String name) throws ServiceAliasException
  {
    m_name = name;
    String text = read(config, name);
    if (text != null)
    {
      m_endpoints = parts(text);
    }
  }

  /** the description text of a name, or null */
  private static String read(Config config, String name) throws ServiceAliasException
  {
    if (config.netConfigUsesLDAP())
    {
      Entry e = entry(config, name);
      return (e == null) ? null : e.getAttributeValue("orclNetDescString");
    }
    NVPair p = tnsnames(config).getNLPListElement(name);
    return (p == null) ? null : p.valueToString();
  }

  private static Vector<SchemaObjectConfig> parts(String text) throws ServiceAliasException
  {
    try
    {
      NVPair value = new NVPair("ALIAS", text);
      Vector<SchemaObjectConfig> parts = SchemaObjectConfig.children(value);
      if (parts.size() == 1 && parts.get(0).isA() == SchemaObjectConfig.DESC_LIST)
      {
        parts = ((DescriptionListConfig) parts.get(0)).children;
      }
      return parts;
    }
    catch (NLException e)
    {
      throw new ServiceAliasException(e);
    }
  }

  static NLParamParser tnsnames(Config config) throws ServiceAliasException
  {
    try
    {
      return config.getNlpa(Config.TNSNAMES);
    }
    catch (ConfigException e)
    {
      throw new ServiceAliasException(e);
    }
  }

  static String dn(Config config, String name) throws ServiceAliasException
  {
    String context = config.getDefaultOracleContext(true);
    if (context == null)
    {
      throw new ServiceAliasException("no default administrative context in " + config.getFilename(Config.LDAP));
    }
    return "cn=" + relativeName(config, name) + "," + context;
  }

  /**
   * the name of an object within the product context (cn=OracleContext): a name qualified by the domain of the
   * administrative context (orcl.example.com under dc=example,dc=com) without its domain
   */
  static String relativeName(Config config, String name)
  {
    int dot = name.indexOf('.');
    String admin = config.getDefaultOracleContext(false);
    if (dot > 0 && admin != null
        && ("dc=" + name.substring(dot + 1).replace(".", ",dc=")).equalsIgnoreCase(admin.replace(" ", "")))
    {
      return name.substring(0, dot);
    }
    return name;
  }

  static LDAPConnection directory(Config config) throws ServiceAliasException
  {
    try
    {
      return config.getDS().connection();
    }
    catch (ConfigException e)
    {
      throw new ServiceAliasException(e);
    }
  }

  static Entry entry(Config config, String name) throws ServiceAliasException
  {
    try
    {
      return directory(config).getEntry(dn(config, name));
    }
    catch (LDAPException e)
    {
      throw new ServiceAliasException(e);
    }
  }

  /** whether the name is defined (false also when the files or the directory cannot be read) */
  public static boolean exists(Config config, String name)
  {
    try
    {
      return read(config, name) != null;
    }
    catch (ServiceAliasException e)
    {
      return false;
    }
  }

  /** takes a net service name out of tnsnames.ora (one not there: nothing to do) or the directory */
  public static void delete(Config config, String name) throws ServiceAliasException
  {
    if (config.netConfigUsesLDAP())
    {
      try
      {
        directory(config).delete(dn(config, name));
      }
      catch (LDAPException e)
      {
        throw new ServiceAliasException(e);
      }
      return;
    }
    NLParamParser nlpa = tnsnames(config);
    if (nlpa.removeNLPListElement(name) != null)
    {
      write(nlpa, config);
    }
  }

  private static void write(NLParamParser nlpa, Config config) throws ServiceAliasException
  {
    try
    {
      nlpa.saveNLParams(config.getFilename(Config.TNSNAMES));
    }
    catch (IOException e)
    {
      throw new ServiceAliasException(e);
    }
  }

  /** the names and descriptions of all net service names, name=description each */
  private static List<String[]> all(Config config) throws ServiceAliasException
  {
    List<String[]> all = new ArrayList<String[]>();
    if (config.netConfigUsesLDAP())
    {
      try
      {
        String context = config.getDefaultOracleContext(true);
        for (SearchResultEntry e : directory(config).search(context, SearchScope.ONE, "(orclNetDescString=*)",
                                                              "cn", "orclNetDescString").getSearchEntries())
        {
          all.add(new String[] {e.getAttributeValue("cn"), e.getAttributeValue("orclNetDescString")});
        }
      }
      catch (LDAPException e)
      {
        throw new ServiceAliasException(e);
      }
      return all;
    }
    NLParamParser nlpa = tnsnames(config);
    for (String n : nlpa.getNLPAllNames())
    {
      NVPair p = nlpa.getNLPListElement(n);
      if (p.getRHSType() == NVPair.RHS_LIST)
      {
        all.add(new String[] {n, p.valueToString()});
      }
    }
    return all;
  }

  /** the net service names whose connect data names the service, name=description each */
  public static String[] enumByServiceName(Config config, String serviceName) throws ServiceAliasException
  {
    List<String> found = new ArrayList<String>();
    for (String[] alias : all(config))
    {
      for (SchemaObjectConfig part : parts(alias[1]))
      {
        if (part.isA() == SchemaObjectConfig.DESC && serviceName.equalsIgnoreCase(((DescriptionConfig) part).serviceName))
        {
          found.add(alias[0] + "=" + alias[1]);
          break;
        }
      }
    }
    return found.toArray(new String[found.size()]);
  }

  /** the domains of the net service names (what follows a name's first dot; "" for none) */
  public static String[] enumDomains(Config config) throws ServiceAliasException
  {
    Set<String> domains = new LinkedHashSet<String>();
    for (String[] alias : all(config))
    {
      int dot = alias[0].indexOf('.');
      domains.add(dot < 0 ? "" : alias[0].substring(dot + 1));
    }
    return domains.toArray(new String[domains.size()]);
  }

  /** the net service names of a domain, full names (or without the domain) */
  public static String[] enumServiceAliases(Config config, String domain, boolean fullNames) throws ServiceAliasException
  {
    List<String> names = new ArrayList<String>();
    for (String[] alias : all(config))
    {
      int dot = alias[0].indexOf('.');
      String d = (dot < 0) ? "" : alias[0].substring(dot + 1);
      if (d.equalsIgnoreCase(domain == null ? "" : domain))
      {
        names.add(fullNames || dot < 0 ? alias[0] : alias[0].substring(0, dot));
      }
    }
    return names.toArray(new String[names.size()]);
  }

  /**
   * Makes a net service name of addresses (one, or a list) and connect data: service name and/or
   * SID, server type 2 dedicated, 1 shared (0: not named).
   */
  public static void createSimpleAlias(Config config, boolean replace, String name, String[] addresses,
                                       String presentation, String serviceName, String sid, int serverType)
    throws ServiceAliasException
  {
    if (name == null || addresses == null || addresses.length == 0 || addresses[0] == null)
    {
      throw new ServiceAliasException(2);
    }
    StringBuilder text = new StringBuilder("(DESCRIPTION=");
    if (addresses.length > 1)
    {
      text.append("(ADDRESS_LIST=");
    }
    for (String a : addresses)
    {
      text.append(a.trim());
    }
    if (addresses.length > 1)
    {
      text.append(")");
    }
    text.append("(CONNECT_DATA=");
    if (serverType == 2 || serverType == 1)
    {
      text.append("(SERVER=").append(serverType == 2 ? "DEDICATED" : "SHARED").append(")");
    }
    if (serviceName != null)
    {
      text.append("(SERVICE_NAME=").append(serviceName).append(")");
    }
    if (sid != null && serviceName == null)
    {
      text.append("(SID=").append(sid).append(")");
    }
    if (presentation != null)
    {
      text.append("(PRESENTATION=").append(presentation).append(")");
    }
    text.append("))");
    ServiceAlias alias = new ServiceAlias(config, name);
    alias.m_endpoints = parts(text.toString());
    alias.save(config, replace);
  }

  public String getName()
  {
    return m_name;
  }

  /** the connect descriptions or addresses (SchemaObjectConfig), in place of its own */
  public void setEndpoints(Vector endpoints)
  {
    m_endpoints = new Vector<SchemaObjectConfig>();
    for (Object e : endpoints)
    {
      m_endpoints.add((SchemaObjectConfig) e);
    }
  }

  public Enumeration<SchemaObjectConfig> enumEndpoints()
  {
    return Collections.enumeration(m_endpoints);
  }

  public void save(Config config, boolean replace) throws ServiceAliasException
  {
    saveAs(config, replace, m_name);
  }

  /** writes the net service name under a name; without replace, one of that name makes a ServiceAliasException */
  public void saveAs(Config config, boolean replace, String name) throws ServiceAliasException
  {
    if (m_endpoints.isEmpty())
    {
      throw new ServiceAliasException(2);
    }
    if (!replace && exists(config, name))
    {
      throw new ServiceAliasException("net service name " + name + " already exists");
    }
    if (config.netConfigUsesLDAP())
    {
      try
      {
        LDAPConnection c = directory(config);
        String dn = dn(config, name);
        if (c.getEntry(dn) != null)
        {
          c.delete(dn);
        }
        c.add(entryOf(dn, name));
      }
      catch (LDAPException e)
      {
        throw new ServiceAliasException(e);
      }
      return;
    }
    NLParamParser nlpa = tnsnames(config);
    try
    {
      nlpa.addNLPListElement(name, new NVPair(name, toString()));
    }
    catch (oracle.net.nl.InvalidSyntaxException e)
    {
      throw new ServiceAliasException(e);
    }
    write(nlpa, config);
  }

  /** the directory entry of the net service name */
  protected Entry entryOf(String dn, String name)
  {
    return new Entry(dn, new Attribute("objectClass", "top", "orclNetService"), new Attribute("cn", name),
                     new Attribute("orclNetDescString", toString()));
  }

  /** the connect description: the one description (or address), or a description list of them; "" when there is none */
  @Override
  public String toString()
  {
    if (m_endpoints.isEmpty())
    {
      return "";
    }
    if (m_endpoints.size() == 1)
    {
      return m_endpoints.get(0).toString();
    }
    return SchemaObjectConfig.listPair("DESCRIPTION_LIST", m_endpoints).toString();
  }
}
