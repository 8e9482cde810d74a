package oracle.ops.mgmt.command;

/**
 * A unit of work run on one node of the cluster (locally or through the remote execution of the
 * cluster). execute() does the work and records its outcome in the command's result.
 */
public abstract class Command
{
  /** the outcome of the command */
  protected CommandResult commandResult = null;

  /**
   * Runs the command.
   *
   * @return true if it succeeded
   */
  public abstract boolean execute();

  public CommandResult getCommandResult()
  {
    return commandResult;
  }
}
