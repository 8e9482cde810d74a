package oracle.ops.verification.framework.engine.component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.nodemgr.NodeManager;
import oracle.cluster.verification.nodemgr.NodeManagerFactory;
import oracle.cluster.verification.nodemgr.NodeManagerFactoryException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.data.OperationDetails;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationOperationJson;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskAnonymousProxy;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.engine.task.TaskNodeConnectivity;
import oracle.ops.verification.framework.engine.task.TaskUserEquivalence;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.CVUReport;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.report.htmlreport.HtmlBrowserException;
import oracle.ops.verification.framework.report.htmlreport.HtmlBrowserInterface;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Base for a verification component. init sets up the parameters, node list and node manager,
 * checkSetup narrows the node list, verifyComponent runs the tasks, and generateResults reports
 * them. Subclasses supply verify and the component names.
 */
public abstract class Component implements VerificationConstants

{
    protected static MessageBundle s_msgBundle = VerificationUtil
            .getMessageBundle("Prvf");
    protected static MessageBundle s_prvgMsgBundle = VerificationUtil
            .getMessageBundle("Prvg");
    protected static MessageBundle s_prvhMsgBundle = VerificationUtil
            .getMessageBundle("Prvh");
    protected static MessageBundle s_prveMsgBundle = VerificationUtil
            .getMessageBundle("Prve");
    protected String[]             m_nodeList;
    protected String[]             m_validNodeList;
    protected NodeManager          m_nodeManager;

    protected OperationDetails     m_operationDetails           = null;

    protected Vector<VerificationTask>              m_currentTaskSet             = 
    																														new Vector<VerificationTask>();
    protected VerificationType     m_verificationType;
    protected ParamManager         m_paramMgr;
    protected ResultSet            m_resultSet                  = new ResultSet();

    /**
     * Holds the message texts of global errors already merged into this component's result set.
     */
    private Set<String>            m_alreadyAddedGlobalErrors   = new HashSet<String>();
    /**
     * Set only when the CRS/HA running check in initNodeManager throws InstallException; null
     * otherwise.
     */
    protected String               m_crsctlCmdErrors            = null;

    /**
     * Tasks to appear in reports: failed setup checks, the CRS configuration task, and the current
     * task set once verifyComponent runs.
     */
    protected List<Task>           m_taskReportList             = new ArrayList<Task>();
    protected CVUReport            m_reporter 									= null;

    /*
     * Methods to be used for Component initialization.
     */

    public void init() throws ComponentInitException
    {
        init(true);
    }

    public void init(boolean initNodelist) throws ComponentInitException
    {
        try
        {
            m_paramMgr = ParamManager.getInstance();
        }
        catch (UninitializedParamManagerException e)
        {
            throw new ComponentInitException(e.getMessage());
        }

        /*
         * Perform Node list initialization.
         */
        if (initNodelist)
        {
        	/*
        	 * Get Autonomous node list or hub node list and rim node list
        	 */
            String autoNodeListStr = CVUVariables
                    .getValue(CVUVariableConstants.AUTO_LIST);
            String hubNodeListStr = CVUVariables
                    .getValue(CVUVariableConstants.HUB_LIST);
            String rimNodeListStr = CVUVariables
                    .getValue(CVUVariableConstants.RIM_LIST);
            
            // The environment lists take precedence: if any of them is set, the default node list
            // is not consulted.
            if (autoNodeListStr == null && hubNodeListStr == null && rimNodeListStr == null) {
		            // get the default node list
		            try
		            {
		            	m_nodeList = VerificationUtil.getNodelist();
		            }
		            catch (NodelistNotFoundException e)
		            {
		                throw new ComponentInitException(e.getMessage());
		            }
            } else {
            	// Lists are concatenated as auto, hub, rim without removing duplicates, then the
            	// local node is moved to the front. split(",") keeps empty entries between commas
            	// but drops trailing ones, so "n1,,n2" yields an empty node name.
            	List<String> allNodeList = new ArrayList<String>();
            	if (autoNodeListStr != null) {
	            	allNodeList.addAll(Arrays.asList(autoNodeListStr.split(",")));
            	}
            	if (hubNodeListStr != null) {
	            	allNodeList.addAll(Arrays.asList(hubNodeListStr.split(",")));
            	}
            	if (rimNodeListStr != null) {
	            	allNodeList.addAll(Arrays.asList(rimNodeListStr.split(",")));
            	}
              
	            // set local node first in node list.
	            VerificationUtil.setLocalNodeFirst(allNodeList);
	            
	            m_nodeList = allNodeList.toArray(new String[0]);
            }

            // The remote exec server is started and the node manager built only when the node list
            // is initialized. With initNodelist false, m_nodeList and m_nodeManager keep whatever
            // they held before.
            initRemoteExec();

            m_nodeManager = initNodeManager();

            /*
             * Adjust traceSize
             */
            VerificationUtil.adjustTraceSize(m_nodeList.length);
        }

        /*
         * Create Operational Summary Object.
         * Computing compID again here because it may be changed in case of
         * single run level specified with component specified. 
         */
        String compName = m_paramMgr.getCompID();
        // An empty or unset compID falls back to the lower-cased component name.
        if (!VerificationUtil.isStringGood(compName))
            compName = getComponentName().toLowerCase();
        Trace.out("Component name in Component is:"+compName);
        
        String compMsg = ReportUtil.getCompMsg(compName);
        Trace.out("Component ID in ReportUtil is:"+compMsg);
        
        if(!VerificationUtil.isStringGood(compMsg))
            compMsg = getComponentDisplayName();
        
        // init never assigns m_validNodeList, so this passes whatever setValidNodeList last
        // stored, null on a fresh component.
        m_operationDetails = new OperationDetails(compMsg, m_validNodeList);
    }

    /*
     * Init Remote exec server
     */
    protected void initRemoteExec() throws ComponentInitException
    {
        try
        {
            VerificationUtil.startRemoteExecServer();
        }
        catch (VerificationException e)
        {
            throw new ComponentInitException(e.getMessage());
        }
    }

    /*
     * #initNodeManager() is called by #init() when the node list is
     * initialized. When at least one of CV_{AUTO, RIM, HUB}_LIST is set,
     * the auto, hub and rim node lists and the target hub size are passed
     * to the NodeManager.
     * 
     * Otherwise, a NodeManager without arguments is created if CRS/HA is
     * running, or one for the current node list if not.
     */
    protected NodeManager initNodeManager() throws ComponentInitException
    {
        if (m_nodeList == null)
        {
            Trace.out("m_nodeList is not initialized");
            // A null node list is an init failure even when the environment lists would not use
            // it.
            throw new ComponentInitException(s_msgBundle.getMessage("7508",
                    true));
        }

        try
        {
            // if user specified  lists, pass them on to NodeManager
        	String autoNodeListStr = CVUVariables
                    .getValue(CVUVariableConstants.AUTO_LIST);
            String hubNodeListStr = CVUVariables
                    .getValue(CVUVariableConstants.HUB_LIST);
            String rimNodeListStr = CVUVariables
            .getValue(CVUVariableConstants.RIM_LIST);
            String targetHubSizeStr = CVUVariables
            .getValue(CVUVariableConstants.TARGET_HUB_SIZE);

            // Any one of the three variables being set takes this path. m_nodeList is then not
            // used to build the manager; it was only checked for null above.
            if (autoNodeListStr != null || hubNodeListStr != null || rimNodeListStr != null) {
        	    Trace.out("Creating NodeMamanger with autoNodes=%s, hubNodes=%s, rimNodes=%s, targetHubSize=%s",
        	            new Object[] { autoNodeListStr, hubNodeListStr, rimNodeListStr, targetHubSizeStr });
        	    
        	    int targetHubSize = 0;
        	    String[] autoNodeList = null;
        	    String[] hubNodeList = null;
        	    String[] rimNodeList = null;
 				if (autoNodeListStr != null) {
 					autoNodeList = autoNodeListStr.split(",");
 				}
 				if (hubNodeListStr != null) {
 					hubNodeList = hubNodeListStr.split(",");
 				}
 				if (rimNodeListStr != null) {
 					rimNodeList = rimNodeListStr.split(",");
 				}
				// TARGET_HUB_SIZE must parse as a decimal int; Integer.parseInt throws
				// NumberFormatException, which is not caught here. When it is absent, rim nodes
				// are not counted: AUTO_LIST "n1,n2" and HUB_LIST "n3" give a target of 3.
				if (targetHubSizeStr != null) {
				    targetHubSize = Integer.parseInt(targetHubSizeStr);
				} else {
				    // targethubsize is not set, set it to the number of auto and hub nodes
				    if (autoNodeList != null) {
     	    	    	targetHubSize = autoNodeList.length;
				    }
				    if (hubNodeList != null) {
				    	targetHubSize += hubNodeList.length;
				    }
				}

        	    
				NodeManagerFactory nmf = NodeManagerFactory.getInstance();
                return (nmf.getNodeManager(hubNodeList, rimNodeList, autoNodeList, targetHubSize));
            } // at this point, implicitly -
              // none of the node list variables are set.   
            String crsHome = null;
            String haHome = null;
            boolean crsRunning = false;
            boolean haRunning = false;
            String localNode = VerificationUtil.getLocalNode();
            
			List clusterwareStatus = new ArrayList();
			ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
            try
            {
            	
				// CRS is checked before HA, so HA is probed only when CRS is not configured. If
				// the active version is null or the home is empty, crsRunning stays false with no
				// error recorded, and the node-list manager is used below.
				if (VerificationUtil.isCRSConfigured())
				{
					crsHome = VerificationUtil.getCRSHome();
					Version crsActiveVersion = VerificationUtil
							.getCRSActiveVersionObj(true);
					if (crsActiveVersion != null && VerificationUtil.isStringGood(crsHome))
					{
						clusterwareInfo.validateCRSRunning(crsHome, localNode, crsActiveVersion);
						crsRunning = true;
					}
				}
				else if (VerificationUtil.isHAConfigured())
				{
					haHome = VerificationUtil.getHAHome();
					clusterwareInfo.validateHARunning(haHome, localNode);
					haRunning = true;
				}
            }
            catch (InstallException e)
            {
            	m_crsctlCmdErrors = e.getMessage();
                Trace
                        .out("CRS/HA found to be not running :"
                                + m_crsctlCmdErrors);
            }
            if (crsRunning || haRunning)
            {
                Trace
                        .out("CRS is configured. Creating node manager without any arguments");
                NodeManagerFactory nmf = NodeManagerFactory.getInstance();
                return (nmf.getNodeManager());
            }
            // at this point, implicitly -
            // crs/ha is not running !
            else
            {
                Trace
                        .out("both CRS or HA is not running. creating nodeManager with node list "
                                + VerificationUtil.strArr2List(m_nodeList));
                NodeManagerFactory nmf = NodeManagerFactory.getInstance();
                
                return (nmf.getNodeManager(m_nodeList));
            }

        }
        catch (NodeManagerFactoryException nmfEx)
        {
            Trace.out("NodeManagerFactoryException :" + nmfEx.getMessage());
            throw new ComponentInitException(nmfEx.getMessage());
        }
    }

    protected boolean validateEnvironment()
    {
        MessageBundle theMB = MessageBundle
                .getMessageBundle(MessageBundleList.FacilityList.Prvg);
        ErrorDescription errDesc = null;

        // HA is tested first, so an HA configuration fails here before the CRS test is reached.
        // Both failures are recorded against m_nodeList[0], so the node list must be non-empty.
        if (VerificationUtil.isHAConfigured())
        {
            String msg = theMB.getMessage("5740", true);
            errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(errDesc);
            m_resultSet.addResult(m_nodeList[0], Result.OPERATION_FAILED);
            Trace.out(msg);
            return false;
        }

        else if (VerificationUtil.isCRSConfigured() == false)
        {
            String msg = theMB.getMessage("1016", true,
                    new String[] { getComponentDisplayName() });
            errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(errDesc);
            m_resultSet.addResult(m_nodeList[0], Result.OPERATION_FAILED);
            Trace.out(msg);
            return false;
        }

        return true;
    }

    /*
     * Method to perform setup checks like node reachability, user equivalence
     * and destination loc check.
     * 
     * @returns boolean
     *          - true if valid list of nodes exist.
     *          - false, otherwise.
     */
    protected boolean checkSetup()
    {
        boolean setupResult = false;

        Trace.out("Performing checkSetup for component...");
        Trace.out("m_nodeList: '" + VerificationUtil.strArr2List(m_nodeList, ", ") +
        		"' getNodeList(): '" + VerificationUtil.strArr2List(getNodeList(), ", ") + "'");
        
        //
        // Turn on treat warnings as errors (quiet mode) for framework setup
        ReportUtil.setFrameworkSetup(true);

        // if we're performing operation locally on just one node, then no need
        // to do some of these checks that are required for remote nodes.
        if (VerificationUtil.isLocalNodeOperation())
        {
            setValidNodeList(getNodeList()); // in this case, valid node list is just the 1 node specified
            
            Vector<String> destLocSuccNodes = checkDestLoc(getValidNodeList());
            if (!destLocSuccNodes.isEmpty())
            {
                setupResult = true;
                setValidNodeList(destLocSuccNodes.toArray(new String[0]));
                
                if (destLocSuccNodes.size() != getNodeList().length)
                {
                    Trace.out("Dest loc check failed on some of the nodes.");
                    setupResult = false;
                }
            }
            else
            {
                Trace.out("Dest loc check failed on all the nodes");
                setupResult = false;
                setValidNodeList(null);
            }
        }
        else // for any other operation, we do run the node reachability, user equivalence and destination location checks
        {
	        // perform node reachability
	        Vector<String> reachableNodes = checkNodeReachability(getNodeList());
	        if (!reachableNodes.isEmpty())
	        {
	            Trace.out("Nodes reachable are " + reachableNodes);
	            setValidNodeList(reachableNodes.toArray(new String[0]));
	
	            // perform user equivalence check
	            // Call to user equivalence will not be required if the verification type is User equivalence
	            // It will be taken care in the respective tasks
	            boolean isOperationUserEquivalence =  m_verificationType.equals(VerificationType.COMPONENT_ADMIN_PRIVILEGES)
	                                                  && m_paramMgr.getAdminPrivOperation().equalsIgnoreCase("user_equiv");
	            if (!isOperationUserEquivalence)
	            {
	                Vector<String> nodesWithUserEquivalence = checkUserEquivalence(getValidNodeList());
	                if (!nodesWithUserEquivalence.isEmpty())
	                {
	                    setValidNodeList(nodesWithUserEquivalence.toArray(new String[0]));

	                    // perform destination loc check
	                    Vector<String> destLocSuccNodes = checkDestLoc(getValidNodeList());
	                    if (!destLocSuccNodes.isEmpty())
	                    {
	                        setValidNodeList(destLocSuccNodes.toArray(new String[0]));

	                        if (destLocSuccNodes.size() == getNodeList().length)
	                        {
	                            Trace.out("Setup was successfull on all the nodes");
	                            setupResult = true;
	                        }
	                    }
	                    else
	                    {
	                        Trace.out("Dest loc check failed on all the nodes.");
	                        setValidNodeList(null);
	                        setupResult = false;
	                        setValidNodeList(null);
	                    }
	                }
	                else
	                {
	                    Trace.out("None of the nodes have user equivalence.");
	                    setupResult = false;
	                    setValidNodeList(null);
	                }
	            }
	            else
	            {
	                Trace.out("This is \"-o user_equiv\" operation. The user equivalence check will be performed later. Checking dest loc on local node now.");
	                // Only the local node is checked here, and the valid list stays the reachable
	                // nodes.
	                Vector<String> destLocSuccNodes = checkDestLoc(new String[]{VerificationUtil.getLocalNode()});
	                setupResult = !destLocSuccNodes.isEmpty();
	            }
	        }
	        else
	        {
	            Trace.out("None of the nodes are reachable.");
	            setupResult = false;
	            setValidNodeList(null);
	        }
        }

        // Reset the task report collected during setup
        ReportUtil.resetTaskReport();
        
        //
        // Turn back off treat warnings as errors (quiet mode) for framework setup
        ReportUtil.setFrameworkSetup(false);
        
        // Before return, check that the text report output dir can be used
        if (ReportUtil.isTextOutputRequested()) {
	        // A problem with the text report directory is shown as an alert and does not change
	        // setupResult.
	        try
	        {
	            CVUReport cvureport = CVUReport.getInstance();
	            cvureport.assertTextReportDir();
	        }
	        catch (VerificationException ve)
	        {
	            ReportUtil.processAlert(ve.getMessage());
	        }
	        catch (ClusterException ce)
	        {
	            Trace.out("Encounter exception while validating the text dir: "+ce.getMessage());
	        }
        }
        
        Trace.out("Valid list of nodes for this check is "+VerificationUtil.strArr2List(getValidNodeList()));
        return setupResult;
    }

    private Vector<String> checkNodeReachability(String[] nodeList)
    {
        Vector<String> succNodes = new Vector<String>();
        Vector<String> failNodes = new Vector<String>();
        TaskNodeConnectivity taskNodeReach = new TaskNodeConnectivity(nodeList);

        /*
         * Perform the node reachability task quietly. If it fails, report its
         * results through an anonymous proxy task and determine the nodes
         * that failed node reachability.
         */
        taskNodeReach.setTaskType(TaskNodeConnectivity.NODEREACH);
        // Quiet mode suppresses the task's own output. Results are reported once, through the
        // proxy below, and only on failure.
        ReportUtil.setQuietModeLocal(true);
        boolean nodeReachSucc = taskNodeReach.performTask();
        ReportUtil.setQuietModeLocal(false);
        Trace.out("Node Reachability checked.");
        if (!nodeReachSucc)
        {
            TaskAnonymousProxy taskAnonProxy = new TaskAnonymousProxy(taskNodeReach.getElementName(), nodeList, null,
                                                                      taskNodeReach.getResultSet());
            taskAnonProxy.perform();
            // succNodes and failNodes are filled from the task's result set. An empty succNodes
            // means no node was reachable, and the caller stops setup.
            taskNodeReach.getResultSet().getSuccNodes(succNodes, failNodes);
            
            Trace.out("Node Reachability had some failures, add results to task list so they will be output to user.");

            m_taskReportList.add(taskNodeReach); // sets it up to be reported
            m_resultSet.uploadResultSet(taskNodeReach.getResultSet());
            
            if (succNodes.isEmpty())
            {
                String stopMessage = s_msgBundle.getMessage("4095", false)
                        + LSEP + s_msgBundle.getMessage("0007", false) + LSEP;                
                ReportUtil.reportPrint(stopMessage);
                return succNodes; // empty vector indicates 
                                  // that none of the nodes are reachable
            }

            // alert message to print
            String limitedVerMsg = s_msgBundle.getMessage("0008", false);
            String notReachableMsg = s_msgBundle.getMessage("4096", true);

            ReportUtil.processAlert(notReachableMsg + " "
                    + VerificationUtil.strCollection2String(failNodes, ", "));
            ReportUtil.processAlert(limitedVerMsg + " "
                    + VerificationUtil.strCollection2String(succNodes, ", ")
                    + LSEP);
        }
        else
        {
            // On success every input node counts as reachable, in input order.
            succNodes.addAll(Arrays.asList(nodeList));
        }
        return succNodes;
    }

    private Vector<String> checkDestLoc(String[] nodeList)
    {
        Vector<String> succNodes = new Vector<String>();
        Vector<String> failNodes = new Vector<String>();

        ResultSet destlocRS = new ResultSet();

        /*
         * Below call performs destination loc check and fills the result
         * set for anonymous task.
         */
        VerificationUtil
                .checkDestLoc(nodeList, destlocRS, succNodes, failNodes, true);

        // The proxy covers only the failed nodes, but the whole result set, successes included, is
        // merged below.
        if (!failNodes.isEmpty())
        {
            String taskNameStr = "'" + VerificationUtil.getDestLoc() + "'";
            Task anonymousTask = new TaskAnonymousProxy(taskNameStr, failNodes
                    .toArray(new String[failNodes.size()]), null, destlocRS);
            anonymousTask.perform();

            m_taskReportList.add(anonymousTask); // sets it up to be reported
        }

        m_resultSet.uploadResultSet(destlocRS);

        return succNodes;
    }

    private Vector<String> checkUserEquivalence(String[] nodeList)
    {
        Vector<String> succNodes = new Vector<String>();
        Vector<String> failNodes = new Vector<String>();
        TaskUserEquivalence taskUserEquiv = 
        	new TaskUserEquivalence(nodeList);
        ReportUtil.setQuietModeLocal(true);
        boolean userEquivSucc = taskUserEquiv.performTask();
        ReportUtil.setQuietModeLocal(false);
        Trace.out("Performed User Equivalence check");
        if (!userEquivSucc)
        {
            TaskAnonymousProxy taskAnonProxy = new TaskAnonymousProxy(taskUserEquiv.getElementName(), nodeList, null,
                                                                      taskUserEquiv.getResultSet());
            taskAnonProxy.perform();
            taskUserEquiv.getResultSet().getSuccNodes(succNodes, failNodes);
            
            Trace.out("User Equivalence had some failures, add results to task list so they will be output to user.");
            m_taskReportList.add(taskUserEquiv);
            m_resultSet.uploadResultSet(taskUserEquiv.getResultSet());
            
            if (succNodes.isEmpty())
            {
                String stopMessage = s_msgBundle.getMessage("4008", false)
                        + LSEP + s_msgBundle.getMessage("0007", false) + LSEP;
                ReportUtil.reportPrint(stopMessage);
                return succNodes;
            }

            String noEquivMsg = s_msgBundle.getMessage("4009", true);
            String limitedVerMsg = s_msgBundle.getMessage("0008", false);
            ReportUtil.reportFormatPrintln(noEquivMsg
                    + VerificationUtil.strCollection2String(failNodes, ", "));
            ReportUtil.reportFormatPrintln(limitedVerMsg
                    + VerificationUtil.strCollection2String(succNodes, ", ")
                    + LSEP);
        }
        else
        {
            // On success every input node counts as having user equivalence, in input order.
            succNodes.addAll(Arrays.asList(nodeList));
        }
        return succNodes;
    }

    protected boolean checkCRSConfiguration(String[] validNodeArr)
    {
        Trace.out("Checking CRS configuration on the nodes "
                + VerificationUtil.strArr2List(validNodeArr));

        if (VerificationUtil.isCRSConfigured())
        {
            // get the crs configured nodes off of the current node
            ResultSet crsResultSet = new ResultSet();
            String errMsg = null;

            List<String> crsConfigNodes = ClusterwareUtil
                    .getCRSConfiguredNodes(validNodeArr, crsResultSet);

            List<String> succNodes = new ArrayList<String>(crsResultSet
                    .getSuccessfulNodes());
            if (succNodes.size() != crsConfigNodes.size())
            {
                Trace.out("CRS is not configured on some of the nodes");
                succNodes.removeAll(crsConfigNodes);
                List<String> crsNotConfigNodes = succNodes;

                errMsg = s_prvgMsgBundle.getMessage("13400", true,
                        new String[] { VerificationUtil
                                .strList2List(crsNotConfigNodes) });
                crsResultSet.addErrorDescription(new ErrorDescription(errMsg));
                crsResultSet.addResult(crsNotConfigNodes, Result.VERIFICATION_FAILED);

                String crsConfigElement = s_prvgMsgBundle.getMessage("13401",
                        false);
                TaskAnonymousProxy crsConfigTask = new TaskAnonymousProxy(
                        crsConfigElement, validNodeArr, null, crsResultSet);

                // suppress treat warnings as errors in quiet mode for
                // crs config task
                ReportUtil.setFrameworkSetup(true);

                crsConfigTask.perform();
                m_taskReportList.add(crsConfigTask);
                m_resultSet.uploadResultSet(crsResultSet);

                if (VerificationUtil.isStringGood(errMsg))
                    ReportUtil.processAlert(errMsg);

                // The alert naming the nodes that verification continues on is printed only when
                // some configured nodes remain.
                if (crsConfigNodes.size() > 0)
                {
                    String limitedVerMsg = s_msgBundle.getMessage("0008", false);
                    ReportUtil.processAlert(limitedVerMsg
                            + VerificationUtil.strList2List(crsConfigNodes) + LSEP);
                }

                // set quiet mode back
                ReportUtil.setFrameworkSetup(false);

            }

            // Reached whether or not the mismatch branch ran. With no configured nodes the valid
            // node list is left unchanged and false is returned.
            if (crsConfigNodes.size() < 1)
            {
                Trace.out("CRS is not configured on all the given node list");
                return false;
            }

            // setting the crs configured nodes as new valid node list 
            setValidNodeList(crsConfigNodes
                    .toArray(new String[crsConfigNodes.size()]));
        }
        else if (!VerificationUtil.isHAConfigured())
        {
            String errMsg = s_prvgMsgBundle.getMessage("11902", true,
                    new String[] { VerificationUtil.getLocalNode() });
            m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
            m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
            return false;
        }
        else
        {
            // operation is performed on only local node in case of HA
            setValidNodeList(new String[] { VerificationUtil.getLocalNode() });
        }

        return true;
    }

    protected String[] getNodeList()
    {
        return m_nodeList;
    }

    protected void setNodeList(String[] nodeList)
    {
        m_nodeList = nodeList;
    }

    protected String[] getValidNodeList()
    {
        return m_validNodeList;
    }

    protected void setValidNodeList(String[] validNodeList)
    {
        m_validNodeList = validNodeList;
    }

    public ResultSet getResultSet()
    {
        // Each call merges pending global errors and the logged failure nodes into m_resultSet, so
        // this is not a plain getter.
        List<ErrorDescription> newGlobalErrors = null;
        if (VerificationLogData.hasGlobalErrors()
                && (!(newGlobalErrors = getNewGlobalErrorsToAdd()).isEmpty()))
        {
            Trace
                    .out("There are Global errors to be reported for this Component. Updating resultset.....");
            m_resultSet.setStatus(Result.OPERATION_FAILED);
            for (ErrorDescription errorDesc : newGlobalErrors)
            {
                m_resultSet.addErrorDescription(errorDesc);
            }
        }

        if (!VerificationLogData.getFailureNodes().isEmpty())
        {
            Trace.out("Updating resultset with failure nodes "
                    + VerificationLogData.getFailureNodes());
            for (String failedNodes : VerificationLogData.getFailureNodes())
            {
                m_resultSet.addResult(failedNodes, Result.OPERATION_FAILED);
            }
        }

        return m_resultSet;
    }

    private List<ErrorDescription> getNewGlobalErrorsToAdd()
    {
        List<ErrorDescription> newErrorList = new ArrayList<ErrorDescription>();

        for (ErrorDescription errDesc : VerificationLogData.getGlobalErrors())
        {
            // Deduplication is by message text, and a message is recorded as added as soon as it
            // is returned. Each global error text is therefore handed out at most once per
            // component, and a later call with no new errors returns an empty list.
            if (!m_alreadyAddedGlobalErrors.contains(errDesc.getErrorMessage()))
            {
                newErrorList.add(errDesc);
                m_alreadyAddedGlobalErrors.add(errDesc.getErrorMessage());
            }
        }
        return newErrorList;
    }

    /*
     * Methods requiring implementation by derived classes
     */
    /**
     * abstract method, to be implemented by subclasses
     * 
     * @return boolean
     */
    public abstract boolean verify();

    /**
     * Returns an object representing the type of verification requested.
     * 
     * @return An object representing the type of verification requested.
     */
    public final VerificationType getVerificationType()
    {
        return m_verificationType;
    }

    /*
     * Helper methods to be used by derived class for verification
     */

    /**
     * All components derived from <code>Component</code> should invoke this
     * method to perform verification.
     */
    protected final boolean verifyComponent()
    {
    		boolean retVal = true;
        
        try
        {
            // Build the set of tasks required to perform the verification

            setTaskList();

            // Every entry in the task set must be a Task, or the cast fails. setTaskList fetches
            // from the factory only when the set is still empty, so tasks a subclass added first
            // are kept as they are.
            for (VerificationTask t : m_currentTaskSet) 
            { 
            	m_taskReportList.add((Task)t); 
            }
        }
        catch (ComponentInitException e1)
        {
            Trace.out("Caught ComponentInitException Error is : "
                    + e1.getMessage());
            Trace.out(e1);
            m_resultSet.addResult(m_validNodeList, Result.OPERATION_FAILED);
            // The failure is recorded in the result set. The returned value is decided from the
            // status below, not from the retVal set here.
            m_resultSet.addErrorDescription(m_validNodeList, new ErrorDescription(e1
                    .getMessage()));
            retVal = false;
        }

        Trace.out("m_currentTaskSet.size=" + m_currentTaskSet.size());
        
        if (m_currentTaskSet != null && !m_currentTaskSet.isEmpty())
        {
            ReportUtil.printVerificationHeader();
        }

        performTaskList(m_currentTaskSet);

        Trace.out("Component.verify(): setting status and exiting...");

        // The result is derived from the status of the result set.

        if(ReportUtil.isJsonOutputFileOnly())
        {
            // In JSON-file-only mode the method always reports success. Otherwise only statuses 1
            // and 4 count as success.
            retVal = true;
        }
        else if (m_resultSet.getStatus() == Result.SUCCESSFUL
                || m_resultSet.getStatus() == Result.WARNING)
        {
            retVal = true;
        }
        else
        {
            retVal = false;
        }
        return retVal;
    }

    private boolean performTaskList(Collection<VerificationTask> taskSet)
    {
        boolean result = true;

        for (VerificationTask vtask : taskSet)
        {
        	Task task = (Task) vtask;
            if (task.hasSubtasks())
            {
                try
                {
                    // Subtasks run before their parent task. A false from the subtask list does
                    // not stop this loop: the parent still performs, and its result replaces the
                    // subtask result.
                    result = performTaskList(task.getSubtasks());
                }
                catch (SubtasksUnavailableException e)
                {
                    Trace.out(e);

                    // Add subtask check failure message to result;
                    m_resultSet.addResult(m_validNodeList, Result.OPERATION_FAILED);
                    m_resultSet.addErrorDescription(m_validNodeList, 
                                                    new ErrorDescription(e.getMessage()));

                    return false;
                }
            }
            m_resultSet.traceResultSet("Before performing task:"
                    + task.getClass().getName());
            try
            {
                // Any exception from perform becomes a false result, so the remaining tasks still
                // run unless the task's completion action below stops the list.
                result = task.perform();
            }
            catch (Exception ex)
            {
                Trace.out("Fatal error occured while executing the task " + task.getClass());
                Trace.out("Task Element"+task.getDefaultElementName());
                Trace.out("Exception :" + ex.getMessage());
                Trace.out(ex);
                result = false;
            }

            Trace.out("Add result data after performing task:"
                    + task.getClass().getName());
            // The task's results are merged before the completion action runs, so
            // actionOnTaskCompletion and actionOnTaskError see them in m_resultSet. A false from
            // either handler, or a failed task with action 2, skips every later task in this list.
            m_resultSet.uploadResultSet(task.getResultSet());

            // If any actions to be performed for task Completion
            switch (task.getActionOnCompletion())
            {
            case Task.ACTION_ON_COMPLETION: // action on task completion
                if (actionOnTaskCompletion(task) == false)
                {
                    return false;
                }
                break;
            case Task.ACTION_ON_ERROR: // action on task error
                if (result == false)
                {
                    if (actionOnTaskError(task) == false)
                    {
                        return false;
                    }
                }
                break;
            case Task.STOP_ON_ERROR: // stop on task failure
                if (result == false)
                {
                    return false;
                }
            }
        }
        // This is the result of the last task performed, not a combination of all tasks.
        return result;
    }

    /**
     * generate the report
     * 
     * @throws VerificationException
     */
    protected void generateReport() throws VerificationException
    {
        // for Text Mode
        if (ReportUtil.isTextOutputRequested())
        {
            m_reporter = CVUReport.getInstance();
            m_reporter.saveTextReport();
        }

        // for JSON/HTML output
        if (ReportUtil.isJsonOutputRequested()
                || ReportUtil.isHTMLOutputRequested())
        {
            try
            {

                List<VerificationTask> checksList = new ArrayList<VerificationTask>();
                checksList.addAll(m_taskReportList);
                // With no recorded tasks, the component's whole result set is wrapped in one
                // anonymous task so the JSON and HTML reports have an entry. getResultSet also
                // merges pending global errors at this point.
                if (checksList.isEmpty())
                {
                    Task task = new TaskAnonymousProxy(
                            getComponentDisplayName(), m_nodeList);
                    task.getResultSet().uploadResultSet(getResultSet());
                    checksList.add(task);
                }
                VerificationOperationJson vOpJson = new VerificationOperationJson(
                        checksList, m_operationDetails);

                m_reporter = CVUReport.getInstance();
                m_reporter.saveJsonReport(vOpJson);
                // The HTML report is saved after the JSON report in the same try block, so a
                // failure saving JSON skips it.
                if (ReportUtil.isHTMLOutputRequested())
                {
                    m_reporter.saveHtmlReport();
                }

                if (ReportUtil.isJsonOutputFileOnly())
                {
                    ReportUtil.reportSummaryForJSONOutputOnly(getResultSet());
                }
            }
            catch (VerificationException ve)
            {
                String error = s_msgBundle.getMessage("7706", false,
                        new String[] { CVUReport.getJSONFileName() })
                        + Constants.LINE_SEPARATOR + ve.getMessage();
                // The rethrown message names the JSON file and appends the original message, even
                // when it was the HTML save that failed.
                throw new VerificationException(error);
            }
        }

    }

    /**
     * Call this to display the results. It will display the operational
     * summary, generate the reports and alert the user about the saved
     * report locations.
     *  
     */
    public void generateResults()
    {
    	// filter fatal failures in the performed tasks' results
    	GlobalVerificationContext.filterFatalFailures(m_taskReportList);
    	
        // generateReport sets m_reporter only when text, JSON or HTML output is requested; if none
        // is, no saved-path alerts are printed below. In REST mode the operational summary is
        // skipped and a REST summary is printed after the reports instead.
        try
        {
            if(!ReportUtil.isRESTMode()) {
                ReportUtil.reportOperationalSummary(m_operationDetails,
                                                    m_taskReportList);
            }
            generateReport();
            if(ReportUtil.isRESTMode()) {
                ReportUtil.reportSummaryForRESTMode(getResultSet(),
                                                    m_operationDetails, 
                                                    m_taskReportList);
            } else if (m_reporter != null) {

                if (ReportUtil.isHTMLOutputRequested())
                { // html output format
                    // Open the html file in web browser
                    try
                    {
                        // A browser launch failure is only alerted; the report path is still
                        // printed below.
                        HtmlBrowserInterface.showHtmlInBrowser(m_reporter.getHTMLReportPath(),
                                                               VerificationUtil.getConfiguredValue("CV_DEFAULT_BROWSER_LOCATION", true));
                    }
                    catch (HtmlBrowserException he)
                    {
                        ReportUtil.processAlert(he.getMessage());
                    }

                    ReportUtil.processAlert(s_prvgMsgBundle.getMessage("0419", 
                                                                       false,
                                                                       new String[] {m_reporter.getHTMLReportPath()}));
                }
                else if (VerificationUtil.isBaselineCollectionMode() && m_reporter.isJsonReportSaved())
                {
                    ReportUtil.processAlert(s_prvgMsgBundle.getMessage("11638", 
                            false,
                            new String[] {m_reporter.getJsonReportPath()}));
                }

                if (m_reporter.isTextReportSaved()) {
                    ReportUtil.processAlert(s_prvgMsgBundle.getMessage("0419", 
                                                                       false, 
                                                                       new String[] {m_reporter.getTextReportPath()}));
                } 
                if (!ReportUtil.isJsonOutputFileOnly()
                        && ReportUtil.isJsonOutputRequested()
                        && m_reporter.isJsonReportSaved()) { // json output format
                    ReportUtil.processAlert(s_prvgMsgBundle.getMessage("0419", 
                                                                       false, 
                                                                       new String[] {m_reporter.getJsonReportPath()}));
                }
            }
        }
        catch (VerificationException ve)
        {
            ReportUtil.processAlert(ve.getMessage());
        }
    }

    /**
     * Returns the vector which holds all the tasks that will be performed in
     * Component.verify().
     * 
     * @return Vector containing list of all the tasks performed.
     */
    public synchronized Vector<VerificationTask> getCurrentTaskSet()
    {
        // The live vector is returned, not a copy, so changes made by callers affect the tasks
        // verifyComponent runs.
        return m_currentTaskSet;
    }

    /**
     * Returns the list which holds the performed tasks report entries.
     * 
     * @return List of the performed tasks to be reported.
     */
    public synchronized List<Task> getPerformedTaskList()
    {
        return m_taskReportList;
    }

    protected synchronized void addToCurrentTaskSet(Task task)
    {
        m_currentTaskSet.addElement(task);
    }

    /**
     * Adds tasks represented by the elements of array <code>tskArr</code>
     * to the vector of tasks.
     * 
     * @param taskArr
     *                An array of <code>Task</code>.
     */
    protected synchronized void addToCurrentTaskSet(Task[] taskArr)
    {
        // Null or empty arrays are ignored; the list form has no such check.
        if (taskArr == null || taskArr.length <= 0)
            return;

        addToCurrentTaskSet(Arrays.asList(taskArr));
    }

    /**
     * Adds tasks represented in the list <code>taskList</code> to the vector
     * of tasks.
     * 
     * @param taskList
     */
    protected synchronized void addToCurrentTaskSet(List<Task> taskList)
    {
        m_currentTaskSet.addAll(taskList);
    }

    /**
     * If no tasks have been set yet, gets the list of tasks for this
     * component's verification type and valid node list from the
     * <code>TaskFactory</code> and adds them to the current task set.
     */
    protected synchronized void setTaskList() throws ComponentInitException
    {
        // Skipped when any tasks are already present, so calling it twice does not duplicate
        // tasks.
        if (m_currentTaskSet.isEmpty())
        {
            List <Task>taskList = null;
            try
            {
                taskList = TaskFactory.getInstance().getTaskList(
                        m_verificationType, m_validNodeList);
                addToCurrentTaskSet(taskList);
            }
            catch (PreReqNotSupportedException e)
            {
                throw new ComponentInitException(e.getMessage());
            }
            catch (TaskFactoryException e)
            {
                throw new ComponentInitException(e.getMessage());
            }
        }
    }

    /**
     * Package-private, so only classes in this package can extend Component. It only records the
     * verification type; init must run before the node lists or the parameter manager are
     * available.
     */
    Component(VerificationType verificationType) throws ComponentInitException
    {
        m_verificationType = verificationType;
    }

    /**
     * Returns the internal name for this component
     * 
     * @return A string with the internal name of the component
     */
    public abstract String getComponentName();

    /**
     * Returns the display string for the component
     * 
     * @return A string displaying the name of the component
     */
    public abstract String getComponentDisplayName();

    /**
     * Task wise action to be performed on task's error Return true if it need
     * to continue the check
     * 
     * @param task
     *                The task for which error occured
     * @return boolean indicating whether to continue the check
     */
    public boolean actionOnTaskError(Task task)
    {
        Trace.out("Inside component:actionOnTaskError()...");
        // The default keeps the check going; an override returning false stops the rest of the
        // task list.
        return true;
    }

    /**
     * Task wise action to be performed on task's completion Return true if it
     * need to continue the check
     * 
     * @param task
     *                The task on completion of which action has to be performed
     * @return boolean indicating whether to continue the check
     */
    public boolean actionOnTaskCompletion(Task task)
    {
        Trace.out("Inside component:actionOnTaskCompletion()...");
        // The default keeps the check going; an override returning false stops the rest of the
        // task list.
        return true;
    }
}
