// Stand-in for the application server maker's user store (JAZN): its configuration, an XML data file of realms, users and roles (spi.xml).
package oracle.security.jazn;

import java.io.File;

import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.spi.xml.XMLRealmManager;

/**
 * The user store configured by the system property oracle.security.jazn.config, the path of its
 * XML data file (jazn-data.xml). There is none (getJAZNConfig gives null) when the property is not
 * set or the file cannot be read.
 */
public class JAZNConfig
{
  public static final String CONFIG_PROPERTY = "oracle.security.jazn.config";

  private final RealmManager m_realmManager;

  private JAZNConfig(RealmManager realmManager)
  {
    m_realmManager = realmManager;
  }

  public static JAZNConfig getJAZNConfig()
  {
    String file = System.getProperty(CONFIG_PROPERTY);
    if (file == null || !new File(file).canRead())
      return null;
    try
    {
      return new JAZNConfig(new XMLRealmManager(new File(file)));
    }
    catch (JAZNException e)
    {
      return null;
    }
  }

  public RealmManager getRealmManager()
  {
    return m_realmManager;
  }
}
