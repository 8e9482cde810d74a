package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;

/**
 * What keeps the high availability services daemon (ohasd) of a node from answering: its start
 * script (init.ohasd under /etc/init.d) missing, or the daemon (ohasd.bin) not running.
 */
public class sTaskOhasdIntegrity
{
  private static final String OHASD_INIT_SCRIPT = "/etc/init.d/init.ohasd";
  private static final String OHASD_DAEMON = "ohasd.bin";

  private TaskOhasdIntegrity m_task;

  public sTaskOhasdIntegrity(TaskOhasdIntegrity task)
  {
    m_task = task;
  }

  /**
   * Adds to the result set, for the node, the errors of the ohasd configuration found.
   */
  public void checkOhasdConfig(String node, ResultSet resultSet)
  {
    String[] nodes = { node };
    GlobalExecution globalExec = new GlobalExecution();
    ResultSet scriptRS = new ResultSet();
    globalExec.checkFileExistence(nodes, OHASD_INIT_SCRIPT, scriptRS);
    Result script = scriptRS.getResult(node);
    if (script == null || script.getStatus() != Result.SUCCESSFUL)
    {
      resultSet.addErrorDescription(node, new ErrorDescription("The start script " + OHASD_INIT_SCRIPT
                                                               + " of ohasd does not exist on node " + node));
    }
    ResultSet daemonRS = new ResultSet();
    globalExec.checkDaemonLiveliness(nodes, OHASD_DAEMON, daemonRS);
    Result daemon = daemonRS.getResult(node);
    if (daemon == null || daemon.getStatus() != Result.SUCCESSFUL)
    {
      resultSet.addErrorDescription(node, new ErrorDescription("The daemon " + OHASD_DAEMON
                                                               + " does not run on node " + node));
    }
  }
}
