/*
 * Runs resource diagnostics across the cluster by submitting one DiagnosticsThread per valid node
 * to the shared thread pool, then folding the JSON reports those threads produce into per-check
 * tasks. verify resolves the HA or CRS home, starts the threads through startDiagnosticsOnNode,
 * waits on each thread's result, and passes each reported .json file to fetchResultFromJsonFile.
 * The two maps are the shared state: m_nodeDiagThreadMap keys threads by node, and m_taskMap keys
 * tasks by check name, so results for the same check from different nodes merge into one task. The
 * tasks are added to the current task set and verifyComponent is run only after every thread has
 * been drained.
 */
package oracle.ops.verification.framework.engine.component;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.diagnose.DiagnosticsReporter;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.concurrent.pool.GeneralThreadPool;
import oracle.ops.verification.framework.engine.concurrent.thread.DiagnosticsThread;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationCheckJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationJsonParserUtil;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationOperationJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationResultSetJson;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskAnonymousProxy;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 *  Component class for verifying Resource component
 */

public class ResourceComponent extends Component
{

   /** for thread handling **/
   private HashMap<String, DiagnosticsThread> m_nodeDiagThreadMap = new HashMap<String, DiagnosticsThread>();

   /** for returned results from thread **/
   private HashMap<String, Task> m_taskMap = new HashMap<String, Task>();

   /** 
    *  Constructor 
    * @param verificationType 
    * @throws ComponentInitException 
    */
   ResourceComponent(final VerificationType verificationType)
      throws ComponentInitException
   {
      // This constructor runs the full base init; the public constructor instead calls init(false)
      // and then sets an explicit node list.
      super(verificationType);
      init();
   }

   /**
    * Constructor 
    * @param verificationType
    * @param nodeList
    * @throws ComponentInitException
    */
   public ResourceComponent(final VerificationType verificationType, final String[] nodeList)
      throws ComponentInitException
   {
      // After init(false), the node list becomes exactly the caller's array, replacing whatever
      // the base init resolved.
      super(verificationType);
      super.init(false);
      setNodeList(nodeList);
   }

   public void init()
      throws ComponentInitException
   {
      super.init();
   }

   /**
    * invoked from main code
    */
   public boolean verify()
   {

      // Whether verification goes on is decided by the valid node list and CRS configuration
      // checks below.
      checkSetup();
      String[] validNodeArr = null;

      // A null valid node list ends verification with false before any home is looked up or any
      // thread is started.
      if (null == (validNodeArr = getValidNodeList())) {
         return false;
      }
      if (!checkCRSConfiguration(validNodeArr)) {
         return false;
      }

      String home = null;
      // The HA setting decides which home every diagnostics thread receives: the HA home when HA
      // is configured, otherwise the CRS home.
      final boolean haConfigured = VerificationUtil.isHAConfigured();

      if (haConfigured) {
         home = VerificationUtil.getHAHome();
         if (home == null) {
            Trace.out("Cannot get HA Home");
            final String errMsg = s_msgBundle.getMessage("5307", true);
            final ErrorDescription erD = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(erD);
            // A missing home fails every node in m_nodeList, not just the valid ones, and adds one
            // global error.
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            return false;
         }
      } else {
         home = VerificationUtil.getCRSHome();
         if (home == null) {
            Trace.out("Cannot get CRS Home");
            final String errMsg = s_msgBundle.getMessage("5301", true);
            final ErrorDescription erD = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(erD);
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            return false;
         }
      }

      // Spawn diagnostics on the nodes
      String localNode = null;
      // A node that cannot be started records its failure against that node only, and the loop
      // goes on, so threads may run for only some nodes.
      for (final String node : validNodeArr) {
         Trace.out("Considering node " + node);
         try {
            startDiagnosticsOnNode(node, home);
         } catch (final InvalidPathException | VerificationException e) {
            m_resultSet.addResult(node, Result.OPERATION_FAILED);
            final ErrorDescription errorDesc = new ErrorDescription(e.getMessage());
            m_resultSet.addErrorDescription(node, errorDesc);
            Trace.out("Caught " + e.getMessage());
         }
      }

      // obtain results from the spawned threads, one thread per node is expected
      ReportUtil.setQuietModeForSession(false);
      if (!m_nodeDiagThreadMap.isEmpty()) {
         // HashMap key order is unspecified, so node results are merged in an order unrelated to
         // validNodeArr.
         for (final String node : m_nodeDiagThreadMap.keySet()) {
            final DiagnosticsThread nodeThread = m_nodeDiagThreadMap.get(node);
            try {
               Trace.out("Getting the result from node " + node);
               // getResult blocks until that node's thread finishes; an interruption or execution
               // failure becomes an OPERATION_FAILED Result for that node carrying the exception
               // message.
               final Result dgRes = nodeThread.getResult(); // wait for the thread to finish
               Trace.out("Result is now available from node " + node);
               final Vector resultInfo = dgRes.getResultInfoSet();
               if (resultInfo != null && resultInfo.size() > 0) {
                  for (final Object obj : resultInfo) {
                     final String line = (String) obj;
                     // Only result info lines ending in ".json" are treated as report file paths;
                     // other lines are skipped.
                     if (line != null && line.endsWith(".json")) {
                        Trace.out("Processing JSON file " + line);
                        fetchResultFromJsonFile(line, node);
                     }
                  }
               }
            } catch (InterruptedException | ExecutionException e) {
               Trace.out("Caught InterruptedException |  ExecutionException" + e.getMessage());
               Result dgRes = new Result(node);
               dgRes.setStatus(Result.OPERATION_FAILED);
               dgRes.addErrorDescription(new ErrorDescription(e.getMessage()));
               m_resultSet.addResult(node, dgRes);
            }
         }
      }

      // Each distinct check name gives one task, so a check reported by three nodes yields one
      // task that holds three node results.
      for (final Task task : m_taskMap.values()) {
         addToCurrentTaskSet(task);
      }

      // The base verification runs with these tasks, and the method returns true only when
      // m_resultSet records no failure.
      super.verifyComponent();
      return !m_resultSet.anyFailure();
   }

   /**
    * Parses one node's JSON report and, for each check in it, finds or creates the task keyed by
    * the check's element name (with m_nodeList as its nodes), then adds this node's result to it.
    * A parse failure marks the whole component result set OPERATION_FAILED, not just this node.
    */
   private void fetchResultFromJsonFile(final String jsonResFile, final String node) {
      try {
         VerificationOperationJson vOpJson = CVUJsonHandler.jsonToVerificationOperation(jsonResFile);
         // A null parsed operation adds nothing for this node.
         if (vOpJson != null) {
            for (VerificationCheckJson vCheckJson : vOpJson.getChecks()) {
               VerificationResultSetJson vChkResSetJson = vCheckJson.getResultSet();
               ResultSet checkRS = VerificationJsonParserUtil.resultSetJsonToResultSet(vChkResSetJson);
               String checkName = vCheckJson.getElementName();
               Task task;
               if (m_taskMap.containsKey(checkName)) {
                  task = m_taskMap.get(checkName);
               } else {
                  task = new TaskAnonymousProxy(vCheckJson.getElementName(), m_nodeList);
                  m_taskMap.put(checkName, task);
               }
               // Status and description are set every time the check is seen, so the description
               // from the last processed report is the one kept.
               task.getResultSet().setStatus(Result.SUCCESSFUL);
               task.setDescription(vCheckJson.getDescription());
               // When the check's result set has an entry for this node, only that entry is added;
               // otherwise the whole parsed result set is merged, bringing in whichever nodes it
               // holds.
               Result dgRes = checkRS.getResult(node);
               if (dgRes != null) {
                  // just add for this specific node
                  task.getResultSet().addResult(node, dgRes);
               } else {
                  // unexpected scenario so just add all the result set data
                  task.getResultSet().addResultSetData(checkRS);
               }
            }
         }
      } catch (VerificationException ve) {
         m_resultSet.addErrorDescription(new ErrorDescription(ve.getMessage()));
         m_resultSet.setStatus(Result.OPERATION_FAILED);
      }
   }

   // function to get list of all messages given resultset
   @SuppressWarnings(
   { "unchecked", "rawtypes" })
   private List<String> getErrorMsgList(final ResultSet rs)
   {
      // Collects error message strings from a result set: global errors first, then each node's
      // errors. An empty list means no errors were found.
      final List<String> errorMsgList = new ArrayList<String>();

      // add global errors first
      final List<VerificationError> globalErrors = rs.getErrors();
      for (final VerificationError error : globalErrors) {
         final String errMsg = error.getErrorMessage();
         Trace.out("adding global error message: " + errMsg);
         errorMsgList.add(errMsg);
      }

      final Hashtable resultTable = rs.getResultTable();

      // Node errors follow the Hashtable's key order, not the node list order.
      for (final Object node : resultTable.keySet()) {
         final Result result = (Result) resultTable.get(node);
         for (final VerificationError nodeErr : result.getErrors()) {
            final String errMsg = nodeErr.getErrorMessage();
            Trace.out("Adding node Error mesg : " + errMsg);
            errorMsgList.add(errMsg);
         }
      }
      return errorMsgList;
   }

   /*
    * Runs diagnostics on the local node
    */

   private void startDiagnosticsOnLocalNode()
   {
      // Runs a clusterware DiagnosticsComponent in-process on the local node with the diagnostics
      // reporter's standard output turned off. Its result for the local node goes into the task
      // keyed by that component's display name, in the same map that the JSON results use.
      try {
         Trace.out("Starting diagnostics on local node");
         DiagnosticsReporter.turnOffStdOut();
         final String node = VerificationUtil.getLocalNode();
         // get resource string . this goes into diag_target to get resource specific data
         final String resourceName = CVUVariables.getValue(CVUVariableConstants.RESOURCE_NAME);
         // The resource name is copied into DIAG_TARGET only when it is set and good, so a blank
         // value leaves any existing target unchanged.
         if (VerificationUtil.isStringGood(resourceName)) {
            CVUVariables.setValue(CVUVariableConstants.DIAG_TARGET, resourceName);
         }
         final DiagnosticsComponent diagComponent = new DiagnosticsComponent(
               VerificationType.COMPONENT_CLUSTERWARE);
         diagComponent.init();
         // Alert log reporting is switched on before verify so that this run reports to it.
         diagComponent.reportToAlertlog(true);
         diagComponent.verify();

         // populate the results in task
         final String checkName = diagComponent.getComponentDisplayName();
         Task task;
         if (m_taskMap.containsKey(checkName)) {
            task = m_taskMap.get(checkName);
         } else {
            task = new TaskAnonymousProxy(checkName, m_nodeList);
            m_taskMap.put(checkName, task);
         }

         final ResultSet checkRS = diagComponent.getResultSet();
         // Uses the same per-node entry or whole-set fallback as the JSON path.
         final Result dgRes = checkRS.getResult(node);
         if (dgRes != null) {
            // just add for this specific node
            task.getResultSet().addResult(node, dgRes);
         } else {
            // unexpected scenario so just add all the result set data
            task.getResultSet().addResultSetData(checkRS);
         }

      } catch (final ComponentInitException ex) {
         // Only an init failure is caught here; it adds a global error description without
         // changing the result status.
         Trace.out("Encountered failuring diagnostics component verification " + ex.getMessage());
         m_resultSet.addErrorDescription(new ErrorDescription(ex.getMessage()));
      }
   }

   /*
    * starts diagnostics on the given node
    * maintains mapping of the node and the associated DiagnosticsThread
    */
   private void startDiagnosticsOnNode(final String node, final String crsHome)
      throws InvalidPathException, VerificationException
   {
      // A node that is already in the map is skipped, so a duplicate node gets only one thread.
      // AGENTS_DIAG is set to "true" in the shared CVU variables before each new thread is
      // created. The map entry is what verify later waits on.
      if (!m_nodeDiagThreadMap.containsKey(node)) {
         CVUVariables.setValue(CVUVariableConstants.AGENTS_DIAG, "true");
         final DiagnosticsThread sct = new DiagnosticsThread(node, crsHome);
         GeneralThreadPool.getInstance().submit(sct);
         m_nodeDiagThreadMap.put(node, sct);
         Trace.out("Thread spawned to perform diagnostics on node " + node);
      }
   }

   @Override
   public String getComponentName()
   {
      return "RESOURCE";
   }

   @Override
   public String getComponentDisplayName()
   {
      // The display name comes from s_prvhMsgBundle, a different bundle from the one verify uses
      // for its error messages.
      return s_prvhMsgBundle.getMessage("1504", false);
   }
}
