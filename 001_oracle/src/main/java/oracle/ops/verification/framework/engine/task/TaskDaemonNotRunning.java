/*
 * Checks that one daemon is neither configured nor running on any cluster node. The daemon comes
 * from the "NAME" argument, which init parses, or from the second constructor. Without it,
 * isTaskApplicable reports the task as not applicable. performTask runs the configured check and
 * then the running check. Each check gets per-node results from GlobalExecution, inverts them so
 * that finding the daemon counts as a failure, prints a verbose table and merges the inverted
 * results into m_resultSet. When fixups are requested and any node failed, generateFixups builds
 * one FixupData that names the daemon and the failed nodes.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.fixup.FixupData;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This verification task performs the following:
 * <ul>
 * <li>CHecks that the specified daemon is NOT configured. See {@link #checkDaemonNotConfigured() checkDaemonNotConfigured} 
 * <li>Checks that the specified daemon is not running. See {@link #checkDaemonNotRunning() checkDaemonNotRunning}
 * </ul>
 * 
 * Attributes that can be specified, attribute values passed as arguments:
 * <ul>
 * <li>"NAME": Name of the daemon constant, valid values are: 'AVAHI_DAEMON' and 'PROXYT'.
 * </ul>
 */
public class TaskDaemonNotRunning extends Task
{
  //Daemon name
  private SupportedDaemons m_daemon;
  
  /**
   * Enumerates the daemons that can be checked whether these are configured and running in the cluster.
   */
  public enum SupportedDaemons
  {
    /**
     * The constant name is what the "NAME" argument must match through valueOf; the string is the
     * process name sent to the remote checks.
     */
    AVAHI_DAEMON("avahi-daemon"),
    PROXYT("proxyt")
    ;
    
    /**
     * The raw name is used for the remote checks and the fixup instruction, while
     * getDaemonDisplayName derives a display form from it for messages and reports.
     */
    private String m_dmnName = null;
    
    SupportedDaemons(String name) {
      m_dmnName = name;
    }
    
    /**
     * Returns the daemon name.
     * 
     * @return daemon name.
     */
    public String getDaemonName() {
      return m_dmnName;
    }
    
    /**
     * Returns the daemon display name.
     * 
     * @return daemon display name.
     */
    public String getDaemonDisplayName() {
    	return VerificationUtil.getDaemonDisplayName(m_dmnName);
    }
  }
  
  public TaskDaemonNotRunning(VerificationTaskContext ctx) {
    super(ctx);
  }
  
  @Override
   protected void init() {
    // Without a context or executable info, m_daemon stays null, so isTaskApplicable later returns
    // false.
    if ( (m_ctx == null) || (m_ctx.getExecInfo() == null) ) {
      return;
    }
    
    ExecutableInfo execInfo = m_ctx.getExecInfo();

    for(ExecutableArgument arg: execInfo.getExecutableArgs()) {
      String argName = arg.getArgName();
      String argVal = arg.getArgVal(true);
      
      if ("NAME".equals(argName)) {
        // valueOf needs the exact constant name, such as "AVAHI_DAEMON", and throws
        // IllegalArgumentException for any other value. If NAME appears more than once, the last
        // one wins.
        m_daemon = SupportedDaemons.valueOf(argVal);
      }else {
        // Any other argument is only traced and has no effect on the check.
        Trace.out( "unknown argument. name=" + argName + ". value=" + argVal );
      }
    }
  }
  
  @Override
  protected boolean isTaskApplicable() throws VerificationException {
    // All other methods except getTaskID dereference m_daemon without a check, so a task with no
    // daemon is stopped here.
    if(m_daemon == null) {
      Trace.out("The task is not applicable because the daemon name is unavailable");
      return false;
    }
    return true;
  }
  
  /**
   * Used for direct construction and bypasses init's argument parsing, so the daemon passed in
   * must be non-null before performTask runs.
   */
  public TaskDaemonNotRunning(String[] nodeList, SupportedDaemons daemon) {
    super(nodeList);
    m_daemon = daemon;
  }

  @Override
  public boolean performTask() {
    Trace.out("Performing Daemon not configured and running verification task for daemon (" + m_daemon.getDaemonDisplayName() + ")");

    // Both checks append to m_resultSet. The fixup decision and the return value are taken only
    // after both have run.
    checkDaemonNotConfigured();
    
    checkDaemonNotRunning();
    
    m_resultSet.traceResultSet("\n====" + "ResultSet returned by TaskDaemonNotRunning verification task" + "====\n");
    // Fixups are built only when they are requested and at least one node result is a failure.
    if (isFixupReqd() && m_resultSet.anyFailure()) {
      generateFixups();
    }
    
    return m_resultSet.allSuccess();
  }

  /**
   * This checks whether the specified daemon is configured on the nodes of the cluster or not.
   */
  protected void checkDaemonNotConfigured() {
    
    // Per-node results are collected in a separate set, because their statuses must be inverted
    // before they reach m_resultSet.
    ResultSet dmnConfiguredResultSet = new ResultSet();
    GlobalExecution globalExec = new GlobalExecution();
    globalExec.checkDaemonConfigured(m_nodeList, m_daemon.getDaemonName(), dmnConfiguredResultSet);
    
    // Generate Report Table
    ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME, ReportUtil.CONFIGURED, ReportUtil.STATUS});

    Hashtable t = dmnConfiguredResultSet.getResultTable();
    Enumeration e = t.keys();
    
    ResultSet resultSet = new ResultSet();
    while( e.hasMoreElements() ) {
      String node = (String)e.nextElement();
      Result result = (Result)t.get(node);
      String configured, status;
      
      // SUCCESSFUL or WARNING means the daemon is configured, which fails the node. For example,
      // node1 SUCCESSFUL gives node1 VERIFICATION_FAILED with message 1359 and report YES/FAILED.
      if (result.getStatus() == Result.SUCCESSFUL || result.getStatus() == Result.WARNING) {
        String msg = "Daemon '" + m_daemon.getDaemonDisplayName() + "' is configured on node: '" + node + "'";
        Trace.out(msg);
        resultSet.addResult(node, Result.VERIFICATION_FAILED);
        ErrorDescription errDesc = new ErrorDescription(s_gMsgBundle.getMessage("1359", true, new String[] {m_daemon.getDaemonDisplayName(), node}),
                                                        s_gMsgBundle, "1359");
        resultSet.addErrorDescription(node, errDesc);
        configured = ReportUtil.YES;
        status = ReportUtil.FAILED;
      }else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        String msg = "Daemon '" + m_daemon.getDaemonDisplayName() + "' is not configured on node: '" + node + "'";
        Trace.out(msg);
        resultSet.addResult(node, Result.SUCCESSFUL);
        configured = ReportUtil.NO;
        status = ReportUtil.PASSED;
      }else {
        String msg = "Daemon Lifelessness result couldn't be obtained from node: '" + node + "'";
        Trace.out(msg);
        
        ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7591", true, new String[] {m_daemon.getDaemonDisplayName(), node}),
                                                        s_msgBundle, "7591");
        resultSet.addErrorDescription(node, errDesc);
        resultSet.addResult(node, Result.OPERATION_FAILED);
        configured = ReportUtil.UNKNOWN;
        status = ReportUtil.UNKNOWN;
      }
      table.addRecord(node, configured, status);
    }

    ReportUtil.verbosePrintTable(table);
    
    // Only the inverted set is merged. The raw remote results in dmnConfiguredResultSet are
    // discarded.
    m_resultSet.addResultSetData(resultSet);
  }

  /**
   * This checks whether the specified daemon is running on the nodes of the cluster or not.
   */
  protected void checkDaemonNotRunning() {
    
    ResultSet dmnRunningResultSet = new ResultSet();
    GlobalExecution globalExec = new GlobalExecution();
    // In the liveliness results, SUCCESSFUL means the daemon process is running on that node.
    globalExec.checkDaemonLiveliness(m_nodeList, m_daemon.getDaemonName(), dmnRunningResultSet);
    
    // Generate Report Table
    ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME, ReportUtil.RUNNING, ReportUtil.STATUS});

    Hashtable t = dmnRunningResultSet.getResultTable();
    Enumeration e = t.keys();
    
    ResultSet resultSet = new ResultSet();
    while( e.hasMoreElements() ) {
      String node = (String)e.nextElement();
      Result result = (Result)t.get(node);
      String running;
      String status;
      
      // Unlike the configured check, only SUCCESSFUL counts here. A WARNING status falls through
      // to the unknown branch.
      if (result.getStatus() == Result.SUCCESSFUL) {
        String msg = "Daemon '" + m_daemon.getDaemonDisplayName() + "' is running on node: '" + node + "'";
        Trace.out(msg);
        resultSet.addResult(node, Result.VERIFICATION_FAILED);
        ErrorDescription errDesc = new ErrorDescription(s_gMsgBundle.getMessage("1360", true, new String[] {m_daemon.getDaemonDisplayName(), node}),
                                                        s_gMsgBundle, "1360");
        resultSet.addErrorDescription(node, errDesc);
        running = ReportUtil.YES;
        status = ReportUtil.FAILED;
      }else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        String msg = "Daemon '" + m_daemon.getDaemonDisplayName() + "' is not running on node: '" + node + "'";
        Trace.out(msg);
        resultSet.addResult(node, Result.SUCCESSFUL);
        running = ReportUtil.NO;
        status = ReportUtil.PASSED;
      }else {
        String msg = "Daemon Lifelessness result couldn't be obtained from node: '" + node + "'";
        Trace.out(msg);
        
        ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7591", true, new String[] {m_daemon.getDaemonDisplayName(), node}),
                                                        s_msgBundle, "7591");
        resultSet.addErrorDescription(node, errDesc);
        resultSet.addResult(node, Result.OPERATION_FAILED);
        running = ReportUtil.UNKNOWN;
        status = ReportUtil.UNKNOWN;
      }
      table.addRecord(node, running, status);
    }

    ReportUtil.verbosePrintTable(table);
    
    m_resultSet.addResultSetData(resultSet);
  }
  
  /**
   * This generates the fixups for the nodes on which checks have failed.
   * The fixups will have the daemon name, need to make sure that the daemon
   * is turned off on these nodes.
   */
  protected void generateFixups() {
    FixupData fixDaemonData = new FixupData(null);
    
    Hashtable t = m_resultSet.getResultTable();
    Enumeration e = t.keys();
    
    while( e.hasMoreElements() ) {
      String node = (String)e.nextElement();
      Result result = (Result)t.get(node);

      // Only nodes where the daemon was found configured or running are added. Nodes marked
      // OPERATION_FAILED are not, because the state there is unknown.
      if (result.getStatus() == Result.VERIFICATION_FAILED) {
        fixDaemonData.addParticipatingNode(node);
      }
    }
    // The instruction carries the raw daemon name, such as "avahi-daemon", not its display name.
    fixDaemonData.addFixupInstruction("NAME", m_daemon.getDaemonName());
    
    String message = "Created fixup with \n Daemon name (" + m_daemon.getDaemonName() + ")\n to turn off the daemon on nodes " + VerificationUtil.strList2List(fixDaemonData.getFixableNodes()); 
    Trace.out(message);
    VerificationLogData.logInfo(message);
    
    // The collected node list and instruction are handed over through setFixupData.
    setFixupData(fixDaemonData);
  }
  
  /**
   * {@inheritDoc}
   */
  public String getTaskID() {
    // Works even when no daemon is set and then returns just the task name. Otherwise it gives the
    // task name plus "_" and the daemon display name.
    return getTaskName() + (m_daemon != null ? "_" + m_daemon.getDaemonDisplayName() : "");
  }
  
  /**
   * {@inheritDoc}
   */
  public String getDefaultElementName() {
    // Message 1350 is filled with the daemon display name, so m_daemon must already be set.
    return s_gMsgBundle.getMessage("1350", false, new String[] {m_daemon.getDaemonDisplayName()});
  }
  
  /**
   * {@inheritDoc}
   */
  public String getDefaultDescription() {
    return 	s_gMsgBundle.getMessage("1351", false, new String[] {m_daemon.getDaemonDisplayName()});
  }
}
