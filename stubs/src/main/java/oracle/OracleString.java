// Stand-in for the database maker's VARCHAR parameter type of Java stored procedures: the text of a SQL string value.
package oracle;

public class OracleString
{
  private final String m_text;

  public OracleString(String text)
  {
    m_text = text;
  }

  public String toString()
  {
    return m_text;
  }
}
