/*
 * Holds remote login details in one of three modes, sudo, root or plugin. Which constructor runs
 * fixes the mode, and getMode and isAuthPlugin report it.
 */
package oracle.cluster.remote;

import java.util.HashMap;

import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.UserInfo;
import oracle.ops.mgmt.trace.Trace;

public class RemoteUserInfo extends UserInfo
{

  /**
   * This is only set by the sudo constructor, so getSudoLocation returns null in the root and
   * plugin modes.
   */
  private String m_sudoLocation = null;
  private ConfigurationSetup.ConfigMethod m_mode=null;

  public RemoteUserInfo(String userName, String password, String sudoLocation)
  {
    super(userName, password, sudoLocation);
    m_mode = ConfigurationSetup.ConfigMethod.SUDO;
    m_sudoLocation = sudoLocation;
  }

  public RemoteUserInfo(String rootPassword)
  {
    // No user name is passed, so root mode carries only the password.
    super(null, rootPassword);
    m_mode = ConfigurationSetup.ConfigMethod.ROOT;
  }

  public RemoteUserInfo(String pluginName, HashMap<String,String> pluginArgs)
  {
    super(pluginName, pluginArgs);
    Trace.out("setup as a plugin");
    m_mode=ConfigurationSetup.ConfigMethod.PLUGIN;
  }

  @Override public String getSudoLocation()
  {
    return m_sudoLocation;
  }

  public ConfigurationSetup.ConfigMethod getMode()
  {
    return m_mode;
  }

  @Override public String getPluginName()
  {
    return super.getPluginName();
  }

  @Override public HashMap<String, String> getPluginArgs()
  {
    return super.getPluginArgs();
  }

  /**
   * @return true if the authentication is to be done through a plug-in.
   */
  public boolean isAuthPlugin()
  {
    // This is true only for objects built by the plugin-name constructor.
    return (m_mode == ConfigurationSetup.ConfigMethod.PLUGIN);
  }
}
