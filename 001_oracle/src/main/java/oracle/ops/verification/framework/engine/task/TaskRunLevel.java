package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.fixup.FixupData;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that each node's current run level is one of the required levels and reports one row per
 * node. On a mismatch it can prepare fixup data that needs a reboot. In peer comparison a mismatch
 * is not an error.
 */
public class TaskRunLevel extends TaskPeerCompatibility implements PeerCompatibleTask
{
    /**
     * Being a set, duplicate levels collapse and iteration order is not fixed. This matters
     * wherever the first element is taken.
     */
    private Set<Integer> m_reqLevels = new HashSet<>();

    private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1064", false);

    public TaskRunLevel(VerificationTaskContext ctx) {
        super(ctx);
    }

    /**
     * Initialize an object that is being loaded at runtime
     */
    protected void init() {
        // Defaults are loaded only when no constructor supplied levels, so explicit levels are
        // never mixed with the defaults.
        if (m_reqLevels.isEmpty()) {
            // requested runlevel is not set so we use defaults
            m_reqLevels.addAll(VDMUtil.getSupportedRunLevels());
        }
    }

    /**
     * Method to check whether the task is applicable.
     * This method should return true, if the task needs
     * to be executed on the given parameters.
     *
     * Derived classes should extend this method knowing the default behavior and
     * check whether the required inputs are available for
     * the verification task.
     *
     * @return boolean
     * @throws VerificationException
     */
    protected boolean isTaskApplicable() throws VerificationException
    {
        // The field is created at its declaration, so in practice only an empty set makes the task
        // inapplicable.
        if (m_reqLevels == null || m_reqLevels.isEmpty()) {
            Trace.out("The task is not applicable because the required run levels are not defined or initialized.");
            return false;
        }
        return true;
    }

    /**
     * @param currLevel Current run level; not used by the check
     * @param reqLevel The required run level (if unknown specify -1) for the task
     */
    public TaskRunLevel(int currLevel, int reqLevel) {
        // currLevel is ignored. A -1 is stored like any other level, and it then matches only a
        // node that reports "-1".
        m_reqLevels.add(reqLevel);
    }

    /**
     * @param reqLevel The required run level (if unknown specify -1) for the task
     */
    public TaskRunLevel(int reqLevel) {
        m_reqLevels.add(reqLevel);
    }

    /**
     * @param reqLevels the list of runlevels to be checked
     */
    public TaskRunLevel(List<Integer> reqLevels) {
        m_reqLevels.addAll(reqLevels);
    }

    /**
     * Method to perform the verification task.
     */
    public boolean performTask() {
        CollectionElement collectionElement = null;
        GlobalExecution globalExec = new GlobalExecution();

        ResultSet runLvlRsltSet = new ResultSet();
        FixupData fixupData = null;
        if (isFixupReqd()) {
            fixupData = new FixupData(null);
        }
        // -1 is passed here instead of any required level. The match against m_reqLevels happens
        // in the loop below.
        globalExec.checkRunlevel(m_nodeList, -1, runLvlRsltSet);

        // add the result to the result set
        m_resultSet.addResultSetData(runLvlRsltSet);
        ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.RUNLEVEL,
            ReportUtil.REQUIRED, ReportUtil.STATUS });
        String nstatus;
        String avl;
        /*
         * grab out the result of runlevel check for each node
         */
        Hashtable t = runLvlRsltSet.getResultTable();
        Enumeration e = t.keys();
        while (e.hasMoreElements()) {
            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);
            // One element per node, created before the status test so that the success path and
            // the failure path can both update it.
            collectionElement = new CollectionElement(getElementName(), null,
                                                      VerificationUtil.strCollection2String(m_reqLevels), null, getDefaultDescription(), 5);
            m_resultSet.addCollectionElement(node, collectionElement);
            if (result.getStatus() == Result.SUCCESSFUL) {
                /*
                 * for each node fetch the runlevel value from the result set
                 */
                Vector resultInfoSet = result.getResultInfoSet();
                // The first info entry is the run level as text and is compared with the required
                // levels. On a pass, a second entry (when present) replaces the reported actual
                // value.
                avl = (String) resultInfoSet.firstElement();
                m_resultSet.getResult(node).setStatus(Result.SUCCESSFUL);
                m_resultSet.getResult(node).setHasResultValues(true);

                List<String> reqRunLevels = new ArrayList<String>();
                for (Integer runLevel : m_reqLevels) {
                    // Levels 3 and 5 get systemd target names only in the expected-value text;
                    // matching still uses the plain numbers. For {3, 5} the text lists
                    // "multi-user.target (3)" and "graphical.target (5)".
                    if (String.valueOf(runLevel).equals("3")) {
                        reqRunLevels.add("multi-user.target (3)");
                    } else if (String.valueOf(runLevel).equals("5")) {
                        reqRunLevels.add("graphical.target (5)");
                    } else {
                        reqRunLevels.add(runLevel.toString());;
                    }
                }

                m_resultSet.getResult(node).setExpectedValue(VerificationUtil.strCollection2String(reqRunLevels));
                m_resultSet.getResult(node).setActualValue(avl);
                m_resultSet.getResult(node).setStatus(Result.SUCCESSFUL);
                collectionElement.setValue(avl);

                /*
                 * check if the runlevel matches any of the required
                 */
                boolean match = false;
                for (Integer requiredRunLevel : m_reqLevels) {
                    // Matching is exact string equality with the number, so "3" matches level 3,
                    // but "3 " or a target name does not.
                    if (String.valueOf(requiredRunLevel).equals(avl)) {
                        match = true;
                        break;
                    }
                }
                if (match) {
                    nstatus = ReportUtil.PASSED;
                    collectionElement.setStatus(1);

                    // Get the value identified as target runlevel and set up the
                    // output report
                    if (resultInfoSet.size() > 1) {
                        m_resultSet.getResult(node).setActualValue((String) resultInfoSet.get(1));
                        collectionElement.setValue((String) resultInfoSet.get(1));
                    }
                } else {
                    // ActualValue and ExpectedValue can be list of values. Append the
                    // required run levels to report table

                    // runlevel is failed. Log a 'runlevel mismatch' error.
                    nstatus = ReportUtil.FAILED;
                    ErrorDescription errDesc = new ErrorDescription("7564" /* runlevel mismatch */,
                                                                    new String[] { node, VerificationUtil.strCollection2String(reqRunLevels), avl }, s_msgBundle);

                    m_resultSet.getResult(node).addErrorDescription(errDesc);
                    // Status 3 replaces the status 1 set above, so the node counts as failed.
                    m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                    collectionElement.addErrorDescription(errDesc);
                    collectionElement.setStatus(3);

                    if (null != fixupData) {
                        setRebootRequiredForFixup(true);
                        // Only one level can be the fixup target. It is whichever element the set
                        // yields first, which with several required levels is not a fixed choice.
                        String expectedRunlevelValue = Integer.toString(m_reqLevels.iterator().next());
                        Trace.out("Generating fixup data for run level " +
                                  "Expected Value (" + expectedRunlevelValue + ") " +
                                  "on node '" + node + "'");
                        VerificationLogData.logInfo("Generating fixup data for run level " +
                                                    "Expected Value (" + expectedRunlevelValue + ") " +
                                                    "on node '" + node + "'");
                        fixupData.addParticipatingNode(node);
                        fixupData.setExpectedValue(node,
                                                   expectedRunlevelValue);
                        boolean isPostOL7System = VerificationUtil.isPostOL7OrRHEL7System();
                        // The OL7/RHEL7 flag is computed here without a node argument and attached
                        // to the fixup as an instruction.
                        fixupData.addFixupInstruction("POST_OL7_SYSTEM", String.valueOf(isPostOL7System));
                    }
                }
            } else {
                /*
                 * for the nodes from which runlevel was not fetched log appropriate error
                 */
                avl = ReportUtil.UNKNOWN;
                String errMsg = VerificationUtil.getMsgWithExecutionDetails(s_msgBundle.getMessage("7565" /*
                                                                                                        * could
                                                                                                        * not get
                                                                                                        * runlevel
                                                                                                        */, true,
                                                                                                    new String[] { node }),
                                                                            result);
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                nstatus = ReportUtil.FAILED;
                m_resultSet.getResult(node).addErrorDescription(errDesc);
                // Status 2 marks a node whose run level could not be read, apart from status 3 for
                // a mismatch.
                collectionElement.setStatus(2);
                collectionElement.setValue(avl);
                collectionElement.addErrorDescription(errDesc);
            }

            table.addRecord(node, avl, VerificationUtil.strCollection2String(m_reqLevels), nstatus);
        }

        ReportUtil.verbosePrintTable(table);

        if (m_resultSet.allSuccess()) {
            m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0310", false, new String[] { VerificationUtil.strCollection2String(m_reqLevels) }));
            return true;
        } else {
            if (null != fixupData) {
                // Fixup data is attached only if none is set yet. When some already exists, the
                // data built in this run is dropped.
                if (!isFixupDataSet()) {
                    Trace.out("Adding the generated fixup data for run level (" +
                              Integer.toString(m_reqLevels.iterator().next()) +
                              ")");
                    VerificationLogData.logInfo("Adding the generated fixup data for run level (" +
                                                Integer.toString(m_reqLevels.iterator().next()) +
                                                ")");
                    setFixupData(fixupData);
                }
            }
            // The summary names the element and lists every failed node, both mismatches and
            // unreadable ones.
            m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0299", false,
                                                                 new String[] { getElementName(),
                                                                     VerificationUtil.strCollection2String(m_resultSet.getFailedNodes()) }));
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * @see oracle.ops.verification.framework.engine.task.PeerCompatibleTask#performPeer()
     */
    public ResultSet performPeer() throws VerificationException {
        GlobalExecution globalExec = new GlobalExecution();
        ResultSet runLevelRS = new ResultSet();
        globalExec.checkRunlevel(m_nodeList, -1, runLevelRS);

        // on peer validation, if runlevel is a problem then we just return it with no error
        // overwriting any error in resultset.
        Hashtable ht = runLevelRS.getResultTable();
        Enumeration e = ht.keys();
        while (e.hasMoreElements()) {
            String node = (String) e.nextElement();
            Result result = (Result) ht.get(node);
            // In peer mode, status 3 becomes 1, so run-level differences are shown but do not fail
            // the comparison. Other statuses stay as they are.
            if (result.getStatus() == Result.VERIFICATION_FAILED) {
                result.setStatus(Result.SUCCESSFUL);
            }
        }

        return runLevelRS;
    }

    /**
     * @return the display name of the run level element
     */
    public String getElementDisplayName() {
        return s_msgBundle.getMessage("1064", false);
    }

    /**
     * Get the default element name of the verification action.
     *
     * @return String the default element name of the verification action
     */
    public String getDefaultElementName() {
        return s_msgBundle.getMessage("4418", false);
    }

    /**
     * Get the task identifier, possibly used for logging purposes.
     *
     * @return ID of the task
     */
    public String getTaskID() {
        return "CHECK_RUN_LEVEL";
    }

    /**
     * Get the default description of the verification action
     *
     * @return String the default description of the verification action
     */
    public String getDefaultDescription() {
        return s_msgBundle.getMessage("4469", false);
    }

}
