package oracle.ops.mgmt.command;

/**
 * Record of what a command did: one line for each native call it made, naming the command, its
 * node and the result of the call.
 */
public class StatusLogger
{
  private final StringBuffer m_log = new StringBuffer();

  /**
   * Records the result of a call made by the command.
   *
   * @param command the command
   * @param result the result of the call, "status|text..." as the native system gives it
   */
  public synchronized void log(Command command, String result)
  {
    if (m_log.length() > 0)
    {
      m_log.append(System.getProperty("line.separator"));
    }
    String name = command.getClass().getName();
    m_log.append(name.substring(name.lastIndexOf('.') + 1));
    m_log.append(" on node ").append(command.getNodeName()).append(": ").append(result);
  }

  public synchronized String getLog()
  {
    return m_log.toString();
  }
}
