// Stand-in for the maker's UI kit (oracle.cabo): the settings of the pages of a web application.
package oracle.cabo.share.config;

import javax.servlet.ServletContext;

/**
 * The settings with which the pages of a web application are rendered: the web application's
 * init parameters named "oracle.cabo." and the setting's name.
 */
public class Configuration
{
  public static final String PREFIX = "oracle.cabo.";

  private final ServletContext m_context;

  private Configuration(ServletContext context)
  {
    m_context = context;
  }

  /** The configuration of the web application (only one is kept, whatever the name). */
  public static Configuration getConfiguration(ServletContext context, String name)
  {
    return new Configuration(context);
  }

  /** A setting, or null. */
  public String getProperty(String key)
  {
    return m_context == null ? null : m_context.getInitParameter(PREFIX + key);
  }
}
