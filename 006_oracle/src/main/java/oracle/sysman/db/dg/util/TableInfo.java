package oracle.sysman.db.dg.util;

/**
 * The result of a broker operation as the broker answered it: whether it succeeded, the broker's
 * error number and text, and the answer's value (a property's).
 */
public class TableInfo
{
  private final boolean m_success;
  private final String m_errorNum;
  private final String m_text;
  private final String m_value;

  public TableInfo(boolean success, String errorNum, String text, String value)
  {
    m_success = success;
    m_errorNum = errorNum;
    m_text = text;
    m_value = value;
  }

  public boolean isSuccess() { return m_success; }
  public String getErrorNum() { return m_errorNum; }
  public String getText() { return m_text; }
  public String getValue() { return m_value; }
}
