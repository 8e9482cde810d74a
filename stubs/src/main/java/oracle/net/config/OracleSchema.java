// Stand-in for the maker's network configuration library: the version entries of the directory's product schemas (cn=<product>,cn=OracleSchemaVersion, their orclProductVersion).
package oracle.net.config;

import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPException;

public class OracleSchema
{
  private final Config m_config;

  public OracleSchema(Config config)
  {
    m_config = config;
  }

  /** whether the directory has the schema version entries */
  public boolean exists() throws ConfigException
  {
    return get("cn=OracleSchemaVersion") != null;
  }

  /** the schema version of a product (BASE, RDBMS, ...), or null */
  public String getVersionFor(String product) throws ConfigException
  {
    Entry e = get("cn=" + product + ",cn=OracleSchemaVersion");
    return (e == null) ? null : e.getAttributeValue("orclProductVersion");
  }

  private Entry get(String dn) throws ConfigException
  {
    try
    {
      return m_config.getDS().connection().getEntry(dn);
    }
    catch (LDAPException e)
    {
      throw new ConfigException(e.getMessage(), e.getResultCode().intValue());
    }
  }
}
