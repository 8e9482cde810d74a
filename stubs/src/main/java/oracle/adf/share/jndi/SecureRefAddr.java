// Stand-in for the maker's application framework (ADF share): a JNDI reference address that holds a secret (a password) as characters rather than a string.
package oracle.adf.share.jndi;

import javax.naming.RefAddr;

public class SecureRefAddr extends RefAddr
{
  private final char[] m_secret;

  public SecureRefAddr(String name, char[] secret)
  {
    super(name);
    m_secret = secret == null ? null : secret.clone();
  }

  /** The secret, a copy. */
  public Object getContent()
  {
    return getCharValue();
  }

  public char[] getCharValue()
  {
    return m_secret == null ? null : m_secret.clone();
  }

  public String getName()
  {
    return getType();
  }

  public String getValue()
  {
    return m_secret == null ? null : new String(m_secret);
  }
}
