/*
 * Checks each node's RPM database by running "/bin/rpm --quiet -qa" on all nodes. It runs as root
 * through root automation credentials when they are configured and m_checkAsRoot allows it, and as
 * the current user otherwise. A failed command or any output is treated as corruption: the node
 * becomes VERIFICATION_FAILED, message 13702 lists the failed nodes, and when fixups are required
 * a FixupData naming those nodes is attached. Results gather in a local ResultSet that performTask
 * merges into m_resultSet. init and isTaskApplicable adjust the task for component root checks and
 * for the test environment.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.fixup.FixupData;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.RootUserCredentials;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This task is to check the corruption of rpm database
 */
public class TaskCheckRPMPackageManager extends Task 
{
  /**
   * Stays true for the context constructor; the node-list constructor takes the value from its
   * caller.
   */
  private boolean m_checkAsRoot = true;

  public TaskCheckRPMPackageManager(VerificationTaskContext ctx)
  {
    super(ctx);
  }

  @Override
  protected void init()
  {
    VerificationType vType = m_globalContext.getVerificationType();
    switch (vType)
    {
    case COMPONENT_ROOT_CHECKS:
      // For COMPONENT_ROOT_CHECKS the task is not marked as needing root privileges.
      setRootPrivilegesRequired(false);
      break;
    default:
      break;
    }
  }

  @Override
  protected boolean isTaskApplicable() throws VerificationException 
  {
    // Outside the test environment the task always applies. Inside it, root-check verification
    // always applies, and other verification types apply only when root execution is configured.
    if(VerificationUtil.isCVUTestEnv())
    {
      VerificationType vType = m_globalContext.getVerificationType();
      switch (vType)
      {
      case COMPONENT_ROOT_CHECKS:
        return true;
      default:
        return RootAutomationUtility.isRootExecutionConfigured();
      }
    }
    return true;
  }

  public TaskCheckRPMPackageManager(String[] nodeList, boolean checkAsRoot)
  {
    super (nodeList);
    m_checkAsRoot = checkAsRoot;
  }

  @Override
  public boolean performTask()
  {
    RootUserCredentials rootCreds = null;
    boolean status = true;
    boolean rootCredsAvail = false;
    
    // Every node starts as successful; failures arrive with the local result set merged below.
    m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
    Trace.out("Checking RPM Database. Check As ROOT : " + m_checkAsRoot);

    if (m_checkAsRoot)
    {
      try {
        Trace.out("getting root automation configuration");
        // Credentials are fetched only when root execution is configured. A VerificationException
        // leaves rootCredsAvail false, so the check runs as the current user.
        if(RootAutomationUtility.isRootExecutionConfigured())
        {
          rootCreds = RootAutomationUtility.getRootExecutionInfo();
          Trace.out("Root credentials are available");
          rootCredsAvail = true;
        }
      }
      catch(VerificationException e)
      {
        //Root Automation not configured. check of RPM will be running as current user
        Trace.out("root automation not configured");
      }
    }

    ResultSet rpmRsltSet = new ResultSet();

    // status starts true, so it ends up equal to the single database check's result.
    status &= checkRPMDatabase(rootCreds, rootCredsAvail, rpmRsltSet);
        
    m_resultSet.addResultSetData(rpmRsltSet);

    return (status);
  }

  private boolean checkRPMDatabase(RootUserCredentials rootCreds, 
                                   boolean rootCredsAvail, ResultSet rpmRsltSet)
  {
    GlobalExecution globalExec = new GlobalExecution();
    List <String> failedNodes= new ArrayList<String>();

    boolean rpmStatus = true;
    String rpmCmd = "/bin/rpm";
    String[] args = {"--quiet", "-qa"};

    // The root path needs both the flag and available credentials.
    if (m_checkAsRoot && rootCredsAvail)
    {
      try
      {
        //running rpm check as root
        Trace.out("Running rpm command as root");
        globalExec.runGenericCmdAsRoot(m_nodeList, rpmCmd, null, args, m_rootCreds, 0, rpmRsltSet);
      }
      catch(RootAutomationNotConfiguredException e)
      {
        // If root automation turns out not to be configured, every node gets OPERATION_FAILED. The
        // loop below then turns each of those into VERIFICATION_FAILED.
        rpmStatus = false;
        rpmRsltSet.addResult(m_nodeList, Result.OPERATION_FAILED);
        ErrorDescription errDesc = new ErrorDescription(e.getMessage());
        rpmRsltSet.addErrorDescription(errDesc);
      }
      // Any status other than OPERATION_SUCCESSFUL becomes VERIFICATION_FAILED, and the node is
      // added to failedNodes for the message and the fixup.
      Hashtable ht = rpmRsltSet.getResultTable();
      Enumeration e = ht.keys();
      while (e.hasMoreElements())
      {
        String node = (String) e.nextElement();
        Result result  = (Result) ht.get(node);
      
        //result can be null if we could not run rpm check as root on this node
        if( result == null
            || result.getStatus() != Result.OPERATION_SUCCESSFUL )
        {
          Trace.out("rpm command failed. RPM database corrupted");
          rpmRsltSet.addResult(node, Result.VERIFICATION_FAILED);
          failedNodes.add(node);
          rpmStatus = false;
        }
        else
        {
          Vector resultInfoSet = result.getResultInfoSet();
          if (resultInfoSet != null && resultInfoSet.size() > 0)
          {
            // Only the first result-info entry is examined. Trimmed non-empty text marks the node
            // as corrupted.
            Object rpmCmdOut = resultInfoSet.get(0);
            if (rpmCmdOut != null && rpmCmdOut.toString().trim().length() > 0)
            {
              //$rpm --quiet -qa should give no output on a healthy rpm database.
              //any output means rpm database is corrupted.
              Trace.out("rpm command failed. RPM database corrupted\nrpm command output: " + rpmCmdOut);
              rpmRsltSet.addResult(node, Result.VERIFICATION_FAILED);
              failedNodes.add(node);
              rpmStatus = false;
            }
          }
        }
      }
    }
    else
    {
      //running rpm check as current user
      Trace.out("Running rpm command as current user ( "+System.getProperty("user.name")+" )");
      // Output from the current-user run is parsed differently below: it is split into a status
      // and a value.
      globalExec.runGenericCmd(m_nodeList, rpmCmd, args, null, rpmRsltSet);

      Hashtable ht = rpmRsltSet.getResultTable();
      Enumeration e = ht.keys();
      while (e.hasMoreElements())
      {
        String node = (String) e.nextElement();
        Result result  = (Result) ht.get(node);
      
        if ( result == null 
            || result.getStatus() != Result.OPERATION_SUCCESSFUL )
        {
          Trace.out("rpm command failed. RPM database corrupted");
          rpmRsltSet.addResult(node, Result.VERIFICATION_FAILED);
          failedNodes.add(node);
          rpmStatus = false;
        }
        else
        {
          Vector resultInfoSet = result.getResultInfoSet();
          if (resultInfoSet != null && resultInfoSet.size() > 0)
          {
            // The first entry is cast to String. The node fails when the extracted status is false
            // or the extracted value is a non-empty string.
            String output = (String)resultInfoSet.get(0);
            if( VerificationUtil.isStringGood(output) )
            {
              boolean vres = VerificationUtil.fetchVerificationStatus(output);
              String rpmCmdOut = VerificationUtil.fetchVerificationValue(output);
              if( !vres || VerificationUtil.isStringGood(rpmCmdOut) )
              {
                //$rpm --quiet -qa should give no output on a healthy rpm database.
                //any output means rpm database is corrupted.
                Trace.out("rpm command failed. RPM database corrupted\n" +
                          "rpm command output: " + rpmCmdOut);
                rpmRsltSet.addResult(node, Result.VERIFICATION_FAILED);
                failedNodes.add(node);
                rpmStatus = false;
              }
            }
          }
        }
      }
    }

    //error description
    if( !rpmStatus )
    {
      // Message 13702 gets the failed node names joined by strList2List.
      String errMsg = s_gMsgBundle.getMessage("13702", true, new String[]{VerificationUtil.strList2List(failedNodes)});
      ErrorDescription errDesc = new ErrorDescription(errMsg);
      rpmRsltSet.addErrorDescription(errDesc);

      //fixup
      if( isFixupReqd() )
      {
        VerificationUtil.traceAndLog("Generating fixup to rebuild  RPM Database");
        FixupData fixupRPMData = new FixupData(null);
        fixupRPMData.addParticipatingNodes(failedNodes);
        setFixupData( fixupRPMData );
      }
    }
    else
      Trace.out("RPM Database file are in good state and are not corrupted");

    // Returns false if any node failed on either path.
    return rpmStatus;
  }

  /**
   * Runs the RPM version subtask for all nodes and replaces m_resultSet's contents with its
   * results through overwriteResultSet. It then prints a table with each node's status and its
   * expected-versus-found versions.
   */
  private boolean checkRPMVersion()
  {
    String errMsg = null;
    String msg = null;
    HashMap<String, String> nodeVersionPair = new HashMap<String, String>();
    ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME, ReportUtil.STATUS, ReportUtil.COMMENT});
    ResultSet rpmVerResults = new ResultSet();
    sTaskCheckRPMVersion sTask = new sTaskCheckRPMVersion();
    sTask.performVerification(m_nodeList, nodeVersionPair, rpmVerResults);
    m_resultSet.overwriteResultSet(rpmVerResults);

    // The return value is fixed here; the loop below only builds the report.
    boolean result = rpmVerResults.allSuccess();

    String expectedVer = sTask.getExpectedRPMVersion();
    Hashtable rsltTab = rpmVerResults.getResultTable();
    Enumeration e = rsltTab.keys();
    Vector<String> verFailedNodes = new Vector<String>();
    Vector<String> operationFailedNodes = new Vector<String>();

    while (e.hasMoreElements())
    {
      String node = (String) e.nextElement();
      Result nodeResult = (Result) rsltTab.get(node);
      String actualVer = nodeVersionPair.get(node);

      // Prepare the recommended/found result info for report table
      String comment = null;
      // Comment 9110 shows the expected and found versions when the node's version is known;
      // otherwise comment 9109 is used.
      if( actualVer != null )
        comment = s_msgBundle.getMessage("9110", false, new String[]{expectedVer, actualVer});
      else
        comment = s_msgBundle.getMessage("9109", false);

      if (nodeResult.getStatus() == Result.OPERATION_SUCCESSFUL)
      {
        table.addRecord(node, ReportUtil.PASSED, comment);
      }
      else
      {
        // Verification and operation failures both show FAILED in the table but are collected in
        // separate lists.
        if(nodeResult.getStatus() == Result.VERIFICATION_FAILED)
        {
          table.addRecord(node, ReportUtil.FAILED, comment);
          verFailedNodes.add(node);
        }
        else
        {
          table.addRecord(node, ReportUtil.FAILED, comment);
          operationFailedNodes.add(node);
        }
      }
    }

    ReportUtil.verbosePrintTable(table);

    return result;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_gMsgBundle.getMessage("13700", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("13701", false);
  }
}
