// Stand-in for the database JDK's own addition to javax.xml.parsers: the factory lookup's settings (jaxp.properties of the JDK), read once and kept, so that a hot-loaded session does not read the file again.
package compat.javax.xml.parsers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FactoryFinderReadOnly
{
  private static Properties cacheProps;

  /** Reads the JDK's conf/jaxp.properties (none when it is missing) into the cache, once. */
  public static synchronized void initcacheProps()
  {
    if (cacheProps != null)
      return;
    Properties props = new Properties();
    File f = new File(System.getProperty("java.home"), "conf" + File.separator + "jaxp.properties");
    if (f.exists())
    {
      try (InputStream in = new FileInputStream(f))
      {
        props.load(in);
      }
      catch (IOException e)
      {
        throw new IllegalStateException("cannot read " + f, e);
      }
    }
    cacheProps = props;
  }
}
