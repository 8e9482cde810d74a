/*
 * Verifies the Oracle High Availability Services daemon (ohasd) in one of two modes, chosen by the
 * verification type in the global context. In diagnostics mode (COMPONENT_DIAG_OS) it counts
 * running ohasd.bin and init.ohasd processes on the local node, and it skips this on Windows. In
 * every other mode it runs "crsctl check has" from the HA or CRS home on the nodes that have that
 * home, and it treats output starting with CRS-4638 as success. performTask first marks all nodes
 * SUCCESSFUL, then lets the checks override individual nodes, and returns whether all nodes stayed
 * successful. When ohasd is not reported online on a node, an sTaskOhasdIntegrity sub-task
 * inspects that node's configuration and reports into the same result set.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.CheckProcessAliveCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task to check the integrity of ohasd
 */

public class TaskOhasdIntegrity extends Task {
    /**
     * True selects the HA home and false the CRS home; the value comes from init or from the
     * constructor argument.
     */
    private boolean m_toUseHAinstall;

    /**
     * Construtor.
     */
    public TaskOhasdIntegrity(VerificationTaskContext ctx) {
		super(ctx);
	}

    /**
     * Initialize the applicable paramater for this task
     */
    @Override
    protected void init() {
       // HA is tested first, so when both HA and CRS are configured the HA home wins; if neither
       // is configured the flag keeps its previous value.
       if(VerificationUtil.isHAConfigured())
       {
          m_toUseHAinstall = true;
       }
       else if(VerificationUtil.isCRSConfigured())
       {
          m_toUseHAinstall = false;
       }
    }
    
    /**
     * Return true if this task is applicable in this context(Oracle HA|CRS home)
     */
    @Override
    protected boolean isTaskApplicable() throws VerificationException {
    	// Diagnostics runs are applicable even with nothing installed, because they only inspect
    	// local processes.
    	if(m_globalContext.getVerificationType() == VerificationType.COMPONENT_DIAG_OS)
    	{
    	   Trace.out("Check is requested during comp clusterware(diagnostics) operation.");
    	   return true;
    	}
    	else if(VerificationUtil.isHAConfigured() 	
                || VerificationUtil.isCRSConfigured())
    	{
    	   return true;
    	}
    	Trace.out("No CRS or HA is found installed on local node, skipping the ohasd integrity check.");
        return false;
    }
  
    /**
     * Constructor
     */
    public TaskOhasdIntegrity(String[] nodeList, boolean toUseHAinstall) {
        // Uses no multi-task handler and CONTINUE as the action on completion.
        this(nodeList, toUseHAinstall, null, CONTINUE);
    }

    /**
     * Constructr
     */
    public TaskOhasdIntegrity(
        String[] nodeList,
        boolean toUseHAinstall,
        MultiTaskHandler multiTaskHandler) {
        this(nodeList, toUseHAinstall, multiTaskHandler, CONTINUE);
    }

    /**
     * Constructor
     */
    public TaskOhasdIntegrity(
        String[] nodeList,
        boolean toUseHAinstall,
        MultiTaskHandler multiTaskHandler,
        int actionOnCompletion) {
        super(nodeList, multiTaskHandler, actionOnCompletion);
        // Here the flag is given explicitly instead of being derived from what is configured.
        m_toUseHAinstall = toUseHAinstall;
    }

    /**
     * Perform the check
     */
    @Override
    public boolean performTask() {

        if (Trace.isLevelEnabled(5))
        {
            Trace.out("Performing Ohasd integrity verification task... ");
        }
        // Baseline SUCCESSFUL for every node, which the checks below overwrite only for nodes they
        // examine; a run that checks nothing, such as diagnostics on Windows, leaves every node at
        // SUCCESSFUL.
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
        
        // Diagnostics mode examines only the local node, whatever m_nodeList holds.
        if(m_globalContext.getVerificationType() == VerificationType.COMPONENT_DIAG_OS)
        {
        	// the process check is not done on Windows
        	if (!VerificationUtil.isPlatformWindows())
        	{
        		verifyOhasdProcesses();
        	}

        }
        else
        {
            performOHASDIntegrityChecks();
        }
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
     * verify that no more than one instance each of ohasd.bin and init.ohasd
     * is running on the local node
     */
    void verifyOhasdProcesses()
    {
        // Each process name is checked separately with a fresh result set, so a failure for one
        // name does not hide the other.
        String[] procNameArr = {"ohasd.bin", "init.ohasd"};
        for (String procName : procNameArr)
        {
        	ResultSet procRsltSet = new ResultSet();
        	Trace.out("Verify the process " + procName + " running status");
        	VerificationCommand[] cmdArr = {
        		new CheckProcessAliveCommand(m_localNode, procName)
        	};
        	new GlobalHandler().submit((Command[]) cmdArr, 0, procRsltSet);
        	Result nodeResult = procRsltSet.getResult(m_localNode);
        	// Any status other than OPERATION_FAILED leads to reading the command output; when the
        	// status cannot be obtained, this is only traced and m_resultSet is not changed.
        	if (nodeResult.getStatus() != Result.OPERATION_FAILED)
        	{
        		String cmdOutput = cmdArr[0].getOutput();
        		Trace.out("command output " + cmdOutput);

        		if (cmdOutput != null)
        		{
        			// The output is split on newline, so one header line plus at least one more
        			// line is needed before any counting happens.
        			String[] psOutArr = cmdOutput.split("\n");
        			//PS o/p will have one header line. If process is not running, 
        			//then ps o/p will not have one more line except the header.
        			//Hence the list, psOutArr, should have more than one string.
        			if (psOutArr.length > 1)
        			{
        				int runningInstances = 0;
        				// Every line, the header included, goes through the filter; a line is
        				// skipped if isStringGood rejects it or if it contains an uppercase T, X
        				// or Z anywhere, not only in a state column.
        				for (String procOut : psOutArr )
        				{
        					//Skip lines of processes shown as stopped, dead or defunct.
        					if (VerificationUtil.isStringGood(procOut) && !procOut.contains("T") 
        							&& !procOut.contains("X") && !procOut.contains("Z"))
        					{
        						//On AIX, also skip lines showing the I or O state.
        						if (VerificationUtil.isPlatformAix())
        						{
        							if (!procOut.contains("I") && !procOut.contains("O")) 
        							{
        								++runningInstances;
        							}
        						}
        						else
        						{
        							//increment the count
        							++runningInstances;
        						}
        					}
        				}

        				// Zero or one counted instance passes; for example, two lines that survive
        				// the filter give runningInstances 2, and the local node gets
        				// VERIFICATION_FAILED with message 1536.
        				if (runningInstances > 1)
        				{
        					Trace.out("Found more than one instance of " + procName + "process running on node " + m_localNode);

        					ErrorDescription errorDesc = new ErrorDescription("1536", new String[] {procName, m_localNode} , s_hMsgBundle);
        					m_resultSet.addErrorDescription(m_localNode, errorDesc);
        					m_resultSet.addResult(m_localNode, Result.VERIFICATION_FAILED);
        				}
        			}
        		}
        	}
        	else
        	{
        		Trace.out("Failed to get the " + procName + " process running status on node " + m_localNode);
        	}
        }
    }
    
    
    void performOHASDIntegrityChecks()
    {
      String traceTxt = null;
      String homeType = null;
      String exeHome = null;
      // Filled by getHAorCRSHome with the nodes on which the requested home was found.
      List<String> nodeList = new ArrayList<String>();
      //Based on Crs or HA get the corresponding path and execute "crsctl check has"
      // Lets get the CRS|HA Home and also get the active nodes in the cluster
      traceTxt = m_toUseHAinstall ? 
                 new String("Attempt to get HA home") : new String("Attempt to get CRS home"); 
      homeType = m_toUseHAinstall ? "HA" : "CRS";
      if(Trace.isLevelEnabled(5))
        Trace.out(traceTxt);
      // A null return means no usable home; getHAorCRSHome has already written the node results
      // into m_resultSet.
      exeHome = VerificationUtil.getHAorCRSHome(m_nodeList, 
                                                homeType,
                                                nodeList,
                                                m_resultSet
                                                );
      if(exeHome == null)
      {
        // no more to do here
        //m_resultSet was updated in call above
        return;
      }
      // The command runs only on these nodes; any requested node missing from the list keeps
      // whatever result the baseline or the home lookup gave it.
      String[] validNodeArr = nodeList.toArray(new String[nodeList.size()]);
      // Command to run 
      traceTxt = m_toUseHAinstall ? 
                 new String("HA home is: '"+exeHome+"'"):
                 new String("CRS home is: '"+exeHome+"'");
      if(Trace.isLevelEnabled(5))
        Trace.out(traceTxt);
      // Builds a path of the form home/bin/crsctl followed by the arguments "check has".
      String cmdSpec = exeHome+
                       FILE_SEPARATOR+"bin"+
                       FILE_SEPARATOR+"crsctl check has";
      GlobalExecution globalExec = new GlobalExecution();
      // Since nodes where we have HA|CRS might be different than the nodes requested
      // Hence we need to create a new array out of the list returned by getHAorCRSHome() call
      if(Trace.isLevelEnabled(5))
        Trace.out("validNodeArr is: '"+VerificationUtil.strArr2List(validNodeArr)+"'"+
                  LSEP+
                  "Attempt to run the command:'"+cmdSpec+"'");
      ResultSet ohasdResultSet = new ResultSet();
      // The output table is keyed by node name, while the execution status for each node goes into
      // ohasdResultSet.
      Hashtable ohasdCheckOutput 
              = globalExec.runExeWithOutput(validNodeArr,
                                            cmdSpec,
                                            ohasdResultSet
                                           );
      for(String node : validNodeArr)
      {
        if(Trace.isLevelEnabled(5))
          Trace.out("Checking the result of command execution on node: '"+node+"'");
        Result result 
               = ohasdResultSet.getResult(node);
        String etOutput 
              = (String) ohasdCheckOutput.get(node);
        if(Trace.isLevelEnabled(5))
          Trace.out("exectask Output is:'"+etOutput+"'");
        // The command could not be run on this node: message 5302 is used, with the command and
        // the execution details appended only when details exist.
        if(result.getStatus() == Result.OPERATION_FAILED)
        {
          Trace.out("Failed to execute the exectask command on node '"+node+"'");            
          String errMsg;
          errMsg = s_msgBundle.getMessage(
                                          "5302",
                                          true,
                                          new String[]{node}
                                         );
          String errDetails = result.getExecutionErrorDetails();
          if(VerificationUtil.isStringGood(errDetails))
          {
            errMsg += LSEP+
                       cmdSpec+
                       LSEP+
                       errDetails;
          }
          m_resultSet.addErrorDescription(node, 
                                          new ErrorDescription(errMsg)
                                         );
          m_resultSet.addResult(node, 
                Result.OPERATION_FAILED);
          
        }
        else
        {
          // get these from output
          String cmdOutput 
                  = VerificationUtil.fetchVerificationValue(etOutput);          
          // The exit status and the value are both parsed out of the exectask output, whose format
          // is shown below.
          String cmdExitStat
                  = VerificationUtil.fetchVerificationResult(etOutput);                    
          // exectask Output is:
          /*
             '<node>:CMDNODE=<node>
              #ID                     Value
              VERIFICATION_RESULT     0
              VERIFICATION_VALUE      CRS-4638: Oracle High Availability Services is online
              ' 
           */
          
          if(Trace.isLevelEnabled(5))
          {
            Trace.out("cmdExitStat is:'"+cmdExitStat+"'"+
                      LSEP+
                      "cmdOutput is:'"+cmdOutput+"'");
          }
          // A non-zero exit status also uses message 5302 with OPERATION_FAILED, but here the
          // details fall back to the command output when execution details are empty.
          if(!cmdExitStat.equals("0"))
          {
            Trace.out("\nCMD: "+cmdSpec+
              "\n FAILED with: "+cmdOutput);
            String errMsg = s_msgBundle.getMessage(
                                                   "5302",
                                                   true, 
                                                   new String[]{node}
                                                  );
            String errDetails = result.getExecutionErrorDetails();
            if(!VerificationUtil.isStringGood(errDetails))
            {
              errDetails = cmdOutput;
            }
            errMsg += LSEP+
                       cmdSpec+
                       LSEP+
                       errDetails;              
            m_resultSet.addErrorDescription(node, 
                                            new ErrorDescription(errMsg)
                                           );
            m_resultSet.addResult(node, 
                                  Result.OPERATION_FAILED);                  
          }
          else
          {
            // The command succeeded, yet ohasd counts as online only if the output starts with
            // CRS-4638.
            if(cmdOutput.startsWith("CRS-4638"))
            {                
                if(Trace.isLevelEnabled(5))
                  Trace.out("ohasd is running on node '"+node+"'");
                m_resultSet.addResult(node, 
                					  Result.SUCCESSFUL);
            }            
            else
            {  
              if(Trace.isLevelEnabled(5))
                Trace.out("OHASD not running, or cannot be contacted on node '"+node+"'"+
                  "\n CMD: "+cmdSpec+
                  "\n FAILED with: "+cmdOutput);
              // Message 5308 with VERIFICATION_FAILED separates "ran but ohasd is not online" from
              // the OPERATION_FAILED cases above.
              String errMsg = s_msgBundle.getMessage(
                                                "5308",
                                                true, 
                                                new String[]{node}
                                                );
              String errDetails = result.getExecutionErrorDetails();
              if(!VerificationUtil.isStringGood(errDetails))
              {
                errDetails = cmdOutput;
              }
              errMsg += LSEP+
                        cmdSpec+
                        LSEP+
                        errDetails;              
              m_resultSet.addErrorDescription(node, 
                                              new ErrorDescription(errMsg)
                                              );
              m_resultSet.addResult(node, 
                                    Result.VERIFICATION_FAILED);
              
              // Investigate the ohasd configuration on this node
              // with a sub-task that reports into m_resultSet
              if(Trace.isLevelEnabled(5))
                Trace.out("Investigate ohasd configuaration details");
              
              // The sub-task is built from this task and writes its findings for this node into
              // m_resultSet.
              sTaskOhasdIntegrity sTask = new 
                sTaskOhasdIntegrity(this);
              sTask.checkOhasdConfig(node, m_resultSet);
              
            }
          }
        }        
      }
    }

    /**
     * get the default element name
     *
     */
    @Override
    public String getDefaultElementName() {
        return s_msgBundle.getMessage("5280",false);
    }

    /**
     * Get the default description
     */
    @Override
    public String getDefaultDescription() {
        return s_msgBundle.getMessage("5281", false);
    }

    /**
     * This will return the list of nodes we used
     */
    @Override
    public String toString()
    {
        // Reports only the requested node list, not the nodes that actually had an HA or CRS home.
        StringBuffer sb = new StringBuffer();
        sb.append("    NodeList: "+VerificationUtil.strArr2List(m_nodeList));
        return sb.toString();
    }
}
