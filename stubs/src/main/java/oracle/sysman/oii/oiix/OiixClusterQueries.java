// Stand-in for the universal installer's cluster queries (the maker's installer library): the clusterware home of this host from its olr.loc.
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Questions about the clusterware of this host.
 */
public class OiixClusterQueries
{
  /**
   * The clusterware home of this host: crs_home of its OLR configuration (the file given by
   * srvm.olr.loc, else /etc/oracle/olr.loc); null when no clusterware is configured.
   */
  public static String getCRSLocation()
  {
    File olrLoc = new File(System.getProperty("srvm.olr.loc", "/etc/oracle/olr.loc"));
    if (!olrLoc.isFile())
      return null;
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(olrLoc))
    {
      properties.load(in);
    }
    catch (IOException e)
    {
      return null;
    }
    String home = properties.getProperty("crs_home");
    return (home == null || home.trim().length() == 0) ? null : home.trim();
  }
}
