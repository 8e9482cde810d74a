/*
 * Compares each node's architecture with the required list by calling
 * GlobalExecution.checkArchitecture and copying its result set into m_resultSet. For every node,
 * performTask builds a collection element and a report row. It sets the expected and actual values
 * and chooses element status 1 (match), 3 (mismatch) or 2 (unknown). The table is printed in
 * verbose mode and a summary message is set depending on whether all nodes succeeded. performPeer
 * runs the same check with an empty required list and returns the raw result set for peer
 * comparison.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class is for checking the system architecture of the nodes
 * against the required architectures.
 * 
 * It also implements PeerCompatibleTask so that the architecture
 * can be compared across the target nodes.
 * 
 */
public class TaskArchitecture extends TaskPeerCompatibility implements PeerCompatibleTask
{
	/** constraint name */
	private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1050", false);
	
	/** required architectures */
	private List<String> m_arch;
	
	/**
	 * Task construction with the required architectures
	 * 
	 * @param archs
	 *              required architectures
	 */
	public TaskArchitecture(List<String> archs) 
	{
		// The list is kept by reference; its joined form is used as the expected value, in the
		// report table and in messages.
		m_arch  = archs;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see oracle.ops.verification.framework.engine.task.Task#performTask()
	 */
	public boolean performTask()
	{	
		GlobalExecution globalExec = new GlobalExecution();
        ResultSet archRsltSet  = new ResultSet();
        
        // invoke global Operating system utility to get architecture values of the nodes.
        globalExec.checkArchitecture(m_nodeList, m_arch, archRsltSet);
        
        // The getResult(node) calls below rely on this copy holding an entry for every node found
        // in archRsltSet.
        m_resultSet.overwriteResultSet(archRsltSet);
       
        ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.STATUS });
		
        
        Hashtable resultTable = archRsltSet.getResultTable();
        Enumeration keys = resultTable.keys();
        while (keys.hasMoreElements())
        {
    		String node = (String) keys.nextElement();
			Result result = (Result)resultTable.get(node);
			
			// Collection element for this node's architecture; value and status are set below
			CollectionElement collectionElement = new CollectionElement( getElementName(), null,
					VerificationUtil.strCollection2String(m_arch), null, getDefaultDescription(), 5); 
			m_resultSet.addCollectionElement(node, collectionElement);
			
			// The first element of the result info holds the node's reported architecture in both
			// the success and the mismatch case.
			if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
			{
				String avl = (String) result.getResultInfoSet().firstElement();
				Trace.out("Result.OPERATION_SUCCESSFUL:: available architecture=" + avl);
				
				table.addRecord(node, avl, VerificationUtil.strCollection2String(m_arch), ReportUtil.PASSED);
				
				// The success path explicitly sets status, expected and actual values, which the
				// report and peer views read from m_resultSet.
				m_resultSet.getResult(node).setStatus(Result.OPERATION_SUCCESSFUL);
				m_resultSet.getResult(node).setHasResultValues(true);
				m_resultSet.getResult(node).setExpectedValue(VerificationUtil.strCollection2String(m_arch));
				m_resultSet.getResult(node).setActualValue(avl);
				
				collectionElement.setValue(avl);
				collectionElement.setStatus(1);
			}
			else if (result.getStatus() == Result.VERIFICATION_FAILED)
			{
				String avl = (String) result.getResultInfoSet().firstElement();
				Trace.out("Result.VERIFICATION_FAILED:: available architecture=" + avl);
				
				table.addRecord(node, avl, VerificationUtil.strCollection2String(m_arch), ReportUtil.FAILED);
				
				// Message 7535 takes the node, the required list and the actual value, e.g. node
				// n1, required "x86_64", actual "ppc64".
				ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7535", true, new String[]{node, VerificationUtil.strCollection2String(m_arch), avl}), s_msgBundle, "7535");
				
				m_resultSet.getResult(node).setStatus(Result.VERIFICATION_FAILED);
				m_resultSet.getResult(node).addErrorDescription(errDesc);
				m_resultSet.getResult(node).setHasResultValues(true);
				m_resultSet.getResult(node).setExpectedValue(VerificationUtil.strCollection2String(m_arch));
				m_resultSet.getResult(node).setActualValue(avl);
				
				collectionElement.setValue(avl);
				collectionElement.setStatus(3);
				collectionElement.addErrorDescription(errDesc);
			}
			else
			{
				// Any other status means no value was obtained: the row shows UNKNOWN and the
				// node's status is left as copied, with only error 7536 added.
				Trace.out("FAILED:: result.getStatus()=" + result.getStatus());
				
				table.addRecord(node, ReportUtil.UNKNOWN, VerificationUtil.strCollection2String(m_arch), ReportUtil.FAILED);
				
				ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7536", true, new String[]{node}), s_msgBundle, "7536");
				
				m_resultSet.getResult(node).addErrorDescription(errDesc);
				collectionElement.setStatus(2);
				collectionElement.addErrorDescription(errDesc);
			}
        }
       
       ReportUtil.verbosePrintTable(table);
       
       // Summary 0312 quotes the required architectures; otherwise 0299 lists the element name and
       // the failed nodes, and the method returns false.
       if (m_resultSet.allSuccess())
       {
           m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0312", false, new String[]{VerificationUtil.strCollection2String(m_arch)}));
           return true;
       }
       else
       {
	   m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0299", false, new String[]{getElementName(), VerificationUtil.strCollection2String(m_resultSet.getFailedNodes())}));    	
	   return false;
       }
    }

    public String getTaskID()
    {
        return "CHECK_ARCHITECTURE";
    }
    
    public String getDefaultElementName()
    {
    	return s_msgBundle.getMessage("4403", false);
    }

    @Override
    public String getDefaultDescription()
    {
    	    return s_msgBundle.getMessage("4453", false);
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see oracle.ops.verification.framework.engine.task.PeerCompatibleTask#performPeer()
	 */
	public ResultSet performPeer() throws VerificationException
	{
		// Uses its own ResultSet and leaves m_resultSet untouched; the caller compares the
		// returned values across nodes.
		GlobalExecution globalExec = new GlobalExecution();
        ResultSet archRsltSet  = new ResultSet();
        
        // invoke global Operating system utility to get architecture values of the nodes.
        // pass empty list just to make overloaded method
        // checkArchitecture(List<String>,List<String>,ResultSet)
        // happy
        globalExec.checkArchitecture(m_nodeList, new ArrayList<String>(), archRsltSet);
		return archRsltSet;
	}

	/**
	 * Uses the same message key, 1050, as CONSTRAINT_NAME.
	 */
	@Override
    public String getElementDisplayName()
    {
        return s_msgBundle.getMessage("1050", false);
    }
}
