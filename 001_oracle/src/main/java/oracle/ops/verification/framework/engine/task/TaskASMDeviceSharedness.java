package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.impl.verification.SharedStorageResultSetImpl;
import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This task checks the sharedness of ASM DiskGroup devices.
 * 
 * As a part of the task, access to the device is checked from all the nodes in the 
 * node set. For Linux platform, as a prerequisite, a check for the availability 
 * of the cvuqdisk package is also performed.
 * 
 */
public class TaskASMDeviceSharedness extends Task {
    /**
     * A null array makes the task not applicable. It is set in init only for ASM checks, or by
     * setDeviceArray.
     */
    private String[] m_devArr = null;
    private SharedStorageResultSetImpl m_ssResSetImpl;
    private TaskSharedStorageAccess.StorageThread[] m_stThreadArr;
    private Vector<TaskSharedStorageAccess.StorageThread> m_sharedSet;
    private Vector<TaskSharedStorageAccess.StorageThread> m_nonSharedSet;

    private boolean m_isCvuqdiskCheckRequired = false;
    
    /**
     * Maps a disk signature to the shared paths that carry it. Only shared disk-type (1) devices
     * with a non-empty signature are added.
     */
    private Hashtable<Object, Vector<Object>> m_signaturePathMap =
        new Hashtable<Object, Vector<Object>>();
    /**
     * Shared path to its StorageInfo vector, filled only for disk (1) and raw (2) devices.
     */
    HashMap<String, Vector<StorageInfo>> m_storageInfoMap =
        new HashMap<String, Vector<StorageInfo>>();

    public TaskASMDeviceSharedness(VerificationTaskContext ctx) {
        super(ctx);
    }
    
    /**
     * Delegates with no handler and actionOnCompletion 1.
     */
    public TaskASMDeviceSharedness (String[] nodeList) {
    	this (nodeList, null, CONTINUE);
    }
    public TaskASMDeviceSharedness (String[] nodeList, MultiTaskHandler multiTaskHandler) {
    	this (nodeList, multiTaskHandler, CONTINUE);
    }
    public TaskASMDeviceSharedness (String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
    	super (nodeList, multiTaskHandler, actionOnCompletion);
    }

    /**
     * init method for the task is used to get the array of ASM DG devices 
     * to be checked for sharedness from the global context when an ASM 
     * check is requested. 
     * 
     * On Linux the cvuqdisk package check is enabled as a part of the task.
     */
    @Override
    protected void init() {
        // If this is not an ASM check, m_devArr keeps any value given through setDeviceArray.
        if (m_globalContext.isASMCheck()) {
            m_devArr = m_globalContext.getASMdevices();
        }
        // Assigned unconditionally, so it replaces any earlier value from
        // setCvuqdiskCheckRequired.
        m_isCvuqdiskCheckRequired = VerificationUtil.isPlatformLinux();
    }

    
    /**
     * isTaskApplicable determines if the device list to be checked 
     * is not null
     */
    @Override
    protected boolean isTaskApplicable() throws VerificationException {
        if (m_devArr != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Method that performs the check of access to the ASM devices from
     * the nodes in the node list and checks their sharedness. When required
     * it first checks that the cvuqdisk package is available on all nodes.
     */
    public boolean performTask() {
    	boolean cvuqdiskAvailable = false;
        m_ssResSetImpl = new SharedStorageResultSetImpl();
        if (m_isCvuqdiskCheckRequired) {
        	// The package results go into a separate result set so they can be copied both into
        	// the shared storage results and, on failure, into this task's results.
        	ResultSet pkgRsltSet = new ResultSet();
            cvuqdiskAvailable = VerificationUtil.isCVUQDiskAvailable(m_nodeList, pkgRsltSet, this);
            
            // Carry the cvuqdisk results over into the result set 
            // containing the shared storage info
            m_ssResSetImpl.uploadResultSet(pkgRsltSet);
            
            // Without cvuqdisk the sharedness check is not run at all and the task ends with
            // status 3.
            if (!cvuqdiskAvailable) {
            	m_resultSet.uploadResultSet(pkgRsltSet);
                m_resultSet.setStatus(Result.VERIFICATION_FAILED);
                return false;
            }
        }

        // m_devArr is non-null here only because isTaskApplicable returned true. A direct call
        // after setDeviceArray(null) would throw in the loop below.
        TaskSharedStorageAccess taskSSAccess = new TaskSharedStorageAccess(m_nodeList);
        for (int j = 0; j < m_devArr.length; j++) {
            Trace.out("Discovered device : " + m_devArr[j]);
        }
        List<String> discoveryASMPaths =  Arrays.asList(m_devArr);        
        taskSSAccess.setStorageIDlist (m_devArr);
        // The child checks only ASM-style paths: no OCFS check, with NFS or no-filesystem checking
        // on.
        taskSSAccess.setCheckOCFS (false);
        taskSSAccess.setCheckNFSOrNoFS (true);
        taskSSAccess.setASMpaths (true);
        taskSSAccess.setOracleFileType (OracleFileType.ASM);
        taskSSAccess.setDiscoveryASMPaths(discoveryASMPaths);
        taskSSAccess.setConsiderASMStorage(true);
        // Added as a child one level deeper so its report output nests under this task.
        addChildTask(taskSSAccess);
        // set sub-task's level
        taskSSAccess.setChildTaskLevel(getChildTaskLevel() + 1);

        Task previousTaskReference = null;
        // The report task reference is switched to the child while it runs so its output is
        // attributed to it, then restored.
        previousTaskReference = ReportUtil.setTaskReference (taskSSAccess);
        taskSSAccess.perform();
        ReportUtil.setTaskReference (previousTaskReference);

        /* Upload the ResultSet of TaskSharedStorageAccess to the
         * the local ResultSet as we are just calling that check 
         * and we very much use the results of that check as the results of 
         * the current check.
         */
        m_ssResSetImpl.uploadResultSet (taskSSAccess.getResultSet());
        m_stThreadArr = taskSSAccess.threadList;

        // Determine the device type of each device and to also check
        // the if the devices are shared between all the nodes in nodelist.
        if ((m_stThreadArr != null)
            && (m_stThreadArr.length > 0)) {
            Vector<TaskSharedStorageAccess.StorageThread> stThreadList = new Vector<TaskSharedStorageAccess.StorageThread>();
            Hashtable<String, TaskSharedStorageAccess.StorageThread> ht =
                new Hashtable<String, TaskSharedStorageAccess.StorageThread>();
            // Deduplicates by storage path. The first thread seen for a path is kept and later
            // threads for the same path are dropped.
            for (int i = 0; i < m_stThreadArr.length; i++) {
                String key = m_stThreadArr[i].getStoragePath();
                TaskSharedStorageAccess.StorageThread sthrd = ht.get(key);
                if (null == sthrd) {
                    Trace.out("Inserting key >" + key + "< into hash table.");
                    ht.put(key, m_stThreadArr[i]);
                }
            }

            // Hashtable enumeration order is unspecified, so stThreadList, and the report built
            // from it, need not follow the device array order.
            for (Enumeration<TaskSharedStorageAccess.StorageThread> enumht = ht.elements();
                  enumht.hasMoreElements();) {
                TaskSharedStorageAccess.StorageThread st =
                    enumht.nextElement();
                Trace.out("Adding storage >" + st.getStoragePath() +
                       "< into vector");
                stThreadList.add(st);
            }

            // Recreated on each run so getNonSharedSetVector reflects only the latest run. It
            // stays null when the child returned no threads.
            m_nonSharedSet = new Vector<TaskSharedStorageAccess.StorageThread>();
            Vector<TaskSharedStorageAccess.StorageThread> sharedSet = 
                verifySharedness(stThreadList, m_nonSharedSet);
            m_sharedSet = sharedSet;

            // For each of these shared StorageThreads
            for (TaskSharedStorageAccess.StorageThread storageThread : sharedSet) {
                String path = storageThread.getStoragePath();
                Vector<StorageInfo> stInfoSet = storageThread.getStorageInfoVector();
                StorageInfo firstst = null;
                // Shared paths with no StorageInfo entries are not recorded in either map.
                if (stInfoSet.size() > 0) {
                    int stType;
                    firstst = stInfoSet.firstElement();
                    stType = firstst.getType();
                    // Only disk (1) and raw (2) devices are recorded
                    if ((stType == 1) || (stType == 2)) {
                    	Trace.out("Adding shared path '" + path + "' to storageInfoMap");
                    	m_storageInfoMap.put(path, stInfoSet);
                    	// Several paths with the same disk signature end up grouped under one key.
                    	if ((stType == 1)
                            &&
                            VerificationUtil.isStringGood(firstst.getSignature())) {
                        VerificationUtil.updateResultMap(m_signaturePathMap
                                                       , firstst.getSignature()
                                                       , path);
                    	}
                    }
                }
            } // end of for each shared path
        }

        // This task's result set receives everything, including any cvuqdisk results uploaded
        // earlier.
        m_resultSet.uploadResultSet(m_ssResSetImpl);
        // Warnings do not fail the task; only a non-success result does.
        if (m_ssResSetImpl.allSuccess()) {
            if (m_ssResSetImpl.anyWarning()) {
                Trace.out("ResultSet shows some Warnings");
            } else {
                Trace.out("ResultSet shows all Success");
            }
            return true;
        } else {
            Trace.out("ResultSet shows at least one failure");
            return false;
        }

    }

    /**
     * Verifies that the properties contained in the set have identical values
     * across all the nodes and returns a (sub) set of the original set that
     * are verified to be sharable on the sharedNodes. The original set 
     * (sharedSet) is not modified. 
     *
     * @param sharedSet Set of ALL the properties captures
     * @param nonSharedSubSet Subset of properties that are not shared and need reporting
     * @return A subset of properties of argument set that are found to be 
     * sharable.
     */
    private Vector<TaskSharedStorageAccess.StorageThread> verifySharedness (Vector<TaskSharedStorageAccess.StorageThread> sharedSet,
                                                                            Vector<TaskSharedStorageAccess.StorageThread> nonSharedSubSet) {

        Trace.out(2, "Entry");
        Vector<TaskSharedStorageAccess.StorageThread> sharedSubset =
            new Vector<TaskSharedStorageAccess.StorageThread>();
        
        Trace.out("Size of sharedSet is " + sharedSet.size());
        
		// An empty set marks every node with status 3, adds error 5100 and returns an empty
		// subset.
		if ((sharedSet == null) || (sharedSet.size() <= 0)) {
			Trace.out("Shared Storage set is empty.");
			ErrorDescription errorDesc = new ErrorDescription(s_msgBundle.getMessage("5100", true));
			m_ssResSetImpl.addResult(m_nodeList, Result.VERIFICATION_FAILED);
			m_ssResSetImpl.addErrorDescription(errorDesc);
			
			// Return empty shared set.
			return sharedSubset;
		}

		for (Enumeration setEnum = sharedSet.elements(); setEnum.hasMoreElements();) {
			TaskSharedStorageAccess.StorageThread stThread = (TaskSharedStorageAccess.StorageThread)setEnum.nextElement();
			Vector<StorageInfo> stInfoSet = stThread.getStorageInfoVector();
			String path = null;
			if (stThread.isShared()) {
				Trace.out("Size of stInfoSet = " + stInfoSet.size());
				path = stThread.getStoragePath();
        		String typeStr = stInfoSet.firstElement().getTypeStr();
				Trace.out("Shared path = " + path);
				Trace.out("Shared device type = " + typeStr);

				// A status is added for the whole node list once per shared path.
				m_ssResSetImpl.addResult(m_nodeList, Result.SUCCESSFUL);
				sharedSubset.add(stThread);
			} else {
				// Defaults to 3. Status 4 is used only for a disk-type path that has one entry per
				// node but is still not shared.
				int vStatus = 3;
				path = stThread.getStoragePath();
				String errMsg = null;
				if ((stInfoSet != null)&& (stInfoSet.size() > 0)) {
					Trace.out("Path " + path
							+ " is not shared, but available on at least one node.");
					// The device type of a non-shared device is not validated.
					String typeStr = stInfoSet.firstElement().getTypeStr();

					// Check for an invalid signature
					if ((1 == stInfoSet.firstElement()
							.getType())
							&& (m_nodeList.length == stInfoSet.size())) {
						// The node names are collected without duplicates to list them in the 7020
						// message.
						List<String> diskNodeList = new ArrayList<String>();
						Trace.out("DISK Path " + path
								+ " does not have a valid signature on all nodes.");
						for (StorageInfo dskStInfo : stInfoSet) {
							// Add the node name to the set.
							if (!diskNodeList.contains(dskStInfo.getNode())) {
								diskNodeList.add(dskStInfo.getNode());
							}
						}
						vStatus = 4;
						errMsg = s_msgBundle.getMessage("7020", false, new String[] { path }) + LSEP+ diskNodeList.toString();
					} else {
						errMsg = s_gMsgBundle
								.getMessage(
										"10487",
										true, new String[] { path });
					}

				} else {
					Trace.out("Path " + path + " is an invalid path.");
					errMsg = s_gMsgBundle.getMessage("5150",true, new String[] { path });
				}
				ErrorDescription errorDesc = new ErrorDescription(errMsg);
				// Status and error are added for the whole node list, once per non-shared path.
				m_ssResSetImpl.addResult(m_nodeList, vStatus);
				m_ssResSetImpl.addErrorDescription(errorDesc);
				// Adding to non-shared subset for reporting purposes.
				nonSharedSubSet.add(stThread);
			}
		} // for each StorageThread

		// The table and messages are printed only in verbose mode and only when at least one path
		// was classified.
		if (((sharedSubset.size() + nonSharedSubSet.size()) > 0)
				&& ReportUtil.isVerbose()) {
			reportVerifySharedness(sharedSubset, nonSharedSubSet);
		}

		Trace.out(2, "Exit");
		return sharedSubset;
    }

    /**
     * Prints a path and type table for shared paths and one message per non-shared path. A path
     * reported with 7020 in the result set appears here with the 10487 message.
     */
    public void reportVerifySharedness (Vector<TaskSharedStorageAccess.StorageThread> sharedSubset,
                                        Vector<TaskSharedStorageAccess.StorageThread> nonSharedSubset) {
        Trace.out(2, "Entry");

        if (sharedSubset.size() > 0) {
            ReportTable table =
                new ReportTable(new String[] {
                                s_msgBundle.getMessage("8055", false) // Path
                                ,s_msgBundle.getMessage("8056", false) // Type
                });

            for (Enumeration sharedEnum = sharedSubset.elements();
                 sharedEnum.hasMoreElements();) {
                TaskSharedStorageAccess.StorageThread stThread = (TaskSharedStorageAccess.StorageThread)sharedEnum.nextElement();
                Vector<StorageInfo> stInfoSet = stThread.getStorageInfoVector();
                String path = stThread.getStoragePath();
                String typeStr = stInfoSet.firstElement().getTypeStr();
                table.addRecord(path, typeStr);
            }

            ReportUtil.printTable(table);
        }

        // Now let's report on the non-shared if there are any.
        if (nonSharedSubset.size() > 0) {
            for (Enumeration nonSharedEnum = nonSharedSubset.elements();
                 nonSharedEnum.hasMoreElements();) {
                TaskSharedStorageAccess.StorageThread stThread = (TaskSharedStorageAccess.StorageThread)nonSharedEnum.nextElement();
                Vector<StorageInfo> stInfoSet = stThread.getStorageInfoVector();
                String path = stThread.getStoragePath();
                if ((stInfoSet != null)
                    && (stInfoSet.size() > 0)) {
                    Trace.out("Path " + path +
                           " is not shared, but available on at least one node.");
                    
                    // The device type of a non-shared device is not validated.
                    String typeStr = 
                        stInfoSet.firstElement().getTypeStr();

                    String notSharedMsg = 
                        s_gMsgBundle.getMessage("10487", true, new String[] { path });
                    ReportUtil.verboseReportPrintln(notSharedMsg);

                } else {
                    Trace.out("Path " + path + " is an invalid path.");
                    String invalidPath = 
                        s_gMsgBundle.getMessage("5150",
                                               true,
                                               new String[] { path });
                    ReportUtil.verboseReportPrintln(invalidPath);
                }
            } // for each StorageThread

        }
    }
    
    /**
     * Null until performTask has run.
     */
    public SharedStorageResultSetImpl getSharedStorageResultSetImpl () {
    	return m_ssResSetImpl;

    }

    public void setDeviceArray (String[] deviceArray) {
    	m_devArr = deviceArray;
    }

    public void setCvuqdiskCheckRequired (boolean isCvuqdiskCheckReq) {
    	this.m_isCvuqdiskCheckRequired = isCvuqdiskCheckReq;
    }

    /**
     * Null until performTask reaches the sharedness step with a non-empty thread array.
     */
    public Vector<TaskSharedStorageAccess.StorageThread> getSharedSetVector() {
    	return m_sharedSet;
    }

    public Vector<TaskSharedStorageAccess.StorageThread> getNonSharedSetVector() {
    	return m_nonSharedSet;
    }
    
    public TaskSharedStorageAccess.StorageThread[] getSharedStorageThreadArray() {
    	return m_stThreadArr;
    }
    
    
    /**
     * Filled only by performTask, and never cleared between runs.
     */
    public Hashtable<Object, Vector<Object>> getSignaturePathMap() {
    	return m_signaturePathMap;
    }

    public HashMap<String, Vector<StorageInfo>> getStorageInfoMap() {
    	return m_storageInfoMap;
    }
    
    /**
     * @return the array of devices to be checked
     */
    public String[] getDeviceArray() {
    	return m_devArr;
    }
    
    /**
     * This method returns the default message element name string
     */
    public String getDefaultElementName() {
        return s_gMsgBundle.getMessage("13160",
                                       false);
    }

    /**
     * This method returns the default message description string
     */
    public String getDefaultDescription() {
        return s_gMsgBundle.getMessage("13161",
                                       false);
    }
}
