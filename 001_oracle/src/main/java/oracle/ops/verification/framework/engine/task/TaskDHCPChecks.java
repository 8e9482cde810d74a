package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.CvunetQueryData;
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class performs a series of verification checks to ensure that a
 * DHCP server can serve the VIP addresses needed by the cluster.
 */
public class TaskDHCPChecks extends Task implements VerificationConstants, HALiterals
{

    /**
     * the APP VIP Type.
     */
    private final String APPVIPTYPE = "APPVIP";

    /**
     * the Host VIP Type.
     */
    private final String HOSTVIPTYPE = "HOSTVIP";

    /**
     * the SCAN VIP Type.
     */
    private final String SCANVIPTYPE = "SCANVIP";

    /**
     * the crsctl command.
     */
    private final String CRSCTL_CMD = "crsctl";
    
    /**
     * the crsctl light weight command.
     */
    private final String CRSCTL_LITE_CMD = "cvunetquery";
    /**
     * String to denote start of a message packet tag.
     */
    private final String TAG_MSG_PKT_START = "<MSG_PACKET>";
    /**
     * String to denote end of a message packet tag.
     */
    private final String TAG_MSG_PKT_END = "</MSG_PACKET>";
    /**
     * String to denote the start of the arg tag.
     */
    private final String TAG_ARG_START = "<ARG_VALUE>";
    /**
     * String to denote the end of the arg tag.
     */
    private final String TAG_ARG_END = "</ARG_VALUE>";
    /**
     * String to denote start of a message number tag.
     */
    private final String TAG_MSG_NUM_START = "<MSG_NUM>";
    /**
     * String to denote end of a message number tag.
     */
    private final String TAG_MSG_NUM_END = "</MSG_NUM>";
    /**
     * String to denote start of a message number tag in text.
     */
    private final String TXT_MSG_NUM_START = "CRS-";
    /**
     * option to pass on the port to use to crsctl generated command.
     */
    private final String CRSCTL_PORT_OPTION = " -port ";

    /**
     * option to pass on the subnet information csctl/cvunetquery command.
     * e.g: "-subnet 192.168.1.0 -netmask 255.255.255.0"
     */
    private final String CRSCTL_SUBNET_OPTION = " -subnet ";

    /**
     * the crsctl command for the dhcp interface.
     */
    private final String DISCOVERCMD = " discover dhcp -clientid ";

    /**
     * the crsctl command for the dhcp interface.
     */
    private final String REQUESTCMD = " request dhcp -clientid ";

    /**
     * the crsctl command for the dhcp interface.
     */
    private final String RELEASECMD = " release dhcp -clientid ";

    private final String GETCLIENTIDCMD = " get clientid dhcp -cluname ";

    /**
     * Each command constant starts and ends with a space. The leading space separates it from the
     * binary location and is where the root path cuts out the executable. The trailing space lets
     * an argument be appended by plain concatenation.
     */
    private String m_crsctlDiscoverCmd = DISCOVERCMD;

    private String m_crsctlRequestCmd = REQUESTCMD;

    private String m_crsctlReleaseCmd = RELEASECMD;

    private String m_crsctlGetCmd = GETCLIENTIDCMD;

    /**
     * message number of a line carrying a generated client id.
     */
    private final String ERRTXT_10007 = "CRS-10007: ";

    /**
     * message number treated as a failure of the get clientid command.
     */
    private final String ERRTXT_10008 = "CRS-10008: ";

    /**
     * message number treated as a successful DHCP response.
     */
    private final String ERRTXT_10009 = "CRS-10009: ";

    /**
     * message number treated as a failed DHCP exchange.
     */
    private final String ERRTXT_10010 = "CRS-10010: ";

    /**
     * message number treated as a failed DHCP exchange.
     */
    private final String ERRTXT_10011 = "CRS-10011: ";

    /**
     * message number treated as a successful DHCP response.
     */
    private final String ERRTXT_10012 = "CRS-10012: ";

    /**
     * message number treated as a failed DHCP exchange that is not retried.
     */
    private final String ERRTXT_10013 = "CRS-10013: ";
    
    /**
     * message number treated as a failure of the get clientid command.
     */
    private final String ERRTXT_10044 = "CRS-10044: ";
    
    /**
     * message number treated as a failure of the get clientid command.
     */
    private final String ERRTXT_10045 = "CRS-10045: ";
    
    /**
     * Logger message number prefix.
     */
    private final String CRS_ERR_TXT = "CRS-";

    /**
     * the default port (67).
     */
    private final int m_defaultPort = 67;

    /**
     * the port.
     */
    private int m_port = m_defaultPort;

    /**
     * the input subnet.
     */
    private String m_subnetStr = null;
    
    /**
     * the input cluster name.
     */
    private String m_clusterName = null;
    
    /**
     * the vipres name.
     */
    private String m_vipResName = null;
    
    /**
     * the location data of the crsctl/cvunetquery binary.
     */
    private CvunetQueryData m_crsctlBinData = null;
    /**
     * maximum time crsctl can run.
     */
    private long SCRIPT_TIMEOUT = 20;
    /**
     * default number of times to retry the DHCP discovery.
     */
    private final int DEFAULT_NUMBER_RETRIES = 5;
    /**
     * max number of retries to make.
     */
    private int m_maxNumberRetries;
    /**
     * a counter to keep track of the number of retries.
     */
    private int m_countRetry = 0;
    /**
     * name of the network resource checked in prerequisite check.
     */
    private final String NETWORK_RESOURCE_NAME = "ora.net1.network";
    
    /**
     * flag to determine if this is pre-crs instalaltion step.
     */
    private boolean m_preCrsInst = false;
    
    /**
     * boolean variable representing Os platform.
     */
    private boolean m_isUnixSystem = (new SystemFactory().CreateSystem()).isUnixSystem();

    

    /**
     * This creates a Dhcp task.
     * 
     * @param ctx Object ctx
     */
    public TaskDHCPChecks(VerificationTaskContext ctx)
    {
        super(ctx);
    }
    
    /**
     *  Initialize the global task.
     * {@inheritDoc}
     */
    @Override
    protected void init()
    {
        setPreCheck(m_globalContext.isPreCRS());
    }

    /**
     * This overrides the isApplicable method.
     * 
     */
    @Override
    protected boolean isTaskApplicable() throws VerificationException
    {
        switch (m_globalContext.getVerificationType())
        {
            case COMPONENT_DHCP_INTEGRITY:
                Trace.out("Adding DHCP check for dhcp component");
                return true;
            default:

                 // Outside the DHCP component check, the task applies only when this is not an
                 // upgrade and DHCP is configured. On Unix without root automation it also needs
                 // an explicit port of at least 1024.
                 if (!GlobalVerificationContext.isUpgrade() && m_globalContext.isDHCPConfigured())
                {
                	boolean isDHCPCheckApplicable = true;
                	if (m_isUnixSystem && RootAutomationUtility.isRootExecutionConfigured() == false)
                	{
                		// get the port.
                        if (VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.DHCP_PORT)))
                        {
                            int port = Integer.parseInt(CVUVariables.getValue(CVUVariableConstants.DHCP_PORT));

                            if (port < 1024)
                            {
                                isDHCPCheckApplicable = false;
                            }
                        }
                        else
                        {
                            // With no port given the default 67 is used, which is privileged, so
                            // the check is not applicable without root automation.
                            isDHCPCheckApplicable = false;
                        }
                	}

                    return isDHCPCheckApplicable;
                }
                else
                {
                    return false;
                }
        }
    }

    /**
     * Class constructor.
     * 
     * @param nodeList String []
     */
    public TaskDHCPChecks(String[] nodeList)
    {
        this(nodeList, null, CONTINUE);
    }

    /**
     * Class constructor.
     * 
     * @param nodeList String []
     * @param multiTaskHandler MultiTaskHandler
     */
    public TaskDHCPChecks(String[] nodeList, MultiTaskHandler multiTaskHandler)
    {
        this(nodeList, multiTaskHandler, CONTINUE);
    }

    /**
     * Class constructor.
     * 
     * @param nodeList String []
     * @param multiTaskHandler MultiTaskHandler
     * @param action int
     */
    public TaskDHCPChecks(String[] nodeList, MultiTaskHandler multiTaskHandler, int action)
    {
        super(nodeList, multiTaskHandler, action);
        // Only this constructor sets the severity to IGNORABLE.
        setSeverity(SeverityType.IGNORABLE);
    }

    /**
     * Return the default description.
     * 
     * @return description String
     */
    @Override
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("5700", false);
    }

    /**
     * Returns the default name of the task.
     * 
     * @return name String
     */
    @Override
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("5701", false);
    }

    /**
     * performTask method performs the verification specific task.
     * 
     * @return boolean
     */
    @Override
    public boolean performTask()
    {
        // 0. Get Command line parameters
        if (!getCmdLineParams())
        {
            return false;
        }

        // 1. check if there is running resource that interferes with this
        // resource
        if (VerificationUtil.isCRSConfigured())
        {
            Trace.out("crs is configured and running");
            if (!performResourceCheck())
            {
                return false;
            }
        }

        // 2. verify if it is a ipv6 cluster.
        String errMsg = null;
        try
        {
            Trace.out("Verifying if it is a IPv6 cluster");
            // An IPv6 cluster records success for all nodes and skips the remaining DHCP checks.
            if (VerificationUtil.isIPv6Cluster(m_localNode,m_preCrsInst))
            {
                s_gMsgBundle.getMessage("11170", false);
                m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
                return true;
            }
        } catch (VerificationException vex)
        {
            Trace.out("Verification Exception : " + vex.getMessage());
            // In CLI mode an exception while testing for IPv6 is only traced, and the checks go
            // on.
            if (!m_isCLImode)
            {
                errMsg = s_gMsgBundle.getMessage("11171", true);
                errMsg += LSEP + vex.getMessage();
                m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.addErrorDescription(errDesc);
                return false;
            }
        }

        // 3. confirm the existence of dhcp
        if (!performExistanceCheck())
        {
            return false;
        }

        // 4. verify sufficiency of dhcp
        performSufficiencyCheck();

        // 5. verify if it can fetch node vip for the nodes beyond the hub size
        if(m_nodeMgr.isBigCluster())
        {
            int hubSize = m_nodeMgr.getTargetHubSize();
            if(hubSize < m_nodeList.length)
            {
                // Nodes past the target hub size get the node VIP check instead. With 5 nodes and
                // hub size 3, indexes 3 and 4 are checked. The return values of the sufficiency
                // and node VIP checks are not tested; they report through their own results.
                int arrayLength = m_nodeList.length - hubSize;
                String[] vipNodesArray = new String[arrayLength];
                Trace.out("adding " + arrayLength + " nodes for node vip config check");
                for(int i=0; i < arrayLength; i++)
                {
                    vipNodesArray[i] = m_nodeList[hubSize + i];
                }

                performNodeVipConfigCheck(vipNodesArray);
            }
        }

        // 6. verify if the packet is received in good time
        if(!performTimeOutCheck())
        {
            return false;
        }
        return true;
    }

    /**
     * poerform a timeout Check.
     * @return boolean true if successfull else false
     */
    private boolean performTimeOutCheck()
    {
        // 1.1 generate the client ids
        List<String> clientIDList = new ArrayList<String>();
        List<String> crsctlMsgList = new ArrayList<String>();
        
        Trace.out("generating client id");
        ResultSet locrs = new ResultSet();
        String subtaskName = s_gMsgBundle.getMessage("5742", false);
        TaskAnonymousProxy anonymousTask = null;
        // generate ID for one for scan
        boolean status = executeGetClientIDCrsctlCommand(m_clusterName, SCANVIPTYPE, 
                                                         null, null, clientIDList,locrs);

        // Failures of the get clientid command go to the subtask named by message 5742 rather than
        // to m_resultSet.
        if (!status)
        {
            anonymousTask = new TaskAnonymousProxy(subtaskName, m_nodeList, this);
            anonymousTask.performAnonymousTask(locrs);
            return false;
        }        
        
        // 1.2 execute the discover packet command and check timing
        long currentTime;
        long startTime = System.currentTimeMillis();
        Trace.out(1,"executing discover command for " + clientIDList.get(0));

        locrs.clear();
        status = executeDhcpCrsctlCommand(m_crsctlDiscoverCmd, clientIDList.get(0), crsctlMsgList, locrs, false);
        if (!status)
        {
            anonymousTask = new TaskAnonymousProxy(subtaskName, m_nodeList, this);
            anonymousTask.performAnonymousTask(locrs);
            return false;
        }

        currentTime = System.currentTimeMillis();
        // Elapsed time is cut to whole seconds, so 20999 ms counts as 20 and passes the limit of
        // 20.
        long discoveryTime = (currentTime - startTime) / 1000;
        if (discoveryTime > SCRIPT_TIMEOUT)
        {
            locrs.clear();
            String msgErr = s_msgBundle.getMessage("5712", true, new String[] {
                    new Long(discoveryTime).toString(), new Long(SCRIPT_TIMEOUT).toString() });

            ErrorDescription errDesc = new ErrorDescription(msgErr);
            locrs.addErrorDescription(errDesc);
            locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);

            anonymousTask = new TaskAnonymousProxy(subtaskName, m_nodeList, this, locrs);
            anonymousTask.performAnonymousTask(locrs);
            return false;            
        }
        
        locrs.clear();
        locrs.addResult(m_nodeList, Result.SUCCESSFUL);
        anonymousTask = new TaskAnonymousProxy(subtaskName, m_nodeList, this);
        anonymousTask.performAnonymousTask(locrs);
        return true;
    }
    
    
    /**
     * perform an existence check.
     * 
     * @return boolean true if the crsctl command in bin directory is successful
     */
    private boolean performExistanceCheck()
    {
        // 1. crsctl get clientid dhcp -cluname <cluster name> -viptype <VIP Type> 
        //   [[-vip <vip name>] [-n <node name>] | [-scancount <DNS scanCount>] [-scanindex <DNS index>] | [-lsnrep <vip name>]]

        List<String> clientIDList = new ArrayList<String>();
        List<String> crsctlMsgList = new ArrayList<String>();

        ResultSet locrs = new ResultSet();
        String numRetriesStr = VerificationUtil.getConfiguredValue("CV_MAX_RETRIES_DHCP_DISCOVERY", false);
        // CV_MAX_RETRIES_DHCP_DISCOVERY overrides the default of 5 attempts. A non-numeric value
        // throws NumberFormatException.
        m_maxNumberRetries = numRetriesStr == null ? DEFAULT_NUMBER_RETRIES : Integer.parseInt(numRetriesStr);

        boolean status = executeGetClientIDCrsctlCommand(m_clusterName, SCANVIPTYPE, null, null, clientIDList, locrs);
        
        Trace.out(1,"generating client id");
        if (!status)
        {
            m_resultSet.addResultSetData(locrs);
            return false;
        }

        // 2. crsctl discover/request/release dhcp -clientid <cluster name>
        long currentTime;
        long startTime = System.currentTimeMillis();
        long discoveryTime;
        status = false;        
        // m_countRetry is a field because executeDhcpCrsctlCommand reads it to decide whether a
        // failure may still be retried. A successful discover also records status 1, so the loop
        // continues once more and then breaks on status at the top. A retry request runs another
        // pass. Any other result leaves the loop at once.
        for (m_countRetry = 1; m_countRetry <= m_maxNumberRetries; m_countRetry++)
        {            
            if(status)
            {
                break;
            }
            Trace.out("executing discover command for " + clientIDList.get(0) + "  retry:" + m_countRetry);

            locrs.clear();
            crsctlMsgList.clear();

            status = executeDhcpCrsctlCommand(m_crsctlDiscoverCmd, clientIDList.get(0), crsctlMsgList, locrs, false);
            if(locrs.getStatus() == Result.SUCCESSFUL)
            {
                continue;
            }

            break;
        }

        currentTime = System.currentTimeMillis();
        discoveryTime = (currentTime - startTime) / 1000;
        if (!status)
        {
            // A false status with status 1 in locrs means the last pass asked for a retry. Any
            // other status already carries its own error description.
            if(locrs.getStatus() != Result.SUCCESSFUL)
            {
                m_resultSet.addResultSetData(locrs);
                return false;
            }
            else
            {
                locrs.clear();
                String msg = s_gMsgBundle.getMessage("5738", true, new String[]
                        { new Long(discoveryTime).toString() });
                ErrorDescription errDesc = new ErrorDescription(msg);
                locrs.addErrorDescription(errDesc);
                locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                m_resultSet.addResultSetData(locrs);
                return false;
            }
        }
        // Slow discovery is recorded with status 4 but does not change the returned status.
        if (discoveryTime > SCRIPT_TIMEOUT)
        {
            locrs.clear();
            String msg = s_gMsgBundle.getMessage("5738", true, new String[]
                { new Long(discoveryTime).toString() });
            ErrorDescription errDesc = new ErrorDescription(msg);
            locrs.addErrorDescription(errDesc);
            locrs.addResult(m_nodeList, Result.WARNING);
            m_resultSet.addResultSetData(locrs);
        }

        return status;
    }

    /**
     * perform the sufficiency check.
     * 
     * @return boolean if the dhcp server has sufficient ip address to 
     *         support cluster installation or not
     */
    private boolean performSufficiencyCheck()
    {
        // 1.get the clientid for vip
        List<String> clientIDList = new ArrayList<String>();
        List<String> crsctlMsgList = new ArrayList<String>();
        
        // The required count is 3 for the SCAN VIPs, plus one per node checked, plus one per app
        // VIP name. For 4 nodes and vipres "a,b" this is 3 + 4 + 2 = 9.
        Integer vipRequired = new Integer(3); // required for SCANVIPs
        Integer vipAllocated = new Integer(0);
        
        Trace.out(2, "about to get SCANVIP clientid");
        ResultSet locrs = new ResultSet();
        String subtaskName = s_gMsgBundle.getMessage("5739", false);
        TaskAnonymousProxy anonymousTask = null;
        // generate ID for one for scan
        boolean status = executeGetClientIDCrsctlCommand(m_clusterName, SCANVIPTYPE, 
                                                         null, null, clientIDList,locrs);

        if (!status)
        {
            anonymousTask = new TaskAnonymousProxy(subtaskName, m_nodeList, this);
            anonymousTask.performAnonymousTask(locrs);
            return false;
        }        
        
        String[] vipNodesArray = null;
        
        if(m_nodeMgr.isBigCluster())
        {
            int hubSize = m_nodeMgr.getTargetHubSize();
            // In a big cluster only the first min(hub size, node count) entries of m_nodeList are
            // counted, so the order of m_nodeList decides which nodes are treated as hubs.
            int arrayLength = (hubSize < m_nodeList.length) ? hubSize : m_nodeList.length;
            vipNodesArray = new String[arrayLength];
            Trace.out("adding " + arrayLength + " nodes for sufficiency check");
            for(int i=0; i < arrayLength; i++)
            {
                vipNodesArray[i] = m_nodeList[i];
            }
        }
        else 
        {
            vipNodesArray = m_nodeList;
        }

        for (String node : vipNodesArray)
        {
            Trace.out(1,"getting client id for node: " + node);

            vipRequired++;
            locrs.clear();
            status = executeGetClientIDCrsctlCommand(m_clusterName, HOSTVIPTYPE, null, node, clientIDList, locrs);

            if (!status)
            {
                anonymousTask = new TaskAnonymousProxy(subtaskName, m_nodeList, this);
                anonymousTask.performAnonymousTask(locrs);
                return false;
            }

        }

        if(m_vipResName != null)
        {
            Trace.out(1,"Getting client id for vipres: " + m_vipResName);
            
            String[] vipResNameArr = VerificationUtil.string2strArr(m_vipResName, ",");
            for(String appVIP: vipResNameArr)
            {
                vipRequired++;
                Trace.out(1,"getting clientID for vip" + appVIP);

                locrs.clear();
                status = executeGetClientIDCrsctlCommand(m_clusterName, APPVIPTYPE, appVIP, null, clientIDList, locrs);

                if (!status)
                {
                    anonymousTask = new TaskAnonymousProxy(subtaskName, m_nodeList, this);
                    anonymousTask.performAnonymousTask(locrs);            
                    return false;
                }            
            }
        }

        Trace.out(1,"required ip address count =" + vipRequired.toString());
        
        // send discover packet.  
        Iterator<String> itr = clientIDList.iterator();
        // Every collected client id gets a discover and then a request. vipAllocated counts ids
        // that passed both, and the loop stops at the first failure.
        for (; itr.hasNext();)
        {
            String clientId = itr.next();
            Trace.out(1,"sending discover packets for :" + clientId);

            locrs.clear();
            // Passing true for noDHCPMute leaves out the per-command failure description; a
            // shortage is reported once below as message 5707.
            status = executeDhcpCrsctlCommand(m_crsctlDiscoverCmd, clientId, crsctlMsgList, locrs, true);
            if (!status)
            {
                Trace.out("failed while sending discover packets");
                break;
            }

            // 2.send request packet.
            crsctlMsgList.clear();
            Trace.out(1,"sending request packets for :" + clientId);
            locrs.clear();
            status = executeDhcpCrsctlCommand(m_crsctlRequestCmd, clientId, crsctlMsgList, locrs, true);

            if (!status)
            {
                Trace.out("failed while executing request command");
                break;
            }
            vipAllocated++;
            crsctlMsgList.clear();

        }
        

        Trace.out(1,"allocated ip=" + vipAllocated.toString());
        if (vipAllocated < vipRequired)
        {
            status = false;
            locrs.clear();
            String errMsg = s_msgBundle.getMessage("5707", true, new String[] { vipAllocated.toString(),
                    vipRequired.toString() });
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            locrs.addErrorDescription(errDesc);
            locrs.addResult(vipNodesArray, Result.VERIFICATION_FAILED);
            anonymousTask = new TaskAnonymousProxy(subtaskName, m_nodeList, this);
            anonymousTask.performAnonymousTask(locrs);            
        }                

        // 4. send release packet cleanup
        itr = clientIDList.iterator();
        // Release is sent for every collected id, including those never requested, and runs
        // whether or not the count was sufficient.
        for (; itr.hasNext();)
        {
            String clientId = itr.next();
            Trace.out(1,"sending release packets for :" + clientId);

            locrs.clear();            
            boolean cleanupStatus = executeDhcpCrsctlCommand(m_crsctlReleaseCmd, clientId, crsctlMsgList, locrs, false);
            if (!cleanupStatus)
            {
                // When a shortage was already reported, a release failure is added to m_resultSet
                // directly. Otherwise it becomes this subtask's result. Either way the method
                // stops and the success result below is not added.
                if( vipAllocated < vipRequired )
                {
                    m_resultSet.addResultSetData(locrs);
                }
                else
                {
                    anonymousTask = new TaskAnonymousProxy(subtaskName, m_nodeList, this);
                    anonymousTask.performAnonymousTask(locrs);
                }
                Trace.out(1,"failed while sending release packet");
                return false;
            }
            crsctlMsgList.clear();

        }
        
        if (vipAllocated < vipRequired)
        {
            return false;
        }
        locrs.clear();
        locrs.addResult(vipNodesArray, Result.SUCCESSFUL);
        anonymousTask = new TaskAnonymousProxy(subtaskName, m_nodeList, this);
        anonymousTask.performAnonymousTask(locrs);            
        // Every required address was allocated, so this holds the status of the last discover or
        // request.
        return status;
    }

    /**
     * 
     * This method performs the node vip configuration check.
     * 
     * @param nodeList the list of nodes to perform the check upon
     * @return True if there are no errors else returns false.
     */
    private boolean performNodeVipConfigCheck(String[] nodeList)
    {
        // 1.get the clientid for vip
        List<String> clientIDList = new ArrayList<String>();
        List<String> crsctlMsgList = new ArrayList<String>();

        ResultSet locrs = new ResultSet();

        for (String node : nodeList)
        {
            // generate ID for vips
            clientIDList.clear();
            // The list is cleared on each pass so that get(0) is this node's client id.
            boolean status = executeGetClientIDCrsctlCommand(m_clusterName, HOSTVIPTYPE, null, node, clientIDList, locrs);

            Trace.out("generated client id");
            // Results are added before the status test so that failure details reach m_resultSet.
            m_resultSet.addResultSetData(locrs);

            if (!status)
            {
                return false;
            }

            // 1.1 execute the discover packet command
            locrs.clear();

            Trace.out("executing discover command for " + clientIDList.get(0));
            status = executeDhcpCrsctlCommand(m_crsctlDiscoverCmd, clientIDList.get(0), crsctlMsgList, locrs, false);

            m_resultSet.addResultSetData(locrs);
            if (status != true)
            {
                // A failed discover skips the release for this node and moves on to the next node.
                continue;
            }

            // 1.2 send the release packet
            Trace.out("sending release packets for :" + clientIDList.get(0));

            locrs.clear();
            status = executeDhcpCrsctlCommand(m_crsctlReleaseCmd, clientIDList.get(0), crsctlMsgList, locrs, false);

            m_resultSet.addResultSetData(locrs);
            if (!status)
            {
                Trace.out("failed while sending release packet");
                // A failed release stops the remaining nodes but still returns true.
                return true;
            }
            crsctlMsgList.clear();
        }

        return true;
    }
    /**
     * Verify the number of logical interfaces.
     * 
     * @return true/false based on the result of check.  True means it is acceptable otherwise not.
     */
    private boolean performLogicalInterfaceCheck()
    {
        // Counts the addresses on each local interface against a threshold of 20. Only a
        // SocketException from the enumeration changes m_resultSet (status 2); the method returns
        // true in every case.
        int warnAddressCount = 20;
        try
        {
            Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface netint : Collections.list(nets))
            {
                Enumeration<InetAddress> inetAddresses = netint.getInetAddresses();
                int addressCount = 0;
                
                for (InetAddress inetAddress : Collections.list(inetAddresses))
                {
                    addressCount++;
                }
                
                if(addressCount > warnAddressCount) 
                {
                    s_msgBundle.getMessage("5715", true, 
                            new String[]{ netint.getName(),
                                          new Integer(addressCount).toString(),
                                          new Integer(warnAddressCount).toString()
                                        }
                    );
                }
            }
        }
        catch (SocketException e)
        {
            String msg = s_msgBundle.getMessage("5716", true)+LSEP+ e.getMessage();
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
        }
        return true;
    }
    /**
     * This method performs the crsctl command run.
     * 
     * @param command the command e.g:discover, request, release
     * @param clientId the client id data created 
     * @param locrs result set to update
     * @return true if the command succeeded, false otherwise
     */
    private boolean executeDhcpCrsctlCommand(String command, String clientId,
                                             List<String> crsctlMsgList, ResultSet locrs, boolean noDHCPMute)
    {

        String crsctlCmd = m_crsctlBinData.getLocation() + command;
        int argLen = 1;
        int argPtr = 0;

        String portStr = new Integer(m_port).toString();

        Trace.out(2,"command: " + command +
                    "cliendid: " + clientId);

        // build argument array 
        if (m_port != m_defaultPort)
        {
            argLen += 2;
        }
        if (m_subnetStr != null)
        {
            argLen += 2;
        }

        // split the command
        String[] cmdSplitArr = VerificationUtil.string2strArr(crsctlCmd, " ");
        // Index 0 of the split is the binary path, which is passed separately, so only the
        // remaining tokens are counted. For a location "X" and DISCOVERCMD the split is X,
        // discover, dhcp, -clientid, which gives splitLen 3. argLen is then 1 + 3 = 4, plus 2 for
        // a non-default port and 2 for a subnet. The extra 1 is the client id.
        int splitLen = cmdSplitArr.length - 1;
        argLen += splitLen;

        String[] args = new String[argLen];            
        
        for (int i = 1; i < cmdSplitArr.length; i++)
        {
            // fetch the command tokens
            args[argPtr] = cmdSplitArr[i];
            argPtr++;
        }
        args[argPtr++] = clientId;

        if (m_port != m_defaultPort)
        {
            args[argPtr++] = CRSCTL_PORT_OPTION;
            args[argPtr++] = portStr;
        }
        if (m_subnetStr != null)
        {
            args[argPtr++] = CRSCTL_SUBNET_OPTION;
            args[argPtr] = m_subnetStr;
        }

        // Build the command string for display.
        String crsctlCmdDisplay = crsctlCmd;
        // args[0..splitLen-1] are the command tokens already present in crsctlCmd. Starting at
        // splitLen appends only the client id and the options. This relies on each command
        // constant ending in a space, so the client id follows "-clientid " directly.
        for(int i = splitLen; i < args.length; i++)
        {
            crsctlCmdDisplay += args[i] + " ";
        }

        String[] env = null;
        
        // check for pre-CRS or runcluvfy execution
        if(m_preCrsInst || m_isFromRuncluvfy)
        {
            // Only pre-CRS and runcluvfy runs pass an explicit environment; otherwise env stays
            // null. System.getenv returns null for an unset variable, which concatenation turns
            // into the text "null".
            if (m_isUnixSystem)
            {
                env = new String[]{
                       "LD_LIBRARY_PATH=" + System.getenv("LD_LIBRARY_PATH"),
                       "ORACLE_HOME=" + System.getenv("ORACLE_HOME")};
            }
            else
            {
                // in windows we need PATH.
                env = new String[]{"PATH=" + System.getenv("PATH")};
            }
        }
        
        CommandResult cmdResult = new CommandResult();

        Trace.out("about to submit cmd : " + crsctlCmdDisplay);
        ResultSet rs = new ResultSet();
        String output = null;

        String node = m_nodeList[0];
        if (m_isUnixSystem && RootAutomationUtility.isRootExecutionConfigured())
        {
            // set the root credential
            String nodeArr[] = null;
            
            // Pre-CRS runs go to the local node; otherwise the command runs as root on the first
            // node in the list.
            if(!m_preCrsInst)
            {
                nodeArr = new String[] { m_nodeList[0] };
            }
            else
            {
                nodeArr = new String[] { m_localNode };
            }

            try
            {
                Trace.out("getting root automation configuration");
                m_rootCreds = RootAutomationUtility.getRootExecutionInfo();
            } 
            catch (VerificationException e)
            {
                Trace.out("root automation not configured");
                ErrorDescription errDesc = new ErrorDescription(e.getMessage());
                locrs.addResult(m_nodeList, Result.OPERATION_FAILED);
                locrs.addErrorDescription(errDesc);
            }
            
            // run DHCP the command as root
            GlobalExecution globalExec = new GlobalExecution();
            boolean result = false;
            
            try
            {
                // The executable passed to root execution is crsctlCmd up to its first space. That
                // is the binary location, because every command constant begins with a space.
                result = globalExec.runGenericCmdAsRoot(nodeArr,
                                                        crsctlCmd.substring(0, crsctlCmd.indexOf(" ")),
                                                        env, args, m_rootCreds, m_defaultTimeout, rs);
            } catch (RootAutomationNotConfiguredException e)
            {
                rs.addResult(nodeArr, Result.OPERATION_FAILED);
                ErrorDescription errDesc = new ErrorDescription(e.getMessage());
                rs.addErrorDescription(errDesc);
            }
            locrs.addResultSetData(rs);
            
            if (rs.getStatus() != Result.SUCCESSFUL)
            {
                List<VerificationError> errList = rs.getResult(nodeArr[0]).getErrors();
                StringBuilder sb = new StringBuilder();
                Trace.out("root command execution failed");
                for (VerificationError vfyErr : errList)
                {
                    sb.append(vfyErr.getErrorMessage());
                }
                return false;
            }
            // The command output is taken from the first info entry of the node's result.
            output = (String) rs.getResult(nodeArr[0]).getResultInfoSet().get(0);
        }
        else
        {
        	// run it using the global context
            String[] ntArgs = { "-rungencmd", crsctlCmdDisplay };
            // Without root automation the whole display string runs through -rungencmd on the
            // local node.
            VerificationCommand[] cmdExecArr = new VerificationCommand[1];
            cmdExecArr[0] = new VerificationCommand(m_localNode, ntArgs, env, cmdResult);
            new GlobalHandler().submit((Command[]) cmdExecArr, 0, rs);
            Result result = cmdExecArr[0].getResult();
            locrs.addResult(node, result);
            
            if (result.getStatus() == Result.SUCCESSFUL)
            {
                output = cmdExecArr[0].getOutput();
            }
            else
            {
                // On a non-success status the output is taken from the captured output lines
                // instead.
                String[] outputArr = cmdResult.getOutputString();
                String tmpStr = VerificationUtil.strArr2String(outputArr, LSEP);
                output = VerificationUtil.fetchVerificationValue(tmpStr);
            }
           
        }
        

        Trace.out("output =" + output);

        if (output == null || output.length() == 0)
        {
            Trace.out("Error retreiving output of crsctl command on node " + node);
            locrs.addResult(node, Result.OPERATION_FAILED);
            String errMsg = s_msgBundle.getMessage("5713", true, new String[] { crsctlCmdDisplay, node });
            ErrorDescription errorDesc = new ErrorDescription(errMsg);
            locrs.addErrorDescription(node, errorDesc);

            // Empty output is recorded as status 2 with message 5713, and the method returns
            // false.
            return false;
        }

        // check for successful execution of crsctl command
        if ( (output.indexOf(ERRTXT_10010) != -1)
             || (output.indexOf(ERRTXT_10011) != -1)
             || (output.indexOf(ERRTXT_10013) != -1) )
        {
            // Retry if we are not yet at the retry limit, unless CRS-10013 was reported.
            if ( (m_countRetry < m_maxNumberRetries) && (output.indexOf(ERRTXT_10013) == -1) )
            {
                // Returning false while recording status 1 is the retry signal. The loop in
                // performExistanceCheck tests locrs.getStatus() == 1 and runs the discover again.
                // CRS-10013 never takes this branch. Once m_countRetry reaches m_maxNumberRetries,
                // the failure is reported below with status 3 instead. Only that loop advances
                // m_countRetry, so later callers see whatever value it left and can also land
                // here.
                locrs.addResult(node, Result.SUCCESSFUL);
                return false;
            }

            // Otherwise, report the failure
            locrs.clear();
            locrs.addResult(node, Result.VERIFICATION_FAILED);
            
            if (noDHCPMute == false)
            {
                Trace.out("crsctl output : " + output);
                
                String errMsg;
                
                // cvunetquery output is translated into messages before it is appended to the
                // error.
                if (m_crsctlBinData.isCvunetquery())
                {
                    output = VerificationUtil.strArr2String(parseCrsctlLiteOutput(output),LSEP);
                }
                // The subnet variant of the message is used whenever a subnet was given.
                if (m_subnetStr == null)
                {
                    errMsg = s_gMsgBundle.getMessage("5726", true, new String[]
                        { portStr, crsctlCmdDisplay });
                }else
                {
                    errMsg = s_gMsgBundle.getMessage("5733", true, new String[]
                        { portStr, crsctlCmdDisplay, m_subnetStr });
                }
                
                errMsg += LSEP + output;
                ErrorDescription errorDesc = new ErrorDescription(errMsg);
                locrs.addErrorDescription(node, errorDesc);
            }
            
            return false;
        }
        else
        {
            // match all the error msg codes
            if ( (output.indexOf(ERRTXT_10009) != -1)
                 || (output.indexOf(ERRTXT_10012) != -1) )
            {
                // Success codes are looked for only after none of CRS-10010, CRS-10011 or
                // CRS-10013 matched, so output carrying both kinds counts as a failure.
                if (m_crsctlBinData.isCvunetquery())
                {
                    output = VerificationUtil.strArr2String(parseCrsctlLiteOutput(output),LSEP);
                }
                crsctlMsgList.add(output);
                locrs.addResult(node, Result.SUCCESSFUL);
                return true;
            }
            else
            {
                // The raw output is kept because the cvunetquery parse below replaces the text.
                // The CRS- test must still see the untranslated message numbers.
                String origOpt = output;
                if (m_crsctlBinData.isCvunetquery())
                {
                    output = VerificationUtil.strArr2String(parseCrsctlLiteOutput(output),LSEP);
                }
                String errMsg = null;
                if (origOpt.indexOf(CRS_ERR_TXT) != -1)
                {

                    errMsg = s_msgBundle.getMessage("5718", true, new String[]
                        { crsctlCmdDisplay, node, output });
                }
                else
                {
                    errMsg = s_msgBundle.getMessage("5714", true, new String[]
                        { crsctlCmdDisplay, output });
                }
                locrs.addResult(node, Result.OPERATION_FAILED);

                ErrorDescription errorDesc = new ErrorDescription(errMsg);
                locrs.addErrorDescription(node, errorDesc);

                return false;
            }
        }
    }

    /**
     * executes the command CRS_CMD with GETCLIENTID_CMD flag.
     * 
     * @param clusterName the name of cluster (required for all vip types)
     * @param vipType the vip type 
     * @param vipResName the VIP resource name (applicable for APPVIP)
     * @param nodeName the node name (applicable for all HOSTVIP)
     * @param clientId the to be generated clientid
     * @param locrs the result set to update
     * @return success/failure of the operation
     */
    private boolean executeGetClientIDCrsctlCommand(String clusterName, String vipType, String vipResName,
                                                    String nodeName,
                                                    List<String> clientId, ResultSet locrs)
    {
        Trace.out(2,"get clientid; " +
                  "clustername: " +
                  clusterName + " vipType: " +
                  vipType + "  vipResName: " +
                  vipResName + " nodeName: " +
                  nodeName);
        String[] envPath = null;

        // initialize crsctl Binary data
        Result resultLocation = new Result(m_localNode);
        // The binary location is looked up once and then reused. Every caller runs a get clientid
        // before any discover, request or release, and returns on failure, so m_crsctlBinData is
        // set before executeDhcpCrsctlCommand reads it.
        if (m_crsctlBinData == null)
        {
            m_crsctlBinData = VerificationUtil.getCvunetqueryLocation(resultLocation);
            if(resultLocation.getStatus() != Result.SUCCESSFUL)
            {
                StringBuffer errMsg = new StringBuffer();
                for(VerificationError vErr: resultLocation.getErrors())
                {
                    errMsg.append(vErr.getErrorMessage());
                    errMsg.append(LSEP);
                }
                ErrorDescription errDesc = new ErrorDescription(errMsg.toString());
                locrs.addErrorDescription(errDesc);
                locrs.setStatus(Result.OPERATION_FAILED);
                return false;
            }
        }
        // check for pre-CRS or runcluvfy execution
        if (m_preCrsInst || m_isFromRuncluvfy)
        {
            if (m_isUnixSystem)
            {
                envPath = new String[] { 
                       "LD_LIBRARY_PATH=" + System.getenv("LD_LIBRARY_PATH"),
                       "ORACLE_HOME=" + System.getenv("ORACLE_HOME")};
                
                // in case of cloning we need to do something different
                String configOption = CVUVariables.getValue(CVUVariableConstants.POST_SW_INSTALL_API_MODE);
                // Only when POST_SW_INSTALL_API_MODE is "true" is the .bin copy made before
                // cvunetquery runs. If the copy fails, no client id is requested.
                if (VerificationUtil.isStringGood(configOption) == true &&
                    configOption.equalsIgnoreCase("true") == true )
                {
                    Trace.out("DHCP check being executed in config wizard");
                    if (!fixCvunetqueryForCloneHome(m_crsctlBinData.getLocation()))
                    {
                        return false;
                    }
                }
                    
            }
            else
            {
                // in windows we need PATH.
                envPath = new String[]{"PATH=" + System.getenv("PATH")};
            }
        }
        Trace.out("executing crsctl/cvunetquery from " + m_crsctlBinData.getLocation());
        
        // 1. get the crsctl command
        String getCmd = m_crsctlBinData.getLocation() + m_crsctlGetCmd + clusterName + " -viptype " + vipType;

        // SCANVIP passes no node or vip option. HOSTVIP needs nodeName and APPVIP needs
        // vipResName.
        if (vipType.equals(HOSTVIPTYPE))
        {
            getCmd += " -n " + nodeName;
        }
        else if (vipType.equals(APPVIPTYPE))
        {
            getCmd += " -vip " + vipResName;
        }

        VerificationCommand[] getClientIdCmdArr = new VerificationCommand[1];

        // 2a. fill in the arguments
        String[] args = new String[] { "-rungencmd", getCmd };

        // 2b. crate the commandResult object
        CommandResult cmdResult = new CommandResult();

        // 3a. structure getCmdExec
        getClientIdCmdArr[0] = new VerificationCommand(m_localNode, args,
                                                       envPath, cmdResult);
        Trace.out(1,"about to submit get clientid cmd : " + getCmd);

        ResultSet rs = new ResultSet();
        new GlobalHandler().submit((Command[]) getClientIdCmdArr, 0, rs);
        Result result = getClientIdCmdArr[0].getResult();

        String node = m_localNode;
        String output = null;
        if (result.getStatus() == Result.SUCCESSFUL)
        {
            output = getClientIdCmdArr[0].getOutput();
        }
        else
        {
            String[] outputArr = cmdResult.getOutputString();
            String tmpStr = VerificationUtil.strArr2String(outputArr, LSEP);
            output = VerificationUtil.fetchVerificationValue(tmpStr);
        }

        // update trace
        Trace.out(5,"output =" + output);

        if (output == null || output.length() == 0)
        {
            Trace.out("Error retreiving output of crsctl command on node " + node);
            locrs.addResult(node, Result.OPERATION_FAILED);
            String errMsg = s_msgBundle.getMessage("5713", true, new String[] { getCmd, node });
            ErrorDescription errorDesc = new ErrorDescription(errMsg);
            locrs.addErrorDescription(node, errorDesc);

            return false;
        }
        
        String[] outlist = VerificationUtil.getTokensAsArray(output, LSEP);
        // Failure codes are tested on the whole output before any line is read. A CRS-10008,
        // CRS-10044 or CRS-10045 anywhere fails the command with status 3, even if client id lines
        // are present.
        if ((output.indexOf(ERRTXT_10008) != -1) || (output.indexOf(ERRTXT_10044) != -1) ||
            (output.indexOf(ERRTXT_10045) != -1))
        {
            Trace.out("crsctl output : " + output);
            // match all the error msg codes
            if (m_crsctlBinData.isCvunetquery())
            {
                output = VerificationUtil.strArr2String(parseCrsctlLiteOutput(output), LSEP);
            }
            String errMsg = s_gMsgBundle.getMessage("5727", true, new String[] { getCmd });
            errMsg += LSEP + output;
            locrs.addResult(node, Result.VERIFICATION_FAILED);
            ErrorDescription errorDesc = new ErrorDescription(errMsg);
            locrs.addErrorDescription(node, errorDesc);
            return false;
        }

        // Every line must carry CRS-10007. The first line that does not fails the whole command
        // with status 2, and ids already added to clientId stay in the list.
        for (int i = 0; i < outlist.length; i++)
        {
            // look for ERRTXT_10007
            Trace.out(1, "id=" + outlist[i]);
            // cvunetquery wraps messages in tags, so CRS-10007 can appear anywhere in the line.
            // The ids come from the parsed packets instead of from the text after the colon.
            if (m_crsctlBinData.isCvunetquery() && (outlist[i].indexOf(ERRTXT_10007) != -1) )
            {
                String[] liteIDArr = parseCrsctlLiteOutput(outlist[i]);
                for(String liteID: liteIDArr)
                {
                    clientId.add(liteID);
                }
            }
            else if (outlist[i].startsWith(ERRTXT_10007))
            {
                // The id is everything after the first colon, trimmed. "CRS-10007: abc" adds
                // "abc"; "CRS-10007: a:b" adds "a:b".
                clientId.add((outlist[i].substring(outlist[i].indexOf(":") + 1)).trim());
            }
            else 
            {
                // Pre-CRS runs also pass the output through the parser. Text without message
                // packets comes back unchanged.
                if (m_preCrsInst || m_crsctlBinData.isCvunetquery())
                {
                    output = VerificationUtil.strArr2String(parseCrsctlLiteOutput(output), LSEP);
                }
                String errMsg = s_msgBundle.getMessage("5714", true, new String[] { getCmd, output });
                locrs.addResult(node, Result.OPERATION_FAILED);
                
                ErrorDescription errorDesc = new ErrorDescription(errMsg);
                locrs.addErrorDescription(node, errorDesc);
                return false;
            }
            
        }
        
        locrs.addResult(node, Result.SUCCESSFUL);
        return true;
    }

    /**
     * Get the parameters from command line.
     * 
     * @return boolean the parsing of the command line parameter
     */
    private boolean getCmdLineParams()
    {
        // Port
        String portStr;
        m_clusterName = CVUVariables.getValue(CVUVariableConstants.CLUSTER_NAME);
        // -vipresname option
        m_vipResName = CVUVariables.getValue(CVUVariableConstants.APP_VIP_RESOURCE_NAMES);
        // -port option
        portStr = CVUVariables.getValue(CVUVariableConstants.DHCP_PORT);
        if (portStr != null)
        {
            // A non-numeric port throws NumberFormatException out of the task.
            m_port = Integer.parseInt(portStr);
        }
        // Ports below 1024 are privileged on Unix. Without root automation the check fails here,
        // unless the JVM system property CV_ROOTUSERCHECK is set to "true", which
        // Boolean.getBoolean reads.
        if (m_port < 1024 && m_isUnixSystem)
        {
            if(RootAutomationUtility.isRootExecutionConfigured() == false)
            {
            	if(!Boolean.getBoolean("CV_ROOTUSERCHECK"))
            	{
	                String errMsg;
	                if (m_isFromRuncluvfy)
	                {
	                    errMsg = s_gMsgBundle.getMessage("7092", true, new String[]{System.getProperty("user.name")});
	                }
	                else
	                {
	                    errMsg = s_msgBundle.getMessage("0055", true, new String[]{System.getProperty("user.name")});
	                }
	
	                m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
	                ErrorDescription errDesc = new ErrorDescription(errMsg);
	                m_resultSet.addErrorDescription(m_nodeList, errDesc);
	
	                return false;
            	}
            }
        }

        // -INTERCONNECT LIST
        String interConnectList = CVUVariables.getValue(CVUVariableConstants.INTERCONNECT_LIST); 
        if(interConnectList != null && interConnectList.length() > 0)
        {
            int publicIndex = interConnectList.indexOf(":PUBLIC");
            if(publicIndex != -1)
            {
                int subnetBeginIndex = interConnectList.lastIndexOf("\":", publicIndex);
                // Without a `":` before ":PUBLIC`, or without ":PUBLIC" at all, m_subnetStr stays
                // null and no -subnet option is passed.
                if(subnetBeginIndex != -1)
                {
                    // An empty subnet, as in `"eth0"::PUBLIC`, is rejected with message 11051 and
                    // the task stops.
                    if (subnetBeginIndex + 2 < publicIndex)
                    {
                        m_subnetStr = interConnectList.substring(subnetBeginIndex + 2, publicIndex);
                        Trace.out("setting subnet as " + m_subnetStr);
                    }
                    else
                    {
                        String errMsg = s_gMsgBundle.getMessage("11051", true);

                        m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                        ErrorDescription errDesc = new ErrorDescription(errMsg);
                        m_resultSet.addErrorDescription(errDesc);

                        return false;
                    }
                }
            }
        }

        return true;
    }
    
    
    /**
     * This method performs the resource check, if the output from a resource depicts that 
     * the network resource is on line then fail the check.
     *
     * @return True on success else returns false.
     */
    private boolean performResourceCheck()
    {
        // Pre-CRS runs have no resources to check.
        if (m_preCrsInst)
        {
            return true;
    }
        // This reuses the TaskNodeAppCreation for checking the resource status.
        boolean networkResOnline = false;
        TaskNodeAppCreation taskNAC = new TaskNodeAppCreation(m_nodeList);
        Trace.out("\n Checking NODEAPPS for nodes: " + VerificationUtil.strArr2List(m_nodeList));

        // Report mode is switched off so the nested node application check prints nothing, and the
        // saved mode is restored afterwards.
        boolean saveMode = ReportUtil.getMode();
        ReportUtil.setMode(false);

        taskNAC.setNodesWithCRS(m_nodeList); // Provide CRS info if we know
        taskNAC.performCommonTask(m_nodeList, false);
        ReportUtil.setMode(saveMode);

        ResultSet nacRS = taskNAC.getResultSet();
        Trace.out("\n Finished with NODEAPP check");

        if (nacRS.anySuccess() == true)
        {
            ErrorDescription errorDesc = null;
            Hashtable t = nacRS.getResultTable();
            Enumeration e = t.keys();

            while (e.hasMoreElements())
            {
                String node = (String) e.nextElement();
                Result result = (Result) t.get(node);

                Vector<TaskNodeAppCreation.TaskNACData> nodeappDataVect =
                    (Vector<TaskNodeAppCreation.TaskNACData>) result.getResultInfoSet();
                Trace.out("Get the status for resource : " + NETWORK_RESOURCE_NAME);

                for (TaskNodeAppCreation.TaskNACData nodeappData : nodeappDataVect)
                {
                    String nodeappStatus = null;
                    // Status 1 is online, 0 exists but offline, and 210 does not exist; anything
                    // else is unknown.
                    if (nodeappData.getStatus() == 1)
                    {
                        nodeappStatus = "ONLINE";
                    }
                    else if (nodeappData.getStatus() == 0)
                    {
                        nodeappStatus = "EXIST_OFFLINE";
                    }
                    else if (nodeappData.getStatus() == 210)
                    {
                        nodeappStatus = "NOTEXIST";
                    }
                    else
                    {
                        nodeappStatus = "UNKNOWN";
                    }
                    
                    Trace.out("\nNodeapp: '" + nodeappData.getName() + "' Status: " + nodeappStatus);

                    if (nodeappData.getName().equalsIgnoreCase(NETWORK_RESOURCE_NAME) )
                    {
                        if (nodeappData.getStatus() == 1)
                        {
                            networkResOnline = true;
                        }
                    }
                }
            }
        }

        // Only a network resource online on some node leads further. The check then fails with
        // status 3 only if the CRS home is configured for a DHCP server.
        if (networkResOnline != true)
        {
            return true;
        }
        else
        {
            Result res = new Result(m_localNode);
            String crsHome = VerificationUtil.getCRSHome(m_localNode, res);
            if (crsHome == null)
            {
                Trace.out("Failed to get CRS HOME");
                String msg = s_msgBundle.getMessage("5301", true);
                ErrorDescription errDesc = new ErrorDescription(msg);

                m_resultSet.addErrorDescription(errDesc);
                m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                return false;
            }
            else
            {
                try
                {
                    // check if it's DHCP based
                    if (!(new ClusterwareInfo()).isDHCPServerConfigured(crsHome))
                    {
                        return true;
                    }
                    else
                    {
                        Trace.out("dhcp based network resource is running");

                        // save the data to resultSet and globalData results
                        String msg = s_gMsgBundle.getMessage("5723", true);

                        ErrorDescription errDesc = new ErrorDescription(msg);
                        m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                        m_resultSet.addErrorDescription(m_nodeList, errDesc);

                        return false;
                    }
                }
                catch (InstallException e)
                {
                    // An error while reading the DHCP configuration lets the check pass.
                    Trace.out("error while checking if network is DHCP" + e.getMessage());
                    return true;
                }
            }
        }

    }     
    
    /**
     * This method is used to set that the task needs to perform all 
     * job relevant in a Pre-CRS scenario such as StartCluVfy.
     * 
     * @param isPreCheck
     * 
     */
    public void setPreCheck(boolean isPreCheck)
    {
        // m_preCrsInst is set only here. Outside pre-check and runcluvfy runs it stays false.
        if(!isPreCheck && !m_isFromRuncluvfy)
        {
            return;
        }
        Trace.out("Running DHCP checks in lightweight mode");
        m_preCrsInst = isPreCheck;
        m_crsctlDiscoverCmd = DISCOVERCMD;
        m_crsctlRequestCmd = REQUESTCMD;
        m_crsctlReleaseCmd = RELEASECMD;
        m_crsctlGetCmd = GETCLIENTIDCMD;
    }
        
    /**
     * applicable to only HUB nodes.
     */
    @Override
    public NodeRoleCapability getApplicableNodeRoleCapability()
    {
        return NodeRoleCapability.HUB_CAPABLE;
    }
    
    /**
     * This method parses the crsctl cvunetquery output and returns the corresponding CRS message.
     * @param output the output of vunetquery.
     * @return the parsed messages, or the original output if it has no message packets
     */
    private String[] parseCrsctlLiteOutput(String output)
    {
        String[] msgArr = VerificationUtil.fetchTextByTagsRepeat(output, TAG_MSG_PKT_START, TAG_MSG_PKT_END);
        // if there is no match just return the orginal string
        if(msgArr == null || msgArr.length == 0)
        {
            // Output without message packets comes back unchanged as a single element, so callers
            // can pass plain crsctl text through.
            return new String[]{output};
        }
        
        ArrayList<String> strList = new ArrayList<String>();
        for(String line: msgArr)
        {
            String[] argArr = VerificationUtil.fetchTextByTagsRepeat(line, TAG_ARG_START, TAG_ARG_END);
            Trace.out("looking at line " + line);
            if (line.indexOf(ERRTXT_10007) != -1)
            {
                // For a CRS-10007 packet the first ARG_VALUE is the client id itself.
                strList.add(argArr[0]);
            }
            else if (line.indexOf(ERRTXT_10009) != -1 || line.indexOf(ERRTXT_10012) != -1)
            {
                String str = VerificationUtil.fetchTextByTags(line, TAG_MSG_NUM_START, TAG_MSG_NUM_END);
                
                int beginIndex = str.indexOf(CRS_ERR_TXT) +
                                 CRS_ERR_TXT.length(); 
                // The message number is the five characters after "CRS-" in the MSG_NUM tag:
                // "CRS-10009" gives "10009". The number is then looked up in the message bundle
                // with the ARG_VALUE texts as arguments.
                String msgNumStr = str.substring(beginIndex, beginIndex+5);
                msgNumStr = msgNumStr.trim();
                strList.add(s_gMsgBundle.getMessage(msgNumStr, false, argArr));
            }
            else if(line.indexOf("CRS-10005") != -1 || line.indexOf("CRS-10006") != -1 ||
                    line.indexOf("CRS-10008") != -1 || line.indexOf("CRS-10010") != -1 ||
                    line.indexOf("CRS-10011") != -1 || line.indexOf("CRS-10013") != -1 ||
                    line.indexOf("CRS-10014") != -1 || line.indexOf("CRS-10015") != -1 ||
                    line.indexOf("CRS-10036") != -1 || line.indexOf("CRS-10039") != -1 ||
                    line.indexOf("CRS-10040") != -1 || line.indexOf("CRS-10041") != -1 ||
                    line.indexOf(ERRTXT_10044) != -1 || 
                    line.indexOf(ERRTXT_10045) != -1)
            {
                String str = VerificationUtil.fetchTextByTags(line, TAG_MSG_NUM_START, TAG_MSG_NUM_END);
                int beginIndex = str.indexOf(CRS_ERR_TXT) +
                                 CRS_ERR_TXT.length();
                String msgNumStr = str.substring(beginIndex, beginIndex+5);
                msgNumStr = msgNumStr.trim();
                strList.add(s_gMsgBundle.getMessage(msgNumStr, true, (Object[]) argArr));
                
            }
            else
            {
                // A number outside the known lists is reported as message 5736 with the raw
                // MSG_NUM text. A packet with no MSG_NUM tag falls back to message 5714 with the
                // whole packet.
                String str = VerificationUtil.fetchTextByTags(line, TAG_MSG_NUM_START, TAG_MSG_NUM_END);
                if (str != null)
                {
                    strList.add(s_gMsgBundle.getMessage("5736", true, new String[]{"crsctl", str}));
                }
                else
                {
                    strList.add(s_msgBundle.getMessage("5714", true, new String[] { "crsctl", line }));
                }
            }
        }
        return strList.toArray(new String[0]);
    }
    
    /**
     * Copies cvunetquery.bin over the cvunetquery location given by liteFullPath
     * when the .bin file exists.
     *
     * @param liteFullPath the full path of cvunetquery
     * @return false if the copy failed, true otherwise
     */
    private boolean fixCvunetqueryForCloneHome(String liteFullPath)
    {
        // For a location L the source is "L.bin", which is copied over L itself.
        String liteBinString = liteFullPath+".bin";
        File liteBinFile = new File(liteBinString);

        // A missing .bin file is not an error; the existing binary is used as it is.
        if (liteBinFile.exists() == false)
        {
            Trace.out("cvunetquery.bin doesn't exist");
            return true;
        }

        try
        {
            ClusterCmd clusterCmd = new ClusterCmd();
            boolean copyStatus = clusterCmd.copyFileFromNode("localnode", liteBinFile.getAbsolutePath(), liteFullPath);

            if (copyStatus)
            {
                return true;
            }
            else
            {
                // A failed copy is recorded with status 3, and an exception from the copy with
                // status 2.
                m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                String msg = s_gMsgBundle.getMessage("5737", true, new String[] { liteBinString, liteFullPath });
                m_resultSet.addErrorDescription(new ErrorDescription(msg));
                return false;
            }
        } 
        catch (ClusterException e)
        {
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            String msg = s_gMsgBundle.getMessage("5737", true, new String[] { liteBinString, liteFullPath }) +
                         LSEP + e.getMessage();
            m_resultSet.addErrorDescription(new ErrorDescription(msg));
            return false;
        }
    }

    
}
