package oracle.cluster.remote;

import java.util.HashMap;

import oracle.cluster.install.ConfigurationSetup;

/**
 * How a command reaches remote nodes: the credentials of the remote user (root password, sudo
 * user with password and sudo location, or an authentication plug-in and its arguments), the user
 * the command runs as there, the standard input it is given and the listener of its progress.
 */
public class RemoteArgs
{
  private final RemoteUserInfo m_userInfo;
  private String m_asUser = null;
  private String[] m_stdin = null;
  private NodeProgressListener m_listener = null;

  public RemoteArgs(RemoteUserInfo userInfo)
  {
    m_userInfo = userInfo;
  }

  public ConfigurationSetup.ConfigMethod getMode()
  {
    return m_userInfo.getMode();
  }

  public boolean isAuthPlugin()
  {
    return m_userInfo.isAuthPlugin();
  }

  public String getPluginName()
  {
    return m_userInfo.getPluginName();
  }

  public HashMap<String, String> getPluginArgs()
  {
    return m_userInfo.getPluginArgs();
  }

  /** the sudo user (the remote user's name) */
  public String getSudoUser()
  {
    return m_userInfo.getUsername();
  }

  public String getSudoLocation()
  {
    return m_userInfo.getSudoLocation();
  }

  public String getPassword()
  {
    return m_userInfo.getPassword();
  }

  public String getAsUser()
  {
    return m_asUser;
  }

  public void setAsUser(String asUser)
  {
    m_asUser = asUser;
  }

  public String[] getStdin()
  {
    return m_stdin;
  }

  public NodeProgressListener getListener()
  {
    return m_listener;
  }
}
