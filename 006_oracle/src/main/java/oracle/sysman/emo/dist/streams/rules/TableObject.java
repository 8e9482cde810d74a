package oracle.sysman.emo.dist.streams.rules;

/**
 * A table that a rule can be made for: its owner and name.
 */
public class TableObject
{
  private final String m_owner;
  private final String m_table;

  public TableObject(String owner, String table)
  {
    m_owner = owner;
    m_table = table;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getTable()
  {
    return m_table;
  }
}
