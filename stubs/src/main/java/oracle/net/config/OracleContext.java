// Stand-in for the maker's network configuration library: a product context of the directory (cn=OracleContext under an administrative context) and its version (orclVersion).
package oracle.net.config;

import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPException;

public class OracleContext
{
  private final Config m_config;
  private final String m_dn;

  public OracleContext(Config config, String dn)
  {
    m_config = config;
    m_dn = dn;
  }

  public boolean exists() throws ConfigException
  {
    return m_dn != null && get() != null;
  }

  /** the context's version, or null */
  public String getVersion() throws ConfigException
  {
    Entry e = get();
    return (e == null) ? null : e.getAttributeValue("orclVersion");
  }

  private Entry get() throws ConfigException
  {
    try
    {
      return m_config.getDS().connection().getEntry(m_dn);
    }
    catch (LDAPException e)
    {
      throw new ConfigException(e.getMessage(), e.getResultCode().intValue());
    }
  }
}
