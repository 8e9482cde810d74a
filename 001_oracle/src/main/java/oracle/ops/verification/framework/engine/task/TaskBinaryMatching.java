/*
 * Checks, on each node with a CRS install, that the patches recorded by the opatch lsinventory
 * command match the bug list read from the executable under m_exeHome. performBinaryMatching first
 * narrows the node list, runs the inventory command built by sTaskBinaryMatching on all remaining
 * nodes, and gets the executable's bug list through GlobalExecution.getBugSym. Both result sets
 * are merged into m_resultSet, and each node is then failed if either command failed or the two
 * lists differ. performTask runs this, then calls m_resultSet.setStatus and reports whether every
 * node succeeded.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskBinaryMatching extends Task
{

  public TaskBinaryMatching(String[] nodeList, String exeHome)
  {
    // Uses no multi-task handler and the CONTINUE completion action.
    this(nodeList, exeHome, null, CONTINUE);
  }

  public TaskBinaryMatching(String[] nodeList, String exeHome,
                            MultiTaskHandler multiTaskHandler)
  {
    this(nodeList, exeHome, multiTaskHandler, CONTINUE);
  }

  public TaskBinaryMatching(String[] nodeList, String oracleHome,
                            MultiTaskHandler multiTaskHandler,
                            int actionOnCompletion)
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);
    // The oracleHome argument becomes the directory whose executable getBugSym inspects.
    m_exeHome = oracleHome;
  }

  public boolean performTask()
  {

    Trace.out("Performing binary matching task... ");
    performBinaryMatching();
    m_resultSet.setStatus();
    if (m_resultSet.allSuccess())
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Records per-node outcomes directly in m_resultSet; callers read the overall outcome from
   * there, not from a return value.
   */
  void performBinaryMatching()
  {

    String[] validNodeArr;
    String[] temp;
    String node;
    String cmd;
    GlobalExecution globalExec;
    ResultSet lsinventoryRS, oracleBinaryNMRS;
    sTaskBinaryMatching sTask;

    // A null list means the CRS-installed nodes could not be determined, so every requested node
    // is marked as an operation failure.
    temp = VerificationUtil.getNodesWithCRSInstall(m_nodeList, m_resultSet);
    if (temp == null)
    {
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      return;
    }
    validNodeArr = temp;
    globalExec = new GlobalExecution();
    lsinventoryRS = new ResultSet();
    sTask = new sTaskBinaryMatching(this);
    cmd = sTask.getLSInventoryCommand();
    // Runs the same inventory command on all valid nodes at once, giving one result per node.
    globalExec.runGenericCmd(validNodeArr, cmd, lsinventoryRS);
    m_resultSet.addResultSetData(lsinventoryRS);

    /* run ONM () to get list of executable bugs */
    oracleBinaryNMRS = new ResultSet();
    // Collects the bug list from the executable on the same nodes, so both result sets can be
    // looked up by node name.
    globalExec.getBugSym(validNodeArr, m_exeHome, oracleBinaryNMRS);
    m_resultSet.addResultSetData(oracleBinaryNMRS);

    java.util.List<String> OPatchFailedNodeList = new java.util.ArrayList<String>(  );
    java.util.List<String> NMFailedNodeList = new java.util.ArrayList<String>(  );
    java.util.HashMap<String,java.util.List<String>> bugNodeSummaryMap =
        new java.util.HashMap<String,java.util.List<String>>(  );

    java.util.List<String> loclMatchFailedNodeList = new java.util.ArrayList<String>();

    String message;
    // A node reaches the comparison only if the inventory command finished with SUCCESSFUL or
    // WARNING, its parsed exec result is true with exit status "0", and the getBugSym result is
    // SUCCESSFUL or WARNING. Each earlier failure records OPERATION_FAILED with its own message.
    for (int i = 0; i < validNodeArr.length; i++)
    {
      node = validNodeArr[i];

      String execTaskLSInvOutput = null;
      String execTaskLSInvExitStat;
      String execTaskLSInvErrString;
      boolean execTaskLSInvEres;
      String[] execTaskLSInvValue;

      java.util.List<String> lsInventoryBugList = null;
      java.util.List<String> oracleBinaryBugList = null;

      Result lsInventoryResult = lsinventoryRS.getResult(node);
      if ((lsInventoryResult.getStatus() == Result.SUCCESSFUL) ||
          (lsInventoryResult.getStatus() == Result.WARNING))
      {
        // The first info element is the raw output string, from which the exec result, exit status
        // and error text are each parsed.
        execTaskLSInvOutput =
            (String) (lsInventoryResult.getResultInfoSet().firstElement());
        Trace.out("execTaskLSInvOutput="+execTaskLSInvOutput);

        execTaskLSInvEres =
            VerificationUtil.fetchExecResult(execTaskLSInvOutput);
        execTaskLSInvExitStat =
            VerificationUtil.fetchVerificationResult(execTaskLSInvOutput);
        execTaskLSInvErrString = VerificationUtil.fetchError(execTaskLSInvOutput);
        if (execTaskLSInvEres && execTaskLSInvExitStat.equals("0"))
        {
          /* Parse lsinventory output */
          execTaskLSInvValue =
              (String[]) (lsInventoryResult.getResultInfoSet().get(1));
          // The second info element holds the command's output lines, which sTaskBinaryMatching
          // turns into a bug list.
          lsInventoryBugList = sTask.parseLSInvCommandOutput(execTaskLSInvValue);


          Result OBNMResult = oracleBinaryNMRS.getResult(node);
          if ((OBNMResult.getStatus() == Result.SUCCESSFUL) ||
              (OBNMResult.getStatus() == Result.WARNING))
          {
            oracleBinaryBugList =
                java.util.Arrays.asList((String[]) OBNMResult.getResultInfoSet().
                                        firstElement());
            if (Trace.isLevelEnabled(1))
            {
              Trace.out("Node:" + node + " bugs from opatch inventory=" +
                        VerificationUtil.strList2List(lsInventoryBugList));
              Trace.out("Node:" + node + " bugs from oracle executable=" +
                        VerificationUtil.strList2List(oracleBinaryBugList));
            }

            // List.equals is order-sensitive, so inventory [A, B] against executable [B, A] counts
            // as a mismatch, as does any difference in length.
            if (!lsInventoryBugList.equals(oracleBinaryBugList))
            {
              m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
              message = s_msgBundle.getMessage("9909",false);
              m_resultSet.addErrorDescription(node, new ErrorDescription(message));
              Trace.out(
                  "opatch lsinventory output did not match buglist from oracle executable");
              loclMatchFailedNodeList.add(node);
            }

            // The inventory bug list, rendered as one string, is the key that groups nodes with
            // the same patch set.
            String bugsStr = VerificationUtil.strList2List(lsInventoryBugList);
            java.util.List<String> nodeList = bugNodeSummaryMap.get(bugsStr);
            if(nodeList == null) nodeList = new java.util.ArrayList<String>();
            nodeList.add(node);
          }
          else
          {
            // oracle binary nm was not successful
            m_resultSet.addResult(node, Result.OPERATION_FAILED);
            // The inventory step worked but the executable's bug list could not be read, so no
            // comparison is made for this node.
            message = s_msgBundle.getMessage("9908",false);
            m_resultSet.addErrorDescription(node, new ErrorDescription(message));
            Trace.out(
                "NM command on Oracle executable returned operation failed");
            NMFailedNodeList.add(node);
          }
        }
        else
        {
          // lsinventory opatch command failed
          m_resultSet.addResult(node, Result.OPERATION_FAILED);
          message = s_msgBundle.getMessage("9907",false);
          m_resultSet.addErrorDescription(node, new ErrorDescription(message));
          // The parsed error text is attached only when it is non-null and non-empty.
          if (execTaskLSInvErrString!=null && execTaskLSInvErrString.length()!=0)
            m_resultSet.getResult(node).addErrorInfo(execTaskLSInvErrString);

          Trace.out("opatch lsinventory command returned operation failed");
          OPatchFailedNodeList.add(node);
        }

      }
      else
      {
        // lsinventory opatch command failed
        m_resultSet.addResult(node, Result.OPERATION_FAILED);
        // Here the command did not even return a usable status, so the execution error details are
        // appended after a line separator.
        message =
            s_msgBundle.getMessage("9907",false) + LSEP +
            lsInventoryResult.getExecutionErrorDetails();
        m_resultSet.addErrorDescription(node, new ErrorDescription(message));
        Trace.out("opatch lsinventory command returned operation failed");
        OPatchFailedNodeList.add(node);
      }
    } //end for loop

  }

  public String getDefaultElementName()
  { return s_msgBundle.getMessage("6501",false);

  }

  public String getDefaultDescription()
  { return s_msgBundle.getMessage("6701",false);

  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    // Only the node list is shown; m_exeHome is left out.
    sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));

    return sb.toString();
  }

  /**
   * Set only by the four-argument constructor, which the other constructors chain to.
   */
  protected String m_exeHome;

}
