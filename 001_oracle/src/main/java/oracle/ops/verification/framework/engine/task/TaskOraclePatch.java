package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OPATCHUtil;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.verification.CollectionResult;
import oracle.cluster.verification.CollectionResultSet;
import oracle.cluster.verification.CollectionValueUnavailableException;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.helper.CVUHelperConstants;

/**
 * This class implements a verification task for checking whether a particular
 * Oracle patch is installed on the nodes in the cluster.
 */
public class TaskOraclePatch extends Task implements CVUHelperConstants 
{
    //~ Instance fields --------------------------------------------------------

    // Oracle Patch e.g. 123456
    private String m_reqOraclePatch;

    // Oracle Home e.g. /ora/oracle/dbhome
    private String m_home;
   
    // CRS Home
    private String m_giHome = null;
    
    // CRS Version
    private String m_giVersion = null;
   
    // Flag to indicate a placeholder task that reports success without checking
    private boolean m_dummyTask = false;
    
    // Flag to indicate whether this is a RAC Home
    private boolean m_isRACHome = false;

    // cvuhelper argument used to fetch the OPatch status
    private final String OPATCH_STATUS_HELPER_ARG = "-getOPatchStatus";

    //~ Constructors -----------------------------------------------------------

    /**
     * Constructs a TaskOraclePatch instance for the given nodes.
     *
     * @param nodeList the nodes to verify
     */
    public TaskOraclePatch(String[] nodeList)
    {
    	// Wraps the node list in a new task context so both node-list constructors share the same
    	// setup path.
    	this(new VerificationTaskContext(nodeList));
    }
    
    public TaskOraclePatch(VerificationTaskContext ctx) {
    	
    	super(ctx);
        // Node-list construction always asks for FATAL severity, and the request passes through
        // the override of setSeverity defined below.
        setSeverity(SeverityType.FATAL);
        
    }

    /**
     * Creates a new TaskOraclePatch instance.
     *
     * @param vType a VerificationType value
     * @param home a String
     * @param reqdPatch a String
     */
    public TaskOraclePatch(
        VerificationType vType, String home, String reqdPatch)
    {
        // Delegates with isRACHome false, so getCommand keeps the GI version as the helper version
        // for this home.
        this(vType, home, reqdPatch, false);
    }

    /**
     * Constructs a TaskOraclePatch instance.
     *
     * @param vType VerificationType of this Task
     * @param home Oracle Home e.g. /ora/oracle/
     * @param reqdPatch one or more patch numbers, combined by the "|" (or) 
     *               operator.
     * @param isRACHome true - if the given home is a RAC DB Home.
     *                  false - if the given home is not a RAC DB Home.
     */
    public TaskOraclePatch(
        VerificationType vType, String home, String reqdPatch,
        boolean isRACHome)
    {
        this(home, reqdPatch, isRACHome);
    }
    
    
    /**
     * The no-argument super() is used here, so this path does not set up nodes from a context the
     * way the node-list constructors do.
     */
    public TaskOraclePatch(String home, String reqdPatch, boolean isRACHome) {
        super();
        m_home            = home;
        m_reqOraclePatch  = reqdPatch;
        m_isRACHome       = isRACHome;

        // In an upgrade the task is made FATAL up front. The setSeverity override then refuses
        // later attempts to lower it outside test and development environments.
        if (GlobalVerificationContext.isUpgrade())
        {
            Trace.out("Upgrade scenario. setting severity to FATAL");
            setSeverity(SeverityType.FATAL);
        }
    }
	
    public TaskOraclePatch(VerificationType vType, String home, boolean dummyTask) {

        // A dummy task has no required patch (null). performTask returns before any use of it, and
        // getDefaultElementName and getDefaultDescription test m_dummyTask before the patch
        // string.
        this(vType, home, null, false);
        m_dummyTask = dummyTask;
    }

    //~ Methods ----------------------------------------------------------------

    /**
     * Checks whether the required patch is applied to the home on each node.
     *
     * @return a boolean
     */
    @Override
    public boolean performTask() {
        // A patch operation replaces the patch check entirely with the OPatch version consistency
        // check, and the dummy flag is not consulted on that path.
        if (m_globalContext.isPatchOperation())
        {
            return performOpatchVersionCheck ();    
        }
        if (m_dummyTask) {
            s_gMsgBundle.getMessage("1255", false, new String[]{m_home});
            // A dummy task marks every node successful without running any command or printing the
            // report table.
            m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
            return true;
        }
        List<String> nodeExecErrors = new ArrayList<String>();

        GlobalExecution globalExec = new GlobalExecution();
        ResultSet commandRS = new ResultSet();
        // This must run before getCommand and isPatchInstalled, because both branch on
        // m_giVersion, and the command also embeds m_giHome.
        getCRSHomeInfo (commandRS);

        String cmd = null;
        if (commandRS.getStatus() == Result.SUCCESSFUL) {
            cmd = getCommand (m_home); // command that will be executed
            // The command runs on each node, and its per-node results land in m_resultSet. The
            // loop below reads them back from the result table keyed by node name.
            globalExec.runGenericCmd (m_nodeList, cmd, m_resultSet);
        }
        else {
            for (VerificationError error:commandRS.getErrors()) {
                nodeExecErrors.add(error.getErrorMessage());
            }
            // When the home lookup failed, no command is run. Its errors are merged into the task
            // result, and the loop below reports nodes without a successful result as UNKNOWN.
            m_resultSet.addResultSetData (commandRS);
        }
        ReportTable   table   = new ReportTable(new String[]
        { ReportUtil.NODENAME, ReportUtil.APPLIED, ReportUtil.REQUIRED,
          ReportUtil.COMMENT});
        String        sPatchAppl;
        String[]      cmdOut      = null;
        Hashtable     t           = m_resultSet.getResultTable();
        ErrorDescription errDesc  = null;
        t.keys();
        
        // Each node gets exactly one table row: PASSED with the matched patch, FAILED with
        // MISSING, or FAILED with UNKNOWN when the command gave no successful result.
        for (String node : m_nodeList) {
            Result result = (Result) t.get(node);

            sPatchAppl = ReportUtil.MISSING;

            if ((result != null) && result.getStatus() == Result.SUCCESSFUL)
            {
                // get the output of the command
                cmdOut = (String[]) result.getResultInfoSet().get(1);

                // find out the status of the patch
                String match = isPatchInstalled(cmdOut, m_reqOraclePatch, result, cmd);

                // set the status for the report
                if (match != null)
                {
                	// The applied column shows the specific alternative found. For a requirement
                	// "111|222", where only 222 is installed, it shows 222.
                	sPatchAppl = match;
                    table.addRecord(node, sPatchAppl,
                        getDisplayString(m_reqOraclePatch),
                        ReportUtil.PASSED);
                    
                    // Expected and actual values are recorded next to the pass, so the result
                    // carries both the required list and the patch that satisfied it.
                    m_resultSet.getResult(node).setHasResultValues(true);
                    m_resultSet.getResult(node).setExpectedValue(getDisplayString(m_reqOraclePatch));
        			m_resultSet.getResult(node).setActualValue(sPatchAppl);
                }
                else if(result.getStatus() == Result.OPERATION_FAILED) {
                	// The helper output check already recorded the error
                	// for this node
            	}
                else {
                    // The command succeeded but no required patch was found, so the applied column
                    // keeps MISSING and the node is marked VERIFICATION_FAILED with message 1261.
                    table.addRecord(node, sPatchAppl,
                        getDisplayString(m_reqOraclePatch),
                        ReportUtil.FAILED);

                    // Set the error message
                    errDesc = new ErrorDescription(s_gMsgBundle.getMessage("1261", true,
                    		new String[]
	                    	{
	                            node, m_home, m_reqOraclePatch
	                        }), s_gMsgBundle, "1261");
					
					m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
					m_resultSet.getResult(node).setExpectedValue(getDisplayString(m_reqOraclePatch));
					m_resultSet.getResult(node).setActualValue(sPatchAppl);
					m_resultSet.getResult(node).addErrorDescription(errDesc);
                }            
            }
            else
            {
                // Reached when the node has no result or its command did not succeed, so the patch
                // state cannot be known. Message 1262 is used instead of 1261.
                table
                    .addRecord(node, ReportUtil.UNKNOWN,
                        getDisplayString(m_reqOraclePatch),
                        ReportUtil.FAILED);

                // Set the error message
                errDesc = new ErrorDescription(s_gMsgBundle.getMessage("1262", true,
                    new String[]
                    {
                        node, m_home, m_reqOraclePatch
                    }));
                // Execution error details can only be appended when a result object exists.
                // Otherwise the message goes only to the task-level result set.
                if (result != null)
                {
                    errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP +
                       result.getExecutionErrorDetails());
                    result.addErrorDescription(errDesc);
                }
                m_resultSet.addErrorDescription(node, errDesc);
            }
            if (result != null)
            {
                for (VerificationError error:result.getErrors()) {
                    nodeExecErrors.add(error.getErrorMessage());
                }
            }
        }

        // print out the report
        ReportUtil.printTable(table);

        boolean retVal = false;        
        // The summary uses message 1258 only when every node succeeded. Otherwise message 0299
        // names the task element and lists the failed nodes.
        if (m_resultSet.allSuccess()) {
            // update the result summary string
            m_resultSet
                .setResultSummary(s_gMsgBundle.getMessage("1258", false,
                    new String[]
                    {
                        getDisplayString(
                            m_reqOraclePatch), m_home
                    }));
            retVal = true;        	
        }
        else {
            m_resultSet
                .setResultSummary(s_gMsgBundle.getMessage("0299", false,
                    new String[]
                    {
                        getElementName(),
                        VerificationUtil.strCollection2String(
		                m_resultSet.getFailedNodes())
                    }));
            retVal = false;        	
        }
        return retVal;
    }
    
    /**
     * Groups nodes by the OPatch version reported for the GI home. More than one distinct version
     * is treated as an inconsistency and reported as a WARNING rather than a failure.
     */
    private boolean performOpatchVersionCheck ()
    {
        ResultSet commandRS = new ResultSet();
        HashMap <String, List<String>>opatchVersionMap = new HashMap<String, List<String>> ();
        getCRSHomeInfo (commandRS);

        String cmd = null;
        if (commandRS.getStatus() == Result.SUCCESSFUL)
        {
            try
            {
                Trace.out ("Attempting to verify opatch consistency for home " +
                    m_giHome);
                OPATCHUtil opatchUtil = new OPATCHUtil(m_giHome);
                String version;
                
                for (String node : m_nodeList)
                {
                    // Each node is queried separately. A HashMap from version to node list
                    // collects them, so nodes reporting the same string share one entry.
                    version = opatchUtil.getVersion(node);
                    if (!opatchVersionMap.containsKey (version))
                    {
                        opatchVersionMap.put (version, new ArrayList<String>());
                    }
                    opatchVersionMap.get (version).add (node);
                }
                // For example, node1 and node2 on one version and node3 on another give a map of
                // size 2. Message 0668 is then followed by one 0669 line per version, listing its
                // nodes.
                if (opatchVersionMap.size() > 1)
                {
                    Trace.out ("Inconsistency in opatch version observed");
                    String errMsg = s_hMsgBundle.getMessage ("0668", true, 
                        new String[]
                        {
                            m_giHome
                        });
                    // HashMap iteration order is unspecified, so the per-version lines can appear
                    // in any order.
                    for (String opatchVsn : opatchVersionMap.keySet())
                    {
                        errMsg += LSEP +
                            s_hMsgBundle.getMessage("0669", false, new String[]
                            {
                                VerificationUtil.strList2List (opatchVersionMap.
                                    get (opatchVsn)), opatchVsn
                            });
                    }
                    m_resultSet.addErrorDescription(new ErrorDescription(
                            errMsg));
                    // All nodes get the same WARNING status, including those on the majority
                    // version, since no single version is treated as correct.
                    m_resultSet.addResult(m_nodeList, Result.WARNING);
                    return false;
                }
                else
                {
                    Trace.out (
                        "Opatch version was found to be consistent across the nodes");
                    m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
                    return true;
                }

            }
            catch (CmdToolUtilException | InvalidArgsException e)
            {
                Trace.out ("Encountered exception while getting the opatch version :" + e.getMessage ());
                m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
                // A failure to read any node's version stops the whole check, and the task-level
                // status becomes WARNING.
                m_resultSet.setStatus(Result.WARNING);
                return false;
            }
        }
        else
        {
            // Home lookup errors are downgraded to warnings before merging, so this path cannot
            // raise a failure of its own.
            commandRS.turnAllErrorsToWarnings();
            m_resultSet.addResultSetData(commandRS);
            return false;
        }
    }
    /**
     * Returns the Oracle Home being verified.
     *
     * @return a String representing the Oracle Home being verified.
     */
    public String getHome()
    {
        return m_home;
    }

    /**
     * Turns the internal "|" separators into readable text. For "111|222" it returns 111, then
     * message 7025 plus a space, then 222. Pattern.quote is needed because an unquoted "|" is
     * regex alternation and would match the empty string between every character.
     */
    private String getDisplayString(String requiredPatch)
    {
        String ORStr = 
            s_msgBundle.getMessage("7025", false) + " ";
        return requiredPatch.replaceAll(Pattern.quote("|"), ORStr);
    }

    /**
     * Returns a string that represents an identifier for this task. 
     *
     * @return a String
     */
    @Override
    public String getTaskID()
    {
        // The id embeds the raw patch string, so a dummy task with a null patch yields
        // "OraclePatch_null".
        return "OraclePatch_" + m_reqOraclePatch;
    }

    /**
     * Builds the command used to check the patches on the given home.
     *
     * @param home Home directory location. 
     * @return String command for checking the patch.
     */
    private String getCommand(String home)
    {
        Trace.out ("Method entry. home=%s", home);
        NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();

        String     command = null;
        String     version = null;
        if (VerificationUtil.isVersionPost(m_giVersion, "11.2.0.3"))
        {
            String requiredPatches = m_reqOraclePatch;
            // The helper takes a comma list. A requirement "111|222" becomes "111,222" and is
            // wrapped in double quotes on non-Unix systems. This happens only when a "|" appears
            // past the first character.
            if (requiredPatches.indexOf('|') > 0)
            {
                requiredPatches  = m_reqOraclePatch.replaceAll(Pattern.quote("|"), ",");
                if (!nativeSystem.isUnixSystem())
                {
                    requiredPatches = "\"" + requiredPatches + "\"";
                }
            }
            String cvuHelper = nativeSystem.getScriptFileName("cvuhelper");
            // Find the version id with a good version string
            // note: m_giVersion is crs version
            version = m_giVersion;
            // For a RAC home the helper version comes from the RAC_VERSION variable, or else from
            // the database version of the home. Either lookup exception falls back to the GI
            // version.
            if (m_isRACHome)
            {
                // If this is a RAC db home install version
                version = CVUVariables.getValue (CVUVariableConstants.RAC_VERSION);
                // If this isn't set, get the db version then
                if (!VerificationUtil.isStringGood(version))
                {
                    try
                    {
                       DBUtils dbUtils = new DBUtils(
                           VerificationUtil.getVersionObject(m_giVersion));
                       version = dbUtils.getDBVersion(m_home).toString4();
                    }
                    catch (ConfigurationException e)
                    {
                        Trace.out ("Ignoring the following exception");
                        Trace.out (e);
                        // Go back the default assignment     
                        version = m_giVersion;
                    }
                    catch (DBUtilsException e)
                    {
                        Trace.out ("Ignoring the following exctpion");
                        Trace.out (e);
                        // Go back the default assignment     
                        version = m_giVersion;
                    }
                }
            }
            // The helper version picks both the helper argument and which helper jar file is named
            // in the command line.
            String helperVersion = CVUHelperUtil.getHelperVersion (m_home, version, OPATCH_STATUS_HELPER_ARG);
            // Argument order matters to the helper: script, home, helper version, jar path, GI
            // home, the -getOPatchStatus switch, home again, then the comma-separated patch list.
            command =
                VerificationUtil.getCVUSubDirPath() + cvuHelper + " " + home + " " + helperVersion
                    + " " + VerificationUtil.getCVUSubDirPath() + CVUHelperUtil.getHelperJarFile (helperVersion)
                    + " " + m_giHome + " " + OPATCH_STATUS_HELPER_ARG + " "
                    + home + " " + requiredPatches;
        } 
        else
        {

            // Older stacks list the home's inventory with opatch lsinv. The whole listing is
            // parsed afterward, so the required patches are not passed to the command.
            command = home + VerificationUtil.FSEP + "OPatch" + VerificationUtil.FSEP
                   + "opatch lsinv -oh " + home;
            
            if (VerificationUtil.isPlatformAix())
            {
                if (VerificationUtil.isVersionPre(m_giVersion, "11.2"))
                {
                    // On AIX with a GI version before 11.2, the command is prefixed with a
                    // JAVA_COMPILER=NONE environment assignment for the opatch run.
                    command = "JAVA_COMPILER=NONE " + command;
                }
            }
        }
        
        Trace.out ("GI version=%s, helper command used=%s", m_giVersion, command);

        return command;
    }

    /***********************************************************************
     * Fetches the Grid Infrastructure home and version of the configured
     * CRS or SIHA stack and records the outcome in the given result set.
     *
     * @param rs the result set that receives the status and errors.
     */
    private void getCRSHomeInfo(ResultSet rs) {
        // A full cluster stack is checked first, then a single-instance HA stack. If neither is
        // configured, rs and both GI fields are left unchanged.
        if (VerificationUtil.isCRSConfigured()) {
            CollectionResultSet<String> homeCRS =
                    ClusterwareUtil.getCRSHome(m_nodeList);
            try {
                // Success needs both an overall successful lookup and a successful result for the
                // first node. Home and version are then taken from that node alone, so at least
                // one node must be listed.
                if (homeCRS.getOverallStatus().equals(OverallStatus.SUCCESSFUL)
                   && ((CollectionResult) homeCRS.getNodeCollectionResults().
                     get(m_nodeList[0])).getNodeResultStatus().equals
                     (NodeResultStatus.SUCCESSFUL)) {
               rs.addResult(m_nodeList, Result.SUCCESSFUL);
               rs.setStatus(Result.SUCCESSFUL);
               m_giHome = (String)((CollectionResult) homeCRS.
                     getNodeCollectionResults().get(m_nodeList[0])).
                     getCollectedValue();
               m_giVersion = VerificationUtil.getCRSReleaseVersion(m_giHome,
                   m_nodeList[0]);
            } else {
               rs.setStatus(Result.VERIFICATION_FAILED);
               for (VerificationError error:homeCRS.getErrors()) {
                   rs.addErrorDescription((ErrorDescription)error);
               }
               // Message 5301 is added after any lookup errors from the collection, so the general
               // failure follows the specific causes.
               rs.addErrorDescription(new ErrorDescription(
                       s_msgBundle.getMessage("5301", true)));
               return;
            }
            } catch (CollectionValueUnavailableException e) {
                rs.setStatus(Result.VERIFICATION_FAILED);
                rs.addErrorDescription(new ErrorDescription(
                        e.getMessage()));
                return;
            }
        } else if (VerificationUtil.isHAConfigured()) {
           m_giHome = VerificationUtil.getHAHome();
           // A null HA home fails the lookup with message 5307, and m_giVersion is left unset.
           if (m_giHome == null) {
              rs.setStatus(Result.VERIFICATION_FAILED);
              rs.addErrorDescription(new ErrorDescription(
                      s_msgBundle.getMessage("5307", true)));
              return;
           }
           rs.setStatus(Result.SUCCESSFUL);
           m_giVersion = VerificationUtil.getSIHAReleaseVersion();
        }
    }

    /***********************************************************************
     * Determines whether a patch is installed based on the output of 
     * the opatch utility or the cvu helper.
     * The required patches are passed in requiredPatch as:
     * "patch1|patch2|...|patchn"
     * @param cmdOut the output of the executed command.
     * @param requiredPatch List of required patches separated by "|"
     *
     * @return the matching patch
     */
    private String isPatchInstalled(String[] cmdOut,
                                      String   requiredPatch,  // check for this oracle patch
                                      Result result,
                                      String cmd)
    {
        Trace.out ("Method entry. requiredPatch=%s, cmd=%s", requiredPatch, cmd);
        // The version threshold must match the one in getCommand, because the cvuhelper output and
        // the opatch lsinv listing need different parsers.
        if (VerificationUtil.isVersionPost(m_giVersion, "11.2.0.3")) {
            return isPatchInstalledOPatchAPI(cmdOut, result, 
                cmd);
        } else {
            return isPatchInstalledOPatchCLI (cmdOut, requiredPatch,
                result, cmd);
        }
    }
    
    /**
     * Parses cvuhelper output. It returns the first patch reported as installed, or null, and it
     * sets OPERATION_FAILED on the result when the helper reports an error or only partial data.
     */
    private String isPatchInstalledOPatchAPI (String [] output, Result result, 
        String cmd)
    {
        String[] patchDetailsArr = null;
        String[] errorArray      = null;
        String errMsg            = null;
        String match = null;
        // Output that is empty or lacks the CVH_OUT marker is treated as unusable. The status is
        // left alone, so the caller reports the node as missing the patch, with message 1260
        // already attached.
        if (output.length == 0 || VerificationUtil.strArr2List(output).
            indexOf("CVH_OUT") < 0)
        {
            errMsg = s_gMsgBundle.getMessage("1260",
                    true, new String[]
                    {
                        cmd
                    });
            result.addErrorDescription(new ErrorDescription(errMsg));

            return null;
        }
        else
        {
            String outputStr = VerificationUtil.strArr2List (output);
            Trace.out (outputStr); 
            int status = CVUHelperUtil.fetchVerificationStatus (outputStr);
            // Status 2 means the helper itself failed. Message 1262 is combined with the helper's
            // error lines, and no patch is returned.
            if (status == 2)
            {  
                Trace.out ("error during cvu helper execution");
                errorArray = CVUHelperUtil.fetchError(output);
                errMsg = s_gMsgBundle.getMessage("1262", true,
                    new String[] {result.getNode(),
                        m_home, m_reqOraclePatch}) + LSEP +
                                    VerificationUtil.strArr2List(errorArray);
                result.addErrorDescription(new ErrorDescription(errMsg));
                result.setStatus(Result.OPERATION_FAILED);
            }
            else if (status == 1)
            {
                Trace.out ("partial success with data collection");
                patchDetailsArr = CVUHelperUtil.fetchOutput(output);
                errorArray = CVUHelperUtil.fetchError(output);
                errMsg = s_gMsgBundle.getMessage("1262", true,
                    new String[] {result.getNode(),
                        m_home, m_reqOraclePatch}) + LSEP +
                                    VerificationUtil.strArr2List(errorArray);
                result.addErrorDescription(new ErrorDescription(errMsg));
                result.setStatus(Result.OPERATION_FAILED);
            }
            else
            {
                Trace.out ("all data collected");
                patchDetailsArr = CVUHelperUtil.fetchOutput(output);
                // Each detail entry must be exactly "<patch>:installed". For example,
                // "222:installed" yields 222, while an entry with any other text after the colon
                // is skipped.
                Pattern p = Pattern.compile("([^:]*):installed$");
                for (String patchDeails: patchDetailsArr) {
                    Matcher m = p.matcher(patchDeails);
                    if (m.matches()) {
                        match = m.group(1);
                        break;
                    }
                }
                
            }
        }
        return match;
    }
    
    /**
     * Parses opatch lsinv output. It first looks for required ids among the listed patch numbers,
     * then falls back to searching the raw text.
     */
    private String isPatchInstalledOPatchCLI (String[] cmdOut,
                                      String   requiredPatch,  // check for this oracle patch
                                      Result result,
                                      String cmd)
    {

        // construct the list of all the patches on the home
        List<String> patchList = new ArrayList<String>();

        for (String cmdOutList:cmdOut)
        {
            // A line such as "Patch  123456  : applied" yields 123456 from group 2. The digit
            // group may be empty, so a line like "Patches..." adds an empty string.
            Pattern p = Pattern.compile("^Patch([\\s]*)([\\d]*)([\\s]*)(.*)");
            Matcher m = p.matcher(cmdOutList);
            if (m.matches())
            {
                String patch = m.group(2);
                patchList.add(patch);
            }
        }

        // pick a required patch that is in the list
        String match = null;
        String[] requiredPatches = requiredPatch.split(Pattern.quote("|"));
        // There is no break here, so when several alternatives are listed the last one in
        // requirement order wins. For "111|222" with both present, the result is 222.
        for (String requiredPatchStr : requiredPatches)
        {
            if (patchList.contains(requiredPatchStr))
            {
                match = requiredPatchStr;
            }
        }
        // otherwise fall back to a plain search of the output lines
        if (match == null)
        {
            cmdLoop:
            for (String cmdOutList:cmdOut)
            {
                for (String requiredPatchStr : requiredPatches)
                {
                    // This is a plain substring test, so an id also counts when it appears inside
                    // any other text on a line. The first line and alternative that hit end both
                    // loops through the label.
                    if (cmdOutList.indexOf(requiredPatchStr) >= 0)
                    {
                        match = requiredPatchStr;
                        break cmdLoop;
                    }
                }
            }
        }

        return match;
    }

	@Override
	public void setSeverity(SeverityType taskSeverity) {

        // During an upgrade, a task already at FATAL keeps that severity unless running in the CVU
        // test environment or a development environment. Any other case delegates to the base
        // class.
        if (SeverityType.FATAL == m_taskSeverity 
                && GlobalVerificationContext.isUpgrade() 
                && !(VerificationUtil.isCVUTestEnv() || Utils.isDevelopmentEnv())) {
            Trace.out("Cannot overwrite severity. Task must remain FATAL for upgrade");
        } else {
            super.setSeverity(taskSeverity);
        }
	}
	
	@Override
	public String getDefaultElementName() {
		
		String requiredPatch = null;
		
		// The dummy flag is tested first, so its null patch string is never passed to
		// getDisplayString.
		if (m_dummyTask) {
			requiredPatch = "N/A";
		} else if (VerificationUtil.isStringGood(m_reqOraclePatch)){
			requiredPatch = getDisplayString(m_reqOraclePatch);
		}

		// With a usable patch string the name is message 1251, a colon, and the readable
		// alternatives. Otherwise the generic message 0670 is used.
		if(requiredPatch!=null)
			return s_gMsgBundle.getMessage("1251", false) + ":"
			+ requiredPatch;
		else
			return s_hMsgBundle.getMessage("0670", false);
	}

	@Override
	public String getDefaultDescription() {
		// A dummy task describes itself with message 1255 for the home, the same message
		// performTask fetches on its dummy path.
		if (m_dummyTask) {
			return s_gMsgBundle.getMessage("1255", false, new String[] {m_home});
		}
		// With a usable patch string, message 1252 names the readable alternatives and the home.
		// Otherwise the generic message 0671 is used.
		if (VerificationUtil.isStringGood(m_reqOraclePatch)){
    		return s_gMsgBundle.getMessage("1252", false,
    				new String[]
	                    {
					        getDisplayString(
				                m_reqOraclePatch), m_home
				        });
		}
		else
			return s_hMsgBundle.getMessage("0671", false);
	}
} // End of class TaskOraclePatch
