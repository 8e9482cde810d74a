package oracle.sysman.eml.chronos.data;

/**
 * A transaction of a web application or service target, as its pages show and play it back: its
 * id, name and type (HTTP, ...) and the target it belongs to.
 */
public class TransactionData
{
  private String m_id;
  private String m_name;
  private String m_type;
  private String m_targetName;
  private String m_targetType;

  public TransactionData()
  {
  }

  /** A new transaction of the target. */
  public TransactionData(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  public String getId() { return m_id; }
  public void setId(String id) { m_id = id; }
  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }
  public String getType() { return m_type; }
  public void setType(String type) { m_type = type; }
  public String getTargetName() { return m_targetName; }
  public void setTargetName(String name) { m_targetName = name; }
  public String getTargetType() { return m_targetType; }
  public void setTargetType(String type) { m_targetType = type; }
}
