/*
 * Holds the parts of an LDAP-style verifier string: a crypto tag, a version data field, a
 * delimiter and a Verifier whose hex text follows them. Subclasses set all four parts in gen
 * before delegating to the Verifier, and toString joins them in that order.
 */
package oracle.security.verifier;

public class LDAPVerifier
{
  private Verifier m_Verifier;
  private String m_Cryptotag;
  private String m_Data;
  private String m_Delimiter;

  public String getct()
  {
    return m_Cryptotag;
  }

  public Verifier getvf()
  {
    return m_Verifier;
  }

  public String getvd()
  {
    return m_Data;
  }

  public void setct(String cryptotag)
  {
    m_Cryptotag = cryptotag;
  }

  public void setvd(String data)
  {
    m_Data = data;
  }

  public void setd(String delimiter)
  {
    m_Delimiter = delimiter;
  }

  public void setvf(Verifier verifier)
  {
    m_Verifier = verifier;
  }

  /**
   * Delegates to the held Verifier, so setvf must have been called first.
   */
  public void gen(String username, String password)
  {
    m_Verifier.gen(username, password);
  }

  public int length()
  {
    return (m_Cryptotag.length() + m_Data.length() + 
      m_Delimiter.length() + m_Verifier.toString().length());
  }

  public String toString()
  {
    String szCryptotag = m_Cryptotag == null ? "" : m_Cryptotag;
    String szData = m_Data == null ? "" : m_Data;
    String szDelimiter = m_Delimiter == null ? "" : m_Delimiter;
    String szVerifier = m_Verifier == null ? "" : m_Verifier.toString();

    String result = new String();
    result = result + szCryptotag + szData + szDelimiter + szVerifier;

    return result;
  }
}
