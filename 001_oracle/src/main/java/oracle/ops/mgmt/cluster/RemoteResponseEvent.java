package oracle.ops.mgmt.cluster;

import java.util.EventObject;

import oracle.ops.mgmt.command.Command;

/**
 * A command of a submitted set has finished: the event carries the command, with its result.
 */
public class RemoteResponseEvent extends EventObject
{
  private static final long serialVersionUID = 1L;

  private final int m_id;
  private final transient Command m_command;

  public RemoteResponseEvent(Object source, int id, Command command)
  {
    super(source);
    m_id = id;
    m_command = command;
  }

  public int getID()
  {
    return m_id;
  }

  public Command getCommand()
  {
    return m_command;
  }
}
