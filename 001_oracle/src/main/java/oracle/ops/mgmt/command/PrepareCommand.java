package oracle.ops.mgmt.command;

/**
 * First phase of a two-phase command: runs the command it holds and keeps it, so that the
 * second phase (commit when every prepared command succeeded, roll back otherwise) can be made
 * from it.
 */
public class PrepareCommand extends Command
{
  private final Command m_command;

  public PrepareCommand(Command command)
  {
    m_command = command;
    m_node = command.getNodeName();
    setOwnerThread(command.getOwnerThread());
  }

  @Override
  public boolean execute()
  {
    boolean status = m_command.execute();
    commandResult = m_command.getCommandResult();
    return status;
  }

  @Override
  public Command getCommand()
  {
    return m_command;
  }

  @Override
  public boolean getStatus()
  {
    return m_command.getStatus();
  }

  @Override
  public StatusLogger getStatusLogger()
  {
    return m_command.getStatusLogger();
  }
}
