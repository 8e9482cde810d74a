/*
 * Sends diagnostic-repository operations for one target to a remote agent and returns the agent's
 * replies as IADRResult objects. Most public methods put the operation name first and m_adrID
 * second in an argument array, then call invoke. invoke uses buildMetricQuery to join and escape
 * the array into one CSV property of a metric query, and invokeADR fetches that metric through a
 * lazily cached EMD client. Three RemoteOp methods instead run a Perl script on the host through
 * invokeRemoteOp, using host credentials. Two settings results are cached until setSettings, and
 * getString, getInt, getLong and getBoolean read the first value of a reply.
 */
package oracle.sysman.dbTarget.swb.framework.adr;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.DiagFramework;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.diagaccess.FileInfo;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.IEMDClient;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.IEmCoreService;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;
import oracle.sysman.dbTarget.swb.framework.util.PathUtil;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

import org.apache.log4j.Logger;

/**
 * Serves a single target, fixed by type and name at construction, and sends every metric request
 * to the metric named by ADR_METRIC.
 */
public class ADRViewer implements IADRViewer
{
    // the basic relation types for returned result
    public static final String PRIMITIVE_RELATION_NAME = "string";
    public static final String ARRAY_RELATION_NAME = "array";
    public static final String ERROR_RELATION_NAME = "ERROR";
    public static final String RESPONSE_MARK = "RESP";
    
    /**
     * Limit, in characters of the already escaped CSV string, above which buildMetricQuery sends
     * the string in the ARGLIST property instead of inline in ARG. A 501-character string goes to
     * ARGLIST and a 500-character one stays in ARG.
     */
    private static final int USE_ARGLIST_THRESHOLD = 500;

    // folder where temp fetchlet files are created on remote end
    private static final String TEMP_FOLDER_MARK = "_TEMP_";
    // temp fetchlet files
    private static final String TEMP_TRACEMAP_FILENAME = "temptmap.xml";
    /**
     * TEMP_FOLDER_MARK and these file names are sent as plain arguments by getTraceMap,
     * getTrace(String, String), getQuickPackageArgs and getGeneratePhysicalPackageArgs.
     */
    private static final String TEMP_TRACE_FILENAME = "temptrace.xml";
    
    // target property
    private static final String TARGET_PROP_ORACLE_HOME = "OracleHome";
    /**
     * invokeRemoteOp reads SID, AdrBase and AdrHome, together with OracleHome above, from the
     * agent's TargetInstance and exports them to the script as EM_TARGET_* environment variables.
     */
    private static final String TARGET_PROP_SID = "SID";
    private static final String TARGET_PROP_ADR_BASE = "AdrBase";
    private static final String TARGET_PROP_ADR_HOME = "AdrHome";
    private static final String TARGET_PROP_NAME = "NAME";
    
    // perl shell scripts
    private static final String PERL_BIN = "%perlbin%/perl";
    /**
     * invokeRemoteOp passes both placeholders, percent signs included, unchanged from this class.
     * The generated Perl program reads them as $ARGV[0] and $ARGV[1] and appends ADR_SCRIPT to the
     * second.
     */
    private static final String SCRIPTS_DIR = "%scriptsdir%";
    private static final String ADR_SCRIPT = "/adrviewer.pl";

    /**
     * Used for every metric query, EMD client lookup and TargetInstance fetch. A type of exactly
     * "test" also makes buildMetricQuery skip entity escaping.
     */
    protected String m_targetType;
    protected String m_targetName;

    /**
     * Source of the core service from which getEMDClient obtains the client. It must be assigned
     * before the constructor's first remote call.
     */
    private IDiagFramework m_framework;
    /**
     * Filled by the constructor from getDefaultADRHome, so getADRHome asks the agent only when
     * that lookup gave null.
     */
    private String m_adrHome = null;
    /**
     * Placed second in every array built by the invokeADR helpers and by the argument builders. It
     * starts at 0 and is changed only by setADRId.
     */
    private Integer m_adrID = null;

    /**
     * Filled on first use by getEMDClient. A null from the core service is stored, so the lookup
     * runs again on the next call.
     */
    private IEMDClient m_emdClient = null;
    /**
     * Holds the query most recently passed to invokeADR.
     */
    private MetricQuery m_query = null;

    private static Logger s_logger = Logger.getLogger(ADRViewer.class);

    /**
     * Cached getSettings results: this field holds the result for getDefault false and the next
     * holds the result for true. setSettings clears both.
     */
    private IADRResult m_diagSettings0;
    private IADRResult m_diagSettings1;

    public ADRViewer(String targetType, String targetName) throws DiagException
    {
        // Uses the shared DiagFramework instance, so the remote call made by the other constructor
        // goes through that framework.
        this(targetType, targetName, DiagFramework.getInstance());
    }

    /**
     * Makes a remote call during construction, so any DiagException from the agent escapes the
     * constructor. The framework is assigned first because getDefaultADRHome needs the client.
     * That request carries only the operation name, so the later assignment of m_adrID to 0 does
     * not affect it.
     */
    public ADRViewer(String targetType, String targetName, IDiagFramework framework) throws DiagException
    {
        m_targetType = targetType;
        m_targetName = targetName;
        m_framework = framework;

        String adrHome = getDefaultADRHome();
        m_adrHome = adrHome;
        m_adrID = new Integer(0);
    }

    public IADRResult getSchema(String relationName, boolean detail) throws DiagException
    {
        // Sends the detail flag as the string "1" or "0", not as an Integer.
        return invokeADR2(ADR_getSchema, relationName, (detail ? "1" : "0"));
    }

    public IADRResult query(String relationName, String predicate, String sortKey, 
            boolean ascending, int colIndex, int prefetchRows) throws DiagException
    {
        // Argument order after the id is relation, predicate, sort key, ascending as 1 or 0,
        // column index and prefetch row count.
        Object[] args = new Object[] { ADR_query, m_adrID, relationName, predicate, sortKey, new Integer((ascending ? 1 : 0)), new Integer(colIndex), new Integer(prefetchRows) };
        return invoke(args);
    }

    public IADRResult invoke(Object[] args) throws DiagException
    {
        // args[0] must be the operation name. For these three correlation operations, the last
        // element must be a String; it is added unescaped as the ARGLIST property, and only the
        // other elements are joined and escaped. Example: createPackageCorrelated("p", "k1,k2")
        // escapes and joins op, id and "p", then adds "k1,k2" as ARGLIST with its commas intact.
        if (ADR_createPackageCorrelated.equals(args[0]) || ADR_checkRemoteCorrKeysFromPackage.equals(args[0]) 
                || ADR_useRemoteCorrKeysFromPackage.equals(args[0])) {
            // the last argument is passed separately as the argument list
        	Object[] allButLast = new Object[args.length - 1];
        	int argI = 0;
        	// The counter is left equal to allButLast.length, which is the index of the last
        	// element that the ARGLIST line reads.
        	for(; argI < allButLast.length; argI++) {
        		allButLast[argI] = args[argI];
        	}
        	MetricQuery metQuery = buildMetricQuery(allButLast);
        	metQuery.addNVProperty(new NVProperty(ADR_ARGLIST, (String)args[argI]));
        	return invokeADR(metQuery);
        }
        // common handler
        MetricQuery metQuery = buildMetricQuery(args);
        return invokeADR(metQuery);
    }

    public String getDefaultADRHome() throws DiagException
    {
        // Sends the operation alone, without m_adrID. A null reply gives a null home.
        Object[] args = new Object[] { ADR_getDefaultADRHome };
        IADRResult rs = invoke(args);
        return getString(rs);
    }

    public void setADRId(int adrID) throws DiagException
    {
        // Affects every later request. It clears neither m_adrHome nor the cached settings, so
        // getADRHome keeps returning the home found earlier.
        m_adrID = new Integer(adrID);
    }

    public String getADRHome() throws DiagException
    {
        // Because the constructor fills the field, the getADRHome operation runs only when the
        // default lookup returned null. A null answer here is not cached, so it is asked for again
        // on the next call.
        if (m_adrHome != null)
            return m_adrHome;

        IADRResult rs = invokeADR0(ADR_getADRHome);
        m_adrHome = getString(rs);
        return m_adrHome;
    }

    public boolean isADRShared() throws DiagException
    {
        IADRResult rs = invokeADR0(ADR_isADRShared);
        // True when the first value parses to a non-zero integer. A missing reply or missing value
        // gives false.
        return getBoolean(rs);
    }

    public IADRResult getTrace(String filepath, String position, int curLevel, int maxLevel, int countLevel, int count) throws DiagException
    {
    	// Returns the raw reply; the position string and the four level/count integers are sent in
    	// the order shown.
    	return invokeADR6(ADR_getTrace, filepath, position, new Integer(curLevel), new Integer(maxLevel), new Integer(countLevel), new Integer(count));
    }

    // returns whole trace tree xml map
    public String getTraceMap(String fullpath, String predicate, int level) throws DiagException
    {
        // get folder and filename of token
        String filePath = PathUtil.getFilePath(fullpath);
        String fileName = PathUtil.getFileName(fullpath);

        // The agent receives the folder and file name separately, plus the temp folder mark and
        // temp file name used for the map. The answer is the first value of the reply.
        IADRResult rs = invokeADR6(ADR_getXMLTraceMap, filePath, fileName, TEMP_FOLDER_MARK,
                         TEMP_TRACEMAP_FILENAME, predicate, new Integer(level));
        return getString(rs);
    }

    // call script on remote end that retrieves the trace tree map
    public String getTraceMapRemoteOp(String fullpath, String predicate, int level, String hostUser, String hostPassword) throws DiagException
    {
        // get folder and filename of token
        String filePath = PathUtil.getFilePath(fullpath);
        String fileName = PathUtil.getFileName(fullpath);

        // Unlike getTraceMap, this runs the host script with host credentials and sends no temp
        // folder or file name. The order is op, id, folder, name, predicate and level.
        Object[] argsArray = new Object[] { ADR_showXMLTraceMap, m_adrID, filePath, fileName, predicate, new Integer(level) };

        RemoteOperationResult result = invokeRemoteOp(hostUser, hostPassword, argsArray);

        // Success means exit value 0 only, and the output is trimmed. A null result or any other
        // exit value becomes a FETCHLET DiagException. getTraceRemoteOp and readFileRemoteOp apply
        // the same rule.
        if (result != null && result.getExitVal() == 0)
            return result.getOutput().trim();
        else
            throw new DiagException(DiagErrCode.FETCHLET);
    }

    // returns section of trace file
    public String getTrace(String fullpath, String position) throws DiagException
    {
        // Sends the whole path without splitting it, and returns the reply as row text through
        // getStrings rather than just its first value.
        IADRResult rs = invokeADR4(ADR_getXMLTrace, fullpath, TEMP_FOLDER_MARK, 
            TEMP_TRACE_FILENAME, position);
        return getStrings(rs);
    }

    // returns section of trace file
    public String getTraceRemoteOp(String fullpath, String position, String hostUser, String hostPassword) throws DiagException
    {
        // Script counterpart of getTrace(String, String); it sends op, id, path and position, with
        // no temp folder or file name.
        Object[] argsArray = new Object[] { ADR_showTraceSection, m_adrID, fullpath, position };

        RemoteOperationResult result = invokeRemoteOp(hostUser, hostPassword, argsArray);

        if (result != null && result.getExitVal() == 0)
            return result.getOutput().trim();
        else
            throw new DiagException(DiagErrCode.FETCHLET);
    }
    
    public IADRResult addActivityLog(int activityType, int parentType, long parentId, String detail, String userName, String jobId) throws DiagException
    {
        // After the id, the order is activity type, parent type, parent id as a Long, detail, user
        // name and job id.
        Object[] args = new Object[] { ADR_addActivityLog, m_adrID, new Integer(activityType), new Integer(parentType), new Long(parentId), detail, userName, jobId };
        return invoke(args);
    }

    public IADRResult addDiagJob(String execId, String name, String desc, String cmdline, String username, int status, String output) throws DiagException
    {
        // The status is boxed as an Integer and placed between the user name and the output text.
        Object[] args = new Object[] { ADR_addDiagJob, m_adrID, execId, name, desc, cmdline, username, new Integer(status), output };
        return invoke(args);
    }

    public IADRResult updateDiagJobStatus(long jobId, int status) throws DiagException
    {
        // Both the job id and the status travel as numbers after m_adrID.
        return invokeADR2(ADR_updateDiagJobStatus, new Long(jobId), new Integer(status));
    }

    public IADRResult addTargetInfo(String name, String ttype, String guid, String mname, String mtype, String mguid, String url) throws DiagException
    {
        // Sends seven target strings after the id, in the order of the parameters.
        Object[] args = new Object[] { ADR_addTargetInfo, m_adrID, name, ttype, guid, mname, mtype, mguid, url };
        return invoke(args);
    }

    public IADRResult getSummary() throws DiagException
    {
        return invokeADR0(ADR_getSummary);
    }

    public IADRResult getSettings(boolean getDefault) throws DiagException
    {
    	// Picks the cache slot for the requested kind. For example, the first getSettings(true)
    	// call sends 1 and stores the reply in m_diagSettings1, and later calls return that same
    	// object. A null reply is not cached, so it is requested again.
    	IADRResult settings = getDefault? m_diagSettings1 : m_diagSettings0;

        if (settings != null)
            return settings;

        settings = invokeADR1(ADR_getSettings, new Integer((getDefault ? 1 : 0)));

        if (getDefault)
            m_diagSettings1 = settings;
        else
            m_diagSettings0 = settings;

        return settings;
    }

    public IADRResult createManualIncident(String incidentType) throws DiagException
    {
        return invokeADR1(ADR_createManualIncident, incidentType);
    }

    public boolean setSettings(String values) throws DiagException
    {
        // The caches are cleared only after the call returns; if invoke throws, the old cached
        // results stay.
        IADRResult rs = invokeADR1(ADR_setSettings, values);
        // clear cached results
        m_diagSettings0 = null;
        m_diagSettings1 = null;

        return getBoolean(rs);
    }

    public void closeIncident(Long incidentId) throws DiagException
    {
        // incidentId must not be null because it is unboxed; the reply is discarded.
        invokeADR1(ADR_closeIncident, new Long(incidentId.longValue()));
    }

    public void updateSR(long problemId, String sr) throws DiagException
    {
        // The reply is discarded, so a rejected update is not reported here; updateBugNo behaves
        // the same.
        invokeADR2(ADR_updateSR, new Long(problemId), sr);
    }

    public void updateBugNo(long problemId, String bugno) throws DiagException
    {
        invokeADR2(ADR_updateBugNo, new Long(problemId), bugno);
    }

    public void setIncidentTracking(Long incidentId, boolean tracking) throws DiagException
    {
        // Tracking travels as 1 or 0; incidentId must not be null.
        invokeADR2(ADR_setIncidentTracking, new Long(incidentId.longValue()), new Integer(tracking ? 1 : 0));
    }

    public String getPackageNameFromPid(List<Long> problemIds) throws DiagException
    {
        String packageName = null;

        // A null or empty list returns null without contacting the agent. Otherwise the count and
        // the comma-joined ids are sent.
        if (null != problemIds && problemIds.size() > 0)
        {
            IADRResult res = invokeADR2(ADR_getPackageNameFromPid, new Integer(problemIds.size()), CSVUtil
                    .fromList(problemIds));
            packageName = getString(res);
        }

        return packageName;
    }

    public IADRResult createPackage(List<Long> problemIds, String name, String desc) throws DiagException
    {
        // problemIds must not be null because its size is sent first, followed by the ids joined
        // as CSV.
        return invokeADR4(ADR_createPackage, new Integer(problemIds.size()), CSVUtil.fromList(problemIds), name, desc);
    }

    public boolean deletePackage(long pkgId) throws DiagException
    {
        IADRResult rs = invokeADR1(ADR_deletePackage, new Long(pkgId));
        return getBoolean(rs);
    }
    
    public long addProblemsToPackage(long pkgId, List<Long> problemIds, boolean isMain) throws DiagException
    {
        // The main flag travels as "1" or "0". The result is the first value parsed as a long, or
        // -1 if there is none; the other package list methods work the same way.
        IADRResult rs = invokeADR4(ADR_addProblemsToPackage, new Long(pkgId), new Integer(problemIds.size()),
                CSVUtil.fromList(problemIds), ((isMain ? "1" : "0")));
        return getLong(rs);
    }

    public long removeProblemsFromPackage(long pkgId, List<Long> problemIds) throws DiagException
    {
        IADRResult rs = invokeADR3(ADR_removeProblemsFromPackage, new Long(pkgId), new Integer(problemIds.size()),
                CSVUtil.fromList(problemIds));
        return getLong(rs);
    }

    public long addIncidentsToPackage(long pkgId, List<Long> incidentIds, boolean is_main) throws DiagException
    {
        IADRResult rs = invokeADR4(ADR_addIncidentsToPackage, new Long(pkgId), new Integer(incidentIds.size()),
                CSVUtil.fromList(incidentIds), (is_main ? "1" : "0"));
        return getLong(rs);
    }

    public long removeIncidentsFromPackage(long pkgId, List<Long> incidentIds) throws DiagException
    {
        IADRResult rs = invokeADR3(ADR_removeIncidentsFromPackage, new Long(pkgId), new Integer(incidentIds.size()),
                CSVUtil.fromList(incidentIds));
        return getLong(rs);
    }

    public long addRecentIncidentsToPackage(long pkgId) throws DiagException
    {
        // Only the package id is sent; the agent chooses the incidents.
        IADRResult rs = invokeADR1(ADR_addRecentIncidentsToPackage, new Long(pkgId));
        return getLong(rs);
    }

    public long addFilesToPackage(long pkgId, List<String> files) throws DiagException
    {
        // Sends the file count followed by the paths joined as CSV; a path containing a comma is
        // not treated specially here.
        IADRResult rs = invokeADR3(ADR_addFilesToPackage, new Long(pkgId), new Integer(files.size()), CSVUtil
                .fromList(files));
        return getLong(rs);
    }

    public long removeFilesFromPackage(long pkgId, List<String> files) throws DiagException
    {
        IADRResult rs = invokeADR3(ADR_removeFilesFromPackage, new Long(pkgId), new Integer(files.size()), CSVUtil
                .fromList(files));
        return getLong(rs);
    }

    public String getPackageManifest(long pkgId, int pkgMode, int fileExt) throws DiagException
    {
        // The third argument is always an empty string, placed between the mode and the file
        // extension code.
        IADRResult rs = invokeADR4(ADR_getPackageManifest, new Long(pkgId), new Integer(pkgMode), "", new Integer(fileExt));
        return getString(rs);
    }

    public long addExternalFile(long pkgId, long incidentId, String filepath) throws DiagException
    {
        String baseName = PathUtil.getFileName(filepath);
        // Sends both the full path and its base name, taken locally with PathUtil.
        IADRResult rs = invokeADR4(ADR_addExernalFileToPackage, new Long(pkgId), new Long(incidentId), filepath, baseName);
        return getLong(rs);
    }

    public long copyInFilesToPackage(long pkgId, long incidentId, List<String> files, boolean overwrite) throws DiagException
    {
        // Builds one flat list of source and base-name pairs. For example, /a/x.trc and /b/y.trc
        // become /a/x.trc, x.trc, /b/y.trc, y.trc, and the count sent is 2, the number of files,
        // not list entries.
        List<String> filePathArgs = new ArrayList<>(files.size() * 2);
        for (String fullName : files)
        {
            String baseName = PathUtil.getFileName(fullName);
            filePathArgs.add(fullName);
            filePathArgs.add(baseName);
        }

        IADRResult rs = invokeADR5(ADR_copyInFilesToPackage, new Long(pkgId), new Long(incidentId), new Integer(files.size()), CSVUtil.fromList(filePathArgs), (overwrite ? "1" : "0"));
        return getLong(rs);
    }

    public boolean copyOutFilesFromPackage(long pkgId, List<String> files, String destPath, boolean overwrite) throws DiagException
    {
        List<String> filePathArgs = new ArrayList<>(files.size() * 2);
        for (String fullName : files)
        {
            String baseName = PathUtil.getFileName(fullName);
            filePathArgs.add(fullName);
            // The destination is joined with the local JVM's File.separator. For example, destPath
            // /out and /a/x.trc give /out/x.trc on a Unix-like JVM.
            filePathArgs.add(destPath + File.separator + baseName);
        }

        // Here the file count is boxed as a Long, and the overwrite flag travels as "1" or "0".
        IADRResult rs = invokeADR4(ADR_copyOutFilesFromPackage, new Long(pkgId), new Long(files.size()), CSVUtil.fromList(filePathArgs), (overwrite ? "1" : "0"));
        return getBoolean(rs);
    }

    public String getRemoteCorrKeysFromPackage(long pkgId) throws DiagException
    {
        IADRResult rs = invokeADR1(ADR_getRemoteCorrKeysFromPackage, new Long(pkgId));
        // Returns the whole row text of the reply, which checkRemoteCorrKeysFromPackage and
        // useRemoteCorrKeysFromPackage take back as corrKeys.
        return getStrings(rs);
    }

    public boolean checkRemoteCorrKeysFromPackage(String corrKeys) throws DiagException
    {
        // corrKeys is the last element, so invoke sends it unescaped in ARGLIST.
        IADRResult rs = invokeADR1(ADR_checkRemoteCorrKeysFromPackage, corrKeys);
        return getBoolean(rs);
    }

    public IADRResult createPackageCorrelated(String mainPkgName, String corrKeys) throws DiagException
    {
        // corrKeys goes out unescaped in ARGLIST, while the main package name is joined and
        // escaped with the operation and id.
        return invokeADR2(ADR_createPackageCorrelated, mainPkgName, corrKeys);
    }

    public boolean useRemoteCorrKeysFromPackage(long pkgId, String corrKeys) throws DiagException
    {
        IADRResult rs = invokeADR2(ADR_useRemoteCorrKeysFromPackage, new Long(pkgId), corrKeys);
        return getBoolean(rs);
    }

    public void registerRemoteCorrPackage(long pkgId, long remotePkgId, String remoteADRHome, String remoteTarget) throws DiagException
    {
        // Registration reply is discarded; deregisterRemoteCorrPackage likewise discards its reply
        // and sends no target.
        invokeADR4(ADR_registerCorrelatedPackage, new Long(pkgId), new Long(remotePkgId), remoteADRHome, remoteTarget);
    }
    
    public void deregisterRemoteCorrPackage(long pkgId, long remotePkgId, String remoteADRHome) throws DiagException
    {
        invokeADR3(ADR_deregisterCorrelatedPackage, new Long(pkgId), new Long(remotePkgId), remoteADRHome);
    }    

    public long finalizePackage(long pkgId, int pkgMode) throws DiagException
    {
        IADRResult rs = invokeADR2(ADR_finalizePackage, new Long(pkgId), new Integer(pkgMode));
        // Returns the first value as a long, or -1 when the reply or its value is missing;
        // getPackageSize does the same.
        return getLong(rs);
    }

    public long getPackageSize(long pkgId, int pkgMode) throws DiagException
    {
        IADRResult rs = invokeADR2(ADR_getPackageSize, new Long(pkgId), new Integer(pkgMode));
        return getLong(rs);
    }

    public Object[] getQuickPackageArgs(long pkgId, int pkgMode, MetaLinkCred mlc)
    {
        // Use temp folder ("_TEMP_") for ipspack
        Object[] args = new Object[11];
        try
        {
        	int i = 0;
            args[i++] = ADR_quickPackage;
            args[i++] = m_adrID;
            args[i++] = new Long(pkgId);
            args[i++] = new Integer(pkgMode);
            args[i++] = TEMP_FOLDER_MARK;
            args[i++] = mlc.getSR(); // SR
            args[i++] = mlc.getEncUserName(); // userID
            args[i++] = mlc.getEncPassword(); // pwd
            args[i++] = mlc.getCSI(); // csi
            args[i++] = mlc.getCC();  // country code
            args[i++] = mlc.getEncSeed(); // seed for ext dec
        } catch (Exception e)
        {
            s_logger.error(e);
        }
        return args;
    }

    public Object[] getGeneratePhysicalPackageArgs(long pkgId, int pkgMode)
    {
        // Builds the array without sending it, so a caller can pass it to invoke itself, as
        // generatePhysicalPackage does.
        Object[] args = new Object[5];
        args[0] = ADR_generatePhysicalPackage;
        args[1] = m_adrID;
        args[2] = new Long(pkgId);
        args[3] = new Integer(pkgMode);
        // Use temp folder ("_TEMP_") for ipspack
        args[4] = TEMP_FOLDER_MARK;
        return args;
    }

    public boolean generatePhysicalPackage(long pkgId, int pkgMode) throws DiagException
    {
        Object[] args = getGeneratePhysicalPackageArgs(pkgId, pkgMode);
        IADRResult rs = invoke(args);
        return getBoolean(rs);
    }

    public Object[] getUploadPhysicalPackageArgs(long pkgId, MetaLinkCred mlc, List<String> filePaths, List<Integer> seqs)
    {
        Object[] args = null;
        try
        {
            // File paths and sequence numbers are joined into two separate CSV strings, so element
            // i of one list pairs with element i of the other. Any exception from mlc is logged
            // and rethrown as IllegalStateException.
            args = new Object[11];
            int i = 0;
            args[i++] = ADR_uploadPhysicalPackage;
            args[i++] = m_adrID;
            args[i++] = new Long(pkgId);
            args[i++] = mlc.getSR(); // SR
            args[i++] = CSVUtil.fromList(filePaths);
            // Sequence NO. for filePaths
            args[i++] = CSVUtil.fromList(seqs);
            args[i++] = mlc.getEncUserName(); // userID
            args[i++] = mlc.getEncPassword(); // pwd
            args[i++] = mlc.getCSI(); // csi
            args[i++] = mlc.getCC();  // country code
            args[i++] = mlc.getEncSeed(); // seed for ext dec 
        } catch (Exception e)
        {
            s_logger.error(e);
            throw new IllegalStateException(e);
        }
        return args;
    }

    public boolean uploadPhysicalPackage(long pkgId, MetaLinkCred mlc, List<String> filePaths, List<Integer> seqs) throws DiagException
    {
        Object[] args = getUploadPhysicalPackageArgs(pkgId, mlc, filePaths, seqs);

        IADRResult rs = invoke(args);
        // The reply is read as an int: a missing reply gives -1, and non-numeric text throws
        // NumberFormatException.
        int errCode = getInt(rs);

        // Codes are distinct, so at most one entry throws. For example, a reply of 61 (10 + 51)
        // throws CCR_SERVER_INACCESSIBLE.
        for (int i = 0; i < s_ccrErrCodes.length; i++) {
            s_ccrErrCodes[i].throwErrIfMatch(errCode);
        }

        DiagErrCode err = DiagErrCode.CCR_INTERNAL_ERROR;

        // any other non-zero code is an internal error
        if (errCode != 0)
        {
            throw new DiagException(err, "OCM", errCode, DiagErrCode.toString(err), null);
        }

        return true;
    }

    public Object[] getExecuteActionArgs(String actionName, long incidentId, long invocationId, List<String> params, String uname, String password, int role)
    {
        StringBuffer pbuff = new StringBuffer();
        int valcount = 0;
        // rearrange params for csv
        for(int i=0; i< params.size(); )
        {
            String pos = params.get(i++);
            String val = params.get(i++); 
            if(valcount > 0) pbuff.append(",");
            pbuff.append(pos);
            pbuff.append(",");
            pbuff.append(val);
            valcount++;
        }
        
        // The order is op, id, incident id, invocation id, action name, pair count, pair list,
        // user name, password and role.
        Object[] args = new Object[10];
        
        int i=0;

        args[i++] = ADR_executeAction;
        args[i++] = m_adrID;
        args[i++] = new Long(incidentId);
        // invocation id
        args[i++] = new Long(invocationId);
        // action name
        args[i++] = actionName;
        // parameter count
        args[i++] = new Integer(valcount);
        // parameter list
        args[i++] = pbuff.toString();
        // credentials
        args[i++] = uname; 
        args[i++] = password;
        args[i++] = new Integer(role);
        
        return args;          	
    }
    
    public boolean executeAction(String actionName, long incidentId, long invocationId, List<String> params, String uname, String password, int role) throws DiagException
    {
        Object[] args = getExecuteActionArgs(actionName, incidentId, invocationId, params, uname, password, role);
        // useArgList returns true for executeAction, so this request always travels in ARGLIST,
        // whatever its length.
        IADRResult rs = invoke(args);
        return getBoolean(rs);
    }
 
    public IADRResult executeActionWithResult(String actionName, long incidentId, long invocationId, List<String> params, String uname, String password, int role) throws DiagException
    {
        Object[] args = getExecuteActionArgs(actionName, incidentId, invocationId, params, uname, password, role);
        // Same request as executeAction, but returns the raw reply instead of a flag.
        return invoke(args);
    }

    public FileInfo getFileInfo(String path) throws DiagException
    {
        IADRResult res = invokeADR1(ADR_getFileInfo, path);
        
        // A null reply gives null. Otherwise the size is read at index 1 and the time at index 2,
        // and index 0 is not read.
        if (res == null)
        {
            return null;
        }
        
    	long fsize = res.getLong(1);
        Date ftime = res.getDate(2);
        
        return new FileInfo(fsize, ftime);
    }
    
    public boolean checkFileExist(String path) throws DiagException
    {
        // False when the reply or its first value is missing, or when that value is 0.
        IADRResult res = invokeADR1(ADR_checkFileExist, path);
        
        return getBoolean(res);
    }

    public IADRResult readFile(String path) throws DiagException
    {
        // Metric-path counterpart of readFileRemoteOp; it returns the raw reply.
        return invokeADR1(ADR_readFile, path);
    }
    
    public String readFileRemoteOp(String path, String hostUser, String hostPassword) throws DiagException
    {
        // The script receives the same readFile operation, with id and path, as the metric path.
        Object[] argsArray = new Object[] { ADR_readFile, m_adrID, path };
        
        RemoteOperationResult result = invokeRemoteOp(hostUser, hostPassword, argsArray);
        
        if (result != null && result.getExitVal() == 0)
        {
            return result.getOutput().trim();
        }
        else
        {
            throw new DiagException(DiagErrCode.FETCHLET);
        }
    }

    // returns the cached EMDClient, or null if none could be obtained
    synchronized IEMDClient getEMDClient()
    {
        // get EMDClient
        if (m_emdClient != null)
            return m_emdClient;

        // The method is synchronized, so concurrent first calls on one viewer fetch the client
        // only once.
        IEmCoreService emcore = m_framework.getEmCoreService();

        m_emdClient = emcore.getEMDClient(m_targetType, m_targetName);

        return m_emdClient;
    }

    String getLineResult(MetricResult metResult)
    {
        // Returns the first value of the first row, or null when the metric result is null or has
        // no rows.
        String result = null;
        if (metResult == null)
            return result;

        Vector rows = metResult.getValueRows();
        if (rows.size() > 0)
        {
            ValueRow row = (ValueRow)rows.elementAt(0);
            result = row.getValue(0);
        }
        return result;
    }

    /**
     * Every exception, including the DiagException raised for a missing client, is caught and
     * replaced by a new FETCHLET DiagException.
     */
    protected RemoteOperationResult invokeRemoteOp(String hostUser, String hostPassword, Object[] argsArray) throws DiagException
    {        
        RemoteOperationResult result = null;
        
        // get EMDClient
        try
        {
            IEMDClient emd = getEMDClient();
            if (emd == null)
            {
                s_logger.error("Failed to get the EMDClient");
                throw new DiagException(DiagErrCode.FETCHLET);
            }
            
            // execute adr viewer script
            String command = PERL_BIN;
            // The "-" makes perl read its program from standard input, so the two placeholders
            // become $ARGV[0] and $ARGV[1].
            String[] args = new String[] { "-", PERL_BIN, SCRIPTS_DIR };

            // the argument list, handed to the script as a single argument
            String arg = CSVUtil.fromArray(argsArray);

            // No entity escaping is applied on this path; the CSV reaches the script as a quoted
            // Perl literal instead.
            TargetInstance target = emd.getTarget(m_targetType, m_targetName);

            String oracle_home = target.getProperty(TARGET_PROP_ORACLE_HOME);
            String sid = target.getProperty(TARGET_PROP_SID);
            String adrbase = target.getProperty(TARGET_PROP_ADR_BASE);
            String adrhome = target.getProperty(TARGET_PROP_ADR_HOME);

            // create input buffer, that will set the environment variables and run the script with the argument
            StringBuffer inputBuffer = new StringBuffer();
            // The built program looks like $ENV{'EM_TARGET_ORACLE_HOME'}='/opt/db'; and so on for
            // the other three variables, then system($ARGV[0], $ARGV[1] . "/adrviewer.pl",
            // '<csv>');. Each value goes through toPerlLiteral.
            inputBuffer.append("$ENV{'EM_TARGET_ORACLE_HOME'}=");
            inputBuffer.append(toPerlLiteral(oracle_home));
            inputBuffer.append(";\n");
            inputBuffer.append("$ENV{'EM_TARGET_ORACLE_SID'}=");
            inputBuffer.append(toPerlLiteral(sid));
            inputBuffer.append(";\n");
            inputBuffer.append("$ENV{'EM_TARGET_ADR_BASE'}=");
            inputBuffer.append(toPerlLiteral(adrbase));
            inputBuffer.append(";\n");
            inputBuffer.append("$ENV{'EM_TARGET_ADR_HOME'}=");
            inputBuffer.append(toPerlLiteral(adrhome));
            inputBuffer.append(";\n");
            
            // execute the process
            inputBuffer.append("system($ARGV[0], $ARGV[1] . \"");
            inputBuffer.append(ADR_SCRIPT);
            inputBuffer.append("\", ");
            inputBuffer.append(toPerlLiteral(arg));
            inputBuffer.append(");\n");

            // The remote command is PERL_BIN, with the argument array and the built program given
            // as its standard input.
            result = emd.remoteOperation(hostUser, hostPassword, command, args, inputBuffer.toString());

            return result;
        } catch (Exception e)
        {
            s_logger.error("Exception thrown");
            throw new DiagException(DiagErrCode.FETCHLET);
        }
    }

    // single-quoted perl string literal holding the given text
    private static String toPerlLiteral(String value)
    {
        // String.valueOf turns a null into the text null. Backslashes are doubled before quotes
        // are escaped, so the added escapes are not doubled again. For example, it's becomes
        // 'it\'s' and a\b becomes 'a\\b'.
        String s = String.valueOf(value);
        return "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    // invoke command with adrid
    protected IADRResult invokeADR0(String cmd) throws DiagException {
        // Sends the operation and id only.
        Object[] args = new Object[] { cmd, m_adrID };
        return invoke(args);    	
    }

    /**
     * invokeADR1 to invokeADR6 differ only in how many values follow the id. Each puts cmd first
     * and m_adrID second and calls invoke, so the correlation special case still applies.
     */
    protected IADRResult invokeADR1(String cmd, Object arg1) throws DiagException {
        Object[] args = new Object[] { cmd, m_adrID, arg1 };
        return invoke(args);    	
    }

    protected IADRResult invokeADR2(String cmd, Object arg1, Object arg2) throws DiagException {
        Object[] args = new Object[] { cmd, m_adrID, arg1, arg2 };
        return invoke(args);
    }

    protected IADRResult invokeADR3(String cmd, Object arg1, Object arg2, Object arg3) throws DiagException {
        Object[] args = new Object[] { cmd, m_adrID, arg1, arg2, arg3 };
        return invoke(args);
    }
    
    protected IADRResult invokeADR4(String cmd, Object arg1, Object arg2, Object arg3, Object arg4) throws DiagException {
        Object[] args = new Object[] { cmd, m_adrID, arg1, arg2, arg3, arg4 };
    	return invoke(args);
    }
    
    protected IADRResult invokeADR5(String cmd, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) throws DiagException {
        Object[] args = new Object[] { cmd, m_adrID, arg1, arg2, arg3, arg4, arg5 };
    	return invoke(args);
    }
    
    protected IADRResult invokeADR6(String cmd, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) throws DiagException {
        Object[] args = new Object[] { cmd, m_adrID, arg1, arg2, arg3, arg4, arg5, arg6 };
        return invoke(args);    	
    }

    // extract string result
    protected String getString(IADRResult rs) throws DiagException {
    	// Returns the first value of the reply, or null when there is no reply.
    	if (rs == null)
    		return null;
    	else
    		return rs.getString(0);
    }

    // extract string result
    protected String getStrings(IADRResult rs) throws DiagException {
        // Returns the reply's row text rather than a single value.
        if (rs == null)
            return null;
        else
            // row string results
            return rs.getRowResult();
    }

    // extract int result
    protected int getInt(IADRResult rs) throws DiagException {
        // Returns -1 when the reply or its first value is missing. Non-numeric text throws
        // NumberFormatException rather than a DiagException.
        if(rs == null)
            return -1;
        else { 
            String s = rs.getString(0);
            if (s == null)
                return -1;
            return Integer.parseInt(s);
        }
    }
    
    // extract long result
    protected long getLong(IADRResult rs) throws DiagException {
        // Same rules as getInt, but parses a long.
        if(rs == null)
            return -1;
        else { 
            String s = rs.getString(0);
            if (s == null)
                return -1;
            return Long.parseLong(s);
        }
    }
    
    // extract boolean result
    public boolean getBoolean(IADRResult rs) throws DiagException {
        // Checks for a null value first so that a missing value gives false rather than the -1
        // that getInt would return. For example, "0" gives false, and "2" or "-1" gives true.
        if (rs == null || rs.getString(0) == null)
            return false;
        int n = getInt(rs);
        return (( n != 0 )? true: false);
    }

    protected MetricQuery buildMetricQuery(Object[] args)
    {
        // Builds the query that invokeADR sends to the agent metric named by ADR_METRIC.
        MetricQuery metQuery = new MetricQuery(m_targetType, m_targetName, ADR_METRIC);
        
        // create string
        String arg = CSVUtil.fromArray(args);

        // replace special characters with entity references for all non-test targets
        if (!m_targetType.equals("test"))
        {
        	// The replacement runs on the joined string, so the commas the join put between values
        	// also become &#044. The "test" target type is the only one that receives the raw
        	// text.
        	arg = arg.replaceAll("'", "&#039");
        	// For example, the CSV readFile,0,a=b becomes readFile&#0440&#044a&#061b. The
        	// replacements contain only '&', '#' and digits, so none is rewritten by a later step,
        	// and none of the four characters is special in a regular expression.
        	arg = arg.replaceAll("\"", "&#034");
        	arg = arg.replaceAll(",", "&#044");
	        arg = arg.replaceAll("=", "&#061");
        }

        // long arguments are passed through the argument list
    	if (useArgList(args) || arg.length() > USE_ARGLIST_THRESHOLD)
    	{
    		// The threshold is compared with the escaped length, so escaping can push a string
    		// over it. ARG then holds the marker ARGLIST, and the payload goes in the ARGLIST
    		// property.
    		metQuery.addNVProperty(new NVProperty(ADR_ARG, ADR_ARGLIST));
    		metQuery.addNVProperty(new NVProperty(ADR_ARGLIST, arg));
    	}
    	else
    	{
    		metQuery.addNVProperty(new NVProperty(ADR_ARG, arg));
    	}
        
        return metQuery;
    }

    protected IADRResult invokeADR(MetricQuery metQuery) throws DiagException
    {
		// Records the query before any failure, so m_query reflects the last attempt even when it
		// throws.
		m_query = metQuery;
        ADRResult result = null;
        try
        {
            s_logger.info(metQuery);

            // get EMDClient
            IEMDClient emd = getEMDClient();
            if ( emd == null )
            {
                s_logger.error(metQuery);
                s_logger.error("Failed to get the EMDClient");
                throw new DiagException(DiagErrCode.FETCHLET);
            }

            // get metric
            MetricResult metResult = emd.getMetric(metQuery, false);
            // A null metric result returns null, which the typed getters turn into null, -1 or
            // false.
            if (metResult != null)
            {
                result = new ADRResult(metResult);
            }
            
            return result;
        } catch(NoSuchTargetException e)
        {
            s_logger.error(metQuery);
            s_logger.error("NoSuchTargetException thrown");
            s_logger.error(e, e);
            throw new DiagException(DiagErrCode.FETCHLET);
        } catch(NoSuchMetricException e)
        {
            s_logger.error(metQuery);
            s_logger.error("NoSuchMetricException thrown");
            s_logger.error(e, e);
            throw new DiagException(DiagErrCode.FETCHLET);
        } catch(MetricGetException e)
        {
            s_logger.error(metQuery);
            s_logger.error("MetricGetException thrown");
            s_logger.error(e, e);
            throw new DiagException(DiagErrCode.FETCHLET);
        } catch(CommException e)
        {
            s_logger.error(metQuery);
            s_logger.error("CommException thrown");
            s_logger.error(e, e);
            throw new DiagException(DiagErrCode.FETCHLET);
        }

    }

    protected boolean useArgList(Object[] args)
    {
    	// Only executeAction is forced into ARGLIST; every other operation uses ARGLIST only when
    	// the escaped text is too long.
    	if(ADR_executeAction.equals(args[0]))
    	{
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }
    
    // ADR metric constants
    public static final String ADR_METRIC            = "adr_viewer";
    /**
     * Property names on the metric query. ARG holds either the escaped CSV or the marker ARGLIST,
     * which points to the ARGLIST property.
     */
    public static final String ADR_ARG               = "ARG"; 
    public static final String ADR_ARGLIST           = "ARGLIST"; 
    // operations
    public static final String ADR_getSchema         = "getSchema";
    /**
     * The string value, not the constant name, is sent as the first CSV field; for example,
     * ADR_createManualIncident sends createIncident and ADR_addExernalFileToPackage sends
     * addExternalFileToPackage.
     */
    public static final String ADR_query             = "query";
    public static final String ADR_getDefaultADRHome = "getDefaultADRHome";
    public static final String ADR_getADRHome        = "getADRHome";
    public static final String ADR_isADRShared       = "isADRShared";
    public static final String ADR_getTrace          = "getTrace";
    public static final String ADR_getXMLTraceMap    = "getXMLTraceMap";
    public static final String ADR_getXMLTrace		 = "getXMLTrace";
    public static final String ADR_showXMLTraceMap    = "showXMLTraceMap";
    public static final String ADR_showTraceSection	  = "showTraceSection";
    public static final String ADR_addActivityLog    = "addActivityLog";
    public static final String ADR_addDiagJob        = "addDiagJob";
    public static final String ADR_updateDiagJobStatus = "updateDiagJobStatus";
    public static final String ADR_addTargetInfo     = "addTargetInfo";
    public static final String ADR_getSummary        = "getSummary";
    public static final String ADR_getSettings       = "getSettings";
    public static final String ADR_setSettings       = "setSettings";
    public static final String ADR_createManualIncident = "createIncident";
    public static final String ADR_closeIncident     = "closeIncident";
    public static final String ADR_setIncidentTracking = "setIncidentTracking";
    public static final String ADR_updateSR          = "updateSR";
    public static final String ADR_updateBugNo       = "updateBugNo";
    public static final String ADR_getPackageNameFromPid = "getPackageNameFromPid";
    public static final String ADR_createPackage     = "createPackage";
    public static final String ADR_deletePackage     = "deletePackage";
    public static final String ADR_addProblemsToPackage = "addProblemsToPackage";
    public static final String ADR_removeProblemsFromPackage = "removeProblemsFromPackage";
    public static final String ADR_addIncidentsToPackage = "addIncidentsToPackage";
    public static final String ADR_removeIncidentsFromPackage = "removeIncidentsFromPackage";
    public static final String ADR_addRecentIncidentsToPackage = "addRecentIncidentsToPackage";
    public static final String ADR_addFilesToPackage = "addFilesToPackage";
    public static final String ADR_removeFilesFromPackage = "removeFilesFromPackage";
    public static final String ADR_getPackageManifest = "getPackageManifest";
    
    public static final String ADR_addExernalFileToPackage = "addExternalFileToPackage";
    public static final String ADR_copyInFilesToPackage = "copyInFilesToPackage";
    public static final String ADR_copyOutFilesFromPackage = "copyOutFilesFromPackage";
    public static final String ADR_getRemoteCorrKeysFromPackage = "getRemoteCorrKeysFromPackage";
    public static final String ADR_checkRemoteCorrKeysFromPackage = "checkRemoteCorrKeysFromPackage";
    public static final String ADR_createPackageCorrelated = "createPackageCorrelated";
    public static final String ADR_useRemoteCorrKeysFromPackage = "useRemoteCorrKeysFromPackage";
    public static final String ADR_registerCorrelatedPackage = "registerCorrelatedPackage";
    public static final String ADR_deregisterCorrelatedPackage = "deregisterCorrelatedPackage";
    public static final String ADR_finalizePackage = "finalizePackage";
    public static final String ADR_getPackageSize = "getPackageSize";

    public static final String ADR_quickPackage = "quickPackage";
    public static final String ADR_generatePhysicalPackage = "generatePhysicalPackage";
    public static final String ADR_uploadPhysicalPackage = "uploadPhysicalPackage";
    public static final String ADR_packageAndUpload = "packageAndUpload";
    
    public static final String ADR_executeAction = "executeAction";
    
    public static final String ADR_getFileInfo = "getFileInfo";
    public static final String ADR_readFile = "readFile";
    public static final String ADR_checkFileExist = "checkFileExist";
    
    /**
     * Offset added to each table code below; for example, 41 becomes 51.
     */
    private static final int s_ccrCodeBase = 10;

    /**
     * Pairs one integer reply code from uploadPhysicalPackage with the DiagErrCode to throw for
     * it.
     */
    private static class CCRErrCodeMap
    {
        int m_ccrcode;
        DiagErrCode m_diagcode;
        
        public CCRErrCodeMap(int code, DiagErrCode dcode)
        {
            m_ccrcode = code;
            m_diagcode = dcode;
        }
        
        public void throwErrIfMatch(int code) throws DiagException
        {
            // Throws with the raw code and the DiagErrCode's text; on no match it returns
            // normally, so the caller checks the next entry.
            if (m_ccrcode == code)
            {
                throw new DiagException(m_diagcode, "OCM", code, DiagErrCode.toString(m_diagcode), null);
            }
        }
    }
    
    /**
     * The resulting codes are 51, 54, 22, 60, 61, 62, 72, 73 and 75, all distinct. Any code not
     * listed other than 0 falls through to CCR_INTERNAL_ERROR in uploadPhysicalPackage.
     */
    private static final CCRErrCodeMap[] s_ccrErrCodes = {
            new CCRErrCodeMap(s_ccrCodeBase + 41, DiagErrCode.CCR_INVALID_SR_FORMAT),
            new CCRErrCodeMap(s_ccrCodeBase + 44, DiagErrCode.CCR_FILE_ALREADY_UPLOADED),
            new CCRErrCodeMap(s_ccrCodeBase + 12, DiagErrCode.CCR_INVALID_REG_KEY),
            new CCRErrCodeMap(s_ccrCodeBase + 50, DiagErrCode.CCR_INVALID_SR),
            new CCRErrCodeMap(s_ccrCodeBase + 51, DiagErrCode.CCR_SERVER_INACCESSIBLE),
            new CCRErrCodeMap(s_ccrCodeBase + 52, DiagErrCode.CCR_NETWORK_INACCESSIBLE),
            new CCRErrCodeMap(s_ccrCodeBase + 62, DiagErrCode.CCR_NOT_SUPPORTED),
            new CCRErrCodeMap(s_ccrCodeBase + 63, DiagErrCode.CCR_INVALID_CREDENTIALS),
            new CCRErrCodeMap(s_ccrCodeBase + 65, DiagErrCode.CCR_CLOSED_SR)
    };

}
