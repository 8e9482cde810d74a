// Stand-in for the universal installer's session options (the maker's installer library): an option is a system property set to true.
package oracle.sysman.oii.oiix;

/**
 * The installer session's options (such as oracle.installer.skipRemoteHomeDeletion) and its debug
 * mode (oracle.installer.debug).
 */
public class OiixInstallUtil
{
  public static void setOption(String option)
  {
    System.setProperty(option, "true");
  }

  public static boolean isOptionSet(String option)
  {
    return Boolean.parseBoolean(System.getProperty(option));
  }

  public static boolean isDebug()
  {
    return isOptionSet("oracle.installer.debug");
  }
}
