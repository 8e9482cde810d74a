package oracle.sysman.emo.dist.streams.apply;

/**
 * A table found by the table search of the apply pages: its owner and name.
 */
public class TableObject
{
  private String m_owner;
  private String m_tableName;

  public TableObject(String owner, String tableName)
  {
    m_owner = owner;
    m_tableName = tableName;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getTableName()
  {
    return m_tableName;
  }
}
