/*
 * Runs one verification stage from node list setup to report output. init() fills m_paramMgr and
 * m_nodeList, so it must run before verify(). It takes the framework node list, or the
 * comma-separated auto, hub and rim CVU variables if any of them is set. It then starts the remote
 * execution server and builds a NodeManager. verify() runs setup checks that narrow
 * m_validNodeList: reachability, user equivalence, destination location and, on Linux, the RPM
 * database. It then has the subclass queue tasks through setTaskList and runs the queue front
 * first, replacing each task that has subtasks with those subtasks. Every performed task goes into
 * m_taskReportList and its results into m_resultSet, which prepareToReport, postVerify and
 * generateResults then turn into console, text, JSON, HTML or REST output.
 */
package oracle.ops.verification.framework.engine.stage;

import java.util.ArrayList;
import java.util.Arrays;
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
import oracle.cluster.verification.nodemgr.NodeManagerException;
import oracle.cluster.verification.nodemgr.NodeManagerFactory;
import oracle.cluster.verification.nodemgr.NodeManagerFactoryException;
import oracle.ops.mgmt.cluster.ClusterException;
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
import oracle.ops.verification.framework.engine.task.MultiTaskHandler;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskAnonymousProxy;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.engine.task.TaskNodeConnectivity;
import oracle.ops.verification.framework.engine.task.TaskUserEquivalence;
import oracle.ops.verification.framework.param.CLSyntax;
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
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Stage is the abstract base class of the verification stages.
 */
public abstract class Stage implements VerificationConstants, MultiTaskHandler
{
   /**
    * Message bundles shared by every stage, looked up once by facility name when the class loads;
    * the stop, alert and error texts below come from them by key.
    */
   protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
   protected static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");
   protected static MessageBundle s_hMsgBundle = VerificationUtil.getMessageBundle("Prvh");
   /**
    * Bundle used by checkCRSConfiguration and generateResults for their message keys.
    */
   protected static MessageBundle s_prvgMsgBundle = VerificationUtil.getMessageBundle("Prvg");

   /**
    * When true, checkSetup skips both the reachability and the user equivalence tasks and takes
    * the given node list as valid unchanged; the destination and RPM checks still run.
    */
   protected boolean m_excludeUserEquiv;
   /**
    * Full node list resolved by init; checkSetup() starts from it and verify needs it set, so init
    * must come first.
    */
   protected String[] m_nodeList;
   /**
    * Nodes that passed the setup checks so far; each check may replace it with a smaller array or
    * null. verify stops before any task runs when it is null or empty.
    */
   protected String[] m_validNodeList;
   /**
    * Mode given to the constructor, kept for subclasses.
    */
   protected int m_verificationMode;
   /**
    * Task queue; verify always takes element 0, so insertion order is run order, and a task with
    * subtasks is replaced in place by them.
    */
   private Vector m_currentTaskSet;
   protected ParamManager m_paramMgr;
   /**
    * Aggregate result of the stage: every reported setup check and every performed task uploads
    * its own ResultSet here, and getResultSet appends global errors when read.
    */
   protected ResultSet m_resultSet;
   /**
    * Node-add flag copied from ParamManager in init; initNodeManager uses it to add the listed
    * nodes to a default manager instead of building one from the list.
    */
   protected boolean bNodeAddOper = false;
   /**
    * Message texts of global errors already copied into m_resultSet, so repeated getResultSet
    * calls add each message once.
    */
   private Set<String> m_alreadyAddedGlobalErrors = new HashSet<>();
   /**
    * Tasks in the order they were performed, including the proxies for failed setup checks; this
    * list feeds the summary and the JSON, HTML and REST reports.
    */
   protected List<Task> m_taskReportList = new ArrayList<Task>();
   /**
    * When true, verify marks the stage successful and returns at once, with no setup checks and no
    * tasks.
    */
   protected boolean m_skipChecks = false;
   /**
    * Report writer, assigned only inside generateResults.
    */
   protected CVUReport m_reporter = null;
      
     
   /* ---------------------------------------------------------------*
    * Constructors                                                   *
    * ---------------------------------------------------------------*/

   /**
    * The constructor only initializes member data and does not validate
    * any setting or configuration data.
    *
    */
   Stage(int verificationmode) throws StageInitException
   {
      // The queue and result set exist from construction and init does not replace them, so tasks
      // and results added at any point after construction land in the same objects.
      m_currentTaskSet = new Vector();
      m_resultSet = new ResultSet();
      Trace.out("Inside constructor of Stage(mode)...");
      m_verificationMode = verificationmode;
   }


   /* ---------------------------------------------------------------*
    * Helper methods                                                 *
    * ---------------------------------------------------------------*/
   
   /**
    * Stage class initialization
    *
    */
   public void init() throws StageInitException
   {
      // Gathers names from all three CVU list variables, in auto, hub, rim order, before the local
      // node is moved to the front.
      List<String> allNodeList = new ArrayList<String>();
      String  autoNodeListStr = null;
      String  hubNodeListStr = null;
      String  rimNodeListStr = null;
      String  targetHubSizeStr = null;

      Trace.out("Inside init of Stage...");

      try
      {
         // ParamManager must already be initialised by the caller; if not, the failure is rethrown
         // as StageInitException with the same message and init stops here.
         m_paramMgr = ParamManager.getInstance();
      }
      catch (UninitializedParamManagerException uie)
      {
         Trace.out("UNINITIALZEDPARMMGREXCEPTION: \n" + uie.getMessage());
         throw new StageInitException(uie.getMessage());
      }

      // Read before initNodeManager, which branches on it; changing the order would build the
      // manager without knowing this is a node addition.
      bNodeAddOper = m_paramMgr.isNodeAdd();

      // Get the node list settings from the CVU variables.
      autoNodeListStr = CVUVariables.getValue(CVUVariableConstants.AUTO_LIST);
      hubNodeListStr = CVUVariables.getValue(CVUVariableConstants.HUB_LIST);
      rimNodeListStr = CVUVariables.getValue(CVUVariableConstants.RIM_LIST);
      targetHubSizeStr = CVUVariables.getValue(CVUVariableConstants.TARGET_HUB_SIZE);

      // The framework node list is used only when none of the three list variables is set; any one
      // of them switches to the variable-derived list, while the target hub size alone does not.
      if ((autoNodeListStr == null) && (hubNodeListStr == null) && (rimNodeListStr == null))
      {
         try
         {
            // Get node list using framework convention method.
            m_nodeList = VerificationUtil.getNodelist();
         }
         catch (NodelistNotFoundException nlex)
         {
            // Without a node list the stage cannot continue, so the lookup failure aborts init.
            throw (new StageInitException(nlex.getMessage()));
         }
      }
      else
      {
         // Get node list from the CVU variables.

         if (autoNodeListStr != null)
         {
            // This method does not trim entries or remove duplicates across lists: auto "n1,n2"
            // and hub "n2" give n1, n2, n2 before setLocalNodeFirst reorders the list.
            allNodeList.addAll(Arrays.asList(autoNodeListStr.split(",")));
         }

         if (hubNodeListStr != null)
         {
            allNodeList.addAll(Arrays.asList(hubNodeListStr.split(",")));
         }

         if (rimNodeListStr != null)
         {
            allNodeList.addAll(Arrays.asList(rimNodeListStr.split(",")));
         }

         // Make sure the local node is first.
         VerificationUtil.setLocalNodeFirst(allNodeList);

         // Copies the collected names into the array that the rest of the stage reads as the full
         // node list.
         m_nodeList = allNodeList.toArray(new String[0]);
      }
      
      // The remote execution server is started before the node manager is built; a failure in
      // either surfaces as StageInitException and leaves the trace size unadjusted.
      initRemoteExec();
      // initNodeManager reads the CVU variables again rather than reusing the locals above, and
      // applies the same test for which source to use.
      initNodeManager();
      //According to the number of nodes, change the trace size before any debug info writed to trace file.
      VerificationUtil.adjustTraceSize(m_nodeList.length);
   }

   /**
    * Stage class initialization to start a server for remote execution purpose if necessary.
    * Only return if server started successfully or it is running already.
    *
    * @throws StageInitException if the server cannot be started
    */
   protected void initRemoteExec() throws StageInitException
   {
      try
      {
         // Returns normally when the server was started or is already running; any
         // VerificationException becomes StageInitException with the same message.
         VerificationUtil.startRemoteExecServer();
      }
      catch (VerificationException vex)
      {
         throw new StageInitException(vex.getMessage());
      }

   }

   /**
    * Stage class initialization
    *
    */
   protected void initNodeManager() throws StageInitException
   {
      NodeManager nm = null;

      // Guards a direct call made before init has filled m_nodeList; the stage cannot build a
      // manager without a list.
      if (m_nodeList == null)
      {
         Trace.out("m_nodeList is not initialized");
         throw new StageInitException(s_msgBundle.getMessage("7508", true));
      }

      try
      {
         String  autoNodeListStr = null;
         String  hubNodeListStr = null;
         String  rimNodeListStr = null;
         String  targetHubSizeStr = null;

         // Get the node list settings from the CVU variables.
         autoNodeListStr = CVUVariables.getValue(CVUVariableConstants.AUTO_LIST);
         hubNodeListStr = CVUVariables.getValue(CVUVariableConstants.HUB_LIST);
         rimNodeListStr = CVUVariables.getValue(CVUVariableConstants.RIM_LIST);
         targetHubSizeStr = CVUVariables.getValue(CVUVariableConstants.TARGET_HUB_SIZE);

         // Same three-variable test as in init, so the manager and m_nodeList always come from the
         // same source.
         if ((autoNodeListStr == null) && (hubNodeListStr == null) && (rimNodeListStr == null))
         {
            String crsHome = null;
            String haHome = null;
            boolean crsRunning = false;
            boolean haRunning = false;
            // Whether the clusterware stack is running decides between a manager built from the
            // explicit node list and one built from the default configuration.
            ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
            try
            {
               // CRS takes precedence: HA is probed only when CRS is not configured, so at most
               // one of the two running flags can become true.
               if (VerificationUtil.isCRSConfigured())
               {
                  crsHome = VerificationUtil.getCRSHome();
                  Version activeCRSVer = VerificationUtil.getCRSActiveVersionObj(true);
                  // CRS counts as not running when its active version is unknown or its home is
                  // empty, without calling isCRSRunning.
                  if (activeCRSVer != null && VerificationUtil.isStringGood(crsHome))
                  {
                     crsRunning = clusterwareInfo.isCRSRunning(crsHome, activeCRSVer);
                  }
               }
               else if (VerificationUtil.isHAConfigured())
               {
                  haHome = VerificationUtil.getHAHome();
                  haRunning = clusterwareInfo.isHARunning(haHome);
               }
            }
            catch (InstallException iex)
            {
               // An install failure while probing is treated as nothing running, which sends the
               // flow to the explicit list path or, for node addition, to the abort below.
               Trace.out("InstallException :" + iex.getMessage());
               crsRunning = false;
               haRunning = false;
            }

            // Neither CRS nor HA is running: node addition is not possible.
            if (!(crsRunning || haRunning))
            {
               // Node addition needs a running stack, so init aborts with a stop message here
               // instead of falling back to a manager built from the list.
               if(bNodeAddOper)
               {
                  String  errorMsg = LSEP + s_gMsgBundle.getMessage("11901", true) + LSEP 
                      + s_msgBundle.getMessage("0007", false) + LSEP;
                  throw new StageInitException(errorMsg);
               }
               Trace.out("both CRS/HA not running. Creating nodeManager with node list: " + 
                  VerificationUtil.strArr2List(m_nodeList));

               // Create a NodeManager using the node list passed in as an argument (-n).
               NodeManagerFactory nmf = NodeManagerFactory.getInstance();
               // With no running stack, the cluster is described only by the node list resolved in
               // init.
               nm = nmf.getNodeManager(m_nodeList);
            }
            else
            {
               Trace.out("CRS is configured. Creating node manager without any arguments");

               // Create a NodeManager using the default configuration file with the 
               // cluster node definitions.

               NodeManagerFactory nmf = NodeManagerFactory.getInstance();
               // With a running stack the manager comes from the default configuration; for node
               // addition the listed nodes are then added to it, and an add failure aborts init.
               nm = nmf.getNodeManager();
 
               if(bNodeAddOper)
               {

                  try 
                  {
                     nm.addNodes(m_nodeList);
                  }
                  catch (NodeManagerException nme) 
                  {
                     Trace.out("NodeManagerException :" + nme.getMessage());
                     Trace.stackTrace();
                     throw (new StageInitException(nme.getMessage()));
                  }
               }
            }
         }
         else
         {
            Trace.out("Creating NodeMamanger with autoNodes=%s, hubNodes=%s, rimNodes=%s, targetHubSize=%s", 
               new Object[] { autoNodeListStr, hubNodeListStr, rimNodeListStr, targetHubSizeStr});

            // Without TARGET_HUB_SIZE the size is the auto count plus the hub count, with rim
            // nodes never counted: auto "a,b" and hub "c" give 2 + 1 = 3, and only rim nodes set
            // gives 0.
            int     targetHubSize = 0;
            String  autoNodeList[] = null;
            String  hubNodeList[] = null;
            String  rimNodeList[] = null;

            if (autoNodeListStr != null)
            {
               autoNodeList = autoNodeListStr.split(",");
            }
            
            if (hubNodeListStr != null)
            {
               hubNodeList = hubNodeListStr.split(",");
            }

            if (rimNodeListStr != null)
            {
               rimNodeList = rimNodeListStr.split(",");
            }

            if (targetHubSizeStr != null)
            {
               // A non-numeric value makes parseInt throw NumberFormatException, which leaves this
               // method because only NodeManagerFactoryException is caught.
               targetHubSize = Integer.parseInt(targetHubSizeStr);
            }
            else
            {
               if (autoNodeList != null)
               {
                  targetHubSize = autoNodeList.length;
               }

               if (hubNodeList != null)
               {
                  targetHubSize += hubNodeList.length;
               }
            }            

            NodeManagerFactory nmf = NodeManagerFactory.getInstance();

            // For node addition the role lists are added to the default manager; otherwise a new
            // manager is built from them. Lists whose variable is unset stay null in both calls.
            if (bNodeAddOper)
            {
               nm = nmf.getNodeManager();
               
               try 
               {
                  nm.addNodes(hubNodeList, rimNodeList, autoNodeList, targetHubSize);
               }
               catch (NodeManagerException nme) 
               {
                  Trace.out("NodeManagerException :" + nme.getMessage());
                  Trace.stackTrace();
                  throw (new StageInitException(nme.getMessage()));
               }
            }
            else
            {
               nm = nmf.getNodeManager(hubNodeList, rimNodeList, autoNodeList, targetHubSize);
            }
               
         }
      }
      catch (NodeManagerFactoryException nmfEx)
      {
         Trace.out("NodeManagerFactoryException :" + nmfEx.getMessage());
         throw (new StageInitException(nmfEx.getMessage()));
      }
	
      // The manager is kept only in a local variable and traced here; verify fetches it again
      // through NodeManagerFactory when it needs it.
      if (nm != null)
      {
         Trace.out(1, "NodeManager Info: \n" + nm.toString());
      }
      else
      {
         Trace.out(1, "NodeManager is NULL!!");
      }
   }


   /**
    * Must be called before checkSetup to have any effect on which checks run.
    */
   protected void setExcludeUserEquiv(boolean value)
   {
      m_excludeUserEquiv = value;
   }

   /**
    * Get node list
    *
    */
   protected String[] getNodeList()
   {
      // Returns the field itself, not a copy, so changes callers make to the array are seen by the
      // stage.
      return m_nodeList;
   }

   /**
    * Get valid node list
    *
    */
   protected String[] getValidNodeList()
   {
      return m_validNodeList;
   }

   /**
    * Set valid node list
    *
    * @param validNodeList       Array of valid nodes
    */
   protected void setValidNodeList(String[] validNodeList)
   {
      // The node list string is built only when trace level 1 is on.
      if (Trace.isLevelEnabled(1))
      {
         Trace.out("\n Setting Valid Node list to: " + 
          VerificationUtil.strArr2List(validNodeList));
      }
      // Accepts null, which verify treats the same as an empty list: no valid nodes, so no tasks
      // run.
      m_validNodeList = validNodeList;
   }

   /**
    * Get ResultSet of this stage
    *
    */
   public ResultSet getResultSet()
   {
      // Global errors are merged in each time this is called; getNewGlobalErrorsToAdd is reached
      // only when VerificationLogData reports global errors, because of the short-circuit &&.
      List<ErrorDescription> newGlobalErrors = null;
      if (VerificationLogData.hasGlobalErrors() && !(newGlobalErrors = getNewGlobalErrorsToAdd()).isEmpty())
      {
         for (ErrorDescription errorDesc : newGlobalErrors)
         {
            // Because of the filter, each message reaches the result set at most once, even though
            // generateResults may call this again after verify.
            m_resultSet.addErrorDescription(errorDesc);
            Trace.out("Adding Global error to resultset: " +LSEP+errorDesc.getErrorMessage());
         }         
      }

      return m_resultSet;
   }

   /**
    * Get a filtered list of global errors to avoid
    * adding duplicate Global errors to Result set
    */
   private List<ErrorDescription> getNewGlobalErrorsToAdd()
   {
      List<ErrorDescription> newErrorList = new ArrayList<ErrorDescription>();
      
      // Duplicates are judged by message text alone, and the set is updated inside the loop, so
      // two entries with the same text in one list collapse to the first.
      for (ErrorDescription errDesc : VerificationLogData.getGlobalErrors())
      {
         if (m_alreadyAddedGlobalErrors.contains(errDesc.getErrorMessage()))
         {
            continue;
         }
         else
         {  
            newErrorList.add(errDesc);
            m_alreadyAddedGlobalErrors.add(errDesc.getErrorMessage());
         }
      }
      
      return newErrorList;   
   }
   
   /* ---------------------------------------------------------------*
    * Abstract methods                                               *
    * ---------------------------------------------------------------*/
    
    /** 
    * method to prepare the results for reporting - must be implemented by sub-classes 
    */ 
   public abstract void prepareToReport();

   /** 
    * method to set task list - must be implemented by sub-classes 
    */ 
   protected abstract void setTaskList() throws TaskFactoryException, PreReqNotSupportedException;

 
   
   /* ---------------------------------------------------------------*
    * Base public methods                                            *
    * ---------------------------------------------------------------*/

   /**
    * Defines the setup (initialization and prerequisite tests) 
    * prior to verification.<BR>
    * The default setup tests that all nodes are reachable and user
    * equivalence is setup.
    *
    * Sets the valid node list for future use.
    * 
    */
   protected boolean checkSetup()
   {
      // Starts from the full node list, so this returns true only when every node survives all
      // setup checks.
      return (checkSetup(getNodeList()));
   }
   
   /**
    * Defines the setup (initialization and prerequisite tests) 
    * prior to verification.<BR>
    * The default setup tests that all nodes are reachable and user
    * equivalence is setup.
    *
    * @param nodeList       Node to perform setup checks on
    * Sets the valid node list for future use.
    * @return               indicates if setup checks passes
    */

   protected boolean checkSetup(String[] nodeList)
   {
      Task previousTaskReference = null;
      Vector succNodes = new Vector();
      Vector failNodes = new Vector();
      boolean succ;
      String limitedVerMsg;
      // succNodeArr starts as the full list and is replaced by each check's survivors; its final
      // length against nodeList decides the return value.
      String[] succNodeArr = nodeList;
      String[] failNodeArr = null;

      Trace.out(" Performing checkSetup for stage... nodeList: '" + VerificationUtil.strArr2List(nodeList, ", "));

      // Attempt to verify user equivalence on all nodes.
      ReportUtil.setFrameworkSetup(true);
      if (m_excludeUserEquiv)
      {
         Trace.out("Skipping user equivalence check not required in this context");
      }

      if (!m_excludeUserEquiv)
      {
         // Reachability is tested on the list passed in, before user equivalence, so unreachable
         // nodes are never tried for equivalence.
         TaskNodeConnectivity taskNodeReach = new TaskNodeConnectivity(nodeList);
         taskNodeReach.setTaskType(TaskNodeConnectivity.NODEREACH);

         /* Needed to prevent a log message from duplicating the task's result 
            for the console when it will get repeated for the text report.*/
         ReportUtil.setQuietModeLocal(true);
         // Quiet mode is on only around perform, so the task's own console output is suppressed
         // and the result is reported once, through the proxy below.
         boolean nodeReachSucc = taskNodeReach.performTask();
         ReportUtil.setQuietModeLocal(false);

         Trace.out("Node Reachability checked.");
         // A reachability task that passes on every node is neither reported nor added to
         // m_taskReportList; only failures produce report entries.
         if (!nodeReachSucc)
         {
            TaskAnonymousProxy taskAnonProxy = new TaskAnonymousProxy(taskNodeReach.getElementName(),
               getNodeList(), null, taskNodeReach.getResultSet());
            taskAnonProxy.perform();
            m_taskReportList.add(taskNodeReach);
            // Handle nodes that have passed and failed this check per node.
            taskNodeReach.getResultSet().getSuccNodes(succNodes, failNodes);
            Trace.out("Node Reachability had some failures, add results to task list so they will be output to user.");
            m_resultSet.uploadResultSet(taskNodeReach.getResultSet());

            // With no reachable node the valid list is cleared and the method stops; verify then
            // sees no valid nodes and stops too.
            if (succNodes.size() == 0)
            {
               String stopMessage = s_msgBundle.getMessage("4095", false) + LSEP 
                                  + s_msgBundle.getMessage("0007", false) + LSEP;
               ReportUtil.reportPrint(stopMessage);
               setValidNodeList(null);
               return (false);
            }
            else
            {
               limitedVerMsg = s_msgBundle.getMessage("0008", false);
               String notReachableMsg = s_msgBundle.getMessage("4096", true);

               // Example: n1, n2, n3 with n3 unreachable gives the valid list n1, n2, and user
               // equivalence runs only on those two.
               succNodeArr = (String[])succNodes.toArray(new String[succNodes.size()]);
               failNodeArr = (String[])failNodes.toArray(new String[failNodes.size()]);

               ReportUtil.processAlert(notReachableMsg + " " + VerificationUtil.strArr2List(failNodeArr, ", "));
               ReportUtil.processAlert(limitedVerMsg + " " + VerificationUtil.strArr2List(succNodeArr, ", ") + LSEP);
               setValidNodeList(succNodeArr);
            }
         }
         else
         {
            // All nodes are reachable.
            setValidNodeList(nodeList); 
         }

         // Runs on the list narrowed by reachability, or on the full list when every node was
         // reachable.
         TaskUserEquivalence taskUserEquiv = new TaskUserEquivalence(getValidNodeList());

         ReportUtil.setQuietModeLocal(true);
         boolean userEquivSucc = taskUserEquiv.performTask();
         ReportUtil.setQuietModeLocal(false);

         Trace.out("Performed User Equivalence check");
         if (!userEquivSucc)
         {
            TaskAnonymousProxy taskAnonProxy = new TaskAnonymousProxy(taskUserEquiv.getElementName(),
               getValidNodeList(), null, taskUserEquiv.getResultSet());
            taskAnonProxy.perform(); 	
            m_taskReportList.add(taskUserEquiv);
            // Handle nodes that have passed and failed this check per node.
            succNodes.clear();
            failNodes.clear();
            taskUserEquiv.getResultSet().getSuccNodes(succNodes, failNodes);
            Trace.out("User Equivalence had some failures, add results to task list so they will be output to user.");
            m_resultSet.uploadResultSet(taskUserEquiv.getResultSet());

            // No node with user equivalence ends the setup the same way as no reachable node: stop
            // message, null valid list, false.
            if (succNodes.size() == 0)
            {
               String stopMessage = s_msgBundle.getMessage("4008", false) + LSEP 
                                  + s_msgBundle.getMessage("0007", false) + LSEP;
               ReportUtil.reportPrint(stopMessage);
               setValidNodeList(null);
               return (false);
            }
            else
            {
               String noEquivMsg = s_msgBundle.getMessage("4009", true);    	    	
               limitedVerMsg = s_msgBundle.getMessage("0008", false);

               failNodeArr = (String[])failNodes.toArray(new String[failNodes.size()]);
               succNodeArr = (String[])succNodes.toArray(new String[succNodes.size()]);

               ReportUtil.reportFormatPrintln(noEquivMsg + VerificationUtil.strArr2List(failNodeArr, ", "));
               ReportUtil.reportFormatPrintln(limitedVerMsg + VerificationUtil.strArr2List(succNodeArr, ", ") + LSEP);
               setValidNodeList(succNodeArr); 
            }
         }
      }
      else
      {
         setValidNodeList(nodeList); 
      }

      // Emptied again so the destination location check fills them from scratch.
      succNodes.clear();
      failNodes.clear();

      //Check DestLoc
      ResultSet destlocRS = new ResultSet();
      // checkDestLoc fills the vectors and destlocRS; only the failed nodes are reported, under a
      // task named after the quoted destination path.
      VerificationUtil.checkDestLoc(getValidNodeList(), destlocRS, succNodes, failNodes, true);
      if (failNodes.size() > 0)
      {
         String taskNameStr = "'" + VerificationUtil.getDestLoc() + "'";
         TaskAnonymousProxy taskAnonProxy = new TaskAnonymousProxy(taskNameStr, (String[])failNodes.toArray(new String[failNodes.size()]), null, destlocRS);
         taskAnonProxy.perform();
         m_taskReportList.add(taskAnonProxy);
         m_resultSet.uploadResultSet(destlocRS);
      }

      // Nodes passing the destination check become the valid list; if none passes, the valid list
      // is cleared and succNodeArr is set to null.
      if (succNodes.size() > 0)
      {
         succNodeArr = (String[])succNodes.toArray(new String[succNodes.size()]);
         //Set the succeeded nodes as the ValidNode List
         setValidNodeList(succNodeArr);

         // The RPM database check runs on Linux only; elsewhere the nodes passing the destination
         // check are recorded as SUCCESSFUL at once.
         if (VerificationUtil.isPlatformLinux())
         {  
            ResultSet rpmRsltSet = VerificationUtil.checkRPMDatabase(succNodeArr);

            // Any failure in the RPM check is reported as a task and narrows the valid list to the
            // nodes that passed it.
            if (rpmRsltSet.anyFailure())
            {
               Trace.out("RPM Database check not successful on all or some of  the nodes");
               String taskrpmElementName = s_gMsgBundle.getMessage("13700", false);
               TaskAnonymousProxy taskAnonProxy = new TaskAnonymousProxy(taskrpmElementName, succNodeArr, null, rpmRsltSet);
               taskAnonProxy.perform();
               m_taskReportList.add(taskAnonProxy);
               m_resultSet.uploadResultSet(rpmRsltSet);

               // Handle nodes that have passed and failed this check per node.
               succNodes.clear();
               failNodes.clear();
               rpmRsltSet.getSuccNodes(succNodes, failNodes);

               failNodeArr = (String[])failNodes.toArray(new String[failNodes.size()]);
               succNodeArr = (String[])succNodes.toArray(new String[succNodes.size()]);

               // If no node passes the RPM check, the valid list is cleared but succNodeArr stays
               // an empty array, so the result is false whenever nodeList is non-empty.
               if (succNodeArr.length > 0)
               {
                  String rpmMsg = s_gMsgBundle.getMessage("13702", true, new String[]{VerificationUtil.strArr2List(failNodeArr)});
                  limitedVerMsg = s_msgBundle.getMessage("0008", false);

                  ReportUtil.reportFormatPrintln(rpmMsg);
                  ReportUtil.reportFormatPrintln(limitedVerMsg + VerificationUtil.strArr2List(succNodeArr, ", ") + LSEP);
                  setValidNodeList(succNodeArr);
                  m_resultSet.addResult(succNodeArr, Result.SUCCESSFUL);
               }
               else
               {
                  setValidNodeList(null);
               }
            }

         }
         else
         {
            m_resultSet.addResult(succNodeArr, Result.SUCCESSFUL);
         }
      }
      else
      {
         setValidNodeList(null);
         succNodeArr = null;
      }
      
      ReportUtil.resetTaskReport();
      ReportUtil.setFrameworkSetup(false);

      // True only when every requested node survived. Example: 3 nodes with one RPM failure gives
      // 2 != 3, so false, although verify still goes on with the two valid nodes because it
      // ignores this value.
      if (null == succNodeArr)
      {
         succ = false;
      }
      else
      {
         succ = (succNodeArr.length == nodeList.length);
      }

      // The text report directory is checked here, once the setup checks are done; a problem is
      // only alerted or traced and does not change the result.
      if (ReportUtil.isTextOutputRequested()) {
          try {
              CVUReport cvu = CVUReport.getInstance();
              cvu.assertTextReportDir();
          } catch (VerificationException ve) {
              ReportUtil.processAlert(ve.getMessage());
          } catch (ClusterException ce) {
              Trace.out("Encounter exception while validating the text dir: " + ce.getMessage());
          }
      }
      return (succ);
   }

   
   /**
    * Validate that the environment is setup appropriately
    * by checking the clusterware configuration.
    *
    * @return               indicates if environment checks pass
    */
   protected boolean validateEnvironment()
   {
     // Report exceptions are suppressed while the clusterware probes run.
     VerificationUtil.setNoReportException(true); 
     
     MessageBundle theMB = MessageBundle.getMessageBundle(MessageBundleList.FacilityList.Prvg);
     
     ErrorDescription errDesc = null;
     boolean check1         =   false;
     boolean check2         =   false;
     
     try
     {  
         // check1 holds when HA is configured without CRS, and check2 when CRS is configured; an
         // HA-only setup fails the first test and a setup with neither fails the second.
         check1 = (   (VerificationUtil.isHAConfigured()) && (!(VerificationUtil.isCRSConfigured()))  );
         check2		= VerificationUtil.isCRSConfigured();
     }
     
     catch (Exception e)
     {
    	 // Any exception from the probes returns false without adding a result or error to the
    	 // result set.
    	 Trace.out("Caught Exception" + e.getMessage() );
    	 return false;   
     }
     
     if ( check1 )
     {
         String msg = theMB.getMessage("5740",true);
         Trace.out(msg);
         errDesc = new ErrorDescription(msg);
         m_resultSet.addErrorDescription(errDesc);
         // The failure is recorded against the first node only, which needs m_nodeList to be
         // non-empty.
         m_resultSet.addResult(m_nodeList[0], Result.OPERATION_FAILED);
         Trace.out(msg);
         String stopMessage = errDesc.getErrorMessage() + LSEP
            + s_msgBundle.getMessage("0007", false) + LSEP;
         ReportUtil.reportPrint(stopMessage);
         return false;
     }

     if ( !check2 )
     {
         String msg = theMB.getMessage("5745",true);
         Trace.out(msg);
         errDesc = new ErrorDescription(msg);
         m_resultSet.addErrorDescription(errDesc);
         m_resultSet.addResult(m_nodeList[0], Result.OPERATION_FAILED);
         Trace.out(msg);
         String stopMessage = errDesc.getErrorMessage() + LSEP
            + s_msgBundle.getMessage("0007", false) + LSEP;
         ReportUtil.reportPrint(stopMessage);
         return false;     
     }

     VerificationUtil.setNoReportException(false);
     return true;
   }
   
   /**
    * Validate that nodes are configured CRS nodes
    *
    * @param validNodeArr    Node list to be checked
    * Sets the final valid node list for future use.
    * @return               indicates if CRS configuration checks pass
    */
   protected boolean checkCRSConfiguration(String[] validNodeArr)
   {
	   Trace.out("Checking CRS configuration on the nodes "+ VerificationUtil.strArr2List(validNodeArr));
       String errMsg = null;
   	   List<String> crsConfigNodes = null;
       
       if(VerificationUtil.isCRSConfigured())
       {
    	   	ResultSet crsResultSet = new ResultSet();
    	   
          // Returns the nodes where CRS is configured and fills crsResultSet with per-node success
          // of the query itself.
          crsConfigNodes = ClusterwareUtil.getCRSConfiguredNodes(validNodeArr, crsResultSet);
          // Check whether CRS is configured on all the nodes
          List<String> succNodes = new ArrayList<String>(crsResultSet.getSuccessfulNodes());
	
          // if number of nodes are not equal - error is not configured on some nodes
          if(succNodes.size() != crsConfigNodes.size())
          {
             Trace.out("CRS is not configured on some of the nodes");
             // Works on the ArrayList copy, so the result set's own node collection is left
             // untouched.
             succNodes.removeAll(crsConfigNodes);
             List<String> crsNotConfigNodes = succNodes;
             errMsg = s_prvgMsgBundle.getMessage("13400", true,
                new String[]{ VerificationUtil.strList2List(crsNotConfigNodes)});
             crsResultSet.addErrorDescription(new ErrorDescription(errMsg));
             crsResultSet.addResult(crsNotConfigNodes, Result.VERIFICATION_FAILED);
          
             String crsConfigElement = s_prvgMsgBundle.getMessage("13401", false);
             TaskAnonymousProxy crsConfigTask = new TaskAnonymousProxy(
                 crsConfigElement, validNodeArr, null, crsResultSet);
             crsConfigTask.perform(); 
             m_taskReportList.add(crsConfigTask);
             m_resultSet.uploadResultSet(crsResultSet);
             
             if(VerificationUtil.isStringGood(errMsg))
             {
                ReportUtil.processAlert(errMsg);
             }
             
             if (crsConfigNodes.size() > 0)
             {
                // print message for configured nodes
                String limitedVerMsg = s_msgBundle.getMessage("0008", false);
                ReportUtil.processAlert(limitedVerMsg + VerificationUtil.strList2List(crsConfigNodes) + LSEP);
             }
          }
          // Having no configured node fails the check even when the sizes matched above.
          if(crsConfigNodes.size() < 1)
          {
             Trace.out("CRS is not configured on all the given node list");
             return false;
          }

          // The valid list is narrowed to the nodes that have CRS configured.
          setValidNodeList(crsConfigNodes.toArray(new String[crsConfigNodes.size()]));
       }
       else if(VerificationUtil.isHAConfigured())
       {
          // For HA only the local node is a valid node.
          setValidNodeList(new String[] {VerificationUtil.getLocalNode()});
       }
       else
       {
    	   // With neither CRS nor HA configured, the error names the local node and every given
    	   // node is marked OPERATION_FAILED, with nothing reported to the console here.
    	   String localnode=VerificationUtil.getLocalNode(); 
    	  
    	   errMsg =s_prvgMsgBundle.getMessage("11902", true, new String[]{localnode});
          m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
          m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
           return false;
       }
       return true;
   }
   
   /**
    * Entry point to start the verification process.
    * 
    *
    * @return indicates if the verification succeeded
    */
   public final boolean verify()
   {
      if (Trace.isLevelEnabled(2))
      {
         Trace.out("Inside Stage.verify()...");
      }
      
      // The skip flag bypasses the setup checks, the tasks and the reporting hooks alike.
      if (m_skipChecks)
      {
          m_resultSet.setStatus(Result.SUCCESSFUL);
          return (true);
      }

      // The return value is ignored: verify decides only from m_validNodeList, so a partly valid
      // node set still runs the tasks.
      checkSetup();

      m_resultSet.traceResultSet("After return from  checkSetup");

      // check on root privileges
      if ((null == m_validNodeList) || (0 == m_validNodeList.length))
      {
         // No valid node ends verify with false before setTaskList, prepareToReport or postVerify
         // run.
         if (Trace.isLevelEnabled(1))
         {
            Trace.out("\n ==== NO VALID NODES ====");
         }
         return (false);
      }
      else if (RootAutomationUtility.isRootExecutionConfigured())
      {
         try
         {
            if (!RootAutomationUtility.validateRootPrivileges(m_validNodeList))
            {
               m_resultSet.addResult(m_validNodeList, Result.VERIFICATION_FAILED);
               return (false);
            }
         }
         catch (RootAutomationNotConfiguredException rance)
         {
            // The exception means the configuration check and the validation disagree on whether
            // root automation is set up, so the nodes get OPERATION_FAILED instead.
            Trace.out("Contradictory status of root automation configuration");
            m_resultSet.addResult(m_validNodeList, Result.OPERATION_FAILED);
            return (false);
         }
      }

      try
      {
         setTaskList(); //Add the tasks to the tasklist. 
      }                                                                                                      
      catch (TaskFactoryException e)
      {
         m_resultSet.addErrorDescription(m_validNodeList, new ErrorDescription(e.getMessage()));
         m_resultSet.addResult(m_validNodeList, Result.OPERATION_FAILED);         
         String stopMessage = e.getCompleteMessage() + LSEP 
            + s_msgBundle.getMessage("0007", false) + LSEP;
         ReportUtil.reportPrint(stopMessage);
         return (false);
      }
      catch (PreReqNotSupportedException e )
      {
          m_resultSet.addResult(m_validNodeList, Result.OPERATION_FAILED);
          m_resultSet.addErrorDescription(m_validNodeList, new ErrorDescription(e.getMessage()));
	  String stopMessage = e.getMessage() + LSEP 
            + s_msgBundle.getMessage("0007", false) + LSEP;
          ReportUtil.reportPrint(stopMessage);
          return (false);
      }

      // At trace level 1 the manager and the task tree are dumped; a factory failure or
      // unavailable subtasks here also end verify with false, so the trace level can change the
      // outcome.
      if (Trace.isLevelEnabled(1))
      {
         try
         {
            NodeManagerFactory nmf = NodeManagerFactory.getInstance();
            NodeManager nm = nmf.getNodeManager();
            Trace.out("NodeManager configuration: " + nm.toString());
         }
         catch (NodeManagerFactoryException nmfEx)
         {
            Trace.out("NodeManagerFactoryException :" + nmfEx.getMessage());
            Trace.stackTrace();
            String stopMessage = s_msgBundle.getMessage("7508", true) + LSEP 
                       + s_msgBundle.getMessage("0007", false) + LSEP;
            ReportUtil.reportPrint(stopMessage);
            return (false);
         }

         Trace.out("\n Tasks in Task Set List: ");
         // Lists the queued tasks and only one level of their subtasks.
         for (int dbgi = 0; dbgi < m_currentTaskSet.size(); dbgi++)
         {
            Task trcTask = (Task)m_currentTaskSet.get(dbgi);
            Trace.out("TaskSet task: " + "\n" + trcTask.getClass().getName());
            if (trcTask.hasSubtasks())
            {
               try
               {
                  List<VerificationTask> subTaskList = trcTask.getSubtasks();
                  for (VerificationTask subTask : subTaskList)
                  {
                     Trace.out("         sub-task: " + "\n" + subTask.getClass().getName());
                  }
               }
               catch (SubtasksUnavailableException e)
               {
                  Trace.out(e);
                  m_resultSet.addResult(m_validNodeList, Result.OPERATION_FAILED);
                  m_resultSet.addErrorDescription(m_validNodeList, 
                                                  new ErrorDescription(e.getMessage()));
                  String stopMessage = e.getMessage() + LSEP 
                     + s_msgBundle.getMessage("0007", false) + LSEP;
                  ReportUtil.reportPrint(stopMessage);
                  return (false);
               }
            }
         }
      }      
      
      // Loop through the Tasks
      if (m_currentTaskSet.size() != 0)
      {
         // The verification header is printed only when at least one task is queued.
         ReportUtil.printVerificationHeader();
      }
      while (m_currentTaskSet.size() != 0)
      {
         if (Trace.isLevelEnabled(5))
         {
            Trace.out("m_currentTaskSet.size=" + m_currentTaskSet.size());
         }
         // The queue is read from the front: [A with subtasks a1, a2, then B] becomes [a1, a2, B]
         // and a1 runs next, and nested subtasks expand the same way on later passes.
         Task task = (Task)m_currentTaskSet.firstElement();
         
         // Is Task a mega task
         if (task.hasSubtasks())
         {
            // remove the mega task
            m_currentTaskSet.remove(0);
            // add the subtasks
            try
            {
               // Inserting at index 0 keeps the subtasks in their own order and ahead of the tasks
               // queued after the parent.
               m_currentTaskSet.addAll(0, task.getSubtasks());
            }
            catch (SubtasksUnavailableException e)
            {
               Trace.out(e);
               m_resultSet.addResult(m_validNodeList, Result.OPERATION_FAILED);
               m_resultSet.addErrorDescription(m_validNodeList, 
                                               new ErrorDescription(e.getMessage()));
               String stopMessage = e.getMessage() + LSEP 
                  + s_msgBundle.getMessage("0007", false) + LSEP;
               ReportUtil.reportPrint(stopMessage);
               return (false);
            }
            // The parent task itself is neither performed nor added to the report list; only its
            // leaf tasks are.
            continue;
         }
         
         boolean success;
         
         m_resultSet.traceResultSet("Before performing task:" + task.getClass().getName());
         
         try
         {
        	 // Any exception from a task is caught below, so one failing task cannot abort the
        	 // loop unless its completion action says to stop.
        	 success = task.perform();
         }
         catch (Exception ex)
         {
            Trace.out("Fatal error occured while executing the task "+ task.getClass());
            Trace.out("Task Element" +task.getDefaultElementName());
            Trace.out("Exception :"+ex.getMessage());
            Trace.out(ex);
            // After an exception the task is removed here so the loop does not take it again; on a
            // normal return this method leaves the queue unchanged.
            this.removeFromCurrentTaskSet(task);
            success = false;
         }
         // Every performed task is recorded and uploaded, whether it succeeded, failed or threw.
         m_taskReportList.add(task);
         Trace.out("Upload after performing task:" + task.getClass().getName());
         m_resultSet.uploadResultSet(task.getResultSet());
  
         // STOP_ON_ERROR ends verify on failure, ACTION_ON_ERROR asks the hook on failure,
         // ACTION_ON_COMPLETION asks the hook every time, and any other value continues; each
         // early return skips prepareToReport and postVerify.
         switch (task.getActionOnCompletion())
         {
            case Task.STOP_ON_ERROR:
               if (!success)
               {
                  return (false);
               }
               break;
               
            case Task.ACTION_ON_ERROR:
               if (!success)
               {
                  // The default hooks return true, so the loop goes on unless a subclass overrides
                  // them.
                  if (!actionOnTaskError(task))
                  {
                     return (false);
                  }
               }
               break;

            case Task.ACTION_ON_COMPLETION:
               if (!actionOnTaskCompletion(task))
               {
                  return (false);
               }
               break;
               
            default:
               break;
         }
      }

      // Both hooks run before the status is read, so either one can still change the stage's
      // outcome.
      prepareToReport();
      postVerify();
      if (Trace.isLevelEnabled(2))
      {
         Trace.out("Stage.verify(): setting status and exiting...");
      }
      // A stage with only warnings still counts as verified.
      if ((m_resultSet.getStatus() == Result.SUCCESSFUL) || 
         (m_resultSet.getStatus() == Result.WARNING))
      {
         return (true);
      }
      else
      {
         return (false);
      }
   }

   /** 
    * postVerify() is overriden in sub-classes if additional 
    * processing after verification is required. 
    */  
   protected void postVerify()
   {
   }

 
   /* ---------------------------------------------------------------*
    * Methods to handle the Current Task Set                         *
    * ---------------------------------------------------------------*/
    
   /**
    * Get current task set
    *
    */
   public synchronized Vector getCurrentTaskSet()
   {
      // Returns the live vector, not a copy; changes by callers alter what verify runs next.
      return (m_currentTaskSet);
   }

   /**
    * Get the list of performed task list
    *
    */
   public synchronized List<Task> getPerformedTaskList()
   {
      return m_taskReportList;
   }

   /**
    * Add a task to the current task set
    *
    * @param task  	     Task to be added
    */
   public synchronized void addToCurrentTaskSet(Task task)
   {
      // Appends at the end, so the task runs after all tasks already queued.
      m_currentTaskSet.addElement(task);
   }

   /**
    * Add an array of tasks to the current task set
    *
    * @param taskArr  	     Tasks to be added
    */
   public synchronized void addToCurrentTaskSet(Task[] taskArr)
   {
      // Keeps the array order; a null array throws NullPointerException before anything is added.
      for (int i = 0; i < taskArr.length; i++)
      {
         m_currentTaskSet.addElement(taskArr[i]); 
      }
   }

   /**
    * Remove a task from the current task set
    *
    * @param task  	     Task to be removed
    */
   public synchronized void removeFromCurrentTaskSet(Task task)
   {
      // removeElement removes only the first equal entry, so a task queued twice stays once.
      m_currentTaskSet.removeElement(task);
   }


   /* ---------------------------------------------------------------*
    * MultiTaskHandler Methods                                       *
    * ---------------------------------------------------------------*/

   /**
    * Defines action required on error
    *
    */   
   public boolean actionOnTaskError(Task task)
   {
      // The default accepts every error and lets the queue continue.
      Trace.out("Inside stage:actionOnTaskError()...");
      return true;
   }
   
   /**
    * Defines action required when task is complete
    *
    */
   public boolean actionOnTaskCompletion(Task task)
   {
      Trace.out("Inside stage:actionOnTaskCompletion()...");
      // The default lets the queue continue after every completion.
      return true;
   }

   public void generateResults()
   {
      // Fatal failures are filtered from the performed list before any summary or report is
      // produced from it.
      GlobalVerificationContext.filterFatalFailures (m_taskReportList);
      
      // The operation is described by its display name and the final valid node list.
      OperationDetails operationDetails = new OperationDetails(getStageDisplayName(), m_validNodeList);
      // In REST mode the console summary is skipped; the REST summary below replaces it.
      if(!ReportUtil.isRESTMode()){
          ReportUtil.reportOperationalSummary(operationDetails, m_taskReportList);
      }
     
      try {
          // The JSON report is saved whenever JSON or HTML output is requested, because the HTML
          // report is saved right after it.
          if (ReportUtil.isJsonOutputRequested() || ReportUtil.isHTMLOutputRequested()){
              m_reporter = CVUReport.getInstance();
              List<VerificationTask>checksList = new ArrayList<>();
              checksList.addAll(m_taskReportList);
              VerificationOperationJson vOpJson = new VerificationOperationJson(checksList, operationDetails);

              m_reporter.saveJsonReport(vOpJson);

              if(ReportUtil.isHTMLOutputRequested()){                  
                  m_reporter.saveHtmlReport();
              }
          }
          if(ReportUtil.isRESTMode()){
              // getResultSet here also merges any pending global errors into the summarised
              // results.
              ReportUtil.reportSummaryForRESTMode(getResultSet(), operationDetails, m_taskReportList);
          } else{

              if(ReportUtil.isHTMLOutputRequested()){
                  m_reporter = CVUReport.getInstance();
                  try {
                      // The browser location comes from the configured value; failing to open the
                      // browser is only alerted and the report path is still printed.
                      HtmlBrowserInterface.showHtmlInBrowser(m_reporter.getHTMLReportPath(), 
                              VerificationUtil.getConfiguredValue("CV_DEFAULT_BROWSER_LOCATION", true));
                  } catch (HtmlBrowserException he) {
                      ReportUtil.processAlert(he.getMessage());
                  }
                  
                  ReportUtil.processAlert(s_prvgMsgBundle.getMessage("0419", false, 
                          new String[]{m_reporter.getHTMLReportPath()}));
              } 
              else if (ReportUtil.isJsonOutputFileOnly()) {
                  // The JSON-only summary is printed only when HTML output is not requested, as
                  // this is an else branch.
                  ReportUtil.reportSummaryForJSONOutputOnly(getResultSet());
              }

              if (ReportUtil.isTextOutputRequested()){
                  m_reporter = CVUReport.getInstance();

                  // The path is printed only when the reporter says the text report was actually
                  // saved.
                  m_reporter.saveTextReport();
                  
                  if (m_reporter != null) {
                      if (m_reporter.isTextReportSaved()) {
                          ReportUtil.processAlert(s_prvgMsgBundle.getMessage("0419", false, 
                                  new String[] { m_reporter.getTextReportPath() }));
                      }
                  }
              }

              // The JSON path is announced only when the JSON output is not file-only.
              if(ReportUtil.isJsonOutputRequested() && !ReportUtil.isJsonOutputFileOnly()){
                  ReportUtil.processAlert(s_prvgMsgBundle.getMessage("0419", false, 
                      new String[]{ CVUReport.getInstance().getJsonReportPath() }));
              }
          } 
          
      } catch( VerificationException ve ){
          // A VerificationException from any report step is alerted; steps before it stay done and
          // the steps after it in the try block are skipped.
          ReportUtil.processAlert(ve.getMessage());
      }
      
   }

   private String getStageDisplayName()
   {
      // Display name is the stage keyword, the pre or post keyword and the stage ID, joined by
      // single spaces.
      String stageID = m_paramMgr.getStageID();
      final String KEY_SEP = " ";
      String mode = CLSyntax.STR_PRE;
      boolean isPre = m_paramMgr.checkArgPre();
      // Anything that is not a pre check is shown as post.
      if(!isPre)
      {
         mode = CLSyntax.STR_POST;
      }
      return (CLSyntax.STR_STAGE + KEY_SEP + mode + KEY_SEP +stageID);
    }
   
}
