package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.impl.verification.SharedStorageResultSetImpl;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.common.CVUException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * TaskACLChecks is the verification task which fetches the "reference values" for
 * the devices and then kicks off a job on all the nodes to collect the Storage
 * Ownership, Group and Permission information.  All the nodes return the internal
 * storage information (StorageInfo.java) object for all the paths supplied.  Then
 * there is verification done for all the storage information values obtained and
 * any mismatches are reported as failures.
 *
 */
public class TaskACLChecks extends Task
{
    
    // Range values
    private final int DEV_OWNER       = 1;
    private final int DEV_GROUP       = 2;
    private final int DEV_PERMS       = 3;
    /**
     * DEV_SIZE is handled by getAttrib, but performTask only verifies owner, group and
     * permissions. Each size it stores is a zero-byte placeholder.
     */
    private final int DEV_SIZE        = 4;
    
    // String variables for constants above
    private final String DEV_OWNER_STR = "Owner";
    private final String DEV_GROUP_STR = "Group";
    private final String DEV_PERMS_STR = "Permissions";
    private final String DEV_SIZE_STR = "Size";
    
    // Final String for FILE_STATUS_FAILED value
    private static final String FILE_STATUS_FAILED    = "1";
    
    // Storage Result Set Implementation
    private SharedStorageResultSetImpl  m_ssResSetImpl;
    
    /*
     * Various reference values which the test verifies against
     */
    private String                      m_referenceOwner       = null;
    private String                      m_referenceGroup       = null;
    /**
     * All three reference values must be non-empty for isTaskApplicable to return true. init sets
     * them only for an ASM device type and the verification types it lists; otherwise the setters
     * must supply them.
     */
    private String                      m_referencePermissions = null;
    
    /*
     * Map to hold the storage info objects for all paths
     */
    private HashMap<String, Vector<StorageInfo>> m_storageInfoMap = new HashMap<String, Vector<StorageInfo>>();
    
    //list to hold the paths of any device whose ACLs needs to be verified.
    List<String>                        m_pathList;
    
    //constructor with verification task context
    public TaskACLChecks(VerificationTaskContext ctx)
    {
        super(ctx);
    }
    
    /*
     * Constructor for the TaskACLChecks
     * @param String Array : node List
     */
    public TaskACLChecks(String[] nodelist)
    {
        this(nodelist, null);
    }
    
    /*
     * Constructor for the TaskACLChecks
     * @param String Array : node List
     * @param MultiTaskHandler : multi task handler
     */
    public TaskACLChecks(String[] nodelist, MultiTaskHandler handler)
    {
        // Delegates with no handler and an action value of 1.
        this(nodelist, handler, CONTINUE);
    }
    
    /*
     * Constructor for the TaskACLChecks
     * @param String Array : node List
     * @param MultiTaskHandler : multi task handler
     * @param int : action on completion
     */
    public TaskACLChecks(String[] nodelist, MultiTaskHandler handler, int action)
    {
        super(nodelist, handler, action);
    }
    
    /*
     * Initialize the task parameters for the verification
     */
    protected void init()
    {
        // populate ASMdevices
        if (m_globalContext.isASMCheck())
        {
            // Only ASM checks fill the path list here, as a fixed-size list backed by the
            // context's array. Otherwise setPathList must supply it, or isTaskApplicable returns
            // false.
            m_pathList = Arrays.asList(m_globalContext.getASMdevices());
        }
        
        String deviceType = null;
        
        // get the custom arguments to find out the device type
        ExecutableInfo execInfo = m_ctx.getExecInfo();
        // Only the TYPE argument is used; other arguments are traced and ignored. If TYPE appears
        // more than once, the last value wins.
        for (ExecutableArgument arg : execInfo.getExecutableArgs())
        {
            String argName = arg.getArgName();
            String argVal = arg.getArgVal(true);
            if ("TYPE".equals(argName))
                deviceType = argVal;
            else
            {
            	Trace.out("unknown argument. name=" + argName + ". value=" +  argVal);
            }
        }
        
        // initializing for ASM
        if (deviceType != null && deviceType.equalsIgnoreCase("ASM"))
        {
            // get the verification type and set the storage references
            // based on that
            VerificationType verType = m_globalContext.getVerificationType();
            // Verification types not listed here leave the references null, so the task is not
            // applicable.
            switch (verType)
            {
                
                case PREREQ_CRS_INST:
                case BESTPRACTICE_PRE_CRS_INST:
                case PREREQ_USM_CONFIG:
                
                    // in prereq b4crsinst, bestpractice b4crsinst and 
                    // prereq usm mode : use the user supplied group 
                    // ASM information
                    String referenceGroup = m_globalContext.getASMAdminGroup();
                    // A missing or empty user-supplied group falls back to the default ASM admin
                    // group.
                    if (!VerificationUtil.isStringGood(referenceGroup))
                        referenceGroup = VDMUtil.getDefaultAsmAdminGroup();
                    
                    // initialize the local variables
                    setReferenceOwner(VerificationUtil.getDefaultCRSUser());
                    setReferenceGroup(referenceGroup);
                    setReferencePermissions(VDMUtil.getDefaultAsmDisksPermissions());
                    
                    break;
                
                case COMPONENT_ASM_INTEGRITY:
                case POSTREQ_CRS_INST:
                
                    setReferenceOwner(VerificationUtil.getCRSUser(m_localNode, new Result(m_localNode), false));
                    String group = null;
                    try
                    {
                        // A failure to read the configured group is only traced, and the default
                        // group below then takes its place.
                        group = VerificationUtil.getASMAdminGroup();
                    } catch (CVUException ce)
                    {
                        Trace.out("CVUEXCEPTION: getting ASM admin group ::" + ce.getMessage());
                    }
                    
                    if (!VerificationUtil.isStringGood(group))
                        group = VerificationUtil.getDefaultAsmAdminGroup();
                    
                    setReferenceGroup(group);
                    setReferencePermissions(VDMUtil.getDefaultAsmDisksPermissions());
                    break;
                
                default:
                    break;
            }
        }
    }
    
    @Override
    protected boolean isTaskApplicable() throws VerificationException
    {
        // Task is applicable only if the path list and all reference values are set
        if (!(m_pathList != null && VerificationUtil.isStringGood(m_referenceOwner)
                && VerificationUtil.isStringGood(m_referenceGroup) && VerificationUtil.isStringGood(m_referencePermissions)))
            return false;
        
        return true;
    }
    
    /*
     * Main method to perform the ACL test
     */
    public boolean performTask()
    {
        // create "shared" storage result set implementation for all actions
        // performed in "performTask"
        m_ssResSetImpl = new SharedStorageResultSetImpl();
        
        // *****************************************************************
        // PART I: Get the OS information for all the devices which was provided
        // *****************************************************************
        if (m_pathList.size() > 0)
        {
            // Reached only for a non-empty path list. m_pathList must be non-null before
            // performTask, which isTaskApplicable ensures.
            GlobalExecution globalExec = new GlobalExecution();
            
            // Create result set object to pass in for getFileInfo
            ResultSet fileInfoResultSet = new ResultSet();
            
            // getFileinfo gathers the OS information of the m_pathList
            // on all the nodes in the nodeList
            boolean fileInfoResult = globalExec.getFileInfo(m_nodeList, m_pathList, fileInfoResultSet);
            
            if (fileInfoResult == false)
            {
                // Getting OS level information from the cluster failed
                // Mark this as a FAILURE
                fileInfoResultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                // When collection fails as a whole, every node gets status 2 and the same error.
                // No per-node processing follows, so only preloaded map entries can be verified
                // below.
                ErrorDescription errDesc = new ErrorDescription("4160", s_msgBundle);
                fileInfoResultSet.addErrorDescription(m_nodeList, errDesc);
                
                // add this result set to the m_ssResSetImpl.
                // no file info is available, so the ACL check
                // cannot be performed.
                m_ssResSetImpl.addResultSetData(fileInfoResultSet);
            } else
            // *****************************************************************
            // PART II: Process the OS information and gather the Storage
            // information for all the devices specified
            // *****************************************************************
            {
                // get the resultTable for the fileInfo command to process for all the nodes
                Hashtable fileInforResultTable = fileInfoResultSet.getResultTable();
                
                // We should store failed paths if any
                Hashtable<String, List<String>> failedFileHT = new Hashtable<String, List<String>>();
                // Both tables are keyed by file name and live across the whole node loop.
                // failedFileHT gathers the error strings and fileNodeListHT the nodes that failed
                // for that file.
                Hashtable<String, List<String>> fileNodeListHT = new Hashtable<String, List<String>>();
                String node;
                
                // go through each node and process the file info
                for (int j = 0; j < m_nodeList.length; j++)
                {
                    node = m_nodeList[j];
                    // A node with no result, or with a status other than 1, only gets an error
                    // description. None of its files take part in the comparison.
                    Result result = (Result) fileInforResultTable.get(node);
                    
                    // *****************************************************************
                    // starting the processing of the node information
                    // PART III: Process the Storage information for each node
                    // *****************************************************************
                    if (result == null || (result.getStatus() != Result.SUCCESSFUL))
                    {
                        String msg = s_msgBundle.getMessage("9995", true, new String[] { node });
                        ErrorDescription error = new ErrorDescription(msg);
                        fileInfoResultSet.addErrorDescription(node, error);
                    } else
                    {
                        
                        // get the result info set which holds the actual storage
                        // information for the node
                        // Result info set should contain hash table of the storage
                        // information
                        Hashtable<String, FileInfo> nodeFileHT = (Hashtable) result.getResultInfoSet().elementAt(0);
                        
                        // go through each file to process
                        for (String file : nodeFileHT.keySet())
                        {
                            /*
                             * process the information from the fileinfo for each
                             * node the StorageInfo is a common abstraction for
                             * storage information across all OS and contains only
                             * the information needes to perform the ACL test
                             */
                            
                            FileInfo nodeFileInfo = nodeFileHT.get(file);
                            // First check if the file info contains any error message.
                            // Process the fileinfo only if it was "ok", ie, does not
                            // contain any error messages.
                            if (FILE_STATUS_FAILED.equals(nodeFileInfo.getStatus()))
                            {
                                // Found error message from the fileinfo
                                fileInfoResultSet.addResult(node, Result.VERIFICATION_FAILED);
                                // A path that fails on a node sets that node's status to 3 and
                                // records the error text, once per failing path.
                                String failedFile = nodeFileInfo.getFileName();
                                
                                List<String> fileErrors = failedFileHT.get(failedFile);
                                List<String> failedNodeList = fileNodeListHT.get(failedFile);
                                
                                if (fileErrors == null)
                                    fileErrors = new ArrayList<String>();
                                fileErrors.add(nodeFileInfo.getErrorString());
                                failedFileHT.put(failedFile, fileErrors);
                                
                                if (failedNodeList == null)
                                    failedNodeList = new ArrayList<String>();
                                failedNodeList.add(node);
                                fileNodeListHT.put(failedFile, failedNodeList);
                                
                                String msg = s_msgBundle.getMessage("9994", true, new String[] { failedFile, node });
                                
                                // The node-level message puts the file info's own error text on a
                                // separate line.
                                ErrorDescription error = new ErrorDescription(msg + LSEP + nodeFileInfo.getErrorString());
                                
                                fileInfoResultSet.addErrorDescription(node, error);
                            } else
                            {
                                /*
                                 * create an internal storage information object, set
                                 * the global values
                                 */
                                StorageInfo st = new StorageInfo();
                                
                                // set the basic storage information
                                st.setNode(node);
                                // Owner, group and permissions are copied as strings; permissions
                                // are later parsed as octal.
                                st.setName(nodeFileInfo.getFileName());
                                
                                /*
                                 * Save the owner, group and permissions of the file
                                 */
                                st.setOwner(nodeFileInfo.getFileOwner());
                                st.setGroup(nodeFileInfo.getFileGroup());
                                st.setPermissions(nodeFileInfo.getFilePermissions());
                                
                                // set a placeholder size
                                st.setSize(new StorageSize(0.0, StorageUnit.BYTE));
                                
                                // acquire storage info list
                                Vector<StorageInfo> storageInfoList = m_storageInfoMap.get(nodeFileInfo.getFileName());
                                
                                // if empty, create a new list
                                if (storageInfoList == null)
                                {
                                    // The map key is the file name as reported by each node. The
                                    // same path seen on several nodes collects one StorageInfo per
                                    // node in the same Vector.
                                    storageInfoList = new Vector<StorageInfo>();
                                    
                                    // add newly created list
                                    m_storageInfoMap.put(nodeFileInfo.getFileName(), storageInfoList);
                                }
                                // add this particular storage info to the list
                                storageInfoList.add(st);
                            }// end else
                            
                        }// end file loop
                        
                        String errorNodes;
                        // drop failed paths from the storage info map
                        if (failedFileHT.size() != 0)
                        {
                            // failedFileHT is never cleared between nodes, so this removal repeats
                            // after every later node. A path that failed on any node is therefore
                            // dropped entirely, even when later nodes read it. Example: a path
                            // fails on n1 and is read on n2; n2 adds it back, and it is removed
                            // again at the end of n2's pass.
                            for (String file : failedFileHT.keySet())
                            {
                                m_storageInfoMap.remove(file);
                                VerificationUtil.strCollection2String(failedFileHT.get(file),
                                        VerificationConstants.LSEP);
                                errorNodes = VerificationUtil.strCollection2String(fileNodeListHT.get(file));
                                String msg = s_msgBundle.getMessage("9994", true, new String[] { file, errorNodes });
                            }
                        }
                    }
                }// end node loop
            }// end if
            
            // Added after both the failure and the success branch, so file-info errors always
            // reach the shared result set.
            m_ssResSetImpl.addResultSetData(fileInfoResultSet);
        }
        
        // *****************************************************************
        // START: Run the storage verification for each storage element
        // collected from all the nodes
        // Storage Verification :: Get the Ownership, Group and Permissions
        // verified against the reference value
        // *****************************************************************

        if (m_storageInfoMap.size() > 0)
        {
            // Runs whenever the map is non-empty. This includes entries supplied through
            // setStorageInfoMap when no paths were gathered here. Each call adds its own results
            // to m_ssResSetImpl. The last message id is the one used for a mismatch against the
            // reference.
            verifyAttribPermissions(m_storageInfoMap, DEV_OWNER, DEV_OWNER_STR,
                    m_referenceOwner, "5115", "5116", "5117", "5118", "9991");
            verifyAttribPermissions(m_storageInfoMap, DEV_GROUP, DEV_GROUP_STR,
                    m_referenceGroup, "5119", "5120", "5121", "5122", "9992");
            verifyAttribPermissions(m_storageInfoMap, DEV_PERMS, DEV_PERMS_STR,
                    m_referencePermissions, "5123", "5124", "5125", "5126", "9993");
        }
        // *****************************************************************
        // END: run the storage verification for each storage element collected from
        // all the nodes
        // *****************************************************************
        
        // *****************************************************************
        // Construct the storage result set to be passed back to
        // invoking context
        // *****************************************************************
        m_resultSet.addResultSetData(m_ssResSetImpl);
        
        // The outcome covers file-info results as well as attribute results. Warnings alone still
        // count as success.
        if (m_ssResSetImpl.allSuccess())
        {
            if (m_ssResSetImpl.anyWarning())
                Trace.out("ResultSet shows some Warnings");
            else
                Trace.out("ResultSet shows all Success");
            
            return true;
        } else
        {
            Trace.out("ResultSet shows at least one failure");
            return false;
        }
    }
    
    /**
     * Groups the nodes of each path by their value of one attribute and compares each group with
     * the reference. Nodes in a matching group get status 1. The others get status 3 and a message
     * naming the path, reference, value and nodes. More than one value for a path sets
     * overallfail, which is only traced; the report comes from the per-value comparisons.
     */
    private void verifyAttribPermissions(HashMap<String, Vector<StorageInfo>> storageInfoMap, int attrib, String header,
            String reference, String strtitle, String strpass, String strinconsistent, String strfail,
            String strincosistentRef)
    {
        // set variables
        Trace.out(2, "Entry");
        
        // fetch first storage info
        Iterator<Vector<StorageInfo>> iter = storageInfoMap.values().iterator();
        // The UNSUPPORTED test looks only at the first node of the first path and decides for the
        // whole attribute. The map's first Vector must hold at least one element.
        StorageInfo firstst = null;
        if (iter.hasNext())
            firstst = iter.next().firstElement();
        
        // Only DEV_SIZE can yield UNSUPPORTED, so owner, group and permission checks always go on
        // from here.
        if (!getAttrib(attrib, firstst).equals("UNSUPPORTED"))
        {
            Trace.out("Performing " + header + " permissions check...");
            Trace.out("Check if each device has same " + header + " on all nodes...");
            String titleMsg = LSEP + s_msgBundle.getMessage(strtitle, false);
            ReportUtil.verboseReportPrintln(titleMsg);
            
            String message;
            String nodeValue;
            
            // Overall check passed flag
            boolean overallfail = false;
            
            // Get the devices list
            Set<String> pathSet = storageInfoMap.keySet();
            
            // For each device, check if it has the same attribute value across all the nodes.
            for (String path : pathSet)
            {
                // Get map containing node list for each attribute value
                HashMap<String, List<String>> hmap = getHashMapbyAttribute(storageInfoMap.get(path), attrib);
                
                // Get map containing supplied path for each node
                HashMap<String, String> suppliedPathMap = getSuppliedPathMap(storageInfoMap.get(path));
                
                // If map contains more than one key.....means it has different
                // values across nodes....THIS IS AN ERROR CONDITION
                if (hmap.size() > 1)
                {
                    overallfail = true;
                    Trace.out("Device " + path + " has different " + header + " across all nodes.");
                }
                
                // Iterate through each attribute value
                for (Map.Entry<String, List<String>> entry : hmap.entrySet())
                {
                    // Fetch each attrib value, get the node list related with
                    // that value
                    nodeValue = entry.getKey();
                    List<String> nodeList = entry.getValue();
                    
                    // Match the node value with the reference value
                    boolean match = true;
                    // Without a usable reference, every value counts as a match.
                    if (VerificationUtil.isStringGood(reference))
                    {
                        if (attrib == DEV_PERMS)
                        {
                            // Comparing parsed values makes "0660" and "660" equal, as both give
                            // 432. A value that is not octal digits, such as "rw-rw----", throws
                            // and counts as a mismatch.
                            try
                            {
                                // Compare them in octal format
                                match = Integer.parseInt(reference, 8) == Integer.parseInt(nodeValue, 8);
                            } catch (NumberFormatException nfe)
                            {
                                match = false;
                                Trace.out("Failed to parse value: " + nodeValue + " reference: " + reference + LSEP
                                        + nfe.getMessage());
                            }
                        } else if (attrib == DEV_GROUP)
                        {

                            // The reference may hold several groups separated by "|". The whole
                            // string is tried first, then each part. Example: a reference of
                            // "g1|g2" matches a node value of "g2" but not "g3".
                            if (VerificationUtil.isStringGood(reference))
                            {
                                // Compare whole group string first
                                match = reference.equals(nodeValue);

                                // If not equivalent, compare each as seperate
                                // group
                                if (!match && reference.contains("|"))
                                {
                                    String[] splitted = reference.split("\\|");
                                    for (String grp : splitted)
                                    {
                                        if (nodeValue.equals(grp))
                                        {
                                            match = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        } else
                        {
                            match = reference.equals(nodeValue);
                        }
                    }
                    
                    // Create a message to add to report
                    if (match)
                    {
                        // MATCH
                        message = s_msgBundle.getMessage(strpass, false, new String[] { path });
                        m_ssResSetImpl.addResult(nodeList, Result.SUCCESSFUL);
                        ReportUtil.verboseReportPrintln(message);
                    } else
                    {
                        // FAIL: report the mismatch against the reference value
                        Trace.out("Device " + path + " " + header + " did not match the reference " + reference
                                + " on nodes: " + nodeList.toString());
                        
                        overallfail = true;
                        message = s_msgBundle.getMessage(strincosistentRef, true, new String[] { path, reference,
                                nodeValue, nodeList.toString() });
                        // add supplied path information to message if inconsistent
                        for(String node: nodeList) {
                            // A node whose supplied path differs from the compared path, ignoring
                            // case, adds a line naming both paths. A null supplied path adds
                            // nothing.
                            String suppliedPath = suppliedPathMap.get(node);
                            if(suppliedPath != null && !suppliedPath.equalsIgnoreCase(path))
                                message = message + LSEP + s_hMsgBundle.getMessage("0563", 
                                    false, new String[] {path, suppliedPath, node});
                        }
                        // Only the nodes in this value group are marked. Other value groups of the
                        // same path are judged on their own.
                        m_ssResSetImpl.addResult(nodeList, Result.VERIFICATION_FAILED);
                        m_ssResSetImpl.addErrorDescription(new ErrorDescription(message));
                    }
                }
            }// end iter loop for each path
            
            // log message
            if (overallfail)
                Trace.out("Check for " + header + " at least one path failed. Test failed.");
        }
    }
    
      
    //get a hash map which contains mapping between the node and the supplied path
    private HashMap<String, String> getSuppliedPathMap(Vector<StorageInfo> stInfoSet)
    {
        // One entry per node. If a node occurs more than once in the Vector, its last entry wins.
        Enumeration shrEnum = stInfoSet.elements();
        HashMap<String, String> suppliedPathMap = new HashMap<String, String>();
        while (shrEnum.hasMoreElements())
        {
            StorageInfo sInfo = (StorageInfo) shrEnum.nextElement();
            
            // fetch the orignPath to be used for the value in the hashmap
            suppliedPathMap.put(sInfo.getNode(), sInfo.getOrigPath());
        }
        return suppliedPathMap;
    }
    
    /**
     * Example: owners "u1" on n1 and n2 and "u2" on n3 give {"u1"=[n1, n2], "u2"=[n3]}. Entries
     * whose attribute is null are left out, so those nodes get no result for that attribute.
     */
    private HashMap<String, List<String>> getHashMapbyAttribute(Vector<StorageInfo> stInfoSet, int attrib)
    {
        Trace.out(2, "Entry");
        String strattrib = null;
        HashMap<String, List<String>> hmap = new HashMap<String, List<String>>();
        
        Enumeration shrEnum = stInfoSet.elements();
        while (shrEnum.hasMoreElements())
        {
            StorageInfo strgInfo = (StorageInfo) shrEnum.nextElement();
            strattrib = getAttrib(attrib, strgInfo);
            if (strattrib != null)
            {
                List<String> ndList = hmap.get(strattrib);
                if (ndList == null)
                {
                    ndList = new ArrayList<String>();
                    hmap.put(strattrib, ndList);
                    Trace.out("Adding new entry into hmap for attribute " + attrib);
                }
                ndList.add(strgInfo.getNode());
            }
        }
        Trace.out(2, "Exit");
        return hmap;
    }
    
    /**
     * Returns null for an unknown attribute code. For DEV_SIZE, any size other than exactly -2
     * bytes is returned as text, and -2 bytes gives UNSUPPORTED.
     */
    private String getAttrib(int attrib, StorageInfo strgInfo)
    {
        String strattrib;
        switch (attrib)
        {
        case DEV_OWNER:
            strattrib = strgInfo.getOwner();
            break;
        case DEV_GROUP:
            strattrib = strgInfo.getGroup();
            break;
        case DEV_PERMS:
            strattrib = strgInfo.getPermissions();
            break;
        case DEV_SIZE:
            {
                StorageSize strgsize = strgInfo.getSize();
                // For storage with known claims, get the "size" and return the
                // size
                if (strgsize.compareTo(new StorageSize(-2.0, StorageUnit.BYTE)) != 0)
                {
                    strattrib = new String(strgsize.toString());
                    Trace.out("Size of disk = " + strattrib);
                } else
                {
                    strattrib = new String("UNSUPPORTED");
                }
            }
            break;
        default:
            strattrib = null;
        }
        return strattrib;
    }
    

    /*
     * The setPathList method sets the paths of the devices whose ACLs are
     * verified
     * @param pathList
     */
    public void setPathList(List<String> pathList)
    {
    	// The list is kept as given, not copied. performTask reads its size and passes it to
    	// getFileInfo.
    	this.m_pathList = pathList;
    }
    /*
     * The setStorageInfoMap method adds the given storage information to the
     * storage info map
     * @param stInfoMap
     */
    public void setStorageInfoMap(HashMap<String, Vector<StorageInfo>> stInfoMap)
    {
        // Merges into the existing map and replaces the Vector of any path already present.
        // performTask later adds to the same map.
        m_storageInfoMap.putAll(stInfoMap);
    }
    
    /*
     * The setReferenceOwner method sets the reference Owner against which the ACL
     * information is verified in the TaskACLChecks
     * @param owner
     */
    public void setReferenceOwner(String owner)
    {
        this.m_referenceOwner = owner;
    }
    
    /*
     * The setReferenceGroup method sets the reference Group against which the ACL
     * information is verified in the TaskACLChecks
     * @param group
     */
    public void setReferenceGroup(String group)
    {
        this.m_referenceGroup = group;
    }
    
    /*
     * The setReferencePermissions method sets the reference permissions against
     * which the ACL information is verified in the TaskACLChecks
     * @param permissions
     */
    public void setReferencePermissions(String permissions)
    {
        this.m_referencePermissions = permissions;
    }
    
    /*
     * The getStorageInfoMap method returns the internal representation of all
     * of the storage information enumerated for all the devices
     */
    public HashMap<String, Vector<StorageInfo>> getStorageInfoMap()
    {
        // Returns the live map, not a copy.
        return m_storageInfoMap;
    }
    
    /*
     * The getPathList method returns the paths of the devices whose ACLs are
     * verified
     */
    public List<String> getPathList()
    {
        return m_pathList;
    }
    
    /*
     * The getSharedStorageResultSetImpl method returns the storage result set
     * built by performTask
     */
    public SharedStorageResultSetImpl getSharedStorageResultSetImpl()
    {
        // Null until performTask has run; each run replaces it.
        return m_ssResSetImpl;
    }
    
    /**
     * The getDefaultElementName returns the name of the element to be used as the
     * header for the report section
     * 
     * @return String
     */
    @Override
    public String getDefaultElementName()
    {
        return s_gMsgBundle.getMessage("13162", false);       
    }
    
    /**
     * The getDefaultDescription returns the description of the task which can be
     * used to refer to the ACL verification
     * 
     * @return String
     */
    @Override
    public String getDefaultDescription()
    {
        return s_gMsgBundle.getMessage("13163", false);
    }
}
