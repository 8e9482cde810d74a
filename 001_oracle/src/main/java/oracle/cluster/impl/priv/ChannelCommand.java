package oracle.cluster.impl.priv;

import oracle.cluster.impl.priv.JSChChannel.ChannelMode;
import oracle.cluster.priv.ChannelProgressListener;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;

/**
 * A command run on one node over an SSH channel (JSChChannel) in the given mode (as root, through
 * sudo or pbrun, or in the user's own shell), so that ChannelFactoryImpl can run it on many nodes
 * in parallel. The command line is the command followed by its arguments, separated by blanks;
 * the environment entries are NAME=VALUE.
 */
public class ChannelCommand extends Command
{
  private final ChannelMode m_mode;
  private final String m_user;
  private final String m_password;
  private final String m_command;
  private final String[] m_args;
  private final String[] m_env;
  private final String[] m_stdin;
  private final String m_sudoPbrunLocation;
  private final int m_timeout;
  private final ChannelProgressListener m_cpListener;
  private final boolean m_requireTty;
  private final String m_asUser;
  private final boolean m_isRunFromTmp;
  private String m_tempLoc = null;
  private String m_platform = null;
  private long m_sshRetryTimeout = 0;
  private Boolean m_noPasswdConfigured = null;

  public ChannelCommand(ChannelMode mode, String node, String user, String password,
                        String command, String[] args, String[] env, String[] stdin,
                        String sudoPbrunLocation, int timeout, ChannelProgressListener cpListener,
                        boolean requireTty, String asUser, boolean isRunFromTmp)
  {
    m_node = node;
    m_mode = mode;
    m_user = user;
    m_password = password;
    m_command = command;
    m_args = args;
    m_env = env;
    m_stdin = stdin;
    m_sudoPbrunLocation = sudoPbrunLocation;
    m_timeout = timeout;
    m_cpListener = cpListener;
    m_requireTty = requireTty;
    m_asUser = asUser;
    m_isRunFromTmp = isRunFromTmp;
  }

  public void setTempLocation(String tempLoc)
  {
    m_tempLoc = tempLoc;
  }

  public void setPlatform(String platform)
  {
    m_platform = platform;
  }

  public void setSSHRetryTimeout(long sshRetryTimeout)
  {
    m_sshRetryTimeout = sshRetryTimeout;
  }

  /**
   * Whether sudo on the node is configured to run without a password; unset, the channel keeps
   * its default.
   */
  public void setNoPasswdConfiguredFlag(boolean isNoPasswdConfigured)
  {
    m_noPasswdConfigured = Boolean.valueOf(isNoPasswdConfigured);
  }

  @Override
  public boolean execute()
  {
    JSChChannel channel = new JSChChannel(m_node, m_user, m_password, m_mode, m_sudoPbrunLocation,
                                          m_timeout, m_cpListener, m_requireTty, m_asUser);
    channel.setTempLocation(m_tempLoc);
    channel.setPlatform(m_platform);
    channel.setSSHRetryMaxwait(m_sshRetryTimeout);
    if (m_noPasswdConfigured != null)
    {
      channel.setNoPasswdConfiguredFlag(m_noPasswdConfigured.booleanValue());
    }

    StringBuilder cmdLine = new StringBuilder(m_command);
    if (m_args != null)
    {
      for (String arg : m_args)
      {
        cmdLine.append(' ').append(arg);
      }
    }
    String[] names = null;
    String[] values = null;
    if (m_env != null && m_env.length > 0)
    {
      names = new String[m_env.length];
      values = new String[m_env.length];
      for (int i = 0; i < m_env.length; i++)
      {
        int eq = m_env[i].indexOf('=');
        names[i] = (eq < 0) ? m_env[i] : m_env[i].substring(0, eq);
        values[i] = (eq < 0) ? "" : m_env[i].substring(eq + 1);
      }
    }
    Trace.out("Executing on node " + m_node + " in mode " + m_mode + ": " + m_command);
    commandResult = channel.execCommand(cmdLine.toString(), names, values, m_stdin, m_isRunFromTmp);
    boolean status = commandResult.getStatus();
    setStatus(status);
    return status;
  }
}
