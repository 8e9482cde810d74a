package oracle.sysman.emSDK.creds;

import java.io.Serializable;

/**
 * One column of a credential set (e.g. username, password) with its value.
 */
public class CredRowRecord implements Serializable
{
  private final String m_column;
  private final String m_value;

  public CredRowRecord(String column, String value)
  {
    m_column = column;
    m_value = value;
  }

  public String getCredentialSetColumn()
  {
    return m_column;
  }

  public String getCredentialValue()
  {
    return m_value;
  }
}
