// Stand-in for the maker's network configuration library: the directory (LDAP) of a network configuration, reached with the UnboundID LDAP SDK: sign-on, names of objects under the product context (cn=OracleContext), DNs taken apart.
package oracle.net.config;

import java.io.File;

import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.RDN;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;

public class DirectoryService
{
  private final Config m_config;
  private LDAPConnection m_connection;
  private int m_authMode = 5;
  private String[] m_credentials;

  DirectoryService(Config config)
  {
    m_config = config;
  }

  /** keeps the sign-on the connection was made with */
  public void setAuthInfo(int mode, String[] credentials)
  {
    m_authMode = mode;
    m_credentials = credentials;
  }

  /** whether ldap.ora names directory servers and an administrative context */
  public boolean configured(Config config)
  {
    return config.getDirectoryServers().length > 0 && config.get("DEFAULT_ADMIN_CONTEXT") != null;
  }

  /** the DN of an object of this name in the product context (cn=OracleContext) */
  public String qualifyObjectName(Config config, String name, boolean unused)
  {
    String context = config.getDefaultOracleContext(true);
    return (context == null) ? null : "cn=" + ServiceAlias.relativeName(config, name) + "," + context;
  }

  /** the parts of a DN, left to right: the values alone (noTypes) or type=value; null for a DN that cannot be read */
  public String[] explodeDN(String dn, boolean noTypes)
  {
    try
    {
      RDN[] rdns = new DN(dn).getRDNs();
      String[] parts = new String[rdns.length];
      for (int i = 0; i < rdns.length; i++)
      {
        parts[i] = noTypes ? rdns[i].getAttributeValues()[0] : rdns[i].toString();
      }
      return parts;
    }
    catch (LDAPException e)
    {
      return null;
    }
  }

  void bind(int mode, String[] credentials) throws ConfigException
  {
    String[] servers = m_config.getDirectoryServers();
    if (servers.length == 0)
    {
      throw new ConfigException("no directory servers in " + m_config.getFilename(Config.LDAP));
    }
    if (mode == 8)
    {
      throw new ConfigException("native authentication to the directory is not available", 49);
    }
    String[] server = servers[0].split(":");
    String host = server[0];
    try
    {
      LDAPConnection c;
      if (mode == 6 || mode == 7)
      {
        if (server.length < 3)
        {
          throw new ConfigException("no SSL port for " + host + " in " + m_config.getFilename(Config.LDAP), 91);
        }
        SSLUtil ssl = (mode == 7) ? new SSLUtil(walletKeys(credentials), null) : new SSLUtil();
        c = new LDAPConnection(ssl.createSSLSocketFactory(), host, Integer.parseInt(server[2]));
      }
      else
      {
        c = new LDAPConnection(host, server.length > 1 ? Integer.parseInt(server[1]) : 389);
      }
      if (credentials != null && credentials.length > 1 && !credentials[0].isEmpty())
      {
        c.bind(credentials[0], credentials[1]);
      }
      close();
      m_connection = c;
      setAuthInfo(mode, credentials);
    }
    catch (LDAPException e)
    {
      throw new ConfigException(e.getMessage(), e.getResultCode().intValue());
    }
    catch (java.security.GeneralSecurityException e)
    {
      throw new ConfigException(e.getMessage(), 91);
    }
  }

  /** the client's keys from the wallet (ewallet.p12) of credentials 2 (file:location) and 3 (password) */
  private static KeyStoreKeyManager walletKeys(String[] credentials) throws ConfigException, java.security.KeyStoreException
  {
    if (credentials == null || credentials.length < 4 || credentials[2].isEmpty())
    {
      throw new ConfigException("no wallet for the SSL client certificate", 91);
    }
    String location = credentials[2].startsWith("file:") ? credentials[2].substring(5) : credentials[2];
    return new KeyStoreKeyManager(new File(location, "ewallet.p12"), credentials[3].toCharArray(), "PKCS12", null);
  }

  /** the connection, made with the sign-on kept (plain, as given to setAuthInfo) when there is none yet */
  LDAPConnection connection() throws ConfigException
  {
    if (m_connection == null || !m_connection.isConnected())
    {
      bind(m_authMode, m_credentials);
    }
    return m_connection;
  }

  void close()
  {
    if (m_connection != null)
    {
      m_connection.close();
      m_connection = null;
    }
  }
}
