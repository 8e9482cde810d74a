package oracle.sysman.emo.adm.security.appctxt;

/**
 * A directory user that an application context attribute value applies to: the name shown and
 * the user's DN.
 */
public class OIDAppCtxtAttributeValueUsersBean
{
  private String m_displayName;
  private String m_dn;

  public OIDAppCtxtAttributeValueUsersBean(String displayName, String dn)
  {
    m_displayName = displayName;
    m_dn = dn;
  }

  public String getAttributeValueUserDisplayName()
  {
    return m_displayName;
  }

  public String getAttributeValueUserDN()
  {
    return m_dn;
  }
}
