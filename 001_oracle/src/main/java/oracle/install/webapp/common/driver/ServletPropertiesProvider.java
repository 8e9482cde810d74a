package oracle.install.webapp.common.driver;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.webapp.common.util.ServletConstants;

/**
 * The settings of a deployed web application, read from the command line of its server (a system
 * property), else its environment, else the properties file packaged with it
 * (ServletConstants.PROPERTIES_FILE_LOCATION on its class path).
 */
public class ServletPropertiesProvider
{
  private static final Logger logger = Logger.getLogger(ServletPropertiesProvider.class.getName());

  private static ServletPropertiesProvider instance;

  private Properties packagedProperties;

  public static synchronized ServletPropertiesProvider getInstance()
  {
    if (instance == null)
      instance = new ServletPropertiesProvider();
    return instance;
  }

  private ServletPropertiesProvider()
  {
  }

  /**
   * @return the value of the setting, or null when none of the sources has it
   */
  public String readProperty(String name)
  {
    String value = System.getProperty(name);
    if (value == null)
      value = System.getenv(name);
    if (value == null)
      value = getPackagedProperties().getProperty(name);
    return value;
  }

  private synchronized Properties getPackagedProperties()
  {
    if (packagedProperties == null)
    {
      packagedProperties = new Properties();
      try (InputStream in = ServletPropertiesProvider.class.getResourceAsStream(ServletConstants.PROPERTIES_FILE_LOCATION))
      {
        if (in != null)
          packagedProperties.load(in);
      }
      catch (IOException e)
      {
        logger.log(Level.WARNING, "Could not read " + ServletConstants.PROPERTIES_FILE_LOCATION, e);
      }
    }
    return packagedProperties;
  }
}
