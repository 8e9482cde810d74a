/*
 * Formats verification output and routes it to the console or to report files, keeping all of its
 * state in static fields. Status and column labels are filled from message bundles when the class
 * initializes, and the static block reads the progress and verbose flags from ParamManager. For
 * each task, the engine calls reportTaskVerifying and then reportTaskEndStatus; the table helpers
 * buffer rows into whichever task setTaskReference last named. reportOperationalSummary and
 * printReportFooter close a run, and every printed line passes through reportPrint, which chooses
 * stdout, one shared PrintWriter, or both according to the CLI, REST, quiet and output-format
 * flags. staticCVUCleanUp restores the initial values between runs.
 */
package oracle.ops.verification.framework.report;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import oracle.cluster.util.ConsoleUtil;
import oracle.cluster.util.ConsoleUtilException;
import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.data.CheckUtilityType;
import oracle.ops.verification.framework.engine.factory.data.OperationDetails;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskAnonymousProxy;
import oracle.ops.verification.framework.engine.task.TaskOraChk;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.HeavyWeightVerificationUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * All fields and methods are static except finalize, so callers use the class without creating
 * instances.
 */
public class ReportUtil {

    /**
     * Four bundles supply every localized label; the public String fields below are resolved from
     * them once, when the class initializes.
     */
    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

    private static MessageBundle s_prvgMsgBundle = VerificationUtil.getMessageBundle("Prvg");

    private static MessageBundle s_prvhMsgBundle = VerificationUtil.getMessageBundle("Prvh");

    private static MessageBundle s_prveMsgBundle = VerificationUtil.getMessageBundle("Prve");

    /**
     * Public label fields, each read from a bundle key. They are not final, so any caller can
     * reassign them. reportTaskEndStatus and reportTaskSummary upper-case several of them when
     * building status text.
     */
    public static String ERROR = s_msgBundle.getMessage("8504", false);

    public static String ERRORS = s_prveMsgBundle.getMessage("9906", false);

    public static String STR_WARNING = s_prveMsgBundle.getMessage("10032", false);

    public static String WARNING = s_msgBundle.getMessage("8503", false);

    public static String NOTE = s_msgBundle.getMessage("8511", false);

    public static String UNKNOWN = s_msgBundle.getMessage("8200", false);

    public static String PASSED = s_msgBundle.getMessage("8201", false);

    public static String PINNED = s_msgBundle.getMessage("8509", false);

    public static String NOT_PINNED = s_msgBundle.getMessage("8510", false);

    public static String INFORMATION = s_prvgMsgBundle.getMessage("0333", false);

    public static String FAILED = s_msgBundle.getMessage("8202", false);

    public static String FAILED_IGNORABLE = s_msgBundle.getMessage("8222", false);

    public static String IGNORED = s_msgBundle.getMessage("8216", false);

    public static String SUCCESSFUL = s_msgBundle.getMessage("8203", false);

    public static String PARTIALLY_SUCCESSFUL = s_msgBundle.getMessage("8204", false);

    public static String MET = s_prveMsgBundle.getMessage("10034", false);

    public static String NOTMET = s_prveMsgBundle.getMessage("10035", false);

    public static String MATCHED = s_msgBundle.getMessage("8217", false);

    public static String MISMATCHED = s_msgBundle.getMessage("8218", false);

    public static String INSTALLED = s_msgBundle.getMessage("8205", false);

    public static String MISSING = s_msgBundle.getMessage("8206", false);

    public static String ALIVE = s_msgBundle.getMessage("8207", false);

    public static String NOTALIVE = s_msgBundle.getMessage("8208", false);

    public static String ONLINE = s_msgBundle.getMessage("8221", false);

    public static String EXIST = s_msgBundle.getMessage("8209", false);

    public static String NOTEXIST = s_msgBundle.getMessage("8210", false);

    public static String YES = s_msgBundle.getMessage("8212", false);

    public static String NO = s_msgBundle.getMessage("8213", false);

    public static String ON = s_msgBundle.getMessage("8214", false);

    public static String OFF = s_msgBundle.getMessage("8215", false);

    public static String NOT_APPLICABLE = s_msgBundle.getMessage("8211", false);

    public static String UNDEFINED = s_prvgMsgBundle.getMessage("0500", false);

    public static String PORT_NUMBER = s_prvgMsgBundle.getMessage("0327", false);

    public static String PROTOCOL = s_prvgMsgBundle.getMessage("0328", false);

    public static String USED = s_prvgMsgBundle.getMessage("0331", false);

    public static String STATUS = s_msgBundle.getMessage("8018", false);

    public static String REF_STATUS = s_msgBundle.getMessage("8021", false);

    public static String COMMENT = s_msgBundle.getMessage("8001", false);

    public static String AVAILABLE = s_msgBundle.getMessage("8012", false);

    public static String APPLIED = s_msgBundle.getMessage("8028", false);

    public static String CONFIGURED = s_msgBundle.getMessage("8023", false);

    public static String REQUIRED = s_msgBundle.getMessage("8019", false);

    public static String NODENAME = s_msgBundle.getMessage("8000", false);

    public static String CRS_OK = s_msgBundle.getMessage("8002", false);

    public static String RUNNING = s_msgBundle.getMessage("8003", false);

    public static String PROCESS = s_msgBundle.getMessage("8033", false);

    public static String DESTINATION_NODE = s_msgBundle.getMessage("8004", false);

    public static String REACHABLE = s_msgBundle.getMessage("8005", false);

    public static String SOURCE = s_msgBundle.getMessage("8006", false);

    public static String DESTINATION = s_msgBundle.getMessage("8007", false);

    public static String CONNECTED = s_msgBundle.getMessage("8008", false);

    public static String INTERFACE_NAME = s_msgBundle.getMessage("8009", false);

    public static String IPADDR = s_msgBundle.getMessage("8010", false);

    public static String SUBNET = s_msgBundle.getMessage("8011", false);

    public static String USER_EXISTS = s_msgBundle.getMessage("8013", false);

    public static String GROUP_ID = s_msgBundle.getMessage("8017", false);

    public static String GROUP_AND_GID = s_msgBundle.getMessage("8022", false);

    public static String GROUP_EXISTS = s_msgBundle.getMessage("8014", false);

    public static String USER_IN_GROUP = s_msgBundle.getMessage("8015", false);

    public static String PRIMARY = s_msgBundle.getMessage("8016", false);

    public static String DAEMON = s_msgBundle.getMessage("8020", false);

    public static String OS_PATCH = s_msgBundle.getMessage("8024", false);

    public static String PACKAGE = s_msgBundle.getMessage("8025", false);

    public static String OSVER = s_msgBundle.getMessage("8027", false);

    public static String KRNVER = s_msgBundle.getMessage("8032", false);

    public static String VERSION = s_msgBundle.getMessage("8029", false);

    public static String FILESIZE = s_msgBundle.getMessage("8030", false);

    public static String RUNLEVEL = s_msgBundle.getMessage("8031", false);

    public static String SHELL_LIMIT_TYPE = s_msgBundle.getMessage("8048", false);

    public static String PATH = s_msgBundle.getMessage("8040", false);

    public static String MNTPNT = s_msgBundle.getMessage("8034", false);

    public static String COMPONENT = s_msgBundle.getMessage("8053", false);

    public static String FILE = s_msgBundle.getMessage("8041", false);

    public static String SCANNAME = s_msgBundle.getMessage("4658", false);

    public static String CURRENT = s_prvgMsgBundle.getMessage("0400", false);

    public static String FAILED_ON_NODES = s_prvgMsgBundle.getMessage("0501", false);

    public static String REBOOT_REQUIRED = s_prvgMsgBundle.getMessage("0502", false);

    public static String RELOGIN_REQUIRED = s_prvgMsgBundle.getMessage("0510", false);

    public static String FAILED_GENERATE_FIXUP = s_prvgMsgBundle.getMessage("0530", false);

    public static String LOGIN_SHELL = s_prvgMsgBundle.getMessage("0332", false);

    public static String OWNER = s_msgBundle.getMessage("5181", false);

    public static String GROUP = s_msgBundle.getMessage("5182", false);

    public static String PERMISSION = s_msgBundle.getMessage("5183", false);

    public static String INITIALIZING = s_prvhMsgBundle.getMessage("0995", false);

    /**
     * Format codes for unitizeSize: FORMAT_ADD_KB appends the size in KB in parentheses and
     * FORMAT_NO_KB leaves it out; any other value falls back to FORMAT_NO_KB.
     */
    public static final int FORMAT_NO_KB = 1;

    public static final int FORMAT_ADD_KB = 2;

    private static long KILO_BYTE = 1024L;

    private static long MEGA_BYTE = 1048576L;

    private static long GIGA_BYTE = 1073741824L;

    private static String SPACES = "                                                                           ";

    /**
     * Source of header underlines. getHdrSep returns the first hwidth characters of this string,
     * so no column width passed there may exceed its length.
     */
    private static String SEPARATOR = "---------------------------------------------------------------------------";

    /**
     * Indent units. The SPACE_ values serve as the width of one repeat in addSpaces, and SPACE_2
     * times a task's child level gives that task's indentation.
     */
    private static int SPACE_1 = 1;

    private static int SPACE_2 = 2;

    private static int SPACE_4 = 4;

    private static int SPACE_8 = 8;

    /**
     * Column widths for the three-column reportwriteColHeaders and reportwriteRecord overloads.
     */
    private static int WOFCOL1 = 12;

    private static int WOFCOL2 = 24;

    private static int WOFCOL3 = 24;

    private static int WOFCOL4 = 10;

    private static int COLW_6 = 6;

    private static int COLW_8 = 8;

    private static int COLW_12 = 12;

    private static int COLW_15 = 15;

    private static int COLW_16 = 16;

    private static int COLW_17 = 17;

    private static int COLW_20 = 20;

    private static int COLW_24 = 24;

    /**
     * Label width of each row printed by reportOperationalSummary.
     */
    private static int COLW_30 = 30;

    /**
     * The two-column table writers use COLW_36 and then COLW_24, separated by two spaces.
     */
    private static int COLW_36 = 36;

    private static int COLW_40 = 40;

    /**
     * Default right margin used by the shorter formatTextWithMargins overloads.
     */
    private static int COLW_80 = 80;

    private static int COLW_1OF2_EQUAL = 32;

    private static int COLW_2OF2_EQUAL = 32;

    /**
     * Set while a progress bar is being drawn and cleared when it reaches 100%. While it is true,
     * processAlert prints nothing, so alerts do not overwrite the bar's line.
     */
    private static boolean m_printingProgress = false;

    private static boolean m_isProgress = false;

    private static ParamManager pm = null;

    /**
     * CLI gate: processAlert, printProgress and the console branches of reportPrint write only
     * when this is true.
     */
    private static boolean isCLImode = false;

    private static boolean s_isVerbose = false;

    private static boolean s_isFormat = false;

    private static boolean s_isFormatChecked = false;

    /**
     * Session quiet mode takes priority over local quiet mode. s_isQuietMode is the effective flag
     * that reportPrint and reportPrintln check.
     */
    private static boolean s_isQuietModeForSession = false;

    private static boolean s_isQuietMode = false;

    /**
     * True when the last console output was a task header still waiting for its newline.
     * reportTaskEndStatus uses it to append a bare status to that same line.
     */
    private static boolean s_reportVerifyingCalledLast = false;

    /**
     * True when the last task output was an end-status line, which already ended with a separator.
     * The next header then omits its leading separator.
     */
    private static boolean s_endStatusCalledLast = false;

    /**
     * When true, task headers drop the extra two-space indent that reportTaskVerifying otherwise
     * adds.
     */
    private static boolean s_frameworkSetup = false;

    /**
     * When set, reportTaskVerifying, reportTaskEndStatus and reportTaskSummary all return without
     * printing anything.
     */
    private static boolean s_baselineHealthcheck = false;

    /**
     * The task that the reportwrite and reportaddTableCaption helpers append to. It starts as a
     * placeholder proxy so those helpers have a target before setTaskReference is called, and
     * staticCVUCleanUp restores such a placeholder.
     */
    private static Task m_taskDetailsBufferReference = new TaskAnonymousProxy("ReportUtilDummy");

    /**
     * One writer shared by every file-writing path. Whichever path writes first opens it, and it
     * is closed by reportText, reportSummaryForRESTMode, finalize or staticCVUCleanUp.
     */
    private static PrintWriter s_printWriter = null;

    /**
     * Set when POSIX permissions could not be applied. From then on, writes that requested
     * permissions go to stdout instead of the file.
     */
    private static boolean s_permSettingFailed = false;

    /**
     * Message number passed to the global alert log by printGlobalAlertLog.
     */
    private static final int CVU_GLOBAL_ALERTLOG_MESSAGE = 10051;

    /**
     * Counters accumulated across tasks: one per reportTaskVerifying call, plus the sum of each
     * task's verified data points from reportTaskEndStatus. Only staticCVUCleanUp resets them.
     */
    private static int m_numberOfOperations = 0;

    private static int m_dataPointsVerified = 0;

    private static boolean m_isTextRequested = false;

    private static boolean m_isJsonOutputRequested = false;

    private static boolean m_isJsonOutputOnly = false;

    private static boolean m_isJsonTaskReportRequested = false;

    /**
     * Records that the JSON task report variable has already been read, so the lookup runs once
     * per session.
     */
    private static boolean m_isJsonTaskReportChecked = false;

    private static boolean m_isHTMLRequested = false;

    /**
     * Set once the run-level failure or warning notice has been printed, so recursive
     * reportTaskSummary calls for child tasks do not print it again.
     */
    private static boolean m_notifyMessage = false;

    private static boolean m_isRestMode = false;

    /**
     * Whether printInitializationMessage may still print; printVerificationHeader clears it.
     */
    private static boolean m_printInitialization = true;

    static {
        // ParamManager may not be initialized when this class loads. In that case the exception is
        // traced, pm stays null, and progress and verbose stay off. isFormat and printReportFooter
        // dereference pm without a null check, so they require this lookup to have succeeded.
        try {
            pm = ParamManager.getInstance();
            m_isProgress = pm.checkArgProgress();
            s_isVerbose = pm.checkArgVerbose();
        } catch (UninitializedParamManagerException e) {
            Trace.out(e);
        }
        // Read outside the try block so the CLI flag is set even when the ParamManager lookup
        // fails.
        isCLImode = VerificationUtil.isCLIMode();
    }

    /**
     * @param isTextRequested the isTextRequested to set
     */
    public static void setTextOutput(boolean isTextRequested) {
        ReportUtil.m_isTextRequested = isTextRequested;
    }

    /**
     * @return the isTextRequested
     */
    public static boolean isTextOutputRequested() {

        // Text output turns on when the text argument is given, or when a save directory is given
        // with neither JSON nor HTML requested. This check only ever sets the flag to true, so on
        // the next call it overrides an earlier setTextOutput(false) whenever these arguments
        // still hold.
        if (pm != null && (pm.checkArgTXT() || (pm.isSaveDirSpecified() && !pm.checkArgJSON()
                && !pm.checkArgHTML()))) {
            m_isTextRequested = true;
        }
        return m_isTextRequested;
    }

    /**
     * @param isJsonOutputRequested the isJsonOutputRequested to set
     */
    public static void setJsonOutput(boolean isJsonOutputRequested) {
        ReportUtil.m_isJsonOutputRequested = isJsonOutputRequested;

    }

    public static boolean isJsonOutputRequested() {

        return m_isJsonOutputRequested;
    }


    public static void setHTMLOutput(boolean isHTMLRequested) {
        ReportUtil.m_isHTMLRequested = isHTMLRequested;
    }

    public static boolean isHTMLOutputRequested() {

        return m_isHTMLRequested;
    }

    public static void setJsonOutputFileOnly(boolean isJsonOnly) {
        ReportUtil.m_isJsonOutputOnly = isJsonOnly;
        // Turning JSON-only on also turns JSON output on. Turning it off leaves the JSON output
        // flag as it was.
        if (m_isJsonOutputOnly) {
            m_isJsonOutputRequested = isJsonOnly;
        }

    }

    public static boolean isJsonOutputFileOnly() {
        return m_isJsonOutputOnly;
    }

    public static boolean isJsonTaskReportRequested() {
        // The variable is read only on the first call and the answer is cached. The comparison is
        // case-sensitive, so only the exact string TRUE enables the report.
        if (!m_isJsonTaskReportChecked) {
            m_isJsonTaskReportChecked = true;
            String jsonTaskReport = CVUVariables.getValue(CVUVariableConstants.JSON_TASK_REPORT);
            if (jsonTaskReport != null && jsonTaskReport.equals("TRUE")) {
                m_isJsonTaskReportRequested = true;
            }
        }
        return m_isJsonTaskReportRequested;
    }

    public static void reportSummaryForJSONOutputOnly(ResultSet overAllresultSet) throws
            VerificationException {
        // Emits three KEY=value lines through processAlert. They appear only in CLI mode, with
        // format output off and no progress bar mid-draw.
        processAlert("STATUS=" + overAllresultSet.getOverallStatus().toString());
        processAlert("JSON_RESULT_FILE=" + CVUReport.getInstance().getJsonReportPath());
        processAlert("COMMAND_TRACES=" + VerificationUtil.getTraceLoc());
    }

    public static void setRESTMode(boolean isRest) {
        ReportUtil.m_isRestMode = isRest;
    }

    public static boolean isRESTMode() {
        return m_isRestMode;
    }

    public static void reportText() {
        // The flush matters because writeToReport writes with print, which the writer's autoflush
        // does not cover. s_printWriter keeps its reference after closing; only staticCVUCleanUp
        // sets it back to null.
        if (s_printWriter != null) {
            s_printWriter.flush();
            s_printWriter.close();
        }
    }

    public static void reportSummaryForRESTMode(ResultSet overAllresultSet,
            OperationDetails details, List<Task> taskList) throws VerificationException {

        String reportPath = null;
        processAlert("STATUS=" + overAllresultSet.getOverallStatus().toString());

        // The report path is chosen in this order: JSON, then HTML, then text. For text, the
        // operational summary is first written into that same report and the writer closed, except
        // in health-check and diagnostics modes.
        if (m_isJsonOutputRequested) {
            reportPath = CVUReport.getInstance().getJsonReportPath();
        }
        else if (m_isHTMLRequested) {
            reportPath = CVUReport.getInstance().getHTMLReportPath();
        }
        else {
            if (!VerificationUtil.isHealthCheckMode()
                    && !VerificationUtil.isDiagnosticsMode()) {
                reportOperationalSummary(details, taskList);
                if (s_printWriter != null) {
                    s_printWriter.flush();
                    s_printWriter.close();
                }
            }
            reportPath = CVUReport.getInstance().getTextReportPath();
        }

        File reportFile = null;
        if (reportPath != null) {
            reportFile = new File(reportPath);
        }

        // Success is judged only by whether a file exists at the chosen path; a null path counts
        // as failure.
        if (reportFile != null && reportFile.exists()) {
            Trace.out("Report generation successful in REST mode");

            // Location of the CLI metadata file, if one is requested
            String cliMetadataFilePath = VerificationUtil.getEnv("ORA_CLSCMD_CLI_METADATA");
            Trace.out("ORA_CLSCMD_CLI_METADATA = " + cliMetadataFilePath);
            if (VerificationUtil.isStringGood(cliMetadataFilePath)) {

                // See if the file already exists and remove it if it's present
                File cliMetadataFile = new File(cliMetadataFilePath);
                if (cliMetadataFile.exists()) {
                    cliMetadataFile.delete();
                }

                // The metadata file holds a json object with the preferred report file name
                String cvReportFileName = "cvureport_" + VerificationUtil.getCurrentSessionTimeStampYYYYMMDDTimeFormat();
                // The extension is taken from the last dot of the report path, dot included, so
                // '/r/x_1.json' gives '.json'. The report path must contain a dot, because
                // lastIndexOf would return -1 and substring would throw.
                String reportExtn = reportPath.substring(reportPath.lastIndexOf("."));
                String data = "{\"preferredFileName\":\"" + cvReportFileName
                        + reportExtn + "\"}";

                // Write the metadata file
                FileWriter fw = null;
                try {
                    Trace.out("Writing ' " + data + " ' inside " + cliMetadataFilePath);
                    // FileWriter creates or truncates the file before setUnixFilePerm runs, so the
                    // permissions are set before any data is written. Write failures are only
                    // traced and do not prevent the REPORT alert below.
                    fw = new FileWriter(cliMetadataFile);
                    setUnixFilePerm(cliMetadataFilePath);
                    fw.write(data);
                }
                catch (IOException e) {
                    Trace.out("Ignoring IOException: " + e.getMessage());
                }
                finally {
                    if (fw != null) {
                        try {
                            fw.close();
                        }
                        catch (IOException e) {
                            Trace.out("Ignoring IOException: " + e.getMessage());
                        }
                    }
                }
            }

            // The job ID is the text between the last file separator and the last underscore of
            // the report path: '/out/job42_7.json' gives 'job42'. If there is no underscore after
            // the last separator, no REPORT line is emitted.
            int begIndex = reportPath.lastIndexOf(ReportUtilConstants.FSEP);
            int endIndex = reportPath.lastIndexOf("_");
            if (begIndex != -1 && begIndex < endIndex) {
                String restJobID = reportPath.substring(begIndex + 1, endIndex);
                processAlert(
                        "REPORT=/grid/cmd/v1/cmd/jobs/" + restJobID
                                + "/outputFile");
            }
        }
        else {
            // The alert string ends with its own newline, so println leaves a blank line after it
            // before the summary is reported again.
            processAlert("REPORT=FAILED\n");
            // Turn off quiet mode so that the summary is printed to stdout
            setQuietModeForSession(false);
            reportOperationalSummary(details, taskList);
        }
    }

    public static boolean isVerbose() {
        return s_isVerbose;
    }

    public static boolean isProgressBar() {
        return m_isProgress;
    }

    /**
     * Parsed on the first call and cached after that; pm must be non-null by then. processAlert
     * and printProgress call this whenever CLI mode is on.
     */
    public static boolean isFormat() {
        if (!s_isFormatChecked) {
            s_isFormat = pm.checkArgFormat();
            s_isFormatChecked = true;
        }
        return s_isFormat;
    }

    public static boolean getMode() {
        return isCLImode;
    }

    public static void setMode(boolean newMode) {
        isCLImode = newMode;
    }

    public static void setBaselineHealthcheck(boolean baselineHealthcheck) {
        s_baselineHealthcheck = baselineHealthcheck;
    }

    /**
     * Set the task to which ReportUtil is writing the data to
     * 
     * @param taskPointer the new task reference
     * @return the previous task reference
     */
    public static Task setTaskReference(Task taskPointer) {
        // A caller can keep the returned reference and pass it back later to restore the earlier
        // target. null is accepted here, but the reportwrite and reportaddTableCaption helpers
        // dereference the reference without checking it, so they must not run while it is null.
        // reportFormatPrintln does check for null.
        Task oldTaskReference = m_taskDetailsBufferReference;
        
        if (oldTaskReference == null) {
            Trace.out("Old task refrence is NULL");
        } else {
            Trace.out("Replacing task reference to: "+oldTaskReference.getElementName());                    
        }
        m_taskDetailsBufferReference = taskPointer;
        Trace.out("Setting task reference to: "
                + ((taskPointer == null) ? "NULL" : taskPointer.getElementName()));
        return oldTaskReference;
    }

    /**
     * Sets both flags, so session quiet takes effect at once. Turning it off also clears any local
     * quiet state.
     */
    public static void setQuietModeForSession(boolean quietModeForSession) {
        Trace.out("Request for setting session quiet mode to '" + quietModeForSession + "'");
        ReportUtil.s_isQuietModeForSession = quietModeForSession;
        ReportUtil.s_isQuietMode = quietModeForSession;
    }

    public static void setQuietModeLocal(boolean quietModeLocal) {
        Trace.out("Request for setting local quiet mode to '" + quietModeLocal + "'");
        Trace.out("s_isQuietModeForSession=" + s_isQuietModeForSession + "; s_isQuietMode="
                + s_isQuietMode);
        // The local mode is ignored while the session quiet mode is set
        if (!s_isQuietModeForSession) {
           ReportUtil.s_isQuietMode = quietModeLocal;
        }
        Trace.out("s_isQuietMode=" + s_isQuietMode);
    }

    public static void printInitializationMessage() {
        // Printed as an alert preceded by a line separator, so the same CLI, format and progress
        // gates as processAlert apply.
        if (!VerificationUtil.isCVUTestEnv() && m_printInitialization) {
            processAlert(VerificationConstants.LSEP + INITIALIZING);
        }

    }

    public static void setInitializationFlag(boolean flag) {
        m_printInitialization = flag;
    }

    public static void printVerificationHeader() {
        // Clears the flag first so that printInitializationMessage prints nothing once the
        // verification header is out.
        setInitializationFlag(false);
        reportPrintln(VerificationConstants.LSEP + s_prvhMsgBundle.getMessage("0518", false));
    }

    /**
     * Draws a 100-character bar on one console line and returns the cursor with a carriage return.
     * For total 4 and complete 1, percent is 25: the bar is 25 '|' then 75 '-', and '25% complete'
     * (12 characters) replaces positions 44 to 56, keeping 100 characters. Calling this sets
     * session quiet mode, so ordinary report output to stdout stays off for the rest of the
     * session.
     */
    public static void printProgress(int total, int complete) {
        if (m_isProgress) {
            setQuietModeForSession(true);
            m_printingProgress = true;
            // If total or complete is zero or negative, msg stays empty and only the carriage
            // return is printed. m_printingProgress is still set, so alerts stay suppressed until
            // a later call reaches 100%.
            String msg = "";
            if (total > 0 && complete > 0) {
                for (int i = 0; i < 100; i++)
                    msg += "-";

                // Integer division truncates: 2 of 3 gives 66. complete must not exceed total,
                // because a bar longer than 100 characters makes the following substring call
                // throw.
                int percent = complete * 100 / total;
                String prgBar = "";
                for (int i = 0; i < percent; i++) {
                    prgBar += "|";
                }
                msg = prgBar + msg.substring(prgBar.length());
                String progressMsg = percent + "% complete";
                msg = msg.substring(0, 50 - progressMsg.length() / 2) + progressMsg
                        + msg.substring(50 + progressMsg.length() / 2);
                if (percent >= 100) {
                    m_printingProgress = false;
                }
            }
            if (isCLImode && !isFormat()) {
                System.out.print(msg + "\r");
            }
        }
    }

    public static void processAlert(String strAlert) {
        // Alerts go to stdout only in CLI mode, with format output off and no progress bar
        // mid-draw. Otherwise they are dropped, not queued.
        if (isCLImode && !isFormat() && !m_printingProgress) {
            System.out.println(strAlert);
        }
    }

    /**
     * Routes a string to one of three destinations, checked in order. First, when running as a
     * resource, it goes to the log file with permissions applied. Second, in REST CLI mode with
     * neither HTML nor JSON requested and neither health-check nor diagnostics mode on, it goes to
     * the text report regardless of quiet mode, falling back to stdout if CVUReport throws. Third,
     * in CLI mode when not quiet, it goes to stdout, copied to the text report when text output is
     * requested. In all other cases the string is dropped.
     */
    public static void reportPrint(String str) {
        if (VerificationUtil.isCVUResource()) {
            writeToReport(str, VerificationUtil.getLogFileName(), true);
        }
        else if (isRESTMode() && isCLImode && !m_isHTMLRequested && !m_isJsonOutputRequested
                && !VerificationUtil.isHealthCheckMode()
                && !VerificationUtil.isDiagnosticsMode()) {
            try {
                writeToReport(str, CVUReport.getInstance().getTextReportPath(), false);
            }
            catch (VerificationException ex) {
                System.out.println(str);
            }
        }
        else if (isCLImode && !s_isQuietMode) {
            System.out.print(str);
            if ( isTextOutputRequested()) {
                try {
                    writeToReport(str, CVUReport.getInstance().getTextReportPath(), false);
                }
                catch ( VerificationException ex) {
                  Trace.out("Exception caught while writing text report to file: "+ex.getMessage());

                }
            }
        }
    }
    
    /**
     * filePath is used only while s_printWriter is still null; later calls write to the
     * already-open writer whatever path they pass. Opening with FileWriter replaces any existing
     * file content. If opening fails, the writer stays null, the text goes to stdout, and the next
     * call tries again.
     */
    private static void writeToReport(String str, String filePath, boolean setPermissions) {
        try {
            if (s_printWriter == null) {
                Trace.out("REST Mode: Writing text report into the file " + filePath);
                s_printWriter = new PrintWriter(
                        new FileWriter(filePath), true);
                if (setPermissions) {
                    setUnixFilePerm(filePath);
                }
            }
            if (setPermissions && s_permSettingFailed) {
                System.out.print(str);
            }
            else {
                s_printWriter.print(str);
            }
        }
        catch (IOException e) {
            System.out.print(str);
        }
    }
    
    public static void reportFormatPrintln(String str) {
        // Indents by two spaces per child level of the current task, or not at all when no task is
        // set; formatTextWithMargins then wraps at column 80.
        int childTaskLevel = 0;
        if (m_taskDetailsBufferReference != null)
            childTaskLevel = m_taskDetailsBufferReference.getChildTaskLevel();
        reportPrintln(formatTextWithMargins(str, childTaskLevel * SPACE_2));
    }

    public static void verboseReportPrintln(String str) {
        if (isVerbose())
            reportPrintln(str);
    }

    public static void reportPrintln(String str) {
        reportPrint(str + VerificationConstants.LSEP);
        // In quiet mode the flag is left unchanged, so reportTaskEndStatus still treats the task
        // header as the last output.
        if (!s_isQuietMode)
            s_reportVerifyingCalledLast = false;
    }

    public static void reportBlank() {
        reportPrint("");
    }

    public static void reportBlankln() {
        reportPrintln("");
    }

    /**
     * Prints the task header without a newline so reportTaskEndStatus can append the status on the
     * same line. The header starts with a line separator unless the previous output was an
     * end-status line. It is indented two spaces per child level, plus two more unless framework
     * setup is on, so child level 1 without framework setup gives 4 spaces.
     */
    public static void reportTaskVerifying(Task taskPtr) {
        if (s_baselineHealthcheck) {
            return;
        }
        // Keeps only the text after the last dot, so 'x.y.TaskZ' leaves 'TaskZ', and the
        // '<task_name>:' prefix is cut off along with the package.
        String taskName = "<task_name>:" + taskPtr.getClass().getName();
        if (taskName.contains(".")) {
            taskName = taskName.substring(taskName.lastIndexOf(".") + 1);
        }
        taskName += ": <elem_name>:" + taskPtr.getElementName();
        taskName += " <taskID>[" + taskPtr.getTaskID() + "]";
        taskName += " nodeList:" + VerificationUtil.strArr2List(taskPtr.getNodeList());

        Trace.out("Verifying: '" + taskName + "'");
        m_numberOfOperations++;
        String verifyStr = null;

        verifyStr = taskPtr.getTaskInformationalDetailsContent();
        if (verifyStr != null && verifyStr.length() > 0) {
            // Informational details, when present, are printed before the header and follow the
            // same leading-separator rule.
            reportPrint((s_endStatusCalledLast ? "" : VerificationConstants.LSEP)
                    + addSpaces(taskPtr.getChildTaskLevel(), SPACE_2) + verifyStr);
        }

        // The 'verifying...' header of the task
        verifyStr = (s_endStatusCalledLast ? "" : VerificationConstants.LSEP)
                + addSpaces(taskPtr.getChildTaskLevel(), SPACE_2)
                + (s_frameworkSetup ? "" : addSpaces(1)) + taskPtr.getElementName()
                + s_prvhMsgBundle.getMessage("0517", false);
        // Sent through reportPrint, not reportPrintln, so the line stays open for the status.
        reportPrint(verifyStr);
        s_endStatusCalledLast = false;
        s_reportVerifyingCalledLast = true;
    }

    /**
     * Builds a task's status line in one of two forms. In the compact form only the status is
     * printed, landing after the header that reportTaskVerifying left open. In the full form, any
     * verification details are printed first, then a line repeating the indented name with the
     * status. Every status except PASSED carries the task's error message IDs as a suffix.
     */
    public static void reportTaskEndStatus(Task taskPtr) {
        if (s_baselineHealthcheck) {
            return;
        }

        // Set at the start so the next reportTaskVerifying omits its leading separator after this
        // method's output.
        s_endStatusCalledLast = true;

        String verifyStr = null;

        // trace the error message ID's to keep track of them
        Trace.out("Error message ID's for task (if found): " + taskPtr.getElementName() + " ["
                + taskPtr.getErrorMessageIDs() + "]");

        String failedStatus = FAILED.toUpperCase() + taskPtr.getErrorMessageIDs();
        String warnStatus = STR_WARNING + taskPtr.getErrorMessageIDs();
        String informationStatus = INFORMATION.toUpperCase() + taskPtr.getErrorMessageIDs();
        // Added for every task, whatever its status.
        m_dataPointsVerified += taskPtr.getDataPointsVerified();

        String score = "";
        // Only TaskOraChk tasks get a health score, shown as ' <score>%' after the name, and only
        // in the full-line form.
        if (taskPtr instanceof TaskOraChk) {
            TaskOraChk obj = (TaskOraChk) taskPtr;
            score = addSpaces(1, SPACE_1) + obj.getOrachkHealthScore() + "%";
            Trace.out("Health Score: " + score);
        }

        String verificationDetailsStr = taskPtr.getTaskVerificationDetailsContent();
        CheckUtilityType chkType = taskPtr.getCheckUtilityType();
        Trace.out("Utility type is: " + chkType);
        // The compact form is used for AUTOUPGRADE tasks when not verbose, or when the task
        // created no subtasks, has no verification details, and its header was the last output.
        // The details string must be non-null, because its length is read here and in the
        // full-line branch.
        if ((chkType == CheckUtilityType.AUTOUPGRADE && !isVerbose())
                ||
                (!taskPtr.hasCreatedTasks() && verificationDetailsStr.length() == 0 && s_reportVerifyingCalledLast)) {
            ResultSet taskResultSet = taskPtr.getResultSet();
            // SUCCESSFUL maps to PASSED, INFORMATION and WARNING map to their labels with the IDs,
            // and every other status maps to the FAILED text.
            if (taskResultSet.getStatus() == Result.SUCCESSFUL) {
                verifyStr = PASSED.toUpperCase();
            }
            else if (taskResultSet.getStatus() == Result.INFORMATION) {
                verifyStr = informationStatus;
            }
            else if (taskResultSet.getStatus() == Result.WARNING) {
                verifyStr = warnStatus;
            }
            else {
                verifyStr = failedStatus;
            }
        }
        else {

            if (verificationDetailsStr.length() > 0) {
                reportPrintln(VerificationUtil.LSEP + verificationDetailsStr);
            }
            // The full line holds the child-level indent plus two spaces, the name, the score, the
            // bundle separator text and the status.
            verifyStr = addSpaces(taskPtr.getChildTaskLevel(), SPACE_2) + addSpaces(1)
                    + taskPtr.getElementName() + score + s_prvhMsgBundle.getMessage("0517", false);
            if (taskPtr.getResultSet().getStatus() == Result.SUCCESSFUL) {
                verifyStr += PASSED.toUpperCase();
            }
            else if (taskPtr.getResultSet().getStatus() == Result.INFORMATION) {
                verifyStr += informationStatus;
            }
            else if (taskPtr.getResultSet().getStatus() == Result.WARNING) {
                verifyStr += warnStatus;
            }
            else {
                verifyStr += failedStatus;
            }
        }

        String taskName = "<task_name>:" + taskPtr.getClass().getName();
        if (taskName.contains(".")) {
            taskName = taskName.substring(taskName.lastIndexOf(".") + 1);
        }
        taskName += ": <elem_name>:" + taskPtr.getElementName();
        taskName += " <taskID>[" + taskPtr.getTaskID() + "]";
        Trace.out("hasCreatedTasks:[" + taskPtr.hasCreatedTasks() + "]\nSummary for: '"
                + taskName + "'\n" + verifyStr);

        // Elapsed time is appended only when performance metrics are requested and the time
        // converts to a non-empty string.
        if (VerificationUtil.isCVUPerformanceMetricsRequested()) {
            String elapsedTime = VerificationUtil.timeInMillisToString(taskPtr.getTimeConsumed());
            if (elapsedTime != null && elapsedTime.length() > 0) {
                verifyStr += " [Time: " + elapsedTime + "]";
            }
        }
        reportPrintln(verifyStr);
    }

    /**
     * Prints task results first, then the run details. reportSummaryForRESTMode uses this to put
     * both into the text report.
     */
    public static void reportOperationalSummary(OperationDetails details, List<Task> taskList) {

        reportTaskSummary(details, taskList);
        reportOperationalSummary(details);

    }

    /**
     * Wraps at column 80, aligning continuation lines under an error code when one is found.
     */
    public static String formatTextWithMargins(String textLine, int leftMarginIndent) {
        return formatTextWithMargins(textLine, leftMarginIndent, COLW_80, true);
    }

    /**
     * Uses the 80-column margin and lets the caller choose whether continuation lines align under
     * the error code.
     */
    public static String formatTextWithMargins(String textLine, int leftMarginIndent,
            boolean indentToError) {
        return formatTextWithMargins(textLine, leftMarginIndent, COLW_80, indentToError);
    }

    /**
     * Wraps text between a left indent and a right margin and returns it joined with line
     * separators. Text that fits is only indented: 10 characters at indent 4 with margin 80 gives
     * 4 spaces plus the text. When indentToError is true, lines after the first are indented by
     * the indent plus the column of the first 'PR', or of the first 'AHF-' when present.
     * indexStart stays 0 because each pass cuts the consumed text off the front of textToProcess.
     */
    public static String formatTextWithMargins(String textLine, int leftMarginIndent,
            int rightMargin, boolean indentToError) {

        StringBuffer newTextLine = new StringBuffer();
        String spacePadding = "";
        // Need to ensure that PRxx error is printed in the right column if the
        // message fits before it
        int errorIndent = textLine.indexOf("PR");
        int textLineSize = textLine.length();
        int indexStart = 0, indexEnd = 0;
        boolean firstLine = true;
        // Adding this additional check to make sure if the error has AHF-xxxx
        // also
        if (textLine.contains("AHF-")) {
            errorIndent = textLine.indexOf("AHF-");
        }

        // The text fits only when indent plus length is strictly less than the margin: 76
        // characters at indent 4 makes 80, so it goes through the loop.
        if ((textLineSize + leftMarginIndent) < rightMargin) {
            newTextLine.append(addSpaces(leftMarginIndent, SPACE_1));
            newTextLine.append(textLine);
            return newTextLine.toString();
        }

        // If the error indent is -1 or starts with a PRxx in the first
        // coloumn, just revert to the original logic
        // otherwise do the indentation for the second and subsequent lines
        if (errorIndent == -1) {
            errorIndent = 0;
        }
        else if ((errorIndent != 0 && (leftMarginIndent + errorIndent) > (rightMargin / 2))) {
            // An error code found past half the margin is moved to its own line. With indent 0,
            // margin 80 and the code at column 50, 50 > 40, so two parts are formatted separately
            // and joined by a separator: the text before the code without the character just
            // before it, and the text from the code on. A code at column 0 skips this branch.
            return formatTextWithMargins(textLine.substring(0, (errorIndent - 1)), leftMarginIndent,
                    rightMargin, indentToError)
                    + VerificationUtil.LSEP
                    + formatTextWithMargins(textLine.substring(errorIndent), leftMarginIndent,
                            rightMargin, indentToError);
        }
        String textToProcess = new String(textLine);
        String tempString = null;
        // Each pass takes at most as many characters as fit after the padding, emits one line, and
        // cuts the used text, plus any space or separator it broke at, off the front.
        while (textToProcess.length() > 0) {
            if (firstLine || (!indentToError)) {
                // If the indent reaches the margin, the full margin width is used and no padding
                // is added; spacePadding is then still empty.
                if (leftMarginIndent < rightMargin) {
                    spacePadding = addSpaces(leftMarginIndent, SPACE_1);
                    indexEnd = rightMargin - leftMarginIndent;
                }
                else {
                    indexEnd = rightMargin;
                }
                firstLine = false;
            }
            else {
                // Continuation lines under indentToError are padded to the indent plus the error
                // column. Indent 2, error column 10 and margin 80 give 12 spaces and room for 68
                // characters.
                if ((leftMarginIndent + errorIndent) < rightMargin) {
                    spacePadding = addSpaces((leftMarginIndent + errorIndent), SPACE_1);
                    indexEnd = rightMargin - (leftMarginIndent + errorIndent);
                }
                else {
                    indexEnd = rightMargin;
                }
            }
            Trace.out(
                    1,
                    "Processing string: '" + textToProcess
                            + "'\ntextToProcess.length: " + textToProcess.length()
                            + "\nleftMarginIndent: " + leftMarginIndent + "\nerrorIndent: "
                            + errorIndent + "\nrightMargin: " + rightMargin + "\nspacePadding: '"
                            + spacePadding + "'\nindexStart: " + indexStart + "\nindexEnd: "
                            + indexEnd);
            // The last chunk can be shorter than the computed width.
            if (indexEnd > textToProcess.length()) {
                indexEnd = textToProcess.length();
            }
            tempString = textToProcess.substring(indexStart, indexEnd);

            Trace.out(1, "tempString: '" + tempString + "'" + VerificationUtil.LSEP + "tempString.length: "
                    + tempString.length());

            // Do the line splits based on content new line.
            // If the tempString already contains the new line we will split on new line.
            if (tempString.contains(VerificationUtil.LSEP)) {
                // Split only based on the first instance of LSEP, this will allow the code
                // to go through multiple loops accounting for each of the LSEP markers
                indexEnd = tempString.indexOf(VerificationUtil.LSEP);
                if (indexEnd == 0) {
                    // For the exact scenario where the LSEP is encountered right
                    // at the beginning the '\n' will be ignored by the check
                    newTextLine.append(VerificationUtil.LSEP);
                    textToProcess = textToProcess.substring(VerificationUtil.LSEP.length());
                    continue;
                }
            }
            else {
                // When more text remains, the break moves back to the last space in the chunk; a
                // chunk with no space is cut at full width, splitting a word. For example, at
                // indent 2 and margin 80, a 78-character chunk whose last space is at 70 prints 70
                // characters and continues from position 71.
                if (tempString.length() != textToProcess.length()) {
                    if (tempString.lastIndexOf(' ') != -1) {
                        indexEnd = tempString.lastIndexOf(' ');
                    }
                }
            }

            Trace.out(1, "\nspacePadding: '" + spacePadding + "'\nindexStart: " + indexStart
                    + "\nindexEnd: " + indexEnd + "\ntextToProcess: '" + textToProcess + "'");
            // A separator is added only when text remains after this line, so this step never adds
            // one at the very end.
            newTextLine.append(spacePadding
                    + textToProcess.substring(indexStart, indexEnd)
                    + ((textToProcess.length() > indexEnd) ? VerificationUtil.LSEP : ""));

            // When the break was at a space, one character is skipped. When it was at a line
            // separator, the whole separator is skipped. With neither a space nor a line
            // separator in the chunk, nothing is skipped.
            if (indexEnd != textToProcess.length() && (tempString.lastIndexOf(' ') != -1
                    || tempString.contains(VerificationUtil.LSEP))) {
                Trace.out(
                        1,
                        "last index of ' ': " + tempString.lastIndexOf(' ') + " text length: "
                                + tempString.length());
                // Check whether to substring from the endIndex of space or
                // LSEP
                if (tempString.lastIndexOf(' ') == indexEnd) {
                    // indexEnd equals the chunk's last space only for a break at a space, which is
                    // what tells the two break kinds apart.
                    textToProcess = textToProcess.substring(indexEnd + 1);
                }
                else {
                    textToProcess = textToProcess.substring(indexEnd + VerificationUtil.LSEP.length());
                }
            }
            else {
                // A hard cut drops no characters; the next line starts exactly at indexEnd.
                textToProcess = textToProcess.substring(indexEnd);
            }
        }

        String formattedString = newTextLine.toString();
        Trace.out(1, "Reformatted input string: \n" + textLine + "\nTo string:\n"
                + formattedString + "\n");

        return formattedString;

    }

    /**
     * Prints details for each task whose status is not SUCCESSFUL, then recurses into that task's
     * created tasks, so a child is reached only under a parent that did not succeed. Each entry
     * shows the name with its status text, verbose recommendations and references, operational
     * errors, per-node errors and held-back reference lines. All of it is wrapped with the task's
     * child-level indent.
     */
    private static void reportTaskSummary(OperationDetails details, List<Task> taskList) {

        String verifyStr = null;
        String refHeader = s_prveMsgBundle.getMessage("10048", false);

        if (s_baselineHealthcheck) {
            return;
        }

        Trace.out("taskList size: " + taskList.size());
        // The scan stops at the first status of 3 or 2 and records a failure; a status of 4
        // records a warning but keeps scanning, so a failure anywhere wins over warnings. The
        // notice prints only when one of these is found, and then only once per session.
        if (!m_notifyMessage) {
            boolean failuresEncountered = false;
            boolean warningsEncountered = false;
            for (Task task : taskList) {
                int status = task.getResultSet().getStatus();
                if (status == 3 || status == 2) {
                    failuresEncountered = true;
                    break;
                }
                if (status == 4) {
                    warningsEncountered = true;
                }
            }
            if (failuresEncountered || warningsEncountered) {
                verifyStr = VerificationConstants.LSEP
                        + VerificationConstants.LSEP
                        + s_prveMsgBundle.getMessage((failuresEncountered) ? "9905" : "9907", false,
                                new String[] { details.getCVUOperation() }) + VerificationConstants.LSEP;
                reportPrintln(verifyStr);
                m_notifyMessage = true;
            }

        }

        for (int i = 0; i < taskList.size(); i++) {

            Task taskPtr = taskList.get(i);
            ResultSet taskRS = taskPtr.getResultSet();

            Trace.out("Processing task: '" + taskPtr.getElementName() + "'");
            CheckUtilityType chkType = taskPtr.getCheckUtilityType();
            if (taskRS.getStatus() != Result.SUCCESSFUL) {

                verifyStr = taskPtr.getElementName() + s_prvhMsgBundle.getMessage("0517", false);
                String overAllStatus = taskRS.getOverallStatus().name();
                String overAllStatusText = null;

                // Status text comes from the name of the overall status. A name containing
                // 'warning' or 'failed' gives WARNING or FAILED for mandatory tasks and the
                // not-met text for best-practice tasks. Otherwise, INFORMATION status gives its
                // label and anything else gives FAILED.
                boolean isTaskMandatory = !taskPtr.isBestPractice();

                if (VerificationUtil.isStringGood(overAllStatus) && overAllStatus.toLowerCase().contains("warning")) {
                    if (isTaskMandatory) {
                        overAllStatusText = STR_WARNING;
                    }
                    else {
                        overAllStatusText = NOTMET;
                    }
                }
                else if (VerificationUtil.isStringGood(overAllStatus) && overAllStatus.toLowerCase().contains("failed")) {
                    if (isTaskMandatory) {
                        overAllStatusText = FAILED.toUpperCase();
                    }
                    else {
                        overAllStatusText = NOTMET;
                    }
                }
                else if (taskRS.getStatus() == Result.INFORMATION) {
                    overAllStatusText = INFORMATION.toUpperCase();
                }
                else {
                    overAllStatusText = FAILED.toUpperCase();
                }
                verifyStr += overAllStatusText;

                reportPrintln(formatTextWithMargins(verifyStr, taskPtr.getChildTaskLevel() * SPACE_2));

                if (isVerbose()) {
                    String recommendations = taskPtr.getMoreDetails();
                    if (chkType == CheckUtilityType.AUTOUPGRADE) {
                        recommendations = taskPtr.getMoreDetails();
                    }

                    if (VerificationUtil.isStringGood(recommendations)) {
                        // '<br>' tags become line separators and all other tags are stripped. The
                        // text is wrapped with a separator before and after it, which leaves blank
                        // lines around the block.
                        String formatRec = recommendations.replaceAll("\\<br>", VerificationConstants.LSEP);
                        reportPrintln(formatTextWithMargins(VerificationConstants.LSEP
                                + formatRec.replaceAll("\\<[^>]*>", ""), taskPtr.getChildTaskLevel()
                                * SPACE_2)
                                + VerificationConstants.LSEP);
                    }
                    List<String> references = taskPtr.getReferences();
                    // References print only when the list, joined with separators, passes
                    // isStringGood. They appear as one block after the header text and ' : '.
                    if (references != null && !references.isEmpty()
                            && VerificationUtil.isStringGood(VerificationUtil.strList2List(references,
                                    VerificationConstants.LSEP))) {

                        reportPrintln(formatTextWithMargins(refHeader
                                + " : "
                                + VerificationUtil.strList2List(references, VerificationConstants.LSEP),
                                taskPtr.getChildTaskLevel() * SPACE_2));
                    }

                }

                List<VerificationError> operationalErrors = taskRS.getOperationalErrors();
                List<String> referenceInfoList = new ArrayList<String>();
                if (operationalErrors != null && operationalErrors.size() > 0) {
                    boolean printedOpError = false;
                    for (VerificationError ve : operationalErrors) {
                        verifyStr = ve.getErrorMessage();
                        // A message without a colon is held back and printed after the node
                        // errors. A message with a colon is split on line separators, and each
                        // non-empty line is trimmed and printed.
                        if (!verifyStr.contains(":")) {
                            // Error messages containing reference info are written
                            // at the end, after the operational errors of the task
                            referenceInfoList.add(verifyStr.trim());
                        }
                        else {
                            String errorMessageArr[] = verifyStr.split(VerificationConstants.LSEP);
                            Trace.out(1, "\nerrorMessageArr: '"
                                    + VerificationUtil.strArr2List(errorMessageArr) + "'");

                            if (errorMessageArr == null || errorMessageArr.length == 0) {
                                continue;
                            }
                            for (String errMessage : errorMessageArr) {
                                Trace.out(1, "errMessage: '" + errMessage + "'");
                                if (errMessage == null || errMessage.length() == 0) {
                                    continue;
                                }
                                String trimmedErrorMessage = errMessage.trim();
                                reportPrintln(formatTextWithMargins(trimmedErrorMessage,
                                        taskPtr.getChildTaskLevel() * SPACE_2));
                                printedOpError = true;
                            }
                        }
                    }
                    // A single blank line follows the operational errors, and only if at least one
                    // line was printed.
                    if (printedOpError) {
                        reportPrint(VerificationConstants.LSEP);
                    }
                }

                // Get operational node results
                if (taskRS.hasNodeResults()) {

                    List<VerificationResult> nrList = null;
                    try {
                        // hasNodeResults reported that results exist, so this exception is traced
                        // as an application error and handled as if there were no node results.
                        nrList = taskRS.getOperationalNodeResults();
                    }
                    catch (NodeResultsUnavailableException nre) {
                        Trace.out("APPLICATION_ERROR: NodeResultsUnavailableException thrown when hasNodeResults() returns true");
                        nrList = null;
                    }

                    // printing the error messages stored in the node operational results
                    if (nrList != null) {
                        boolean nodeResultMessageHeader = false;
                        for (VerificationResult nres : nrList) {
                            List<VerificationError> errorList = nres.getErrors();
                            for (VerificationError err : errorList) {
                                // Each node error is prefixed with the node name and ': ', and a
                                // blank line follows each node that had errors.
                                verifyStr = nres.getNode() + ": " + err.getErrorMessage();
                                reportPrintln(formatTextWithMargins(verifyStr, taskPtr.getChildTaskLevel()
                                        * SPACE_2));
                            }

                            if (errorList.size() > 0)
                                reportPrint(VerificationConstants.LSEP);

                        }
                    }
                }

                if (!referenceInfoList.isEmpty()) {
                    for (String ref : referenceInfoList) {
                        reportPrintln(formatTextWithMargins(ref, taskPtr.getChildTaskLevel() * SPACE_2));
                    }
                    reportPrint(VerificationConstants.LSEP);
                }
                // Get the child tasks (if any)
                if (taskPtr.hasCreatedTasks()) {
                    List<Task> childTasks = new ArrayList<Task>();
                    // Each created task is cast to Task, so it must be a Task instance. The same
                    // details are passed down for the notice text.
                    for (VerificationTask vTask : taskPtr.getCreatedTasks()) {
                        childTasks.add((Task) vTask);
                    }
                    reportTaskSummary(details, childTasks);
                }

            }

        }
    }

    /**
     * Prints run details as rows: the label padded to 30 columns, then the value. A 12-character
     * label gets 18 spaces of padding, and a label of 30 or more characters runs straight into its
     * value. Operation, timestamp and version always print. Cluster name, clusterware version,
     * homes, user and platform print only when isStringGood accepts them.
     */
    public static void reportOperationalSummary(OperationDetails details) {

        String outputMessage = null;
        outputMessage = getPaddedStr(s_prveMsgBundle.getMessage("9900", false), COLW_30)
                + details.getCVUOperation();
        reportPrintln(VerificationUtil.LSEP + outputMessage);

        // Formatted with the default locale's default date-time style.
        outputMessage = getPaddedStr(s_prveMsgBundle.getMessage("9901", false), COLW_30)
                + DateFormat.getDateTimeInstance().format(details.getTimeStamp().getTime());
        reportPrintln(outputMessage);

        outputMessage = getPaddedStr(s_prveMsgBundle.getMessage("9908", false), COLW_30)
                + details.getCVUVersion();
        reportPrintln(outputMessage);

        if (VerificationUtil.isStringGood(details.getClusterName())) {
            outputMessage = getPaddedStr(s_prveMsgBundle.getMessage("10005", false) + ": ", COLW_30)
                    + details.getClusterName();
            reportPrintln(outputMessage);
        }

        if (VerificationUtil.isStringGood(details.getClusterwareVersion())) {
            outputMessage = getPaddedStr(s_prveMsgBundle.getMessage("10049", false) + ": ",
                    COLW_30) + details.getClusterwareVersion();
            reportPrintln(outputMessage);
        }

        if (VerificationUtil.isStringGood(details.getCVUHome())) {
            outputMessage = getPaddedStr(s_prveMsgBundle.getMessage("9902", false), COLW_30)
                    + details.getCVUHome();
            reportPrintln(outputMessage);
        }

        if (VerificationUtil.isStringGood(details.getCrsHome())) {
            outputMessage = getPaddedStr(s_prveMsgBundle.getMessage("10037", false) + ": ", COLW_30)
                    + details.getCrsHome();
            reportPrintln(outputMessage);
        }

        if (VerificationUtil.isStringGood(details.getCrsUserName())) {
            outputMessage = getPaddedStr(s_prveMsgBundle.getMessage("9999", false) + ": ", COLW_30)
                    + details.getCrsUserName();
            reportPrintln(outputMessage);
        }
        
        if (VerificationUtil.isStringGood(details.getOsPlatform())) {
            outputMessage = getPaddedStr(s_prveMsgBundle.getMessage("10050", false) + ": ", COLW_30)
                    + details.getOsPlatform();
            reportPrintln(outputMessage);
        }

    }

    /**
     * Writes column headers in tabular format with column widths
     * COL1 =36, and COL2=24.
     */
    public static void reportwriteColHeaders(String hdr1, String hdr2) {

        // Nothing is printed here. The header and underline are appended to the current task's
        // verification details, each wrapped with the task's child-level indent and ended with a
        // separator.
        Task taskPtr = m_taskDetailsBufferReference;
        String spacer = getPaddedStr("", SPACE_2);

        int col1 = COLW_36;
        int col2 = COLW_24;

        // The padded line is 62 characters, so it stays on one line up to child level 8; at level
        // 9 the indent of 18 reaches the 80-column margin and the line wraps.
        String outputStr = getPaddedStr(hdr1, col1) + spacer + getPaddedStr(hdr2, col2);
        taskPtr.addTaskVerificationDetails(formatTextWithMargins(outputStr, taskPtr.getChildTaskLevel()
                * SPACE_2)
                + VerificationConstants.LSEP);

        // Each underline matches its column's width, and the underlines are separated by the same
        // two spaces as the headers.
        outputStr = getHdrSep(col1) + spacer + getHdrSep(col2);
        taskPtr.addTaskVerificationDetails(formatTextWithMargins(outputStr, taskPtr.getChildTaskLevel()
                * SPACE_2)
                + VerificationConstants.LSEP);
    }

    /**
     * Writes a record in tabular format with column widths
     * COL1 =36, and COL2=24.
     */
    public static void reportwriteRecord(String col1, String col2) {

        Task taskPtr = m_taskDetailsBufferReference;
        String spacer = getPaddedStr("", SPACE_2);
        // A cell longer than its column is not truncated, so it pushes the following cells to the
        // right.
        String outputStr = getPaddedStr(col1, COLW_36) + spacer + getPaddedStr(col2, COLW_24);

        taskPtr.addTaskVerificationDetails(formatTextWithMargins(outputStr, taskPtr.getChildTaskLevel()
                * SPACE_2)
                + VerificationConstants.LSEP);
    }

    /**
     * Writes a header in tabular format with column widths
     * COL1 =12 , COL2 =24 and COL3 =24.
     */
    public static void reportwriteColHeaders(String hdr1, String hdr2, String hdr3) {

        Task taskPtr = m_taskDetailsBufferReference;
        String spacer = getPaddedStr("", SPACE_2);

        int col1 = WOFCOL1;
        int col2 = WOFCOL2;
        int col3 = WOFCOL3;

        // The padded line is 64 characters: 12 + 2 + 24 + 2 + 24. Up to child level 7 it stays on
        // one line; at level 8 the indent of 16 reaches the margin and the line wraps.
        String outputStr = getPaddedStr(hdr1, col1) + spacer + getPaddedStr(hdr2, col2) + spacer
                + getPaddedStr(hdr3, col3);
        taskPtr.addTaskVerificationDetails(formatTextWithMargins(outputStr, taskPtr.getChildTaskLevel()
                * SPACE_2)
                + VerificationConstants.LSEP);

        outputStr = getHdrSep(col1) + spacer + getHdrSep(col2) + spacer + getHdrSep(col3);
        taskPtr.addTaskVerificationDetails(formatTextWithMargins(outputStr, taskPtr.getChildTaskLevel()
                * SPACE_2)
                + VerificationConstants.LSEP);
    }

    /**
     * Adds the input String on a separate line.
     */
    public static void reportaddTableCaption(String caption) {

        // The caption is stored on the current task rather than printed.
        Task taskPtr = m_taskDetailsBufferReference;

        taskPtr.addTaskVerificationDetails(formatTextWithMargins(caption, taskPtr.getChildTaskLevel()
                * SPACE_2)
                + VerificationConstants.LSEP);
    }

    /**
     * Writes a record in tabular format with column widths
     * COL1 =12 , COL2 =24 and COL3 =24.
     */
    public static void reportwriteRecord(String col1, String col2, String col3) {

        Task taskPtr = m_taskDetailsBufferReference;

        String spacer = getPaddedStr("", SPACE_2);

        String outputStr = getPaddedStr(col1, WOFCOL1) + spacer
                + getPaddedStr(col2, WOFCOL2)
                + spacer
                + getPaddedStr(col3, WOFCOL3);
        taskPtr.addTaskVerificationDetails(formatTextWithMargins(outputStr, taskPtr.getChildTaskLevel()
                * SPACE_2)
                + VerificationConstants.LSEP);
    }

    /**
     * Prints the contents (stored in the cell) of the input object table if verbose mode is in effect
     * 
     * @param table Table the contents of which are to be printed if verbose mode is in effect
     * 
     */
    public static void verbosePrintTable(ReportTable table) {
        // The table is printed only when verbose mode is on; otherwise it is discarded.
        if (isVerbose()) {
            printTable(table);
        }
    }

    /**
     * A table without records prints nothing, not even its header. Each row starts with one
     * spacer, and each cell is preceded by another, so with m_spacer_count 2 the first column
     * starts at column 4 and columns are 2 apart. m_colWidths needs an entry for every header and
     * every cell.
     */
    public static void printTable(ReportTable table) {

        if (!table.hasRecords())
            return;

        String spacer = getPaddedStr("", table.m_spacer_count);

        printTableHeader(table.m_hdrList, table.m_colWidths, spacer);
        for (ArrayList<String> record : table.m_recordList) {
            printTableRecord(record, table.m_colWidths, spacer);
        }

    }

    /**
     * Builds the same text as printTable into a string; a table without records gives an empty
     * string.
     */
    public static String getTableString(ReportTable table) {
        String tableStr = "";

        if (!table.hasRecords())
            return tableStr;

        String spacer = getPaddedStr("", table.m_spacer_count);

        tableStr += getTableHeader(table.m_hdrList, table.m_colWidths, spacer);
        for (ArrayList<String> record : table.m_recordList) {
            tableStr += getTableRecord(record, table.m_colWidths, spacer);
        }

        return tableStr;

    }

    public static String getTableHeader(ArrayList<String> hdrList, int[] colWidths, String spacer) {
        int i;
        int size = hdrList.size();
        // The leading separator puts a blank line above the header, and the underline row repeats
        // the same spacer layout.
        String reportGetStr = VerificationConstants.LSEP + spacer;
        String paddedStr = null, hdrSepStr = null;

        // First add the headers
        for (i = 0; i < size; i++) {
            paddedStr = getPaddedStr(hdrList.get(i), colWidths[i]);
            reportGetStr += spacer + paddedStr;
        }

        // now add a '-----'
        reportGetStr += VerificationConstants.LSEP + spacer;

        for (i = 0; i < size; i++) {
            hdrSepStr = getHdrSep(colWidths[i]);
            reportGetStr += spacer + hdrSepStr;
        }

        return reportGetStr + VerificationConstants.LSEP;

    }

    /**
     * Adds a record in the table with table cell widths
     * corresponding to the given column widths given by
     * the array of integers
     * 
     */
    public static String getTableRecord(ArrayList<String> record, int[] colWidths, String spacer) {

        // The row starts with one extra spacer, matching the header layout.
        String reportGetStr = spacer;
        String paddedStr = null;
        for (int i = 0; i < record.size(); i++) {
            paddedStr = getPaddedStr(record.get(i), colWidths[i]);
            reportGetStr += spacer + paddedStr;
        }
        return reportGetStr + VerificationConstants.LSEP;
    }

    /**
     * Produces the same layout as getTableHeader but prints it in pieces: the underline's leading
     * spacer goes out through reportPrint and the rest of that line through reportPrintln.
     */
    public static void printTableHeader(ArrayList<String> hdrList, int[] colWidths, String spacer) {
        int i;
        int size = hdrList.size();
        String reportPrintStr = VerificationConstants.LSEP + spacer;
        String paddedStr = null, hdrSepStr = null;

        // First add the headers
        for (i = 0; i < size; i++) {
            paddedStr = getPaddedStr(hdrList.get(i), colWidths[i]);
            reportPrintStr += spacer + paddedStr;
        }
        reportPrintln(reportPrintStr);

        reportPrintStr = "";
        reportPrint(spacer);
        for (i = 0; i < size; i++) {
            hdrSepStr = getHdrSep(colWidths[i]);
            reportPrintStr += spacer + hdrSepStr;
        }

        reportPrintln (reportPrintStr);
    }

    /**
     * Adds a record in the table with table cell widths
     * corresponding to the given column widths given by
     * the array of integers
     * 
     */
    public static void printTableRecord(ArrayList<String> record, int[] colWidths, String spacer) {

        reportPrint(spacer);
        String paddedStr = null;
        String reportPrintStr = "";
        
        for (int i = 0; i < record.size(); i++) {
            paddedStr = getPaddedStr(record.get(i), colWidths[i]);
            reportPrintStr += spacer + paddedStr;
        }
        reportPrintln(reportPrintStr);
    }

    /**
     * Pads the given string with trailing spaces up to the given width.
     * Strings that are already at least that wide are returned unchanged.
     * 
     */
    private static String getPaddedStr(String str, int width) {

        // A null cell becomes blank padding of the full width.
        if (null == str) {
            return addSpaces(1, width);
        }
        if (str.length() >= width) {
            return str;
        }
        else {
            return new String(str + addSpaces(1, width - str.length()));
        }
    }

    /**
     * Gets a separator string of the arg length
     * for CLI tabular output
     * 
     */
    private static String getHdrSep(int hwidth) {
        // hwidth must lie between 0 and the length of SEPARATOR, or substring throws.
        return SEPARATOR.substring(0, hwidth);
    }
    
    /* 
     * sets the 640 permission for the file on unix
     */
    private static void setUnixFilePerm(String fileName) {
        // On non-Unix systems nothing is changed and s_permSettingFailed keeps its value.
        if (!(new SystemFactory().CreateSystem().isUnixSystem())) {
            return;
        }
        
        try {
            // setPosixFilePermissions replaces the whole permission set, so others get no access
            // at all.
            Set<PosixFilePermission> perms = new HashSet<PosixFilePermission>();
            perms.add(PosixFilePermission.OWNER_READ);
            perms.add(PosixFilePermission.OWNER_WRITE);
            perms.add(PosixFilePermission.GROUP_READ);
            Files.setPosixFilePermissions(Paths.get(fileName), perms);
        }
        // Set permissions failed. Remember it so that the content is written to stdout instead
        catch (IOException e) {
            s_permSettingFailed = true;
        }
        
    }

    /**
     * Treats the value as a byte count.
     */
    public static String unitize(String value, int format) {
        return unitizeSize(value, StorageUnit.BYTE, format);
    }

    public static String unitizeByte(String value) {
        return unitize(value, FORMAT_ADD_KB);
    }

    /**
     * @param value the size as a number in the given units
     * @param sizeInUnits the units of the value
     * @param format FORMAT_NO_KB or FORMAT_ADD_KB
     * @return the unitized string, or the value itself if it can not be parsed
     */
    public static String unitizeSize(String value, StorageUnit sizeInUnits, int format) {

        if (Trace.isLevelEnabled(1)) {
            Trace.out("====Attempting to unitize '" + value + sizeInUnits + "'");
        }
        // Only NumberFormatException is caught, so value must be non-null. Double.parseDouble also
        // accepts forms such as '1.5e3', which are treated as 1500 of the given unit.
        StorageSize val;
        try {
            val = new StorageSize(Double.parseDouble(value), sizeInUnits);
        }
        catch (NumberFormatException e) {
            // An unparseable value is returned to the caller unchanged
            Trace.out("Invalid value '" + value + "'. Did not attempt to unitize");
            return value;
        }

        return unitizeSize(val, format);

    }

    /**
     * Picks the largest unit, checking TB, GB, MB and KB in turn, in which the size is at least 1.
     * The figure is formatted with at most four fraction digits and no separator for whole values,
     * so 2.5 GB gives '2.5GB ' and 3.0 gives '3'. A null size returns null.
     */
    public static String unitizeSize(StorageSize val, int format) {

        if (val == null) {
            Trace.out("Null memory size value ''. Did not attempt to unitize");
            return null;
        }

        String fmttxt = null;
        String kbText = "";

        // limiting the output to maximum of 4 decimal places for following formats.
        DecimalFormat numFormat = new DecimalFormat("###.####");
        numFormat.setMaximumFractionDigits(4);
        numFormat.setDecimalSeparatorAlwaysShown(false);

        if (format == FORMAT_ADD_KB) {
            // The KB text uses plain double concatenation instead of numFormat, so large values
            // use Java's default rendering, such as '(1.0E7KB)'.
            double kbVal = val.sizeIn(StorageUnit.KBYTE);
            kbText = "(" + kbVal + "KB)";
        }
        else if ((format != FORMAT_NO_KB)) {
            if (Trace.isLevelEnabled(1)) {
                Trace.out("==== Invalid unitizing format. Proceeding with default");
            }
            format = FORMAT_NO_KB;
        }

        // Start with the largest memory and find out the size in the appropriate units...
        double dFinalval;

        if ((dFinalval = val.sizeIn(StorageUnit.TBYTE)) >= 1) {
            if (Trace.isLevelEnabled(1)) {
                Trace.out("==== " + val + " in TB: " + dFinalval);
            }
            fmttxt = numFormat.format(dFinalval) + "TB " + kbText;
        }
        else if ((dFinalval = val.sizeIn(StorageUnit.GBYTE)) >= 1) {
            if (Trace.isLevelEnabled(1)) {
                Trace.out("==== " + val + " in GB: " + dFinalval);
            }
            fmttxt = numFormat.format(dFinalval) + "GB " + kbText;
        }
        else if ((dFinalval = val.sizeIn(StorageUnit.MBYTE)) >= 1) {
            if (Trace.isLevelEnabled(1)) {
                Trace.out("==== " + val + " in MB: " + dFinalval);
            }
            fmttxt = numFormat.format(dFinalval) + "MB " + kbText;
        }
        else if ((dFinalval = val.sizeIn(StorageUnit.KBYTE)) >= 1) {
            if (Trace.isLevelEnabled(1)) {
                Trace.out("==== " + val + " in KB: " + dFinalval);
            }
            // The KB branch does not append kbText. Sizes below one KB print the byte double
            // directly, as in '512.0 bytes', also without the KB text.
            fmttxt = numFormat.format(dFinalval) + "KB ";
        }
        else {
            fmttxt = val.sizeIn(StorageUnit.BYTE) + " bytes";
        }
        return fmttxt;
    }

    /**
     * Unitizing the memory sizes to TB or GB or MB or KB, using the largest unit in which it is >= 1,
     * followed by the size in KB.
     * 
     * @param value the size as a number in the given units
     * @param sizeInUnits the units of the value
     * @return Unitized string
     */
    public static String unitizeSize(String value, StorageUnit sizeInUnits) {
        return unitizeSize(value, sizeInUnits, FORMAT_ADD_KB);
    }

    /**
     * @param size the storage size to unitize
     * @return Unitized string
     */
    public static String unitizeSize(StorageSize size) {
        return unitizeSize(size, FORMAT_ADD_KB);
    }

    /**
     * Two spaces per multiplier: addSpaces(3) gives 6 spaces.
     */
    public static String addSpaces(int multiplier) {
        return addSpaces(multiplier, SPACE_2);
    }

    /**
     * Returns multiplier copies of numberOfSpaces spaces, so (2, 4) gives 8. A zero or negative
     * argument in either position gives an empty string.
     */
    public static String addSpaces(int multiplier,
            int numberOfSpaces) {
        if ((multiplier == 0) || (numberOfSpaces == 0)) {
            return new String("");
        }
        StringBuffer spaceBuffer = new StringBuffer();
        for (int i = 0; i < numberOfSpaces; i++) {
            spaceBuffer.append(" ");
        }
        String spaceBufferString = spaceBuffer.toString();
        spaceBuffer = new StringBuffer();
        for (int i = 0; i < multiplier; i++) {

            spaceBuffer.append(spaceBufferString);
        }

        return spaceBuffer.toString();
    }

    /**
     * Warns when the build is older than the allowed age. The limit defaults to 180 days and can
     * be changed through the configured value. With no setting and a build 200 days old, 200 >
     * 180, so an alert carrying '200' is printed, using a bundle key that depends on isOTN. A
     * VerificationException from any step is traced and no warning appears.
     */
    private static void checkAndReportAgedBits() {
        try {
            Date buildDate = VerificationUtil.getCVUBuildDate();
            Date today = new Date();
            long elapsedDays = VerificationUtil.getDaysElapsed(buildDate, today);

            String numberOfDaysOkayStr = VerificationUtil.getConfiguredValue("CV_MAX_DAYS_SOFTWARE_BITS_FRESH", true);
            long numOfDaysOkay = 180;
            if (VerificationUtil.isStringGood(numberOfDaysOkayStr)) {
                numOfDaysOkay = (long) VerificationUtil.parseStringToNumber(numberOfDaysOkayStr);
                // If the parsing fails, revert back to the default value
                if (numOfDaysOkay <= 0L)
                    numOfDaysOkay = 180;
            }

            Trace.out("Elapsed days (" + elapsedDays + ") Okay days (" + numOfDaysOkay + ")");
            // Any build which is older than numOfDaysOkay should report
            if (numOfDaysOkay > 0 && elapsedDays > numOfDaysOkay) {
                processAlert(s_prvhMsgBundle.getMessage((VerificationUtil.isOTN())?"0999":"1000", false,
                        new String[] { VerificationUtil.parseObjectToString(elapsedDays) }));
            }
        }
        catch (VerificationException e) {
            Trace.out("Caught VerificationException - " + e.getMessage());
        }
    }

    public static void printReportHeader() {
        // The age warning is skipped when only the JSON file is produced.
        if (!isJsonOutputFileOnly()) {
            checkAndReportAgedBits();
        }
    }

    /**
     * Maps a component name to its display text by exact, case-sensitive comparison. An unknown
     * name gives null, and compName must be non-null. printReportFooter passes the result into its
     * footer message.
     */
    public static String getCompMsg(String compName) {
        String compMsg = null;
        if (compName.equals("nodecon")) {
            compMsg = s_msgBundle.getMessage("8311", false);
        }
        else if (compName.equals("nodereach")) {
            compMsg = s_msgBundle.getMessage("8309", false);
        }
        else if (compName.equals("space")) {
            compMsg = s_msgBundle.getMessage("8314", false);
        }
        else if (compName.equals("ssa")) {
            compMsg = s_msgBundle.getMessage("8313", false);
        }
        else if (compName.equals("sys")) {
            compMsg = s_msgBundle.getMessage("8315", false);
        }
        else if (compName.equals("admprv")) {
            compMsg = s_msgBundle.getMessage("8320", false);
        }
        else if (compName.equals("cfs")) {
            compMsg = s_msgBundle.getMessage("8312", false);
        }
        else if (compName.equals("clumgr")) {
            compMsg = s_msgBundle.getMessage("8317", false);
        }
        else if (compName.equals("clu")) {
            compMsg = s_msgBundle.getMessage("8316", false);
        }
        else if (compName.equals("ocr")) {
            compMsg = s_msgBundle.getMessage("8318", false);
        }
        else if (compName.equals("olr")) {
            compMsg = s_msgBundle.getMessage("8323", false);
        }
        else if (compName.equals("ha")) {
            compMsg = s_msgBundle.getMessage("8324", false);
        }
        else if (compName.equals("crs")) {
            compMsg = s_msgBundle.getMessage("8319", false);
        }
        else if (compName.equals("peer")) {
            compMsg = s_msgBundle.getMessage("8321", false);
        }
        else if (compName.equals("nodeapp")) {
            compMsg = s_msgBundle.getMessage("8322", false);
        }
        else if (compName.equals("scan")) {
            compMsg = s_msgBundle.getMessage("8335", false);
        }
        else if (compName.equals("software")) {
            compMsg = s_msgBundle.getMessage("8328", false);
        }
        else if (compName.equals("asm")) {
            compMsg = s_msgBundle.getMessage("8336", false);
        }
        else if (compName.equals("acfs")) {
            compMsg = s_msgBundle.getMessage("8330", false);
        }
        else if (compName.equals("gns")) {
            compMsg = s_msgBundle.getMessage("8333", false);
        }
        else if (compName.equals("gpnp")) {
            compMsg = s_msgBundle.getMessage("8334", false);
        }
        else if (compName.equals("ohasd")) {
            compMsg = s_msgBundle.getMessage("8337", false);
        }
        else if (compName.equals("clocksync")) {
            compMsg = s_msgBundle.getMessage("8338", false);
        }
        else if (compName.equals("vdisk")) {
            compMsg = s_msgBundle.getMessage("8339", false);
        }
        else if (compName.equals("health")) {
            compMsg = s_msgBundle.getMessage("8340", false);
        }
        else if (compName.equals("dns")) {
            compMsg = s_msgBundle.getMessage("8341", false);
        }
        else if (compName.equals("dhcp")) {
            compMsg = s_msgBundle.getMessage("8342", false);
        }
        else if (compName.equals("healthcheck")) {
            compMsg = s_prvgMsgBundle.getMessage("0205", false);
        }
        else if (compName.equals("freespace")) {
            compMsg = s_prvgMsgBundle.getMessage("0326", false);
        }
        else if (compName.equals("baseline")) {
            compMsg = s_prvgMsgBundle.getMessage("11624", false);
        }
        else if (compName.equals("farmcheck")) {
            compMsg = s_prvgMsgBundle.getMessage("0275", false);
        }
        else if (compName.equals("clusterware")) {
            compMsg = s_prvgMsgBundle.getMessage("0367", false);
        }
        else if (compName.equals("vital")) {
            compMsg = s_prvhMsgBundle.getMessage("0621", false);
        }
        else if (compName.equals("containerhost")) {
            compMsg = s_prvhMsgBundle.getMessage("0623", false);
        }
        else if (compName.equals("resource")) {
            compMsg = s_prvhMsgBundle.getMessage("1504", false);
        }
        else if (compName.equals("rootchecks")) {
            compMsg = s_prvhMsgBundle.getMessage("1551", false);
        }

        return compMsg;
    }

    /**
     * Maps a stage name to its display text by exact comparison, returning null for an unknown
     * name; stageName must be non-null.
     */
    public static String getStageMsg(String stageName) {
        String stageMsg = null;
        if (Trace.isLevelEnabled(1)) {
            Trace.out("getStageMsg(): stageName = " + stageName);
        }
        if (stageName.equals("hwos")) {
            stageMsg = s_msgBundle.getMessage("8300", false);
        }
        else if (stageName.equals("cfs")) {
            stageMsg = s_msgBundle.getMessage("8301", false);
        }
        else if (stageName.equals("crsinst")) {
            stageMsg = s_msgBundle.getMessage("8302", false);
        }
        else if (stageName.equals("hacfg")) {
            stageMsg = s_msgBundle.getMessage("8325", false);
        }
        else if (stageName.equals("dbinst")) {
            stageMsg = s_msgBundle.getMessage("8303", false);
        }
        else if (stageName.equals("dbcfg")) {
            stageMsg = s_msgBundle.getMessage("8305", false);
        }
        else if (stageName.equals("nodeadd")) {
            stageMsg = s_msgBundle.getMessage("8306", false);
        }
        else if (stageName.equals("storadd")) {
            stageMsg = s_msgBundle.getMessage("8307", false);
        }
        else if (stageName.equals("netmod")) {
            stageMsg = s_msgBundle.getMessage("8308", false);
        }
        else if (stageName.equals("nodeadd")) {
            stageMsg = s_msgBundle.getMessage("8306", false);
        }
        else if (stageName.equals("nodedel")) {
            stageMsg = s_msgBundle.getMessage("8327", false);
        }
        else if (stageName.equals("acfscfg")) {
            stageMsg = s_msgBundle.getMessage("8329", false);
        }
        else if (stageName.equals("appcluster")) {
            stageMsg = s_prvgMsgBundle.getMessage("13200", false);
        }
        else if (stageName.equals("patch")) {
            stageMsg = s_prvgMsgBundle.getMessage("13216", false);
        }
        else if (stageName.equals("osupg")) {
            stageMsg = s_prvhMsgBundle.getMessage("0622", false);
        }

        return stageMsg;
    }

    /**
     * Prints the closing result line for a component or stage run, depending on which argument
     * ParamManager reports. A mix of success and failure gives the partial message followed by a
     * failure summary. When display status is requested, per-node and overall status codes follow.
     * pm must be non-null.
     */
    public static void printReportFooter(ResultSet resultSet) {
        String statusMsgID = null;
        String compMsg = null;
        String stageMsg = null;
        boolean partFailure = false;
        String footerMessage = null;
        resultSet.traceResultSet("Looking for FINAL status...");

        if (pm.checkArgComp()) {
            String compName = pm.getCompID();
            // A baseline component run ends without any footer.
            if (compName.equals("baseline")) {
                return;
            }
            compMsg = ReportUtil.getCompMsg(compName);
            // Component runs need allSuccess for the success message. Anything that is neither
            // mixed nor all successful gets the failure message, with a separate key for 'ha'.
            if (resultSet.anyFailure() && resultSet.anySuccess()) {
                statusMsgID = "8122";
                partFailure = true;
            }
            else if (resultSet.allSuccess()) {
                statusMsgID = "8121";
            }
            else {
                if (Trace.isTraceEnabled()) {
                    Trace.out("compName: " + compName);
                }
                if (compName.equals("ha")) {
                    statusMsgID = "8130";
                }
                else {
                    statusMsgID = "8123";
                }
            }

            footerMessage = s_msgBundle.getMessage(statusMsgID, false, new String[] { compMsg });
            reportPrintln("");
            reportPrintln(footerMessage);
            if (partFailure) {
                printFailureSummary(resultSet);
            }

            if (pm.checkArgDisplayStatus()) {
                printDetailedStatus(resultSet);
            }
        }
        else if (pm.checkArgStage()) {
            boolean isPre = pm.checkArgPre();
            String stageName = pm.getStageID();
            stageMsg = getStageMsg(stageName);

            if (resultSet.anyFailure() && resultSet.anySuccess()) {
                statusMsgID = isPre ? "8125" : "8128";
                partFailure = true;
            }
            else if (resultSet.anySuccess()) {
                // Stage runs reach this branch only when no failure was found alongside a success,
                // so anySuccess alone gives the success message. Pre and post stages use different
                // keys, and 'hacfg' has its own failure keys.
                statusMsgID = isPre ? "8124" : "8127";
            }
            else if (isPre) {
                if (Trace.isTraceEnabled()) {
                    Trace.out("stageMsgID: " + stageMsg);
                }
                if (stageName.equals("hacfg")) {
                    statusMsgID = "8132";
                }
                else {
                    statusMsgID = "8126";
                }

            }
            else {
                if (Trace.isTraceEnabled()) {
                    Trace.out("stageMsgID: " + stageMsg);
                }
                if (stageName.equals("hacfg")) {
                    statusMsgID = "8131";
                }
                else {
                    statusMsgID = "8129";
                }
            }

            footerMessage = s_msgBundle.getMessage(statusMsgID, false, new String[] { stageMsg });
            reportPrintln("");
            reportPrintln(footerMessage);

            if (partFailure) {
                printFailureSummary(resultSet);
            }
            if (pm.checkArgDisplayStatus()) {
                printDetailedStatus(resultSet);
            }
        }
        else {
            Trace.out("ERROR: Stage or comp was not defined");
        }
    }

    /**
     * Collects each non-empty failure category into a label line plus a tab-indented list, in a
     * fixed order from nodes to database instances, and prints the combined text.
     */
    private static void printFailureSummary(ResultSet resultSet) {
        String footerMessage = new String("");
        String[] failedNodes = resultSet.getFailureNodes();
        String[] failedASMParameters = resultSet.getFailureASMParameters();
        String[] failedASMInstances = resultSet.getFailureASMInstances();
        String[] failedASMDiskGroups = resultSet.getFailureASMDiskGroups();
        String[] failedASMDisks = resultSet.getFailureASMDisks();
        String[] failedDatabases = resultSet.getFailureDatabases();
        String[] failedDBInstances = resultSet.getFailureDatabaseInstances();

        Trace.out("failedNodes: '"
                + VerificationUtil.strArr2List(failedNodes)
                + "'\n"
                + "failedASMParameters: '"
                + VerificationUtil.strArr2List(failedASMParameters)
                + "'\n"
                + "failedASMInstances: '"
                + VerificationUtil.strArr2List(failedASMInstances)
                + "'\n"
                + "failedASMDiskGroups: '"
                + VerificationUtil.strArr2List(failedASMDiskGroups)
                + "'\n"
                + "failedASMDisks: '"
                + VerificationUtil.strArr2List(failedASMDisks)
                + "'\n"
                + "failedDatabases: '"
                + VerificationUtil.strArr2List(failedDatabases)
                + "'\n"
                + "failedDBInstances: '"
                + VerificationUtil.strArr2List(failedDBInstances)
                + "'");

        footerMessage += buildFailureSummary(footerMessage, failedNodes, s_msgBundle.getMessage(
                "8102", false));
        footerMessage += buildFailureSummary(footerMessage, failedASMParameters, s_prvgMsgBundle.getMessage(
                "0503", false));
        footerMessage += buildFailureSummary(footerMessage, failedASMInstances, s_prvgMsgBundle.getMessage(
                "0504", false));
        footerMessage += buildFailureSummary(footerMessage, failedASMDiskGroups, s_prvgMsgBundle.getMessage(
                "0505", false));
        footerMessage += buildFailureSummary(footerMessage, failedASMDisks, s_prvgMsgBundle.getMessage(
                "0506", false));
        footerMessage += buildFailureSummary(footerMessage, failedDatabases, s_prvgMsgBundle.getMessage(
                "0507", false));
        footerMessage += buildFailureSummary(footerMessage, failedDBInstances, s_prvgMsgBundle.getMessage(
                "0508", false));

        Trace.out("Footer message: " + footerMessage);
        reportPrintln(footerMessage);
    }

    private static String buildFailureSummary(String footMsg, String[] failureElements, String errMsg) {
        String errorString = "";
        // A null or empty list contributes ''. footMsg holds the text built so far; when it is
        // longer than one character, a separator goes first so each category starts on its own
        // line.
        if (failureElements != null && failureElements.length > 0) {
            if (footMsg.length() > 1) {
                errorString += VerificationConstants.LSEP;
            }
            errorString += errMsg + VerificationConstants.LSEP + "\t" + VerificationUtil.strArr2List(failureElements);
        }
        return errorString;
    }

    private static void printDetailedStatus(ResultSet rset) {
        String node;
        Result result;
        Hashtable t = rset.getResultTable();

        // Hashtable enumeration order is unspecified, so node lines can appear in any order; the
        // OVERALL_STATUS line always comes last. Keys must be Strings and values Result objects,
        // because both are cast.
        for (Enumeration e = t.keys(); e.hasMoreElements();) {
            node = (String) e.nextElement();
            result = (Result) t.get(node);

            reportPrintln("NODE_STATUS::" + node + ":" + statusOfResult(result));
        }

        reportPrintln("OVERALL_STATUS::" + statusOfResultSet(rset));
    }

    /**
     * Maps the four statuses listed here to short codes; any other value gives UNKNOWN.
     */
    public static String statusOfResultSet(ResultSet rset) {
        switch (rset.getStatus()) {
            case Result.SUCCESSFUL:
                return "SUCC";
            case Result.VERIFICATION_FAILED:
                return "VFAIL";
            case Result.OPERATION_FAILED:
                return "EFAIL";
            case Result.WARNING:
                return "WARNING";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Same mapping as statusOfResultSet, applied to a single node's Result.
     */
    public static String statusOfResult(Result result) {
        switch (result.getStatus()) {
            case Result.SUCCESSFUL:
                return "SUCC";
            case Result.VERIFICATION_FAILED:
                return "VFAIL";
            case Result.OPERATION_FAILED:
                return "EFAIL";
            case Result.WARNING:
                return "WARNING";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Displays the given message on the console and reads the user input.
     * 
     * @param msg Message to display to the user before reading the input
     * @return User input as a string
     * @throws ConsoleUtilException if reading from the console fails
     */
    public static String getUserInput(String msg) throws ConsoleUtilException {
        // A new ConsoleUtil is created on each call, and read errors reach the caller as
        // ConsoleUtilException.
        ConsoleUtil console = new ConsoleUtil();

        String input = console.read(msg);

        return input;
    }

    /**
     * After this call, the next task header starts with a line separator, and no bare status is
     * appended to an earlier header line.
     */
    public static void resetTaskReport() {
        s_reportVerifyingCalledLast = false;
        s_endStatusCalledLast = false;
    }

    public static void setFrameworkSetup(boolean flag) {
        s_frameworkSetup = flag;
    }

    /**
     * Delegates with the fixed message number and the caller's arguments.
     */
    public static void printGlobalAlertLog(String[] args) {
        HeavyWeightVerificationUtil.printGlobalAlertLog(CVU_GLOBAL_ALERTLOG_MESSAGE, args);
    }

    public static void setVerbose(boolean flag) {
        s_isVerbose = flag;
    }

    /**
     * Closes the shared static writer. This runs only for an instance of the class, since every
     * other member is static.
     */
    @Override
    protected void finalize() {
        if (s_printWriter != null) {
            s_printWriter.close();
        }
    }

    /**
     * Resets the static state named here to its initial values so another run can start fresh. The
     * writer is closed and set to null, so the next file write opens the file again and truncates
     * it. pm becomes null, and the static block does not run again to reload it.
     */
    public static void staticCVUCleanUp() {
        m_printingProgress = false;
        m_isProgress = false;
        pm = null;

        isCLImode = false;

        s_isVerbose = false;
        s_isFormat = false;
        s_isFormatChecked = false;
        s_isQuietModeForSession = false;
        s_isQuietMode = false;
        s_reportVerifyingCalledLast = false;
        s_endStatusCalledLast = false;
        s_frameworkSetup = false;
        s_baselineHealthcheck = false;
        m_taskDetailsBufferReference = new TaskAnonymousProxy("ReportUtilDummy");
        if (s_printWriter != null) {
            s_printWriter.close();
            s_printWriter = null;
        }
        s_permSettingFailed = false;
        m_numberOfOperations = 0;
        m_dataPointsVerified = 0;
        m_isJsonOutputRequested = false;
        m_isJsonOutputOnly = false;
        m_isJsonTaskReportRequested = false;
        m_isJsonTaskReportChecked = false;
        m_isHTMLRequested = false;
        m_notifyMessage = false;
        m_isRestMode = false;
        m_printInitialization = true;

    }
}
