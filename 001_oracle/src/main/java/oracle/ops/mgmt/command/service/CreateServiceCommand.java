/*
 * Creates a Windows service on a node through the native layer. The returned string is logged to
 * the status logger, wrapped in a CommandResult tagged with the node, traced, and its status is
 * returned.
 */
package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Creates a Windows service on a node, run by the given account.
 */
public class CreateServiceCommand extends Command
{
  private final String m_serviceName;
  private final String m_exeLocation;
  private final int m_mode;
  private final String m_domainName;
  private final String m_userName;
  private final String m_password;

  public CreateServiceCommand(String serviceName, String exeLocation, int mode, String domainName,
                              String userName, String password, String node)
  {
    m_serviceName = serviceName;
    m_exeLocation = exeLocation;
    m_mode = mode;
    m_domainName = domainName;
    m_userName = userName;
    m_password = password;
    m_node = node;
  }

  @Override
  public boolean execute()
  {
    // A null user name picks the four-argument call, which passes no account. Otherwise the
    // domain, user and password go in the long call, with its other arguments fixed at 0 or null.
    String result = (m_userName == null) ? nativeSystem.createService(m_serviceName, m_exeLocation, m_mode, m_node)
        : nativeSystem.createService(m_serviceName, m_exeLocation, 0, 0,
                                     m_mode, 0, null, m_domainName, m_userName, m_password,
                                     null, m_node);
    getStatusLogger().log(this, result);
    commandResult = new CommandResult(result);
    commandResult.setNodeName(m_node);
    Trace.out("CreateServiceCommand: " + m_serviceName + " on node " + m_node + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
