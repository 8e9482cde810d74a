package oracle.sysman.emo.dist.streams;

/**
 * A row of the setup's table of included tables: a table name and, for a subset rule, the
 * condition that the replicated rows meet (empty for the whole table).
 */
public class SubsetObject
{
  private String m_tabName = "";
  private String m_condition = "";

  public String getTabName()
  {
    return m_tabName;
  }

  public void setTabName(String tabName)
  {
    m_tabName = tabName;
  }

  public String getCondition()
  {
    return m_condition;
  }

  public void setCondition(String condition)
  {
    m_condition = condition;
  }
}
