/*
 * Checks the cluster registry (OCR) locations and the files around them on the nodes of a
 * verification run, and records per-node results and error descriptions in the inherited
 * m_resultSet. init reads the verification context, the configured OCR locations and, outside a
 * plain pre-install run, the CRS release version; isTaskApplicable then decides whether the task
 * runs at all. performTask drops exascale paths and resolves ASM disk stamps to device paths, then
 * hands the location list to one of two paths. The pre-install path compares path, type,
 * sharedness and size across nodes; the installed path chains multi-instance, ocr.loc, ownership
 * and permission, storage validity, sharedness, size, backup location and ocrdump checks, each
 * filling its own ResultSet that is merged into m_resultSet. The later checks read the fields that
 * init and performTask set (location list, ASM-managed list, release version, add-node and upgrade
 * flags), so init has to run before performTask.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.verification.ClusterwideCollectionUnavailableException;
import oracle.cluster.verification.CollectionResult;
import oracle.cluster.verification.CollectionResultSet;
import oracle.cluster.verification.CollectionValueUnavailableException;
import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.OCRInfo;
import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.nodemgr.NoSuchNodesException;
import oracle.cluster.verification.nodemgr.NodeManagerException;
import oracle.cluster.verification.util.CollectionGroup;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.GetSpaceCommand;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.CollectionResultSetImpl;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.ASMDiskGroup;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.StorageUtil;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.CVUHelperException;
import oracle.ops.verification.framework.util.CVUHelperExec;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.helper.CVUHelperConstants;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Verification task for the OCR locations. Each check writes into its own ResultSet, which is then
 * merged into m_resultSet with addResultSetData, so a node's final status reflects every sub-check
 * that reached that node. The methods are not independent: they read and narrow the shared fields
 * declared below.
 */
public class TaskOCRIntegrity extends Task implements
		CVUHelperConstants
{
	public static final String OCR_VERSION = "Version";
	public static final String OCR_TOTAL_SPACE = "TotalSpace";
	public static final String OCR_ID = "ID";
	public static final String OCR_INTEGRITY = "Integrity";
	public static final String OCR_DEVICESTATUS = "DeviceStatus";
	public static final String OCR_INTEGRITY_TRUE="True";
	public static final String OCR_INTEGRITY_FALSE="False";

	/**
	 * Prefixes of the two ocrconfig messages that getOCRBackupLocation removes from -showbackup
	 * output; when both appear in the same output the backup check is skipped, because no backups
	 * exist yet.
	 */
	private final String ERRTXT_24 = "PROT-24:";
	private final String ERRTXT_25 = "PROT-25:";

	/**
	 * Evaluated once when the class loads. False means Windows, where the drive test and
	 * parent-directory sizing apply, and where the ocr.loc checks and file-attribute comparisons
	 * are left out.
	 */
	private static boolean s_unix = new SystemFactory().CreateSystem()
			.isUnixSystem(); // "false" == Windows

	/**
	 * Compared with FileInfo.getStatus() in checkFileAttributes; a match means the node could not
	 * report the file's attributes, and the node's own error string is reported in place of the
	 * attribute comparisons.
	 */
	private static final String FILE_STATUS_FAILED = "1";
	/**
	 * Outcome codes inside isValidStorage. The status starts at VERIFICATION_FAIL, and only a
	 * helper status of 1, or a status other than 1 and 2, moves it to OPERATION_FAIL or
	 * OPERATION_SUCC.
	 */
	private final int VERIFICATION_FAIL = 2;
	private final int OPERATION_FAIL = 1;
	private final int OPERATION_SUCC = 0;
	

	/**
	 * True for pre-install runs; together with m_upgrade being false it sends performTask to the
	 * pre-install checks, and init forces it true for a node-add prerequisite.
	 */
	private boolean m_isPreReq = false;
	/**
	 * Locations to check. setOcrLocArr replaces the list, and performTask replaces it again with
	 * the resolved list after stamp resolution. It stays null when the lookup in init failed on a
	 * new task.
	 */
	List<String> m_ocrLocList=null;
	
	/**
	 * Locations that processASMDiskStamps reported as managed by ASM although their path need not
	 * look like an ASM path. The checks treat membership here like VerificationUtil.isASMPath, and
	 * performTask resets the list at the start of each run.
	 */
	private List<String> m_ocrLocationsManagedByASM = new ArrayList<String>();

    /**
     * First argument passed to cvuhelper by isValidStorage; the location to test follows it.
     */
    private String OCR_VALID_STORAGE_HELPER="-isValidOCRStorage";
    
    private boolean m_rolling;
    /**
     * When true, performTask runs the installed-stack checks even for a pre-install request, the
     * configuration checks use no reference owner, group or permissions, and some size shortfalls
     * also record a WARNING.
     */
    private boolean m_upgrade;
    /**
     * Requested release, set by init. It selects the default OCR size and turns on the raw-device
     * rejection for releases after 12; when null, the size checks fall back to new Version().
     */
    private String m_destinationVersion = null;

    /**
     * Set only through setAddNode, which init calls for PREREQ_NODE_ADD; isTaskApplicable and
     * performTask read it after init.
     */
    private boolean m_isAddNode = false;
    /**
     * Null when init skipped the lookup (a pre-install run without add-node). The release-window
     * checks then do not fire, and non-ASM locations are checked in the normal way.
     */
    private String m_crsReleaseVersion = null;
    
    public TaskOCRIntegrity(VerificationTaskContext ctx)
    {
        super(ctx);
    }
     
    /**
     * Copies the context into fields before any check runs. m_isPreReq is first taken from
     * isPreCRS and can then be forced to true by the node-add case in the switch.
     */
    @Override
    protected void init()
    {
        
        String reqRelease = m_globalContext.getRequestedRelease();
        setDestinationVersion(reqRelease);
    	
        m_isPreReq = m_globalContext.isPreCRS();
    	setUpgrade(GlobalVerificationContext.isUpgrade());

		// A lookup failure is only traced. m_ocrLocList then keeps its old value, which is null on
		// a new task, and isTaskApplicable reads that as no configured locations.
		try 
		{
		    setOcrLocArr(ClusterwareUtil.getOCRLocations
			().toArray(new String[0]));
		}
		catch(VerificationException e) 
		{
			Trace.out("Failed to retrieve the ocr locations");
			Trace.out(e);
		}   		
		
    	VerificationType vType = m_globalContext.getVerificationType();
    	switch(vType)
    	{
    	// For a node-add prerequisite the local node is added to the node list before the hub
    	// filter runs in a big cluster, so a local node that is not hub-capable is dropped again.
    	case PREREQ_NODE_ADD:
        	setPreReq(true);
            this.setAddNode();
        	if(m_globalContext.isBigCluster()) {
            	this.setNodeList(VerificationUtil.filterHubNodeList
            	(VerificationUtil.addLocalNodeToNodeList(m_nodeList)));
            }
        	else {
            	this.setNodeList(VerificationUtil.addLocalNodeToNodeList
            	(m_nodeList));        		
        	}
        	break;
        	
		// Any other verification type leaves the node list and the flags as they are.
		default: 		
    	}

    	// The CRS version is read from the CRS home unless this is a pre-install run without
    	// add-node; in the add-node case it is read even though m_isPreReq is true.
    	if (m_isPreReq && !m_isAddNode) {
    		Trace.out("PREREQ: Not attempting to obtain the CRS " +
    		    "version.");
    	} else {
    		Trace.out("Getting the CRS release version.");
    		m_crsReleaseVersion = VerificationUtil.getCRSReleaseVersion(VerificationUtil.getCRSHome(), false);
    	}
    	
    	
    }
    
    /**
     * Returns false in two cases: a CRS install prerequisite in baseline collection mode, and a
     * pre-install run that is not a node add and has no OCR locations. Every other case runs the
     * task. m_isAddNode and m_ocrLocList are set by init, so this method is meaningful only after
     * init.
     */
    protected boolean isTaskApplicable()
        throws VerificationException
    {   
    	if(VerificationType.PREREQ_CRS_INST.equals(m_globalContext.getVerificationType())
    			&& VerificationUtil.isBaselineCollectionMode()) {
    		return false;
    	}
    	
    	if(m_globalContext.isPreCRS() && !m_isAddNode &&
    	(m_ocrLocList==null || m_ocrLocList.size()==0)) {
    		VerificationUtil.traceAndLog("Pre CRS install scenario and OCR " +
    		    "locations are not found set. Skipping this check for OCR "+ 
    		    "integrity");
    		return false;
    	}
    	
    	return true;
    }

    /**
     * Convenience constructors that delegate to the three-argument form, with a null handler and
     * CONTINUE as the completion action where they are not given.
     */
    public TaskOCRIntegrity( String[] nodeList) {
        this(nodeList, null, CONTINUE);
    }

    public TaskOCRIntegrity( String[] nodeList,
            MultiTaskHandler multiTaskHandler) {
        this(nodeList, multiTaskHandler, CONTINUE);
    }

    public TaskOCRIntegrity( String[] nodeList,
            MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }
    
    public void setPreReq(boolean isPreReq)
    {
    	m_isPreReq = isPreReq;
    }

    /**
     * Copies the array into an ArrayList because performTask calls removeAll on this list. The
     * fixed-size list from Arrays.asList throws UnsupportedOperationException as soon as anything
     * has to be removed.
     */
    public void setOcrLocArr(String[] ocrLoc) {
    	m_ocrLocList=new ArrayList<String>(Arrays.asList(ocrLoc));
    }
    
    /**
     * Restricts the task to hub-capable nodes.
     */
    public NodeRoleCapability getApplicableNodeRoleCapability()
    {
        return NodeRoleCapability.HUB_CAPABLE;
    }

    /**
     * Returns true only when m_resultSet is all success after the chosen branch. An early false
     * return means ASM stamp resolution failed, and in that case no OCR check has run.
     */
    public boolean performTask() {
    	
    	// Cleared at the start so that a second run of the same task does not keep ASM memberships
    	// found by an earlier run.
    	this.m_ocrLocationsManagedByASM = new ArrayList<String>();
    	String[] nodes = null;
    	Trace.out("ENTRY");
    	Trace.out("m_nodeList: " + VerificationUtil.strArr2List(this.m_nodeList));
    	nodes = this.m_nodeList;
    	Trace.out("m_isAddNode: " + this.m_isAddNode + " isPreReq: " + this.m_isPreReq);
    	// For a node-add prerequisite in a big cluster only hub-capable nodes are compared. With
    	// fewer than two such nodes there is nothing to compare, and the method returns true: for
    	// example nodes [n1] record SUCCESSFUL for n1, and a null array only sets the overall
    	// status. A NodeManagerException is traced, and the unfiltered list is used instead.
    	if(m_isAddNode && m_isPreReq)
    	{    	
    		if(m_nodeMgr.isBigCluster())
        	{
    			try	{
    				nodes = m_nodeMgr.getHubCapableNodes(this.m_nodeList);
    				Trace.out("HubCapableNodes are: " + VerificationUtil.strArr2List(nodes));
    				if (nodes == null || nodes.length < 2)
    				{
    					if(nodes != null) {
    						m_resultSet.addResult(nodes, Result.SUCCESSFUL);
    					}
    					else {
    						m_resultSet.setStatus(Result.SUCCESSFUL);
    					}
    					return true;
    				}
    			} catch (NodeManagerException e) {
    				Trace.out("Node manger exception " + e.getMessage());
    			}
    		}
    	}
    	Trace.out("Cluster nodes are: " + VerificationUtil.strArr2List(nodes));
        
        // Resolve any ASM stamps that are the same on all systems to their 
        // real paths - the rest of the code then works on the assumption that 
        // if a path start with /dev and is not managed by ASM it is a real 
        // path. This check then allows the paths to be the same across all 
        // the nodes, if resolved to real paths, as the stamp could be mapped 
        // to different real devices on different nodes
        if(nodes != null && nodes.length > 0 && m_ocrLocList != null && 
            m_ocrLocList.size() > 0) {
        	
        	// Get the list of devices
            List<String> deviceList = m_ocrLocList;
            
            // Remove any exascale paths from consideration
            Result result = new Result(m_localNode);
            // Exascale paths are validated and removed from the list. A failed validation is
            // recorded against the local node only. deviceList is the same object as m_ocrLocList,
            // so the removeAll on the next line also shrinks the task's own list.
            List<String> exascalePaths = 
                StorageUtil.validateExascalePaths(deviceList, result);
            if(result.getStatus() != Result.SUCCESSFUL) {
            	m_resultSet.addResult(m_localNode, result);
            }
            deviceList.removeAll(exascalePaths);
            
            // This would either resolve an ASM stamp to the relevant 
            // device path (complete resolution) or keep the path as is (no 
            // resolution or the devices are part of ASM), 
            // this method also preserves the order of the devices in the list
            List<String> resolvedDevicePathList = new ArrayList<String>();
            // The two lists passed in are outputs. Both start empty here, and the call fills them:
            // one with the locations found to be ASM-managed, the other with the resolved paths.
            ResultSet resolveDiskRes = StorageUtil.
                processASMDiskStamps(nodes, deviceList, 
                    m_ocrLocationsManagedByASM, resolvedDevicePathList);
            // On any resolution failure the node results are merged, and the errors of each failed
            // node are gathered together with the set's own errors. Each error is traced and
            // logged separately, and the task stops with false before any OCR check runs.
            if(resolveDiskRes.anyFailure()) 
            {
            	m_resultSet.addResultSetData(resolveDiskRes);
            	List<VerificationError> errorList = m_resultSet.getErrors();
            	String[] failedNodes = m_resultSet.getFailureNodes();
            	if(failedNodes != null && failedNodes.length > 0) {
            		for(String node : failedNodes) {
            			Result failedNodeRes = m_resultSet.getResult(node);
            			if(failedNodeRes != null) {
            				errorList.addAll(failedNodeRes.getErrors());
            			}
            		}
            	}            	
            	Trace.out("Failed to resolve one, or more, ASM stamps to the " +
            	    "real device path. Detailed errors are as follows:");
            	VerificationLogData.log("Failed to resolve one, or more, " +
                    "ASM stamps to the real device path. Detailed errors " +
                    "are as follows:");
            	for(VerificationError err : errorList) {
            	    Trace.out(err.getErrorMessage());
            	    VerificationLogData.logError(err.getErrorMessage());
            	}
            	return false;
            }
            
            // Indicates at least one device is managed by ASM 
            if(!m_ocrLocationsManagedByASM.isEmpty()) {
            	Trace.out("The devices found to be managed by ASM are " +
            	    "(" + m_ocrLocationsManagedByASM + ") and the complete " +
            	    "device list is (" + deviceList + ")");
            	VerificationLogData.log("Devices found to be managed by " +
                    "ASM are (" + m_ocrLocationsManagedByASM + ") and " +
                    "the complete device list is (" + deviceList + ")");
                if(!resolvedDevicePathList.isEmpty()) {
                	Trace.out("The resolved device path list is " + 
                	    "(" + resolvedDevicePathList + ") and the " + 
                	    "complete device list is (" + deviceList + ")");
                	VerificationLogData.log("The resolved device path list " +
                	    "is (" + resolvedDevicePathList + ") and the " + 
                	    "complete device list is (" + deviceList + ")");
                }
            } 
            // If all the devices are managed by ASM then no further device 
            // checks are required for them
            if(m_ocrLocationsManagedByASM.size() == deviceList.size()) {
            	Trace.out("All the devices (" + deviceList + ") were found " +
            		"to be managed by ASM, no further device checks required");
            	VerificationLogData.log("All the devices (" + deviceList + 
            		") were found to be managed by ASM, no further device " +
            		"checks required");
            	m_resultSet.setStatus(Result.SUCCESSFUL);
            }
            // Only a non-empty resolved list replaces m_ocrLocList; an empty one keeps the list as
            // it is, with the exascale paths already removed.
            if(resolvedDevicePathList.size() > 0) {
            	// Now set the (possibly) updated device list
            	m_ocrLocList = resolvedDevicePathList;
            }        	                                        
        }
        
        m_resultSet.setStatus(Result.SUCCESSFUL);
        // Pre-install checks run only when the run is not an upgrade. The installed-stack path
        // does not take the nodes computed here: it builds its own node array from m_nodeList.
        if(m_isPreReq && !m_upgrade) {
            performPreOCRIntegrityChecks(nodes);
        } else {
            performOCRIntegrityChecks();
        }
    	// The result set is set to success above, but the checks may 
    	// have recorded errors in between
    	if(m_resultSet.allSuccess()) {
    		return true;
    	}else {
    		return false;
    	}
    }

    /**
     * For each non-ASM location, builds a StorageInfo on every node and requires the same path and
     * the same storage type on all of them. It then applies the raw-device rule, a sharedness
     * check chosen by storage type, and a size check. Each failure adds an error description and
     * node results to m_resultSet, and the loop moves on to the next location.
     */
    void performPreOCRIntegrityChecks(String[] nodes) {
        // Path taken from the last StorageInfo examined for a location; once path and type agree
        // on all nodes it replaces ocrLoc for the messages and the checks that follow.
        String new_ocrLoc = null;
        
    	for(String ocrLoc : m_ocrLocList) {
	        // checkPath maps each reported path to the nodes that report it, and checkType does
	        // the same for storage types. Both are rebuilt for each location through
	        // VerificationUtil.updateResultMap.
	        Hashtable checkPath = new Hashtable();
	        Hashtable checkType = new Hashtable();  
	        Vector<StorageInfo> listStInfo = new Vector<StorageInfo>();
	
	        
	        // The checks below are only for non-ASM paths
	    	if(VerificationUtil.isASMPath(ocrLoc) ||
                m_ocrLocationsManagedByASM.contains(ocrLoc)) {
	    		Trace.out("Found ocr location '" + ocrLoc + "' on ASM");
	    		continue;
	    	}
	    	
	        Collection succNodes = new Vector();
	        Collection failNodes = new Vector();
	        
	        // Set when a Windows add-node run skips a node on which the location does not exist
	        // yet; for storage types 2 and 7 it switches off the sharedness check for this
	        // location.
	        boolean isNTSkpShrdnssChk = false;
	        
	    	// For a CRS release after 12.1 and before 19, a non-ASM location is reported as
	    	// unsupported, and every node of m_nodeList is marked VERIFICATION_FAILED. With no
	    	// release known the location is checked as usual.
	    	if(this.m_crsReleaseVersion != null &&
	            VerificationUtil.isVersionPost(this.m_crsReleaseVersion, "12.1") &&
	            VerificationUtil.isVersionPre(this.m_crsReleaseVersion, "19")) {
	    		
	 	        String badOCRLocMsg = s_gMsgBundle.getMessage("10540",true,
	 	            new String[] {ocrLoc});
	 	        VerificationLogData.logError("NON-ASM path not supported" +
	 	            " after 12.1: " + badOCRLocMsg);
	 	        ErrorDescription errDesc = new ErrorDescription(badOCRLocMsg);
	 	        this.m_resultSet.addErrorDescription(errDesc);
	 	        this.m_resultSet.addResult(this.m_nodeList, Result.VERIFICATION_FAILED);
	     		Trace.out("Skipping path '" + ocrLoc + "'" + " as it is " +
	     			"NOT on ASM");
	 	        continue;
	        	
	        }        	        

		    // On Windows the drive is tested first: drvPath keeps ocrLoc up to and including the
		    // first FSEP. succNodes and failNodes collect the nodes where the drive does or does
		    // not exist, and a drive found on no node skips the location without recording any
		    // error.
		    if ( !s_unix) {
		    	String drvPath=ocrLoc.substring(0, ocrLoc.indexOf(FSEP)+1);
		        VerificationUtil.pathExists(nodes, drvPath,0,succNodes,failNodes);
		        if(succNodes.size()==0) {
		        	// drive doesn't exist on any of the nodes, so the 
		        	// location is not checked at all
		        	continue;
		        }
		    }
	        
             for(String nodeName : nodes) {
                 // In the add node scenario on windows the location does 
                 // not exist yet on the newly added node, so no command is 
                 // run there and the sharedness check is skipped later.
		         if ( !s_unix && m_isAddNode && failNodes.contains(nodeName)) {
	        		Trace.out("skipping location " + ocrLoc + 
                        " check on node " + nodeName + 
                        " on windows as location doesn't exist yet");
	        		isNTSkpShrdnssChk = true;
	        		continue;
	        	 }	
	        	
                 // One StorageInfo per node. A StorageException records an error that names the
                 // location and the node, and marks all nodes OPERATION_FAILED. The loop still
                 // continues, so the consistency checks below see only the nodes that answered.
                 try {
                     StorageInfo sInfo = 
                         new TypeFinder().getStorageInstance(ocrLoc, 
                         nodeName);
                     listStInfo.add(sInfo);
                 }
                 catch (StorageException e1) {
                     Trace.out("StorageException encountered: " + e1);
                     Trace.out("Path does not exist " + ocrLoc + " on " +
                         "node " + nodeName);
                     String mesg = s_msgBundle.getMessage("10037", 
                         true, new String[] { ocrLoc, nodeName });
                     mesg = mesg + LSEP + e1.getMessage();
                     ErrorDescription errorDesc = 
                         new ErrorDescription(mesg);
                     m_resultSet.addErrorDescription(errorDesc);
                     //update nodeCheckResult
                     m_resultSet.addResult(nodes, Result.OPERATION_FAILED);
                 }
	          }
	            
	        // Type-1 locations are keyed by getOrigPath and all other types by getPath. A null
	        // path is left out of checkPath, but the node's type is recorded in checkType in
	        // either case.
	        for (int i = 0; i < listStInfo.size(); i++) {
	        	StorageInfo sInfo = listStInfo.get(i);
	            if (sInfo.getType() != 1) {
	                new_ocrLoc = sInfo.getPath();
	                if (null != sInfo.getPath()) {
	                    VerificationUtil.
	                        updateResultMap(checkPath,sInfo.getPath(), 
	                           sInfo.getNode());
	                }
	            } else {
	                new_ocrLoc = sInfo.getOrigPath();
	                if (null != sInfo.getOrigPath()) {
	                    VerificationUtil.
	                        updateResultMap(checkPath,sInfo.getOrigPath(), 
	                            sInfo.getNode());
	                }
	            }
	            VerificationUtil.updateResultMap(checkType,sInfo.getType(), 
	                   sInfo.getNode());
	        }
	        
	        //Check for consistency
	        if (checkPath.size() > 1) {
	        	// A path mismatch is reported ahead of a type mismatch. If n1 reports /dev/sdb and
	        	// n2 reports /dev/sdc, one message lists each path with its nodes, all nodes fail,
	        	// and the type comparison is not reported.
	        	Trace.out("OCR Path is not same on all the nodes.");
	            Enumeration e = checkPath.keys();
	            StringBuffer detailMsg = new StringBuffer();
	            while (e.hasMoreElements()) {
	                String key = (String) e.nextElement();
	                String nodeLst = checkPath.get(key).toString();
	                Trace.out("OCR Path is " + key + "on nodes " + nodeLst);
	                detailMsg = detailMsg.append(s_gMsgBundle.
	                    getMessage("1014",false, 
	                        new String[] { key,nodeLst }) + LSEP);
	            }
	            String mesg = s_msgBundle.getMessage("10035",true, 
	              new String[] {ocrLoc}) + LSEP + detailMsg;
	            ErrorDescription errorDesc = new ErrorDescription(mesg);
	            m_resultSet.addErrorDescription(errorDesc);
	            m_resultSet.addResult(nodes, Result.VERIFICATION_FAILED);
	        } else if (checkType.size() > 1) {
	        	// Reached only when the path agrees but the types differ. The individual types are
	        	// only traced, and a single error is recorded for the location.
	        	Trace.out("OCR storage type is not consistent across all " +
	        		"the ndoes.");
	            Enumeration e = checkType.keys();
	            while (e.hasMoreElements()) {
	                int key = ((Integer) e.nextElement()).intValue();
	                Trace.out("OCR Path is " + key + "on nodes " + 
	                    checkType.get(key).toString());
	            }
	            String mesg = s_msgBundle.getMessage("10036",true, 
	              new String[] {ocrLoc});
	            ErrorDescription errorDesc = new ErrorDescription(mesg);
	            m_resultSet.addErrorDescription(errorDesc);
	            //update nodeCheckResult
	            m_resultSet.addResult(nodes, Result.VERIFICATION_FAILED);
	        }
	        //Path and Type does not have multiple entries.
	        else if (checkPath.size() == 1 && checkType.size() == 1) {
	            // Path and type agree on all nodes, so the path from the last StorageInfo is the
	            // shared one and is used from here on.
	            if (new_ocrLoc != null) {
	                ocrLoc = new_ocrLoc;
	            }
	            Enumeration e = checkType.keys();
	            // The only key in checkType is the storage type that all nodes share.
	            int storageType = ((Integer)e.nextElement()).intValue();
	            // raw devices are not allowed for release 12 and later
	            if (VerificationUtil.isVersionPost(m_destinationVersion, "12") &&
	                    1 == storageType) {
	            	
	                // With a destination release after 12, a type-1 location is rejected and its
	                // remaining checks are skipped.
	                String mesg = s_gMsgBundle.getMessage("6000",true,
	                	new String[] {ocrLoc});
	                ErrorDescription errorDesc = new ErrorDescription(mesg);
	                m_resultSet.addErrorDescription(errorDesc);
	                //update nodeCheckResult
	                m_resultSet.addResult(nodes, Result.VERIFICATION_FAILED);
	                continue;
	            }
	            
	            
	            //If crs version is pre 11.2.0.2 we dont check for valid storage type.
	            String softwareVersion =
		                 VerificationUtil.getCRSSoftwareVersion(nodes[0]);
	            if(!VerificationUtil.isVersionPre(softwareVersion, "11.2.0.2")) {
	            Trace.out("about to check if ocr storage type is valid storage type");
	            ResultSet validRsltSet = new ResultSet();
	            if(!isNTSkpShrdnssChk && !m_isPreReq && 
	                 !isValidStorage(nodes, ocrLoc, validRsltSet)) {
	            
		            Trace.out("add resultset info to this tasks resultset");
		            m_resultSet.addResultSetData(validRsltSet);
		            continue;
	            }
	            }
	            else {
	            	Trace.out("skipping ocr location validity check");
	            }
	            
	            boolean verifySharedness = true;

	            Trace.out("_st_ = " + storageType);
            
	            // Types 1, 5 and 8 keep sharedness checking on, and types 2 and 7 keep it on
	            // unless a Windows node was skipped for this location. Any other type turns it
	            // off, which also ends the location without a size check; type 13 therefore never
	            // reaches the size check on this path.
	            switch (storageType) {
		              case 1:
		              case 5:
		              case 8:
		                  break;
		              case 2:
		              case 7:
		                  verifySharedness = !isNTSkpShrdnssChk;
		              break;
		              default:
		                  // if we can't identify the storage type of the 
		                  // location we won't verify its sharedness
		                  verifySharedness = false;
	            }
	            
	            if (!verifySharedness) {
	              Trace.out("not checking sharedness for " + ocrLoc);
	              continue;
	            }
	              
	            // Passes the fixed release string "23.0"; the installed-stack path passes the
	            // software version read from the node.
	            ResultSet ocrSharednessRS = new ResultSet();
	            performOCRSharednessCheck(nodes, ocrLoc, ocrSharednessRS,
	               "23.0");
	              
	            Trace.out("add resultset info to this tasks resultset");
	            m_resultSet.addResultSetData(ocrSharednessRS);
	              
	            // the size is checked only if the sharedness check passed
	            if(ocrSharednessRS.anyFailure()) {
	            	continue;
	            }
	
	            //Get the storage info of at least one node and check size if it is enough.
                StorageInfo stInfo = listStInfo.get(0);
                // No disk-group table is passed. Type 13 cannot get this far on this path, so the
                // size comes from stInfo or from a space query on stInfo's node.
                ResultSet ocrSizeRS = new ResultSet();

                Trace.out("\nNodes: " + VerificationUtil.strArr2List(nodes) +
                          "\nocrLocation: " + ocrLoc +
                          "\nStorageType: " + storageType);
                performOCRSizeCheck(nodes, ocrLoc, stInfo, ocrSizeRS, null);
                Trace.out("add resultset info to this tasks resultset");
                m_resultSet.addResultSetData(ocrSizeRS);
	              
	                  
            }
	    	
	        
    	}
    }
    
    /**
     * Runs the checks for an installed stack. The node array is narrowed step by step: to nodes
     * with CRS installed, to nodes with multi-instance CSS, to hub nodes in a big cluster, and to
     * CRS-running nodes when OCR is on ASM. Each later check uses the array as narrowed so far,
     * and the method returns early, with results recorded, when a step fails or leaves nothing to
     * check.
     */
    void performOCRIntegrityChecks()
    {

        ResultSet nodesChkRslt = new ResultSet();
        Vector failNodeVect = new Vector(); //stores nodes that have ocr path mis-configuration on them.
        Vector succNodeVect = new Vector(); //stores nodes that have correct ocr configuration.
        GlobalExecution globalExec = new GlobalExecution();


        //Check multi instance configuration for all nodes
        String[] validNodeArr = 
            VerificationUtil.getNodesWithCRSInstall(m_nodeList, m_resultSet);
        if (validNodeArr == null || validNodeArr.length == 0) {
            return; // Nothing to test anyway 
        }
        ResultSet isLocalOnlyResultSet = new ResultSet();
        
        // Initialize the two vectors ...
        succNodeVect.clear();
        failNodeVect.clear();
        // Each node's result info holds, as its first element, a Boolean that is true when CSS is
        // local-only on that node. A node whose query did not succeed goes into neither vector.
        globalExec.checkIsLocalOnly(validNodeArr, isLocalOnlyResultSet);
        Trace.out("\n>>>> TaskOCRIntegrity:: Upload isLocalOnlyResultSet >>>>\n");
        m_resultSet.addResultSetData(isLocalOnlyResultSet);
        Trace.out("AFTER CSS multi-instance verification ... ");
        Hashtable t = isLocalOnlyResultSet.getResultTable();
        Enumeration e = t.keys();
        while (e.hasMoreElements())
        {
            String node = (String)e.nextElement();
            Result result = (Result)t.get(node);
            if(result.getStatus() == Result.SUCCESSFUL) {
                boolean isLocalOnly = ((Boolean) result.getResultInfoSet().
                    firstElement()).booleanValue();
                if (isLocalOnly) {
                    failNodeVect.add(node);
                    Trace.out("CSS is probably configured as Local " +
                        "Instance Only on node: " + node);
                } else {
                    succNodeVect.add(node);
                    Trace.out("CSS correctly configured for multi " +
                        "Instance on node: " + node);
                }
            }
        }
        
        //Check for consistency
        if (failNodeVect.size() != 0) {
            // If every node that answered is local-only, all valid nodes fail with a general
            // message and a per-node message, and nothing else runs. Otherwise the local-only
            // nodes fail and only the multi-instance nodes go on; for example, n1 local-only with
            // n2 and n3 correct leaves validNodeArr as [n2, n3]. A node whose query failed is
            // dropped at that point, but it is kept when no node was local-only.
            if(succNodeVect.size() == 0) {
                // This is a major error ...
                m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
                ErrorDescription errDesc = new 
                    ErrorDescription("4041", s_msgBundle);
                m_resultSet.addErrorDescription(errDesc);
                // Add message into each failed node
                for (int i = 0; i < validNodeArr.length; i++) {
                    String node = validNodeArr[i];
                    errDesc = new ErrorDescription(s_msgBundle.
                            getMessage("7596", 
                                       true, 
                                       new String[]{node}), 
                            s_msgBundle, 
                            "7596");
                    m_resultSet.addErrorDescription(node, errDesc);
                }
                return;
            }
            // at least some nodes are configured correctly ...
            String[] invalidNodeArr = (String[])failNodeVect.
                toArray(new String[failNodeVect.size()]);
            if (invalidNodeArr != null && invalidNodeArr.length != 0) {
                m_resultSet.addResult(invalidNodeArr, Result.OPERATION_FAILED);
                for (int i = 0; i < invalidNodeArr.length; i++) {
                    String node = invalidNodeArr[i];
                    ErrorDescription errDesc = new ErrorDescription(s_msgBundle.
                            getMessage("7596", 
                                       true, 
                                       new String[]{node}), 
                            s_msgBundle, 
                            "7596");
                    m_resultSet.addErrorDescription(node, errDesc);
                }
            }
            
            // Pass in only nodes that is correct configured ...
            validNodeArr = (String[])succNodeVect.
                toArray(new String[succNodeVect.size()]);
        }
        
        //Get the active version of CRS
        String activeCRSVer = VerificationUtil.getCRSActiveVersion();
        // No location can be looked up without the active version, so every node of m_nodeList
        // fails and the method returns.
        if(activeCRSVer == null) {  
            if(Trace.isLevelEnabled(5))
                Trace.out("Failed to retrieve active version for CRS");
            ErrorDescription errDesc = new ErrorDescription("5300", s_msgBundle);
            m_resultSet.addErrorDescription(errDesc);
            m_resultSet.addResult(this.m_nodeList, Result.OPERATION_FAILED);
            return;
        }

        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        Version activeVersion = VerificationUtil.getCRSActiveVersionObj();
        String crsHome = VerificationUtil.getCRSHome();
	
        // In a big cluster only hub-capable nodes are checked. Finding none among them ends the
        // method without any further result, while a NodeManagerException fails the overall status
        // with its message.
        if (m_nodeMgr.isBigCluster()) 
        {
        	String[] validHubNodes = null; 
            try {
                validHubNodes = m_nodeMgr.getNodes(
                    validNodeArr, NodeRoleCapability.HUB_CAPABLE);
                    
            } catch (NoSuchNodesException nsnEx) {
              
            	// No hub nodes among the valid nodes, nothing to check
                Trace.out("No HUB nodes among " + 
                    VerificationUtil.strArr2List(validNodeArr) + 
                    ". skiping OCRIntegrityChecks. ");
                return;
            }
            catch (NodeManagerException nmEx) {
              
            	String msg = nmEx.getMessage();
              Trace.out("NodeManagerException occured. mesg"+msg);
              m_resultSet.addErrorDescription(new ErrorDescription(msg));
              m_resultSet.setStatus(Result.OPERATION_FAILED);
              return;
            }
            validNodeArr = validHubNodes;
    		Trace.out("validHubNodes=" + VerificationUtil.strArr2List(validHubNodes));
        }
        	        
        // Path of the configuration file for the active version; performOCRLocCheck checks its
        // attributes, and it is also passed to the configuration checks.
        String ocrConfigLocation = nativeSystem.getConfigLocation(activeVersion);                     
                
                // Check if OCR is stored on ASM diskgroup, in which case we can't check the file attributes for it ...
                boolean ocrOnASM = false;    
        
                // Check to see if OCR location are where they are supposed to be in active version:
                ResultSet resultSet = new ResultSet();
                // The lookup status in resultSet gates the main block below. A failed lookup falls
                // into the closing else branch, which fails every node of m_nodeList.
                String[] ocrLocations = VerificationUtil.getOCRLocations(activeVersion, resultSet);
                
                List<String> ocrLocCheckList = 
                	new ArrayList<String>(Arrays.asList(ocrLocations));
                
                // Remove any exascale paths from consideration
                Result result = new Result(this.m_localNode);
                // Any exascale path among the locations ends the method at once, after a failed
                // validation is recorded for the local node. Unlike performTask, the remaining
                // locations are not checked.
                List<String> exascalePaths = StorageUtil.
                    validateExascalePaths(ocrLocCheckList, result);
                if(result.getStatus() != Result.SUCCESSFUL) {
                	m_resultSet.addResult(this.m_localNode, result);
                }
                if(exascalePaths != null && !exascalePaths.isEmpty()) {
                	return;
                }
                                
    	        // Within the same release window as the pre-install path, every non-ASM location
    	        // is reported and removed, so the checks below see only ASM locations. For
    	        // example, [+DATA, /dev/raw1] becomes [+DATA], with one error for /dev/raw1 and
    	        // all nodes of m_nodeList marked VERIFICATION_FAILED.
    	        if(this.m_crsReleaseVersion != null &&
    	        	VerificationUtil.isVersionPost(this.m_crsReleaseVersion, "12.1") && 
    	        	VerificationUtil.isVersionPre(this.m_crsReleaseVersion, "19")) {

                	List<String> badOCRLoc = new ArrayList<String>();
                    for (String ocrLoc : ocrLocations)
                    {
                    	// safety net in case there is an ASM disk stamp 
                    	// that could not be resolved to a block device
                    	if(VerificationUtil.isASMPath(ocrLoc) ||
                                m_ocrLocationsManagedByASM.contains(ocrLoc)) {
                    		Trace.out("Found ocr location '" + ocrLoc + "' on ASM");
                    		continue;
                    	}
                    		
    	                String badOCRLocMsg = 
    	                    s_gMsgBundle.getMessage("10540",true,
    	                    new String[] {ocrLoc});

    	                
    	                VerificationLogData.logError("NON-ASM path not supported after 12.1: " + badOCRLocMsg);
    	                ErrorDescription errDesc = new ErrorDescription(badOCRLocMsg);
    	                m_resultSet.addErrorDescription(errDesc);
    	                m_resultSet.addResult(this.m_nodeList, Result.VERIFICATION_FAILED);
    	                
    	                Trace.out("Removing path '" + ocrLoc + "' from OCRLocArr");
    	                // remove location from OCRLoc
    	                badOCRLoc.add(ocrLoc);
                    }            	            	
                	            
                	// Now remove these paths from the list
                    ocrLocCheckList.removeAll(badOCRLoc);
                    // Now set the possibly reduced path list
                    ocrLocations = 
                    	ocrLocCheckList.toArray(new String[ocrLocCheckList.size()]);
    	        }
                
                // A location list emptied by the removal above also ends in the failure branch at
                // the bottom.
                if ((resultSet.getStatus() == Result.SUCCESSFUL) && ((ocrLocations != null) && (ocrLocations.length != 0)))
                {
                    //add a collection element for ocr.loc file
                    CollectionElement ocrlocationElement = new CollectionElement(
                            s_gMsgBundle.getMessage("11607", false), 
                            VerificationUtil.strArr2List(ocrLocations), null, null, 
                            "", 1);
                    for (String node : validNodeArr)
                    {                        
                        m_resultSet.addCollectionElement(node, ocrlocationElement);
                    }
                    // ocrOnASM becomes true as soon as one location is an ASM path or ASM-managed.
                    for (String ocrLocation : ocrLocations)
                    {
                        if ((ocrLocation != null) && 
                                (VerificationUtil.isASMPath(ocrLocation) ||
                                		m_ocrLocationsManagedByASM.contains(ocrLocation)))
                        {
                            ocrOnASM = true;
                            break;
                        }
                    }
                    // The nodes missing from the running list are gathered here; on Unix they
                    // receive only the ocr.loc content comparison further down.
                    List<String> crsRunningNodes = ClusterwareUtil.getCRSRunningNodes(validNodeArr, activeVersion, new ResultSet());
                    List<String> crsNotRunningNodes = new ArrayList<String>();
                    for (String node : validNodeArr)
                    {
                        if (!crsRunningNodes.contains(node))
                        {
                            crsNotRunningNodes.add(node);
                        }
                    }
                    
                    Hashtable<String, List<ASMDiskGroup>> asmDiskGroupHT = new Hashtable<String, List<ASMDiskGroup>>();
                    // Disk group details are fetched only if some location is on ASM and CRS runs
                    // on at least one node, and validNodeArr is then narrowed to the running nodes
                    // for all later checks. Otherwise asmDiskGroupHT stays empty, and every disk
                    // group lookup below finds nothing.
                    if (ocrOnASM && crsRunningNodes.size() > 0)
                    {
                        validNodeArr = crsRunningNodes.toArray(new String[crsRunningNodes.size()]);
                        // Get the ASM disk group details which is required to know the file group etc ...
                        ASMDiskGroupsUtil dgutil = new ASMDiskGroupsUtil();
                        try 
                        {
                            dgutil.getDiskGroups(
                                    validNodeArr,
                                    this.m_resultSet,
                                    asmDiskGroupHT);
                        } 
                        catch (ASMDiskGroupsUtilException e2) 
                        {
                            m_resultSet.setStatus();
                            
                        	// During an upgrade the disk group failure is raised to FATAL severity
                        	// before the method returns.
                        	if (GlobalVerificationContext.isUpgrade()) 
                        	{
                        		Trace.out("UPGRADE CASE: Marking Severity of this task to FATAL");
                            	setSeverity(SeverityType.FATAL);
                        	}
                            
                        	// return here so that the other checks are not 
                        	// failed because of the disk group issue
                        	return;
                        }
                    }
                    
                    Hashtable<String, CollectionElement> ocrLocCollectionElementHT = new Hashtable<String, CollectionElement>();
                    // The ocr.loc details, the content comparison and the attribute checks up to
                    // the end of this block run on Unix only.
                    if (s_unix)
                    {
                        // Collected for m_nodeList rather than the narrowed validNodeArr, so the
                        // table also holds nodes dropped earlier. A global status of 2 is handled
                        // as a failure: the valid nodes fail with each collected error, an upgrade
                        // becomes FATAL, and the method returns.
                        CollectionResultSetImpl<OCRInfo> collectionResult = (CollectionResultSetImpl)ClusterwareUtil.getOCRDetails(this.m_nodeList);
                        if (collectionResult.getGlobalStatus() == 2)
                        {
                            List<VerificationError> errList = collectionResult.getErrors();
                            String mesgErr = "";
                            m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
                            for (VerificationError err: errList) {
                               mesgErr = err.getErrorMessage()+ LSEP;
                               Trace.out(mesgErr);
                               m_resultSet.addErrorDescription((ErrorDescription)err);
                            }
                            
                        	if (GlobalVerificationContext.isUpgrade()) 
                        	{
                        		Trace.out("UPGRADE CASE: Marking Severity of this task to FATAL");
                            	setSeverity(SeverityType.FATAL);
                        	}
                            
                            return;
                        }
                        
                        HashMap<String, CollectionResult<OCRInfo>> ocrHash = collectionResult.getNodeCollectionResults();

                        // Each node's ocr.loc lines become child elements. A line splits at its
                        // first '=', so "loc=+DATA" gives name loc and value +DATA, and "k=v=w"
                        // gives k and v=w; lines without '=' are dropped. A node whose value is
                        // unavailable gets no entry in ocrLocCollectionElementHT.
                        for (String node : ocrHash.keySet())
                        {
                        	String elementName = "ocr.loc";
                            String elementDesc = "ocr.loc";
                            CollectionElement collectionElement = new CollectionElement(elementName, null, null, null, elementDesc, 1);
                            
                            try {
                                OCRInfo ocrInfo = ocrHash.get(node).getCollectedValue();
                                List<String> ocrLocContents = ocrInfo.getFileContent();
                                
                                for (String ocrLocLine: ocrLocContents)
                                {

                                    String regexp = "([^=]*)=(.*)";
                                    Pattern nameValue = Pattern.compile(regexp);

                                    Matcher m = nameValue.matcher(ocrLocLine);
                                    
                                    if (m.matches())
                                    {
                                        CollectionElement ocrContentCollectionElement = new CollectionElement(
                                                m.group(1), m.group(2), null, null, 
                                                m.group(1), 1);
                                        collectionElement.addChild(ocrContentCollectionElement);
                                    }
                                }
                                
                                ocrLocCollectionElementHT.put(node, collectionElement);
                            } catch (CollectionValueUnavailableException e1) {
                                collectionElement.setStatus(2);
                                collectionElement.addErrorDescription(new ErrorDescription(e1.getMessage()));
                            }
                        }
                        
                    Trace.out("ocr consistency will apply to nodes " + crsNotRunningNodes);
                    
                    // Add some additional tests for nodes that are down ...
                    if (crsNotRunningNodes.size() > 0)
                    {
                        // Compares the collected ocr.loc of each node where CRS is down with the
                        // locations read on the local node.
                        ResultSet resultOcrLocs = new ResultSet();
                        performOcrLocationContent(crsNotRunningNodes.toArray(new String[crsNotRunningNodes.size()]), collectionResult, resultOcrLocs);
                        m_resultSet.addResultSetData(resultOcrLocs);
                    }
                                 
                    ResultSet ocrConfigLocRS = new ResultSet();
                    // Checks the owner, group and permissions of the configuration file on
                    // validNodeArr. During an upgrade any failure raises the task to FATAL.
                    performOCRLocCheck(validNodeArr, ocrConfigLocation, collectionResult, ocrConfigLocRS, ocrLocCollectionElementHT);
                    
                    if (GlobalVerificationContext.isUpgrade()
                            && (! ocrConfigLocRS.allSuccess()))
                    {
                        setSeverity(SeverityType.FATAL);
                    }
                    
                    Trace.out("add resultset info to this tasks resultset");
                    m_resultSet.addResultSetData(ocrConfigLocRS);
                }
                
                ResultSet ocrConfigRS = new ResultSet();
                
                // Runs for every location on validNodeArr: file attributes for non-ASM locations,
                // and disk group presence for ASM ones.
                performOCRConfigurationChecks(validNodeArr, ocrConfigLocation, ocrLocations, ocrConfigRS, asmDiskGroupHT);
                Trace.out("add resultset info to this tasks resultset");
                m_resultSet.addResultSetData(ocrConfigRS);
                
                // Taken from the first node of m_nodeList, not from validNodeArr, and used for the
                // validity and sharedness steps of every location.
                String softwareVersion = VerificationUtil.getCRSSoftwareVersion(m_nodeList[0]);
                
                // Check if all OCR locations have equivalent storage
                for (String ocrLocation : ocrLocations)
                {
                    if (ocrLocation == null)
                    {
                        continue;
                    }
                    if (VerificationUtil.isASMPath(ocrLocation) ||
                            m_ocrLocationsManagedByASM.contains(ocrLocation))
                    { // We have done checks for ASM locations in the code block above ...
                        // A non-ASM location goes through validity, sharedness and size checks in
                        // that order; a failure at one step skips the later steps for that
                        // location only.
                        Trace.out("OCR Location is on ASM: '" + ocrLocation + "'");
                        continue;
                    }
                    else
                    {    
                  	
                    	// safety net in case there is an ASM disk stamp 
                    	// that could not be resolved to a block device
                	    if(this.m_crsReleaseVersion != null &&
                	        VerificationUtil.isVersionPost(this.m_crsReleaseVersion, "12.1") && 
                	        VerificationUtil.isVersionPre(this.m_crsReleaseVersion, "19")) {
                	    	                    	                     	
                   				String badOCRLocMsg = 
               	                    s_gMsgBundle.getMessage("10540",true,
               	                    new String[] {ocrLocation});

               	                VerificationLogData.logError("NON-ASM path not supported after 12.1: " + badOCRLocMsg);
               	                ErrorDescription errDesc = new ErrorDescription(badOCRLocMsg);
               	                this.m_resultSet.addErrorDescription(errDesc);
               	                this.m_resultSet.addResult(this.m_nodeList, Result.VERIFICATION_FAILED);
               	                
               	                Trace.out("Not processing path '" + ocrLocation + "'");
               	                continue;
                    	}
                        
                        Trace.out("Checking storage/sharedness for OCR Location: '" + ocrLocation + "'");
                        boolean verifySharedness = true;

                        // For this check let's be on the safe side, get the storage info instance always
                        // at this point ..
                        StorageInfo stInfo = null;
                        try {
                            // Looked up without a node name. A failure fails all valid nodes with
                            // an error naming the location and the exception text, and the
                            // location is skipped.
                            stInfo = new TypeFinder().getStorageInstance(ocrLocation);
                        }
                        catch (StorageException e1) {
                            Trace.out("StorageException encountered: \n" + e1.getMessage());
                            String mesg = s_msgBundle.getMessage("4125", true, new String[] { ocrLocation});
                            mesg = mesg + LSEP + e1.getMessage(); 
                            ErrorDescription errorDesc = new ErrorDescription(mesg);
                            m_resultSet.addErrorDescription(errorDesc);
                            m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
                            
                            continue;
                        }
                        
                        // Check to see if a policy or a lock is set on the storage
                        if (stInfo.isPolicySet() || stInfo.isLockSet()) 
                        {
                            // A policy or lock on the storage only adds an error description with
                            // the node name appended; it sets no node result, and the checks go
                            // on. When both are set, the policy message is chosen.
                            String msgID = stInfo.isPolicySet() ? "7037" : "7038";
                            String policyErrMsg = LSEP + s_msgBundle.getMessage(msgID, true, 
                                      new String[] { ocrLocation})+stInfo.getNode();
                            ErrorDescription errDesc = new ErrorDescription(policyErrMsg);
                            m_resultSet.addErrorDescription(errDesc);
                        }
                        
                        if(!VerificationUtil.isVersionPre(softwareVersion,
                            "11.2.0.2")) {
                            ResultSet validRsltSet = new ResultSet();
                            Trace.out("checking if ocr storage location is valid");
                            if(!isValidStorage(validNodeArr,
                                ocrLocation, validRsltSet)) {
                            
                                Trace.out("add resultset info to this tasks "+
                                    "resultset");
                                m_resultSet.addResultSetData(validRsltSet);
                                continue;
                            }
                            
                            Trace.out("add resultset info to this tasks resultset");
                            m_resultSet.addResultSetData(validRsltSet);
                        }
                        else {
                             Trace.out("skipping ocr storage location " +
                             		"check");
                        }

                        int storageType = stInfo.getType();    

                        Trace.out("_st_ = " + stInfo.getType());
                        
                        // Sharedness is checked here for types 1, 2, 7, 8 and 13, whereas the
                        // pre-install path checks 1, 2, 5, 7 and 8. Other types skip both
                        // sharedness and size.
                        switch(storageType) {
                            case 1:
                            case 2:
                            case 7:
                            case 8:
                            case 13:
                          break;
                           default:
                            verifySharedness = false;
                        }
                        
                        if (!verifySharedness)
                        {
                            Trace.out("not checking sharedness for " + ocrLocation);
                            continue;
                        }
                        
                        // Check if OCR is shared
                        ResultSet ocrSharednessRS = new ResultSet();
                        // Passes the software version read from the node as the release for the
                        // sharedness test.
                        performOCRSharednessCheck(validNodeArr, ocrLocation, ocrSharednessRS, softwareVersion);
                        Trace.out("add resultset info to this tasks resultset");
                        m_resultSet.addResultSetData(ocrSharednessRS);
                        
                        // Check if OCR is of required size
                        if (ocrSharednessRS.anyFailure())
                        {
                            continue;
                        }
                        else
                        {
                            //Get the storage info of at least one node and check size if it is enough.
                            ResultSet ocrSizeRS = new ResultSet();

                            Trace.out("\nNodes: " + VerificationUtil.strArr2List(validNodeArr) +
                                      "\nocrLocation: " + ocrLocation +
                                      "\nStorageType: " + storageType +
                                      "\nasmDiskGroupHT: " + asmDiskGroupHT.toString() + "\n");
                            // Passes the disk group table, which the size check needs for type-13
                            // locations.
                            performOCRSizeCheck(validNodeArr, ocrLocation, stInfo, ocrSizeRS, asmDiskGroupHT);
                            Trace.out("add resultset info to this tasks resultset");
                            m_resultSet.addResultSetData(ocrSizeRS);
                        }
                    }
                }
                
                // Checks for OCR backup
                ResultSet ocrBackupCheckResultSet = new ResultSet();
                List<String> ocrBckList = new ArrayList<String>(1);
                List<String> validNodeForBck = new ArrayList<String>(1);
                String ocrBackupLocation = null; 
                // When running as a CVU resource, the backup location is neither looked up nor
                // checked.
                boolean skipOcrBackup = VerificationUtil.isCVUResource( );
                                
                if(!skipOcrBackup) {
                	// Runs ocrconfig on the first valid node and returns whether to skip. On
                	// success it puts the location into ocrBckList and the node that took the
                	// backup into validNodeForBck.
                	skipOcrBackup = getOCRBackupLocation(crsHome, activeVersion,
                            validNodeArr[0],ocrBackupCheckResultSet, ocrBckList, 
                            validNodeForBck);
                }
                List<String> validNodesList = Arrays.asList(validNodeArr);
                // The backup check runs only when the backup node is one of the valid nodes;
                // containsAll of an empty list is true, so an empty validNodeForBck passes this
                // test. With backup node n4 and valid nodes [n1, n2], the backup location is
                // neither checked nor reported.
                if(!skipOcrBackup && validNodesList.containsAll(validNodeForBck)) {
                	ocrBackupLocation = ocrBckList.isEmpty() ? null : 
                    	ocrBckList.get(0);
                	
                // Only process task if all executed properly.
                	if(ocrBackupCheckResultSet.getStatus() == Result.SUCCESSFUL &&
                			VerificationUtil.isStringGood(ocrBackupLocation))  {
                	
                    	ocrBackupCheckResultSet.clear();
                    	performOCRBackupLocationCheck(validNodeForBck.toArray(
                    	    new String[] {}),
                                ocrBackupLocation, 
                                ocrBackupCheckResultSet, asmDiskGroupHT);
                    	Trace.out("add resultset info to this tasks resultset");
                    	m_resultSet.addResultSetData(ocrBackupCheckResultSet);
                	} 
                	else {
            		m_resultSet.addResultSetData(ocrBackupCheckResultSet);            		
            		m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
            		String errMsg="";
            		for(VerificationError err :
            		ocrBackupCheckResultSet.getErrors()) {
            		    errMsg = errMsg + 
            		        (VerificationUtil.isStringGood(errMsg)?LSEP : "")+
            		        err.getErrorMessage();
            		}
                  }
                }
                //OCR DUMP check is always done on all the nodes(validNodeArr) irrespective 
                //of cluster is big or not.
                ResultSet ocrDumpResultSet = new ResultSet();
                List<String> ocrDumpNodeList = new ArrayList<String>();
                ocrDumpNodeList.addAll(Arrays.asList(validNodeArr));
                performOCRDumpCheck(crsHome, ocrDumpNodeList.
                    toArray(new String[] {}), ocrDumpResultSet);
                
                Trace.out("add resultset info to this tasks resultset");
                m_resultSet.addResultSetData(ocrDumpResultSet);
                }
                else
                {
                    s_msgBundle.getMessage("5196", true);
                    m_resultSet.addErrorDescription(new ErrorDescription("5196", s_msgBundle));
                    m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                }
    }

    private void performOCRSizeCheck(String[] nodeList, String ocrLocation, 
        StorageInfo stInfo, ResultSet resultSet, 
        Hashtable<String, List<ASMDiskGroup>> asmDiskGroupHT)
    {
    	// Only one command is built: the space is queried on stInfo's node, and the outcome is
    	// applied to the whole node list.
    	int nodeCount = 1;
    	
    	Command[] cmdArray = new Command[nodeCount];
    	String version = m_destinationVersion;
	   StorageSize totalSpace = new StorageSize(0.0, StorageUnit.BYTE);

    	if (version == null) {
    		// use the default version if the install version is not known
    		version = new Version().toString();
    	}
    	
	   // The default size is read for the release as a number of kilobytes.
	   StorageSize requiredOCRSize = new StorageSize(
	       Long.parseLong(VDMUtil.getDefaultOcrSize(version)), 
              StorageUnit.KBYTE);
        
        if(stInfo.getSize()!=null)
            Trace.out("Size in stInfo: "+stInfo.getSize().sizeIn(null));
        else
            Trace.out("stInfo does NOT contain size information.");
	   
	   // If the location is not on an ASM disk group and stInfo already 
	   // contains the size, use the size from stInfo.
        if(stInfo.getType()!=13 && 
              stInfo.getSize() !=null && 
              stInfo.getSize().sizeIn(null) !=0) {
            Trace.out("Using 'stInfo' object passed into check size.");
            totalSpace = stInfo.getSize();
            Trace.out("StorageInfoType.getTypeStr() = " + 
            stInfo.getTypeStr() + 
            "StorageInfoType.getType() = " + stInfo.getType());                                
            Trace.out("OCR size required=" + requiredOCRSize + 
            " available=" + totalSpace);
            // The code treats compareTo >= 0 as enough space: for example, 300 MB available
            // against 250 MB required passes, and 200 MB fails with the required and found sizes
            // in the message.
            if (totalSpace.compareTo(requiredOCRSize) >= 0)
            {
                
                s_msgBundle.getMessage("4161", false, 
                new String[] { ocrLocation });
                resultSet.addResult(nodeList, Result.SUCCESSFUL);
            }
            else
            {
                String mesg = s_msgBundle.getMessage("4164", true, 
                      new String[] {ocrLocation, ReportUtil.
                      unitizeSize(requiredOCRSize,ReportUtil.FORMAT_NO_KB),
                      ReportUtil.unitizeSize(totalSpace,ReportUtil.FORMAT_NO_KB)});
                ErrorDescription errorDesc = new ErrorDescription(mesg);
                resultSet.addResult(nodeList, Result.VERIFICATION_FAILED);
                resultSet.addErrorDescription(errorDesc);
                if (this.m_upgrade
                        && stInfo.getType() == 1)
                {
                    resultSet.addResult(nodeList, Result.WARNING);
                }
                else
                {                    
                    resultSet.addResult(nodeList, Result.VERIFICATION_FAILED);
                }
            }
        } else {
        // For an ASM disk group location the space is taken from the 
        // disk group details, otherwise it is queried on the node.
            if(stInfo.getType()==13) {
                // For type 13, each node is searched for a disk group whose name with a leading
                // '+' equals the location, ignoring case, so "+data" matches group DATA. A found
                // group sets the result from its size; no match, or no table entry for the node,
                // records OPERATION_FAILED with message 4162 for the whole list.
                for(String node : nodeList) {
                    List<ASMDiskGroup> dgl = asmDiskGroupHT.get(node);
                    boolean founddg=false;
                    if (dgl != null && dgl.size() > 0) {
                       for (ASMDiskGroup dg1 : dgl) {
                          if (ocrLocation.equalsIgnoreCase("+"+dg1.getName())) {
                              founddg=true;
                              totalSpace = dg1.getSize();
                              Trace.out("OCR size required=" + 
                              requiredOCRSize + " available=" + totalSpace);
                              if (totalSpace.compareTo(requiredOCRSize) >= 0) {
                                  s_msgBundle.getMessage("4161", false, 
                                  new String[] { ocrLocation });
                                  resultSet.addResult(nodeList, Result.SUCCESSFUL);
                                  String sizeDesc= s_gMsgBundle.
                                     getMessage("11604", false);
                                  CollectionElement sizeElement = new CollectionElement(
                                          sizeDesc+" ["+ocrLocation+"]", 
                                          null, ReportUtil.unitizeSize(
                                          requiredOCRSize,ReportUtil.FORMAT_NO_KB), null, 
                                          "OCR Size", 
                                          1);
                                     resultSet.addCollectionElement(node, 
                                      sizeElement);
                              } else {
                                     String mesg = s_msgBundle.getMessage(
                                        "4164", true, 
                                        new String[] {ocrLocation, 
                                        ReportUtil.unitizeSize(requiredOCRSize,
                                        ReportUtil.FORMAT_NO_KB),ReportUtil.
                                        unitizeSize(totalSpace,ReportUtil.FORMAT_NO_KB)});
                                    ErrorDescription errorDesc = 
                                       new ErrorDescription(mesg);
                                    resultSet.addErrorDescription(errorDesc);
                                    resultSet.addResult(nodeList, Result.VERIFICATION_FAILED);
                              }
                          }
                       }                   
                    }

                    if(!founddg) {
                       String mesg = s_msgBundle.getMessage("4162", true, 
                          new String[] { ocrLocation });
                       ErrorDescription errorDesc = new ErrorDescription(mesg);
                       resultSet.addErrorDescription(errorDesc);
                       resultSet.addResult(nodeList, Result.OPERATION_FAILED);
                    }
                }
            return;
         }

           String locationTocheck=ocrLocation;
           File ocrFile = new File(locationTocheck);
           int storageType = stInfo.getType();
           
           // On Windows, for types 5 and 7, a location that is not a directory on this machine is
           // sized through its parent directory, so C:\ocr\file is queried as C:\ocr.
           if( !s_unix && ((storageType == 5) || 
              (storageType == 7)) && !ocrFile.isDirectory()) {
              locationTocheck = ocrFile.getParent();
           }
           
           for (int i = 0; i < nodeCount; i++) 
           {
               ((Object[]) cmdArray)[i] = new GetSpaceCommand(stInfo.
                   getNode(),locationTocheck);
           }
           // A false return from submit fails every node. Otherwise each node's result info holds
           // a Long byte count at index 0 and a StorageType at index 1.
           boolean cmdResult    = new GlobalHandler().submit(cmdArray,0,resultSet);
        if(!cmdResult) {

           String mesg = s_msgBundle.getMessage("4162", true, 
               new String[] { ocrLocation });
           ErrorDescription errorDesc = new ErrorDescription(mesg);
           resultSet.addErrorDescription(errorDesc);
           resultSet.addResult(nodeList, Result.OPERATION_FAILED);
        } else {
           Hashtable t = resultSet.getResultTable();
           Enumeration nodeKeys = t.keys();
           while (nodeKeys.hasMoreElements())
           {
              String node = (String) nodeKeys.nextElement();
              Result result = (Result) t.get(node);

              if (result.getStatus() != Result.SUCCESSFUL) {
              
                 String mesg = s_msgBundle.getMessage("4162", true, 
                     new String[] { ocrLocation });
                 ErrorDescription errorDesc = new ErrorDescription(mesg);
                 resultSet.addErrorDescription(errorDesc);
                 resultSet.addResult(nodeList, Result.OPERATION_FAILED);
              } else {
                 totalSpace = new StorageSize(0.0, StorageUnit.BYTE);
  
                 try
                 {
                     Long spaceLong = 
                         (Long) result.getResultInfoSet().get(0);
                     totalSpace = 
                         new StorageSize(spaceLong.longValue(),
                            StorageUnit.BYTE);
                     StorageType stType = 
                         (StorageType) result.getResultInfoSet().get(1);
                     Trace.out("Type=" + stType.name() + "; OCR size " +
                     "required=" + requiredOCRSize + "; available=" + 
                     totalSpace);
                     
                     /*
                      * if total space is sufficient do nothing , if
                    * not then add to error description and result
                    * set
                    */
                    String sizeDesc= s_gMsgBundle.getMessage("11604", false);
                    CollectionElement sizeElement = new CollectionElement(
                        sizeDesc+" ["+ocrLocation+"]", 
                        ReportUtil.unitizeSize(totalSpace,ReportUtil.FORMAT_NO_KB),
                        ReportUtil.unitizeSize(requiredOCRSize,ReportUtil.FORMAT_NO_KB), null, 
                        "OCR Size", 
                        1);
                    resultSet.addCollectionElement(node, sizeElement);
                    
                    // A shortage sets the size element to status 3 and fails the nodes; in an
                    // upgrade a DISK location gets a WARNING result in place of a second
                    // VERIFICATION_FAILED. A missing or malformed entry is reported with message
                    // 4165.
                    if (totalSpace.compareTo(requiredOCRSize) >= 0) {
                        // enough space, nothing to report
                    } else {
                       String mesg = 
                           s_msgBundle.getMessage("4164", true, 
                              new String[] {ocrLocation,
                        ReportUtil.unitizeSize(requiredOCRSize,ReportUtil.FORMAT_NO_KB),
                        ReportUtil.unitizeSize(totalSpace,ReportUtil.FORMAT_NO_KB)});
                           ErrorDescription errorDesc = 
                               new ErrorDescription(mesg);
                        resultSet.addResult(nodeList, Result.VERIFICATION_FAILED);
                        resultSet.addErrorDescription(errorDesc);
  
                        sizeElement.setStatus(3);
                        if (this.m_upgrade
                                && stType == StorageType.DISK)
                        {
                            resultSet.addResult(nodeList, Result.WARNING);
                        }
                        else
                        {                    
                      	resultSet.addResult(nodeList, Result.VERIFICATION_FAILED);
                        }
                    }
                 } catch (NoSuchElementException e) {
                    Trace.out(e.getMessage());
                    String mesg = s_msgBundle.getMessage("4165", 
                     true, new String[] { ocrLocation });
                 ErrorDescription errorDesc = new ErrorDescription(mesg);
                 resultSet.addErrorDescription(errorDesc);
                 resultSet.addResult(nodeList, Result.OPERATION_FAILED);
                 } catch (NumberFormatException e) {
                 Trace.out(e.getMessage());
                 String mesg = s_msgBundle.getMessage("4165", true, 
                     new String[] { ocrLocation });
                 ErrorDescription errorDesc = new ErrorDescription(mesg);
                 resultSet.addErrorDescription(errorDesc);
                 resultSet.addResult(nodeList, Result.OPERATION_FAILED);
                 }
              }
           }
        }
        }
    }
    
    /**
     * This method will check two things:
     * 1. Whether ocrBackupLocation have enough space to take backup ocr.
     * 2. Whether other ocr is not part of the backup location diskgroup, a warning will be issued in that case
     * @param validNodeArr
     * @param ocrBackupLocation
     * @param resultSet
     * @param asmDiskGroupHT
     */
    private void performOCRBackupLocationCheck(String[] validNodeArr,
            String ocrBackupLocation, ResultSet resultSet, Hashtable<String, List<ASMDiskGroup>> asmDiskGroupHT) {
        // Without a destination release the default Version decides the required backup size.
        String version = m_destinationVersion;    

        if (version == null) {                            
            version = new Version().toString();
        }
        StorageSize requiredOCRSize = new StorageSize(
                Long.parseLong(VDMUtil.getDefaultOcrSize(version)), StorageUnit.KBYTE);
           
        
        // ASM backup location: it is matched against each node's disk groups, with both names in
        // upper case.
        if (VerificationUtil.isASMPath(ocrBackupLocation)) {
        	// compare in upper case to avoid case sensitive mismatches
        	String upperOcrBackupLocation = ocrBackupLocation.toUpperCase();
        	
        	for (String node : validNodeArr) {
        		
        		List<ASMDiskGroup> dgl = asmDiskGroupHT.get(node);
        		boolean founddg=false;
        		if(dgl!=null && dgl.size()>0) {
        			for (ASMDiskGroup dg1 : dgl) {
        				// A disk group DG matches "+DG:..." when the location contains ':', and
        				// "+DG" when it does not; "DG" and "+DG/..." match in either case. So
        				// "+DATA/bkp" and "+DATA:x" match DATA, while "+DATAX" does not.
        				String upperDg1 = dg1.getName().toUpperCase();
        				// The location may be "+DG:...", "+DG", "DG" or "+DG/...", 
        				// so check for all variants. 
        				if ((upperOcrBackupLocation.contains(":") ? 
        					!upperOcrBackupLocation.startsWith("+"+upperDg1+":") :
        					!upperOcrBackupLocation.equalsIgnoreCase("+"+upperDg1))
        					&& (!upperOcrBackupLocation.equalsIgnoreCase(upperDg1) 
        					&& !upperOcrBackupLocation.startsWith("+"+upperDg1+"/"))		) {
        					continue;
        				}

        				founddg = true;
        				StorageSize totalSpace = dg1.getSize();

        				Trace.out("OCR size required=" + requiredOCRSize + " available=" + totalSpace +  " in dg "+upperDg1);
        				// Each matching group records its result for all valid nodes, not just the
        				// node being examined.
        				if (totalSpace.compareTo(requiredOCRSize) >= 0){
        					resultSet.addResult(validNodeArr, Result.SUCCESSFUL);
        				} 
        				else {	
                    		String mesg = s_gMsgBundle.getMessage("6007", true, new String[] { ocrBackupLocation, ReportUtil.unitizeSize(requiredOCRSize,ReportUtil.FORMAT_NO_KB),
                         		ReportUtil.unitizeSize(totalSpace,ReportUtil.FORMAT_NO_KB)});
                    		ErrorDescription errorDesc = new ErrorDescription(mesg);
                    		resultSet.addErrorDescription(errorDesc);
                    		resultSet.addResult(validNodeArr, Result.VERIFICATION_FAILED);
        				}
        			}
        			// A node that has disk groups but no matching one gets message 2071 and
        			// OPERATION_FAILED, and the overlap test is skipped for it. During an upgrade
        			// the task becomes FATAL.
        			if(!founddg) {
        				String mesg = s_gMsgBundle.getMessage("2071", true, new String[] { ocrBackupLocation,node });
        				ErrorDescription errDesc = new ErrorDescription(mesg);
        				resultSet.addResult(node, Result.OPERATION_FAILED);
        				resultSet.addErrorDescription(node, errDesc);
        				if(GlobalVerificationContext.isUpgrade()) {
        	                Trace.out("UPGRADE CASE: Marking Severity of this task to FATAL");
        					setSeverity(SeverityType.FATAL);
        				}
        				continue;
        			}
        		}
        		// founddg is false here only when the node has no disk group entry at all, which
        		// reports message 6005. After a match, the overlap warning is considered when the
        		// node has more than one disk group or the test environment flag is set.
        		if(!founddg){
        			if(GlobalVerificationContext.isUpgrade()) {
        	            Trace.out("UPGRADE CASE: Marking Severity of this task to FATAL");
        				setSeverity(SeverityType.FATAL);
        			}
        			String mesg = s_gMsgBundle.getMessage("6005", 
        					true, new String[] { ocrBackupLocation });
        			ErrorDescription errorDesc = new ErrorDescription(mesg);
        			resultSet.addErrorDescription(errorDesc);
        			resultSet.addResult(node, Result.OPERATION_FAILED);
        		} else if(dgl.size()>1|| VerificationUtil.isCVUTestEnv()) {
        		    /**
        		     * If more than one disk group exists, issue a warning 
        		     * when an ocr location is on the same disk group as the 
        		     * ocr backup location. The disk group names of the ocr 
        		     * locations and of the backup location are compared.
        		     */
        		    String ocrLocDiskgroup=null;
        		    String ocrBackupLocDiskgroup=null;
        		    Version activeVersion = VerificationUtil.getCRSActiveVersionObj();
        		    // The OCR locations are looked up again from the active version, and the
        		    // overlap test runs only for CRS releases after 12.1.
        		    if(activeVersion!=null) {
                        ResultSet result = new ResultSet();                                    
                        String[] ocrLocations = VerificationUtil.getOCRLocations(activeVersion , result);
                        if(ocrLocations!=null && m_crsReleaseVersion!=null && 
                            VerificationUtil.isVersionPost(m_crsReleaseVersion , "12.1")) {
                        	
            	                // The disk group part is the text before the first '/', in upper
            	                // case, so "+data/bkp" gives "+DATA". Each OCR location is reduced
            	                // the same way, and an equal pair records a WARNING for the node;
            	                // the name in the message is cut at ':'. OCR at "+DATA/c/OCRFILE"
            	                // with backup "+DATA/bkp" warns about +DATA.
            	                ocrBackupLocDiskgroup=upperOcrBackupLocation.contains("/")
            	                ? upperOcrBackupLocation.substring(0,ocrBackupLocation.indexOf("/"))
                                : upperOcrBackupLocation;
                            
                        	for (String ocrLocation : ocrLocations)
                        	{
                            if (ocrLocation != null){
                                    String upperOcrLocation = ocrLocation.toUpperCase();
            	                    ocrLocDiskgroup=upperOcrLocation.contains("/")
                                    ? upperOcrLocation.substring(0,ocrLocation.indexOf("/"))
                                    : upperOcrLocation;
                                    if(ocrLocDiskgroup.compareTo(ocrBackupLocDiskgroup)==0) {                                            
                                            if(ocrLocDiskgroup.indexOf(":")>0) {
                                                ocrLocDiskgroup=
                                                ocrLocDiskgroup.substring(0 , ocrLocDiskgroup.indexOf(":"));
                                            }
                                            String warnMsg = s_gMsgBundle.getMessage("6017", true, new String[] {ocrLocDiskgroup});
                                            ErrorDescription errDesc = new ErrorDescription(warnMsg);
                                            resultSet.addErrorDescription(errDesc);
                                            resultSet.addResult(node, Result.WARNING);
                                    }
                                }
                        	}
                        }
        		    }
                        
        		}
        	}                            
        } else {
        	// Non-ASM: the storage type comes from this machine, and then one GetSpaceCommand runs
        	// per valid node, so every valid node is sized.
        	int nodeCount = validNodeArr.length; 
        	Command[] cmdArray = new Command[nodeCount];
        	
            String locationTocheck=ocrBackupLocation;
            File ocrFile = new File(locationTocheck);
            StorageInfo stInfo = null;
            int storageType = 0;
            try {
                stInfo = 
                    new TypeFinder().getStorageInstance(ocrBackupLocation);
                storageType = stInfo.getType();
            }
            catch (StorageException e1) {
                Trace.out("StorageException encountered: \n" + e1.getMessage());
                String mesg = 
                    s_msgBundle.getMessage("4125", true, 
                        new String[] { ocrBackupLocation });
                mesg = mesg + LSEP + e1.getMessage();
                ErrorDescription errorDesc = new ErrorDescription(mesg);
                m_resultSet.addErrorDescription(errorDesc);
                m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
                
                return;
            }            
            
            // Same Windows rule as in the size check: for types 5 and 7, a non-directory path is
            // sized through its parent directory.
            if( !s_unix && 
                ((storageType == 5) || (storageType == 7)) && !ocrFile.isDirectory()) {
                locationTocheck = ocrFile.getParent();
            }

        	for (int i = 0; i < nodeCount; i++) 
        	{
        		((Object[]) cmdArray)[i] = new GetSpaceCommand(validNodeArr[i],locationTocheck);
        	}
        	// Evaluated like the size check, using the backup messages. During an upgrade a type-1
        	// location gets a WARNING result in place of a second VERIFICATION_FAILED.
        	boolean cmdResult    = new GlobalHandler().submit(cmdArray,0,resultSet);
        	if(!cmdResult){
        		String mesg = s_gMsgBundle.getMessage("6005", true, new String[] { ocrBackupLocation });
        		ErrorDescription errorDesc = new ErrorDescription(mesg);
        		resultSet.addErrorDescription(errorDesc);
        		resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
        	} 
        	else {	
        		Hashtable t = resultSet.getResultTable();
        		Enumeration nodeKeys = t.keys();
        		while (nodeKeys.hasMoreElements())
        		{
        			String node = (String) nodeKeys.nextElement();
        			Result result = (Result) t.get(node);
        			
        			if (result.getStatus() != Result.SUCCESSFUL)
        			{
        				String mesg = s_gMsgBundle.getMessage("6005", true, new String[] { ocrBackupLocation });
        				ErrorDescription errorDesc = new ErrorDescription(mesg);
        				resultSet.addErrorDescription(errorDesc);
        				resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
        			}
        			else {
        				StorageSize totalSpace = new StorageSize(0.0, StorageUnit.BYTE);

						try 
        				{
							Long spaceLong = (Long)result.getResultInfoSet().get(0);
							totalSpace = new StorageSize(spaceLong.longValue(), StorageUnit.BYTE);
							StorageInfo stType = (StorageInfo) result.getResultInfoSet().get(1);
							Trace.out("Type=" + stType.getTypeStr() + "; OCR Backup size required=" + requiredOCRSize + "; available=" + totalSpace); 
							if (totalSpace.compareTo(requiredOCRSize) >= 0){
								// enough space, nothing to report
							} else {
								String mesg = s_gMsgBundle.getMessage("6007", true, new String[] { ocrBackupLocation, ReportUtil.unitizeSize(requiredOCRSize,ReportUtil.FORMAT_NO_KB),
										ReportUtil.unitizeSize(totalSpace,ReportUtil.FORMAT_NO_KB)});
								ErrorDescription errorDesc = new ErrorDescription(mesg);
								resultSet.addResult(validNodeArr, Result.VERIFICATION_FAILED);
								resultSet.addErrorDescription(errorDesc);
								if (this.m_upgrade
										&& stType.getType() == 1)
								{
									resultSet.addResult(validNodeArr, Result.WARNING);
								}
								else
								{                    
		      						resultSet.addResult(validNodeArr, Result.VERIFICATION_FAILED);
								}
							}
        				} catch (NoSuchElementException e) {
        					Trace.out(e.getMessage());
        					String mesg = s_gMsgBundle.getMessage("6005", true, new String[] { ocrBackupLocation });
        					ErrorDescription errorDesc = new ErrorDescription(mesg);
        					resultSet.addErrorDescription(errorDesc);
        					resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
        				} catch (NumberFormatException e) {
        					Trace.out(e.getMessage());
        					String mesg = s_gMsgBundle.getMessage("6005", true, new String[] { ocrBackupLocation });
        					ErrorDescription errorDesc = new ErrorDescription(mesg);
        					resultSet.addErrorDescription(errorDesc);
        					resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
        				}
        			}
        		}
        	}
        }
    }
    
	/**
	 * Finds the OCR backup location by running ocrconfig on one node and parsing its output.
	 * Returns true when the backup check should be skipped. On success the location is inserted at
	 * index 0 of ocrBckList and the backup node at index 0 of validNodeForBck; parse and lookup
	 * failures set VERIFICATION_FAILED with an error on ocrBackupCheckResultSet and return false.
	 */
	private boolean getOCRBackupLocation(String crshome, Version activeVersion,
			String node,
			ResultSet ocrBackupCheckResultSet, List<String> ocrBckList, List<String> validNodeForBck) {
		boolean skipOcrBackup = false;
		boolean parseOutput = false;
		boolean showBackupLocSupported = false;
		NativeSystem nativeSys = new SystemFactory().CreateSystem();
		GlobalExecution globalExec = new GlobalExecution();
		String ocrBackupLocation = null;
		// Expected number of whitespace-separated columns in a -showbackup line: 5 by default, 4
		// before 11.2 and before 12.1.0.2.
		int numColumnOcrconfig = 5;
		// releases from 12.2.0.2 on use 'ocrconfig -showbackuploc' 
		// instead of 'ocrconfig -showbackup'
	    String commandOption = " -showbackup";
	    if(activeVersion != null && Version.isPre12202(activeVersion)) {
	    	commandOption = " -showbackup";
	    } else {
	    	showBackupLocSupported = true;	
	    	commandOption = " -showbackuploc";
	    }
	            
		// The command is the ocrconfig executable under <crshome>/bin, followed by the chosen
		// option.
		String cmdSpec = crshome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + nativeSys.
				getExeName("ocrconfig") + commandOption;

		if ( Trace.isTraceEnabled() ) {
		    Trace.out("Command Syntax: "+cmdSpec);
		}
		
		// The node's result lands in ocrBackupCheckResultSet; the value text and the exit status
		// are then extracted from the raw output.
		Hashtable olrCheckOutput = globalExec.runExeWithOutput(new String[] {node},
		    cmdSpec, ocrBackupCheckResultSet);
		String output = (String) olrCheckOutput.get(node);
		String valText = VerificationUtil.fetchVerificationValue(output);
		String errText = ocrBackupCheckResultSet.getResult(node).getExecutionErrorDetails();
		String exitStat = VerificationUtil.fetchVerificationResult(output);
		List<String> strLocations = new ArrayList<String>();

		Trace.out("Exit value "+exitStat);		
		// With -showbackuploc and exit status 0, the location is the text between the first '['
		// and the last ']', so "... [/u01/bkp]" gives /u01/bkp, and the local node is taken as the
		// backup node. Without brackets the location stays null and the failure branch at the end
		// reports it. The line parsing further down does not run for this option.
		if(showBackupLocSupported) {
			if(exitStat!=null && exitStat.contentEquals("0") && VerificationUtil.isStringGood(valText)) {
				Trace.out("version is > 12.2.0.1 and ocrconfig supports \"-showbackuploc\"");
				
				// need to extract the location alone and set it to ocrBckList
				if(valText.contains("[") && valText.contains("]")) {
					ocrBackupLocation = valText.substring(valText.indexOf("[")+1, valText.lastIndexOf("]"));
					Trace.out("The OCR backup location retrieved is (" + ocrBackupLocation + ")");
					// manual addition to valid node for backup list
					validNodeForBck.add(0, m_localNode);
				}
				
			}
		} else {
			// Before 11.2, with exit status 0, every non-blank output line becomes a candidate
			// with 4 columns; any other outcome sets the skip flag.
			if(activeVersion != null && Version.isPre112(activeVersion)) {
				if (exitStat != null && exitStat.contentEquals("0") &&
						VerificationUtil.isStringGood(valText)) {
					Trace.out("version is earlier to 11.2");
					parseOutput = true;
					String[] cmdOut = valText.split(LSEP);
					for (String validLocation : cmdOut) {
						if (VerificationUtil.isStringGood(validLocation)) {
							strLocations.add(validLocation);
						}
					}
					numColumnOcrconfig = 4;
				} else {
					Trace.out("Skkiping ocr backup location check");
					skipOcrBackup = true;
					parseOutput = false;
				}
			} else {
				
				boolean bErrTxt24;
				boolean bErrTxt25;

				// Later releases: empty output together with empty error text fails at once. With
				// exit status 0, the non-blank lines without PROT-24 or PROT-25 become candidates.
				// Output containing both PROT-24 and PROT-25 returns true to skip the check. Any
				// other output is filtered the same way as a zero exit.
				if ((!VerificationUtil.isStringGood(valText)) && (!VerificationUtil.isStringGood(errText)) ) {
					ocrBackupCheckResultSet.
					  setStatus(Result.VERIFICATION_FAILED);
					ocrBackupCheckResultSet.addErrorDescription(
					   new ErrorDescription(s_gMsgBundle.
					      getMessage("6016",true, 
					    		  new String[] {node, cmdSpec})));
					ocrBackupCheckResultSet.addErrorDescription(new 
					  ErrorDescription(ocrBackupCheckResultSet.
					    getResult(node).getExecutionErrorDetails()));
					Trace.out("The output of " + cmdSpec + " is empty");
					return false;
				}
				else if(exitStat!= null && exitStat.contentEquals("0")) {
					Trace.out("version is greater to 11.2 and ocrconfig " +
					    "exited normally");
					parseOutput = true;
					String[] cmdOut = valText.split(LSEP);
					for (String validLocation : cmdOut) {
						if (VerificationUtil.isStringGood(validLocation)&& 
								!(validLocation.contains(ERRTXT_24)) &&
								!(validLocation.contains(ERRTXT_25))) {
						
							strLocations.add(validLocation);
						}
					}
				}	else if( ((bErrTxt24) = valText.contains(ERRTXT_24)) &&
						((bErrTxt25) = valText.contains(ERRTXT_25))) {
					Trace.out("OCR backups are not available, they were not yet created.");
					return true;
				
				} else	{

					Trace.out("version is greater to 11.2 and there are prot errors");
					parseOutput = true;
					String[] cmdOut = valText.split(LSEP);
					for (String validLocation : cmdOut) {
					    if (VerificationUtil.isStringGood(validLocation)&& 
							!(validLocation.contains(ERRTXT_24)) &&
							!(validLocation.contains(ERRTXT_25))) {
					    	strLocations.add(validLocation);
					    }
				    }
				}
				if ( activeVersion != null 
						 && Version.isPre12102(activeVersion) ) {
					numColumnOcrconfig = 4;
				} 	
			}
            Trace.out("Locations to be parsed "+VerificationUtil.strList2List(strLocations));
			
			// keep only the lines that have the expected number of columns, 
			// lines with missing or extra information are dropped
			List<String> bkupLocsLines = new ArrayList<String>();
			for(String line : strLocations) {
				// Keeps only lines whose whitespace-split token count equals numColumnOcrconfig:
				// with 4 expected, "n1 <date> <time> /bkp/b.ocr" is kept, and a line with a fifth
				// word is dropped.
				if(line.split("[\\s]+").length==numColumnOcrconfig ) {
					bkupLocsLines.add(line.trim());
				}
				
			}
			
			//if the list is empty at this point, that means
			//somthing in the -showbackup has changed,Fail the task
			if(bkupLocsLines.isEmpty()) {
		        // When no line has the expected layout, the check fails with a message naming the
		        // node and the command, followed by the candidate lines.
		        ocrBackupCheckResultSet.
		            setStatus(Result.VERIFICATION_FAILED);
		        ocrBackupCheckResultSet.addErrorDescription(
		           new ErrorDescription(s_gMsgBundle.
		              getMessage("6016",true, 
		            		  new String[] {node, cmdSpec})  
		             + VerificationUtil.strList2List(strLocations)  ));
		        Trace.out("The output of " + cmdSpec + " has changed\n " + valText);
		        return false;
			} else {
				strLocations = bkupLocsLines;
				if(parseOutput && !skipOcrBackup
						&& strLocations.size()>0) {
					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"yyyy/MM/dd HH:mm:ss");
					ParsePosition parsePos = new ParsePosition(0);
					Date locDate0 = null;
					Date locDate1 = null;
					Calendar locCal0 = null;
					Calendar locCal1 = null;
					String[] strBckLoc = null;
					String validLocation = null;
					
					// Columns are read by position: [0] node, [1] date as yyyy/MM/dd, [2] time as
					// HH:mm:ss, [3] location.
					validLocation = strLocations.get(0);
					strBckLoc = validLocation.split("[\\s]+");
					// expecting the date to be in the second and third words of the line
					// each word splitted by space.        				
					parsePos.setIndex(0);
					locDate0 = dateFormat.parse(strBckLoc[1].trim() + " "
							+ strBckLoc[2].trim(), parsePos);

					// A ParsePosition still at 0 means the date and time did not parse, and the
					// output is reported as changed.
					if(parsePos.getIndex()==0) {
						ocrBackupCheckResultSet.
						setStatus(Result.VERIFICATION_FAILED);
						ocrBackupCheckResultSet.addErrorDescription(
								new ErrorDescription(s_gMsgBundle.
										getMessage("6016",true,
												new String[] {node, cmdSpec})));
						Trace.out("The output of date and time " + cmdSpec + 
								" has changed\n " + valText);
						return false;	        					
					}

					locCal0 = Calendar.getInstance();
					locCal0.setTime(locDate0);

					// the node from where ocr backup is being taken is the 
					// first column and the location is the fourth column
					ocrBackupLocation = strBckLoc[3];
					validNodeForBck.add(0, strBckLoc[0]);

					// compare for latest backup location
					// and set the string variables with that location
					// and its node respectively if its found

					for(int cntLoc=1; cntLoc<strLocations.size(); cntLoc++) {

						// A later line replaces the current choice only when its time is strictly
						// newer. Ties keep the earlier line, so the result is the newest backup,
						// and the first one among equals.
						validLocation = strLocations.get(cntLoc);

						strBckLoc = validLocation.split("[\\s]+");
						// expecting the date to be the second and third 
						// words of the line each word split by space.        				
						parsePos.setIndex(0);
						locDate1 = dateFormat.parse(strBckLoc[1].trim() + " "
								+ strBckLoc[2].trim(), parsePos);

						if(parsePos.getIndex()==0) {
							ocrBackupCheckResultSet.
							setStatus(Result.VERIFICATION_FAILED);
							ocrBackupCheckResultSet.addErrorDescription(
									new ErrorDescription(s_gMsgBundle.
											getMessage("6016",true,
													new String[] {node, cmdSpec})));
							Trace.out("The output of " + cmdSpec + 
									" has changed\n " + valText);
							return false;	        					
						}

						locCal1 = Calendar.getInstance();
						locCal1.setTime(locDate1);

						if( locCal1.compareTo(locCal0)>0 && strBckLoc.length>3 ) {
							locCal0 = locCal1;
							// location is the fourth column 
							//i.e strBckLoc[3]
							// strBckLoc[0] is the node from 
							//where backup is being taken
							ocrBackupLocation = strBckLoc[3];
							validNodeForBck.remove(0);
							validNodeForBck.add(0, strBckLoc[0]);
						}
					}
				} else {
					Trace.out("Skkiping ocr backup location check");
					return true; // there was nothing to check in the first place!
				}
			}
        }
		if(VerificationUtil.isStringGood(ocrBackupLocation)) {
			// For a non-ASM location that is a file, return the parent 
			// directory of the file; for ASM return the disk group
			if( !VerificationUtil.isASMPath(ocrBackupLocation) ) {
                // The path is tested on the backup node. If it exists under mode 0 but fails mode
                // 1, the code treats it as a file and uses its parent directory, so /u01/bkp/b.ocr
                // becomes /u01/bkp; any other path is kept as it is.
                String[] nodeArr={validNodeForBck.get(0)};
                if(VerificationUtil.pathExists(nodeArr, ocrBackupLocation, 
                        0, 
                        new Vector(),new Vector()) &&  
                    !VerificationUtil.pathExists(nodeArr, ocrBackupLocation,
                        1,new Vector(),new Vector()) ) {
                    Trace.out("The OCR backup location is a file (" + 
                        ocrBackupLocation + ") Getting parent "+
                        "directory of this file for location to return.");
                    String parentDir = 
                        new File(ocrBackupLocation).getParent();
                     Trace.out("Retrieved OCR backup location as ("+ 
                         parentDir + ")");
                     if(VerificationUtil.isStringGood(parentDir)) {
                         ocrBackupLocation = parentDir;                        
                     }
                } else {
                    Trace.out("The OCR backup location " + 
                    ocrBackupLocation + 
                    " either does not exists or is a directory");
                }
			} else {
				Trace.out("The OCR backup location " + ocrBackupLocation + 
				    " is found to be on ASM, returning ASM disk group");
				// return the diskgroup name alone, without the part after ':'
    			if (ocrBackupLocation.indexOf(":")>0) {
    				// Keeps only the disk group before ':', so "+DATA:/x" becomes "+DATA".
    				ocrBackupLocation = ocrBackupLocation.substring
    				(0 , ocrBackupLocation.indexOf(":"));
    				Trace.out("The OCR backup location is on disk group " + 
    				    ocrBackupLocation);
    			}    			 
			}
			Trace.out("Retrieved the backup location as " + ocrBackupLocation);
			// Inserted at index 0, where the caller reads it.
			ocrBckList.add(0,ocrBackupLocation);
		} else {
			// No location was found, so the failure is recorded with the execution error details
			// of the command, and false is returned.
			ocrBackupCheckResultSet.setStatus(Result.VERIFICATION_FAILED);
        	ocrBackupCheckResultSet.addErrorDescription(new ErrorDescription(s_gMsgBundle.
        			getMessage("6016",true, new String[] {node, cmdSpec})));
			ocrBackupCheckResultSet.addErrorDescription(new 
			    ErrorDescription(ocrBackupCheckResultSet.getResult(node)
					.getExecutionErrorDetails()));
			Trace.out("Failed to retrieve the OCR backup location");
			Trace.out("Command " + cmdSpec + " failed with Error " + errText);
		}
		return skipOcrBackup;
	}
    
    /**
     * For each node, reads the active version key from an OCR dump. A node where the key cannot be
     * read fails with OPERATION_FAILED, and the others succeed. In collection mode, the full dump
     * of the first node that succeeds is collected once.
     */
    private void performOCRDumpCheck(String crsHome, String nodeList[], 
        ResultSet resultSet) {
        boolean ocrDumpCollected = false;
        CollectionResultSet<List<CollectionElement>> ocrDumpRS;
    	for(String node : nodeList) {
    		String activeVersion = null;
    		Result result = new Result(node);
    		String versionKey = "SYSTEM.version.activeversion";
    		
    		StringBuffer ocrKeyValue = VerificationUtil.
    			getKeyValueFromOCRDump(crsHome, versionKey, result);

    		resultSet.addResult(node, result);
    		if((ocrKeyValue != null) && (ocrKeyValue.length() > 0) && 
    				(result.getStatus() == Result.SUCCESSFUL)) {

    			String[] lineByLine = VerificationUtil.
    				string2strArr(ocrKeyValue.toString(), LINE_SEPARATOR);
                // Matches a line containing ORATEXT followed by a ':' and takes the rest after
                // optional blanks as the value, so "ORATEXT : abc" gives abc; the first matching
                // line wins.
                String regexp = "(\\s*)ORATEXT([^:]*):(\\s*)(.*)";
                Pattern p = Pattern.compile(regexp);
                Matcher m ;
	    		
	    		for(String outputLine : lineByLine) {
                    m = p.matcher(outputLine);
                    	
                    if(m.matches()) {
                    	activeVersion = m.group(4);
                    	break;
                    }
	    		}
    		}
    		
    		// if version could not be obtained fail this task for this node
    		if(!VerificationUtil.isStringGood(activeVersion)) {
    			Trace.out("Failed to retrieve the CRS version using OCRDUMP");
    			result.setStatus(Result.OPERATION_FAILED);
    			resultSet.addResult(node, result);
    			
    		} else {
	    		Trace.out(5, 
                  "The CRS release version "+
    				    "retrieved using OCR dump is " + activeVersion);
                result.setStatus(Result.SUCCESSFUL);
                 String msgStr = 
                    s_gMsgBundle.getMessage("11603", false);
    			resultSet.addResult(node, result);
    			
    			// The flag is set even when the collection itself failed, so no later node is
    			// tried again.
    			if(!ocrDumpCollected && isCollectionMode()) {
    				ocrDumpRS = 
                       ClusterwareUtil.collectOCRDump(node);
                    if(ocrDumpRS.getOverallStatus().equals(OverallStatus.SUCCESSFUL)) {
                        try {
                            resultSet.addCollectionElements
                              (ocrDumpRS.getCollectedClusterwideValue());
                        }
                        catch (ClusterwideCollectionUnavailableException e) {
                             Trace.out( "Exception occured while collecting OCR dump: "+e);
                        }
                    }
    				ocrDumpCollected = true;
    			}
    		}
    	}

    }    

	/**
	 * Files this task's collected data under the OCR collection group.
	 */
	@Override
    public CollectionGroup getCollectionGroup() {
        return CollectionGroup.OCR_COLLECTION;

    }
	
	/**
	 * Runs cvuhelper on this machine with the validity argument and the location, and maps its
	 * output status onto results for every node in nodeList. Returns true only when the helper
	 * reports success. A launch failure, an exit value of 2, or empty output is written to
	 * m_resultSet rather than to the given resultSet.
	 */
	private boolean isValidStorage(String[] nodeList, String ocrLocation, 
        ResultSet resultSet) {
	        
		int status = VERIFICATION_FAIL;
		
	    String[] args = new String[] {OCR_VALID_STORAGE_HELPER,  
	        ocrLocation  };
	    String[] env = null;

		CVUHelperExec helperExec = null;
	    try {
			helperExec = CVUHelperUtil.runCVUHelper(args, env);
		} catch (CVUHelperException e) {
		 	Trace.out("cvuhelper couldn't be executed");
		 	
		 	String errMsg = 
		 	s_gMsgBundle.getMessage("1003", true, 
		 		new String[] { "cvuhelper" }) + LSEP + e.getMessage();
		    ErrorDescription errorDesc = new ErrorDescription(errMsg);
		    m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
		    m_resultSet.addErrorDescription(nodeList, errorDesc);
		    
		    return false;
		}
		
		if(helperExec.getExitValue() == 2) {
			Trace.out("cvuhelper failed to execute");
	    	String errMsg =  
			  s_gMsgBundle.getMessage("1003", true, new String[] { 
			    	helperExec.getCommandString() }) + LSEP + 
			    	helperExec.getErrorString();
	    	ErrorDescription errorDesc = new ErrorDescription(errMsg);
	    	m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
	    	m_resultSet.addErrorDescription(nodeList,errorDesc);
	        return false;
		}  		    		    	        
        
        String[] output = helperExec.getOutput();
        
        boolean displayError = true;
            
    	// The status parsed from the output decides the outcome: 2 keeps VERIFICATION_FAIL, 1
    	// gives OPERATION_FAIL, and any other value gives success.
    	if(output.length != 0) {
		    String outputStr = helperExec.getOutputString();
            Trace.out(outputStr);
            
            int inStatus = 
                CVUHelperUtil.fetchVerificationStatus(outputStr);
            if(inStatus == 2) {
            	Trace.out("error during cvu helper execution");
            	CVUHelperUtil.fetchError(output);
            	
	        	if("unknown".equalsIgnoreCase(helperExec.getErrorString())){
        			displayError = false;
	        	}                                
            } else if (inStatus == 1) {
                status = OPERATION_FAIL; 
            }
            else
                status = OPERATION_SUCC;
            
            switch (status) {

	    		case OPERATION_SUCC:
		    		resultSet.addResult(nodeList, Result.SUCCESSFUL);
		    		Trace.out(" OCR location " + ocrLocation + 
		    		  " is on valid Storage.");
		    		s_msgBundle.
		    		  getMessage("10034", false, new String[] { ocrLocation });
		    		return true;
		    		
	    		case OPERATION_FAIL:
	    		    Trace.out(" Unable to check vaidity of OCR " +
	    		      "location storage type.");
		    		resultSet.addResult(nodeList, Result.OPERATION_FAILED);
                    String errMsg = 
                      s_msgBundle.getMessage("10031", true, 
                         new String[] { ocrLocation });
                    if(displayError)
                        errMsg = errMsg + LSEP + helperExec.getErrorString();
                    ErrorDescription errorDesc = new ErrorDescription(errMsg);
                    resultSet.addErrorDescription(nodeList, errorDesc); 
                    return false;
		             
	    		case VERIFICATION_FAIL: 
                    resultSet.addResult(nodeList, Result.VERIFICATION_FAILED);
                    Trace.out(" OCR location " + ocrLocation + 
                      " is on invalid Storage.");
                    String errMessage = s_msgBundle.getMessage("10031", true, 
                    new String[] { ocrLocation });
                    ErrorDescription errDesc = new ErrorDescription(errMessage);
                    resultSet.addErrorDescription(nodeList, errDesc);                    
                    return false;
		        default:
		            return false;
            }
        
    	} 
    	
    	else {
			Trace.out("cvuhelper failed to produce output");
	    	String errMsg = 
	    	  s_gMsgBundle.getMessage("1003", true, new String[] { 
	    		helperExec.getCommandString() });
	    	String errStr = helperExec.getErrorString();
	    	if(errStr != null && errStr.length() != 0)
	    		errMsg = errMsg + LSEP + helperExec.getErrorString();
	    	ErrorDescription errorDesc = new ErrorDescription(errMsg);
	    	m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
	    	m_resultSet.addErrorDescription(nodeList,errorDesc);
		    return false;
    	}       
    }
	
    /**
     * ASM locations pass without any query. Otherwise VerifyStorage.isShared decides, using the
     * RAC_OCR_VDISK file type and the given release. A StorageException or a MultiNodeException
     * becomes OPERATION_FAILED, with the exception text appended when there is any.
     */
    private void performOCRSharednessCheck(String[] nodeList, 
                                           String ocrLocation,
                                           ResultSet resultSet,
                                           String release)
        {
    	
    	if(VerificationUtil.isASMPath(ocrLocation))
        {
            resultSet.addResult(nodeList, Result.SUCCESSFUL);
            return;
        }
    	
        VerifyStorage checkPathSt = new VerifyStorage();
        try
        {
            if (checkPathSt.isShared(ocrLocation, nodeList, OracleFileType.RAC_OCR_VDISK, release)) //Check for the same path name on all the nodes.
            {
                s_msgBundle.getMessage("4167", false, new String[] { ocrLocation });
                resultSet.addResult(nodeList, Result.SUCCESSFUL);
            } 
            else
            {
                String mesg = s_msgBundle.getMessage("4168", true, new String[] { ocrLocation });
                ErrorDescription errorDesc = new ErrorDescription(mesg);
                resultSet.addErrorDescription(errorDesc);
                resultSet.addResult(nodeList, Result.VERIFICATION_FAILED);
            }
            
            return;
        } 
        catch (StorageException e)
        {
            Trace.out(e);
            String mesg = s_msgBundle.getMessage("4172", true, new String[] { ocrLocation });
            if(e.getMessage() != null)
                mesg = mesg + LSEP + e.getMessage();
            ErrorDescription errorDesc = new ErrorDescription(mesg);
            resultSet.addErrorDescription(errorDesc);
            resultSet.addResult(nodeList, Result.OPERATION_FAILED);
            
            return;
        }
        catch (MultiNodeException e)
        {
            Trace.out(e);
            String mesg = s_msgBundle.getMessage("4172", true, new String[] { ocrLocation });
            if(e.getMessage() != null)
                mesg = mesg + LSEP + e.getMessage();
            ErrorDescription errorDesc = new ErrorDescription(mesg);
            resultSet.addErrorDescription(errorDesc);
            resultSet.addResult(nodeList, Result.OPERATION_FAILED);
            
            return;
        }                             
    }    
    
    private void performOCRConfigurationChecks(String[] nodeList, String ocrConfigLocation, 
            String[] ocrLocations, ResultSet ocrConfigCheckResultSet,
            Hashtable<String, List<ASMDiskGroup>> asmDiskGroupHT)
    {

        // Next check all the OCR locations for permissions
        List<String> fileList = new ArrayList<String>();               

        // All nodes start as SUCCESSFUL, and the checks below add per-node failures on top.
        ocrConfigCheckResultSet.addResult(nodeList, Result.SUCCESSFUL);
        
        for (String ocrLocation : ocrLocations)
        {
            // Only locations that are not ASM paths by isASMPath are file-checked, so ASM-managed
            // device paths are treated as files here.
            if ((ocrLocation != null) && (! VerificationUtil.isASMPath(ocrLocation)))
            {
                fileList.add(ocrLocation);
            }
        }            
                        
        Hashtable<String, Hashtable<String, FileInfo>> nodeFileInfo = new Hashtable<String, Hashtable<String, FileInfo>>();
                        
        // get the file info of the locations on all the nodes
        if (s_unix && (fileList.size() > 0))
        {
            GlobalExecution globalExec = new GlobalExecution();

            ResultSet fileInfoResultSet = new ResultSet();

            // One getFileInfo call fetches all the files on all the nodes. A false return fails
            // every node and ends the method, which also skips the ASM disk group part. Element 0
            // of each successful result is a table from path to FileInfo; nodes without a
            // successful result are left out, and checkFileAttributes then reports them as missing
            // information.
            boolean fileInfoResult = 
                globalExec.getFileInfo(nodeList, fileList, fileInfoResultSet);
            Trace.out("After calling globalExec.getFileInfo() ... ");

            if (!fileInfoResult)
            {
                fileInfoResultSet.addResult(nodeList, Result.OPERATION_FAILED);
                ErrorDescription errDesc = 
                    new ErrorDescription("4160",
                        s_msgBundle);
                fileInfoResultSet.addErrorDescription(errDesc);
                Trace.out("add resultset info to this tasks resultset");
                ocrConfigCheckResultSet.addResultSetData(fileInfoResultSet);
                return;
            }
            else
            {
                Hashtable fileInforResultTable = fileInfoResultSet.getResultTable();
                for (String node : nodeList)
                {
                    Result result = (Result)fileInforResultTable.get(node);
                    if ((result != null) && (result.getStatus() == Result.SUCCESSFUL))
                    {
                        Hashtable<String, FileInfo> nodeFileList = (Hashtable<String, FileInfo>)result.getResultInfoSet().elementAt(0);
                        nodeFileInfo.put(node, nodeFileList);
                    }
                }
            }
        }
        
        for (String ocrLocation : ocrLocations)
        {
            if ((ocrLocation != null) && (! VerificationUtil.isASMPath(ocrLocation)))
            {
                String refPermission = null;
                String refGroup = null;
                String refOwner = null;
                // During an upgrade no reference values are set, so the attributes are recorded
                // but not compared.
                if (! m_upgrade)
                {
                    refPermission = VDMUtil.getDefaultOcrPermissions();
                    refGroup = VerificationUtil.getOraInventoryGroup();
                    refOwner = VDMUtil.getDefaultOcrOwner();
                }
                
                boolean failed = false;
            	if (s_unix)
                {
            	    // Per-node elements that checkFileAttributes fills with the found and the
            	    // expected values.
            	    Hashtable<String, CollectionElement> collectionElementHT = new Hashtable<String, CollectionElement>();
                    for (String node : nodeList)
                    {
                        String elementName = "OCR Disk [" + ocrLocation + "]";
                        String elementDesc = "OCR Disk";
                        CollectionElement collectionElement = new CollectionElement(elementName, null, null, null, elementDesc,1);
                        ocrConfigCheckResultSet.addCollectionElement(collectionElement);
                        collectionElementHT.put(node, collectionElement);
                    }

                    Hashtable<String, List<String>> failedOcrNodes = 
                        checkFileAttributes(nodeList, ocrLocation, nodeFileInfo,
                                refOwner, refGroup, refPermission, ocrConfigCheckResultSet,
                                true, collectionElementHT);
                    
                    // Each failing node gets VERIFICATION_FAILED; the messages for mismatches were
                    // already added inside checkFileAttributes.
                    if (failedOcrNodes.keySet().size() != 0)
                    {
                        failed = true;
                        s_msgBundle.getMessage("4178", true, 
                                new String[] {ocrLocation});
                        for (String node : failedOcrNodes.keySet())
                        {
                            List<String> failedNodeErrors = failedOcrNodes.get(node);
                            ocrConfigCheckResultSet.addResult(node, Result.VERIFICATION_FAILED);
                        }
                    }
            	}
                else
                {
                    // On Windows the only test is that the storage instance can be obtained. A
                    // failure fails every node, with the exception text in the message.
                    try {
                        new TypeFinder().getStorageInstance(ocrLocation);   
                    }
                    catch (StorageException e1)     {
                        Trace.out("StorageException encountered: " + e1);
                        // Add in result set ...
                        failed = true;
                        String mesg = s_msgBundle.getMessage("4178", 
                                true, 
                                new String[] { ocrLocation });
                        mesg = mesg + LSEP + e1.getMessage();
                        for (String node : nodeList) {
                            ocrConfigCheckResultSet.addResult(node, Result.VERIFICATION_FAILED);
                            ocrConfigCheckResultSet.addErrorDescription(node, new ErrorDescription(mesg));
                        }
                    }
                }
                
                if (! failed)
                {
                    s_msgBundle.getMessage("4177", false, new String[] {ocrLocation});
                }
            }
            else
            {        
                
                // ASM location: each node needs a disk group that matches "+DG" ignoring case, or
                // that "+DG/" prefixes, which is case-sensitive; "+DATA/c/OCRFILE" matches DATA.
                // With no table entry, for example when no CRS node was running, the node fails
                // with 2071 and its element shows "not available"; during an upgrade the task
                // becomes FATAL.
                Vector<String> dgUnavailNodes = new Vector<String>();
                for (String node : nodeList)
                {
                    CollectionElement ocrDGElement = 
                        new CollectionElement(s_gMsgBundle.getMessage("11605", false, new String[] {ocrLocation}), 
                                "available", "available", null, 
                                s_gMsgBundle.getMessage("11606", false),1);
                    ocrConfigCheckResultSet.addCollectionElement(node, ocrDGElement);
                    
                    List<ASMDiskGroup> dgl = asmDiskGroupHT.get(node);
                    boolean founddg=false;
                    if(dgl!=null && dgl.size()>0) {
                        for (ASMDiskGroup dg1 : dgl) {
                            if (!ocrLocation.equalsIgnoreCase("+"+dg1.getName()) && 
                            !ocrLocation.startsWith("+"+dg1.getName()+"/")) {
                                continue;
                            }
                            founddg=true;
                        }
                    }
                    
                    if(!founddg){
                        if (GlobalVerificationContext.isUpgrade())
                        {
                            Trace.out("UPGRADE CASE: Marking Severity of this task to FATAL");
                            setSeverity(SeverityType.FATAL);
                        }
                        
                        ErrorDescription errDesc = new ErrorDescription(s_gMsgBundle.getMessage("2071", true, new String[] { ocrLocation,node }));
                        ocrConfigCheckResultSet.addResult(node, Result.VERIFICATION_FAILED);
                        ocrConfigCheckResultSet.addErrorDescription(node, errDesc);
                        // mark the disk group as not available on this node
                        ocrDGElement.setValue("not available");                                
                        ocrDGElement.setStatus(3);
                        ocrDGElement.addErrorDescription(errDesc);
                        dgUnavailNodes.add(node);
                    }
                }
            }
        }       
    }

    /**
     * Checks the configuration file's owner, group and permissions on each node against the
     * default ocr.loc owner, the inventory group and the default permissions. The details come
     * from the collected OCRInfo rather than a new query; a node whose collected value is
     * unavailable fails with the exception text and is then reported again as missing information
     * by checkFileAttributes.
     */
    private void performOCRLocCheck(String[] nodeList, String ocrConfigLocation, 
            CollectionResultSet<OCRInfo> collectionResult,
            ResultSet ocrConfigCheckResultSet,
            Hashtable<String, CollectionElement> ocrLocCollectionElementHT)
    {

        List<String> fileList = new ArrayList<String>();                
        fileList.add(ocrConfigLocation);                
        
        Hashtable<String, Hashtable<String, FileInfo>> nodeFileInfo = new Hashtable<String, Hashtable<String, FileInfo>>();
        
        HashMap<String, CollectionResult<OCRInfo>> ocrHash = null;
        
                ocrHash = collectionResult.getNodeCollectionResults();
                
                OCRInfo ocrInfo = null;
                for (String node : nodeList)
                {
                    CollectionResult<OCRInfo> ocrResult = ocrHash.get(node);
                    try {
                        ocrInfo = ocrResult.getCollectedValue();
                        Hashtable<String, FileInfo> nodeFileList = new Hashtable<String, FileInfo>();
                        nodeFileList.put(ocrConfigLocation, ocrInfo.getFileDetails());
                        nodeFileInfo.put(node, nodeFileList);
                        
                    } catch (CollectionValueUnavailableException ex) {
                        Trace.out("Failed to look up collection in node " + node);
                        String msgErr = s_gMsgBundle.getMessage("1108", true, new String[] {node});
                        msgErr = msgErr + LSEP + ex.getMessage();
                        ErrorDescription errorDesc =
                            new ErrorDescription(ex.getMessage());
                        ocrConfigCheckResultSet.addErrorDescription(node, errorDesc);
                        ocrConfigCheckResultSet.addResult(node, Result.OPERATION_FAILED);
                    }

                }

            String refPermissions;
            Trace.out("Checking ocr.loc attributes");
	        Hashtable<String, CollectionElement> collectionElementHT = new Hashtable<String, CollectionElement>();

    		refPermissions = VDMUtil.getDefaultOcrLocPermissions();
    		
            for (String node : nodeList)
            {
                CollectionElement collectionElement = new CollectionElement("ocr.loc", null, refPermissions, null, "ocr.loc",1);
                collectionElementHT.put(node, collectionElement);
            }
    		
            Hashtable<String, List<String>> failedOcrLocNodes = 
                checkFileAttributes(nodeList, ocrConfigLocation, nodeFileInfo,
        				VDMUtil.getDefaultOcrLocOwner(),
                        VerificationUtil.getOraInventoryGroup(), 
                        refPermissions,
                        ocrConfigCheckResultSet, false, collectionElementHT);

            
            // All nodes get SUCCESSFUL only when no node failed. Otherwise only the failing nodes
            // get VERIFICATION_FAILED and their errors, and the other nodes keep the results they
            // already have.
            if (failedOcrLocNodes.keySet().size() != 0)
            {
                s_msgBundle.getMessage("4175", true, 
                        new String[] {ocrConfigLocation});
                for (String node : failedOcrLocNodes.keySet())
                {
                    List<String> failedNodeErrors = failedOcrLocNodes.get(node);
                    ocrConfigCheckResultSet.addResult(node, Result.VERIFICATION_FAILED);
                    for (String error : failedNodeErrors)
                    {
                        ocrConfigCheckResultSet.addErrorDescription(node, new ErrorDescription(error));
                    }
                }
            }
            else
            {
                ocrConfigCheckResultSet.addResult(nodeList, Result.SUCCESSFUL);
                s_msgBundle.getMessage("4174", false, new String[] {ocrConfigLocation});
            }
    }
    
    /**
     * For each node, builds a collection element with Owner, Group and Permission children, fills
     * in the found and expected values, and compares the node's FileInfo for the location with
     * each non-empty reference. Returns a table from each failed node to its messages; nodes that
     * pass are absent. Missing file info gives element status 2, and a failed status or a mismatch
     * gives status 3.
     */
    private Hashtable<String, List<String>> checkFileAttributes(String[] nodeList, String location, 
            Hashtable<String, Hashtable<String, FileInfo>> nodeFileInfoTable,
            String refOwner, String refGroup, String refPermissions,
            ResultSet resultSet,
            boolean isOcrLocation,
            Hashtable<String, CollectionElement> collectionElementHT)
    {
        Hashtable<String, List<String>> failedNodes = new Hashtable<String, List<String>>();
        List<String> nodeErrors = null;
        for (String node : nodeList)
        {
            CollectionElement collectionElement = collectionElementHT.get(node);

            CollectionElement ownerCollectionElement = new CollectionElement("Owner", null, null, null, "Owner",1);
            CollectionElement groupCollectionElement = new CollectionElement("Group", null, null, null, "Group",1);
            CollectionElement permissionsCollectionElement = new CollectionElement("Permission", null, null, null, "Permission",1);

            collectionElement.addChild(ownerCollectionElement);
            collectionElement.addChild(groupCollectionElement);
            collectionElement.addChild(permissionsCollectionElement);
            
            if (s_unix)
            {
                resultSet.addCollectionElement(node, collectionElement);
            }
            // The expected string lists only the non-null references, in the order owner, group,
            // permissions: refOwner root, refGroup null and refPermissions 640 give "Owner=root;
            // Permissions=640".
            String referenceValue = null;
            if (refOwner != null)
            {
                referenceValue = "Owner=" + refOwner;
                ownerCollectionElement.setExpectedValue(refOwner);
            }
            if (refGroup != null)
            {
                if (referenceValue != null)
                {
                referenceValue = referenceValue + "; Group=" + refGroup;
            }
            else
            {
                referenceValue = "Group=" + refGroup;
            }
                groupCollectionElement.setExpectedValue(refGroup);
            }
            if (refPermissions != null)
            {
                if (referenceValue != null)
            {
                referenceValue = referenceValue + "; Permissions=" + refPermissions;
            }
            else
            {
                referenceValue = "Permissions=" + refPermissions;
            }
            permissionsCollectionElement.setExpectedValue(refPermissions);
            }
            
            collectionElement.setExpectedValue(referenceValue);
            
            nodeErrors = new ArrayList<String>();
            Hashtable<String, FileInfo> nodeFileList = nodeFileInfoTable.get(node);

            // Check ocr file info found ... If no then fail the node ...
            if ((nodeFileList != null) && (nodeFileList.get(location) != null))
            {
                boolean nodeFailed = false;
                FileInfo nodeFileInfo = nodeFileList.get(location);
                // A failed status reports the node's own error string on all three children, and
                // no attribute comparison is made.
                if (FILE_STATUS_FAILED.equals(nodeFileInfo.getStatus()))
                {
                    resultSet.addResult(node, Result.VERIFICATION_FAILED);
                    ErrorDescription error = new ErrorDescription(nodeFileInfo.getErrorString());
                    resultSet.addErrorDescription(node, error);
                    nodeErrors.add(nodeFileInfo.getErrorString());
                    failedNodes.put(node, nodeErrors);
                    
                    nodeFailed = true;
                    collectionElement.setStatus(3);
                    collectionElement.addErrorDescription(error);
                    ownerCollectionElement.setStatus(3);
                    ownerCollectionElement.addErrorDescription(error);
                    groupCollectionElement.setStatus(3);
                    groupCollectionElement.addErrorDescription(error);
                    permissionsCollectionElement.setStatus(3);
                    permissionsCollectionElement.addErrorDescription(error);
                    
                }
                else
                {
                    collectionElement.setValue("Owner=" + nodeFileInfo.getFileOwner() + "; Group=" + nodeFileInfo.getFileGroup() + "; Permissions=" + nodeFileInfo.getFilePermissions());
                    ownerCollectionElement.setValue(nodeFileInfo.getFileOwner() == null ? "N/A" : nodeFileInfo.getFileOwner());
                    groupCollectionElement.setValue(nodeFileInfo.getFileGroup() == null ? "N/A" : nodeFileInfo.getFileGroup());
                    permissionsCollectionElement.setValue(nodeFileInfo.getFilePermissions() == null ? "N/A" : nodeFileInfo.getFilePermissions());


                    // Now check for consistency
                    if ((refOwner != null) && (refOwner.length() > 0) && (! nodeFileInfo.getFileOwner().equalsIgnoreCase(refOwner)))
                    {
                        // Owner and group are compared ignoring case; each mismatch adds its own
                        // message and marks only the matching child.
                        resultSet.addResult(node, Result.VERIFICATION_FAILED);
                        String errorMessage = s_gMsgBundle.getMessage("2031", 
                            true, 
                            new String[] { nodeFileInfo.getFileName(), node, refOwner, nodeFileInfo.getFileOwner() });
                        ErrorDescription error = new ErrorDescription(errorMessage);
                        resultSet.addErrorDescription(node, error);
                        nodeErrors.add(errorMessage);
                        
                        nodeFailed = true;
                        collectionElement.setStatus(3);
                        collectionElement.addErrorDescription(error);
                        ownerCollectionElement.setStatus(3);
                        ownerCollectionElement.addErrorDescription(error);
                    }

                    if ((refGroup != null)  && (refGroup.length() > 0) && (! nodeFileInfo.getFileGroup().equalsIgnoreCase(refGroup)))
                    {
                        resultSet.addResult(node, Result.VERIFICATION_FAILED);
                        String errorMessage = s_gMsgBundle.getMessage("2032", 
                            true, 
                            new String[] { nodeFileInfo.getFileName(), node, refGroup, nodeFileInfo.getFileGroup() });
                        ErrorDescription error = new ErrorDescription(errorMessage);
                        resultSet.addErrorDescription(node, error);
                        nodeErrors.add(errorMessage);
                        
                        nodeFailed = true;
                        collectionElement.setStatus(3);
                        collectionElement.addErrorDescription(error);
                        groupCollectionElement.setStatus(3);
                        groupCollectionElement.addErrorDescription(error);
                    }

                    // Permissions are compared as octal numbers, so "0640" and "640" are equal
                    // (both 416).
                    if ((refPermissions != null) && (refPermissions.length() > 0) && (Integer.parseInt(refPermissions, 8) != Integer.parseInt(nodeFileInfo.getFilePermissions(), 8)))
                    {
                        resultSet.addResult(node, Result.VERIFICATION_FAILED);
                        String errorMessage = s_gMsgBundle.getMessage("2033",
                            true,
                            new String[] { nodeFileInfo.getFileName(), node, refPermissions, nodeFileInfo.getFilePermissions() });
                        ErrorDescription error = new ErrorDescription(errorMessage);
                        resultSet.addErrorDescription(node, error);
                        nodeErrors.add(errorMessage);
                        
                        nodeFailed = true;
                        collectionElement.setStatus(3);
                        collectionElement.addErrorDescription(error);
                        permissionsCollectionElement.setStatus(3);
                        permissionsCollectionElement.addErrorDescription(error);
                    }
     
                    if (nodeFailed)
                    {
                        failedNodes.put(node, nodeErrors);
                    }
                }
            }
            else
            {
                // No FileInfo for the node: message 4160 and status 2 on the elements. No result
                // is added here; the callers mark the node failed from the returned table.
                String error = s_msgBundle.getMessage("4160", false);
                nodeErrors.add(error);
                failedNodes.put(node, nodeErrors);
                ErrorDescription errorDesc = new ErrorDescription(error);
                collectionElement.setStatus(2);
                collectionElement.addErrorDescription(errorDesc);
                ownerCollectionElement.setStatus(2);
                ownerCollectionElement.addErrorDescription(errorDesc);
                groupCollectionElement.setStatus(2);
                groupCollectionElement.addErrorDescription(errorDesc);
                permissionsCollectionElement.setStatus(2);
                permissionsCollectionElement.addErrorDescription(errorDesc);
            }
        }
        
        return failedNodes;
  
    }
    
    private void performOcrcheckBasedChecks(String[] nodeList, String activeCRSVer, ResultSet ocrCheckResultSet)
    {
        GlobalExecution globalExec = new GlobalExecution();
        Hashtable versionTable     = new Hashtable();
        Hashtable idTable      = new Hashtable();
        Hashtable totalSpaceTable  = new Hashtable();
        Hashtable integrityTable   = new Hashtable();
        Hashtable deviceTable	  = new Hashtable();
        Vector<String> failNodeVect      = new Vector<String>();
        Vector<String> succNodeVect      = new Vector<String>();

        boolean ocrCheckResult = false;
    
        if (s_unix && VerificationUtil.isVersionPost(activeCRSVer, "11.2"))
        {
            try {
                // run 'ocrcheck' with the root execution credentials
                m_rootCreds = RootAutomationUtility.getRootExecutionInfo();
                
                ocrCheckResult = globalExec.checkOCRIntegrity(nodeList, 
                        m_rootCreds, m_defaultTimeout,ocrCheckResultSet);

            }
            catch (RootAutomationNotConfiguredException re)
            {
                ocrCheckResultSet.addResult(nodeList, Result.OPERATION_FAILED);
                ErrorDescription errDesc = new ErrorDescription(re.getMessage());
                ocrCheckResultSet.addErrorDescription(errDesc);
                return;
            }
            catch (VerificationException ve)
            {
                // An error when launching the remote is a fatal error and no 
                // subsequent check will be done.
                ocrCheckResultSet.addResult(nodeList, Result.OPERATION_FAILED);
                ErrorDescription errDesc = new ErrorDescription(ve.getMessage());
                ocrCheckResultSet.addErrorDescription(errDesc);
                return;
            }
        }
        else
        {
            ocrCheckResult = globalExec.checkOCRIntegrity(nodeList, ocrCheckResultSet);
        }
        Trace.out("\n>>>> TaskOCRIntegrity:: Upload ocrCheckResultSet >>>>\n");
        m_resultSet.addResultSetData(ocrCheckResultSet);
        
        Trace.out("TaskOCRIntegrity: After calling checkOCRIntegrity() ... ");        

        if (!ocrCheckResult || !ocrCheckResultSet.anySuccess())
        {
            // Exit the task
            m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
            ErrorDescription errDesc = new ErrorDescription("4043", s_msgBundle);
            m_resultSet.addErrorDescription(errDesc);
            // Add message into each failed node
            for (int i = 0; i < nodeList.length; i++) 
            {
                String node = nodeList[i];
					errDesc = new ErrorDescription(s_msgBundle.
						getMessage("7597", 
								   true, 
								   new String[]{node}), 
								   s_msgBundle, 
								   "7597");
					m_resultSet.addErrorDescription(node, errDesc);
				}
            return;
        }
        
        // 'ocrcheck' succeeded on at least one node
        Hashtable t = ocrCheckResultSet.getResultTable();
        Enumeration e = t.keys();
                                    
        // Initialize the two vectors ...
        succNodeVect.clear();
        failNodeVect.clear();
        
        while (e.hasMoreElements())
        {
            String node = (String)e.nextElement();
            Result result = (Result)t.get(node);
            String val = null;
            Vector<String> devStat = null;
             
            if (result.getStatus() == Result.SUCCESSFUL && 
                    (result.getResultInfoSet().size() > 2))
            {
                Trace.out("Checking 'ocrcheck'output for node: '" + node + "'" );

                succNodeVect.add(node);
                Hashtable rt = (Hashtable)result.getResultInfoSet().get(2);

                Enumeration e_rt = rt.keys();
                                                                
                while (e_rt.hasMoreElements()) 
                {
                    String key = (String)e_rt.nextElement();
                    if(key.equalsIgnoreCase(OCR_DEVICESTATUS))
                    {
                        devStat = (Vector)rt.get(key);
                        Trace.out("\t" + key + "==>" + 
                            VerificationUtil.strVect2List(devStat));
                    }
                    else
                    {
                        val = (String)rt.get(key);
                        Trace.out("\t" + key + "==>" + val);
                    }

                    if(key.equalsIgnoreCase(OCR_VERSION))
                    {
                        VerificationUtil.updateResultMap(versionTable, val, 
                                node);
                    }
                    else if (key.equalsIgnoreCase(OCR_TOTAL_SPACE))
                    {
                        VerificationUtil.updateResultMap(totalSpaceTable, val, 
                                node);
                    }
                    else if(key.equalsIgnoreCase(OCR_ID))
                    {
                        VerificationUtil.updateResultMap(idTable, val, 
                                node);
                    }
                    else if (key.equalsIgnoreCase(OCR_INTEGRITY))
                    {
                        VerificationUtil.updateResultMap(integrityTable, val, 
                                node);
                    }
                    else if (key.equalsIgnoreCase(OCR_DEVICESTATUS))
                    {
                    	if(devStat.size() > 0)
                    	{
                    		for(int i = 0; i < devStat.size(); i++)
                    		{
                    			VerificationUtil.updateResultMap(deviceTable, 
                    			    devStat.elementAt(i), node);
                    		}
                    	}
                    }
                }
            }
            else   
            {
                // This node has produced error somehow.
                failNodeVect.add(node);
                Trace.out("OCR details couldn't be obtained from node: '" + node + "'" );
            }                
        }
        
        
        if (failNodeVect.size() == 0)
        {
            Trace.out("'ocrcheck' successfully run on all the nodes");
        }
        else
        {
            Trace.out("Failure in running 'ocrcheck' on the nodes: " + 
                      VerificationUtil.strVect2List(failNodeVect));
            String[] invalidNodeArr = failNodeVect.
                toArray(new String[failNodeVect.size()]);
            if (invalidNodeArr != null && invalidNodeArr.length != 0) 
            {
                m_resultSet.addResult(invalidNodeArr, Result.OPERATION_FAILED);
                for (int i = 0; i < invalidNodeArr.length; i++) 
                {
                    String node = invalidNodeArr[i];
					ErrorDescription errDesc = new ErrorDescription(s_msgBundle.
						getMessage("7597", 
								   true, 
								   new String[]{node}), 
								   s_msgBundle, 
								   "7597");
					m_resultSet.addErrorDescription(node, errDesc);
                }
            }
            if (succNodeVect.size() == 0) 
            {
                // 'ocrcheck' failed on all the nodes ... fail the task
                m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
                return;
            }
        }
        
        Trace.out("Result of OCR Integrity check for nodes: " + 
                   VerificationUtil.strVect2List(succNodeVect) + " >>>>>>");
            
            
        // Report about device status details.
        if(deviceTable.size() != 0)
        {
        	Task previousTaskReference = null;
        	previousTaskReference = ReportUtil.setTaskReference(this);
        	String warnMsg = s_msgBundle.getMessage("4213", false);
        	if (ReportUtil.isVerbose()) {ReportUtil.reportFormatPrintln(warnMsg);}
        	e = deviceTable.keys();
        	while(e.hasMoreElements())
        	{
        		String devMsg = (String)e.nextElement();
        		if (ReportUtil.isVerbose()) {ReportUtil.reportFormatPrintln(devMsg);}
          	}
        	ReportUtil.setTaskReference(previousTaskReference);
        } 
        
        // Report about id table now.
        Trace.out("idTable.size() = " + idTable.size());
        if (idTable.size() == 1)
        {
            Trace.out("Same ID ('" + idTable.keys().nextElement() + 
                      "') obtained from all the nodes");
        }
        else if (idTable.size() != 0)
        {                        
            // Different IDs obtained from the nodes, no further check 
            // is performed.
            ErrorDescription errDesc = new ErrorDescription("4046", s_msgBundle);
            m_resultSet.addErrorDescription(errDesc);
            e = idTable.keys();
    
            while (e.hasMoreElements())
            {
                String key = (String)e.nextElement();
                String nodeListStr = 
                    VerificationUtil.strVect2List((Vector)idTable.get(key));
                String errMsg = 
                    s_msgBundle.getMessage("4047", false, new String[] { key, nodeListStr });
                m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
            }
    
            m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
            return;
        }
        
        // Check against the version ...
        String correctVersion = VDMUtil.getDefaultOCRVersion();
        
        if (versionTable.size() == 1)
        {
            String versionFound = (String)versionTable.keys().nextElement();
            Trace.out("Same Version ('" + versionFound + 
            		  "') obtained from for all the nodes");
                        
            if (! versionFound.equalsIgnoreCase(correctVersion))
            {
                String errMsg = 
                   s_msgBundle.getMessage("4048", 
            		                      true, 
            		                      new String[] 
                		                      {versionFound,correctVersion});
                Trace.out("Incorrect Version of OCR found for all the nodes " +
              	          "(versionFound=" + 
              	          versionFound + " ; correctVersion=" + 
              	          correctVersion);
                m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
                ErrorDescription errDesc = 
                    new ErrorDescription(errMsg, s_msgBundle, "4048");
                m_resultSet.addErrorDescription(errDesc);
                return;
            }
            else 
            {
                Trace.out("Correct Version of OCR ('" + 
                		  versionFound + "') found for all the nodes");
            }                    
        }
        else
        {
            // different versions of OCR found ... 
            ErrorDescription errDesc = new ErrorDescription("4049", s_msgBundle);
            m_resultSet.addErrorDescription(errDesc);
            e = versionTable.keys();
            while (e.hasMoreElements())
            {
                String key = (String)e.nextElement();
                String nodeListStr = 
                    VerificationUtil.strVect2List((Vector)versionTable.get(key));
                if (! key.equalsIgnoreCase(correctVersion))
                {
                    String ocrErrMsg = 
                        s_msgBundle.getMessage("4051", 
                    		                   false, 
                    		                   new String[] { key, nodeListStr });
                    m_resultSet.addErrorDescription(new ErrorDescription(ocrErrMsg));
                }
            }
            m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
            return;       
        }

        // Check for the problem of same totalSpace
        if (totalSpaceTable.size() == 1)
        {
            String totalSpaceFound = (String)totalSpaceTable.keys().nextElement();
            Trace.out("Same total space ('" + 
                      totalSpaceFound + "') obtained from for all the nodes");
        }
        else
        {
            // The total space reported by ocrcheck differs between the nodes
            e = totalSpaceTable.keys();
            while (e.hasMoreElements())
            {
                String key = (String)e.nextElement();
                String nodeListStr = 
                    VerificationUtil.strVect2List((Vector)totalSpaceTable.get(key));
                String spaceErrMsg = 
                    s_msgBundle.getMessage("4053", false, new String[] { key, nodeListStr });
                m_resultSet.addErrorDescription(new ErrorDescription(spaceErrMsg));
            }
            m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
            return;
    
        }
        
        
        // Make sure the integrity test passes ...    
        if (integrityTable.size() == 1)
        {
            String key = (String)integrityTable.keys().nextElement();
            boolean validIntegrity = key.equalsIgnoreCase(OCR_INTEGRITY_TRUE);
            if (! validIntegrity) // Unless explicitly told that the 
                                  // OCR integrity is perfect
            {
                ErrorDescription errDesc = new ErrorDescription("4055", s_msgBundle);
                m_resultSet.addErrorDescription(errDesc);
                m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
                return;
            }
        }
        else
        {
            ErrorDescription errDesc = new ErrorDescription("4056", s_msgBundle);
            m_resultSet.addErrorDescription(errDesc);
            e = integrityTable.keys();
    
            while (e.hasMoreElements())
            {
                String key = (String)e.nextElement();
                Vector keyVal = (Vector)integrityTable.get(key);
                String nodeListStr = VerificationUtil.strVect2List(keyVal);
                if (key.equalsIgnoreCase(OCR_INTEGRITY_FALSE))
                {
                    String ocrIntegErr = 
                        s_msgBundle.getMessage("4058", false, new String[] { nodeListStr });
                    m_resultSet.addErrorDescription(new ErrorDescription(ocrIntegErr));
                }
            }        
            m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
            return;
    
        }
    }
    
    /**
     * Compares each listed node's collected ocr.loc content with the locations that CVUHelperUtil
     * reads on the local node. compareContent runs in both directions, and a difference in either
     * one adds a message and OPERATION_FAILED for the node; a node passes only when both
     * differences are empty. A failure reading the local locations fails all listed nodes with its
     * errors.
     */
    private void performOcrLocationContent(String[] nodeList, 
                                           CollectionResultSet<OCRInfo> 
                                               collectionResult,
                                           ResultSet resultSet) {
        String[] extraLocations = null;
        String[] lackLocations = null;
        // Get ocr locations on the local node
        Result result = new Result(this.m_localNode);
        List<String> locs = CVUHelperUtil.getOCRLocations(result);
        Trace.out("After read ocr locations");
        if (result.getStatus() != Result.SUCCESSFUL) {
            // error occurred, just mark all nodes and return
            resultSet.addResult(nodeList, Result.OPERATION_FAILED);
            List<VerificationError> errList = result.getErrors();
            for (VerificationError err: errList) {
                resultSet.addErrorDescription(nodeList, (ErrorDescription)err);
            }
            
            return;
        }

        OCRInfo ori = new OCRInfo(locs);
        Trace.out("Locs: " + ori.toString());
        HashMap<String, CollectionResult<OCRInfo>> ocrHash = null;
        ocrHash = collectionResult.getNodeCollectionResults();
        for (String node : nodeList) {
            CollectionResult<OCRInfo> ocrResult = ocrHash.get(node);
            try {
                OCRInfo ocrInfo = ocrResult.getCollectedValue();
                extraLocations = ori.compareContent(ocrInfo);
                lackLocations = ocrInfo.compareContent(ori);
                if (extraLocations.length > 0) {
                    String extras = Arrays.toString(extraLocations);
                    Trace.out("ocr.loc file is not the same across the " +
                    		  "nodes " + node +  " locs: " + extras);
                    String msgErr = s_gMsgBundle.getMessage("1106", true, 
                            new String[] {node, extras});
                    ErrorDescription errorDesc =
                        new ErrorDescription(msgErr);
                    resultSet.addErrorDescription(node, errorDesc);
                    resultSet.addResult(node, Result.OPERATION_FAILED);
                }
                
                if (lackLocations.length > 0) {
                    String lacks = Arrays.toString(lackLocations);
                    Trace.out("ocr.loc file is not the same across the nodes " 
                    		  +  node + " locs: " + lacks);
                    String msgErr = s_gMsgBundle.getMessage("1107", true,
                            new String[] {node, lacks});
                    ErrorDescription errorDesc =
                        new ErrorDescription(msgErr);
                    resultSet.addErrorDescription(node, errorDesc);
                    resultSet.addResult(node, Result.OPERATION_FAILED);
                }
                
                if (extraLocations.length == 0 && lackLocations.length == 0) {
                    Trace.out("ocr.loc file is the same in node " + node);
                    resultSet.addResult(node, Result.SUCCESSFUL);
                    String mesg = s_gMsgBundle.getMessage("1109", 
                        false, new String[] { node } );
                }

            } catch (CollectionValueUnavailableException ex) {
                Trace.out("Failed to look up collection in node " + node);
                String msgErr = s_gMsgBundle.getMessage("1108", true, 
                        new String[] {node});
                msgErr = msgErr + LSEP + ex.getMessage();
                ErrorDescription errorDesc =
                    new ErrorDescription(ex.getMessage());
                resultSet.addErrorDescription(node, errorDesc);
                resultSet.addResult(node, Result.OPERATION_FAILED);
            }
        }
    }
    
    /**
     * Report element name and description, both taken from the message bundle.
     */
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4424", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4475", false);
    }
    
    /**
     * Only the node list is shown.
     */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer(); 
        sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
        
        return sb.toString();
    }
    
    public void setRolling( boolean rolling )
    {
        m_rolling = rolling;
    }
    
    /**
     * init sets this from GlobalVerificationContext.isUpgrade().
     */
    public void setUpgrade( boolean upgrade )
    {
        m_upgrade = upgrade;
    }
    
    /**
     * init passes the requested release here.
     */
    public void setDestinationVersion( String destinationVersion )
    {
        m_destinationVersion = destinationVersion;
    }  
    
    /**
     * Only turns the flag on; nothing in this class turns it off again.
     */
    public void setAddNode()
    {
        m_isAddNode = true;
    }
    
}
