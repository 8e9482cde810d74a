/*
 * Checks that every node's OS kernel version is in the list of supported versions read from an XML
 * document for the release set through setRelease. performTask runs performOSVersionCompatibility
 * and then returns true only if the task-level result set is all success. The helper loads the XML
 * entries for m_release and gathers kernel versions from m_nodeList into a separate result set. It
 * merges that set into m_resultSet and then compares each node's version against the entries,
 * writing table rows and adding a status and error to the node when it fails. setRelease should be
 * called before performTask, because both the description and the XML lookup read m_release.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskOSVersionCompatibility extends Task {
    /**
     * Release string used both as the description parameter and as the key that picks entries from
     * the XML document; it stays null until setRelease is called.
     */
    private String m_release;
    
    /**
     * Delegates with no multi-task handler and an action-on-completion value of 1.
     */
    public TaskOSVersionCompatibility(String[] nodeList) {
        this(nodeList, null, 1);
    }
    
    public TaskOSVersionCompatibility(String[] nodeList, 
    				      MultiTaskHandler multiTaskHandler)
    {
        this(nodeList, multiTaskHandler, 1);
    }
    
    public TaskOSVersionCompatibility(String[] nodeList, 
    				      MultiTaskHandler multiTaskHandler,
    				      int actionOnCompletion) 
    {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }

    @Override
    public String getDefaultDescription() {
        // m_release is the only message parameter, so a null release goes into the message as it
        // is.
        String p[] = {m_release};
        return s_msgBundle.getMessage("4495", false, p);
    }

    @Override
    public String getDefaultElementName() {
        return s_msgBundle.getMessage("4442", false);
    }

   public void setRelease(String releaseval){
    	 m_release = releaseval;
    }
    	
    /** Performs Check for OS version compatibility */
    @Override
    public boolean performTask() {
        if(Trace.isTraceEnabled())
            Trace.out("Performing OS Version Compatibility for CRS version "+m_release);
        // The outcome is read only from m_resultSet, which the helper fills; any node that did not
        // end all-success makes this return false.
        performOSVersionCompatibility();
        if(m_resultSet.allSuccess())
        {
            Trace.out("ResultSet shows alll Success");
            return true;
        }
        else
        {
            Trace.out("ResultSet shows at least one failure");
            return false;
        }
    }

    /**
     * Loads the supported versions, queries the nodes, and records a PASSED or FAILED row plus a
     * per-node result for each node that answered. An XML path or parse failure skips the whole
     * comparison, and the table is not printed in that case because printing is inside the try.
     */
    private void performOSVersionCompatibility(){
        List<OSVerCompatXMLEntry> xmlEntrySet = null;
        GlobalExecution globalExec = new GlobalExecution();
        // Kernel versions are collected in their own result set, so the loop below iterates only
        // the outcomes of the kernel-version query.
        ResultSet knlverRsltSet = new ResultSet();
        String xmlDocument = null;
        try {
        		xmlDocument = VerificationUtil.getOSVersionCompatXmlPath();        		
        		OSVerCompatXMLDocument ovcxml = new OSVerCompatXMLDocument(xmlDocument);
        		Trace.out("Loading xml document "+ xmlDocument);
        		xmlEntrySet = 
        			ovcxml.load(m_release);
        		Trace.out("Getting OS release from the nodes");
        		globalExec.getKernelVersion(m_nodeList, knlverRsltSet);
        		Trace.out("Uploading the task-level result set");
        		// Merging before the comparison puts an entry for each queried node into
        		// m_resultSet, which the getResult calls in the match branch rely on.
        		m_resultSet.addResultSetData(knlverRsltSet);
        		/*
        		 * Create and populate the table
        		 */
        		ReportTable table = new ReportTable(new String[]
                            {
        			s_msgBundle.getMessage("8000", false),
        			s_msgBundle.getMessage("8054", false),
        			s_msgBundle.getMessage("8001", false),
        		});
        		Trace.out("Comparing node version with list of supported versions");
        		Hashtable t = knlverRsltSet.getResultTable();
        		Enumeration e=t.keys();
        		// Hashtable key order is unspecified, so table rows do not follow the order of
        		// m_nodeList.
        		while(e.hasMoreElements()) {
        			String node = (String)e.nextElement();
        			Result result = (Result)t.get(node);
        			// Any status other than 1 means no version string is read; the row shows
        			// UNKNOWN and FAILED, and the node gets status 3 with message 4950.
        			if(result.getStatus() 
        					!= 1) {
        				Trace.out("FAILED:: result.getStatus()="
        						+result.getStatus());
        				//log that there is failure
        				table.addRecord(node, 
        						ReportUtil.UNKNOWN, 
        						ReportUtil.FAILED);
        				ErrorDescription errDesc = new ErrorDescription(
        						s_msgBundle.getMessage(
        								"4950",
        								true, 
        								new String[]{node})
        				);
        				m_resultSet.addResult(node, 3);
        				m_resultSet.getResult(node).addErrorDescription(errDesc);
        			} else {
        				// Only the first element of the result info set is used as the node's
        				// version string.
        				String avl = (String)result.getResultInfoSet().firstElement();
        				boolean match = false;
        				Trace.out("Result.OPERATION_SUCCESSFUL:: available " + 
        						"kernel version=" + avl);
        				// Linear scan that stops at the first entry whose compareVersion returns
        				// 0; for example, if the second of three entries matches, only two
        				// comparisons run.
        				for (int i = 0; i < xmlEntrySet.size(); i++) {
        					if (((OSVerCompatXMLEntry) xmlEntrySet.get(i)).
                                                    compareVersion(avl) == 0) 
        					{
        						Trace.out("Version match found : " + avl);
        						match = true;
        						break;
        					}
        				}
        				if (match){
        					table.addRecord(node, 
                                                    avl, ReportUtil.PASSED);
                                        // Update the results to mark the success
                                       	if(Trace.isTraceEnabled())
                                       		Trace.out(
                                       				"Result.VERIFICATION_SUCCESSFUL:: available " +
                                       				"value for OS version is "+avl);
                                       	// On a match the node's status is left as the merge set
                                       	// it; only the actual value is recorded.
                                       	m_resultSet.getResult(node).setHasResultValues(true);
                                       	m_resultSet.getResult(node).setActualValue(avl);
                                } else {
                                    Trace.out("OS Version match NOT found for "+
                                             avl);
                                    table.addRecord(node, avl, ReportUtil.FAILED);
                                // Update the results to mark the failure
                                    
                                    if(Trace.isTraceEnabled())
                                    {
                                            Trace.out("Result.VERIFICATION_FAILED:: available " +
                                            	                          "value for OS version is "+ avl);
                                    }
                                    // Message 4954 takes the observed version and the node name,
                                    // in that order.
                                    ErrorDescription errDesc = new ErrorDescription(
                                    		s_msgBundle.getMessage(
                                    				"4954",
                                    				true, 
                                    				new String[]{avl, node })
                                    				);
                                    // add the above error description to the result, under the node name
                                    
                                    m_resultSet.addResult(node, 3);
                                    m_resultSet.getResult(node).addErrorDescription(errDesc);
                                    m_resultSet.getResult(node).setHasResultValues(true);
                                    // The observed version is stored even on failure, so reports
                                    // show what the node actually runs.
                                    m_resultSet.getResult(node).setActualValue(avl.toString());
                             }
                    }
			}
            /**
             * Print the result table
             */
            ReportUtil.printTable(table);
        } catch(XmlFilePathException e){
            // A bad XML path gives every node status 2, and the message 4960 text plus the
            // exception message is attached to the result set as a whole rather than per node.
            m_resultSet.addResult(m_nodeList, 2);
            String exceptionMsg = s_msgBundle.getMessage(
                "4960",
                    true, 
                new String[]{xmlDocument}
                ) + e.getMessage();
            ErrorDescription errDesc = new ErrorDescription(exceptionMsg);
            m_resultSet.addErrorDescription(errDesc);
        } catch(OSVerCompatXMLDocumentException e){
            // A document processing error also gives every node status 2, but here the error
            // description is attached under the node list.
            m_resultSet.addResult(m_nodeList, 2);
            String exceptionMsg = s_msgBundle.getMessage(
                                  "4956",
                                  true, 
                                  new String[]{xmlDocument}
                                  ) + e.getMessage();
            ErrorDescription errDesc = new ErrorDescription(exceptionMsg);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            Trace.out("==Error while processing Supported OS Versions document=="+e);
        } 
    }    
}
