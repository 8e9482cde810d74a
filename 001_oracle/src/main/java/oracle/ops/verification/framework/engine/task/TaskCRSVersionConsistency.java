package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ExecutionException;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.KFODUtil;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.nodemgr.NodeManagerException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.concurrent.pool.GeneralThreadPool;
import oracle.ops.verification.framework.engine.concurrent.thread.CRSVersionThread;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task for checking the CRS version consistency across cluster nodes
 */
public class TaskCRSVersionConsistency extends Task
{

    /**
     * Set by init to whether an upgrade is in progress. When true, finding more than one release
     * version among the nodes fails the check instead of falling through to the ASM-based
     * decision.
     */
    private boolean m_consistencyMandatory;
    /**
     * True when the global context is not rolling. In that mode only the local node is probed for
     * a CRS install, and any mix of release versions is a verification failure.
     */
    private boolean m_nonRollingUpgrade;
    /**
     * Used only to choose the quoting style of the crsctl command: one escaping for Unix and
     * another for other systems.
     */
    NativeSystem m_nativeSystem;
    /**
     * When this is PREREQ_DB_CONFIG or PREREQ_DB_INST, a node whose release version cannot be read
     * is skipped rather than marked failed.
     */
    private VerificationType m_verificationType;

    public TaskCRSVersionConsistency(String[] nodeList)
    {
        // Wraps the bare node list in a new task context and delegates to the context constructor.
        this(new VerificationTaskContext(nodeList));
    }

    public TaskCRSVersionConsistency(VerificationTaskContext ctx)
    {
        super(ctx);
        m_nativeSystem = new SystemFactory().CreateSystem();
        // Any failure of this task is reported at FATAL severity.
        setSeverity(SeverityType.FATAL);
    }

    protected void init()
    {
        // All three fields are read from global state here. The public setters below can overwrite
        // them, so the last writer decides the mode.
        this.m_consistencyMandatory = GlobalVerificationContext.isUpgrade();
        this.m_nonRollingUpgrade = !m_globalContext.isRolling();
        this.m_verificationType = m_globalContext.getVerificationType();
    }

    protected boolean isTaskApplicable() throws VerificationException
    {

        // The task applies only during an upgrade, so performTask's own isUpgrade tests always
        // hold when the framework runs it through this gate.
        return GlobalVerificationContext.isUpgrade();

    }

    public boolean performTask()
    {
        // If the DEST_VERSION variable is missing or not a good string, the RDBMS version is used
        // as the target version instead.
        String destVersion = CVUVariables.getValue(CVUVariableConstants.DEST_VERSION);
        if (!VerificationUtil.isStringGood(destVersion))
            destVersion = VerificationUtil.getRDBMSVersion();

        if ((GlobalVerificationContext.isUpgrade()) && VerificationUtil.isVersionPost(destVersion, "19.0.0.0"))
        {
            String[] leafNodeArr = null;
            try {
                // A NodeManagerException is treated as "no rim nodes": leafNodeArr stays null and
                // the check moves on.
                leafNodeArr = m_nodeMgr.getConfiguredRimNodes();
            } catch (NodeManagerException e) {
                Trace.out("no leaf nodes were found");
            }

            if (leafNodeArr != null) {
                String leafNodeList = VerificationUtil.strArr2List(leafNodeArr);
                // Any configured rim node fails the whole node list with message 1370 before any
                // version is read, and the method returns false at once.
                if (!leafNodeList.isEmpty()) {
                    String errMsg = s_gMsgBundle.getMessage("1370", true, new String[] { leafNodeList });
                    ErrorDescription errDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(errDesc);
                    m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                    return false;
                }
            }



            // A false return means performCheckForServerStrategy has already recorded its failure
            // for the local node.
            if (!performCheckForServerStrategy()) {
                return false;
            }
        }

        /*
         * If all nodes are being upgraded then we need to check for multiple release
         * versions only nodes that has CRS installed.
         */
        String[] crsNodeArr;
        /*
         * the validNodeArr will be used in checking the active version.
         */
        String[] validNodeArr;
        // Non-rolling: CRS-install detection looks only at the local node, but validNodeArr still
        // covers every node, so all nodes are version-checked. Rolling: only nodes with CRS
        // installed are checked.
        if (m_nonRollingUpgrade) {
            String nodeList[] = { m_localNode };
            crsNodeArr = VerificationUtil.getNodesWithCRSInstall(nodeList, m_resultSet);

            validNodeArr = m_nodeList;
        } else {
            crsNodeArr = VerificationUtil.getNodesWithCRSInstall(m_nodeList, m_resultSet);
            validNodeArr = crsNodeArr;
        }

        // A null array means install detection itself failed, as opposed to finding no nodes, so
        // all nodes get OPERATION_FAILED.
        if (crsNodeArr == null) {
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            return false;
        }
        String activeCRSVer = VerificationUtil.getCRSActiveVersion();
        // A missing active version is fatal only in rolling mode. In non-rolling mode a null is
        // passed on, and performVersionConsistency then skips every comparison against the active
        // version.
        if ((activeCRSVer == null) && !m_nonRollingUpgrade) {
            // If the active version is not set or not found during an upgrade
            // then report error since this is a required information.
            Trace.out("Failed to retrieve active version for CRS");
            ErrorDescription errDesc = new ErrorDescription("5300", s_msgBundle);
            m_resultSet.addErrorDescription(errDesc);
            m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
            return false;
        }
        Trace.out("\nCRSActiveVersion: " + activeCRSVer);

        // This method only adds results and error descriptions; its outcome is read back through
        // m_resultSet.allSuccess below.
        performVersionConsistency(validNodeArr, activeCRSVer);
        // Perform task to check the health of the cluster before installation
        if (GlobalVerificationContext.isUpgrade() || VerificationUtil.isCVUResource()) {
            TaskCheckClusterState taskChkClusterState = new TaskCheckClusterState(m_nodeList);
            taskChkClusterState.setNonRollingOperation(m_nonRollingUpgrade);
            addChildTask(taskChkClusterState);
            // The child task runs synchronously on the full node list, and its result set is
            // merged into this task's own.
            taskChkClusterState.perform();
            m_resultSet.uploadResultSet(taskChkClusterState.getResultSet());
        }

        // The return value is true only if the merged result set, including the child task's
        // results, reports all success.
        if (m_resultSet.allSuccess())
            return true;
        else
            return false;
    }

    /**
     * Returns true when the check is skipped, when no category other than ora.leaf.category
     * matches, or when the command could not be run (that case still records OPERATION_FAILED for
     * the local node). Returns false after recording a nonzero exit status or any matching
     * category.
     */
    private boolean performCheckForServerStrategy()
    {
        String crsHome = VerificationUtil.getCRSHome();
        String activeCRSVer = VerificationUtil.getCRSActiveVersion();
        Trace.out(new StringBuilder().append("crsHome=").append(crsHome).append("; activeCRSVer=")
                .append(activeCRSVer).toString());

        /*
         * Report an error only if ActiveSoftwareVersion is >= 12.1
         */
        if ((VerificationUtil.isStringGood(crsHome))
                && (VerificationUtil.isStringGood(activeCRSVer))
                && (!VerificationUtil.isVersionPre(activeCRSVer, "12.1"))) {
            String cmdSpec;
            // Both branches build the same crsctl filter. The Unix form also escapes every
            // parenthesis with a backslash so the shell passes them through literally.
            if (!m_nativeSystem.isUnixSystem()) {
                cmdSpec = new StringBuilder().append(crsHome).append(FILE_SEPARATOR).append("bin").append(FILE_SEPARATOR)
                        .append("crsctl stat category -w \\\"((ACTIVE_CSS_ROLE = leaf) OR (CONFIGURED_CSS_ROLE = leaf))\\\"")
                        .toString();
            } else
            {
                cmdSpec = new StringBuilder().append(crsHome).append(FILE_SEPARATOR).append("bin").append(FILE_SEPARATOR)
                        .append("crsctl stat category -w \\\"\\(\\(ACTIVE_CSS_ROLE = leaf\\) OR \\(CONFIGURED_CSS_ROLE = leaf\\)\\)\\\"")
                        .toString();
            }

            String nodeList[] = { m_localNode };
            GlobalExecution globalExec = new GlobalExecution();
            Trace.out("Attempt to run command:'" + cmdSpec + "' on local node");
            ResultSet strategyResultSet = new ResultSet();
            // The command runs only on the local node. Its execution status goes into the separate
            // strategyResultSet, so a run failure does not touch m_resultSet until it is recorded
            // on purpose below.
            Hashtable strategyCheckOutput = globalExec.runExeWithOutput(nodeList, cmdSpec, strategyResultSet);
            Result result = strategyResultSet.getResult(m_localNode);
            String etOutput = (String) strategyCheckOutput.get(m_localNode);

            // The raw output holds both the command's output and its exit status, which the two
            // fetch helpers split apart.
            if (result.getStatus() != Result.OPERATION_FAILED) {
                String cmdOutput = VerificationUtil.fetchVerificationValue(etOutput);
                String cmdExitStat = VerificationUtil.fetchVerificationResult(etOutput);

                Trace.out(new StringBuilder().append("cmdExitStat is:'").append(cmdExitStat)
                        .append("'").append(LSEP)
                        .append("cmdOutput is:").append(LSEP).append(cmdOutput).toString());

                // A nonzero exit status records message 5302 for the local node, extended with the
                // command line and the execution error details, and stops the check.
                if (!cmdExitStat.equals("0")) {
                    Trace.out(new StringBuilder().append("Exectask command execution encountered an error: ").append(LSEP)
                            .append(cmdOutput)
                            .toString());
                    ErrorDescription errDesc = new ErrorDescription("5302", new String[] { m_localNode }, s_msgBundle);
                    errDesc.setErrorMessage(new StringBuilder().append(errDesc.getErrorMessage()).append(LSEP).append(cmdSpec)
                            .append(LSEP)
                            .append(result.getExecutionErrorDetails()).toString());
                    m_resultSet.addErrorDescription(errDesc);
                    m_resultSet.addResult(m_localNode, Result.OPERATION_FAILED);
                    return false;
                }

                // Only lines starting with "NAME=" count. substring(5) drops that five-character
                // prefix, so "NAME= cat1 " yields "cat1". Blank names and ora.leaf.category
                // (case-insensitive) are ignored.
                String[] resultLines = cmdOutput.split("\n");
                List categoryList = new ArrayList();

                int lineCount = resultLines.length;
                for (int i = 0; i < lineCount; i++) {
                    String currLine = resultLines[i];
                    if (currLine.startsWith("NAME=")) {
                        String categoryName = currLine.substring(5).trim();
                        if ((categoryName.length() != 0)
                                && (!categoryName.equalsIgnoreCase("ora.leaf.category"))) {
                            categoryList.add(categoryName);
                        }
                    }
                }

                String categoryStr = VerificationUtil.strList2List(categoryList);
                Trace.out(new StringBuilder().append("Server categories found for Leaf role: ").append(categoryStr)
                        .toString());
                // If no other category is associated with the leaf role, the strategy check
                // passes.
                if (categoryList.isEmpty()) {
                    return true;
                }
                // The matching category names are joined into message 0500, and the local node is
                // marked VERIFICATION_FAILED.
                String errMsg = s_hMsgBundle.getMessage("0500", true, new String[] { categoryStr });
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.addErrorDescription(errDesc);
                m_resultSet.addResult(m_localNode, Result.VERIFICATION_FAILED);
                return false;
            }
            // Reached only when the run itself reported OPERATION_FAILED. The error is recorded,
            // but control falls through to return true.
            Trace.out(new StringBuilder().append("Failed to execute exectask command on node '").append(m_localNode)
                    .append("'").toString());
            ErrorDescription errDesc = new ErrorDescription("5302", new String[] { m_localNode }, s_msgBundle);
            errDesc.setErrorMessage(new StringBuilder().append(errDesc.getErrorMessage()).append(LSEP).append(cmdSpec).append(LSEP)
                    .append(result.getExecutionErrorDetails()).toString());
            m_resultSet.addErrorDescription(errDesc);
            m_resultSet.addResult(m_localNode, Result.OPERATION_FAILED);
        }

        return true;
    }

    /**
     * Classifies nodes by release version. Nodes whose query fails go to failedNodeVer with their
     * own result, and nodes with a readable version go to sucNodeVer. The number of distinct
     * versions, together with the mode flags and the ASM state, then decides the result recorded
     * for sucNodeVer.
     */
    private void performVersionConsistency(String[] validNodeArr, String activeCRSVer)
    {
        String releaseVer = null;
        List failedNodeVer = new ArrayList();
        List sucNodeVer = new ArrayList();
        List upgNodeVer = new ArrayList();
        List curNodeVer = new ArrayList();
        String newReleaseVer = null;

        ErrorDescription errDesc = null;
        // Keyed by node name. HashMap iteration order is unspecified, so results are collected in
        // no fixed order.
        HashMap<String, CRSVersionThread> nodeThreadMap = new HashMap<>();
        // Maps each release version to the nodes that report it. Its size is what the final
        // decision is based on.
        Hashtable<String, List<String>> releaseVersionHT = new Hashtable<>();
        String crsHome = VerificationUtil.getCRSHome();
        Trace.out(new StringBuilder().append("CRS HOME : ").append(crsHome).toString());
        for (String node : validNodeArr)
        {
            CRSVersionThread crsVerThread = new CRSVersionThread(node, crsHome, CRSVersionThread.VersionType.RELEASE);
            // Every thread is submitted before any result is awaited, so the per-node queries run
            // concurrently on the shared pool, and getResult below blocks until each one finishes.
            GeneralThreadPool.getInstance().submit(crsVerThread);
            nodeThreadMap.put(node, crsVerThread);
            Trace.out(new StringBuilder().append("Thread spawned to retrieve the CRS release version on node ").append(node)
                    .toString());
        }

        ArrayList nodeList;

        Result crsVerRes;
        for (String node : nodeThreadMap.keySet())
        {
            CRSVersionThread crsVerThread = nodeThreadMap.get(node);

            try {
                Trace.out(new StringBuilder().append("Getting the result from node ").append(node).toString());
                crsVerRes = crsVerThread.getResult();
                Trace.out(new StringBuilder().append("Result is now available from node ").append(node)
                        .toString());
                if (crsVerRes.getStatus() != Result.SUCCESSFUL) {
                    // During DB prerequisite checks a failed read is dropped entirely: the node
                    // gets no result and is absent from sucNodeVer and from the version table.
                    if (VerificationType.PREREQ_DB_CONFIG.equals(m_verificationType) || VerificationType.PREREQ_DB_INST.equals(m_verificationType)) {
                        // during DB install, ignore failure in retrieving release version
                        Trace.out("Ignoring failure in retrieving release version from node %s during db install", node);
                        continue;
                    }

                    failedNodeVer.add(node);
                    m_resultSet.addResult(node, crsVerRes);
                    continue;
                }

                releaseVer = crsVerThread.getCRSVersion();
            } catch (InterruptedException | ExecutionException e) {
                Trace.out("Caught InterruptedException |  ExecutionException" + e.getMessage());
                failedNodeVer.add(node);
                m_resultSet.addResult(node, Result.OPERATION_FAILED);
                m_resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));

                continue;
            }

            // Only when an active version is known: curNodeVer collects nodes already at that
            // version, and newReleaseVer keeps the last differing version seen. Both feed message
            // 5317 below.
            if (activeCRSVer != null) {
                if (releaseVer.equals(activeCRSVer)) {
                    curNodeVer.add(node);
                }
                else {
                    newReleaseVer = releaseVer;
                    upgNodeVer.add(node);
                }
            }

            // Only nodes with a successfully read version get this far, so sucNodeVer and the
            // version table list the same nodes.
            sucNodeVer.add(node);

            nodeList = (ArrayList) releaseVersionHT.get(releaseVer);
            if (nodeList == null) {
                nodeList = new ArrayList();
                releaseVersionHT.put(releaseVer, nodeList);
            }
            nodeList.add(node);							// add node to the list.
        }

        // Exactly one distinct version means the nodes agree. An empty table, where no node
        // returned a version, does not take this branch. It falls to the branches below with an
        // empty sucNodeVer.
        if (releaseVersionHT.size() == 1)
        {
            String releaseVersion = releaseVersionHT.keys().nextElement();
            /*
             * All nodes report the same release version. If an active version is
             * set, it must match that release version.
             */
            if (activeCRSVer == null) {
                Trace.out(5, "Release version found to be consistent across the nodes.", new Object[] { activeCRSVer });
                m_resultSet.addResult(sucNodeVer, Result.SUCCESSFUL);
            } else if (releaseVersion.equals(activeCRSVer)) {
                Trace.out(5, "Active version [%s] found to be consistent with the release version.", new Object[] { activeCRSVer });
                m_resultSet.addResult(sucNodeVer, Result.SUCCESSFUL);
            } else {
                Trace.out(5, "Release version [%s] found to be consistent across nodes but does not match active version [%s].", new Object[] { releaseVersion, activeCRSVer });
                m_resultSet.addResult(sucNodeVer, Result.VERIFICATION_FAILED);
                // The nodes agree on a release version that differs from the active version, so
                // message 10605 reports both.
                errDesc = new ErrorDescription("10605", new String[] { releaseVersion, activeCRSVer }, s_gMsgBundle);
                m_resultSet.addErrorDescription(sucNodeVer, errDesc);
            }
        } else if (m_nonRollingUpgrade)
        {
            // Builds "version=[nodes]" entries joined by ";", for example two versions give
            // "v1=[a,b];v2=[c]". Entry order follows Hashtable enumeration, which is unspecified.
            String releaseVersionNodeString = "";
            Enumeration softVersEnum = releaseVersionHT.keys();

            boolean first = true;
            while (softVersEnum.hasMoreElements()) {
                if (first)
                    first = false;
                else {
                    releaseVersionNodeString = new StringBuilder().append(releaseVersionNodeString).append(";").toString();
                }
                String ver = (String) softVersEnum.nextElement();
                releaseVersionNodeString = new StringBuilder().append(releaseVersionNodeString).append(ver).append("=[")
                        .append(VerificationUtil.strCollection2String(releaseVersionHT.get(ver), ","))
                        .append("]").toString();
            }
            // In a non-rolling upgrade the nodes must all match, so every node that reported a
            // version is failed with message 10606.
            m_resultSet.addResult(sucNodeVer, Result.VERIFICATION_FAILED);
            String errMsg = s_gMsgBundle.getMessage("10606", true, new String[] { releaseVersionNodeString });
            errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(sucNodeVer, errDesc);
        } else if (this.m_consistencyMandatory) {
            String releaseVersionNodeString = "";
            Enumeration softVersEnum = releaseVersionHT.keys();

            boolean first = true;
            while (softVersEnum.hasMoreElements()) {
                if (first)
                    first = false;
                else {
                    releaseVersionNodeString = new StringBuilder().append(releaseVersionNodeString).append(";").toString();
                }
                String ver = (String) softVersEnum.nextElement();
                releaseVersionNodeString = new StringBuilder().append(releaseVersionNodeString).append(ver).append("=[")
                        .append(VerificationUtil.strCollection2String(releaseVersionHT.get(ver), ","))
                        .append("]").toString();
            }
            m_resultSet.addResult(sucNodeVer, Result.VERIFICATION_FAILED);
            String errMsg = s_gMsgBundle.getMessage("10606", true, new String[] { releaseVersionNodeString });
            errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(sucNodeVer, errDesc);
        }
        else if (isASMRunning())
        {
            // During a rolling migration a version mix is expected, so the nodes that reported a
            // version pass.
            if (isRollingMigration()) {
                Trace.out("According to ASM, the clusterware is in the middle of an upgrade . The release version inconsistency is acceptable.");
                m_resultSet.addResult(sucNodeVer, Result.SUCCESSFUL);
                String msg = s_msgBundle.getMessage("5317", false, new String[] { newReleaseVer, activeCRSVer, VerificationUtil.strCollection2String(curNodeVer) });
            }
            else
            {
                Trace.out("The clusterware is not in middle of an upgrade according to ASM but the software versions are inconsistent. This is an error.");
                m_resultSet.addResult(sucNodeVer, Result.VERIFICATION_FAILED);
                String msg = "Clusterware is not in the middle of an upgrade, but the software versions are incosistent across nodes.";
                // Not in a rolling migration: the mix is an error, reported as the error form of
                // message 5317 with the new version, the active version and the nodes still at the
                // active version.
                String errMsg = s_msgBundle.getMessage("5317", true, new String[] { newReleaseVer, activeCRSVer, VerificationUtil.strCollection2String(curNodeVer) });
                m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
            }

        } else {
            // Without ASM the upgrade state cannot be checked, so the nodes get WARNING and
            // message 5317 is added in its non-error form.
            Trace.out("ASM is not running, clusterware upgrade status cannot be determined. Issue a warning in this case");
            m_resultSet.addResult(sucNodeVer, Result.WARNING);
            String errMsg = s_msgBundle.getMessage("5317", false, new String[] { newReleaseVer, activeCRSVer, VerificationUtil.strCollection2String(curNodeVer) });
            m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
        }
    }

    /**
     * Determines if ASM is running on local node.
     *
     * @return <code>true</code> if ASM is running on local node, otherwise
     *         <code>false</code>.
     */
    private boolean isASMRunning() {
        // A CmdToolUtilException from KFODUtil is traced and treated as "not running", which leads
        // to the warning branch.
        boolean asmRunning = false;
        try {
            KFODUtil kfodUtil = new KFODUtil(VerificationUtil.getCRSHome());
            asmRunning = kfodUtil.isASMRunning(m_localNode);
        } catch (CmdToolUtilException e) {
            Trace.out(e);
        }
        return asmRunning;
    }

    /**
     * Determines if clusterware is in the middle of a rolling migration.
     *
     * @return <code>true</code> if in the middle of a rolling migration, otherwise
     *         <code>false</code>.
     */
    private boolean isRollingMigration() {
        // Any CmdToolUtilException is traced and reported as "no rolling migration", which makes a
        // version mix an error.
        boolean rollingMigration = false;
        try {
            KFODUtil kfodUtil = new KFODUtil(VerificationUtil.getCRSHome());
            rollingMigration = kfodUtil.isRollingMigration();
        } catch (CmdToolUtilException e) {
            Trace.out(e);
        }
        return rollingMigration;
    }

    /**
     * Returns the default name of the verification element that the current task
     * verifies
     *
     * @return name of the verification element
     */
    public String getDefaultElementName()
    {

        // The element name comes from global message 10600.
        return s_gMsgBundle.getMessage("10600", false);
    }

    /**
     * Returns the default description of the verification element that the current
     * task verifies
     *
     * @return description of the verification element
     */
    public String getDefaultDescription()
    {

        // The description comes from global message 10601.
        return s_gMsgBundle.getMessage("10601", false);
    }

    public void setConsistenyMandatory(boolean consistencyMandatory)
    {
        // Overwrites the value init takes from isUpgrade; whichever of the two runs later decides
        // the mode.
        this.m_consistencyMandatory = consistencyMandatory;
    }

    public void setNonRollingUpgrade(boolean nonRollingUpgrade)
    {
        // Overwrites the value init derives from the global rolling flag; this also changes which
        // nodes performTask version-checks.
        this.m_nonRollingUpgrade = nonRollingUpgrade;
    }

    public void setVerificationType(VerificationType verType)
    {
        // Overwrites the type init reads; only the DB prerequisite types change behaviour, by
        // skipping nodes whose version cannot be read.
        this.m_verificationType = verType;
    }

}
