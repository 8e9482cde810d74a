// Stand-in for the configuration manager's client of the support service: draft service requests are made on the maker's support site, which these machines cannot reach, so every request is refused.
package oracle.sysman.ccr.ocmSDK.websvc.draftSR;

import java.io.File;
import java.io.IOException;

/**
 * Draft service requests with the support service, made through the configuration manager
 * installed under a root folder.
 */
public class DraftSR
{
  private static File s_installRoot;

  /** The root folder of the configuration manager's installation. */
  public static synchronized void setInstallRoot(String path)
  {
    s_installRoot = (path == null) ? null : new File(path);
  }

  /**
   * Makes a draft service request for the customer support identifier (csi) and country of the
   * support account and gives its number. The support service cannot be reached from this
   * machine: the request is refused, after the installation is checked.
   */
  public static synchronized String create(char[] username, char[] password, String csi, int country,
                                           String product, String version, String comment)
    throws IOException
  {
    if (s_installRoot == null || !s_installRoot.isDirectory())
      throw new IOException("the configuration manager is not installed under " + s_installRoot);
    throw new IOException("the support service cannot be reached: no service request made for CSI " + csi);
  }
}
