package oracle.ops.mgmt.cluster;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Failure of a cluster operation. When the operation ran commands, the commands are kept so that
 * the caller can look at the result of each.
 */
public class ClusterException extends Exception
{
  private Command[] m_commands = null;
  private NativeResult[] m_nativeResults = null;

  public ClusterException(String msg)
  {
    super(msg);
  }

  public ClusterException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ClusterException(Throwable cause)
  {
    super(cause);
  }

  /**
   * @param msg the message
   * @param commands the commands the operation ran
   */
  public ClusterException(String msg, Command[] commands)
  {
    super(msg);
    m_commands = commands;
  }

  /**
   * @param msg the message
   * @param nativeResults the results of the operation on each node
   */
  public ClusterException(String msg, NativeResult[] nativeResults)
  {
    super(msg);
    m_nativeResults = nativeResults;
  }

  /**
   * @return the message of the failure
   */
  public String getErrorMessage()
  {
    return getMessage();
  }

  /**
   * @return the results of the commands the operation ran, or null if it ran none
   */
  public List<CommandResult> getCommandResult()
  {
    if (m_commands == null)
    {
      return null;
    }
    List<CommandResult> results = new ArrayList<CommandResult>();
    for (Command command : m_commands)
    {
      results.add(command.getCommandResult());
    }
    return results;
  }

  /**
   * @return the results of the commands the operation ran, or null if it ran none
   */
  public NativeResult[] getNativeResults()
  {
    if (m_nativeResults != null)
    {
      return m_nativeResults;
    }
    List<CommandResult> results = getCommandResult();
    return (results == null) ? null : results.toArray(new NativeResult[results.size()]);
  }
}
