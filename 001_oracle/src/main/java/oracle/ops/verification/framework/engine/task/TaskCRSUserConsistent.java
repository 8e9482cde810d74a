/*
 * Checks that the user running the verification is the CRS user on the local node. The SIHA flag
 * comes from the context's IS_SIHA executable argument in init, or from setSIHA, and must be set
 * before performTask reads it. performTask picks the local node, passes the flag to
 * VerificationUtil.getCRSUser, and files one Result under that node, with the CRS user as expected
 * value and the current user as actual value.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Iterator;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class verifies that the current user is the CRS user on the local node.
 * 
 */
public class TaskCRSUserConsistent extends Task 
{
    /**
     * Selects the SIHA form of the CRS user lookup; it stays false unless IS_SIHA is "true" or
     * setSIHA turns it on.
     */
    private boolean m_isSIHA = false;
    
    public TaskCRSUserConsistent(String[] nodeList)
    {
        super(nodeList);
    }
    
    public TaskCRSUserConsistent(VerificationTaskContext ctx)
    {
       super(ctx);
    }
    
    @Override
    protected void init() 
    {
        if (m_ctx != null && m_ctx.getExecInfo() != null) {
            ExecutableInfo execInfo = m_ctx.getExecInfo();
            
            Iterator <ExecutableArgument> iter = 
                        execInfo.getExecutableArgs().iterator();

            while (iter.hasNext())
            {
                ExecutableArgument arg = iter.next();
                String argName = arg.getArgName();
                String argVal  = arg.getArgVal(true);
                
                // Only a non-blank IS_SIHA is acted on, and only a value equal to "true" in any
                // case sets the flag. A value such as "yes" leaves the flag unchanged, while a
                // blank IS_SIHA or any other argument name is only traced.
                if ("IS_SIHA".equals(argName) && 
                    VerificationUtil.isStringGood(argVal))
                {
                    if ("true".equalsIgnoreCase(argVal))
                    {
                        m_isSIHA = true;
                    }
                } else 
                { 
                    Trace.out("unknown argument. name="+argName+". value="+argVal);
                }
            }
        }
    }
    
    /**
     * Performs the Task
     *
     */    
    @Override
    public boolean performTask()
    {
        String errMsg = null;
        final String currentUser = VerificationUtil.getDefaultOracleUser();
        String localNodeName = null;
        // Takes the first node-list entry that is local, so the result is keyed by the name as it
        // appears in the node list.
        for (int i = 0; i < m_nodeList.length; i++) 
        {
          if (VerificationUtil.isLocalNode(m_nodeList[i])) 
          {
            localNodeName = m_nodeList[i];
            break;
          }
        }
        // Falls back to the system's node name; if that fails, every listed node is marked
        // OPERATION_FAILED and the task stops.
        if (localNodeName == null) 
        {
          try 
          {
            localNodeName = VerificationUtil.getLocalNodename();
          } 
          catch (NodelistNotFoundException e)
          {
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(e.getMessage()));
            return false;
          }
        }
        // getCRSUser writes its outcome into this Result, and the next check reads its status.
        Result nodeRslt = new Result(localNodeName);
            
        String CRSUserNode = VerificationUtil.getCRSUser(localNodeName, nodeRslt, m_isSIHA);
    
        // A non-successful lookup, or a null or blank user, yields message 9556. The Result is
        // filed with whatever status the lookup left.
        if (nodeRslt.getStatus() != Result.SUCCESSFUL || CRSUserNode == null || CRSUserNode.trim().length() <= 0) 
        {
            errMsg = s_msgBundle.getMessage("9556", true);
            nodeRslt.addErrorDescription(new ErrorDescription(errMsg));
            m_resultSet.addResult(localNodeName, nodeRslt);
            return false;
        } 
        else
        { // Got the CRS user successfully,now compare it to the current user
            // Trimming keeps stray whitespace from causing a mismatch; the comparison itself is
            // case-sensitive, so "oracle" against "Oracle" fails.
            CRSUserNode = CRSUserNode.trim();
            nodeRslt.setHasResultValues(true);
            nodeRslt.setActualValue(currentUser);
            nodeRslt.setExpectedValue(CRSUserNode);
            if (CRSUserNode.equals(currentUser))
            {
                m_resultSet.addResult(localNodeName, nodeRslt);    
                return true;
            } else 
            {
                errMsg = s_msgBundle.getMessage("9555", 
                                               true, 
                                               new String[] {currentUser, 
                                                             CRSUserNode});
                nodeRslt.addErrorDescription(new ErrorDescription(errMsg));
                // The status must be set here because a successful lookup left it SUCCESSFUL.
                nodeRslt.setStatus(Result.VERIFICATION_FAILED);
                m_resultSet.addResult(localNodeName, nodeRslt);
                return false;
            }
        }
    }

    /**
     * Sets the mode directly instead of through an executable argument; it takes effect only if
     * called before performTask.
     */
    public void setSIHA(boolean isSIHA)
    {
        m_isSIHA = isSIHA;
    }
    
    /**
     * Returns default description for TaskCrsUserConsistent.
     * @return description of TaskCrsUserConsistent
     */
     @Override
     public String getDefaultDescription()
     { 
        return s_msgBundle.getMessage("9551", false);
     }
     
     /**
      * Returns default element name for TaskCrsUserConsistent.
      * @return element name of TaskCrsUserConsistent
      */
      @Override
      public String getDefaultElementName()
      {
        return s_msgBundle.getMessage("9550", false);
      }
}
