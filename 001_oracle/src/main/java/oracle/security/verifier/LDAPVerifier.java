package oracle.security.verifier;

public class LDAPVerifier
{
  private static Verifier m_Verifier;
  private static String m_Cryptotag;
  private static String m_Data;
  private static String m_Delimiter;

  public static String getct()
  {
    return m_Cryptotag;
  }

  public static Verifier getvf()
  {
    return m_Verifier;
  }

  public static String getvd()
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

  public static void setvf(Verifier verifier)
  {
    m_Verifier = verifier;
  }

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
