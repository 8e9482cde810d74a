package oracle.sysman.emSDK.testMetadata;

import java.util.HashMap;
import java.util.Map;

/**
 * A test (transaction) as it is pushed to its beacons: its name, its collection interval and its
 * property values, each beacon's own values taking the place of the test's.
 */
public class TransactionDefinitionForPush
{
  private final String m_name;
  private final Integer m_collectionInterval;
  private final Map m_values = new HashMap();

  public TransactionDefinitionForPush(String name, Integer collectionInterval)
  {
    m_name = name;
    m_collectionInterval = collectionInterval;
  }

  public String getName()
  {
    return m_name;
  }

  /** Minutes between the test's runs. */
  public Integer getCollectionInterval()
  {
    return m_collectionInterval;
  }

  /** Sets the property's value for the beacon (null: for all beacons). */
  public void setProperty(String beaconId, String name, Object value)
  {
    m_values.put(beaconId + "\u0000" + name, value);
  }

  /** The property's value for the beacon: its own, else the test's; null when neither is set. */
  public Object getResolvedProperty(String beaconId, String name)
  {
    String own = beaconId + "\u0000" + name;
    return m_values.containsKey(own) ? m_values.get(own) : m_values.get(null + "\u0000" + name);
  }
}
