/*
 * Checks that each requested node is reported as pinned by olsnodes -t -n, running that command
 * once on a single host. The check runs only when the CRS software version is known and is not
 * pre-11.2; otherwise it returns true without recording any results. Each output line is parsed
 * into a node name, number and state, and requested nodes are given status 1 for Pinned or status
 * 3 for Unpinned in m_resultSet. If the command fails, every requested node is marked with error
 * 4363, and the final outcome is m_resultSet.allSuccess().
 */
package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskPinNodes extends Task
{
  /**
   * This field is declared in this class, so every use of m_nodeList here refers to this array and
   * not to the one inherited from Task.
   */
  private String[] m_nodeList; // list of nodes for the task
  
  //**************** Constructor ****************
  /**
   * @param nodeList the list of nodes for the task
   */
  public TaskPinNodes(String[] nodeList)
  {
    m_nodeList = nodeList;
  }// end of constructor

  //**************** performTask ****************
  /**
   * Performs the task.
   */
  public boolean performTask()
  {
    String pinStatus;
    String pinNum;
    GlobalExecution globalExec = new GlobalExecution();
    ResultSet chkPinResultSet = new ResultSet();
    String crsHome = null;
    String chkPinHost = null;
    List<String> nodeList = null;
    
    if (Trace.isLevelEnabled(2))
      Trace.out("ENTRY");

    Version verCRSSoft = VerificationUtil.getCRSSoftwareVersionObj();
    // A null version also skips the check, so the method returns true without having run olsnodes.
    if ((verCRSSoft != null) && !Version.isPre112(verCRSSoft))
    {
        // we have 11.2 or later version
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4364", false));
    crsHome = VerificationUtil.getCRSHome();
    if (crsHome == null)
    {
       if (Trace.isLevelEnabled(5))
          Trace.out("Failed to retrieve CRS home");
       // Without a CRS home the command cannot be built, so error 5301 is recorded and every
       // requested node gets status 2.
       m_resultSet.addErrorDescription(new ErrorDescription("5301",s_msgBundle));
       m_resultSet.addResult(m_nodeList, 2);
       return false;
    }
    // nodes whose pinned state has not been confirmed yet
    nodeList = new ArrayList<String>(Arrays.asList(m_nodeList));
    if (Trace.isLevelEnabled(5))
      Trace.out("CRS home is: '" + crsHome + "'");

    // Need to determine which host to run the command on
    if (m_nodeList.length == 0) 
    {
       try
       {
          // use local host
          chkPinHost = VerificationUtil.getLocalHost(); 
       }
       catch(UnknownHostException uhe) 
       {
          Trace.out ("UNKNOWNHOSTEXCEPTION: Local node not found: " + uhe.getMessage());
          // use localnode
          chkPinHost = "localnode";
       }
    }
    else
    {
       // use first specified host
       chkPinHost = m_nodeList[0];
    }
    String cmdSpec = crsHome+FILE_SEPARATOR+"bin"+FILE_SEPARATOR+"olsnodes -t -n";
    if(Trace.isTraceEnabled())
    {
       Trace.out("\nCommand Syntax: "+cmdSpec+
                 "\nCommand Host: '"+chkPinHost+"'");
    }
    Hashtable chkPinOutput = globalExec.runExeWithOutput(new String[]{chkPinHost},
                                                           cmdSpec, chkPinResultSet); 
    // The output is keyed by the host the command ran on, so chkPinHost must match the host passed
    // to runExeWithOutput.
    String output = (String) chkPinOutput.get(chkPinHost);
    String cmdOutput = VerificationUtil.fetchVerificationValue(output);
    String exitStat  = VerificationUtil.fetchVerificationResult(output);

    if(exitStat!=null && exitStat.contentEquals("0"))
    {
       Trace.out(5, "Command succeeded");
       // print reporting so we have record of which nodes pin status was checked.
       ReportUtil.writeColHeaders(ReportUtil.NODENAME,ReportUtil.STATUS,ReportUtil.COMMENT);
       String[] chkPinOutputLines = VerificationUtil.string2strArr(cmdOutput, 
                                                                     VerificationUtil.LINE_SEPARATOR);
       // Each line is expected to read as name, number and state, for example "node1 1 Pinned"; a
       // line with fewer than three tokens makes nextToken throw NoSuchElementException.
       for(String outLine: chkPinOutputLines)
       {
            StringTokenizer   st  = new StringTokenizer(outLine);
            String nodePinName = st.nextToken();
            String nodePinNum  = st.nextToken();
            String nodePinStatus = st.nextToken();
            Result nodeResult = null;
            Trace.out(5, "\nPinName: '"+nodePinName+"'"+
                                          "\nPinNum: '"+nodePinNum+"'"+
                                           "\nPinStatus: '"+nodePinStatus+"'");

            // An existing result is looked up first, so its status is updated in place rather than
            // a second result being added.
            nodeResult = m_resultSet.getResult(nodePinName);
            
            // verification was not requested for this node
            if(!nodeList.contains(nodePinName))
            	continue;
            
            // The state is matched exactly and case-sensitively against "Pinned" and "Unpinned";
            // any other state is traced and left out of the report.
            if(nodePinStatus.contentEquals("Pinned"))
            {
              Trace.out(5, "Verification Successful!");
              nodeList.remove(nodePinName);
            	pinStatus = ReportUtil.PINNED;
            	pinNum = ReportUtil.PASSED;
              if(nodeResult!=null)
              nodeResult.setStatus(1);
              else 
                m_resultSet.addResult(nodePinName, 1);
            }
            else if(nodePinStatus.contentEquals("Unpinned"))
            {
               Trace.out(5,"Verification FAILED!");
               pinStatus = ReportUtil.NOT_PINNED;
               pinNum = ReportUtil.FAILED;
               if(nodeResult!=null)
               nodeResult.setStatus(3);
               else 
               m_resultSet.addResult(nodePinName, 3);
            }
            else{
               Trace.out(5,"No Pinned/Unpinned state!: \n"+outLine);
               continue;
            }
            ReportUtil.writeRecord(nodePinName, pinStatus, pinNum);
        }
      }
      else
      {
         // mark all requested nodes with the error
         Trace.out(5,"Command FAILED!");
         pinStatus = ReportUtil.UNKNOWN ;
         pinNum = ReportUtil.UNKNOWN ;
         ErrorDescription errDesc = new ErrorDescription("4363",s_msgBundle);
         // Each requested node without a result gets status 2, while a node that already has a
         // result keeps its status and only gains the error description; an empty node list marks
         // nothing.
         for(String errNode: m_nodeList) 
         {
            if (m_resultSet.getResult(errNode) == null)
              m_resultSet.addResult(errNode, 2);
            (m_resultSet.getResult(errNode)).addErrorDescription(errDesc);
            ReportUtil.writeRecord(errNode, pinStatus, pinNum);
         }
         return false;        
      }        

      if (nodeList.size() > 0)
      {
        if (isFixupReqd())
        {
        }
      }

      // A requested node that never appeared in the olsnodes output gets no result from this
      // method.
      if (m_resultSet.allSuccess())
      {
        Trace.out(5,"Returning TRUE");
        ReportUtil.sureprintln(s_msgBundle.getMessage("4362", false));
        return true;
      }
      else
      {
        Trace.out(5,"Returning FALSE");
        ReportUtil.printError(s_msgBundle.getMessage("4363", true));

        // print all failing nodes
        ReportUtil.printErrorNodes(m_resultSet);

        return false;
      }
    }
    else
    {
      if(Trace.isLevelEnabled(5))
      {
        if(verCRSSoft == null)
          Trace.out("CRS version is null.");
        else
          Trace.out("Version specified was pre-11.2");
      }
      return true;
    }// end of if/else version check

  }// end of performTask

  //**************** getDefaultElementName ****************
  /**
   * @return the default name for the task
   */
  public String getDefaultElementName()
  {
    // Task name shown for this check, taken from message 4562.
    return s_msgBundle.getMessage("4562",false);
  }// end of getDefaultElementName

  //**************** getDefaultDescription ****************
  /**
   * @return the default description
   */
  public String getDefaultDescription()
  {
    // Task description, taken from message 4563.
    return s_msgBundle.getMessage("4563",false);
  }// end of getDefaultDescription

}
