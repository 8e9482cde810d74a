/*
 * Checks on each node of a Windows cluster whether media sense is disabled, by reading registry
 * values through a ClusterWindows helper, and reports the outcome per node. performTask builds the
 * helper first and fails every node at once if it cannot. It then loops over the nodes and records
 * each status in a local ResultSet; on Windows 2003 it reads the cluster service value before the
 * TCP/IP value. The local results are merged into m_resultSet, and a second pass turns each status
 * into expected and actual values and a report table row. The task returns true only when every
 * merged result is successful.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

/*
 * Windows specific.
 */

public class TaskCheckMediaSense extends Task
{

  /**
   * Key holding the TCP/IP DisableDHCPMediaSense value. It is read for every node unless the
   * Windows 2003 branch has already settled that node's result.
   */
  private String   m_regKey     = "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\Tcpip\\Parameters";

  private String   m_regValName = "DisableDHCPMediaSense";

  /**
   * Cluster service key and value, consulted only when the OS name equals "Windows 2003" (case
   * ignored).
   */
  private String   m_regKeyW2k3 = "HKEY_LOCAL_MACHINE\\Cluster\\Parameters";

  private String   m_regValNameW2k3 = "DisableClusSvcMediaSense";

  /**
   * Created afresh at the start of each performTask and shared by all registry reads for all
   * nodes.
   */
  private ClusterWindows clusterWindows = null;

  public TaskCheckMediaSense(String[] nodeList)
  {
    super(nodeList);
    // A failure of this check is reported with ignorable severity.
    setSeverity(SeverityType.IGNORABLE);
  }

  @Override
  public boolean performTask()
  {
    boolean result = false;
    boolean osW2k3Scenario = false;
    boolean enabledDHCPOSW2k3 = false;
    int keyValueData = 0;
    ResultSet msResultSet = new ResultSet();
    String errMsg = null;
    String osName = DeterminePlatform.getOSName();

    Trace.out("TaskCheckMediaSense :: Performing Media Sense verification task for Windows... ");
    try {
        // Without the helper no node can be checked. Every node then gets OPERATION_FAILED
        // directly in m_resultSet, and the task returns false before the node loop runs.
        clusterWindows = new ClusterWindows();
    } catch (ClusterException e) {
        Trace.out("TaskCheckMediaSense:: Cannot create ClusterWindows " +
         				 e.getMessage());
        errMsg = s_msgBundle.getMessage("4142", true);
        m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(errMsg));
        m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
        return false;
    }
    Trace.out("TaskCheckMediaSense:: Performing Media Sense verification ...");
    for( int i = 0; i < m_nodeList.length; i++ )
    {
      // Reset for each node so that flags set for an earlier node do not carry over.
      osW2k3Scenario = false;
      enabledDHCPOSW2k3 = false;
      // On W2K3, check the cluster service registry settings first.
      if (osName.equalsIgnoreCase("Windows 2003"))
      {
        try {
        	result = clusterWindows.regKeyExistsOnNode(m_regKeyW2k3, m_nodeList[i]);
        } catch (ClusterException ce) {
          Trace.out("TaskCheckMediaSense:: Could not read Registry subkey " + m_regKeyW2k3 + 
						" error : " + ce.getMessage());
          errMsg = s_msgBundle.getMessage("4146", true);
          msResultSet.addErrorDescription(
            m_nodeList[i], new ErrorDescription(errMsg));
          msResultSet.addResult(m_nodeList[i], Result.OPERATION_FAILED);
          continue;
        }        
        // On Windows 2003, a missing cluster key counts as a pass, and the TCP/IP value is not
        // read for that node.
        if( !result ) {
          msResultSet.addResult(m_nodeList[i], Result.OPERATION_SUCCESSFUL);
          continue;
        } else {
          osW2k3Scenario = true;          
          try {
          	keyValueData = clusterWindows.getRegIntegerDataOnNode(m_regKeyW2k3, m_regValNameW2k3, m_nodeList[i]);
          } catch (ClusterException e) {
            Trace.out("TaskCheckMediaSense:: Registry Value " +	m_regValNameW2k3 +
							  					" not found under subkey " + m_regKeyW2k3 + " error : " + e.getMessage());
            errMsg = s_msgBundle.getMessage("4148", true);
            msResultSet.addErrorDescription(
              m_nodeList[i], new ErrorDescription(errMsg));
            msResultSet.addResult(m_nodeList[i], Result.OPERATION_FAILED);
            continue;
          }          
          // A value of 0 passes at once. A value of 1 sets enabledDHCPOSW2k3, so the TCP/IP value
          // decides. Any other value, for example 2, leaves the flag false, and the node is marked
          // OPERATION_FAILED at the next check.
          if( keyValueData == 0 ) {
            msResultSet.addResult(m_nodeList[i], Result.OPERATION_SUCCESSFUL);
            continue;
          } else if (keyValueData == 1) {
            enabledDHCPOSW2k3 = true;
          } 
        }
      } else {
        osW2k3Scenario = false;
      }          
      // This is true only for a Windows 2003 node whose cluster value was neither 0 nor 1.
      if( osW2k3Scenario && !enabledDHCPOSW2k3 ) {
        msResultSet.addResult(m_nodeList[i], Result.OPERATION_FAILED);
      } else {
        // Reset before the TCP/IP key lookup. A lookup exception skips the node via continue, so
        // the old value is never used.
        result = false;
        try {
          result = clusterWindows.regKeyExistsOnNode(m_regKey, m_nodeList[i]);
        } catch (ClusterException ce) {
          Trace.out("TaskCheckMediaSense:: Could not read Registry subkey " + m_regKey + " error : " + ce.getMessage());
          errMsg = s_msgBundle.getMessage("4145", true);
          msResultSet.addErrorDescription(
            m_nodeList[i], new ErrorDescription(errMsg));
          msResultSet.addResult(m_nodeList[i], Result.OPERATION_FAILED);
          continue;
        }            
        // An absent TCP/IP key gives OPERATION_FAILED. An absent value under a present key gives
        // VERIFICATION_FAILED, so that node is reported as having media sense enabled.
        if( result ) {
          try {
            keyValueData = clusterWindows.getRegIntegerDataOnNode(m_regKey, m_regValName, m_nodeList[i]);
          } catch (ClusterException e) {
            Trace.out("TaskCheckMediaSense:: Registry value " + m_regValName +
                             " not found under Reg Subkey " + m_regKey +
                             " error : "+e.getMessage());
            errMsg = s_msgBundle.getMessage("4147", true);
            msResultSet.addErrorDescription(
              m_nodeList[i], new ErrorDescription(errMsg));
            msResultSet.addResult(m_nodeList[i], Result.VERIFICATION_FAILED);
            continue;
          }
          // DisableDHCPMediaSense - 1 indicates that media sense is disabled.
          if( keyValueData == 1 ) {
            msResultSet.addResult(m_nodeList[i], Result.OPERATION_SUCCESSFUL);
          } else {
            // Any value other than 1, for example 0, is treated as media sense enabled.
            msResultSet.addResult(m_nodeList[i], Result.VERIFICATION_FAILED);
            Trace.out("TaskCheckMediaSense:: The Registry Value data for " + m_regValName + " is : " + keyValueData);
          }
        }
        else {
          msResultSet.addResult(m_nodeList[i], Result.OPERATION_FAILED);
        }        
      }
    }

    ReportTable table = new ReportTable(new String[]
      { ReportUtil.NODENAME, s_msgBundle.getMessage("5207", false), ReportUtil.COMMENT });
    
    // The loop below reads m_resultSet, so the per-node statuses must be merged into it first.
    m_resultSet.addResultSetData(msResultSet);
    Hashtable ht = m_resultSet.getResultTable();
    Enumeration e = ht.keys();
    Hashtable passedNodes = new Hashtable();
    Vector verFailedNodes = new Vector();
    Vector opFailedNodes = new Vector();
    
    while (e.hasMoreElements())
    {
      String node = (String) e.nextElement();
      Result msResult = (Result) ht.get(node);
      // Passing nodes get message 8134 as both expected and actual value and NO in the 5207
      // column. Verification failures get 8134 expected, 8133 actual, and YES.
      if (msResult.getStatus() == Result.OPERATION_SUCCESSFUL)
      {
        m_resultSet.getResult(node).setStatus(Result.OPERATION_SUCCESSFUL);
        m_resultSet.getResult(node).setHasResultValues(true);
        m_resultSet.getResult(node).setExpectedValue(s_msgBundle.getMessage("8134", false));
        m_resultSet.getResult(node).setActualValue(s_msgBundle.getMessage("8134", false));
        Trace.out("Result.OPERATION_SUCCESSFUL:: Media Sense is Disabled on Node " + node);
        table.addRecord(node, ReportUtil.NO, ReportUtil.PASSED);
      }
      else if (msResult.getStatus() == Result.VERIFICATION_FAILED)
      {
        m_resultSet.getResult(node).setStatus(Result.VERIFICATION_FAILED);
        m_resultSet.getResult(node).setHasResultValues(true);
        m_resultSet.getResult(node).setExpectedValue(s_msgBundle.getMessage("8134", false));
        m_resultSet.getResult(node).setActualValue(s_msgBundle.getMessage("8133", false));
        Trace.out("Result.VERIFICATION_FAILED:: Media Sense is Enabled on Node " + node);
        table.addRecord(node, ReportUtil.YES, ReportUtil.FAILED);
        verFailedNodes.add(node);
      }
      else
      {
        // Any other status, such as OPERATION_FAILED, gets UNKNOWN and FAILED in the table, with
        // no expected or actual values set.
        Trace.out("Result.OPERATION FAILED:: cannot perform Media Sense check");
        table.addRecord(node, ReportUtil.UNKNOWN, ReportUtil.FAILED);
        opFailedNodes.add(node);
      }
    }

    ReportUtil.verbosePrintTable(table);

    if(m_resultSet.allSuccess()) return true;
    else
    return false;
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4149", false);
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4139", false);
  }
}
