package oracle.sysman.emSDK.emd.dtd;

import java.util.Map;

/**
 * A target as its agent knows it: its instance properties (e.g. OracleHome, SID).
 */
public class TargetInstance
{
  private final Map<String, String> m_properties;

  public TargetInstance(Map<String, String> properties)
  {
    m_properties = properties;
  }

  /**
   * The value of the instance property; null when the target has none.
   */
  public String getProperty(String name)
  {
    return m_properties.get(name);
  }
}
