package oracle.sysman.db.adm.sec.common;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
 * A console session's connection to the directory (OID): the directory context and the realm
 * whose enterprise security data the pages work on.
 */
public class OIDConnection
{
  private final DirContext m_dirContext;
  private final String m_realmDn;

  public OIDConnection(DirContext dirContext, String realmDn)
  {
    m_dirContext = dirContext;
    m_realmDn = realmDn;
  }

  public DirContext getDirContext()
  {
    return m_dirContext;
  }

  /** The realm's DN, e.g. dc=example,dc=com. */
  public String getRealmDn()
  {
    return m_realmDn;
  }

  public String getRealm()
  {
    return m_realmDn;
  }

  public void close() throws NamingException
  {
    m_dirContext.close();
  }
}
