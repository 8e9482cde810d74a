package oracle.ops.mgmt.command.registry;

/**
 * A registry key (or one of its values) and the data read from it. The native registry calls
 * fill the data in.
 */
public class RegistryKeyData
{
  private final String m_key;
  private String m_valueName = null;
  private int m_dataType = 0;
  private String m_stringData = null;

  /**
   * @param key the key
   * @param dataType the registry type of the data (10 = string)
   */
  public RegistryKeyData(String key, int dataType)
  {
    m_key = key;
    m_dataType = dataType;
  }

  /**
   * @param key the key
   * @param valueName the value of the key to read
   */
  public RegistryKeyData(String key, String valueName)
  {
    m_key = key;
    m_valueName = valueName;
  }

  public String getKey()
  {
    return m_key;
  }

  public String getValueName()
  {
    return m_valueName;
  }

  public int getDataType()
  {
    return m_dataType;
  }

  public void setDataType(int dataType)
  {
    m_dataType = dataType;
  }

  public String getStringData()
  {
    return m_stringData;
  }

  /**
   * Called by the native registry calls with the data read.
   */
  public void setStringData(String data)
  {
    m_stringData = data;
  }
}
