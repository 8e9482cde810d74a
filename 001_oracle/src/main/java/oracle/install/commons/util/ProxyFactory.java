package oracle.install.commons.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stands other classes in for the installer's helper classes: a mapping file (properties: the
 * class's name = the name of the class that takes its place, which must extend it) registers
 * them; createProxy makes an instance of the class registered for a type, or gives null when
 * none is, so that the caller makes its own.
 */
public class ProxyFactory
{
  private static final Logger logger = Logger.getLogger(ProxyFactory.class.getName());
  private static ProxyFactory instance;

  private final Map<String, String> proxies = new HashMap<String, String>();

  protected ProxyFactory()
  {
  }

  public static synchronized ProxyFactory getInstance()
  {
    if (instance == null)
      instance = new ProxyFactory();
    return instance;
  }

  public synchronized void registerProxies(URL mappings) throws IOException
  {
    if (mappings == null)
      return;
    Properties properties = new Properties();
    InputStream in = mappings.openStream();
    try
    {
      properties.load(in);
    }
    finally
    {
      in.close();
    }
    for (String name : properties.stringPropertyNames())
      proxies.put(name, properties.getProperty(name).trim());
  }

  /**
   * An instance of the class registered for the type, or null when none is registered or it
   * cannot be made.
   */
  public synchronized Object createProxy(Class<?> type)
  {
    String proxyClass = proxies.get(type.getName());
    if (proxyClass == null)
      return null;
    try
    {
      Class<?> cl = Class.forName(proxyClass);
      if (!type.isAssignableFrom(cl))
      {
        logger.warning(proxyClass + " does not extend " + type.getName());
        return null;
      }
      java.lang.reflect.Constructor<?> constructor = cl.getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      logger.log(Level.WARNING, "Cannot create the proxy " + proxyClass + " of " + type.getName(), e);
      return null;
    }
  }
}
