package oracle.ops.verification.framework.util;

import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.UserInfo;

/**
 * The credentials with which the checks that need root privileges run on the nodes: the user and
 * password, how root is reached (as root itself, through sudo or through pbrun) and where the
 * sudo or pbrun program is. They are read once a session (see RootAutomationUtility) and held for
 * every check.
 */
public class RootUserCredentials
{
  private static UserInfo s_userInfo = null;
  private static ConfigurationSetup.ConfigMethod s_mode = null;
  private static String s_sudoPbrunLocation = null;

  RootUserCredentials()
  {
  }

  static synchronized void set(UserInfo userInfo, ConfigurationSetup.ConfigMethod mode,
                               String sudoPbrunLocation)
  {
    s_userInfo = userInfo;
    s_mode = mode;
    s_sudoPbrunLocation = sudoPbrunLocation;
  }

  public static synchronized UserInfo getRootUserCredentials()
  {
    return s_userInfo;
  }

  public static synchronized ConfigurationSetup.ConfigMethod getRootExecutionMode()
  {
    return s_mode;
  }

  public static synchronized String getSudoPbrunLocation()
  {
    return s_sudoPbrunLocation;
  }

  public String toString()
  {
    return "root execution by " + s_mode + " as "
      + ((s_userInfo == null) ? null : s_userInfo.getUsername())
      + ((s_sudoPbrunLocation == null) ? "" : " (" + s_sudoPbrunLocation + ")");
  }
}
