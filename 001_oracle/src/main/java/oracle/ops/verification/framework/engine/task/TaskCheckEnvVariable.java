/*
 * Checks one named environment variable on each node of m_nodeList, either for whether it is set
 * or unset (m_set) or, when a nonzero m_maxLength is given, for whether its length stays within
 * that limit. Callers configure the check through setVariableName, checkVariableSet and
 * setMaxVariableLength before running it. performTask validates the name, adjusts the PATH limit,
 * and hands itself to sTaskCheckEnvVariable, which fills per-node collections and a ResultSet. It
 * then merges those results into m_resultSet, sets expected and actual values, and prints one
 * report row and error message per node. performPeer runs the same helper but returns its
 * ResultSet with the pass or fail outcome moved into each node's result info.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This task is applicable to non-CVU resources only, it checks
 * whether a given environment variable is set on the nodes.
 *
 */
public class TaskCheckEnvVariable extends TaskPeerCompatibility implements PeerCompatibleTask
{
    /**
     * Must be non-empty and free of "=" or performTask fails on every node without checking any.
     */
    protected String  m_envVarName;
    /**
     * Zero turns the length check off; any nonzero value, even a negative one, turns it on through
     * checkMaxLength.
     */
    protected int     m_maxLength;
    /**
     * Expected state: true means the variable must be present on a node, false means it must be
     * absent.
     */
    protected boolean m_set;
    protected boolean m_restartService;
    
    /**
     * Written only by setDynamicLength; it stays 0 unless the variable is PATH and a length check
     * runs.
     */
    private int m_maxDynamicVarLength;
    
    private final String PATH_VAR_NAME = "PATH";
    private final String ORACLE_HOME   = "ORACLE_HOME";
    
    /**
     * Starts with no variable name, so performTask reports message 3921 for every node until
     * setVariableName supplies one.
     */
    public TaskCheckEnvVariable()
    {      
        m_envVarName = null;
        m_maxLength = 0;
		m_maxDynamicVarLength = 0;
        m_set = false;
        m_restartService = false;
    }

    /**
     * The task is skipped entirely when VerificationUtil reports a CVU resource.
     */
    protected boolean isTaskApplicable() throws VerificationException
    {
        // Return false in case of CVU resource.
        if(VerificationUtil.isCVUResource())
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * This method performs the environment variable verification. The variable name
     * is set using method setVariableName(). If no variable name is supplied
     * this task fails. Based on whether the variable check is set or not, the 
     * verification fails for a node if this variable is not set/ exists on the node.
     * 
     * @return boolean - true if task is successful on all nodes, false otherwise
     */
    public boolean performTask()
    {
        boolean result = false;
        boolean isSet;
        int varLengthNode;
        ResultSet evResultSet = new ResultSet();
        Result evResult;
        String errMsg = null;
        Vector<String> varNotSetNodes = new Vector<String>();
        Vector<String> lenExceedNodes = new Vector<String>();
        Vector<String>  varSetNodes = new Vector<String> ();
        // Sized to the node count; it maps a node name to the variable length recorded for that
        // node.
        Hashtable<String,Integer> maxVarLenOnNode = new Hashtable<String,Integer>(m_nodeList.length);
     
		// An empty or missing name marks every node OPERATION_FAILED and returns before any node
		// is contacted.
		if((m_envVarName == null) || (m_envVarName.length() == 0))
        {
            errMsg = s_msgBundle.getMessage("3921", true);
            m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(errMsg));
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            return false;
        }
        
        // A name containing "=" cannot name a single variable, so it is refused for all nodes with
        // message 3920.
        if(m_envVarName != null && m_envVarName.contains("="))
        {
            errMsg = s_msgBundle.getMessage("3920", true, new String[] {m_envVarName});
            
            m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(errMsg));
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            return false;
        }
        
        // Adjust the maximum length allowed for PATH to account for the
        // ORACLE_HOME bin directory. For all other variable names, the
        // dynamic length is 0.
        if(checkMaxLength())
        {
            setDynamicLength();
        }
        
        Trace.out("TaskCheckEnvVariable :: "
                + "Performing Environment Variable verification for variable : "
                + m_envVarName);
        
        // The helper gets this task and fills the map, the three node vectors and evResultSet; its
        // boolean becomes the first half of the final outcome.
        sTaskCheckEnvVariable sTaskCheckEnv = new sTaskCheckEnvVariable(this);
        
        result = sTaskCheckEnv.checkEnvVariable(maxVarLenOnNode, 
                varSetNodes, varNotSetNodes, lenExceedNodes, evResultSet);
        
        final ReportTable table = new ReportTable();
        
        // If it is length verification
        if(checkMaxLength())
        {
            // Length mode uses five columns and presence mode three, so each addRecord call below
            // picks the matching argument count from checkMaxLength.
            table.addHdr(ReportUtil.NODENAME, s_msgBundle.getMessage("3926", false), 
                    s_msgBundle.getMessage("3924", false), 
                    s_msgBundle.getMessage("3925", false), 
                    ReportUtil.COMMENT);
        }
        else
        {
            table.addHdr(ReportUtil.NODENAME, s_msgBundle.getMessage("3926", false), 
                    ReportUtil.COMMENT);
        }

        // Merging first means the loop walks every node now in m_resultSet, and Hashtable key
        // order is unspecified, so rows can appear in any order.
        m_resultSet.addResultSetData(evResultSet);
        final Hashtable ht = m_resultSet.getResultTable();
        final Enumeration e = ht.keys();
        String node;
        Vector<String> verFailedNodes = new Vector<String>();
        Vector<String> opFailedNodes = new Vector<String>();
        
		while(e.hasMoreElements())
        {
            node = (String)e.nextElement();
            evResult = (Result) ht.get(node);
            
            // Lengths are looked up only when this node recorded one. Otherwise the actual length
            // is reported as 0.
            if(maxVarLenOnNode.containsKey(node))
            {
                // Checking containsKey first matters: get on a missing key returns null, and
                // intValue on it would throw.
                varLengthNode = maxVarLenOnNode.get(node).intValue();
            }
            else
            {
                varLengthNode = 0;
            }
            
            // Expected and actual values are attached only to nodes whose check actually ran;
            // OPERATION_FAILED nodes get none.
            if(checkMaxLength() && (evResult.getStatus() != Result.OPERATION_FAILED))
            {
                m_resultSet.getResult(node).setHasResultValues(true);

                // In case of the PATH variable, use m_maxDynamicVarLength
                // rather than m_maxLength as the expected value.
                // For any other variable name, m_maxDynamicVarLength is 0.
                if (m_maxDynamicVarLength > 0)
                {
                    // Example: with m_maxLength 1023 and ORACLE_HOME "/u01/app", PATH's expected
                    // length becomes 1023 - 13 = 1010.
                    m_resultSet.getResult(node).setExpectedValue(
                            Integer.toString(m_maxDynamicVarLength));
                }
                else
                {
                    m_resultSet.getResult(node).setExpectedValue(Integer.toString(m_maxLength));
                }
                
                m_resultSet.getResult(node).setActualValue(Integer.toString(varLengthNode));
                Trace.out("TaskCheckEnvVariable:: Setting the expected length as "
                        + Integer.toString(m_maxLength) + " and actual length as "
                        + Integer.toString(varLengthNode));
            }
            else if(!checkMaxLength() && (evResult.getStatus() != Result.OPERATION_FAILED))
            {
                m_resultSet.getResult(node).setHasResultValues(true);
                m_resultSet.getResult(node).setExpectedValue(Boolean.toString(m_set));
                if(varSetNodes.size() > 0)
                {
                    // A node counts as set only if the helper placed it in varSetNodes; an empty
                    // vector means no node reported it.
                    isSet = varSetNodes.contains(node); 
                }
                else
                {
                    isSet = false; 
                }
                
                m_resultSet.getResult(node).setActualValue(Boolean.toString(isSet));
                Trace.out("TaskCheckEnvVariable:: Setting the expected Status as "
                        + Boolean.toString(m_set) + " and actual Status as "
                        + Boolean.toString(isSet));
            }
            
            // If VERIFIED on this node. 
            if(evResult.getStatus() == Result.OPERATION_SUCCESSFUL)
            {
                Trace.out("TaskCheckEnvVariable::Result.OPERATION_SUCCESSFUL "
                        + "Environment Variable check passed on Node " + node);
                
                // When absence was expected, a passing node is shown with the variable as NO.
                if (!m_set)
                {
                    table.addRecord(node, ReportUtil.NO, ReportUtil.PASSED);
                }
                else
                {
                    if(checkMaxLength())
                    {
                        table.addRecord(node, ReportUtil.YES, 
                                Integer.toString(m_maxLength), 
                                Integer.toString(varLengthNode), ReportUtil.PASSED);    
                    }
                    else
                    {
                        table.addRecord(node, ReportUtil.YES, ReportUtil.PASSED);    
                    }
                }
            }
            // If VERIFICATION FAILED on this node
            else if(evResult.getStatus() == Result.VERIFICATION_FAILED)
            {
                Trace.out("TaskCheckEnvVariable::Result.VERIFICATION_FAILED:: " +
                        "Environment Variable check failed on Node " + node);
                
                if(m_set)
                {
                    // An expected variable that is missing gets an UNKNOWN actual length and
                    // message 3916 naming the variable and node.
                    if((varNotSetNodes.size() > 0) && varNotSetNodes.contains(node))
                    {
                        if(checkMaxLength())
                        {
                            table.addRecord(node, ReportUtil.NO, 
                                    Integer.toString(m_maxLength), ReportUtil.UNKNOWN,
                                    ReportUtil.FAILED);  
                        }
                        else
                        {
                            table.addRecord(node, ReportUtil.NO, ReportUtil.FAILED);  
                        }
                        
                        errMsg = s_msgBundle.getMessage("3916", true, 
                                new String[] {m_envVarName, node});
                        m_resultSet.addErrorDescription(node, new ErrorDescription(errMsg));
                    } 
                    else if(checkMaxLength() && (lenExceedNodes.size() > 0) 
                            && lenExceedNodes.contains(node))
                    {
                        table.addRecord(node, ReportUtil.YES, Integer.toString(m_maxLength),
                                Integer.toString(varLengthNode), s_msgBundle.getMessage("3923", false, 
                                        new String[] {Integer.toString(varLengthNode),
                                        Integer.toString(m_maxLength)}));
                       
                        errMsg = getLengthExceedErrMsg(m_envVarName, node, true);
                        
                        m_resultSet.addErrorDescription(node, new ErrorDescription(errMsg));
                    }
                }
                else
                {
                    // When absence was expected, only nodes found in varSetNodes get a row here,
                    // with message 3914; a node failed for another reason gets no row in this
                    // branch.
                    if((varSetNodes.size() > 0) && varSetNodes.contains(node))
                    {
                        if(checkMaxLength())
                        {
                            table.addRecord(node, ReportUtil.YES, 
                                    ReportUtil.UNKNOWN, 
                                    Integer.toString(varLengthNode),
                                    ReportUtil.FAILED);    
                        }
                        else
                        {
                            table.addRecord(node, ReportUtil.YES, ReportUtil.FAILED);    
                        }
                        
                        errMsg = s_msgBundle.getMessage("3914", true, 
                                new String[] {m_envVarName, node});
                        m_resultSet.addErrorDescription(node, new ErrorDescription(errMsg));
                    } 
                }
                verFailedNodes.add(node);
            }
            // If OPERATION FAILED on this node
            else
            {
                // Any status other than success or verification failure lands here, and every
                // value in the row is UNKNOWN.
                Trace.out("Result.OPERATION FAILED:: cannot perform Environment Variable check");

                if(checkMaxLength())
                {
                    table.addRecord(node, ReportUtil.UNKNOWN, ReportUtil.UNKNOWN, 
                            ReportUtil.UNKNOWN,ReportUtil.FAILED);       
                }
                else
                {
                    table.addRecord(node, ReportUtil.UNKNOWN, ReportUtil.FAILED);       
                }

                opFailedNodes.add(node);
            }
        }

        ReportUtil.verbosePrintTable(table);
            
        // Success needs both the helper's own result and every entry in m_resultSet to be
        // successful.
        if (result && m_resultSet.allSuccess()) 
            return true;
        else
            return false;
    }

	/**
	 * Picks one of four message keys: PATH in API mode reports both the static and the
	 * ORACLE_HOME-adjusted limit, and any other case reports the variable name and m_maxLength;
	 * forNode adds the node name to either.
	 */
	private String getLengthExceedErrMsg(String variableName, String node, boolean forNode)
	{
        String msg;
        
        if(variableName.equalsIgnoreCase(PATH_VAR_NAME) && m_isAPImode)
        {
			if(forNode)
			{
				msg = s_msgBundle.getMessage("3929", true, 
						new String[] {Integer.toString(m_maxLength),
						Integer.toString(m_maxDynamicVarLength), node});
			}
			else
			{
				msg = s_msgBundle.getMessage("3928", true, 
						new String[] {Integer.toString(m_maxLength),
						Integer.toString(m_maxDynamicVarLength)});				
			}
        }
        else
        {
			if(forNode)
			{
				msg = s_msgBundle.getMessage("3912", true, 
						new String[] {m_envVarName, Integer.toString(m_maxLength), node});
			}
			else
			{
				msg = s_msgBundle.getMessage("3911", true, 
						new String[] {m_envVarName, Integer.toString(m_maxLength)});
			}
        }
        return msg;
	}

    /**
     * Length mode takes priority over the set/unset wording, so a nonzero m_maxLength always
     * selects message 3927.
     */
    public String getDefaultDescription()
    {
        if(checkMaxLength())
        {
            return s_msgBundle.getMessage("3927", false, 
                    new String[] {m_envVarName});
        }
        else if (m_set)
        {
            return s_msgBundle.getMessage("3901", false, 
                    new String[] {m_envVarName});
        }
        else
        {
            return s_msgBundle.getMessage("3902", false, 
                    new String[] {m_envVarName});
        }
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("3900", false, new String[] {m_envVarName});
    }

    public String getElementDisplayName()
    {
        return s_msgBundle.getMessage("3922", false, new String[] {m_envVarName});
    }

    /**
     * Runs the same helper on fresh collections and leaves m_resultSet untouched; unlike
     * performTask, it neither validates the name nor calls setDynamicLength.
     */
    public ResultSet performPeer() throws VerificationException
    {
        ResultSet evResultSet = new ResultSet();
        Vector<String> varNotSetNodes = new Vector<String>();
        Vector<String> lenExceedNodes = new Vector<String>();
        Vector<String>  varSetNodes = new Vector<String> ();
        Hashtable<String,Integer> maxVarLenOnNode = new Hashtable<String,Integer>(m_nodeList.length);
        
        sTaskCheckEnvVariable sTaskCheckEnv = new sTaskCheckEnvVariable(this);
        
        sTaskCheckEnv.checkEnvVariable(maxVarLenOnNode, varSetNodes, varNotSetNodes, 
                lenExceedNodes, evResultSet);
        
        final Hashtable ht = evResultSet.getResultTable();
        final Enumeration e = ht.keys();
        String node;
       
        while(e.hasMoreElements())
        {
            node = (String)e.nextElement();
            Result evResult = (Result) ht.get(node);
            
            // If VERIFIED on this node. 
            if(evResult.getStatus() == Result.OPERATION_SUCCESSFUL)
            {
                // Index 0 of the result info set carries PASSED or FAILED, in front of whatever
                // the helper stored.
                evResult.getResultInfoSet().add(0, ReportUtil.PASSED);
            }
            else if(evResult.getStatus() == Result.VERIFICATION_FAILED)
            {
                // append Failed in result info set
                evResult.getResultInfoSet().add(0, ReportUtil.FAILED);                
                // The failure is recorded in the result info set; mark the
                // node's status as verification successful.
                evResult.setStatus(Result.OPERATION_SUCCESSFUL);
            }
        }
        
        return evResultSet;
    }
    
    /**
     * A null or empty name is ignored and the previous name is kept.
     */
    public void setVariableName(String name)
    {
        if(name != null && name.length() > 0)
        {
            m_envVarName = name;
        }
    }
    
    /**
     * Passing 0 disables the length check and returns the task to a plain set/unset check.
     */
    public void setMaxVariableLength(int length)
    {
        m_maxLength = length;
    }
    
    private boolean checkMaxLength()
    {
        // Check the length of variable only when maxLength is set
        if(m_maxLength == 0)
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    // Sets the m_maxDynamicVarLength value in this object.
    private void setDynamicLength()
    {
        // Non-PATH names end at 0, which makes performTask fall back to m_maxLength as the
        // expected value.
        m_maxDynamicVarLength = m_maxLength;
        
        if(m_envVarName != null && m_envVarName.equalsIgnoreCase(PATH_VAR_NAME))
        {
            // Get the value of ORACLE_HOME from the CVUVariables class and
            // subtract the length of its bin entry from the allowed length.
            String oracleHome = CVUVariables.getValue(CVUVariableConstants.ORACLE_HOME);
            // If ORACLE_HOME is null or blank, PATH keeps the full m_maxLength as its dynamic
            // limit.
            if(oracleHome != null && oracleHome.trim().length() > 0)
            {
                // Append oracleHome with /bin;
                oracleHome = oracleHome + "/bin;";
                // The "/bin;" suffix adds 5 characters, so the limit shrinks by the home's length
                // plus 5; trim only strips surrounding whitespace.
                m_maxDynamicVarLength = m_maxLength - oracleHome.trim().length();
            }
        }
        else
        {
            m_maxDynamicVarLength = 0;
        }
    }
    
    /**
     * Sets whether each node is expected to have the variable (true) or to lack it (false).
     */
    public void checkVariableSet(boolean flag)
    {
        m_set = flag;
    }
    
    public void setRestartService(boolean restartSwitch)
    {
        m_restartService = restartSwitch;
    }
}
