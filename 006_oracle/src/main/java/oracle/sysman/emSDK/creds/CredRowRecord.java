package oracle.sysman.emSDK.creds;

import java.io.Serializable;

/**
 * One column of a credential set (e.g. username, password) with its value.
 */
public class CredRowRecord implements Serializable
{
  private String m_column;
  private String m_value;

  /** An empty row, whose column and value the setters give. */
  public CredRowRecord()
  {
  }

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

  public void setCredentialSetColumn(String column)
  {
    m_column = column;
  }

  public void setCredentialValue(String value)
  {
    m_value = value;
  }
}
