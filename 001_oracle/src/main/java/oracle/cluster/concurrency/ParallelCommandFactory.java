package oracle.cluster.concurrency;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;

/**
 * Makes the ParallelCommand that runs a set of commands at the same time.
 */
public class ParallelCommandFactory
{
  public static ParallelCommand getParallelCommand(Command[] commands, Version version)
  {
    return new ParallelCommand(commands, 0, version);
  }

  /**
   * @param timeout the time limit in seconds
   */
  public static ParallelCommand getParallelCommand(Command[] commands, int timeout, Version version)
  {
    return new ParallelCommand(commands, timeout, version);
  }
}
