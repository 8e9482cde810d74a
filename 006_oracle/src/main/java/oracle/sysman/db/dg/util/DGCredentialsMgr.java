package oracle.sysman.db.dg.util;

import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * The credentials (user name and password) that the standby wizards have been given or have
 * found, kept for their later steps under a key (a host, a database).
 */
public class DGCredentialsMgr
{
  /** The standby texts of the page's language. */
  protected ResourceBundle msgBundle;

  /** The console user whose preferred credentials are looked up. */
  protected String m_userName;

  private final Hashtable m_creds = new Hashtable();

  public DGCredentialsMgr(ResourceBundle RB)
  {
    msgBundle = RB;
  }

  public void setUserName(String userName)
  {
    m_userName = userName;
  }

  public void addCredentials(String key, String[] cred)
  {
    m_creds.put(key, cred);
  }

  /** The credentials kept under the key; null when there are none. */
  public String[] getCredentials(String key)
  {
    return (String[])m_creds.get(key);
  }

  /** The credentials kept under the key; an exception that names the key when there are none. */
  public String[] getCredentialsException(String key) throws VxxStandbyException
  {
    String[] cred = getCredentials(key);
    if (cred == null)
      throw new VxxStandbyException(msgBundle.getString("NO_CREDENTIALS_ERROR") + " " + key);
    return cred;
  }
}
