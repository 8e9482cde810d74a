package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

/**
 * A parameter of the stylesheet that prepares object metadata for the comparison (e.g.
 * IGNORE_TABLESPACE = "1"): its name and its value, an XPath expression.
 */
public class CMXSLParameter
{
  private final String m_name;
  private final String m_value;

  public CMXSLParameter(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

  public boolean equals(Object o)
  {
    return o instanceof CMXSLParameter && m_name.equals(((CMXSLParameter)o).m_name)
      && (m_value == null ? ((CMXSLParameter)o).m_value == null : m_value.equals(((CMXSLParameter)o).m_value));
  }

  public int hashCode()
  {
    return m_name.hashCode() * 31 + (m_value == null ? 0 : m_value.hashCode());
  }

  public String toString()
  {
    return m_name + "=" + m_value;
  }
}
