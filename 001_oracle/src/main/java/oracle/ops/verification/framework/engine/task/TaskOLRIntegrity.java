/*
 * Checks the local Oracle registry (OLR) configuration on a set of cluster nodes and records pass
 * or fail results per node, with report elements and optional fix-up data. performTask resolves
 * the OLR home, then confirms that the olr.loc pointer exists on each node: as a file on Unix, as
 * a registry key otherwise. On the nodes where it exists, it runs "ocrcheck -config -local" to
 * find the OLR file path and compares that file's owner, group and permissions with the expected
 * defaults. Results from each stage are merged into the task's m_resultSet. Attribute mismatches
 * are also written into the shared fix-up object, but only when performTask allocated it before
 * the checks ran.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.fixup.FixupData;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task which performs checks related with OLR integrity
 */

public class TaskOLRIntegrity extends Task
{
    /**
     * Key read from olr.loc on each node; its value becomes a child element of the OLR file's
     * report element.
     */
    private static final String OLR_PROPERTY_OLRCONFIGLOC = "olrconfig_loc";
    /**
     * Second olr.loc key reported the same way as OLR_PROPERTY_OLRCONFIGLOC.
     */
    private static final String OLR_PROPERTY_CRS_HOME = "crs_home";
    /**
     * FileInfo status that means the file's details could not be read on that node, for example
     * because the file is absent or unreadable.
     */
    private static final String FILE_STATUS_FAILED = "1";
    /**
     * Platform test evaluated once, when the class loads. It chooses between the olr.loc file
     * checks and the registry-key checks, and it decides whether owner, group and permission
     * expectations apply at all.
     */
    private static boolean s_unix = (new SystemFactory()).CreateSystem()
        .isUnixSystem();
    /**
     * Null unless performTask allocates it because a fix-up is required; checkFileAttributes then
     * appends one entry per mismatching node.
     */
    private FixupData m_olrFixupData = null;
    /**
     * Starts as "BOTH" and is replaced by the HOME_TYPE argument in init or by setHomeType. It is
     * handed to VerificationUtil.getHAorCRSHome to pick the home, and isTaskApplicable requires it
     * to be a non-empty string.
     */
    public String m_homeType = new String("BOTH");

    /**
     * Constructor with given target nodes.
     * 
     * @param nodeList String[] task targetnodes.
     */

    public TaskOLRIntegrity(String[] nodeList)
    {
        // Delegates with no multi-task handler and CONTINUE as the completion action.
        this(nodeList, null, CONTINUE);
    }

    /**
     * Constructor with given target nodes and MultiTaskHandle.
     * 
     * @param nodeList String[] task targetnodes.
     * @param multiTaskHandler MultiTaskHandler
     */

    public TaskOLRIntegrity(String[] nodeList,
        MultiTaskHandler multiTaskHandler)
    {
        // Same as the node-list constructor but keeps the given handler; the completion action is
        // still CONTINUE.
        this(nodeList, multiTaskHandler, CONTINUE);
    }

    /**
     * Constructor with given target nodes, MultiTaskHandle and action on
     * completion.
     * 
     * @param nodeList String[] task targetnodes.
     * @param multiTaskHandler MultiTaskHandler
     * @param actionOnCompletion int
     */

    public TaskOLRIntegrity(String[] nodeList,
        MultiTaskHandler multiTaskHandler, int actionOnCompletion)
    {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }

    /**
     * Constructor, initializes members with VerificationTaskContext
     * instance (ctx).
     * 
     * @param ctx VerificationTaskContext
     */
    public TaskOLRIntegrity(VerificationTaskContext ctx)
    {
        super(ctx);
    }

    /**
     * Intializes members of this Task class. For this class, it 
     * reads the arguments passed and sets its own member: 
     * m_homeType.
     * 
     */
    @Override
    protected void init()
    {
        // Reads the executable arguments from the task context. HOME_TYPE is the only name
        // recognised; if it appears more than once, the last value wins. Any other argument is
        // traced and ignored, so m_homeType keeps its default.
        ExecutableInfo execInfo = m_ctx.getExecInfo();
        List<ExecutableArgument> argList = execInfo.getExecutableArgs();
        Iterator<ExecutableArgument> argIte = argList.iterator();

        while (argIte.hasNext()) {
            ExecutableArgument arg = argIte.next();
            String argName = arg.getArgName();
            String argVal = arg.getArgVal(true);

            // The literal is tested first, so a null argument name cannot throw here; it falls
            // through to the trace.
            if ("HOME_TYPE".equals(argName))
                m_homeType = argVal;
            else
                Trace.out("unknown argument. name=" + argName + ". value=" +
                          argVal);
        }
    }

    /**
     * Decides from the verification type whether the task runs. COMPONENT_OLR_INTEGRITY and
     * PREREQ_PATCH always apply, whatever the home type. PREREQ_SI_DB_INST and
     * POSTREQ_SI_HA_CONFIG also need HA to be configured. Every other type only needs a non-empty
     * m_homeType, so an empty HOME_TYPE argument switches the task off.
     */
    @Override
    protected boolean isTaskApplicable() throws VerificationException
    {
        boolean isApp = false;
        VerificationType vType = m_globalContext.getVerificationType();

        switch (vType) {
        case PREREQ_SI_DB_INST: //fall through
        case POSTREQ_SI_HA_CONFIG:
            isApp = VerificationUtil.isStringGood(m_homeType) &&
                    m_globalContext.isHAConfigured();
            break;
        case COMPONENT_OLR_INTEGRITY: //fall through
        case PREREQ_PATCH:
            // Returns at once; isApp is not consulted for these two types.
            return true;
        default:
            isApp = VerificationUtil.isStringGood(m_homeType);
        }
        return isApp;
    }

    /**
     * Replaces the home type set by init, so calling it before the task runs changes both the
     * applicability test and the choice of home.
     */
    public void setHomeType(String homeType)
    {
        m_homeType = homeType;
    }

    @Override
    public boolean performTask()
    {
        // The order of steps matters. The fix-up object must exist before the checks run, because
        // checkFileAttributes writes into it only when it is non-null. Afterwards it is attached
        // to the task only if at least one node recorded a mismatch, so an empty fix-up is never
        // handed on.
        Trace.out("Performing OLR Integrity verification task... ");
        // allocate fixup data if fixup is required
        if (isFixupReqd())
            m_olrFixupData = new FixupData(null);

        // perform OLR integrity checks
        performOLRIntegrityChecks();

        // set fixup data if fix-ups participants
        if (m_olrFixupData != null &&
            m_olrFixupData.getParticipatingNodes().size() > 0)
            setFixupData(m_olrFixupData);

        // return overall result of the task
        if (m_resultSet.allSuccess())
            return true;
        else
            return false;
    }

    /**
     * Works out the OLR home and the nodes to check, then runs the configuration checks and merges
     * their results into m_resultSet. There are three cases. An upgrade that is not rolling
     * resolves the home from the local node alone but checks every target node. A patch operation
     * that is not rolling uses the configured home and checks only the local node. Otherwise the
     * home is resolved across all target nodes, and only the nodes that call leaves in nodeList
     * are checked.
     */
    void performOLRIntegrityChecks()
    {
        String olrHome = null;
        ResultSet olrConfigRS = new ResultSet();
        List<String> nodeList = new ArrayList<>();
        String[] validNodeArr = null;
        // One-element array holding the local node, used for the home lookup in the upgrade case
        // and as the whole node set in the patch case.
        String[] nodeArr = new String[]{m_localNode};

        // determine OLR home if local
        if (GlobalVerificationContext.isUpgrade() && !m_globalContext.isRolling()) {
            // nodeList is filled by this call as well, but it is not read in this branch because
            // all target nodes are checked.
            olrHome =
                VerificationUtil.getHAorCRSHome(nodeArr, m_homeType, nodeList,
                                                olrConfigRS);
            // valid nodes
            validNodeArr = m_nodeList;
        } else if (m_globalContext.isPatchOperation() && !m_globalContext.isRolling()) {
            olrHome = VerificationUtil.getConfiguredCRSOrHAHome();
            // valid nodes
            validNodeArr = nodeArr;
        } else {
            // olrConfigRS collects whatever results the home lookup produced, so they reach the
            // report on both the success and the failure path.
            olrHome =
                VerificationUtil.getHAorCRSHome(m_nodeList, m_homeType, nodeList,
                                                olrConfigRS);
            // valid nodes
            validNodeArr = nodeList.toArray(new String[nodeList.size()]);
        }
        // if home information can not be determined then report
        // an error and return
        if (olrHome == null) {
            // Without a home the ocrcheck command cannot be built, so every target node is marked
            // OPERATION_FAILED and no further checks run.
            Trace.out(5,
                      "Could not determine OLR home...");
            m_resultSet.addResultSetData(olrConfigRS);
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            return;
        }
        Trace.out("OLR home is: '" + olrHome + "'");

        // do HA config checks
        performOLRConfigurationChecks(validNodeArr, olrConfigRS, olrHome);
        // merge ResultSet(s)
        m_resultSet.addResultSetData(olrConfigRS);
    }

    /**
     * This method performs the HA configuration related checks on all valid
     * nodes.
     * 
     * @param nodeList --
     *            list of valid nodes
     * @param resultSet --
     *            holding all the HA configuration related results e.g.
     *            OLR file is valid/accessible etc.
     * @param haHome --
     *            location of HA home
     * 
     */

    private void performOLRConfigurationChecks(String[] nodeList,
        ResultSet resultSet, String haHome)
    {
        // Stages run in order. First, olr.loc existence is checked and its set of present nodes
        // fixed. Next, ocrcheck runs only on those nodes. Then the OLR file named in its output is
        // checked per node. Every stage writes into the caller's resultSet, and on upgrades any
        // olr.loc or attribute failure raises the task severity to FATAL.
        NativeSystem nativeSys = (new SystemFactory()).CreateSystem();
        GlobalExecution globalExec = new GlobalExecution();
        Hashtable<String, String> olrLocOutput = new Hashtable<>();
        String[] olrExistNodes = null;
        String[] olrNotExistNodes = null;
        String errMsg = null;
        ErrorDescription errDesc = null;
        String olrLocFileName = null;

        // for Unix platforms get file info from the local node itself
        if (s_unix) {
            // The version only steers where getOLRConfigLocation looks. The SIHA release version
            // is used when HA is configured, otherwise the CRS software version.
            Version version = null;
            if (VerificationUtil.isHAConfigured()) {
                version = VerificationUtil.getSIHAReleaseVersionObj();
            } else {
                version = VerificationUtil.getCRSSoftwareVersionObj();
            }

            // Resolved once, on the local node, and the same path is then checked on every node,
            // so all nodes are assumed to keep olr.loc at one path.
            olrLocFileName = nativeSys.getOLRConfigLocation("localnode",version);

            List<String> fileList = new ArrayList<>();
            fileList.add(olrLocFileName);
            Trace.out(5,"olrLocFileName: '" +
                      olrLocFileName + "'");
            ResultSet olrLocFileInfoResultSet = new ResultSet();
            boolean fileInfoResult =
                globalExec.getFileInfo(nodeList,
                                          fileList,
                                          olrLocFileInfoResultSet);
            Trace.out("After calling globalExec.getFileInfo() ... ");
            // If the remote file-info gathering fails as a whole, every node is marked
            // OPERATION_FAILED with message 4160, and the ocrcheck stage is skipped entirely.
            if (!fileInfoResult) {
                // Failed to get file information
                olrLocFileInfoResultSet.addResult(nodeList,
                        Result.OPERATION_FAILED);

                errDesc =
                        new ErrorDescription("4160",
                                s_msgBundle);
                olrLocFileInfoResultSet.addErrorDescription(errDesc);
                resultSet.addResultSetData(olrLocFileInfoResultSet);
                return;
            }
            resultSet.addResultSetData(olrLocFileInfoResultSet);

            // check for the existence of the olr.loc file on the valid
            // nodes
            olrExistNodes =
                    olrLocFileInfoResultSet.getSuccessfulNodes().toArray(
                            new String[] {});
            olrNotExistNodes =
                    olrLocFileInfoResultSet.getFailedNodes().toArray(
                            new String[] {});

            Trace.out("olrExistNodes::length="+olrExistNodes.length +
            					"; Nodes: \"" +
            					VerificationUtil.strArr2List(olrExistNodes) + "\"" + LSEP +
            					"olrNotExistNodes::length="+olrNotExistNodes.length +
            					"; Nodes: \"" +
            					VerificationUtil.strArr2List(olrNotExistNodes) + "\""
            );

           // if the olr.loc file is found on the nodes then check its attributes
           Trace.out("Checking olr.loc attributes");

           // Expected olr.loc owner and group come from the defaults and the inventory group. The
           // permission default differs depending on whether HA is configured.
           String olrLocOwner = VDMUtil.getDefaultOlrLocOwner();
           String olrLocGroup = VerificationUtil.getOraInventoryGroup();
           String olrPermissions = null;

           if (VerificationUtil.isHAConfigured()){
               olrPermissions = VDMUtil.getDefaultOlrLocSIHAPermissions();
           }
           else {
               olrPermissions = VDMUtil.getDefaultOlrLocPermissions();
           }

           checkFileAttributes(olrExistNodes,
                                olrLocFileName,
                                olrLocFileInfoResultSet,
                                olrLocOwner,
                                olrLocGroup,
                                olrPermissions);
           resultSet.addResultSetData(olrLocFileInfoResultSet);
            // Any failed node among the olr.loc attribute checks makes the whole task FATAL on an
            // upgrade; outside an upgrade the severity is left as it was.
            if (!olrLocFileInfoResultSet.allSuccess() &&
                GlobalVerificationContext.isUpgrade()) {
                // for upgrade scenarios set severity of the task to fatal
                Trace.out("UPGRADE CASE: Marking Severity of this task to FATAL");
                setSeverity(SeverityType.FATAL);
            }
        } else {
            // for Windows platform retrieving the contents of the REG key which specifies
            // the location of olr.loc file on each node
            List<String> olrExistNodesList = new ArrayList<>();
            List<String> olrNotExistNodesList = new ArrayList<>();

            for (String node : nodeList) {
                // On this platform the path is a registry key name resolved per node, with no
                // version, and it is reused in the messages below.
                olrLocFileName = nativeSys.getOLRConfigLocation(node,null);
                // check if the reg key for olr.loc exists on this node
                NativeResult keyExistsResult = new NativeResult();
                if (!nativeSys.regKeyExists(node,
                                            olrLocFileName,
                                            keyExistsResult)) {
                    olrNotExistNodesList.add(node);
                    // reg key does not exist
                    resultSet.addResult(node, Result.VERIFICATION_FAILED);

                    // A false status means the existence query itself failed, so message 4001 also
                    // carries the OS error text. Otherwise the key is simply missing and message
                    // 4000 is used.
                    if (!keyExistsResult.getStatus())
                        errMsg =
                                s_gMsgBundle.getMessage("4001",
                                                        true,
                                                        new String[] {
                                                                olrLocFileName,
                                                                node,
                                                                keyExistsResult
                                                                        .getOSString() });
                    else
                        errMsg =
                                s_gMsgBundle.getMessage("4000",
                                                        true,
                                                        new String[] {
                                                                olrLocFileName,
                                                                node });
                    resultSet.addErrorDescription(node,
                                                  new ErrorDescription(errMsg));
                } else {
                    resultSet.addResult(node, Result.SUCCESSFUL);
                    olrExistNodesList.add(node);
                }
            }
            // Only nodes with the registry key go on to the ocrcheck stage. On an upgrade, a
            // single missing key is enough to mark the task FATAL.
            olrExistNodes = olrExistNodesList.toArray(new String[olrExistNodesList.size()]);
            if (olrNotExistNodesList.size() != 0 && GlobalVerificationContext.isUpgrade()) {
                // for upgrade scenarios set severity of the task to fatal
                Trace.out("UPGRADE CASE: Marking Severity of this task to FATAL");
                setSeverity(SeverityType.FATAL);
            }

        }

        // run command ocrcheck -config to retrieve/parse output from that command
        String olrFileName = null;
        // Built as <haHome>/bin/<ocrcheck executable> -config -local, so the same home path is
        // used on every node.
        String cmdSpec =
            haHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR +
                nativeSys.getExeName("ocrcheck") + " -config -local";

        Trace.out("Command Syntax: " + cmdSpec);

        ResultSet olrCheckResultSet = new ResultSet();
        // The returned table is keyed by node name and holds that node's raw output, which is read
        // back per node in the loop below.
        Hashtable olrCheckOutput =
            globalExec.runExeWithOutput(olrExistNodes, cmdSpec,
                                         olrCheckResultSet);

        // run the command if possible and check the results
        String olrGroup = VerificationUtil.getOraInventoryGroup();
        // On an HA configuration the expected OLR owner is whoever owns the oracle binary in
        // haHome, so it can be null when that cannot be read. A null owner skips the owner
        // comparison in checkFileAttributes.
        String olrPermission = VDMUtil.getDefaultOlrPermissions();
        String olrOwner = null;
        if (VerificationUtil.isHAConfigured()) {
            olrOwner = getOracleUser(haHome, nodeList);
        } else {
            olrOwner = VDMUtil.getDefaultOlrOwnerCRS();
        }
        for (String node : olrExistNodes) {
            // get the OLR file path from the output of command ocrcheck
            olrFileName = null;
            String output = (String) olrCheckOutput.get(node);
            String valText = VerificationUtil.fetchVerificationValue(output);
            String exitStat = VerificationUtil.fetchVerificationResult(output);

            // if possible to determine the olr file path
            if (valText.contains(":")) {
                Trace.out("Looking for olr file name in output : " + valText);
                // Splits the output on colons and takes the token after the label. For example,
                // "Device/File Name : /a/b/x.olr" splits into "Device/File Name " and "
                // /a/b/x.olr"; the first trims to the label, so olrFileName becomes "/a/b/x.olr".
                // A label with nothing after it leaves olrFileName null.
                String[] splitted = valText.split(":");
                for (int idx = 0; idx < splitted.length; idx++) {
                    String token = splitted[idx].trim();

                    // look for the olr file name
                    if (token.equals("Device/File Name") &&
                        (idx + 1 < splitted.length)) {
                        olrFileName = splitted[idx + 1].trim();
                        break;
                    }
                }
            }
            // The command ran but gave no usable path, so the node is marked OPERATION_FAILED.
            // Message 2042 is reported, with the command's execution error details appended on a
            // new line when there are any.
            if (olrFileName == null) {
                // this is an error situation, cmd succeeded but did not produce
                // expected output

                resultSet.addResult(node, Result.OPERATION_FAILED);
                errMsg =
                        s_gMsgBundle.getMessage("2042",
                                                true,
                                                new String[] {
                                                        node});
                Result olrCheckResult = olrCheckResultSet.getResult(node);
                String errDetailsMsg = (olrCheckResult != null) ?
                        olrCheckResult.getExecutionErrorDetails() : null;
                if(VerificationUtil.isStringGood(errDetailsMsg)){
                	// Append the raw detailed error message
                	errMsg += LSEP + errDetailsMsg;
                }
                resultSet.addErrorDescription(new ErrorDescription(errMsg));
                Trace.out("Node: " + node + " Output: " +
                          output + " valText: '" +
                          valText + "' exitStat: '" +
                          exitStat + "'");
            } else {
                Trace.out(node + ":olrFileName = [" + olrFileName + "]");
                // check olr file attributes
                ResultSet olrFileAttrRS = new ResultSet();
                Trace.out("Checking for attributes of OLR file '" +
                          olrFileName + "'");
                List<String> olrFileList = new ArrayList<>();
                olrFileList.add(olrFileName);
                ResultSet olrFileInfoResultSet = new ResultSet();
                // File details for the OLR file are gathered for this single node, because each
                // node may report a different path.
                boolean olrFileInfoResult =
                    globalExec.getFileInfo(new String[]{node},
                                              olrFileList,
                                              olrFileInfoResultSet);
                Trace.out("After calling globalExec.getFileInfo() ... ");
                // If file details cannot be gathered, only this node is marked OPERATION_FAILED
                // with message 4160, and the loop moves on to the next node.
                if (!olrFileInfoResult) {
                    // Failed to get file info.
                    String message =
                        s_msgBundle.getMessage("4160", true) + LSEP;
                    resultSet.addResult(node, Result.OPERATION_FAILED);
                    errDesc =
                            new ErrorDescription("4160",
                                    s_msgBundle);
                    resultSet.addErrorDescription(errDesc);
                } else {
                    Hashtable fileInforResultTable =
                        olrFileInfoResultSet.getResultTable();
                    Result result =
                        (Result)fileInforResultTable.get(node);
                    // Copies this node's file-info result, success or failure, into the caller's
                    // result set before the attributes are compared.
                    resultSet.addResult(node, result);
                    // On the registry platform only the file-info result is recorded, and the
                    // attribute and olr.loc property checks are skipped.
                    if (s_unix) {
                        Trace.out("Checking olr attributes");
                        // The olr.loc property lookups below reuse olrLocFileName from the olr.loc
                        // stage. Their failures are added to this node's entry in
                        // olrFileInfoResultSet, so they count against allSuccess below.
                        HashMap<String, CollectionElement> fileAttrCollectionElementHM = checkFileAttributes(new String[]{node},
                                                                                        olrFileName,
                                                                                        olrFileInfoResultSet,
                                                                                        olrOwner,
                                                                                        olrGroup,
                                                                                        olrPermission);
                        HashMap<String, CollectionElement> olrConfigCollectionElementHM = checkOlRLocProperties(node,
                                                                			        olrLocFileName,
                                                                			        OLR_PROPERTY_OLRCONFIGLOC,
                                                                			        olrFileInfoResultSet);
                        HashMap<String, CollectionElement> olrCRSHomeCollectionElementHM = checkOlRLocProperties(node,
                                                                			        olrLocFileName,
                                                                			        OLR_PROPERTY_CRS_HOME,
                                                                			        olrFileInfoResultSet);

                        // Each of the three maps holds one element keyed by this node. The two
                        // property elements are hung under the file's element, so the report shows
                        // them nested beneath the OLR file.
                        Iterator<String> iterator = fileAttrCollectionElementHM.keySet().iterator();
                        while (iterator.hasNext()) {
                            String collectionNode = iterator.next();
                            CollectionElement fileAttrCE = fileAttrCollectionElementHM.get(collectionNode);
                            CollectionElement olrConfigCE = olrConfigCollectionElementHM.get(collectionNode);
                            CollectionElement olrCRSHomeCE = olrCRSHomeCollectionElementHM.get(collectionNode);
                            if (olrConfigCE != null) {
                                fileAttrCE.addChild(olrConfigCE);
                            }
                            if (olrCRSHomeCE != null) {
                                fileAttrCE.addChild(olrCRSHomeCE);
                            }
                            olrFileInfoResultSet.addCollectionElement(collectionNode,fileAttrCE);
                        }
                        resultSet.addResultSetData(olrFileInfoResultSet);
                        // The check passes only if the attributes and both olr.loc properties
                        // succeeded for this node.
                        if (olrFileInfoResultSet.allSuccess()) {
                            Trace.out("Check passed for attributes of OLR" +
                                      " file '" + olrFileName + "'");

                            // to make the reporting requirements
                            // easy, add SUCCESS result for valid nodes
                            resultSet.addResult(nodeList,
                                                   Result.SUCCESSFUL);
                        } else {
                            // On an upgrade, a failed OLR attribute or property check on any node
                            // makes the task FATAL.
                            if (GlobalVerificationContext.isUpgrade()) {
                                // for upgrade scenarios set severity of the
                                // task to fatal
                                Trace.out("UPGRADE CASE: Marking Severity of this task to FATAL");
                                setSeverity(SeverityType.FATAL);
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * use the data available in fileInfoResultSet to check for the
     * attributes of the specified file, also populate the fixup data
     * if needed
     */
    private HashMap<String, CollectionElement> checkFileAttributes(
        String[] validNodeArr, String fileName,
        ResultSet fileInfoResultSet, String refOwner, String refGroup,
        String refPermissions)
    {
        // For each node it builds a report element for the file, with owner, group and permission
        // children. The node's FileInfo is then compared with each non-empty reference value, and
        // every mismatch marks the node VERIFICATION_FAILED with its own message. Failures are
        // written back into fileInfoResultSet, so callers read the outcome from it. Returns the
        // report elements keyed by node.
        String referenceValue = null;
        Trace.out("Verifying file " + fileName + " attributes");
        Hashtable fileInforResultTable =
            fileInfoResultSet.getResultTable();
        HashMap<String, CollectionElement> fileAttributeHashMap = new HashMap<String, CollectionElement>();
        for (String node : validNodeArr) {

            Result result =
                (Result)fileInforResultTable.get(node);
            // The file's element carries the reference permissions, and its three children start
            // without expected values.
            CollectionElement collectionElement = new CollectionElement(fileName,
                    null,
                    refPermissions,
                    null,
                    fileName,
                    1);
            fileAttributeHashMap.put(node,collectionElement);

            CollectionElement ownerCollectionElement = new CollectionElement(ReportUtil.OWNER,
                    null,
                    null,
                    null,
                    ReportUtil.OWNER,
                    1);
            CollectionElement groupCollectionElement = new CollectionElement(ReportUtil.GROUP,
                    null,
                    null,
                    null,
                    ReportUtil.GROUP,
                    1);
            CollectionElement permissionsCollectionElement = new CollectionElement(ReportUtil.PERMISSION,
                    null,
                    null,
                    null,
                    ReportUtil.PERMISSION,
                    1);
            collectionElement.addChild(ownerCollectionElement);
            collectionElement.addChild(groupCollectionElement);
            collectionElement.addChild(permissionsCollectionElement);

            // Expectations are set only on Unix. There the parts are joined as "Owner=o; Group=g;
            // Permissions=p", and any null reference value is left out.
            if (s_unix) {
                if (refOwner != null) {
                    referenceValue = "Owner=" + refOwner;
                    ownerCollectionElement.setExpectedValue(refOwner);
                }
                if (refGroup != null) {
                    if (referenceValue != null) {
                        referenceValue += "; Group=" + refGroup;
                    } else {
                        referenceValue = "Group=" + refGroup;
                    }
                    groupCollectionElement.setExpectedValue(refGroup);
                }
                if (refPermissions != null) {
                    if (referenceValue != null) {
                        referenceValue += "; Permissions=" + refPermissions;
                    } else {
                        referenceValue =
                                "Permissions=" + refPermissions;
                    }
                    permissionsCollectionElement.setExpectedValue(refPermissions);
                }
            }
            collectionElement.setExpectedValue(referenceValue);

            // A missing result or a non-successful one falls through to the final else and is
            // reported with message 2030, without OS error text.
            if (result != null &&
                result.getStatus() == Result.SUCCESSFUL) {
                Hashtable<String, FileInfo> nodeFileList =
                    (Hashtable)result.getResultInfoSet()
                                     .elementAt(0);
                FileInfo nodeFileInfo =
                    nodeFileList.get(fileName);
                // The details were collected, but the file itself could not be read. Message 2030
                // is reported along with the OS error string, and the file element and all three
                // children are marked failed with status 3.
                if (FILE_STATUS_FAILED.equals(nodeFileInfo.getStatus())) {
                    //     Report file not found, if we don't have permission to
                    // read the file or an incorrect file path was provided.
                    fileInfoResultSet.addResult(node,
                                                   Result.OPERATION_FAILED);
                    String errMsg =
                            s_gMsgBundle.getMessage("2030",
                                                    true,
                                                    new String[] {
                                                            fileName, node}) +
                            LSEP +
                                nodeFileInfo.getErrorString();
                    ErrorDescription errDesc =
                        new ErrorDescription(errMsg);
                    fileInfoResultSet.addErrorDescription(node,
                                                             errDesc);
                    collectionElement.setStatus(3);
                    collectionElement.addErrorDescription(
                            errDesc);

                    ownerCollectionElement.setStatus(3);
                    ownerCollectionElement.addErrorDescription(errDesc);

                    groupCollectionElement.setStatus(3);
                    groupCollectionElement.addErrorDescription(errDesc);

                    permissionsCollectionElement.setStatus(3);
                    permissionsCollectionElement.addErrorDescription(errDesc);
                } else {
                    // The combined actual value uses the same "Owner=…; Group=…; Permissions=…"
                    // layout as the expected value, so the two read side by side. The child
                    // elements show N/A for any attribute that is null.
                    collectionElement.setValue("Owner=" +
                            nodeFileInfo.getFileOwner() + "; Group=" +
                            nodeFileInfo.getFileGroup() +
                            "; Permissions=" +
                            nodeFileInfo.getFilePermissions()
                    );
                    ownerCollectionElement.setValue((nodeFileInfo.getFileOwner() == null) ? "N/A" : nodeFileInfo.getFileOwner());
                    groupCollectionElement.setValue((nodeFileInfo.getFileGroup() == null) ? "N/A" : nodeFileInfo.getFileGroup());
                    permissionsCollectionElement.setValue((nodeFileInfo.getFilePermissions() == null) ? "N/A" : nodeFileInfo.getFilePermissions());
                    String nodeActualValue = "";
                    String nodeExpectedValue = "";
                    // Owner names are compared ignoring case, so "Ora" matches "ora". A null or
                    // empty reference owner skips the check.
                    if (refOwner != null &&
                        refOwner.length() > 0 &&
                        !nodeFileInfo.getFileOwner()
                                         .equalsIgnoreCase(refOwner)) {
                        fileInfoResultSet.addResult(node,
                                                       Result.VERIFICATION_FAILED);
                        String errMsg =
                            s_gMsgBundle.getMessage("2031",
                                                       true,
                                                       new String[] {
                                                               fileName,
                                                               node,
                                                               refOwner,
                                                               nodeFileInfo
                                                                       .getFileOwner() });
                        ErrorDescription errDesc =
                            new ErrorDescription(errMsg);
                        fileInfoResultSet.addErrorDescription(node,
                                                                 errDesc);

                        collectionElement.setStatus(3);
                        collectionElement.addErrorDescription(errDesc);

                        ownerCollectionElement.setStatus(3);
                        ownerCollectionElement.addErrorDescription(errDesc);

                        // Builds a fix-up description starting with the owner mismatch; the group
                        // and permission checks below append to it with commas.
                        nodeExpectedValue = "USER:" + refOwner;
                        nodeActualValue = "USER:" + nodeFileInfo.getFileOwner();
                    }

                    if (refGroup != null &&
                        refGroup.length() > 0 &&
                        !nodeFileInfo.getFileGroup()
                                         .equalsIgnoreCase(refGroup)) {
                        fileInfoResultSet.addResult(node,
                                                       Result.VERIFICATION_FAILED);
                        String errMsg =
                            s_gMsgBundle.getMessage("2032",
                                                       true,
                                                       new String[] {
                                                               fileName,
                                                               node,
                                                               refGroup,
                                                               nodeFileInfo
                                                                       .getFileGroup() });
                        ErrorDescription errDesc =
                            new ErrorDescription(errMsg);
                        fileInfoResultSet.addErrorDescription(node,
                                                                 errDesc);

                        collectionElement.setStatus(3);
                        collectionElement.addErrorDescription(errDesc);

                        groupCollectionElement.setStatus(3);
                        groupCollectionElement.addErrorDescription(errDesc);

                        // A comma is added only when an earlier mismatch already started the
                        // string. For example, owner and group mismatches give "USER:u1,GROUP:g1".
                        nodeExpectedValue = nodeExpectedValue +
                                ((VerificationUtil.isStringGood(nodeExpectedValue)) ? "," : "") + "GROUP:" + refGroup;
                        nodeActualValue = nodeActualValue + ((VerificationUtil.isStringGood(nodeActualValue)) ? "," : "") + "GROUP:" +
                            nodeFileInfo.getFileGroup();
                    }

                    // Both values are parsed as octal before comparing, so "0640" and "640" are
                    // both 416 and count as equal. Both strings must consist of octal digits.
                    if (refPermissions != null &&
                        refPermissions.length() > 0 &&
                        Integer.parseInt(refPermissions, 8) !=
                        Integer.parseInt(nodeFileInfo.getFilePermissions(),
                                         8)) {
                        fileInfoResultSet.addResult(node,
                                                       Result.VERIFICATION_FAILED);
                        String errMsg =
                            s_gMsgBundle.getMessage("2033",
                                                       true,
                                                       new String[] {
                                                               fileName,
                                                               node,
                                                               refPermissions,
                                                               nodeFileInfo
                                                                       .getFilePermissions() });
                        ErrorDescription errDesc =
                            new ErrorDescription(errMsg);
                        fileInfoResultSet.addErrorDescription(node,
                                                                 errDesc);

                        collectionElement.setStatus(3);
                        collectionElement.addErrorDescription(errDesc);

                        permissionsCollectionElement.setStatus(3);
                        permissionsCollectionElement.addErrorDescription(errDesc);

                        nodeExpectedValue = nodeExpectedValue +
                            (VerificationUtil.isStringGood(nodeExpectedValue) ? "," : "") + "PERMISSIONS:" + refPermissions;
                        nodeActualValue = nodeActualValue + ((VerificationUtil.isStringGood(nodeActualValue)) ? "," : "") +
                            "PERMISSIONS:" + nodeFileInfo.getFilePermissions();
                    }

                    // in case of any error, add the fix-up data for special handling
                    if (m_olrFixupData != null && VerificationUtil.isStringGood(nodeExpectedValue)) {
                        Trace.out(node +
                                  ":Generating fix-up data for path [" +
                                  fileName + "] permissions and ownership");
                        nodeExpectedValue = fileName + "|" + nodeExpectedValue;
                        nodeActualValue = fileName + "|" + nodeActualValue;
                        String prevExpVal = m_olrFixupData.getExpectedVal(node);
                        String prevActVal = m_olrFixupData.getActualVal(node);
                        // there may be two errors, one for permission and one for ownership
                        // of the same olr file. append the string for both the errors
                        if (VerificationUtil.isStringGood(prevExpVal)) {
                            if (!nodeExpectedValue.equals(prevExpVal)) {
                                nodeExpectedValue = prevExpVal + ";" + nodeExpectedValue;
                                nodeActualValue = prevActVal + ";" + nodeActualValue;
                            }
                        }
                        m_olrFixupData.addParticipatingNode(node);
                        m_olrFixupData.setExpectedValue(node,
                                                        nodeExpectedValue);
                        m_olrFixupData.setActualValue(node,
                                                      nodeActualValue);
                    }
                }
            } else {
                // something failed when getting the file information
                // set failure result and update the result set with error description
                // fix-up to be run manually
                fileInfoResultSet.addResult(node, Result.OPERATION_FAILED);
                String errMsg =
                        s_gMsgBundle.getMessage("2030",
                                                true,
                                                new String[] {
                                                        fileName,
                                                        node });
                ErrorDescription errDesc =
                    new ErrorDescription(errMsg);

                fileInfoResultSet.addErrorDescription(node, errDesc);                
                collectionElement.setStatus(2);
                collectionElement.addErrorDescription(errDesc);

                ownerCollectionElement.setStatus(2);
                ownerCollectionElement.addErrorDescription(errDesc);

                groupCollectionElement.setStatus(2);
                groupCollectionElement.addErrorDescription(errDesc);

                permissionsCollectionElement.setStatus(2);
                permissionsCollectionElement.addErrorDescription(errDesc);
            }
        }
        if (Trace.isLevelEnabled(2))
            Trace.out("EXIT");
        return fileAttributeHashMap;
    }

    /***
     * does some process to get a property value and builds a collection element
     * @param node - node
     * @param olrFileName - file name
     * @param olrProperty - property
     * @param resultSet - set containing file info if any problem
     */

    private HashMap<String, CollectionElement> checkOlRLocProperties(String node, String olrFileName, String olrProperty, ResultSet resultSet)
    {
    	// Reads one olr.loc property for the node, using a local lookup when the node is the local
    	// one and a remote one otherwise. Any errors from that lookup are copied onto the node's
    	// existing entry in resultSet, and its status is changed through setStatusConditionally.
    	// Returns a single-entry map from the node to an element showing the value found, with
    	// "N/A" as the expected value.
    	HashMap<String, CollectionElement> collectionHM = new HashMap<String, CollectionElement>();
    	String fileName = "";
        String[] tokens = null;
        Result result = null;
        Hashtable fileInfoResultTable = null;
        String valueProperty = null;

        // we must get the file name from the path
        tokens = olrFileName.split(FILE_SEPARATOR);
        if (tokens != null) {
        	fileName = tokens[tokens.length - 1];
        }
        fileInfoResultTable = resultSet.getResultTable();
        Result existingResult = (Result)fileInfoResultTable.get(node);
        // A fresh Result captures the lookup outcome, so it can be inspected before being merged
        // into the existing entry.
        result = new Result(node);
        if (VerificationUtil.isLocalNode(node)) {
        	// olr.loc
        	valueProperty = VerificationUtil.getOLRPropertyValueLocalNode(olrProperty, result, true);
        }
        else {
        	// olr.loc
        	valueProperty = VerificationUtil.getOLRPropertyValue(node, olrProperty, result, true);
        }
        // The existing entry is touched only on failure, so a successful lookup leaves the
        // file-attribute outcome unchanged.
        if(result.getStatus() != Result.SUCCESSFUL) {
	    	for (VerificationError vErr : result.getErrors()) {
	    		existingResult.addErrorDescription((ErrorDescription)vErr);
	    	}
	        existingResult.setStatusConditionally(result.getStatus());
        }
        Trace.out(olrProperty + "=" + valueProperty);
        // The value is reported even when the lookup failed, in which case it is whatever the
        // lookup returned.
        CollectionElement collectionElement = new CollectionElement(olrProperty,
    		    valueProperty,
                "N/A",
                null,
                valueProperty,
                1);
        collectionHM.put(node,collectionElement);
        return collectionHM;
    }

    /**
     * Returns the owner of the oracle binary under the given home, taken
     * from the first node on which its file information could be read.
     * 
     * @param haHome --
     *            HA home containing the oracle binary
     * @param nodeList --
     *            nodes to query
     * @return the owner of the oracle binary, or null if not determined
     */
    private String getOracleUser(String haHome, String[] nodeList)
    {
        // Builds the path <haHome>/bin/<oracle executable> and gathers its file details on all the
        // given nodes in one call. If that call fails as a whole, it returns null.
        if (Trace.isLevelEnabled(2))
            Trace.out("ENTRY");

        String oracleBinary = haHome + File.separator + "bin" + File.separator
            + (new SystemFactory()).CreateSystem().getExeName("oracle");

        GlobalExecution globalExec = new GlobalExecution();
        List<String> fileList = Arrays.asList(new String[]{oracleBinary});
        ResultSet resultSet = new ResultSet();
        boolean fileInfoResult =
            globalExec.getFileInfo(nodeList, fileList, resultSet);
        Trace.out("After calling globalExec.getFileInfo() ... ");

        if (!fileInfoResult)
            return null;

        FileInfo nodeFileInfo;
        boolean nodeFailed = false;
        // Nodes are tried in array order. A node with no successful result, or whose file status
        // is FILE_STATUS_FAILED, is skipped. The first node that can read the file decides the
        // owner, so nodes after it are never compared.
        for (String node : nodeList) {
            Result result =
                (Result)resultSet.getResultTable().get(node);

            if (result != null && result.getStatus() == Result.SUCCESSFUL) {
                nodeFileInfo = null;
                Hashtable<String, FileInfo> nodeFileList =
                    (Hashtable)result.getResultInfoSet().elementAt(0);
                nodeFileInfo = nodeFileList.get(oracleBinary);

                if (FILE_STATUS_FAILED.equals(nodeFileInfo.getStatus()))
                    continue;
                else
                    return nodeFileInfo.getFileOwner();
            }
        }
        return null;
    }

    @Override
    public String getDefaultElementName()
    {
        // Supplies the report element name from the task message bundle.
        return s_msgBundle.getMessage("4436", false);
    }

    @Override
    public String getDefaultDescription()
    {
        // Supplies the task description from the same bundle.
        return s_msgBundle.getMessage("4487", false);
    }

}
