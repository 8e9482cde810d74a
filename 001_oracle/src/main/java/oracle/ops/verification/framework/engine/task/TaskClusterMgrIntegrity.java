/*
 * Checks that the cluster synchronization service answers on each node where the clusterware is
 * installed. performTask first narrows the node list, to the local node on a non-rolling upgrade
 * and then to nodes with an install. It then locates the home and software version, and either
 * runs the css check command on the nodes through GlobalExecution and grades each output, or hands
 * the work to a delegate. Per-node outcomes and error descriptions go into the shared m_resultSet,
 * and a node/status table is printed verbosely.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskClusterMgrIntegrity extends Task
{
  public TaskClusterMgrIntegrity(VerificationTaskContext ctx){
    super(ctx);
  }
  
  /**
   * Nothing to prepare; performTask reads what it needs from shared utilities and m_nodeList.
   */
  @Override
  protected void init() {
    
  }

  /**
   * Uses no multi-task handler and the CONTINUE action.
   */
  public TaskClusterMgrIntegrity(String[] nodeList)
  {
    this(nodeList, null, CONTINUE);
  }
  
  public TaskClusterMgrIntegrity(String[] nodeList,
                                         MultiTaskHandler multiTaskHandler)
  {
    this(nodeList, multiTaskHandler, CONTINUE);
  }
  
  public TaskClusterMgrIntegrity(String[] nodeList,
                                         MultiTaskHandler multiTaskHandler,
                                         int actionOnCompletion)
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);

  }
  
  
  /**
   * Method to perform the Cluster manager integrity Tasks.
   * From 11.2 on this checks whether Oracle Cluster Synchronization
   * Services is alive on each node; older versions are checked by
   * sTaskClusterMgrIntegrity.
   *
   * @return true if all tasks are successful,
   *         false on a single failure (remember to add the error description)
   *
   */
  public boolean performTask() {
    String errMsg = null;

    if (Trace.isLevelEnabled(2)) {
      Trace.out("ENTRY");
    }

    
    // On a non-rolling upgrade only the local node is checked, and it replaces m_nodeList before
    // the install filter below.
    if(GlobalVerificationContext.isUpgrade() && !m_globalContext.isRolling()){
      Trace.out("Non rolling upgrade. Considering only local node");
      m_nodeList = new String[]{VerificationUtil.getLocalNode()};
    }
    
    
    // get set of nodes where CRS/GI will be installed or is installed.
    ResultSet tempRs = new ResultSet();
    // Nodes missing from validNodeArr are marked OPERATION_FAILED under message 9905, which lists
    // them. For example, with nodes n1, n2 and n3 and n1 and n3 returned, n2 fails and the check
    // goes on for n1 and n3. A null return fails every node and ends the task. Only the counts are
    // compared, so the returned array is treated as a subset.
    String[] validNodeArr = VerificationUtil.getNodesWithCRSInstall(this.m_nodeList, tempRs);
    if(validNodeArr == null || m_nodeList.length != validNodeArr.length) {
      List<String> failedNodes = new ArrayList(Arrays.asList(m_nodeList));
      if(validNodeArr != null){
        failedNodes.removeAll(Arrays.asList(validNodeArr));
      }
      this.m_resultSet.addResult(failedNodes, Result.OPERATION_FAILED);
      this.m_resultSet.addErrorDescription(new ErrorDescription(s_msgBundle.getMessage("9905", true, new String[]{VerificationUtil.strList2List(failedNodes)})));
      if(validNodeArr == null)
      {
        return false;
      }
    }
    
    // From here on only nodes with an install are checked.
    m_nodeList = validNodeArr;
    // Determine the CRS home
    String exeHome = VerificationUtil.getCRSHome();
    // Without a home no command can be built, so every remaining node fails with message 5301.
    if (exeHome == null)
    {
      //  Couldn't get the CRS home
      if (Trace.isLevelEnabled(5)) 
      {
        Trace.out("Failed to retrieve CRS home");
      }

      // Add the error into the result set
      m_resultSet.addErrorDescription( new ErrorDescription(
                                        s_msgBundle.getMessage("5301", false) ));

      // Fail all the nodes
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      
      return false;
    }
    if (Trace.isLevelEnabled(5)) 
    {
      Trace.out("exeHome = '"+exeHome+"'");
    }
    
    Version verCRSSoft = VerificationUtil.getCRSSoftwareVersionObj();
    
    // With no readable software version only the local node is marked failed, using message 4803
    // followed by the cause and action of 5434.
    if(verCRSSoft == null)
    {
      errMsg = s_msgBundle.getMessage("4803",false);
      String cause = s_msgBundle.getMessage("5434", true);
      // add node result to failed list
      m_resultSet.addResult(m_localNode, Result.OPERATION_FAILED);
      // add error description
      m_resultSet.addErrorDescription(new ErrorDescription(errMsg+LSEP+cause,
                                                    s_msgBundle.getCause("5434", false),
                                                    s_msgBundle.getAction("5434", false)));
      return false;
    }
    if(!Version.isPre112(verCRSSoft)) {
      
      if (Trace.isLevelEnabled(5)) 
      {
        Trace.out("Checking Cluster Mgr Integrity POST 11.2");
      }
  
      boolean vfyResult = true;
       
      // For example, a home of /h with '/' as separator gives "/h/bin/crsctl check css".
      String cmdSpec = exeHome+FILE_SEPARATOR+"bin"+FILE_SEPARATOR+"crsctl check css";
      GlobalExecution globalExec = new GlobalExecution();
      
      if (Trace.isLevelEnabled(5)) 
      {
        Trace.out("Attempt to run command:'"+cmdSpec + "' on valid nodes:'" + 
                  VerificationUtil.strArr2List(validNodeArr) + "'");
      }
      
      ResultSet cssResultSet = new ResultSet();
      // Output text is keyed by node name, and each node's run status goes into cssResultSet; both
      // are read per node below.
      Hashtable cssCheckOutput = globalExec.runExeWithOutput(validNodeArr,
                                                            cmdSpec,
                                                            cssResultSet);
      // Rows are added only for nodes whose command ran and exited with "0". Nodes that failed to
      // run are left out of the table.
      ReportTable table = new ReportTable(new String[]{ReportUtil.NODENAME,
                                                       ReportUtil.STATUS});
 
      for (String node : validNodeArr)
      {
        if (Trace.isLevelEnabled(5)) 
        {
          Trace.out("Checking the result of command execution on node: '"+node+"'");
        }
  
        Result result = cssResultSet.getResult(node);
        String etOutput = (String) cssCheckOutput.get(node);
  
        if (Trace.isLevelEnabled(5)) 
        {
          Trace.out("exectask Output is:'"+etOutput+"'");
        }
  
  
        // A node where the command could not run gets message 5302 with the command and execution
        // details and is marked OPERATION_FAILED. vfyResult is not changed here, so the returned
        // value reacts only to verification failures further down.
        if (result.getStatus() == Result.OPERATION_FAILED )
        {
          // Execution failed
          if (Trace.isLevelEnabled(5)) 
          {
            Trace.out("\n" +
                      "Failed to execute exectask command: "+cmdSpec + "\n" +
                      " on node '"+node+"'");
          } 
          // Add the error into the result set
          ErrorDescription errDesc = new ErrorDescription("5302", new String[]{node}, s_msgBundle);
          errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP + cmdSpec + LSEP + result.getExecutionErrorDetails());
          m_resultSet.addErrorDescription(errDesc);
          
          // Update the nodes status
          m_resultSet.addResult(node, Result.OPERATION_FAILED);
        }
        else
        {
          // The exit status and the command's own output are both extracted from the raw text
          // returned for the node.
          String cmdOutput = VerificationUtil.fetchVerificationValue(etOutput);
          String cmdExitStat = VerificationUtil.fetchVerificationResult(etOutput);
          if (Trace.isLevelEnabled(5)) 
          {
            Trace.out("cmdExitStat is:'"+cmdExitStat+"'" + LSEP +
                      "cmdOutput is:'"+cmdOutput+"'");
          }
  
          // A non-zero exit status is reported like a failed run, with message 5302 and
          // OPERATION_FAILED.
          if (!cmdExitStat.equals("0"))
          {
            if (Trace.isLevelEnabled(5)) 
            {
              Trace.out("\n" +
                        "Exectask command: "+cmdSpec+ "\n" +
                        " on node '"+node+"'"+ "\n" + 
                        " encountered the following error: "+cmdOutput);
            }
            // Add the error into the result set
            ErrorDescription errDesc = new ErrorDescription("5302", new String[]{node}, s_msgBundle);
            errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP + cmdSpec + LSEP + result.getExecutionErrorDetails());
            m_resultSet.addErrorDescription(errDesc);
          
            // Update the nodes status
            m_resultSet.addResult(node, Result.OPERATION_FAILED);
          }
          else
          {
            // A zero exit whose output contains CRS-4529 counts as alive. Any other output marks
            // the node NOTALIVE with message 5319 and VERIFICATION_FAILED, and makes the task
            // return false.
            if (cmdOutput.contains("CRS-4529")) 
            {
              if (Trace.isLevelEnabled(5)) 
              {
                Trace.out("Oracle clusterware in a healthy state on node '"+node+"'");
              }
              table.addRecord(node, ReportUtil.ALIVE);       
              m_resultSet.addResult(node, Result.SUCCESSFUL);
            } 
            else 
            {
              if (Trace.isLevelEnabled(5)) 
              {
                Trace.out("Oracle clusterware not in a healthy state on node '"+node+"'" + LSEP + 
                          "Command output is: '" + cmdOutput + "'");
              }
               
              ErrorDescription errDesc = new ErrorDescription("5319", s_msgBundle);
              table.addRecord(node, ReportUtil.NOTALIVE);
              m_resultSet.addErrorDescription(node, errDesc);
              m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
              vfyResult = false;
            }
          }
        }
      }
      
      ReportUtil.verbosePrintTable(table);
      
      // True unless some node's output lacked the marker.
      return vfyResult;
    } else {
      if (Trace.isLevelEnabled(5)) 
      {
        Trace.out("Checking Cluster Mgr Integrity PRE 11.2");
      }
      
      // The delegate receives this task, and its result alone decides the return value.
      sTaskClusterMgrIntegrity sTask = new sTaskClusterMgrIntegrity(this);
      
      boolean status = sTask.performCheck();
      
      return status;
      
    }

  }

  /**
   * Element name and description come from messages 4431 and 4482.
   */
  public String getDefaultElementName()
  {
     return s_msgBundle.getMessage("4431", false);
  }

  public String getDefaultDescription()
  {
     return s_msgBundle.getMessage("4482", false);
  }

  /**
   * Lists only the node list, which after performTask holds just the filtered nodes.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));

    return sb.toString();
  }
}
