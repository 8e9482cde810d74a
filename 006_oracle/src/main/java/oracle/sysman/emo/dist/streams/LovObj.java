package oracle.sysman.emo.dist.streams;

/**
 * A row of a setup table that the user fills from a list of values: a schema or table name,
 * empty until entered.
 */
public class LovObj
{
  private String m_name = "";

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }
}
