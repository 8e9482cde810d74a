package oracle.ops.mgmt.command;

import java.util.Vector;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * A unit of work run on one node of the cluster (locally or through the remote execution of the
 * cluster). execute() does the work and records its outcome in the command's result. The thread
 * that creates the command owns it: the cluster's worker threads hand the finished command back
 * to that thread.
 */
public abstract class Command
{
  /** the outcome of the command */
  protected CommandResult commandResult = null;

  /** the node the command runs on */
  protected String m_node = null;

  /** the operating system services the command works through */
  protected NativeSystem nativeSystem = new SystemFactory().CreateSystem();

  /** listeners told of the command's progress */
  protected Vector<Object> m_cmdListeners = new Vector<Object>();

  /** the thread that created the command */
  private Thread m_ownerThread = Thread.currentThread();

  /** the status set when the command finished */
  private boolean m_status = false;

  /** the record of what the command did */
  private StatusLogger m_statusLogger = null;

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

  /**
   * @return the command that does the work: this command itself, or the command that a
   *         wrapper (such as a prepared command) holds
   */
  public Command getCommand()
  {
    return this;
  }

  public Thread getOwnerThread()
  {
    return m_ownerThread;
  }

  public void setOwnerThread(Thread owner)
  {
    m_ownerThread = owner;
  }

  public void setStatus(boolean status)
  {
    m_status = status;
  }

  public boolean getStatus()
  {
    return m_status;
  }

  public String getNode()
  {
    return getNodeName();
  }

  public String getNodeName()
  {
    return m_node;
  }

  public synchronized StatusLogger getStatusLogger()
  {
    if (m_statusLogger == null)
    {
      m_statusLogger = new StatusLogger();
    }
    return m_statusLogger;
  }

  public void addListener(Object listener)
  {
    if (listener != null && !m_cmdListeners.contains(listener))
    {
      m_cmdListeners.addElement(listener);
    }
  }

  public void removeListener(Object listener)
  {
    m_cmdListeners.removeElement(listener);
  }
}
