/*
 * Decides whether and how to verify ASM filter driver (AFD) state on cluster nodes, and then runs
 * one of several check paths. isTaskApplicable reads configuration variables and the OS support
 * status into fields that performTask relies on, so those fields hold only their defaults unless
 * it runs first. A non-empty kernel string selects the kernel-compatibility path, an upgrade
 * selects the support check, and a pre-CRS run checks for ASMLib and AFD support. Otherwise a
 * chain runs: it finds nodes with AFD installed, narrows them to nodes where AFD is loaded,
 * compares the disk labels each node lists, and may validate the discovery string. Each stage ends
 * the chain when the results so far are not all successful or when it yields no nodes.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.cmdtools.AFDDriverUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.storage.StorageUtil;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Check ASM Filter Driver Configuration
 */
public class TaskASMFilterDriverChecks extends Task
{
    /**
     * Flag to tell whether AFD is supported in the operating system
     */
    private boolean       m_isAFDSupported     = false;

    /**
     * Flag which identifies whether the AFD configuration is chosen in the
     * installation
     */
    private boolean       m_isAFDConfSelected  = false;
    
    /**
     * the delimiter used for separating list of discovery string value.
     */
    private static final String DS_SEP = ",";

    /**
     * HashTable of disk labels and their paths, per node
     */
    private Hashtable<String,Hashtable<String,String>>  m_nodeWiseAFDDiskList = null;
    
    /**
     * Private attribute which indicates the kernel info which is checked
     * for AFD driver compatibility
     */
    private String m_kernelInfoToCheckCompatibility = null;

    /**
     * Constrcutor that accepts VerificationTaskContext
     * 
     * @param ctx VerificationTaskContext
     */
    public TaskASMFilterDriverChecks(VerificationTaskContext ctx)
    {
        super(ctx);
    }

    /**
     * Constructor that accepts node list
     * 
     * @param nodeList String[]
     */
    public TaskASMFilterDriverChecks(String[] nodeList)
    {
        super(nodeList);
    }

    /**
     * Determines if the Task should be performed
     * 
     * @return task can be performed
     * @throws VerificationException
     */
    @Override
    protected boolean isTaskApplicable() throws VerificationException
    {
        VerificationType vType = m_globalContext.getVerificationType();

        // CONFIGURE_AFD is read first. Only the value "default", in any letter case, marks AFD
        // configuration as selected; a value that isStringGood rejects leaves the flag false.
        String confAFD = CVUVariables
                .getValue(CVUVariableConstants.CONFIGURE_AFD);
        if (VerificationUtil.isStringGood(confAFD))
        {
            m_isAFDConfSelected = confAFD.equalsIgnoreCase("default");
        }

        // A failure to determine OS support is only traced. m_isAFDSupported then stays false, so
        // later decisions treat the OS as not supporting AFD.
        try
        {
            m_isAFDSupported = ClusterwareUtil.isAFDSupported();
        } catch (VerificationException ve)
        {
            Trace.out("Caught VerificationException. "
                    + "Ignorings Error " + ve.getMessage());
        }

        // Upgrade is tested before the verification type, so in an upgrade the answer depends only
        // on whether AFD is already installed on the nodes. Both flags above are still set for
        // performTask to use.
        if (GlobalVerificationContext.isUpgrade())
        {
            Trace.out("Upgrade scenario. Check is applicable only "
                + "if AFD is already installed in the source CRS home.");
            return StorageUtil.isAFDInstalled(m_nodeList);
        }

        switch (vType)
        {
        // Before a CRS install, the task applies only when AFD configuration was selected and the
        // platform is Linux. OS support for AFD is checked later, in performTask.
        case PREREQ_CRS_INST:
            Trace.out("AFD compatibility checks for CRS install"
                    + " m_isAFDConfSelected=" + m_isAFDConfSelected);
            return (m_isAFDConfSelected && VerificationUtil.isPlatformLinux());

        // After a CRS install, the task needs OS support for AFD and the context's ASM check to be
        // enabled.
        case POSTREQ_CRS_INST:
            return (m_isAFDSupported && m_globalContext.isASMCheck());

        case PREREQ_OS_UPGRADE:
            // Storing the kernel string here is what later routes performTask to the compatibility
            // check. The task applies only on Linux with CRS or HA configured, AFD supported and
            // installed, and a non-empty kernel string.
            m_kernelInfoToCheckCompatibility = CVUVariables.getValue(CVUVariableConstants.KERNEL_DRIVER_SUPPORT);
            return 
                (
                  VerificationUtil.isPlatformLinux()
                  && (VerificationUtil.isCRSConfigured() 
                        || VerificationUtil.isHAConfigured()) 
                  && m_isAFDSupported 
                  && StorageUtil.isAFDInstalled(m_nodeList) 
                  && VerificationUtil.isStringGood(m_kernelInfoToCheckCompatibility)
                );

        // Any other verification type applies whenever the OS supports AFD.
        default:
            return m_isAFDSupported;
        }
    }

    /**
     * Determines which nodes can perform the Task
     * 
     * @return NodeRoleCapability
     */
    @Override
    public NodeRoleCapability getApplicableNodeRoleCapability()
    {
        // Only hub-capable nodes run this task.
        return NodeRoleCapability.HUB_CAPABLE;
    }

    /**
     * ASMFilterDriverChecks performs the AFD related checks on a node and
     * returns the results.
     * 
     * @return Results
     */
    @Override
    public boolean performTask()
    {                       
        // Branch order matters. A kernel string set by isTaskApplicable takes priority over the
        // upgrade and pre-CRS cases, and the install/load/disk-list chain below runs only when
        // none of the three applies.
        if ( VerificationUtil.isStringGood(m_kernelInfoToCheckCompatibility))
        {
            // The compatibility results are uploaded into the task's own result set, and the task
            // succeeds only if every result there succeeds.
            ResultSet compatResSet = performAFDDriverCompatibilityChecks();
            m_resultSet.uploadResultSet(compatResSet);
            return (m_resultSet.allSuccess());
        } else if (GlobalVerificationContext.isUpgrade())
        {
            return performTaskForUpgrade();
        }
        else if (m_globalContext.isPreCRS())
        {
            if (m_isAFDConfSelected)
            {
                // check if ASM library exists.
                ResultSet asmLibInstallRsltSet = new ResultSet();
                List<String> asmLibNodes = new ArrayList<String>();
                
                // In the test environment the ASMLib lookup is skipped, so asmLibNodes stays empty
                // and only the AFD support check below can fail.
                if ( !VerificationUtil.isCVUTestEnv())
                    asmLibNodes = VerificationUtil
                        .getASMLibInstalledNodes(m_nodeList, asmLibInstallRsltSet);
                else
                    Trace.out("Skipping ASMLib existence check for Development environment.");

                // Any node with ASMLib installed fails the task at once. Each such node gets a
                // VERIFICATION_FAILED result, and the AFD support check is not reached.
                if (!asmLibNodes.isEmpty())
                {
                    VerificationUtil.traceAndLog("ASMLib was found installed "
                                    + "on the nodes"
                                    + VerificationUtil.strList2List(asmLibNodes)
                    );
                    String errMsg = s_gMsgBundle.getMessage("12808", true,
                            new String[]
                            { VerificationUtil.strList2List(asmLibNodes), });
                    m_resultSet
                            .addErrorDescription(new ErrorDescription(errMsg));
                    m_resultSet.addResult(asmLibNodes,
                            Result.VERIFICATION_FAILED);

                    return false;
                }
                
                // Lack of OS support is reported as a single failure naming the current version,
                // with no per-node results.
                if (!m_isAFDSupported)
                {
                    String errMsg = s_gMsgBundle.
                        getMessage("6091",
                            true,
                            new String[]
                            {   Version.getCurrentVersion().toString()
                            }                                        
                        );
                    m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                    m_resultSet.setStatus(Result.VERIFICATION_FAILED);
                    m_resultSet.setHasNodeResults(false);
                    return false;
                }
            }
            // Reached when AFD configuration was not selected, or when both the ASMLib check and
            // the support check passed.
            m_resultSet.setStatus(Result.SUCCESSFUL);
            return true;
        }

        // Both vectors are output parameters filled by the helper methods. The first receives
        // nodes with AFD installed, and the second receives the subset on which AFD is loaded.
        Vector<String> afdInstalledNodes = new Vector<String>();
        Vector<String> afdLoadededNodes = new Vector<String>();

        // The CRS home is looked up for the local node only. If none is found, that node's result
        // and an error are recorded, the status becomes OPERATION_FAILED, and the method returns
        // what allSuccess reports.
        Result result = new Result(m_localNode); 
        String crsHome = VerificationUtil.getCRSHome(m_localNode, result);
        if (!VerificationUtil.isStringGood(crsHome))
        {
            m_resultSet.addResult(m_localNode, result);
            String errMsg = s_msgBundle.getMessage(
                    "5301",
                    true);
            ErrorDescription errorDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(errorDesc);
            m_resultSet.setStatus(Result.OPERATION_FAILED);
            return m_resultSet.allSuccess();
        }
        // A missing active CRS version also stops the task, this time without per-node results.
        Version activeCRSVer = VerificationUtil.getCRSActiveVersionObj();
        if (activeCRSVer == null)
        {
            String errMsg = s_msgBundle.getMessage(
                    "5300",
                    true);
            ErrorDescription errorDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(errorDesc);
            m_resultSet.setStatus(Result.OPERATION_FAILED);
            m_resultSet.setHasNodeResults(false);
            return m_resultSet.allSuccess();
        }

        // The chain stops here if any result so far has failed or if no node has AFD installed; in
        // both cases it returns what allSuccess reports.
        ResultSet afdResultSet = isInstallConsistent(afdInstalledNodes);
        m_resultSet.addResultSetData(afdResultSet);

        if (!m_resultSet.allSuccess() || afdInstalledNodes.isEmpty())
        {
            return m_resultSet.allSuccess();
        }

        // Only nodes with AFD installed are checked for loading, and the loaded ones come back in
        // afdLoadededNodes.
        afdResultSet = isLoadedConsistently(afdInstalledNodes, crsHome,
                activeCRSVer, afdLoadededNodes);
        m_resultSet.addResultSetData(afdResultSet);

        // After the load check, the chain again stops on any failure or when AFD is loaded on no
        // node.
        if (!m_resultSet.allSuccess() || afdLoadededNodes.isEmpty())
        {
            return m_resultSet.allSuccess();
        }
        
        // Disk lists are gathered only from nodes where AFD is loaded. This call also fills
        // m_nodeWiseAFDDiskList, which decides whether the discovery string is checked next.
        afdResultSet = checkAFDDiskListConsistency(afdLoadededNodes, crsHome, 
                activeCRSVer);
        m_resultSet.addResultSetData(afdResultSet);
        // The discovery string is checked only when at least one node returned a disk list. Its
        // results are merged even if the label comparison failed.
        if ((m_nodeWiseAFDDiskList != null) && !m_nodeWiseAFDDiskList.isEmpty())
        {
            ResultSet afdDsRs = checkAFDDiscoveryString();
            m_resultSet.addResultSetData(afdDsRs);
        }
        
        m_resultSet.setStatus();

        if (m_resultSet.allSuccess())
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Asks AFDDriverUtil, built on the global context's CRS home, whether the stored kernel string
     * is supported, passing "localnode" as the node. An unsupported kernel adds an error and a
     * VERIFICATION_FAILED result for the local node only. A supported kernel leaves the set with
     * SUCCESSFUL status. A CmdToolUtilException becomes OPERATION_FAILED, with a message that
     * includes the afddriverstate command line and the exception text. The set is then wrapped in
     * a TaskAnonymousProxy titled with the CRS home and kernel string, performed, and returned to
     * performTask.
     */
    private ResultSet performAFDDriverCompatibilityChecks()
    {
        String crsHome = m_globalContext.getCRSHome();
        ResultSet compatResSet = new ResultSet();
        try
        {
            AFDDriverUtil afdUtil = new AFDDriverUtil(crsHome);
            boolean isSupported = afdUtil.checkKernelCompatibility(m_kernelInfoToCheckCompatibility,
                                                                     crsHome, "localnode");
            if ( !isSupported )
            {
                compatResSet.addErrorDescription(
                                                        VerificationUtil.getLocalNode(),
                                                        new ErrorDescription(
                                                            s_hMsgBundle
                                                            .getMessage(
                                                                "0591",
                                                                true,
                                                                new String[]
                                                                  {   crsHome,
                                                                      m_kernelInfoToCheckCompatibility
                                                                  }
                                                            )
                                                         )
                                                     );
                compatResSet.addResult(VerificationUtil.getLocalNode(), Result.VERIFICATION_FAILED);
            }
            else
            {
                compatResSet.clear();
                compatResSet.setStatus(Result.SUCCESSFUL);
            }
        }
        catch (CmdToolUtilException cue)
        {
                compatResSet.addErrorDescription(
                                                        new ErrorDescription(
                                                            s_hMsgBundle
                                                            .getMessage(
                                                                "0592",
                                                                true,
                                                                new String[]
                                                                  {   crsHome,
                                                                      m_kernelInfoToCheckCompatibility,
                                                                      "afddriverstate supported -k " + m_kernelInfoToCheckCompatibility
                                                                  }
                                                            ) 
                                                            + LSEP
                                                            + cue.getMessage()
                                                         )
                                                     );
            compatResSet.setStatus(Result.OPERATION_FAILED);
        }
                        
        TaskAnonymousProxy compatTask = new TaskAnonymousProxy(
                s_hMsgBundle.getMessage(
                        "0590",
                        false, new String[] { crsHome,
                                m_kernelInfoToCheckCompatibility }), m_nodeList,
                this, compatResSet);
        
        compatTask.perform();
        return compatResSet;
    }

    /**
     * performTaskForUpgrade the checks on all nodes for upgrade case.
     * 
     * @return boolean true if successful else false.
     */
    private boolean performTaskForUpgrade()
    {
        // Upgrade failures are raised to FATAL severity before any check runs.
        setSeverity(SeverityType.FATAL);

        // If the OS supports AFD, the upgrade check passes outright. Otherwise it fails either
        // way, and the installed-node lookup only picks the message: one naming the local node and
        // version when some node has AFD installed, or the plain unsupported-version message when
        // none does.
        if (!m_isAFDSupported)
        {
            // get the nodes which have the AFD installed.
            Vector<String> afdInstalledNodes = new Vector<String>();
            ResultSet afdInstallRsltSet = new ResultSet();

            // The lookup's own result set is not merged into m_resultSet; only the returned node
            // list is used.
            afdInstalledNodes = StorageUtil.getNodesWithAFDInstall(m_nodeList,
                    afdInstallRsltSet);

            if (!afdInstalledNodes.isEmpty())
            {
                Trace.out("AFD is found installed on nodes "
                        + afdInstalledNodes);
                Trace.out("AFD is NOT supported on the current OS version for "
                        + "target software release.");
                String errMsg = s_gMsgBundle
                        .getMessage(
                                "6090",
                                true,
                                new String[]
                                { m_localNode, Version.getCurrentVersion().toString() });
                m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                m_resultSet.setStatus(Result.VERIFICATION_FAILED);
                m_resultSet.setHasNodeResults(false);
            } else
            {
                Trace.out("AFD is NOT supported on the current OS version for "
                        + "target software release.");
                String errMsg = s_gMsgBundle.getMessage(
                        "6091",
                        true, new String[]
                        {   Version.getCurrentVersion().toString() });
                m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                m_resultSet.setStatus(Result.VERIFICATION_FAILED);
                m_resultSet.setHasNodeResults(false);
            }
        } else
        {
            m_resultSet.setStatus(Result.SUCCESSFUL);
        }

        if (m_resultSet.allSuccess())
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Checks if AFD is installed consistently on all nodes.
     * 
     * @param afdInstalledNodes <code>Vector</code> list of nodes on which AFD is
     * configured.
     * 
     * @return <code>ResultSet</code> the failed and succeeded nodes result set.
     */
    private ResultSet isInstallConsistent(Vector<String> afdInstalledNodes)
    {

        // Nodes with AFD installed are appended to the caller's vector, which is filled through
        // addAll, so any entries it held before remain. The lookup's per-node results are returned
        // for merging.
        ResultSet afdInstallRsltSet = new ResultSet();
        afdInstalledNodes.addAll(StorageUtil.getNodesWithAFDInstall(m_nodeList,
                afdInstallRsltSet));

        return afdInstallRsltSet;
    }

    /**
     * Checks if AFD is loaded consistently on all nodes.
     * 
     * @param nodeList <code>Vector</code> list of nodes passed on to the
     * StorageUtil class.
     * 
     * @param crsHome <code>String</code> the path of CRS home.
     * 
     * @param afdLoadededNodes <code>Vector</code> list of nodes on which AFD
     * is loaded.
     * 
     * @return <code>ResultSet</code> the failed and succeeded list of nodes
     * result set.
     */
    private ResultSet isLoadedConsistently(Vector<String> nodeList,
            String crsHome, Version activeCRSVer,
            Vector<String> afdLoadededNodes)
    {

        ResultSet afdLoadedRsltSet = new ResultSet();

        Vector<String> afdLibNotConfiguredNodes = new Vector<String>();
        Vector<String> operationFailedNode = new Vector<String>();

        // StorageUtil fills the result set and two output vectors: nodes where the AFD library is
        // not configured, and nodes where the query failed.
        StorageUtil.isASMFilterDriverLoadedConsistently(nodeList
                .toArray(new String[0]), crsHome, activeCRSVer,
                afdLoadedRsltSet, afdLibNotConfiguredNodes, operationFailedNode);

        // Loaded nodes are found by elimination: a node counts as loaded unless it appears in
        // either vector. For example, with nodes n1, n2 and n3, where n2 is not configured and n3
        // failed, only n1 is added.
        for (String node : nodeList)
        {
            if ((!afdLibNotConfiguredNodes.contains(node))
                    && (!operationFailedNode.contains(node)))
            {
                afdLoadededNodes.add(node);
            }
        }

        return afdLoadedRsltSet;
    }
    
    /***
     * Check if AFD DiskList records are consistent for all nodes.
     * 
     * @param nodeList - Cluster nodes list
     * @param crsHome - CRS $ORACLE_HOME
     * @param activeCRSVer - CRS version
     * @return a resultSet object which contains the failed and succeeded list 
     * of nodes information. 
     */
    private ResultSet checkAFDDiskListConsistency(Vector<String> nodeList,
        String crsHome, Version activeCRSVer)
    {
     
        ResultSet afdListDiskRsltSet = new ResultSet();
        
        // The per-node label-to-path tables are kept in the field rather than locally, because
        // performTask tests the field afterwards to decide on the discovery string check.
        m_nodeWiseAFDDiskList = StorageUtil.getAFDDiskList(nodeList
                .toArray(new String[0]), crsHome, activeCRSVer,
                afdListDiskRsltSet);
        
        // Inverts the per-node tables into a map from each label to the set of nodes listing it;
        // nodes without a disk list contribute no labels. For example, if n1 lists DATA1 and DATA2
        // and n2 lists DATA1, the result is DATA1 to {n1, n2} and DATA2 to {n1}.
        Hashtable<String,Set<String>> labelWiseNodeListTable = new Hashtable<String,Set<String>>();
        
        for ( String node: nodeList)
        {
            if ( m_nodeWiseAFDDiskList.containsKey(node) )
            {
                Hashtable<String,String> labelPathTableOnNode = m_nodeWiseAFDDiskList.get(node);
                
                for ( String label: labelPathTableOnNode.keySet() )
                {
                    if ( labelWiseNodeListTable.containsKey(label) )
                    {
                        labelWiseNodeListTable.get(label).add(node);
                    }
                    else
                    {
                        Set<String> nodeListForLabel = new HashSet<String>();
                        nodeListForLabel.add(node);
                        labelWiseNodeListTable.put(label, nodeListForLabel);
                    }
                }
            }
        }
        
        // For each label not seen on every node, each node lacking it gets the label added to its
        // missing set, while labels present everywhere are only traced. Continuing the example
        // with nodes n1 and n2, n2 ends up missing {DATA2}, and n1 is not entered at all.
        Hashtable<String,Set<String>> nodeWiseMissingLabelList = new Hashtable<String,Set<String>>();
        
        for ( String label: labelWiseNodeListTable.keySet() )
        {
          for ( String node: nodeList)
          {
            if ( labelWiseNodeListTable.get(label).containsAll(nodeList) )
            {
                Trace.out("Disk label (" +
                        label + ") is visible on all the nodes" + " (" +
                        nodeList + ")");
                continue;
            }
            
            if ( !labelWiseNodeListTable.get(label).contains(node) )
            {
                Trace.out("Disk label ("
                        + label
                        + ") is not listed/visible on node ("
                        + node+ ")" +  " by afdtool");
                
                if (nodeWiseMissingLabelList.containsKey(node))
                {
                    nodeWiseMissingLabelList.get(node).add(label);
                }
                else
                {
                    Set<String> labelSet = new HashSet<String>();
                    labelSet.add(label);
                    nodeWiseMissingLabelList.put(node, labelSet);
                }
            } 
          }  
        }
        
        // Each node with missing labels gets one error listing those labels plus a
        // VERIFICATION_FAILED result. Other nodes keep only the results the disk-list lookup
        // recorded.
        for ( String node:nodeWiseMissingLabelList.keySet() )
        {
            if ( !nodeWiseMissingLabelList.get(node).isEmpty() )
            {
                String errMsg = s_gMsgBundle
                        .getMessage(
                                "6083",
                                true,
                                new String[]
                                        {
                                          VerificationUtil.strCollection2String(nodeWiseMissingLabelList.get(node)),
                                          node
                                        });
    
                ErrorDescription errorDesc = new ErrorDescription(errMsg);
    
                afdListDiskRsltSet.addErrorDescription(node,errorDesc);
                afdListDiskRsltSet.addResult(node,Result.VERIFICATION_FAILED);
            }
        }
        
        return afdListDiskRsltSet;
    }
    
    /**
     * Check for AFD Discovery String
     * 
     * @return result set of the AFD discovery string check
     */
    private ResultSet checkAFDDiscoveryString()
    {
        ResultSet afdDsRs = new ResultSet();

        // Each discovery-string entry must start with the path separator. On Windows the prefix is
        // two backslash characters, since the Java literal escapes each one.
        String slash = "/";
        if ( VerificationUtil.isPlatformWindows() )
        {
            slash = "\\\\";
        }
        
        // The helper may record its own results in afdDsRs. A string that isStringGood rejects
        // skips the prefix check entirely.
        String afdDiscoveryString = 
            CVUHelperUtil.getAFDDiscoveryString(afdDsRs);
        
        if (VerificationUtil.isStringGood(afdDiscoveryString))
        {
            // Entries are split on commas without trimming, so an entry with a leading space
            // fails. The first bad entry adds one error quoting the whole string, fails every node
            // in m_nodeList, and ends the loop; for example, "/dev/sd*,disk2" fails on "disk2".
            String[] discoveryStrings = afdDiscoveryString.split(DS_SEP);
            
            for ( String ds: discoveryStrings )
            {
                if ( !ds.startsWith(slash) )
                {
                    String errMsg = s_hMsgBundle.getMessage(
                            "0501",
                            true,
                            new String[] { afdDiscoveryString });
                    ErrorDescription errorDesc = new ErrorDescription(errMsg);
                    afdDsRs.addErrorDescription(errorDesc);
                    afdDsRs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                    break;
                }
            }
        }
        
        return afdDsRs;
    }
    
    /**
     * The element name and description shown for this task are both looked up in s_gMsgBundle.
     */
    @Override
    public String getDefaultElementName()
    {
    	return s_gMsgBundle.getMessage("6079", false);
    }
    
    @Override	
    public String getDefaultDescription()
    {
    	return s_gMsgBundle.getMessage("6080", false);
    }
    
}
