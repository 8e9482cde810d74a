package oracle.ops.mgmt.command;

import oracle.ops.mgmt.trace.Trace;

/**
 * Makes the form of a command that the cluster runs in a given phase: 0 runs it as it is, 1
 * prepares it (a PrepareCommand), 2 commits a prepared command and 3 rolls it back.
 */
public class CommandFactory
{
  public static final int SYNCHRONIZE = 0;
  public static final int PREPARE = 1;
  public static final int COMMIT = 2;
  public static final int ROLLBACK = 3;

  public Command CreateCommand(Command command, int phase)
  {
    Trace.out("CreateCommand: " + command.getClass().getName() + " phase=" + phase);
    switch (phase)
    {
      case PREPARE:
        return new PrepareCommand(command);
      case COMMIT:
        return new SecondPhaseCommand(command, true);
      case ROLLBACK:
        return new SecondPhaseCommand(command, false);
      default:
        return command;
    }
  }

  /**
   * Second phase of a prepared command. The work was done when it was prepared, so a commit
   * keeps it and succeeds; a roll back reports the transaction as failed.
   */
  private static class SecondPhaseCommand extends Command
  {
    private final Command m_command;
    private final boolean m_commit;

    SecondPhaseCommand(Command command, boolean commit)
    {
      m_command = command;
      m_commit = commit;
      m_node = command.getNodeName();
      setOwnerThread(command.getOwnerThread());
    }

    @Override
    public boolean execute()
    {
      commandResult = m_command.getCommandResult();
      m_command.getStatusLogger().log(m_command, m_commit ? "1|committed" : "0|rolled back");
      return m_commit && m_command.getStatus();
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
}
