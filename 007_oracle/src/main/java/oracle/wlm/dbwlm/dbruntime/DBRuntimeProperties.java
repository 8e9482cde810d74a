package oracle.wlm.dbwlm.dbruntime;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Set;

import oracle.cluster.wlm.dbwlm.ConfigFileNotFoundException;

/**
 * The data collection runtime's settings: the properties file
 * oracle/wlm/dbwlm/dbruntime/dbruntime.properties on the class path (the file
 * the configuration helper reads), loaded once.
 */
public class DBRuntimeProperties
{
  private static final String PROPS_FILE = "/oracle/wlm/dbwlm/dbruntime/dbruntime.properties";
  private static final String TIMEOUT_MULTIPLIER_PROP = "wlm_timeout_multiplier";

  private static DBRuntimeProperties s_instance = null;

  private final Properties m_props;

  private DBRuntimeProperties(Properties props)
  {
    m_props = props;
  }

  /**
   * @throws ConfigFileNotFoundException when the file is not on the class path;
   *         a later call looks again
   */
  public static synchronized DBRuntimeProperties getInstance()
    throws ConfigFileNotFoundException, IOException
  {
    if (s_instance == null)
    {
      Properties props = new Properties();
      try (InputStream is = DBRuntimeProperties.class.getResourceAsStream(PROPS_FILE))
      {
        if (is == null)
          throw new ConfigFileNotFoundException(PROPS_FILE);
        props.load(is);
      }
      s_instance = new DBRuntimeProperties(props);
    }
    return s_instance;
  }

  /**
   * @return the value, or null when the file does not set it
   */
  public String getProperty(String name)
  {
    return m_props.getProperty(name);
  }

  /**
   * @return the names of the settings of the file
   */
  public Set<String> getPropertyNames()
  {
    return m_props.stringPropertyNames();
  }

  public String getProperty(String name, String defaultValue)
  {
    return m_props.getProperty(name, defaultValue);
  }

  /**
   * @throws NumberFormatException when the value is missing or no integer
   */
  public int getIntProperty(String name)
  {
    return Integer.parseInt(getProperty(name));
  }

  /**
   * The factor the runtime's timeouts are multiplied by: the setting
   * wlm_timeout_multiplier when it is a positive integer, else 1 (also when
   * the file cannot be read).
   */
  public static int getWlmMultiplier()
  {
    try
    {
      int multiplier = getInstance().getIntProperty(TIMEOUT_MULTIPLIER_PROP);
      return (multiplier > 0) ? multiplier : 1;
    }
    catch (ConfigFileNotFoundException | IOException | NumberFormatException e)
    {
      return 1;
    }
  }
}
