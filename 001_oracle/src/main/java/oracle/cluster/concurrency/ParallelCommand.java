package oracle.cluster.concurrency;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.ConcurrencyException;
import oracle.cluster.util.ConcurrencyTimeoutException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs a set of commands at the same time, one thread each, and waits until all have finished
 * (or the time limit has passed). The result of each command stays in the command.
 */
public class ParallelCommand
{
  private final Command[] m_commands;
  private final int m_timeout;
  private final Version m_version;

  /**
   * @param commands the commands
   * @param timeout the time limit in seconds; 0 or less waits as long as the commands run
   * @param version the version of the cluster the commands run on
   */
  ParallelCommand(Command[] commands, int timeout, Version version)
  {
    m_commands = commands;
    m_timeout = timeout;
    m_version = version;
  }

  /**
   * Runs the commands.
   *
   * @throws ConcurrencyException if the wait for the commands is interrupted, or commands are
   *         still running when the time is up (its cause is then a ConcurrencyTimeoutException)
   * @throws CompositeOperationException if a command failed: it holds the result of each command,
   *         by the node it ran on
   */
  public void submit() throws ConcurrencyException, CompositeOperationException
  {
    Trace.out("ParallelCommand: running " + m_commands.length + " commands, timeout " + m_timeout
        + ", version " + m_version);
    Thread[] threads = new Thread[m_commands.length];
    final boolean[] status = new boolean[m_commands.length];
    for (int i = 0; i < m_commands.length; i++)
    {
      final int index = i;
      final Command command = m_commands[i];
      threads[i] = new Thread("ParallelCommand-" + i)
      {
        @Override
        public void run()
        {
          try
          {
            status[index] = command.execute();
          }
          catch (RuntimeException e)
          {
            Trace.out("ParallelCommand: command " + index + " failed: " + e);
            status[index] = false;
          }
        }
      };
      threads[i].setDaemon(true);
      threads[i].start();
    }
    long deadline = (m_timeout > 0) ? System.currentTimeMillis() + m_timeout * 1000L : 0;
    try
    {
      for (Thread thread : threads)
      {
        if (deadline == 0)
        {
          thread.join();
        }
        else
        {
          long left = deadline - System.currentTimeMillis();
          if (left > 0)
          {
            thread.join(left);
          }
        }
      }
    }
    catch (InterruptedException ie)
    {
      throw new ConcurrencyException(ie);
    }
    for (Thread thread : threads)
    {
      if (thread.isAlive())
      {
        throw new ConcurrencyException(
          new ConcurrencyTimeoutException(PrCcMsgID.PARALLEL_COMMAND_TIMEOUT, m_timeout));
      }
    }
    Map<Object, NativeResult> results = new LinkedHashMap<Object, NativeResult>();
    boolean failed = false;
    for (int i = 0; i < m_commands.length; i++)
    {
      CommandResult result = m_commands[i].getCommandResult();
      if (result == null)
      {
        result = new CommandResult();
        result.setStatus(status[i]);
      }
      String node = (result.getNodeName() != null) ? result.getNodeName() : m_commands[i].getNodeName();
      results.put((node != null) ? node : Integer.valueOf(i), result);
      failed |= !status[i];
    }
    if (failed)
    {
      throw new CompositeOperationException(PrCcMsgID.PARALLEL_COMMAND_FAILED, results);
    }
  }
}
