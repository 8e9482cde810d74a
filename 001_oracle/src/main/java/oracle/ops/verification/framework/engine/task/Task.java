/*
 * Base for verification checks: holds each check's settings (nodes, names, severity, fixup state,
 * references, frequency) and drives one run through perform(). perform() picks one path:
 * print-only, missing root setup, skipped, result fetched from a stand-alone run, or the
 * subclass's performTask(). It then settles the ResultSet, logs a summary and may write a per-task
 * JSON file. Tasks order themselves through waitFor() and completion listeners; when the last
 * awaited task completes, the waiting task adds itself to the MultiTaskHandler's current set, and
 * perform() later removes it. isApplicable() should run before perform() so that init() and
 * startThreads() are triggered lazily, and the static fields are shared by every Task instance
 * until staticCVUCleanUp() resets part of them.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.impl.verification.FixupResultSetImpl;
import oracle.cluster.verification.CVUStandAlone;
import oracle.cluster.verification.FixupAction;
import oracle.cluster.verification.FixupResult;
import oracle.cluster.verification.FixupResultSet;
import oracle.cluster.verification.InvalidFixupNodeException;
import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.SubtasksNotCompleteException;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.fixup.FixupData;
import oracle.cluster.verification.fixup.FixupTaskListContainer;
import oracle.cluster.verification.fixup.FixupUtility;
import oracle.cluster.verification.nodemgr.NoSuchNodesException;
import oracle.cluster.verification.nodemgr.NodeManager;
import oracle.cluster.verification.nodemgr.NodeManagerException;
import oracle.cluster.verification.nodemgr.NodeManagerFactory;
import oracle.cluster.verification.util.CollectionGroup;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.CheckFrequency;
import oracle.ops.verification.framework.engine.factory.data.CheckType;
import oracle.ops.verification.framework.engine.factory.data.CheckUtilityType;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.engine.factory.data.Reference;
import oracle.ops.verification.framework.engine.factory.data.ReferenceData;
import oracle.ops.verification.framework.engine.factory.data.ReferenceType;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationOperationJson;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUCheckSkipper;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.RootUserCredentials;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This is the abstract class which implements the interface
 * VerificationTask. Concrete classes
 * which extend this abstract class will implement the checks
 */
public abstract class Task implements VerificationConstants,
        TaskCompletionListener, VerificationTask {

    /**
     * The bundles are static, so all Task subclasses share one instance of each; the string passed
     * to getMessageBundle picks the bundle that later getMessage calls in perform, summarize and
     * skipThisTask read their keys from.
     */
    protected static MessageBundle s_msgBundle = VerificationUtil
            .getMessageBundle("Prvf");
    protected static MessageBundle s_gMsgBundle = VerificationUtil
            .getMessageBundle("Prvg");
    protected static MessageBundle s_hMsgBundle = VerificationUtil
            .getMessageBundle("Prvh");
    protected static MessageBundle s_plgMsgBundle = VerificationUtil
            .getMessageBundle("Prve");
    protected static MessageBundle s_eMsgBundle = VerificationUtil
            .getMessageBundle("Prve");

    /**
     * Action-on-completion codes; every constructor that takes none uses CONTINUE, and this class
     * only stores and returns the value without branching on it.
     */
    public static final int CONTINUE = 1;

    public static final int STOP_ON_ERROR = 2;

    public static final int ACTION_ON_ERROR = 3;

    public static final int ACTION_ON_COMPLETION = 4;

    /**
     * Holds the executable info behind getExecutableInfo/setExecutableInfo; the node-list
     * constructor creates one with a null argument, and the context constructor replaces it with
     * the caller's.
     */
    protected VerificationTaskContext m_ctx;

    protected GlobalVerificationContext m_globalContext;

    protected ReferenceData m_referenceData;

    protected String[] m_nodeList;
    /**
     * Upper-cased simple class name set by the constructors; getDefaultTaskID rebuilds it if it is
     * emptied, and print-only mode uses it as the base label.
     */
    protected String m_defaultTaskID = null;
    /**
     * Explicit name from setTaskName; getTaskName returns it only when
     * VerificationUtil.isStringGood accepts it, otherwise the default ID.
     */
    private String m_taskName = null;

    private int m_actionOnCompletion;

    // ResultSet that is used to store the result of the task
    protected ResultSet m_resultSet = new ResultSet();

    /**
     * Static, so setFixup, verify(boolean) and isFixupReqd change the flag for every Task instance
     * at once; staticCVUCleanUp puts it back to the FixupUtility default.
     */
    private static boolean m_fixupReqd = FixupUtility.getDefaultFixupRequirement();

    /**
     * Becomes true only through setFixupProcessed, and only when isFixable() holds at that moment.
     */
    private boolean m_isFixupProcessed = false;

    /**
     * Holds one post-fixup action; the three setters only ever move it off NONE, so the most
     * recent setter called with true wins and nothing here resets it.
     */
    private FixupAction m_fixupFixupAction = FixupAction.NONE;

    /**
     * A non-null value means the task is already registered with FixupTaskListContainer;
     * setFixupData relies on this to register the task only once.
     */
    private FixupData m_fixupData = null;

    /**
     * Stays null until updateFixupResultSet is first called; until then addFixupResult drops
     * results without error.
     */
    protected FixupResultSetImpl m_fixupResultSet = null;

    /**
     * May be null; when set, each perform path below the print-only check removes this task from
     * the handler's current set, and taskCompleted adds it back once its wait list empties.
     */
    private MultiTaskHandler m_multiTaskHandler;

    /**
     * When true, perform replaces a false result from performTask with the result of
     * performDiagnostics().
     */
    private boolean m_diagnosticMode = false;

    // Vector of tasks waited for by this task
    private Vector m_tasksWaitedFor = new Vector();

    // Task Completion Listener for this task
    private TaskCompletionListener m_taskCompletionListener;

    private int m_dataPointsVerified = 0;

    // List of task IDs to be excluded from child task generation
    protected List<String> m_childTaskListToExclude = new ArrayList();

    // Child tasks created by this task
    private List<Task> m_childTasks = new ArrayList<>();

    // Level of child task
    private Integer m_childTaskLevel = 0;

    // Check whether task have child tasks
    private boolean m_hasChildTasks;

    // Parent task information
    private Task m_parentTask = null;

    /**
     * Free-form text buffers filled by the add*Details methods; text is appended exactly as given,
     * with no separators added.
     */
    private StringBuffer m_taskVerificationDetails = new StringBuffer();
    private StringBuffer m_taskErrorDetails = new StringBuffer();
    private StringBuffer m_taskWarningDetails = new StringBuffer();
    private StringBuffer m_taskInformationalDetails = new StringBuffer();

    /**
     * Message IDs pulled from error text by addErrorMessageID during summarize; duplicates are
     * skipped, first-seen order is kept, and nothing in this class clears the list between runs.
     */
    private List<String> m_errorMessageIDs = new ArrayList<String>();

    /**
     * Set true near the end of perform on every path except print-only and missing root setup;
     * verify() requires it on each subtask before merging results.
     */
    private boolean m_isTaskOver;

    // A flag indicating whether this task was executed
    // - used in verify() to reset the result set
    private boolean m_runBefore = false;
    protected String m_elementName; // element name used to report (long)
    protected String m_description; // task description (long)
    /**
     * perform lowers this to INFORMATION when root execution is required but not configured, and
     * settleResultSet then forces the result status to INFORMATION as well.
     */
    protected SeverityType m_taskSeverity = SeverityType.CRITICAL; // defaults
                                                                   // to
                                                                   // Critical
                                                                   // check
    protected boolean m_bestPractice = false; // denotes whether this check is
                                              // best practice (or optimal)
    protected boolean m_baseline = false; // denotes whether this check is
                                          // baseline based
    protected String m_moreDetails; // More details for this task
                                    // (such as
                                    // Bug, Notes etc..)

    // Node manager that will execute this task
    protected NodeManager m_nodeMgr = null;

    // These nodes will not be participating in this task execution
    protected String[] m_ignoreNodeList = null;

    /**
     * Shared ParamManager; the static block below leaves it null if ParamManager is not yet
     * initialised, and staticCVUCleanUp sets it back to null.
     */
    private static ParamManager pm = null;

    static {
        // Static initialisers run in textual order, so this block assigns pm before
        // m_isFromRuncluvfy below reads it; the exception is only traced when trace level 1 is
        // enabled.
        try {

            pm = ParamManager.getInstance();
        } catch (UninitializedParamManagerException e) {

            if (Trace.isLevelEnabled(1)) {

                Trace.out(e);
            }
        }
    }
    // Command Utility related settings
    public static boolean m_isCLImode = VerificationUtil.isCLIMode();
    public static boolean m_isAPImode = VerificationUtil.isAPIMode();
    /**
     * Evaluated once when the class loads, like the two mode flags above it, so later changes to
     * CLI/API mode or ParamManager are not seen by these fields.
     */
    public static boolean m_isFromRuncluvfy = pm.isRuncluvfy();

    /**
     * Resolved once per class load and shared by every task.
     */
    protected static String m_localNode = VerificationUtil.getLocalNode();

    /**
     * Set at construction and reset at the start of perform only when m_isCVUCheck is true;
     * getElapsedTime and getTimeConsumed both measure from it.
     */
    Calendar m_beginTime = Calendar.getInstance();
    /**
     * Null until perform finishes or getTimeConsumed fills it in.
     */
    Calendar m_endTime = null;

    // whether this task needs to execute with root privileges on a node
    protected boolean m_isRootCredsRequired = false;

    int m_defaultTimeout = 0;
    RootUserCredentials m_rootCreds = null;

    CollectionGroup m_collectionGroup = null;

    // whether this task runs in collection mode; false by default
    private boolean m_collectionMode = false;

    /**
     * Set only by disable() and read only by isDisabled(); perform does not consult it, because
     * skipping is decided by CVUCheckSkipper.
     */
    private boolean m_disabled = false;

    // some of the pre-requisite checks can be marked fatal for upgrade
    private boolean m_isUpgradeFatal = false;

    protected boolean m_silent = false;

    // for enabling the checks for OrachK's
    private boolean m_isCVUCheck = true;
    /**
     * ORACHK switches addErrorMessageID from "PR..." IDs to "AHF-" IDs.
     */
    private CheckUtilityType m_checkUtilityType = CheckUtilityType.CVU;
    /**
     * Null unless setCheckType is called; processIgnoreCVUErrors compares it against NETWORK.
     */
    private CheckType m_checkType = null;

    // Initialize the our Check Frequency in hours
    private int m_checkFrequency = 1;

    // default to false, will set explicitly for tasks needing a relaxed
    // comparison of collected values
    private boolean m_isRelaxedComparison = false;

    // flag to support lazy initialization and start of threads
    private boolean m_initDone = false;
    /**
     * Together with m_initDone, keeps isApplicable from starting threads more than once per task
     * instance.
     */
    private boolean m_threadsStarted = false;

    /**
     * Delegates with no handler and CONTINUE; no node list is set, and perform treats a null list
     * as "run", not as the empty-list case.
     */
    public Task() {

        this(null, CONTINUE);
    }

    public Task(MultiTaskHandler multiTaskHandler) {

        this(multiTaskHandler, CONTINUE);
    }

    /**
     * getNodeManager returns null if the factory throws; setupNodesForBigCluster then fails the
     * task, so a failed lookup here shows up only when perform runs.
     */
    public Task(MultiTaskHandler multiTaskHandler, int actionOnCompletion) {

        m_multiTaskHandler = multiTaskHandler;
        m_actionOnCompletion = actionOnCompletion;
        m_nodeMgr = getNodeManager();
        m_defaultTaskID = this.getClass().getSimpleName().toUpperCase();
        m_globalContext = GlobalVerificationContext.getInstance();
        m_referenceData = ReferenceData.getInstance();
    }

    public Task(String[] nodeList) {

        this(nodeList, null, CONTINUE);
    }

    /**
     * The delegated node-list constructor builds a throwaway context first; it is replaced here
     * because the this(...) call must be the first statement.
     */
    public Task(VerificationTaskContext ctx) {

        this(ctx.getNodeList());
        m_ctx = ctx;
    }

    public Task(String[] nodeList, MultiTaskHandler multiTaskHandler) {

        this(nodeList, multiTaskHandler, CONTINUE);
    }

    /**
     * Main constructor: traces the node list, creates an empty task context and binds the shared
     * singletons, the handler, the completion action, the node manager and the default ID.
     */
    public Task(String[] nodeList, MultiTaskHandler multiTaskHandler,
            int actionOnCompletion) {

        Trace.out(this.getClass().getName() + "::nodeList='"
                + VerificationUtil.strArr2List(nodeList) + "'");
        m_ctx = new VerificationTaskContext(null);
        m_globalContext = GlobalVerificationContext.getInstance();
        m_referenceData = ReferenceData.getInstance();
        m_nodeList = nodeList;
        m_multiTaskHandler = multiTaskHandler;
        m_actionOnCompletion = actionOnCompletion;
        m_nodeMgr = getNodeManager();
        m_defaultTaskID = this.getClass().getSimpleName().toUpperCase();
    }

    /**
     * Reads through m_ctx, so it needs a context-creating constructor or a later assignment.
     */
    public ExecutableInfo getExecutableInfo() {
        return m_ctx.getExecInfo();
    }

    public void setExecutableInfo(ExecutableInfo execInfo) {
        m_ctx.setExecutableInfo(execInfo);
    }

    /**
     * CVU Tasks should set this flag to true if they need to
     * execute par node with root privileges.
     *
     * @param rootRequired
     *            set to <code> true </code> if required
     */
    public void setRootPrivilegesRequired(boolean rootRequired) {

        m_isRootCredsRequired = rootRequired;
    }

    /**
     * Returns a flag, indicating whether this task needs to execute with root
     * privileges on a node.
     *
     * @return returns a flag, indicating whether this task needs to execute
     *         with root privileges on a node.
     */
    public boolean isRootPrivilegesRequired() {

        return m_isRootCredsRequired;
    }

    public void setBaseline(boolean baseLine) {

        m_baseline = baseLine;
    }

    public String[] getNodeList() {

        return m_nodeList;
    }

    public void setNodeList(String[] nodeList) {

        m_nodeList = nodeList;
    }

    public void setTaskName(String taskName) {

        m_taskName = taskName;
    }

    public void disable() {

        m_disabled = true;
    }

    public void setFatalForUpgrade(boolean isUpgradeFatal) {

        m_isUpgradeFatal = isUpgradeFatal;
    }

    public boolean isFATALForUpgrade() {

        return m_isUpgradeFatal;
    }

    /**
     * Default implementation returns false - for most checks
     */
    public boolean isPluggable() {

        return false;
    }

    /**
     * Same as isApplicable(false): init() runs only if it has not run before.
     */
    public final boolean isApplicable() throws VerificationException {

        return isApplicable(false);
    }

    /**
     * The checks run in a fixed order: root-credential rules can reject the task before init()
     * runs; init() runs once, or again whenever taskInit is true; startThreads() runs only after a
     * positive isTaskApplicable() and at most once. For example, two calls with taskInit=true on
     * an applicable task run init() twice and startThreads() once.
     */
    public final boolean isApplicable(boolean taskInit)
            throws VerificationException {

        // A task that needs root is never applicable when running as the CVU resource, whatever
        // the other settings are.
        if (VerificationUtil.isCVUResource() && m_isRootCredsRequired) {
            return false;
        }

        if (m_isRootCredsRequired) {

            // An explicit request to skip root-required checks takes precedence over the
            // silent-install rule below.
            if (m_globalContext.skipRootRequiredChecks()) {
                Trace.out("Not applicable: Root credentials are required to perform this task. and user has explicilty requested to skip tasks requiring root credentials");
                return false;
            } else if (GlobalVerificationContext.isSilentInstall()
                    && !RootAutomationUtility.isRootExecutionConfigured()) {
                Trace.out("Not applicable: "
                        + "skipping the check during silent install, when root user credentials are not specified");
                return false;
            }
        }

        // m_initDone is set only after init() returns, so if init() throws, the next call tries it
        // again.
        if (taskInit || !m_initDone) {
            init();
            m_initDone = true;
        }

        // Task should be applicable followed by starting the task threads
        boolean isTaskApplicable = isTaskApplicable();

        // Threads start only for applicable tasks; a task first found not applicable can still
        // start them on a later call that reports true.
        if (isTaskApplicable && !m_threadsStarted) {
            startThreads();
            m_threadsStarted = true;
        }

        return isTaskApplicable;
    }

    /**
     * Subclass hook consulted after init(); the default accepts every task.
     */
    protected boolean isTaskApplicable() throws VerificationException {

        return true;
    }

    /**
     * Subclass hook for one-time setup, called from isApplicable before isTaskApplicable.
     */
    protected void init() {
    }

    /**
     * Subclass hook for background work, called from isApplicable only once the task is found
     * applicable.
     */
    protected void startThreads() {
    }

    public boolean isDisabled() {

        return m_disabled;
    }

    /**
     * The subclass's check body; it returns true on success, and perform uses false to decide
     * whether to run diagnostics.
     */
    protected abstract boolean performTask();

    /**
     * Default returns true, so in diagnostic mode a failing performTask is reported as success
     * unless a subclass overrides this.
     */
    public boolean performDiagnostics() {

        return true;
    }

    /**
     * Called near the end of every perform path except print-only mode, after the summary and
     * end-status reporting.
     */
    public void clean() {

        Trace.out("Default 'clean()' method called.");
    }

    /**
     * This function will provide information as to how much time it took for
     * this task to complete.
     *
     * @return Time taken to execute this task in milliseconds
     */
    public long getElapsedTime() {

        // Measures from m_beginTime to now, so unlike getTimeConsumed it keeps growing after the
        // task has finished.
        return Calendar.getInstance().getTimeInMillis()
                - m_beginTime.getTimeInMillis();
    }

    /**
     * Runs the task once and returns its overall outcome; in every path except print-only mode it
     * then stamps the end time, may add a knowledge-note hint, settles and summarises the result
     * set, reports the end status, calls clean() and may write JSON.
     */
    public boolean perform() {

        // Print-only mode returns early, before timing, settling, summarising, clean() and JSON
        // output, after marking the result successful.
        if (VerificationUtil.isPrintTaskListOnly()) {

            Trace.out("Request to print the task details only");
            String taskID = getTaskID();
            if (VerificationUtil.isStringGood(taskID)) {
                // getTaskID defaults to getTaskName, which returns m_taskName or the default ID,
                // so the plain default label is normal; a subclass whose getTaskID returns "X" in
                // class TaskFoo gets the label "TASKFOO(X)".
                if (taskID.equals(m_defaultTaskID)
                        || (VerificationUtil.isStringGood(m_taskName) && m_taskName
                                .equals(taskID))) {
                    taskID = m_defaultTaskID;
                } else {
                    taskID = m_defaultTaskID + "(" + taskID + ")";
                }

            } else {

                taskID = m_defaultTaskID;
            }

            // Printed as "ID : name : {element}", for example "TASKFOO : TASKFOO : {Foo check}".
            ReportUtil.processAlert(taskID + " : " + this.getTaskName()
                    + " : {" + this.getElementName() + "}");

            // set the task status as OK
            m_resultSet.setStatus(Result.SUCCESSFUL);

            // Removal from the handler keeps it from waiting on a task that will not run.
            if (m_multiTaskHandler != null) {
                m_multiTaskHandler.removeFromCurrentTaskSet(this);
            }

            return true;
        }

        // When m_isCVUCheck is false, the begin time stays at construction, so the time consumed
        // includes any wait before perform.
        if (m_isCVUCheck) {
            m_beginTime = Calendar.getInstance();
        }

        boolean resultVal = false;
        List<String> loggerDataBeforeTask = new ArrayList<String>();

        // Needs root but none is configured: no check runs; the task counts as passing at
        // INFORMATION severity with a message naming the element. In this branch m_isTaskOver
        // stays false and processIgnoreCVUErrors is not called.
        if (m_isRootCredsRequired && !RootAutomationUtility.isRootExecutionConfigured()) {

            resultVal = true;
            this.setSeverity(SeverityType.INFORMATION);
            String errMsg = s_gMsgBundle.getMessage("11250", true,
                    new String[] { this.getElementName() });
            m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
            m_resultSet.setStatus(Result.INFORMATION);

            if (m_multiTaskHandler != null) {
                m_multiTaskHandler.removeFromCurrentTaskSet(this);
            }

        } else {
            // A fresh list on each run, so child tasks added during an earlier perform no longer
            // appear in getCreatedTasks.
            m_childTasks = new ArrayList<>();

            List<String> loggerData = VerificationLogData
                    .getVerificationLogData();
            loggerDataBeforeTask.addAll(loggerData);

            // The same brief string starts the TASK_START line here and the TASK_SUMMARY line
            // later, so the two can be matched in the log.
            String taskBrief = getBriefDetails();
            VerificationUtil
                    .traceAndLog(LSEP + taskBrief + ":TASK_START");
            // skipThisTask records its own WARNING result and message, so this branch only has to
            // report success.
            if (skipThisTask()) {
                Trace.out(taskBrief
                        + " is marked for skipping. "
                        + "not performing this task");
                resultVal = true;
            } else {
                // this will set up the right nodes
                if (!setupNodesForBigCluster()) {
                    // The node setup may already have recorded OPERATION_FAILED on the nodes;
                    // performTask is not called.
                    Trace.out("setupNodesForBigCluster() failed. ");
                    resultVal = false;
                } else if (m_nodeList != null && m_nodeList.length == 0) {
                    Trace.out("0 size nodelist. The task does not have to execute on any nodes.");
                    resultVal = true;
                } else {
                    VerificationUtil
                            .traceAndLog(LSEP
                                    + "m_nodeList='"
                                    + VerificationUtil
                                            .strArr2List(m_nodeList) + "'");
                    // adding task to performed queue
                    FixupTaskListContainer.addPerformedTask(this);

                    // Silent tasks still run and record results, but print neither this
                    // "verifying" line nor the end status later.
                    if (!m_silent) {
                        ReportUtil.reportTaskVerifying(this);
                    }
                    // If a pluggable CV home is usable, the task's result is taken from that run
                    // and performTask() is never called.
                    CVUStandAlone m_cvuStandAlone = CVUStandAlone.getInstance();
                    // if a pluggable CV home is usable, fetch the task
                    // result from its run
                    if (m_cvuStandAlone != null
                            && m_cvuStandAlone.isPluggableCVHomeGoodToUse()) {
                        String taskID = this.getTaskID();
                        try {
                            // The stand-alone result is merged into this task's set, and the
                            // return value follows allSuccess() of the merged set.
                            ResultSet resultSet = m_cvuStandAlone
                                    .getTaskResultSet(this);
                            if (resultSet != null) {
                                Trace.out("Fetched the task " + taskID
                                        + " resultset from CVU stand alone run");
                                m_resultSet.addResultSetData(resultSet);
                                resultVal = m_resultSet.allSuccess();
                            } else {
                                // No result from the stand-alone run fails the operation with
                                // message 1503, naming the task ID and the pluggable home
                                // location; resultVal stays false.
                                String errMsg = s_hMsgBundle.getMessage(
                                        "1503", true, new String[] { taskID,
                                                m_cvuStandAlone
                                                        .getPluggableCVHomeLocation() });
                                m_resultSet
                                        .addErrorDescription(new ErrorDescription(
                                                errMsg));
                                m_resultSet
                                        .setStatus(Result.OPERATION_FAILED);
                            }
                        } catch (VerificationException ve) {
                            // Any VerificationException from the stand-alone lookup is turned into
                            // an OPERATION_FAILED error carrying the exception message.
                            Trace.out("VerificationException : "
                                    + ve.getMessage());
                            m_resultSet
                                    .addErrorDescription(new ErrorDescription(
                                            ve.getMessage()));
                            m_resultSet
                                    .setStatus(Result.OPERATION_FAILED);
                        }

                    } else {

                        // performTask records its node results in m_resultSet itself; only its
                        // boolean steers resultVal here.
                        if (!performTask()) {
                            if (m_diagnosticMode) {
                                resultVal = performDiagnostics();
                            } else {
                                resultVal = false;
                            }
                        } else {
                            resultVal = true;
                        }
                    }
                }
            }

            // The completion event is sent before the task leaves the handler's current set, so
            // waiting tasks can add themselves to the handler during this call.
            if (m_multiTaskHandler != null) {

                if (m_taskCompletionListener != null) {

                    if (Trace.isLevelEnabled(1)) {
                        Trace.out("Inside Task:perform() - sending events...");
                    }

                    // The event carries this task, which each listener's taskCompleted removes
                    // from its own wait list.
                    TaskCompletionEvent completionEvent = new TaskCompletionEvent(
                            this, 2000);

                    m_taskCompletionListener.taskCompleted(completionEvent);
                }

                m_multiTaskHandler.removeFromCurrentTaskSet(this);
            }

            // Marks completion for verify() on a parent task, which refuses to merge results until
            // every subtask has this flag set.
            m_isTaskOver = true;

            // Runs after performTask, so errors may become warnings in the result set, while the
            // resultVal already computed is left unchanged.
            processIgnoreCVUErrors();
        }
        m_endTime = Calendar.getInstance();
        // A failed task gets a message listing its knowledge-note references, but only outside
        // verbose mode and only when references exist.
        List<String> mosNotes = getReferenceMoSNotes();
        if (!resultVal && !mosNotes.isEmpty() && !ReportUtil.isVerbose()) {
            String errMsg = s_hMsgBundle.getMessage("0990", false,
                    new String[] { VerificationUtil.strList2List(mosNotes) });
            m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
        }
        // Settles with no element name or description here; getResultSet settles again with both
        // when it is called.
        m_resultSet.settle();
        // Called after settle() so the summary reads the final status, and after the end time is
        // set so getTimeConsumed uses it.
        summarize();
        // A null or empty node list suppresses the end-status line, as does silent mode.
        if ((m_nodeList != null) && (m_nodeList.length > 0) && !m_silent) {

            ReportUtil.reportTaskEndStatus(this);
        }

        clean();

        // JSON task page rendering
        if (VerificationUtil.isCLIMode()
                && ReportUtil.isJsonTaskReportRequested()) {

            // Writes a one-task VerificationOperation as JSON under the destination's scratch
            // directory, only in CLI mode and when requested.
            List<VerificationTask> checksList = new ArrayList<VerificationTask>();
            // create the VerificationOperation and write the Operation Details
            // as JSON File
            try {
                String taskID = this.getTaskID();
                // Slashes would create subdirectories, so "a/b" becomes "a_b.json".
                taskID = taskID.replaceAll("/", "_");
                String taskResultFilePath = VerificationUtil.getDestLoc() + FSEP
                        + "scratch" + FSEP + taskID
                        + ".json";
                File taskResultFile = new File(taskResultFilePath);
                // Any old file is deleted and the scratch directory is created before writing, so
                // the JSON always reflects this run.
                if (taskResultFile.exists()) {
                    taskResultFile.delete();
                }
                taskResultFile.getParentFile().mkdirs();
                taskResultFile.createNewFile();
                checksList.add(this);
                VerificationOperationJson vOpJson = new VerificationOperationJson(
                        checksList, null);
                Trace.out("Writing task " + taskID + " result into the JSON file");
                CVUJsonHandler.verificationOperationToJSONFile(taskResultFile,
                        vOpJson);
            } catch (IOException | VerificationException e) {
                Trace.out("Exception " + e.getMessage());
            }
        }

        return resultVal;
    }

    /**
     * Builds a label from the simple class name, element name and task ID, for example
     * "TaskFoo:Foo check[TASKFOO]"; PluggableTask gets its ID inserted as well, giving
     * "PluggableTask(X):Foo check[X]".
     */
    private String getBriefDetails() {

        String briefDetails = this.getClass().getName();
        if (briefDetails.contains(".")) {
            briefDetails = briefDetails.substring(briefDetails.lastIndexOf(".") + 1);
        }
        if (briefDetails.equals("PluggableTask")) {
            briefDetails += "(" + getTaskID() + ")";
        }
        briefDetails += (":" + getElementName());
        briefDetails += "[" + getTaskID() + "]";
        return briefDetails;
    }

    /**
     * Logs a single TASK_SUMMARY line; for any status other than success it also logs every global
     * and per-node error message, collects their IDs through addErrorMessageID, and adds one
     * reference message for each knowledge note matched to those IDs.
     */
    private void summarize() {

        String taskBrief = getBriefDetails();
        int taskStatus = m_resultSet.getStatus();
        // Status 1 gets the SUCCESSFUL line with elapsed time only; no error IDs are collected and
        // no reference messages are added.
        if ((taskStatus == 1)) {
            StringBuilder summary = new StringBuilder(
                    taskBrief + ":TASK_SUMMARY:SUCCESSFUL");
            summary.append(":Total time taken ["
                    + VerificationUtil.timeInMillisToString(this
                            .getTimeConsumed()) + "]");
            Trace.out("Task Begin time ["
                    + VerificationUtil.getDateAndTimeString(m_beginTime) + "]");
            Trace.out("Task End time ["
                    + VerificationUtil.getDateAndTimeString(m_endTime) + "]");
            VerificationUtil.traceAndLog(LSEP + summary.toString());
        } else {
            StringBuilder summary;

            // Status 4 is logged as WARNING, 6 as INFORMATION, and every other status as FAILED;
            // all three then carry the severity and the status string.
            if (taskStatus == 4) {

                summary = new StringBuilder(taskBrief + ":TASK_SUMMARY:WARNING");
            } else if (taskStatus == 6) {

                summary = new StringBuilder(taskBrief + ":TASK_SUMMARY:INFORMATION");
            } else {

                summary = new StringBuilder(taskBrief + ":TASK_SUMMARY:FAILED");
            }
            summary.append(":" + getSeverity().name());
            summary.append(":" + ResultSet.resultsetStatusString(taskStatus));
            summary.append(":Total time taken ["
                    + VerificationUtil.timeInMillisToString(this
                            .getTimeConsumed()) + "]");
            Trace.out("Task Begin time ["
                    + VerificationUtil.getDateAndTimeString(m_beginTime) + "]");
            Trace.out("Task End time ["
                    + VerificationUtil.getDateAndTimeString(m_endTime) + "]");
            VerificationUtil.traceAndLog(LSEP + summary.toString());

            List<VerificationError> errorList = m_resultSet.getErrors();
            for (VerificationError err : errorList) {

                VerificationUtil.traceAndLog(LSEP + "          ERRORMSG(GLOBAL): "
                        + err.getErrorMessage());
                addErrorMessageID(err.getErrorMessage());
            }

            // If hasNodeResults() is true but getNodeResults() throws, the case is logged as an
            // application error and per-node errors are skipped, since nrList stays null.
            if (m_resultSet.hasNodeResults()) {

                List<VerificationResult> nrList = null;
                try {

                    nrList = m_resultSet.getNodeResults();
                } catch (NodeResultsUnavailableException nre) {

                    VerificationUtil.traceAndLog(LSEP + "          "
                            + "APPLICATION_ERROR: "
                            + "NodeResultsUnavailableException thrown "
                            + "when hasNodeResults() returns true");
                }

                if (nrList != null) {

                    for (VerificationResult nres : nrList) {

                        errorList = nres.getErrors();
                        for (VerificationError err : errorList) {

                            VerificationUtil.traceAndLog(LSEP + "          ERRORMSG("
                                    + nres.getNode() + "): "
                                    + err.getErrorMessage());
                            addErrorMessageID(err.getErrorMessage());
                        }
                    }
                }
            }
            // The lookup uses every ID collected so far, including any kept from earlier runs;
            // each key in the map adds one message built from the key and its joined set of
            // values.
            HashMap<String, Set<String>> failureRefMap = m_referenceData
                    .getReferenceKMNotesForFailure(m_errorMessageIDs);
            if (!failureRefMap.isEmpty()) {
                for (String mosNotes : failureRefMap.keySet()) {
                    String errMsg = s_hMsgBundle.getMessage("0991", false,
                            new String[] { mosNotes,
                                    VerificationUtil
                                            .strCollection2String(failureRefMap
                                                    .get(mosNotes)) });
                    m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                }
            }
        }
    }

    public void setActionOnCompletion(int actionOnCompletion) {

        m_actionOnCompletion = actionOnCompletion;
    }

    public int getActionOnCompletion() {

        return m_actionOnCompletion;
    }

    /**
     * Settles on every call, so the status and labels reflect the current severity, element name
     * and description.
     */
    public ResultSet getResultSet() {

        settleResultSet();
        return m_resultSet;
    }

    /**
     * Returns the live set without settling, for callers that are still adding results.
     */
    public ResultSet getResultSetReference() {

        return m_resultSet;
    }

    /**
     * INFORMATION severity overrides whatever status the results produced; other severities leave
     * the computed status as it is.
     */
    private void settleResultSet() {

        if (m_taskSeverity == SeverityType.INFORMATION) {

            m_resultSet.setStatus(Result.INFORMATION);
        }

        Trace.out("Settling " + getElementName());
        m_resultSet.settle(getElementName(), getDescription());
    }

    @Override
    public FixupResultSet getFixupResultSet() {

        return m_fixupResultSet;
    }

    /**
     * The first set passed in is adopted as is; later ones are merged into it through
     * updateResultSet.
     */
    public void updateFixupResultSet(FixupResultSetImpl fixupResultSet) {

        if (m_fixupResultSet == null) {

            m_fixupResultSet = fixupResultSet;
        } else {

            m_fixupResultSet.updateResultSet(fixupResultSet);
        }
    }

    /**
     * Results arriving before any fixup result set exists are dropped without raising the declared
     * exception.
     */
    public void addFixupResult(String node, FixupResult result)
            throws InvalidFixupNodeException {

        if (null != m_fixupResultSet) {

            m_fixupResultSet.addNodeResult(node, result);
        }
    }

    /**
     * Returns the live Vector rather than a copy; callers that iterate it while other tasks
     * complete should synchronise on the Vector itself.
     */
    public synchronized Vector getTasksWaitedFor() {

        return m_tasksWaitedFor;
    }

    public synchronized boolean isEmptyTasksWaitedFor() {

        return m_tasksWaitedFor.isEmpty();
    }

    /**
     * Also registers this task as a listener on the awaited task, so that task's completion event
     * removes it from the wait list through taskCompleted.
     */
    public synchronized void waitFor(Task task) {

        m_tasksWaitedFor.addElement(task);
        task.addTaskCompletionListener(this);
    }

    /**
     * Same as waitFor(Task) applied to each element in order.
     */
    public synchronized void waitFor(Task[] taskArr) {

        for (int i = 0; i < taskArr.length; i++) {

            m_tasksWaitedFor.addElement(taskArr[i]);
            taskArr[i].addTaskCompletionListener(this);
        }
    }

    public synchronized void removeFromTasksWaitedFor(Task task) {

        m_tasksWaitedFor.removeElement(task);
    }

    /**
     * When the last awaited task completes, this task adds itself to the handler's current set.
     * For example, a task waiting on A and B does nothing when A completes and joins the set when
     * B completes.
     */
    @Override
    public void taskCompleted(TaskCompletionEvent e) {

        if (Trace.isLevelEnabled(1)) {
            Trace.out("Inside Task:taskCompleted()...");
        }

        removeFromTasksWaitedFor(e.getTask());

        if (isEmptyTasksWaitedFor() && (m_multiTaskHandler != null)) {

            m_multiTaskHandler.addToCurrentTaskSet(this);
        }
    }

    /**
     * The multicaster chains listeners, so several waiting tasks can hear the completion of one
     * task.
     */
    public synchronized void addTaskCompletionListener(TaskCompletionListener l) {
        if (Trace.isLevelEnabled(1)) {
            Trace.out("Inside Task:addTaskCompletionListener()...");
        }
        m_taskCompletionListener = TaskCompletionEventMulticaster.add(m_taskCompletionListener, l);
    }

    /**
     * Writes the static flag, so the change applies to every task, not just this one.
     */
    protected void setFixup(boolean fixupReqd) {

        m_fixupReqd = fixupReqd;
    }

    /**
     * In a container environment, any task other than TaskUserEquivalence clears the shared static
     * flag, so it stays false for all tasks until setFixup, verify(boolean) or staticCVUCleanUp
     * sets it again.
     */
    protected boolean isFixupReqd() {

        Task task = this;

        // fixups are disabled in a container environment,
        // except for the user equivalence task
        if (SystemUtil.isContainerEnv() && !(task instanceof TaskUserEquivalence)) {
            m_fixupReqd = false;
        }

        return m_fixupReqd;
    }

    @Override
    public boolean isRebootRequiredForFixup() {

        return (m_fixupFixupAction == FixupAction.REBOOT);
    }

    @Override
    public boolean isReloginRequiredForFixup() {

        return (m_fixupFixupAction == FixupAction.RELOGIN);
    }

    public boolean isCRSRestartRequiredForFixup() {

        return (m_fixupFixupAction == FixupAction.RESTART_CRS);
    }

    /**
     * A false argument does not clear an earlier request; calling setRebootRequiredForFixup(true)
     * then setReLoginRequiredForFixup(true) leaves RELOGIN.
     */
    protected void setRebootRequiredForFixup(boolean rebootRequired) {

        if (rebootRequired) {
            m_fixupFixupAction = FixupAction.REBOOT;
        }
    }

    protected void setReLoginRequiredForFixup(boolean reloginRequired) {

        if (reloginRequired) {

            m_fixupFixupAction = FixupAction.RELOGIN;
        }
    }

    protected void setCRSRestartRequiredForFixup(boolean crsRestartRequired) {

        if (crsRestartRequired) {

            m_fixupFixupAction = FixupAction.RESTART_CRS;
        }
    }

    /**
     * Fixable only when fixup data exists with at least one fixable node; in a container, only
     * TaskUserEquivalence can be fixable.
     */
    @Override
    public boolean isFixable() {

        Task task = this;

        // fixups are disabled in a container environment,
        // except for the user equivalence task
        if (SystemUtil.isContainerEnv() && !(task instanceof TaskUserEquivalence)) {
            return false;
        }
        if (m_fixupData != null && m_fixupData.getFixableNodes().size() > 0) {

            return true;
        } else {

            return false;
        }
    }

    public FixupData getFixupData() {

        return m_fixupData;
    }

    /**
     * Ignores null data, data with no participating nodes, and any task other than
     * TaskUserEquivalence in a container; otherwise it stores the data and registers the task for
     * fixup at most once.
     */
    public void setFixupData(FixupData fixupDataObj) {

        if (null != fixupDataObj
                && fixupDataObj.getParticipatingNodes().size() > 0) {

            Task task = this;

            // fixups are disabled in a container environment,
            // except for the user equivalence task
            if (SystemUtil.isContainerEnv() && !(task instanceof TaskUserEquivalence)) {
                return;
            }

            // Read before the assignment so that replacing existing data does not register the
            // task a second time.
            boolean addedToContainer = isFixupDataSet();
            m_fixupData = fixupDataObj;

            if (!addedToContainer) {

                FixupTaskListContainer.addFixupTask(this);
            }
        }
    }

    protected boolean isFixupDataSet() {

        return (m_fixupData != null);
    }

    /**
     * Subclasses may return a different ID; print-only labels and the JSON file name use whatever
     * this returns.
     */
    public String getTaskID() {

        return getTaskName();
    }

    public String getTaskName() {

        if (VerificationUtil.isStringGood(m_taskName)) {

            return m_taskName;
        }
        return getDefaultTaskID();
    }

    /**
     *
     * @return task/check name in all uppercase without spaces
     */
    public final String getDefaultTaskID() {

        // Rebuilds the ID from the class name whenever the stored value is null or rejected by
        // isStringGood.
        if (!VerificationUtil.isStringGood(m_defaultTaskID)) {

            m_defaultTaskID = this.getClass().getSimpleName().toUpperCase();
        }
        return m_defaultTaskID;
    }

    @Override
    public String getElementName() {

        // An explicit element name wins; otherwise the subclass default is used, and this value
        // also appears in messages and brief details.
        if (m_elementName != null) {

            return m_elementName;
        }
        return getDefaultElementName();
    }

    public abstract String getDefaultElementName();

    @Override
    public String getDescription() {

        if (m_description != null) {

            return m_description;
        }
        return getDefaultDescription();
    }

    public abstract String getDefaultDescription();

    /**
     * Uses FixupUtility's default requirement, not the current value of the shared static flag.
     */
    @Override
    public VerificationResultSet verify() throws SubtasksNotCompleteException,
            VerificationException {

        return verify(FixupUtility.getDefaultFixupRequirement());
    }

    @Override
    public VerificationResultSet verify(boolean fixup)
            throws SubtasksNotCompleteException, VerificationException {

        // cleanup previous run RSET if applicable
        if (m_runBefore) {

            // A repeat call starts from an empty result set, so results from the previous run are
            // not merged in.
            m_resultSet = new ResultSet();
        }

        // A task with subtasks only merges their results and never calls perform, so the fixup
        // argument is not applied on this path.
        if (this.hasSubtasks()) {
            // collect the results of the completed subtasks
            List<VerificationTask> listOfSubtasks = new ArrayList<VerificationTask>();
            // If subtasks cannot be listed, the exception is traced and the list stays empty, so
            // nothing is merged.
            try {
                listOfSubtasks = this.getSubtasks();
            } catch (SubtasksUnavailableException e) {
                Trace.out(e);
            }
            for (VerificationTask t : listOfSubtasks) {
                // Every subtask must be over before any result is merged; one unfinished subtask
                // throws with message 7500 and leaves this set unchanged.
                if (!((Task) t).isTaskOver()) {

                    throw new SubtasksNotCompleteException(
                            s_msgBundle.getMessage("7500", false));
                }
            }

            for (VerificationTask t : listOfSubtasks) {

                // getResultSet settles each subtask's set before it is merged into this one.
                m_resultSet.uploadResultSet(((Task) t).getResultSet(), true);
            }
        } else {

            // Sets the static flag, so the choice also affects other tasks that read it
            // afterwards.
            m_fixupReqd = fixup;
            this.perform();
        }

        m_runBefore = true;
        // Settles this task's set with its element name and description; the same object is
        // returned to the caller.
        m_resultSet = getResultSet();
        m_resultSet.traceResultSet("=== m_resultSet before return from verify() ===");
        return m_resultSet;
    }

    @Override
    public boolean hasSubtasks() {

        /* override in subclasses */
        return false;
    }

    @Override
    public boolean hasCreatedTasks() {

        return m_hasChildTasks;
    }

    @Override
    public List<VerificationTask> getSubtasks() throws SubtasksUnavailableException {

        /* override in subclasses */
        return new ArrayList<VerificationTask>();
    }

    public void removeSubTask(Task t) {

    }

    public boolean isTaskOver() {

        return m_isTaskOver;
    }

    /**
     * Null is ignored; a child's level is its parent's level plus one, so a child of a level-0
     * task gets 1 and its own child gets 2. The parent link is not set here.
     */
    public void addChildTask(Task childTask) {

        if (childTask != null) {
            this.m_childTasks.add(childTask);
            this.m_hasChildTasks = true;
            childTask.setChildTaskLevel(m_childTaskLevel + 1);
        }
    }

    /**
     * Returns a new list, so changes made by the caller do not reach m_childTasks.
     */
    @Override
    public List<VerificationTask> getCreatedTasks() {

        List<VerificationTask> cvTasks = new ArrayList<>();

        for (Task childTask : this.m_childTasks) {
            cvTasks.add(childTask);
        }
        return cvTasks;
    }

    public void setChildTasksToExclude(List<String> childTasksToExclude) {

        // Appends to the list, so repeated calls accumulate entries and duplicates are kept.
        this.m_childTaskListToExclude.addAll(childTasksToExclude);
    }

    public List<String> getChildTasksToExclude() {

        return m_childTaskListToExclude;
    }

    public void setChildTaskLevel(Integer childTaskLevel) {

        this.m_childTaskLevel = childTaskLevel;
    }

    public Integer getChildTaskLevel() {

        return this.m_childTaskLevel;
    }

    public void setParentTask(Task parentTask) {

        this.m_parentTask = parentTask;
    }

    public Task getParentTask() {

        return this.m_parentTask;
    }

    /**
     * Splits the message on LSEP and takes an ID from each line that has "PR" (or "AHF-" for
     * ORACHK). For "PRVX-1234 : disk low" the line matches the pattern and "PRVX-1234" is kept;
     * "PRVX-1234: disk low" fails the pattern, but the colon is stripped and the fallback accepts
     * "PRVX-1234" because its length is between 6 and 19, index 4 is "-" and it starts with "PR".
     */
    public void addErrorMessageID(String errorMessage) {

        String[] errorMessageArr = errorMessage.split(LSEP);
        Pattern pattern = Pattern.compile("PR.*-.* : .*");
        // For ORACHK the line must match "AHF-...: ..." instead of the "PR...-... : ..." form.
        if (getCheckUtilityType() == CheckUtilityType.ORACHK) {
            pattern = Pattern.compile("AHF-.*: .*");
        }
        Trace.out(1, "\nerrorMessageArr: '" + VerificationUtil.strArr2List(errorMessageArr)
                + "'");
        if (errorMessageArr == null || errorMessageArr.length == 0) {

            return;
        } else {
            Trace.out("Error Message string: " + errorMessageArr);
            for (String errMessage : errorMessageArr) {

                Trace.out(1, "\nerrMessage: '" + errMessage + "'");
                if (((errMessage.length() != 0) && errMessage.contains("PR"))
                        || (getCheckUtilityType() == CheckUtilityType.ORACHK && errMessage
                                .contains("AHF-"))) {
                    String trimmedErrorMessage = "";
                    if (getCheckUtilityType() == CheckUtilityType.ORACHK) {
                        int index = errMessage.indexOf("AHF-");
                        if (index == -1) {
                            continue;
                        }
                        trimmedErrorMessage = errMessage.substring(index);
                    } else {
                        // Cuts from the first "P" in the line, which need not be the start of the
                        // "PR" ID; for "Problem PRVX-1 : x" the candidate becomes "Problem" and is
                        // rejected by the fallback.
                        trimmedErrorMessage = errMessage.substring(errMessage
                                .indexOf("P"));
                    }

                    Trace.out("Trimmed error message : " + trimmedErrorMessage);
                    // A candidate needs both a hyphen and a space, because the ID is taken as the
                    // text before the first space.
                    if (trimmedErrorMessage.indexOf("-") == -1
                            || trimmedErrorMessage.indexOf(" ") == -1) {
                        continue;
                    } else {

                        Trace.out(1, "Matching error message to pattern: '"
                                + trimmedErrorMessage + "'");
                        String messageID = trimmedErrorMessage.substring(0,
                                trimmedErrorMessage.indexOf(" "));
                        Trace.out("Message ID for the error message: "
                                + messageID);
                        // Removes colons written directly after the ID, as in "PRVX-1234:".
                        if (messageID.contains(":")) {
                            messageID = messageID.replace(":", "");
                        }
                        messageID = messageID.trim();
                        Matcher matcher = pattern.matcher(trimmedErrorMessage);
                        if (!matcher.matches()) {

                            Trace.out("Matcher failed pattern, checking ID string: '"
                                    + messageID
                                    + "' to see if it matchs 'PRxx-' and a length less than 20");
                            if (!(messageID.length() > 5
                                    && messageID.substring(4, 5).equals("-")
                                    && messageID.startsWith("PR") && messageID
                                        .length() < 20)) {

                                continue;
                            }

                        }
                        Trace.out(1, "Adding ID string: '" + messageID + "'");
                        // Duplicates are dropped, so an error reported on several nodes adds its
                        // ID only once.
                        if (!m_errorMessageIDs.contains(messageID)) {

                            m_errorMessageIDs.add(messageID);
                        }
                    }
                } else {

                    continue;
                }
            }
            return;
        }
    }

    /**
     *
     * @return A string containing list of error message IDs
     */
    public String getErrorMessageIDs() {

        // Empty gives ""; IDs A and B give " (A, B)" with a leading space, ready to append to a
        // message.
        if (m_errorMessageIDs.size() == 0) {

            return "";
        } else {

            String messageIDs = new String("");
            for (String errorMessageID : m_errorMessageIDs) {

                messageIDs = messageIDs.concat(((messageIDs.length() > 0) ? ", "
                        : "") + errorMessageID);
            }
            return " (" + messageIDs + ")";
        }
    }

    /**
     * Return reference data for failures if any
     */
    public HashMap<String, Set<String>> getReferenceMoSNotesForFailures() {

        // Uses the same ID-to-note lookup as summarize, so the answer depends on which errors were
        // collected during earlier summaries.
        return m_referenceData.getReferenceKMNotesForFailure(m_errorMessageIDs);
    }

    // public functions for API integration
    public void setElementName(String elementName) {

        m_elementName = elementName;
    }

    public void setDescription(String description) {

        m_description = description;
    }

    public void setMultiTaskHandler(MultiTaskHandler multiTaskHandler) {

        m_multiTaskHandler = multiTaskHandler;
    }

    // Assigning severity for the checks provided by the represented
    // Check developer
    @Override
    public SeverityType getSeverity() {

        return m_taskSeverity;
    }

    public void setSeverity(SeverityType taskSeverity) {

        m_taskSeverity = taskSeverity;
    }

    protected boolean hasRunBefore() {

        return m_runBefore;
    }

    public boolean isBestPractice() {

        return m_bestPractice;
    }

    public boolean isBaseline() {

        return m_baseline;
    }

    /* Do not override in subclasses */
    public void setMoreDetails(String moreDetails) {
        m_moreDetails = moreDetails;

    }

    /* Do not override in subclasses */
    public String getMoreDetails() {

        return m_moreDetails;
    }

    // API for adding task related references/links to the Verification Task.
    public void setReferences(List<String> referenceList) {

        // Each reference is trimmed and stored as a LINK under the current task ID in the shared
        // ReferenceData, so it outlives this task instance.
        for (String reference : referenceList) {

            reference = reference.trim();
            m_referenceData.add(ReferenceType.LINK, getTaskID(), reference);
        }
    }

    /* Do not override in subclasses */
    public List<String> getReferenceMoSNotes() {

        // Looks references up by both task name and task ID and keeps only knowledge-note entries,
        // in lookup order.
        List<String> kmNoteList = new ArrayList<String>();
        for (Reference ref : m_referenceData.getReferencesForCheck(getTaskName(),
                getTaskID())) {
            if (ref.getType() == ReferenceType.KMNOTE) {
                kmNoteList.add(ref.getData());
            }
        }
        return kmNoteList;
    }

    /* Do not override in subclasses */
    public List<String> getReferences() {

        List<String> referenceLinks = new ArrayList<String>();

        // Knowledge notes become support-article URLs with the note number appended; LINK entries
        // are returned unchanged, and other reference types are left out.
        for (Reference ref : m_referenceData.getReferencesForCheck(getTaskName(),
                getTaskID())) {

            if (ref.getType() == ReferenceType.KMNOTE) {

                referenceLinks.add("https://support.oracle.com/CSP/main/article?cmd=show&type=NOT&id="
                        + ref.getData());
            } else if (ref.getType() == ReferenceType.LINK) {

                referenceLinks.add(ref.getData());
            }
        }
        return referenceLinks;
    }

    // Function to return the exact
    // node type that this task will operate on
    public NodeRoleCapability getApplicableNodeRoleCapability() {

        // ALL means setupNodesForBigCluster leaves the node list untouched even on a big cluster.
        return NodeRoleCapability.ALL;
    }

    private NodeManager getNodeManager() {

        NodeManager nm = null;
        try {
            NodeManagerFactory nmFactory = NodeManagerFactory.getInstance();
            // Returns null after tracing when the factory throws; callers must handle a null
            // manager.
            nm = nmFactory.getNodeManager();
        } catch (NodeManagerException nmEx) {
            Trace.out("NodeManagerException occured. message: "
                    + nmEx.getMessage());
            Trace.out(nmEx);
            Trace.out("This should not occur if upper layers have created the NodeManager");
        }
        return nm;
    }

    // this is a 2 phase procedure
    // 1. based on the node type returened by the task
    // we identify all applicable nodes
    // 2. if new nodes are available,
    // setupNewNodesForBigCluster is called here
    private boolean setupNodesForBigCluster() {

        Trace.out("START: m_nodeList="
                + VerificationUtil.strArr2List(m_nodeList));

        // A missing manager fails the task before any node filtering.
        if (m_nodeMgr == null) {

            Trace.out("NodeManager is null. THIS SHOULD NOT OCCUR");
            Trace.out("Returning false.");
            return false;
        }

        // Small clusters and tasks for all node roles keep the full list, with no ignored nodes.
        if (!m_nodeMgr.isBigCluster()) {

            return true;
        }

        NodeRoleCapability nodeType = getApplicableNodeRoleCapability();
        if (nodeType == NodeRoleCapability.ALL) {

            Trace.out("Task will execute on all types of nodes");
            return true;
        }

        String[] appNodes = null;
        String[] newAppNodes = null;

        // identify the nodes that are applicable to this task
        try {

            Trace.out("trying to get nodes of type " + nodeType);
            try {

                // NoSuchNodesException leaves appNodes null; with no new nodes either, the list
                // ends up empty and perform takes the zero-size path.
                appNodes = m_nodeMgr.getNodes(m_nodeList, nodeType);
            } catch (NoSuchNodesException nsnEx) {

                Trace.out("NodeSuchNodesException: " + "\noccured while getting node " + "of type "
                        + nodeType + "\nfrom nodelist: "
                        + VerificationUtil.strArr2List(m_nodeList));
            }

            try {
                // New nodes are asked for only when the manager reports some; their lookup failure
                // is traced separately and does not affect appNodes.
                if (m_nodeMgr.isNewNodesAvailable()) {

                    newAppNodes = m_nodeMgr.getNewNodes(m_nodeList, nodeType);
                }
            } catch (NoSuchNodesException nsnEx) {

                Trace.out("NodeSuchNodesException: " + "\noccured while getting node " + "of type "
                        + nodeType + "\nfrom nodelist: "
                        + VerificationUtil.strArr2List(m_nodeList));
            }
        } catch (NodeManagerException nmEx) {

            // Any other manager error fails the whole task on all listed nodes with the manager's
            // message.
            String errMsg = nmEx.getMessage();
            Trace.out("NodeManagerException occured while getting " + "node of type "
                    + nodeType);
            Trace.out("NodeManagerException message" + errMsg);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            return false;
        }
        List<String> appNodeList = new ArrayList<String>();
        if (appNodes != null) {
            appNodeList.addAll(Arrays.asList(appNodes));
        }
        if (newAppNodes != null) {
            appNodeList.addAll(Arrays.asList(newAppNodes));
        }

        // identify the nodes that are not applicable to this task
        // and mark them as ignored
        List<String> notAppNodes = new ArrayList<String>();
        for (String node : m_nodeList) {

            if (!appNodeList.contains(node)) {

                Trace.out("adding " + node + "to not applicable nodes list");
                notAppNodes.add(node);
            }
        }

        Trace.out(1, "appNodes: " + VerificationUtil.strArr2List(appNodes)
                + "  newAppNodes: " + VerificationUtil.strArr2List(newAppNodes));

        // The new node list is whatever the manager returned; nodes outside the original list are
        // not filtered out.
        m_ignoreNodeList = notAppNodes.toArray(new String[0]);
        m_resultSet.addResult(m_ignoreNodeList, Result.INFORMATION);
        m_nodeList = appNodeList.toArray(new String[appNodeList
                .size()]);

        // now see if there are new applicable nodes
        if (m_nodeMgr.isNewNodesAvailable()) {

            // The subclass hook's result becomes the setup result, so returning false skips
            // performTask.
            return setupNewNodesForBigCluster();
        } else {

            Trace.out("END: m_nodeList=" + VerificationUtil.strArr2List(m_nodeList));
            return true;
        }
    }

    /**
     * Default accepts new nodes with no extra setup; a task that can use new nodes overrides this.
     */
    protected boolean setupNewNodesForBigCluster() {

        // this method should be overridden by the task which can use new nodes
        return true;
    }

    /**
     * checking whether this task has to be skipped due to disability.
     *
     * @return returns true, if this task is disabled.
     */
    private boolean skipThisTask() {

        // Decided by CVUCheckSkipper, not by m_disabled; a skipped task records message 11640 and
        // a WARNING on all listed nodes.
        CVUCheckSkipper taskSkipper = CVUCheckSkipper.getInstance();

        if (!taskSkipper.isSkipTask(this)) {

            return false;
        }

        Trace.out(getTaskID() + " is disabled.");

        String errMsg = s_gMsgBundle.getMessage("11640", true,
                new String[] { this.getElementName() });
        ErrorDescription errDesc = new ErrorDescription(errMsg);
        m_resultSet.addErrorDescription(m_nodeList, errDesc);
        m_resultSet.addResult(m_nodeList, Result.WARNING);
        return true;
    }

    private void processIgnoreCVUErrors() {

        // Boolean.parseBoolean accepts "true" in any letter case; an unset value or any other text
        // counts as false.
        String ignoreErrors = CVUVariables
                .getValue(CVUVariableConstants.ORA_IGNORE_CVU_ERRORS);

        // a new variable can be added if the handling needs to be different
        // either for individual check or grouping of checks
        if (Boolean.parseBoolean(ignoreErrors)) {
            m_resultSet.turnAllErrorsToWarnings();
        } else if (CheckType.NETWORK.equals(m_checkType)
                && VerificationUtil.isEngineeredSystem()) {
            Trace.out("We are in Engineered systems. "
                    + "Converting all network failures to Warnings");
            m_resultSet.turnAllErrorsToWarnings();
        }
    }

    public void setFixupProcessed() {

        // Has no effect unless the task is fixable at the time of the call.
        if (isFixable()) {

            this.m_isFixupProcessed = true;
        }
    }

    public boolean isFixupProcessed() {

        return this.m_isFixupProcessed;
    }

    public void setBestPractice(boolean bestPractice) {

        this.m_bestPractice = bestPractice;
    }

    public boolean isSilent() {
        return m_silent;
    }

    public void setSilent(boolean silent) {
        m_silent = silent;
    }

    public CollectionGroup getCollectionGroup() {
        return m_collectionGroup;
    }

    public void setCollectionGroup(CollectionGroup collectionGroup) {

        this.m_collectionGroup = collectionGroup;
    }

    public void setCollectionMode(boolean collectionMode) {

        m_collectionMode = collectionMode;
    }

    public boolean isCollectionMode() {

        return m_collectionMode;
    }

    public boolean isContainerTask() {

        return false;
    }

    public String getTaskVerificationDetailsContent() {

        return m_taskVerificationDetails.toString();
    }

    public void addTaskVerificationDetails(String detailsString) {

        m_taskVerificationDetails.append(detailsString);
    }

    public String getTaskInformationalDetailsContent() {

        return m_taskInformationalDetails.toString();
    }

    public void addTaskInformationalDetails(String informationalString) {

        m_taskInformationalDetails.append(informationalString);
    }

    public String getTaskErrorDetailsContent() {

        return m_taskErrorDetails.toString();
    }

    public void addTaskErrorDetails(String detailsString) {

        m_taskErrorDetails.append(detailsString);
    }

    public String getTaskWarningDetailsContent() {

        return m_taskWarningDetails.toString();
    }

    public void addTaskWarningDetails(String detailsString) {

        m_taskWarningDetails.append(detailsString);
    }

    public Task getTaskReference() {

        return this;
    }

    public int getDataPointsVerified() {

        return m_dataPointsVerified;
    }

    /**
     * Derived classes must override this method, in case their type is target.
     *
     * @return whether the task is applicable to targets or not
     */
    public boolean isTypeTarget() {

        return false;
    }

    /**
     * Also included for CVU checks
     */
    public boolean isCVUCheck() {

        return m_isCVUCheck;
    }

    /**
     * Enables the respective checks based on our check utility name
     *
     * @param checkUtilityType
     */
    public void setCheckUtilityType(CheckUtilityType checkUtilityType) {

        this.m_checkUtilityType = checkUtilityType;
    }

    /**
     * Identifies for CheckUtility name
     */
    public CheckUtilityType getCheckUtilityType() {

        return m_checkUtilityType;
    }

    /**
     * Setter and getter for is CVU, Orachk or Exachk checks
     *
     * @param isCVUCheck
     */
    public void setCVUCheck(boolean isCVUCheck) {

        this.m_isCVUCheck = isCVUCheck;
    }

    public long getTimeConsumed() {

        // Fills in the end time if the task has not finished; perform overwrites it with its own
        // stamp when it ends.
        if (m_endTime == null) {
            m_endTime = Calendar.getInstance();
        }
        return m_endTime.getTimeInMillis() - m_beginTime.getTimeInMillis();

    }

    /**
     * Setter for type of check executed
     *
     * @param checkType
     */
    public void setCheckType(CheckType checkType) {

        m_checkType = checkType;
    }

    /**
     * Get Type of check for this particular check execution
     *
     * @return CheckType type of check
     */
    public CheckType getCheckType() {

        return m_checkType;
    }

    /**
     * Initialize the check frequency with interval either with Daily or Weekly
     * or monthly.
     *
     * @param checkFrequency
     *            frequency with which the check should run
     * @param interval
     *            interval with the mentioned checkFrequency
     */
    public void setCheckFrequency(CheckFrequency checkFrequency, int interval) {

        Trace.out(this.getTaskID() + "  check frequency set to ' "
                + checkFrequency.name() + " ' with interval " + interval);

        // Stores hours: WEEKLY with interval 2 gives 2*7*24 = 336, and MONTHLY counts 30 days, so
        // an interval of 1 gives 720.
        switch (checkFrequency) {
            case HOURLY:
                m_checkFrequency = interval;
                break;
            case DAILY:
                m_checkFrequency = (interval * 24);
                break;
            case WEEKLY:
                m_checkFrequency = (interval * 7 * 24);
                break;
            case MONTHLY:
                m_checkFrequency = (interval * 30 * 24);
                break;
            // Any other frequency leaves the previous value, which is 1 hour unless set before.
            default:
                break;
        }
    }

    public int getCheckFrequency() {

        return m_checkFrequency;
    }

    public boolean isRelaxedComparisonCollection() {

        return m_isRelaxedComparison;
    }

    public void setRelaxedComparisonCollection(boolean isRelaxedComparison) {

        this.m_isRelaxedComparison = isRelaxedComparison;
    }


    /**
     * Resets only the shared fixup flag and the ParamManager reference; the mode flags and local
     * node computed at class load keep their values.
     */
    public static void staticCVUCleanUp() {
        m_fixupReqd = FixupUtility.getDefaultFixupRequirement();
        pm = null;
    }
}
