package oracle.sysman.emo.adm.instance.sqlset;

/**
 * A SQL tuning set: its id, owner, name and the number of its statements.
 */
public class SqlSet
{
  private int m_id;
  private String m_owner;
  private String m_name;
  private int m_sqlCount;

  public void setId(int id)
  {
    m_id = id;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public void setOwner(String owner)
  {
    m_owner = owner;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public void setSqlCount(int sqlCount)
  {
    m_sqlCount = sqlCount;
  }
}
