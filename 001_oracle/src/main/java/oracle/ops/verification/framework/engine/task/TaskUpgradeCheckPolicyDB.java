package oracle.ops.verification.framework.engine.task;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import oracle.cluster.cmdtools.CRSCTLUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A task class which detects and fails if:-
 * <ul>
 * <li>The cluster has policy managed databases.</li>
 * <li>The cluster has policies defined.</li>
 * <li>The cluster has top level server pools other than Generic and Free.</li>
 * </ul>
 * 
 * This check is applicable only when upgrading the cluster from
 * pre-23 to 23 or later.
 */
public class TaskUpgradeCheckPolicyDB extends Task {

    private Version m_activeCRSVer = null;
    private String m_crsHome = null;

    /**
     * @param ctx The context instance.
     */
    public TaskUpgradeCheckPolicyDB (VerificationTaskContext ctx) {
        super(ctx);

        // FATAL is set only in upgrade mode; in any other mode the task keeps its default
        // severity.
        if (GlobalVerificationContext.isUpgrade()) {
            Trace.out("Setting severity to FATAL during UPGRADE");
            setSeverity(SeverityType.FATAL);
        }
    }

    @Override
    protected void init() {
        m_activeCRSVer = VerificationUtil.getCRSActiveVersionObj();
        m_crsHome = VerificationUtil.getCRSHome();
    }

    @Override
    protected boolean isTaskApplicable() throws VerificationException {

        boolean isApplicable = false;

        // Outside an upgrade the task is never applicable.
        if (GlobalVerificationContext.isUpgrade()) {
            isApplicable = true;
            String destVersion = CVUVariables.getValue(CVUVariableConstants.DEST_VERSION);
            if (!VerificationUtil.isStringGood(destVersion)) {
                Trace.out("DEST_VERSION not set. Use the current version as dest version");
                // When DEST_VERSION is empty, the version currently running is taken as the
                // destination.
                destVersion = Version.getCurrentVersion().toString4();
            }

            // A destination before 23 turns the check off. For example, "19.0" makes the task not
            // applicable.
            if (VerificationUtil.isStringGood(destVersion) && VerificationUtil.isVersionPre(destVersion, "23.0")) {
                isApplicable = false;
                Trace.out("NOT APPLICABLE: Destination version of CRS home is pre 23.");
            }

            if (isApplicable) {
                // If the active version is unknown, applicability stays true, so that performTask
                // reports the missing version instead of skipping it.
                if (m_activeCRSVer != null) {
                    isApplicable = Version.isPre23(m_activeCRSVer);
                    Trace.out("Source CRS home version is " + m_activeCRSVer.toString4() + " and hence applicability=" + isApplicable);
                }
            }
        }
        return isApplicable;
    }

    /**
     * Return true if there is no policy managed database,
     * there are no policies and there are no top level
     * server pools other than Generic and Free.
     */
    @Override
    public boolean performTask() {

        // Both the active version and the home are needed for the checks below. If either is
        // missing, an error is added for each missing value and every node gets status 2.
        if ((m_activeCRSVer != null) && (m_crsHome != null)) {
            // The source version is checked again here, so a 23 or later source records status 1
            // without running any of the three checks.
            if (Version.isPre23(m_activeCRSVer)) {
                Trace.out("Upgrading from source home version (" + m_activeCRSVer + ") to 23c or later");

                /* The ResultSet instances we need at different steps */
                ResultSet policyDbChkResSet, //check for policy databases
                polErrorDBConsResSet, //to check for policies
                polSPResSet; //to check for server pools

                // All three checks run and are merged, whatever an earlier one found, so every
                // problem is reported in a single pass.
                policyDbChkResSet = performPolicyDBExistenceCheck();
                this.m_resultSet.addResultSetData(policyDbChkResSet);

                //Verify if there are any policies defined
                polErrorDBConsResSet = performPolicyConstructsCheck();
                this.m_resultSet.addResultSetData(polErrorDBConsResSet);

                // Check for top level server pools other than Generic and Free
                polSPResSet = performServerPoolCheck();
                this.m_resultSet.addResultSetData(polSPResSet);
            } else { //source version is 23.0 or later
                this.m_resultSet.setStatus(Result.SUCCESSFUL);
            }
        } else {
            if (m_activeCRSVer == null) {
                this.m_resultSet.addErrorDescription(new ErrorDescription("6020", new String[] { m_localNode }, s_gMsgBundle));
            }

            if (m_crsHome == null) {
                this.m_resultSet.addErrorDescription(new ErrorDescription(s_msgBundle.getMessage("5301", true)));
            }
            this.m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
        }

        return this.m_resultSet.allSuccess();
    }

    /**
     * This method checks for any policies defined in the cluster
     *
     * @return resultset instance indicating the status of the check
     */
    private ResultSet performPolicyConstructsCheck() {
        ResultSet policyDbConsResSet = new ResultSet();
        try {
            CRSCTLUtil crsctlUtil = new CRSCTLUtil(m_crsHome);
            // A null filter asks for every policy in the cluster.
            String output[] = crsctlUtil.getEntityStatus("policy", null);
            Set<String> policies = processPolicyStatOutput(output);

            if (!policies.isEmpty()) {
                for (String policy : policies) {
                    policyDbConsResSet.addErrorDescription(new ErrorDescription(s_hMsgBundle.getMessage("0755", true, new String[] { policy })));
                }
                policyDbConsResSet.setStatus(Result.VERIFICATION_FAILED);
            } else {
                policyDbConsResSet.setStatus(Result.SUCCESSFUL);
            }
        } catch (CmdToolUtilException ctue) {
            policyDbConsResSet.addErrorDescription(new ErrorDescription(ctue.getMessage()));
            policyDbConsResSet.setStatus(Result.OPERATION_FAILED);
        }
        policyDbConsResSet.setStatus();

        // Each sub-check is also reported as its own task against the full node list, in addition
        // to being merged into the main result.
        TaskAnonymousProxy polTask = new TaskAnonymousProxy(s_hMsgBundle.getMessage("0754", false), m_nodeList, this, policyDbConsResSet);
        polTask.perform();

        return policyDbConsResSet;
    }

    /**
     * This method checks if there are any server pools without parent pools
     * other than Generic and Free
     *
     * @return resultset instance indicating the status of the check
     */
    private ResultSet performServerPoolCheck() {
        ResultSet spConsResSet = new ResultSet();

        try {
            CRSCTLUtil crsctlUtil = new CRSCTLUtil(m_crsHome);
            // The filter leaves out Generic and Free and keeps only pools with an empty
            // PARENT_POOLS, so only top-level pools come back.
            String output[] = crsctlUtil.getEntityStatus("sp", "((NAME != Generic) AND (NAME != Free) AND (PARENT_POOLS = ''))");
            boolean spFound = false;
            for (String line : output) {
                // Lines are not trimmed here, unlike in processPolicyStatOutput, so a NAME line is
                // only matched when it starts in the first column.
                if (line.startsWith("NAME")) {
                    if (line.contains("=")) {
                        // The name is the text between the first and second '='; "NAME=sp1" gives
                        // "sp1".
                        String spName = line.split("=")[1];
                        if (VerificationUtil.isStringGood(spName)) {
                            spConsResSet.addErrorDescription(new ErrorDescription(s_hMsgBundle.getMessage("0757", true, new String[] { spName })));
                            spFound = true;
                        }
                    }
                }
            }

            if (spFound) {
                spConsResSet.setStatus(Result.VERIFICATION_FAILED);
            } else {
                spConsResSet.setStatus(Result.SUCCESSFUL);
            }
        } catch (CmdToolUtilException ctue) {
            spConsResSet.addErrorDescription(new ErrorDescription(ctue.getMessage()));
            spConsResSet.setStatus(Result.OPERATION_FAILED);
        }
        spConsResSet.setStatus();

        TaskAnonymousProxy polTask = new TaskAnonymousProxy(s_hMsgBundle.getMessage("0756", false), m_nodeList, this, spConsResSet);
        polTask.perform();

        return spConsResSet;
    }

    /**
     * Utility method that returns a Set of all the policy names from the output of
     * 'crsctl stat policy' command
     *
     * @param output The 'crsctl stat policy' command's output
     *
     * @return A Set of policy names
     */
    private Set<String> processPolicyStatOutput(String output[]) {
        // Collecting into a Set means a policy listed more than once is reported once.
        Set<String> policyList = new HashSet<String>();

        // Null output yields an empty set, so the policy check passes.
        if (output != null) {
            //Iterate over 'crsctl stat policy' output
            for (int idx = 0; idx < output.length; idx++) {
                String line = output[idx].trim();
                // A policy name is only taken from the line directly after a "POLICY" line. Any
                // other NAME lines are ignored.
                if (line.equals("POLICY")) {
                    // Guards against a "POLICY" line that is the last line of the output.
                    if ((idx + 1) < output.length) {
                        String nameLine = output[idx + 1].trim();
                        if (nameLine.startsWith("NAME")) {
                            if (nameLine.contains("=")) {
                                String policyName = nameLine.split("=")[1];
                                if (VerificationUtil.isStringGood(policyName)) {
                                    policyList.add(policyName);
                                }
                            }
                        }
                    }
                }
            }
        }

        return policyList;
    }

    /**
     * This method checks the existence of any policy managed database
     *
     * @return resultset instance indicating the status of the check
     */
    private ResultSet performPolicyDBExistenceCheck() {

        /* A resultset instance maintaining the result of DB existence check */
        ResultSet polDbChkResSet = new ResultSet();

        // The helper writes its own errors and status into polDbChkResSet, which is why
        // allSuccess() is checked together with the returned text.
        String databaseInfo = CVUHelperUtil.getAdminAndPolicyDBInfo(polDbChkResSet);

        if ((VerificationUtil.isStringGood(databaseInfo)) && (polDbChkResSet.allSuccess())) {
            Trace.out("Following databases were discovered : " + Task.LSEP + databaseInfo);

            HashMap<String, String> polyDbInfoMap = getPolicyDBInfo(databaseInfo);

            // A HashMap is used, so the order of the error messages is not fixed, and a repeated
            // database name keeps only its last home.
            if (!polyDbInfoMap.isEmpty()) { //Implies there is at-least one policy managed database
                for (String db : polyDbInfoMap.keySet()) {
                    polDbChkResSet.addErrorDescription(new ErrorDescription(s_hMsgBundle.getMessage("0753", true, new String[] {
                                                                                db,polyDbInfoMap.get(db) })));
                }
                polDbChkResSet.setStatus(Result.VERIFICATION_FAILED);
            } else {
                // Whatever the helper recorded is discarded before the clean result is set.
                polDbChkResSet.clear();
                polDbChkResSet.setStatus(Result.SUCCESSFUL);
            }
        } else {
            // A status of 2 left by the helper is kept along with its errors. Any other failure,
            // or empty text, is treated as no databases at all.
            if (polDbChkResSet.getStatus() != Result.OPERATION_FAILED) {
                //There are no databases at all
                Trace.out("No databases were discovered");
                polDbChkResSet.clear();
                polDbChkResSet.setStatus(Result.SUCCESSFUL);
            }
        }
        polDbChkResSet.setStatus();

        TaskAnonymousProxy polDBTask = new TaskAnonymousProxy(s_hMsgBundle.getMessage("0752", false), m_nodeList, this, polDbChkResSet);
        polDBTask.perform();

        return polDbChkResSet;
    }

    /**
     * Utility function to get the names of any policy database discovered by
     * CVUHelperUtil.getAdminAndPolicyDBInfo().
     *
     * @param databaseInfo The 'raw' databaseInfo to be parsed.
     *
     * @return A Mapping consisting of policy database names to their corresponding homes.
     */
    private HashMap<String, String> getPolicyDBInfo(String databaseInfo) {

        HashMap<String, String> policyDBHomes = new HashMap<String, String>();
        // If there is no POLICY_DBINFO section, the map stays empty and the caller treats the
        // cluster as having no policy-managed database.
        String policyDBInfo = VerificationUtil.fetchTextByTags(databaseInfo, "<POLICY_DBINFO>", "</POLICY_DBINFO>");

        if (VerificationUtil.isStringGood(policyDBInfo)) {
            Trace.out("Policy managed databases exists in the cluster");

            String[] policyDBInfoArr = VerificationUtil.fetchTextByTagsRepeat(policyDBInfo, "<DB_INFO>", "</DB_INFO>");

            for (String dbInfo : policyDBInfoArr) {

                // Array for the database name and home
                String[] dbHomeInfo;

                // Extract the database name and home to
                // the array dbHomeInfo.
                dbHomeInfo = VerificationUtil.string2strArr(dbInfo);

                // Check if db information exists
                if (dbHomeInfo.length > 1) {
                    String dbName = dbHomeInfo[0].trim();
                    String dbHome = dbHomeInfo[1].trim();

                    Trace.out("DB name [home] :" + dbName + "[" + dbHome + "]");
                    policyDBHomes.put(dbName, dbHome);
                }
            }
        }
        return policyDBHomes;
    }

    @Override
    public String getDefaultElementName() {
        return s_hMsgBundle.getMessage("0750", false);
    }

    @Override
    public String getDefaultDescription() {
        return s_hMsgBundle.getMessage("0751", false);
    }
}
