/*
 * Declares the diagnostic repository API for one connection: generic queries chosen by an R_ code
 * and a predicate, lookups of problems, incidents and packages by id list, creation of packages
 * and manual incidents, settings and summary, file and trace reading, and checker runs and
 * findings. Every method except getPredicate declares DiagException.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagConnection
{
    /**
     * The R_ codes run without gaps from 0 to 22, and R_END sits one above them at 23.
     */
    static final int R_PROBLEM = 0;

    static final int R_INCIDENT = 1;

    static final int R_PACKAGE = 2;

    static final int R_USER_ACTION = 3;

    static final int R_FILE = 4;

    static final int R_CORRKEY = 5;

    static final int R_USER_ACTION_INFO = 6;

    static final int R_USER_ACTION_ARG = 7;

    static final int R_USER_ACTION_ARG_INFO = 8;

    static final int R_PACKAGE_FILE = 9;

    static final int R_PACKAGE_FILE_COPYLOG = 10;

    static final int R_PACKAGE_INCIDENT = 11;

    static final int R_PACKAGE_PHYFILE = 12;

    static final int R_ACTIVITY_LOG = 13;

    static final int R_SUMMARY = 14;

    static final int R_SETTINGS = 15;

    static final int R_USER_INC_TYPE = 16;

    static final int R_INC_METER_SUMMARY = 17;

    static final int R_INC_METER_INFO = 18;

    static final int R_TRACE_RECORD = 19;
    
    static final int R_REMOTE_PACKAGE = 20;
    
    static final int R_PRB_BKT_COUNT = 21;

    static final int R_PKG_MAIN_PRB = 22;
    
    static final int R_END = 23;

    /**
     * ASC_SORT and DES_SORT are the true and false values for the boolean p_Direction of the
     * longer query overload.
     */
    static final boolean ASC_SORT = true;

    static final boolean DES_SORT = false;

    /**
     * DONOT_GET_IDS, EMPTY_SORT_KEY, EMPTY_COL_INDEX and FETCH_ALL share the value -1, and
     * DONOT_PREFETCH is 0; as plain ints they are told apart only by the parameter they are passed
     * in.
     */
    static final int DONOT_GET_IDS = -1;

    static final int EMPTY_SORT_KEY = -1;

    /**
     * NO_SORT holds false, the same value as DES_SORT.
     */
    static final boolean NO_SORT = false;

    static final int DONOT_PREFETCH = 0;

    static final int EMPTY_COL_INDEX = -1;

    static final int FETCH_ALL = -1;

    IDiagPredicate getPredicate();

    /**
     * Returns a raw List, so the compiler does not check element types and the caller casts each
     * element.
     */
    List query(int p_QueryType, IDiagPredicate p_Predicate)
            throws DiagException;

    List query(int p_QueryType, IDiagPredicate p_Predicate, int p_SortKey,
            boolean p_Direction, int p_GetIDs, int p_Prefetch)
            throws DiagException;

    /**
     * Also returns a raw List, unlike the typed incident and package lookups below it.
     */
    List getProblems(List<Long> p_Problems, int p_Prefetch)
            throws DiagException;

    List<IDiagIncident> getIncidentsForProblems(List<Long> p_Problems,
            int p_Prefetch) throws DiagException;

    List<IDiagIncident> getIncidents(List<Long> p_Incidents, int p_Prefetch)
            throws DiagException;

    List<IDiagPackage> getPackages(List<Long> p_Packages) throws DiagException;

    IDiagActivityLog addActivityLog(int p_Type, int p_Flags, long p_ObjectID,
            String p_Component, String p_User, String p_Message)
            throws DiagException;

    IDiagIncident createManualIncident(ManualIncidentType p_IncidentType)
            throws DiagException;

    IDiagSummary getSummary() throws DiagException;

    IDiagSettings getSettings(boolean p_Full) throws DiagException;

    boolean setSettings(String p_Settings) throws DiagException;

    String getPackageNameFromPid(List<Long> p_ProblemIDs) throws DiagException;

    IDiagPackage createPackage(List<Long> p_ProblemIDs,
            String p_CorrelationLevel, String p_PackageDescription)
            throws DiagException;

    FileInfo getFileInfo(String p_FileDisplayName) throws DiagException;

    boolean checkFileExist(String p_FileDisplayName) throws DiagException;

    String readFile(String p_FileDisplayName) throws DiagException;

    /**
     * Each RemoteOp method adds a package id before the arguments of its local form and a file key
     * after them.
     */
    String readFileRemoteOp(String p_PackageId, String p_FileDisplayName,
            String p_FileKey) throws DiagException;

    /**
     * The bounds are int seconds counted from 1970, so a millisecond time such as
     * 1,700,000,000,000 is divided by 1000 to give 1,700,000,000, which stays below the int
     * maximum of 2,147,483,647.
     */
    List<IDiagTrace> getTrace(String p_FileDisplayName, String p_ProcessName, int p_StartSecFrom1970, int p_EndSecFrom1970, int p_Limit, int p_Level) throws DiagException;
    
    String getTraceMap(String p_DisplayName, String p_TraceID, int p_StartPos) throws DiagException;
    
    /**
     * Takes the start position before the trace id, the reverse of getTraceMap; because the two
     * types differ, swapping them fails to compile.
     */
    String getTraceMapRemoteOp(String p_PackageId, String p_FileDisplayName, int p_StartPos, String p_TraceID, String p_FileKey) throws DiagException;
    
    String getTrace(String p_DisplayName, String p_TraceID) throws DiagException;
    
    String getTraceRemoteOp(String p_PackageId, String p_DisplayName, String p_TraceID, String p_FileKey) throws DiagException;
    
    public List<IDiagFinding> getFindings() throws DiagException;

    public List<IDiagFinding> getFindings(List<Long> p_CheckerRunIDs, int p_Prefetch) throws DiagException;

    /**
     * Status and source are plain ints, so any int compiles here, including a code from a
     * different group.
     */
    public List<IDiagFinding> getFindings(String p_Name, String p_Description,
            int p_Status, int p_Source, Timestamp p_Start, Timestamp p_End)
            throws DiagException;

    public List<IDiagFinding> getFindings(String p_Name, String p_Description,
            int p_Status, int p_Source, Timestamp p_Start, Timestamp p_End,
            List<Long> p_CheckerRunIDs, int p_Prefetch) throws DiagException;

    public List<IDiagChecker> getCheckerList() throws DiagException;

    public IDiagChecker getChecker(String p_CheckerName) throws DiagException;

    public List<IDiagCheckerRun> getCheckerRuns() throws DiagException;

    public List<IDiagCheckerRun> getCheckerRuns (List<Long> p_CheckerRunIDs, int p_Prefetch) throws DiagException;

    public List<IDiagCheckerRun> getCheckerRuns(String p_Name, String p_Desc,
            int p_Status, int p_RunType, Timestamp p_Start, Timestamp p_End)
            throws DiagException;

    /**
     * Returns void, so the outcome has to be read back afterwards, for example through
     * getCheckerRuns.
     */
    public void runChecker(String p_CheckerName, String p_CheckerDescription,
            int p_CheckerRunType, Map<String, String> p_CheckerParams)
            throws DiagException;

    public Map<String, Integer> getFindingSummary() throws DiagException;

    public String getRunReport(long p_CheckerID) throws DiagException;
}
