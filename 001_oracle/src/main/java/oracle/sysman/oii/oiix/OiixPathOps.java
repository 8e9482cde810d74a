package oracle.sysman.oii.oiix;

import java.io.File;

/**
 * Paths in the form of the platform the installer runs on.
 */
public class OiixPathOps
{
  /**
   * @return the path with the separators of this platform and no doubled separator
   */
  public static String getNativeForm(String path)
  {
    if (path == null)
    {
      return null;
    }
    String sep = File.separator;
    String p = path.replace('/', File.separatorChar).replace('\\', File.separatorChar);
    String doubled = sep + sep;
    // a UNC path (\\host\share) keeps its leading pair
    String lead = (File.separatorChar == '\\' && p.startsWith(doubled)) ? doubled : "";
    p = p.substring(lead.length());
    while (p.contains(doubled))
    {
      p = p.replace(doubled, sep);
    }
    return lead + p;
  }
}
