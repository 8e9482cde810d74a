package oracle.sysman.assistants.util.sqlEngine;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.install.commons.pilot.util.FileSystem;
import oracle.install.commons.pilot.util.PlatformInfo;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StringUtils;

/**
 * This class is responsible to handle the processing and communication between
 * a SQL engine process (such as SQLPLUS) and Installer. It allows
 * you to execute SQL queries, manage spool sessions, and handle errors.
 */
public abstract class SQLEngine implements Runnable, SQLInterface {
    private SQLErrorHandler m_errHdlr;              // SQL Error Handler for the engine.
    private Process m_sqlEngineProcess;             // The sql engine process object
    private BufferedReader m_sqlEngineReader;       // BufferedReader to read the process's standard output stream.
    private InputStream m_errStream;                // InputStream object to read the process's error stream.
    // this is the thread that will continually read process output.
    private Thread m_readerThread;
    // this is the worker thread of the above thread, continually reads the error stream
    private ErrorStreamReader m_errorReader;
    private PrintWriter m_sqlEngineWriter;          // Printwriter to write to the process's standard input stream.
    private PrintWriter m_sqlLogWriter;             // Printwriter to write to the sql log file.
    private String m_home;                          // Oracle Home
    private String m_sid;                           // Oracle SID
    private String m_twoTask;
    private String m_scriptsWorkDirectory;          // Scripts work directory
    private boolean m_bPasswordSpool = false;       // Did we mask the password?

    private static final String USER_PSWD_SEPARATOR = "/";
    private static final String SECRET_ARG_MASK = "******";         // String to mask actual password

    private static final String ADMINISTER_KEY_MANAGEMENT = "ADMINISTER KEY MANAGEMENT";
    private static final int ADMINISTER_KEY_MANAGEMENT_LEN = ADMINISTER_KEY_MANAGEMENT.length();
    // "ALTER USER [user] identified by [password] ..."

    private static final String ALTER = "ALTER";
    private static final int ALTER_LEN = ALTER.length();
    private static final String CONNECT = "CONNECT";
    private static final int CONNECT_LEN = CONNECT.length();
    private static final String CREATE_PDB = "CREATE PLUGGABLE DATABASE";
    private static final int CREATE_PDB_LEN = CREATE_PDB.length();
    private static final String CREATE_DB = "CREATE DATABASE";
    private static final int CREATE_DB_LEN = CREATE_DB.length();
    private static final String CREATE_USER = "CREATE USER";
    private static final int CREATE_USER_LEN = CREATE_USER.length();
    private static final String SCRIPT_EXECUTION_SYMBOL = "@";
    private static final String DEFINE_OFF = "set define off;";
    private static final String DEFINE_ON = "set define on;";
    private static final String VERIFY_OFF = "set verify off;";
    private static final String VERIFY_ON = "set verify on;";

    //ORA-[0-9]*: (.*)
    private static final Pattern oraPattern = Pattern.compile("ORA-[0-9]*: (.*)");
    private static final Pattern plsPattern = Pattern.compile("PLS-[0-9]*: (.*)");
    private static final Pattern mgrPattern = Pattern.compile("MGR-[0-9]*: (.*)");

    // This variable holds the threshold of number of msgs left in the spool
    // when flush is required. If this number is met the messages are flushed
    // to the spool file.
    private final int FLUSH_LINE_THRESHOLD = 20;

    private boolean m_bInConnect = false;           // Used internally to determine if we're currently connecting.
    private boolean m_bDoneCalled = false;          // Used internally to tell whether done has been called.
    private boolean m_bReaderDone = false;          // Used internally to tell the reader thread that it should close.
    private boolean m_bInterrupted = false;         // Used internally to tell whether the thread is interrupted or not.
    private volatile boolean m_bReaderStarted = false;      // Used internally to indicate if reader thread is running.
    private volatile boolean m_bReadDone = false;         // set to true when reader thread has finished.
    private volatile boolean m_bWriteDone = false;        // set to true before telling Reader to process.
    private boolean m_bFatalErrorOccured = false;   // set to true when view encounters fatal errors thru handleError()

    private String m_sErrorString = ""; // Records the error reported by the process

    private static final String lineSeparator = System.getProperty("line.separator");
    private static final String fileSeparator = System.getProperty("file.separator");


    // m_lastQueryResult is used internally whenever executeQuery() is called
    private Vector m_lastQueryResult = new Vector(0);

    // m_bExecQuery is used internally to indicate that we are in procedure
    // executeQuery().
    private boolean m_bExecQuery = false;

    //Skip Step Value
    private String m_bsubStepSkippedStatus = "";
    private String m_bsubStepComponent = "";

    // these are used to switch users.
    protected String m_userName;
    protected String m_secretArg;
    protected String m_role;
    protected boolean m_bEchoOn = false;

    // these are the spool read/write variables
    private PrintWriter m_spoolWriter;
    private String m_spoolFile = null;
    private String m_connString = null;   // connect string of the form HOST:PORT/SERVICE

    // to suspend the reader
    private Object CancelMonitor = new Object();

    // this is to check the initialization of sql engine
    private boolean m_bInitialized = false;

    private volatile boolean m_bReaderSuspended = false;

    private boolean isCollectingErrorDetails = false;

    private ArrayList<String> errorCodesArrayList = new ArrayList<String>();

    // this is used to mark the end of a sql statement's execution.
    protected static final String END_OF_SQL = "SQL_ENGINE_END_OF_SQL";
    private final String ENV_PROPERTY_FILE = "oracle/sysman/assistants/util/sqlEngine/sqlEngine.env";

    private boolean m_tagging;
    private String m_applicationName;

    /**
     * Flag to indicate if NLS_LANG ends with UTF8. If set, all i/p comes as
     * UTF8, so the reader stream is created as UTF8, which is different from
     * the default reader format.
     */
    private boolean m_bUTF8 = false;
    private boolean showLogName;
    private static final Logger logger = Logger.getLogger(SQLEngine.class.getName());

    private Resource resource;

    /**
     * @param oracleHome Path to ORACLE_HOME directory.
     * @param sidOrconnStr ORACLE_SID or Connect Str(host:port/service) of the
     * database that we want to connect as.
     *
     * @throws IOException
     */
    protected SQLEngine(String oracleHome, String sidOrconnStr) throws IOException {
        // A value containing ':', such as h:1521/s, is taken as a remote connect string; anything
        // else is an ORACLE_SID.
        this(oracleHome, sidOrconnStr,
                (sidOrconnStr != null && sidOrconnStr.contains(":")));
    }

    /**
     * @param oracleHome Path to ORACLE_HOME directory.
     * @param sidOrconnStr ORACLE_SID or Connect Str(host:port/service) of the
     * database that we want to connect as.
     * @param remoteConnect is it for remote db
     *
     * @throws IOException
     */
    protected SQLEngine(String oracleHome, String sidOrconnStr,
            boolean remoteConnect) throws IOException {

        m_home = oracleHome;
        if (remoteConnect) {
            m_connString = sidOrconnStr;
            // A remote connection sends an empty ORACLE_SID to the process.
            m_sid = "";
        } else {
            m_sid = sidOrconnStr;
        }

        resource = Application.getInstance()
                .getResource("oracle.install.commons.pilot.resource.PilotDialogResID");
        initialize();
    }

    /**
     * This method allows us to set the TWO_TASK before creating the SQL engine.
     *
     * @param setTwoTask String containing the value for TWO_TASK
     */
    public void setTWOTask(String setTwoTask) {
        m_twoTask = setTwoTask;
    }

    /**
     * Command used to set the connection string to connect to a remote db
     */
    @Override
    public void setRemoteConnectString(String connStr) {
        m_connString = connStr;
    }

    /**
     * @return the connect string of the remote database, null for a local instance
     */
    public String getRemoteConnectString() {
        return m_connString;
    }

    /**
     * Initializes a PrintWriter writer object, a BufferedReader reader object,
     * and starts a read loop thread.
     *
     * @exception IOException
     */
    private void initialize() throws IOException {
        m_bReaderDone = false;
        m_bDoneCalled = false;
        m_bInitialized = false;

        String[] _command = getCmmdParams();
        String[] _env = getEnvParams();
        try {
            logger.log(Level.FINE, "Execing SQLPLUS/SVRMGR process...");
            m_sqlEngineProcess = Runtime.getRuntime().exec(_command, _env);
        } catch (Exception e) {
            Object[] args = new String[2];
            StringBuffer cmdBuf = new StringBuffer();
            for (int i = 0; i < _command.length; i++) {
                cmdBuf.append(_command[i] + " ");
            }
            args[0] = cmdBuf.toString();
            args[1] = ((e.getMessage() == null) ? "NULL" : e.getMessage());
            throw new IOException(resource.getString("EXEC_ERROR",
                    "There is an error in creating the following process:\n{0}\nThe error is:\n{1}",
                    new Object[]{args[0], args[1]}));
        }
        m_sqlEngineReader = null;
        // getEnvParams above has already set m_bUTF8, so the output reader decodes with the
        // character set named in NLS_LANG. Only this stream follows it; the error stream and the
        // command writer use the platform default.
        if (m_bUTF8) {
            m_sqlEngineReader = new BufferedReader(new InputStreamReader(
                    m_sqlEngineProcess.getInputStream(), "UTF8"));
        } else {
            m_sqlEngineReader = new BufferedReader(new InputStreamReader(
                    m_sqlEngineProcess.getInputStream()));
        }

        logger.log(Level.FINE, "m_bReaderStarted: " + m_bReaderStarted);
        // A reader thread from an earlier run clears m_bReaderStarted when it finishes. A new
        // thread is started only when none is running.
        if (!m_bReaderStarted) {
            logger.log(Level.FINE, "Starting Reader Thread... ");
            m_readerThread = new Thread(this);
            m_readerThread.start();
        }

        // The error stream is drained on its own thread, because a full, unread pipe can block the
        // child process. The text it collects feeds the fail-fast message in executeImpl.
        m_errStream = m_sqlEngineProcess.getErrorStream();
        m_errorReader = new ErrorStreamReader(m_errStream);
        (new Thread(m_errorReader)).start();
        OutputStream child_out = m_sqlEngineProcess.getOutputStream();
        m_sqlEngineWriter = new PrintWriter(child_out);

        // When SQL_LOG_FILE is set, every command is appended to it in masked form, across
        // engines.
        String logFile = System.getProperty("SQL_LOG_FILE");
        if (logFile != null) {
            try {
                m_sqlLogWriter = new PrintWriter(new FileOutputStream(logFile, true));
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage(), e);
                logger.log(Level.INFO, "****Could not create the sql log writer for file: " + logFile);
                m_sqlLogWriter = null;
            }
            if (m_sqlLogWriter != null) {
                Calendar calndr = Calendar.getInstance();
                m_sqlLogWriter.println(lineSeparator + lineSeparator
                        + "New SqlEngine ----- " + calndr.getTime().toString()
                        + lineSeparator);
                m_sqlLogWriter.flush();
                // fix the logfile permission
                FileSystem.setSecurePermissions(new File(logFile));
            }
        }

        // This polls until run() has set m_bReaderStarted, so the reader thread is live before
        // setDefaultEngineSettings sends the first command. An interrupt here sets m_bInterrupted,
        // which makes that first command fail, and initialize with it.
        synchronized (this) {
            while (!m_bReaderStarted) {
                logger.log(Level.INFO, "Waiting for m_bReaderStarted to be true ");
                try {
                    wait(10);
                } catch (InterruptedException e) {
                    m_bInterrupted = true;
                }
            }
        }

        setDefaultEngineSettings();

        // mark this as true, since its initialized now
        m_bInitialized = true;
        // ORA-15056 is registered only after the default settings have run, so it gets no
        // collection treatment during initialization.
        errorCodesArrayList.add("ORA-15056");

    }

    protected String getOracleHome() {
        return m_home;
    }

    /**
     * Creates a SQLEngine, and returns it.
     *
     * @param oracleHome Path to ORACLE_HOME directory.
     * @param host String containing host name*
     * @param port String containing port number*
     * @param service String containing service name*
     */
    public static SQLEngine getSQLEngine(String oracleHome, String host,
            String port, String service) throws IOException {
        SQLEngine engine = null;
        String connString = host + ":" + port + "/" + service;
        engine = new SQLPlusEngine(oracleHome, connString, true);
        return engine;
    }

    /**
     * Creates a SQLEngine, and returns it.
     *
     * @param oracleHome Path to ORACLE_HOME directory.
     * @param connStr ORACLE_SID or connect string*
     */
    public static SQLEngine getSQLEngine(String oracleHome, String connStr)
            throws IOException {
        SQLEngine engine = null;
        engine = new SQLPlusEngine(oracleHome, connStr);
        return engine;
    }

    // *ABSTRACT*
    protected abstract String catchPrompt(String parseString);

    // *ABSTRACT*
    protected abstract String removePrompt(String parseString,
            String which_prompt);

    // *ABSTRACT*
    protected abstract String[] getCmmdParams();

    /**
     * Creates and Returns the environment variables needed by the SQL Process.
     *
     * @return env String array containing the environment variables.
     */
    private String[] getEnvParams() {

        Vector envVec = new Vector(7);
        String os = System.getProperty("os.name");
        // Every name added here is recorded, so the inherited environment below cannot override
        // it. The match is case-insensitive.
        ArrayList<String> addedProperties = new ArrayList<String>();

        envVec.addElement("ORACLE_SID=" + m_sid);
        addedProperties.add("ORACLE_SID");
        if (m_twoTask != null) {
            if (!PlatformInfo.isWindows()) {
                envVec.addElement("TWO_TASK=" + m_twoTask);
                addedProperties.add("TWO_TASK");
            } else {
                //Set LOCAL environment variable on Windows
                envVec.addElement("LOCAL=" + m_twoTask);
                addedProperties.add("LOCAL");
            }
        }
        envVec.addElement("ORACLE_HOME=" + m_home);
        addedProperties.add("ORACLE_HOME");

        // NLS_LANG comes from the system property, then the environment, then the default locale
        // with ".AL32UTF8" appended. If that lookup fails in any way, including a missing class,
        // NLS_LANG stays unset and m_bUTF8 is unchanged.
        String nlsLangValue = System.getProperty("NLS_LANG");
        if (nlsLangValue == null || nlsLangValue.trim().equals("")) {
            nlsLangValue = PlatformInfo.getEnv("NLS_LANG");
        }
        if (nlsLangValue == null || nlsLangValue.trim().equals("")) {
            // Derive NLS_LANG from the default locale through LocaleMapper, loaded reflectively
            try {
                Class[] paramTypes = new Class[1];
                paramTypes[0] = Locale.class;

                Object[] paramVals = new Object[1];
                paramVals[0] = Locale.getDefault();

                Class mapperClass = Class.forName("oracle.i18n" + ".util.LocaleMapper");
                Method oraLocaleMethod = mapperClass.getMethod("getOraLocale", paramTypes);
                nlsLangValue = ((String) oraLocaleMethod.invoke(null, paramVals))
                        + ".AL32UTF8";
                logger.log(Level.INFO, "Default NLS_LANG: " + nlsLangValue);
            } catch (Throwable e) {
                logger.log(Level.WARNING, "Unable to get NLS_LANG from LocaleMapper: "
                        + e.getMessage());
            }
        }
        if (nlsLangValue != null && !nlsLangValue.trim().equals("")) {
            logger.log(Level.FINEST, "NLS_LANG: " + nlsLangValue);
            envVec.addElement("NLS_LANG=" + nlsLangValue);
            addedProperties.add("NLS_LANG");
            // A value such as AMERICAN_AMERICA.AL32UTF8, or any other ending in UTF8, makes the
            // output reader decode as UTF-8.
            if (nlsLangValue.endsWith("UTF8")) {
                m_bUTF8 = true;
            } else {
                m_bUTF8 = false;
            }
        }

        if (!PlatformInfo.isWindows()) {
            String tkum = System.getProperty("TKUM_VARIABLES_SET");
            //setting the ORA_NLS Environment Variables in case of TKUM
            String nlsPath = PlatformInfo.getEnv("TKUM_NLS");
            // The ORA_NLS variables are set only when TKUM_NLS is set in the environment and the
            // TKUM_VARIABLES_SET system property is blank. TKUM_LIBRARY_PATH follows the same rule
            // below.
            if (nlsPath != null && !nlsPath.trim().equals("")
                    && (tkum == null || tkum.trim().equals(""))) {
                logger.log(Level.INFO, "Setting the ORA_NLS Env Variables...");
                envVec.addElement("ORA_NLS=" + nlsPath);
                envVec.addElement("ORA_NLS32=" + nlsPath);
                envVec.addElement("ORA_NLS33=" + nlsPath);
                addedProperties.add("ORA_NLS");
                addedProperties.add("ORA_NLS32");
                addedProperties.add("ORA_NLS33");
            }

            // ORACLE_HOME/bin goes ahead of the inherited PATH, so this home's executables are
            // found first.
            envVec.addElement("PATH=" + m_home + File.separator + "bin"
                    + File.pathSeparator + PlatformInfo.getEnv("PATH"));
            addedProperties.add("PATH");

            if (os.equals("HP-UX")) {
                envVec.addElement("SHLIB_PATH=" + m_home + File.separator
                        + "lib");
                addedProperties.add("SHLIB_PATH");
                String ldLibraryPath = m_home + File.separator + "lib";
                envVec.addElement("LD_LIBRARY_PATH=" + ldLibraryPath);
                addedProperties.add("LD_LIBRARY_PATH");
                envVec.addElement("LD_LIBRARY_PATH_64=" + ldLibraryPath);
                addedProperties.add("LD_LIBRARY_PATH_64");
            }
            if (os.equals("AIX") || os.equals("z/OS")) {
                envVec.addElement("LIBPATH=" + m_home + File.separator + "lib"
                        + File.pathSeparator + PlatformInfo.getEnv("LIBPATH"));
                addedProperties.add("LIBPATH");
            }
            // Use the TKUM library path when it is set (and TKUM variables are not
            // already set), otherwise OracleHome/lib + old LD_LIBRARY_PATH.
            if (os.equals("Solaris") || os.equals("SunOS")
                    || os.equals("Compaq's Digital UNIX")
                    || os.equals("OSF1") || os.equals("SEQUENT")
                    || os.equals("Linux")) {
                String newldPath = PlatformInfo.getEnv("TKUM_LIBRARY_PATH");
                if (newldPath != null && !newldPath.trim().equals("")
                        && (tkum == null || tkum.trim().equals(""))) {
                    logger.log(Level.INFO, "Setting the OLD LD_LIBRARY_PATH Env Variables...");
                    String ldLibraryPath = newldPath + File.pathSeparator
                            + PlatformInfo.getEnv("LD_LIBRARY_PATH");
                    envVec.addElement("LD_LIBRARY_PATH=" + ldLibraryPath);
                    envVec.addElement("LD_LIBRARY_PATH_64=" + ldLibraryPath);
                } else {
                    String ldLibraryPath = m_home + File.separator + "lib"
                            + File.pathSeparator
                            + PlatformInfo.getEnv("LD_LIBRARY_PATH");
                    envVec.addElement("LD_LIBRARY_PATH=" + ldLibraryPath);
                    envVec.addElement("LD_LIBRARY_PATH_64=" + ldLibraryPath);
                }
                addedProperties.add("LD_LIBRARY_PATH");
                addedProperties.add("LD_LIBRARY_PATH_64");
            }
        } else {
            envVec.addElement("PATH=" + m_home + File.separator + "bin"
                    + File.pathSeparator + PlatformInfo.getEnv("PATH"));
            addedProperties.add("PATH");
            envVec.addElement("SystemRoot=" + PlatformInfo.getEnv("SystemRoot"));
            addedProperties.add("SystemRoot");
        }
        /**
         * just in case we did not cover in the processing above let's look at
         * filling up the rest of the environment
         */
        Map envVars = System.getenv();
        Iterator it = envVars.keySet().iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            if (!StringUtils.containsIgnoreCase(addedProperties, name)) {
                // SQLPATH is never passed through. Every other inherited variable with a non-blank
                // value is passed, unless it was already set above.
                if (!"SQLPATH".equalsIgnoreCase(name)) {
                    String value = (String) envVars.get(name);
                    if (value == null || value.trim().equals("")) {
                        value = PlatformInfo.getEnv(name);
                    }
                    if (value != null && !value.trim().equals("")) {
                        envVec.addElement(name + "=" + value);
                    }
                }
            }
        }

        String[] _env = new String[envVec.size()];
        envVec.copyInto(_env);
        return _env;
    }

    // Return the settings required to be set at the start of query.
    protected String[] getBeginQuerySettings() {
        return new String[]{};
    }

    // *ABSTRACT*
    protected abstract String[] getDefaultSettings();

    // *ABSTRACT*
    protected abstract Vector removeHeaderFeedback(Vector spoolLines);

    /**
     * This method reinitializes the reader and the writer streams to the
     * process. This also preserves the handle on the spool file. This is called
     * when a command is executed after the reader has finished, e.g. because
     * the sql process died.
     *
     * @exception IOException
     */
    private void reInitialize() throws IOException,
            InterruptedException, SQLFatalErrorException {
        logger.log(Level.INFO, "Reinitializing SQLEngine...");

        // The spool writer is closed directly, not through spoolOff, which would also clear
        // m_spoolFile and lose the name needed to reopen the spool below.
        if (m_spoolWriter != null) {
            // preserve current spool file details
            m_spoolWriter.flush();
            m_spoolWriter.close();
            m_spoolWriter = null;
        }

        closeResources();

        // reset all internal flags
        m_bInterrupted = false;
        m_bReadDone = false;
        m_bWriteDone = false;
        m_bFatalErrorOccured = false;
        m_sErrorString = "";
        m_bReaderSuspended = false;

        // initialize() sends the default settings through executeImpl. If m_bExecQuery stayed set,
        // that call would send the begin-query settings and collect their output as query rows.
        // The flag is cleared for that call and restored after it.
        boolean bOldm_bExecQuery = m_bExecQuery;// preserve


        // initialize again
        m_bExecQuery = false;
        initialize();
        if (m_spoolFile != null) {
            // we append to the existing spool file
            OutputStream spool_out =
                    new FileOutputStream(m_spoolFile, true);
            try {
                m_spoolWriter = new PrintWriter(spool_out);
                // fix the spoolfile permission
                FileSystem.setSecurePermissions(new File(m_spoolFile));
            } catch (Exception e) {

                logger.log(Level.INFO, e.getMessage(), e);
                logger.log(Level.INFO, "****Could not create the spool writer for Spool file: "
                        + m_spoolFile);
                m_spoolWriter = null;
            }
        }
        m_bExecQuery = bOldm_bExecQuery;// restore

    }

    /**
     * Returns the SID.
     *
     * @return oracle sid string
     */
    public String getSID() {
        return m_sid;
    }

    protected boolean inQuery() {
        return m_bExecQuery;
    }

    /**
     * Executes a query, and returns the results.
     *
     * @param sql String containing the sql query.
     * @return String[] : The result lines for the query, each trimmed of
     * leading and trailing white space.
     * @throws InterruptedException
     * @throws SQLFatalErrorException
     */
    @Override
    public String[] executeQuery(String sql) throws InterruptedException,
            SQLFatalErrorException {
        return executeQuery(sql, 0);
    }

    /**
     * Executes a query, and returns the results.
     *
     * @param sql String containing the sql query.
     * @param timeoutInSecs , a value of 0 will cause the command to block till
     * completion unless a timeout is set through a system property
     * @return String[] : The result lines for the query, each trimmed of
     * leading and trailing white space.
     * @throws InterruptedException
     * @throws SQLFatalErrorException
     */
    public String[] executeQuery(String sql, long timeoutInSecs)
            throws InterruptedException, SQLFatalErrorException {
        // m_bExecQuery makes the reader collect every output line into m_lastQueryResult. The
        // finally block empties it, so no rows leak into the next query.
        m_bExecQuery = true;
        try {
            sql = getTaggedSQL(sql);
            executeImpl(sql, timeoutInSecs);

            String[] res = new String[m_lastQueryResult.size()];
            for (int i = 0; i < m_lastQueryResult.size(); i++) {
                res[i] = (String) m_lastQueryResult.elementAt(i);

                // ensure no leading or trailing white spaces.
                res[i] = res[i].trim();
            }
            return res;
        } finally {
            m_lastQueryResult.removeAllElements();
            m_lastQueryResult.trimToSize();
            m_bExecQuery = false;
        }
    }

    /**
     * Executes a query, and returns the results in as a 2 D an array of String.
     *
     * @param sql String containing the sql query.
     * @param numcols Expected number of columns in output within one row (not used).
     * @return String[][] Each row contains array of String
     * @throws InterruptedException
     * @throws SQLFatalErrorException
     */
    @Override
    public String[][] getResultFromQuery(String sql, int numcols)
            throws SQLFatalErrorException, InterruptedException {
        return getResultFromQuery(sql);
    }

    /**
     * Executes a query, and returns the results in as a 2 D an array of String.
     *
     * @param sql String containing the sql query. Each row of the query
     * output is split into columns on white space.
     * @return String[][] Each row contains array of String, The null will be
     * returned if the query output is empty
     * @throws InterruptedException
     * @throws SQLFatalErrorException
     */
    @Override
    public String[][] getResultFromQuery(String sql)
            throws SQLFatalErrorException, InterruptedException {

        // Returns null, not an empty array, when the query gives no rows. Columns are split on
        // white space, so a value containing spaces spans several columns and rows may differ in
        // length. Example: "a  b c" gives {"a","b","c"}.
        String[] result = executeQuery(sql);
        if(result.length == 0) return (String[][])null;

        String[][] rowsColResult = new String[result.length][];
        for (int i = 0; i < result.length; i++) {

            StringTokenizer entries = new StringTokenizer(result[i]);

            int nColumns = entries.countTokens();
            rowsColResult[i] = new String[nColumns];

            for (int j = 0; j < nColumns; j++) {

                rowsColResult[i][j] = entries.nextToken().trim();
            }
        }
        return rowsColResult;
    }

    @Override
    public void connect(String user, String secretArg)
            throws SQLFatalErrorException, InterruptedException {

        connect(user, secretArg, null);
    }

    @Override
    public void connect(String userName,
            String secretArg,
            String role)
            throws SQLFatalErrorException, InterruptedException {
        try {
            m_bInConnect = true;
            // Credentials are stored only after the connect succeeded; a failed connect throws
            // before these lines. A restart after that failure reconnects with the last login that
            // worked.
            executeImpl(getConnectCommand(userName, secretArg, role), 0);
            m_userName = userName;
            m_secretArg = secretArg;
            m_role = role;
        } finally {
            m_bInConnect = false;
        }
    }

    private String getConnectCommand(String user,
            String secretArg,
            String role) {
        String cmd = null;
        // Names are wrapped in double quotes below, which makes them case-sensitive. SYS and
        // SYSTEM are upper-cased to match the names as the database holds them.
        if ("SYS".equalsIgnoreCase(user) || "SYSTEM".equalsIgnoreCase(user)) {
            user = user.toUpperCase();
        }
        if (role != null) {
            // With no user or no password, only the role is used, giving "connect / as ROLE". The
            // connect string is appended only when no TWO_TASK is set. Example: user u, password
            // p, m_connString h:1521/s and role sysdba give connect "u"/"p"@h:1521/s as sysdba.
            if (user == null || secretArg == null || user.equals("") || secretArg.equals("")) {
                cmd = "connect / as " + role;
            } else if (m_connString != null && m_twoTask == null) {
                logger.log(Level.INFO, "Connecting using conn string: " + m_connString);
                cmd = "connect \"" + user + "\"" + USER_PSWD_SEPARATOR + "\"" + secretArg + "\"@" + m_connString + " as " + role;
            } else {
                cmd = "connect \"" + user + "\"" + USER_PSWD_SEPARATOR + "\"" + secretArg + "\" as " + role;
            }
        } else {
            if (m_connString != null && m_twoTask == null) {
                logger.log(Level.INFO, "Connecting using conn string: " + m_connString);
                cmd = "connect \"" + user + "\"" + USER_PSWD_SEPARATOR + "\"" + secretArg + "\"@" + m_connString;
            } else {
                cmd = "connect \"" + user + "\"" + USER_PSWD_SEPARATOR + "\"" + secretArg + "\"";
            }
        }
        return cmd;
    }

    public void executeScript(String script, long timeoutInSecs)
            throws SQLFatalErrorException, InterruptedException {
        if (m_scriptsWorkDirectory != null) {
            script = transferScriptLocation(script);
        }
        executeImpl(SCRIPT_EXECUTION_SYMBOL + script + ";", timeoutInSecs);
    }

    @Override
    public void executeScript(String script)
            throws SQLFatalErrorException, InterruptedException {
        executeScript(script, 0);
    }

    public void executeScript(String script, String spoolFile, long timeoutInSecs)
            throws SQLFatalErrorException, IOException, InterruptedException {
        setSpool(spoolFile, false);
        if (m_scriptsWorkDirectory != null) {
            script = transferScriptLocation(script);
        }
        executeImpl(SCRIPT_EXECUTION_SYMBOL + script + ";", timeoutInSecs);
    }

    @Override
    public void executeScript(String script, String spoolFile)
            throws SQLFatalErrorException, IOException, InterruptedException {
        executeScript(script, spoolFile, 0);
    }

    // Re-write Script Location, (executeScript)
    private String transferScriptLocation(String script) {
        // If Linked script directory has been set
        logger.log(Level.INFO, "Script at Original Install Location:=" + script);

        // Only the file name of the script is kept and placed under the work directory. Text from
        // the first space on is carried along as parameters.
        int index = 0;
        String params = null;
        if ((index = script.indexOf(" ")) != -1) {
            // Separate params
            params = script.substring(index);
            script = script.substring(0, index + 1);
        }

        File fileObj = new File(script);
        String scriptName = fileObj.getName();

        if (params != null) {
            scriptName = scriptName + params;
        }
        // Link the current script location to the 
        // LinkedScripts Directory
        script = m_scriptsWorkDirectory + fileSeparator + scriptName;

        logger.log(Level.INFO, "Script linked from WorkDir Location:=" + script);
        return script;
    }

    /**
     * This is the thread's run method that loops for read processing.
     */
    @Override
    public void run() {
        String parseString;

        synchronized (this) {
            m_bReaderStarted = true;
            parseString = null;
        }

        try {
            // Each call handles the output of one command. The loop ends on interruption, at end
            // of stream, after a fatal error nulls the result, or once the reader is marked done.
            do {
                parseString = readSqlOutput();
            } while (!m_bInterrupted && parseString != null && !m_bReaderDone);
        } catch (IOException e) {
            logger.log(Level.WARNING, e.getMessage(), e);
            m_bInterrupted = true;
        }
    }

    /**
     * Reads the sql output, parse the output differently depending on
     * m_bExecQuery.
     *
     * @return String : last line read.
     * @throws IOException
     */
    public synchronized String readSqlOutput() throws IOException {
        // need to store the "error stack trace"
        Vector errorTrace = new Vector(5);
        String parseString = null;
        String prompt = null;

        // wait to be notified that we can start reading
        try {
            // executeImpl and the reader take turns through m_bWriteDone and m_bReadDone on this
            // object's monitor. executeImpl writes a command, sets m_bWriteDone and waits; this
            // method reads one round of output and sets m_bReadDone. wait() releases the monitor,
            // so the writer can get in while the reader sleeps here.
            while (!m_bWriteDone) {
                wait();
            }
        } catch (InterruptedException e) {
            m_bInterrupted = true;
            return parseString;
        }

        // check if reader has been suspended, and wait for resumption
        checkReaderSuspended();

        m_bFatalErrorOccured = false;
        m_sErrorString = "";

        Vector spoolTextList = new Vector();
        boolean bNotify = false;
        boolean bHeaderRemoved = false;
        isCollectingErrorDetails = false;
        try {

            // done() sets m_bDoneCalled before it writes "exit;", so no output is read in that
            // last round. The loop ends at once, parseString stays null and the reader is marked
            // done.
            while (!m_bInterrupted && !m_bDoneCalled && ((parseString = m_sqlEngineReader.readLine()) != null)) {

                if (prompt == null) {
                    // The prompt is detected from the first line of the round and then stripped
                    // from every line.
                    prompt = catchPrompt(parseString);
                }
                parseString = removePrompt(parseString, prompt);

                // interruptEngine interrupts this thread and closes the process output. The
                // interrupt flag is checked on every line, because a blocking readLine does not
                // notice it.
                if (m_readerThread.isInterrupted()) {
                    m_bInterrupted = true;
                    break;
                }

                // check if reader has been suspended, and wait for resumption
                checkReaderSuspended();

                if (m_spoolWriter != null) {
                    spoolTextList.addElement(parseString);
                }

                // The marker line is dropped from the spool list, but it still goes through the
                // error check below. An error trace that ended just before the marker is therefore
                // handled before the round breaks, and the marker never becomes a query row.
                if (parseString.trim().indexOf(END_OF_SQL) != -1) {
                    bNotify = true;

                    // this is an indication of the end of parsing the result
                    // set spoolTextList.size()-1 to be the largest index.
                    if (spoolTextList.size() > 0) {
                        spoolTextList.setSize(spoolTextList.size() - 1);
                    }
                }

                // Check for Error
                if ((!hasError(parseString) && !isCollectingErrorDetails)
                        || (errorTrace.size() > 0
                        && parseString.equals((String) errorTrace.lastElement()))) {
                    //For  handling DBUA substep output
                    if (isStepComplete(parseString)) {
                        if (m_errHdlr != null) {
                            m_errHdlr.handleSubStep(getSubstepComponent(), getSubstepSkippedStatus());
                        }
                    }
                    // Spool lines are held in memory and written in batches. A batch goes out once
                    // more than FLUSH_LINE_THRESHOLD (20) lines are pending, or when an error
                    // trace is about to be reported. Header and feedback lines are stripped from
                    // the first batch only.
                    if (m_spoolWriter != null && (errorTrace.size() > 0 || spoolTextList.size() > FLUSH_LINE_THRESHOLD)) {
                        if (!bHeaderRemoved) {
                            bHeaderRemoved = true;
                            spoolTextList = removeHeaderFeedback(spoolTextList);
                        }
                        int size = spoolTextList.size();
                        for (int i = 0; i < size; i++) {
                            // Spooled lines go through getLogCommand only when this round's
                            // command had a credential masked. Echoed statements then get the same
                            // masking as the SQL log.
                            if (m_bPasswordSpool) {
                                m_spoolWriter.println(getLogCommand((String) spoolTextList.elementAt(i)));
                            } else {
                                m_spoolWriter.println(spoolTextList.elementAt(i));
                            }
                        }
                        m_spoolWriter.flush();
                        for (int i = 0; i < size; i++) {
                            spoolTextList.removeElementAt(0);
                        }
                    }

                    if (errorTrace.size() > 0) {
                        boolean bFatalError = false;
                        String[] errors = new String[errorTrace.size()];
                        errorTrace.copyInto(errors);
                        errorTrace.removeAllElements();
                        isCollectingErrorDetails = false;
                        if (m_errHdlr != null) {
                            if (!m_errHdlr.handleError(errors)) {
                                bFatalError = true;
                            } else {
                                // if no fatal error occured, reset the last
                                // query result.
                                m_lastQueryResult.removeAllElements();
                                m_bExecQuery = false;
                            }
                        } else {
                            bFatalError = true;
                        }

                        if (bFatalError) {
                            m_bFatalErrorOccured = true;
                            // A null parseString makes run() leave its loop, so the reader thread
                            // ends and the next command goes through reInitialize.
                            parseString = null;     // to break from do..while
                            StringBuffer strBuf = new StringBuffer();
                            for (int j = 0; j < errors.length; j++) {
                                strBuf.append(errors[j] + "\n");
                            }
                            m_sErrorString = strBuf.toString();
                            break;
                        }
                    }

                    // Check for sql complete
                    if (bNotify) // finished executing sql command.
                    {
                        break;      // to break from while ((parseString=...
                    }

                    // Query result different from other output
                    if (m_bExecQuery) {
                        // we really have to do a trim here. Consider the
                        // output
                        // from "select sysdate from dual"

                        m_lastQueryResult.addElement(parseString.trim());
                    }
                } else {
                    if ((showLogName) && (errorTrace.size() == 0)) {
                        String spool = getSpoolFileName();
                        if ((spool != null) && (!spool.isEmpty())) {
                            errorTrace.addElement("[" + (new File(spool)).getName() + "] ");
                        }
                    }
                    errorTrace.addElement(parseString);
                }
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Exception occurred while reading sql process output", e);
            m_bFatalErrorOccured = true;
            m_sErrorString = m_sErrorString + e.getLocalizedMessage();
        }

        if (m_bExecQuery) {
            m_lastQueryResult = removeHeaderFeedback(m_lastQueryResult, true);
        }

        if (m_spoolWriter != null) {
            if (!bHeaderRemoved) {
                spoolTextList = removeHeaderFeedback(spoolTextList);
            }
            for (int i = 0; i < spoolTextList.size(); i++) {
                if (m_bPasswordSpool) {
                    m_spoolWriter.println(getLogCommand((String) spoolTextList.elementAt(i)));
                } else {
                    m_spoolWriter.println(spoolTextList.elementAt(i));
                }
            }
            m_spoolWriter.flush();
        }
        // The reader is marked done and not started. This lets the next initialize() start a fresh
        // reader thread, and makes executeImpl restart the process before its next command.
        if ((parseString == null) // prematurely reached end of stream
                || (m_bFatalErrorOccured)) // reader thread need also to finish if fatal error occurred
        {
            m_bReaderDone = true;   // tell reader to stop listening.
            m_bReaderStarted = false;
        }
        if (m_bInterrupted || bNotify || m_bReaderDone || m_bFatalErrorOccured) {
            m_bReadDone = true;
            m_bWriteDone = false;
            notify();           // notify that we are finished.
        }

        return parseString;
    }

    // Lets implementations mark the reader as done.
    protected void setReaderDone() {
        m_bReaderDone = true;
    }

    /**
     * @param stripHeader
     * @param bOnQuery , true if we are looking at getResultFromQuery. Used for
     * correct offsets
     * @return Vector - without any header / feedback)
     */
    protected Vector removeHeaderFeedback(Vector stripHeader, boolean bOnQuery) {
        return removeHeaderFeedback(stripHeader);
    }

    private boolean hasError(String line) {
        // first check for non-ora errors
        for (String errorCode : errorCodesArrayList) {
            if (line.startsWith(errorCode)) {
                isCollectingErrorDetails = true;
                return true;
            }
        }
        // ORA-, MGR- and PLS- lines count as errors only in the form "PREFIX-digits: text", such
        // as "ORA-00001: text". Any line starting with "PL/SQL:" always counts.
        if (line.startsWith("ORA-") || line.startsWith("MGR-") || line.startsWith("PLS-") || line.startsWith("PL/SQL:")) {
            Matcher m = oraPattern.matcher(line);
            if (m.matches()) {
                isCollectingErrorDetails = false; // error's full details collected
                return true;
            }
            m = mgrPattern.matcher(line);
            if (m.matches()) {
                isCollectingErrorDetails = false; // error's full details collected
                return true;
            }
            m = plsPattern.matcher(line);
            if (m.matches()) {
                isCollectingErrorDetails = false; // error's full details collected
                return true;
            }
            if (line.startsWith("PL/SQL:")) {
                isCollectingErrorDetails = false; // error's full details collected
                return true;
            }
        }
        return false;
    }

    /**
     * parsed the line for the sub step string for DBUA.
     *
     * @param line
     * @return boolean
     */
    private boolean isStepComplete(String line) {
        // The expected form is DBUA_TIMESTAMP component status date time, where a status of OPTION
        // or NO takes one more token. A line with fewer tokens throws, and the read loop treats
        // that as a fatal error.
        if (line.startsWith("DBUA_TIMESTAMP")) {
            m_bsubStepSkippedStatus = "";

            StringTokenizer strTok = new StringTokenizer(line);
            strTok.nextToken();
            String component = strTok.nextToken();
            String status = strTok.nextToken();
            if(("OPTION").equals(status.trim()) || ("NO").equals(status.trim())){
                status = status + " " + strTok.nextToken();
            }
            String date = strTok.nextToken();
            String time = strTok.nextToken();

            logger.log(Level.INFO, "..Status of Upgraded Component:"
                    + component
                    + " is: " + status
                    + " at " + date
                    + " " + time);
            setSubstepComponent(component);
            setSubstepSkippedStatus(status.trim());

            return true;
        }
        return false;
    }

    private void setSubstepSkippedStatus(String status) {
        m_bsubStepSkippedStatus = status;
    }

    private void setSubstepComponent(String component) {
        m_bsubStepComponent = component;
    }

    private String getSubstepSkippedStatus() {
        return m_bsubStepSkippedStatus;
    }

    private String getSubstepComponent() {
        return m_bsubStepComponent;
    }

    private synchronized void executeImpl(String[] commands, long timeoutInSecs)
            throws SQLFatalErrorException, InterruptedException {
        for (int i = 0; i < commands.length; i++) {
            // Commands run in order, and the first one that fails stops the rest.
            executeImpl(commands[i], timeoutInSecs);
        }
    }

    /**
     * A generic private executeImplementation method that runs commands.
     *
     * @param commands String of commands to be run.
     */
    private synchronized void executeImpl(String commands, long timeoutInSecs)
            throws SQLFatalErrorException, InterruptedException {
        if (commands == null) {
            return;
        }

        // The default settings are sent after every command and repeated in the SQL log.
        String[] DEFAULT_SETTINGS = getDefaultSettings();

        // no commands are executed while an interruption is in progress.
        if (m_bInterrupted) {
            throw new InterruptedException();
        }


        Vector PRE_DEFAULT_SETTINGS = null;
        // A finished reader means the process ended or hit a fatal error. The process is
        // restarted, and the saved connection and echo settings are replayed ahead of the command.
        if (m_bReaderDone) {
            // If reader had not started successfully, retries will not solve 
            // anything but will only result in a longer timeout for users.
            // So fail fast if it could not be started.
            if (!m_bInitialized) {
                logger.log(Level.INFO, "Could not launch SQLPLUS. "
                        + "Failed during initialization");
                Object[] args = new String[2];
                StringBuffer cmdBuf = new StringBuffer();
                String[] _command = getCmmdParams();

                for (int i = 0; i < _command.length; i++) {
                    cmdBuf.append(_command[i] + " ");
                }

                args[0] = cmdBuf.toString();
                // Only the text the error reader has collected so far is available here.
                args[1] = m_errorReader.getError();
                throw new SQLFatalErrorException(resource.getString("EXEC_ERROR", 
                        "There is an error in creating the following process:\n{0}\nThe error is:\n{1}",
                        new Object[]{ args[0] , args[1]} ));
            }
            try {
                reInitialize();
                PRE_DEFAULT_SETTINGS = getPreDefaultSettings();
            } catch (IOException e) {
                throw new SQLFatalErrorException(e.toString());
            }
        }

        // set the pre default settings if any
        if (PRE_DEFAULT_SETTINGS != null) {
            for (int i = 0; i < PRE_DEFAULT_SETTINGS.size(); i++) {
                m_sqlEngineWriter.println(PRE_DEFAULT_SETTINGS.elementAt(i));
            }
        }

        // beginning of a query
        if (m_bExecQuery) {
            String[] BEGIN_QUERY_SETTINGS = getBeginQuerySettings();

            for (int i = 0; i < BEGIN_QUERY_SETTINGS.length; i++) {
                m_sqlEngineWriter.println(BEGIN_QUERY_SETTINGS[i]);
            }
        }

        commands = commands.trim();

        // A ';' is added unless the command already ends in ';' or '/', the two terminators that
        // make a statement run.
        if (!commands.endsWith("/") && !commands.endsWith(";")) {
            commands = commands + ";";
        }

        String logCommand = getLogCommand(commands);

        boolean containsPassword = false;
        // The masked log form is checked rather than the command, because a mask in it means a
        // credential is present. Substitution and verify are turned off around such a command, so
        // an '&' in a password is not taken as a substitution variable and no old/new lines echo
        // it.
        if(logCommand.contains(SECRET_ARG_MASK))
        {
        	m_sqlEngineWriter.println(DEFINE_OFF);
        	m_sqlEngineWriter.println(VERIFY_OFF);
        	containsPassword = true;
        }
        
        // Quoting applies only to the text sent to the process. The log gets the masked, unquoted
        // form computed above.
        commands = getEscapedPassword(commands);
        
        m_sqlEngineWriter.println(commands);

        for (int i = 0; i < DEFAULT_SETTINGS.length; i++) {
            m_sqlEngineWriter.println(DEFAULT_SETTINGS[i]);
        }
        if(containsPassword)
        {
        	m_sqlEngineWriter.println(DEFINE_ON);
        	m_sqlEngineWriter.println(VERIFY_ON);
        }

        m_sqlEngineWriter.flush();
        if (m_sqlLogWriter != null) {
            if(containsPassword)
            {
            	m_sqlLogWriter.println(DEFINE_OFF);
            	m_sqlLogWriter.println(VERIFY_OFF);
            }
            m_sqlLogWriter.println(logCommand);
            for (int i = 0; i < DEFAULT_SETTINGS.length; i++) {
                m_sqlLogWriter.println(DEFAULT_SETTINGS[i]);
            }
            if(containsPassword)
            {
                m_sqlLogWriter.println(DEFINE_ON);
                m_sqlLogWriter.println(VERIFY_ON);
            }
            m_sqlLogWriter.flush();
        }

        m_bReadDone = false;
        m_bWriteDone = true;

        Timer timer = null;

        // A timeout of 0 falls back to the system property
        // oracle.install.pilot.sqlExecutionTimeoutInSecs. Its default of "0" means no timer at
        // all. A value of 300, for example, arms a timer for 300000 ms.
        if (timeoutInSecs == 0) {
            // pick up timeout from system property
            timeoutInSecs = Integer.valueOf(System.getProperty("oracle.install.pilot.sqlExecutionTimeoutInSecs", "0"));
            logger.log(Level.FINEST, "timeoutValue from system property:" + timeoutInSecs);
        }

        if (timeoutInSecs > 0 && timeoutInSecs < Long.MAX_VALUE) {
            timer = new Timer();

            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    m_sErrorString = resource.getString("SQL_EXEC_TIMEOUT_ERROR", 
                           "Timeout exception occurred while executing sql \"{0}\".",  new Object[] { logCommand });
                    logger.log(Level.SEVERE, m_sErrorString);
                    m_bFatalErrorOccured = true;
                    // Killing the process ends its output stream, which ends the reader's round
                    // and releases the wait below. The reader is then marked done, so the next
                    // command restarts the process.
                    m_sqlEngineProcess.destroyForcibly();
                }
            };
            timer.schedule(task, timeoutInSecs * 1000);
        }

        // The reader holds this object's monitor while it reads a round, so every other
        // synchronized method blocks until the round ends. A round ends on END_OF_SQL, end of
        // stream, interruption or a fatal error.
        notify(); // notify reader
        try {
            while (!m_bReadDone) {
                wait();
            }
        } catch (InterruptedException e) {
            m_bInterrupted = true;
        }
        // getLogCommand sets m_bPasswordSpool as a side effect. Resetting it here limits the
        // masking to the output of one command.
        m_bPasswordSpool = false; // reset the password masking flag

        // The timer is cancelled after every round, so a timeout covers one command only.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }

        try {
            processPostExec();
        } catch (IOException e) {
            throw new SQLFatalErrorException(e.getMessage());
        }

        // done() clears m_spoolFile through spoolOff, so the name is saved here and put back.
        // reInitialize then reopens the same spool in append mode when the next command arrives.
        if (m_bInterrupted || m_bFatalErrorOccured) {
            try {
                String spool = m_spoolFile;
                done(); // peform cleaning up.

                //set back m_spoolfile as done would turn it to null
                if (spool != null) {
                    m_spoolFile = spool;
                }
            } catch (Exception e) {
                m_sErrorString = m_sErrorString + "\n" + e.getMessage();
            }

            if (m_bInterrupted) {
                throw new InterruptedException();
            } else if (m_bFatalErrorOccured) {
                throw new SQLFatalErrorException(m_sErrorString);
            }
        }
    }
    
    /**
     * Wraps each password following "identified by" in double quotes unless it
     * already starts or ends with a quote.
     * 
     * @param commands containing password to be quoted
     * @return return String with the passwords quoted
     */
    public String getEscapedPassword(String commands) 
    {
    	if (commands == null)
    	{
    		return null;
    	}
       
    	// Any spacing or case of IDENTIFIED BY is first normalised to "identified by ". The
    	// look-behind below needs exactly one space, so this lets it find every occurrence.
    	commands = commands.replaceAll("(?i)identified\\s+by\\s+","identified by ");
        
        // The password is the shortest run after "identified by " that stops before the next ';'
        // or white space. executeImpl has already appended ';' to unterminated commands, so a
        // password at the very end is still matched. Example: alter user u identified by p;
        // becomes alter user u identified by "p";.
        Pattern pattern = Pattern.compile("(?<=identified by )(.+?)(?=[;\\s])", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(commands);
        StringBuffer builder = new StringBuffer();
        while(matcher.find())
        {
        	// Get the password
        	String pwd = matcher.group();
        	// A password that opens or closes with a double or single quote is left as it is. No
        	// replacement is appended for it, so appendTail copies it through unchanged.
        	if(!pwd.startsWith("\"") && !pwd.endsWith("\"") && !pwd.startsWith("'") && !pwd.endsWith("'"))
        	{
        		pwd = "\"" + pwd + "\"";
        		matcher.appendReplacement(builder, Matcher.quoteReplacement(pwd));
        	}
        }
        matcher.appendTail(builder);
        return builder.toString();
    }

    /**
     * Masks the password so that the command can be printed to spool or log
     *
     * @param commands whose password needs to be masked while printing to
     * log
     * @return return String with password masked
     */
    public String getLogCommand(String commands) {

        commands = commands.trim();
        if(commands.regionMatches(true, 0, CONNECT, 0, CONNECT_LEN))
        {

            int index = commands.indexOf(USER_PSWD_SEPARATOR);
            if ( index == -1 ) {
                // the connect statement does not contain "/"
                return commands;
            }

            String userStr = commands.substring(0, index);
            // A command like "connect / as sysdba" has only CONNECT before the slash and carries
            // no password, so it is returned unmasked.
            if(userStr.trim().equalsIgnoreCase(CONNECT))
            {
                //connect to a last credential 
                return commands;
            }
           
            StringTokenizer entries = new StringTokenizer(commands, "\n\t "
                + USER_PSWD_SEPARATOR, true);
            int nTokens = entries.countTokens();
            StringBuffer logCommand = new StringBuffer();
            boolean bPasswordToken = false;
            for (int i = 0; i < nTokens; i++) {
                String token = entries.nextToken();
                if (bPasswordToken) {
                    if (token.trim().length() > 0) {
                        //not starting with white spaces
                        bPasswordToken = false;
                        token = SECRET_ARG_MASK;
                        m_bPasswordSpool = true;
                    }
                } else {
                    if (token.equals(USER_PSWD_SEPARATOR)) {
                        bPasswordToken = true;
                    }
                }
                logCommand.append(token);
            }
            return logCommand.toString();

        }

        // Any command containing IDENTIFIED, in any case, takes this branch, ALTER USER statements
        // included. The token after "identified by" or "with secret" is masked. Tokens are
        // rejoined with single spaces, so line breaks are lost. Punctuation glued to the password
        // is masked with it: create user u identified by p; is logged as create user u identified
        // by ******.
        if (commands.regionMatches(true, 0, CREATE_DB, 0, CREATE_DB_LEN)
                || commands.regionMatches(true, 0, CREATE_PDB, 0, CREATE_PDB_LEN)
                || commands.regionMatches(true, 0, CREATE_USER, 0, CREATE_USER_LEN)
                || commands.regionMatches(true, 0, ADMINISTER_KEY_MANAGEMENT, 0, ADMINISTER_KEY_MANAGEMENT_LEN)
                || commands.toUpperCase().contains("identified".toUpperCase())) {

            StringBuffer logCommand = new StringBuffer();

            StringTokenizer entries = new StringTokenizer(commands);
            int nTokens = entries.countTokens();
            boolean bPasswordToken = false;
            boolean bIdentifiedToken = false;
            boolean bWithToken = false;

            for (int i = 0; i < nTokens; i++) {
                String token = entries.nextToken();
                if (bPasswordToken) {
                    bPasswordToken = false;
                    token = SECRET_ARG_MASK;
                    m_bPasswordSpool = true;
                } else {
                    if (token.equalsIgnoreCase("identified")) {
                        bIdentifiedToken = true;
                    } else if (token.equalsIgnoreCase("by") && bIdentifiedToken) {
                        bPasswordToken = true;
                    } else if (token.equalsIgnoreCase("with")) {
                        bWithToken = true;
                    } else if (token.equalsIgnoreCase("secret") && bWithToken) {
                        bPasswordToken = true;
                    } else {
                        bIdentifiedToken = false;
                        bWithToken = false;
                    }
                }
                logCommand.append(token + " ");
            }

            if (logCommand.length() == 0) {
                logCommand.append(commands);
            }

            return logCommand.toString().trim();
        } else if (commands.regionMatches(true, 0, ALTER, 0, ALTER_LEN)) {
            StringBuffer logCommand = new StringBuffer();
            StringTokenizer entries = new StringTokenizer(commands);
            int nTokens = entries.countTokens();
            
            // only "ALTER USER ..." is masked, anything else is logged as is
            if(nTokens>2) {
                //first token
               String alter = entries.nextToken();
               logCommand.append(alter + " ");
               
               String user = entries.nextToken();
               logCommand.append(user + " ");
               
               
            if( user.equalsIgnoreCase("user") ){
                boolean bPasswordToken = false;
                boolean bIdentifiedToken = false;
                
                for (int j = 2; j < nTokens; j++) {
                    String token = entries.nextToken();
                    if (bPasswordToken) {
                        bPasswordToken = false;
                        token = SECRET_ARG_MASK;
                        m_bPasswordSpool = true;
                } else {
                    if (token.equalsIgnoreCase("identified")) {
                        bIdentifiedToken = true;
                    } else if (token.equalsIgnoreCase("by") && bIdentifiedToken) {
                        bPasswordToken = true;
                    } else {
                       bIdentifiedToken = false;
                        }
                    }
                logCommand.append(token + " ");
                }
            } else { 
               logCommand.setLength(0);
            }
                
        } 
            if (logCommand.length() == 0) {
                logCommand.append(commands);
            }
            return logCommand.toString().trim();
            
        } else if (commands.startsWith(SCRIPT_EXECUTION_SYMBOL)
                   && commands.indexOf(" ") > 0) {
            StringTokenizer entries = new StringTokenizer(commands);
            int nTokens = entries.countTokens();
            //arguments excludes the first token, which is the script
            int arguments = nTokens - 1;
            StringBuffer logCommand = new StringBuffer();
            String ARGUMENT_REPLACEMENT = " << " + arguments + " arguments passed >>";
            // The script name is the first token in the command
            String script = entries.nextToken();
            logCommand.append(script);
            logCommand.append(ARGUMENT_REPLACEMENT);
            return logCommand.toString().trim();
        }
        else
            return commands;

    }

    protected Vector getPreDefaultSettings() {
        Vector preDefs = new Vector();
        Vector logPreDefs = new Vector();

        // While connect() itself runs, the old credentials are not replayed, because the command
        // being executed replaces them.
        if (!m_bInConnect) {
            // The real command goes to the process, and only the masked form goes to the SQL log.
            String cmd = getConnectCommand(m_userName, m_secretArg, m_role) + "; ";
            preDefs.addElement(cmd);
            logPreDefs.addElement(getLogCommand(cmd));
        }

        if (m_bEchoOn) {
            preDefs.addElement("set echo on;");
            logPreDefs.addElement("set echo on;");
        } else {
            preDefs.addElement("set echo off;");
            logPreDefs.addElement("set echo off;");
        }

        if (m_sqlLogWriter != null) {
            for (int i = 0; i < logPreDefs.size(); i++) {
                m_sqlLogWriter.println(logPreDefs.elementAt(i));
            }
        }

        return preDefs;
    }

    protected void processPostExec() throws IOException {
        // do nothing
    }

    /**
     * Executes a SQL statement.
     *
     * @param sqlStmt String containing the sql statement.
     * @param timeoutInSecs , a value of 0 will cause the command to block till
     * completion unless a timeout is set through a system property
     */
    public void executeSql(String sqlStmt, long timeoutInSecs)
            throws SQLFatalErrorException, InterruptedException {
        sqlStmt = getTaggedSQL(sqlStmt);
        executeImpl(sqlStmt, timeoutInSecs);
    }

    /**
     * Executes a SQL statement.
     *
     * @param sqlStmt String containing the sql statement.
     */
    @Override
    public void executeSql(String sqlStmt)
            throws SQLFatalErrorException, InterruptedException {
        executeSql(sqlStmt, 0);
    }

    /**
     * Executes each SQL statement in the array in turn.
     *
     * @param sqlStmt String array containing the sql statements.
     */
    @Override
    public void executeSql(String[] sqlStmt)
            throws SQLFatalErrorException, InterruptedException {
       int size = sqlStmt.length;
       for(int i =0; i<size;i++){
         // The tagged statements are written back into the caller's array.
         sqlStmt[i]=getTaggedSQL(sqlStmt[i]);
       }    
       executeImpl(sqlStmt,0);
    }
    
    /**
     * Turns Spooling on, and sets the spool file as the one specified.
     *
     * @param spoolFile String containing the file to spool to.
     */
    @Override
    public void setSpool(String spoolFile, boolean bAppend) throws IOException {

        // Any current spool is closed first, and a null file only turns spooling off.
        spoolOff();

        if (spoolFile == null) {
            return;
        }

        logger.log(Level.INFO, "old Spool  = " + m_spoolFile);
        logger.log(Level.INFO, "Setting Spool  = " + spoolFile);
        logger.log(Level.INFO, "Is spool appendable? --> " + bAppend);
        if (m_sqlLogWriter != null) {
            m_sqlLogWriter.println("Old Spool to [" + m_spoolFile + "]");
            m_sqlLogWriter.println("New spool to [" + spoolFile + "]" +
                    " appendable? = " + bAppend);
            m_sqlLogWriter.flush();
        }

        m_spoolFile = spoolFile;

        // With bAppend false, an existing file is truncated.
        OutputStream spool_out =
                new FileOutputStream(spoolFile, bAppend);
        try {
            m_spoolWriter = new PrintWriter(spool_out);
            // fix the spoolfile permission
            FileSystem.setSecurePermissions(new File(m_spoolFile));
        } catch (Exception e) {
            logger.log(Level.WARNING, e.getMessage(), e);
            logger.log(Level.WARNING, "****Could not create the spool writer for Spool file: " + m_spoolFile);
            m_spoolWriter = null;
        }
    }

    /**
     * Returns the name of the spool file
     *
     * @return spool file name
     */
    @Override
    public String getSpoolFileName() {
        return m_spoolFile;
    }

    @Override
    public void setSpool(String spoolFile) throws IOException {
        //default is appendable
        setSpool(spoolFile, true);
    }
    
    public void setReportErrorsWithLogName(boolean showLogName) {
        this.showLogName = showLogName;
    }

    @Override
    public void spoolOff() throws IOException {
        if (m_spoolWriter != null) {
            try {
                m_spoolWriter.flush();
                m_spoolWriter.close();
            } finally {
                logger.log(Level.INFO, "Setting spool off = " + m_spoolFile);
                if (m_sqlLogWriter != null) {
                    m_sqlLogWriter.println("Setting spool off = " + m_spoolFile);
                    m_sqlLogWriter.flush();
                }
                m_spoolWriter = null;
                m_spoolFile = null;
            }
        }
    }

    @Override
    public void setEchoOn() throws SQLFatalErrorException, InterruptedException {
        m_bEchoOn = true;
        executeImpl("set echo on;", 0);
    }

    @Override
    public void startup() throws SQLFatalErrorException, InterruptedException {
        startup("");
    }

    @Override
    public void startup(String option) throws SQLFatalErrorException, InterruptedException {
        executeImpl("startup " + option + ";", 0);
    }

    @Override
    public void shutdown() throws SQLFatalErrorException, InterruptedException {
        shutdown("");
    }

    @Override
    public void shutdown(int mode) throws SQLFatalErrorException, InterruptedException {

        try {
            // Mode 0 is immediate, 1 abort and 2 normal; any other value sends a plain shutdown.
            switch (mode) {
                case 0:
                    shutdown("immediate");
                    break;

                case 1:
                    shutdown("abort");
                    break;

                case 2:
                    shutdown("normal");
                    break;

                default:
                    shutdown();
                    break;
            }
        } catch (SQLFatalErrorException e) {
            // Shutdown may produce ORA-03113 as it abruptly shuts down the database
            // need to neglect the same
            String message = e.getMessage();
            // The match runs on the text of the error trace, which holds the raw ORA- lines.
            if (message != null && message.indexOf("ORA-03113") != -1) {
                //This error can be simply neglected
                logger.log(Level.WARNING, "Ignoring ORA-03113 during shutdown");
                logger.log(Level.WARNING, message);
            } else {
                throw e;
            }
        }

    }

    @Override
    public void shutdown(String option) throws SQLFatalErrorException, InterruptedException {
        executeImpl("shutdown " + option + ";", 0);
    }

    @Override
    public void setEchoOff() throws SQLFatalErrorException, InterruptedException {
        m_bEchoOn = false;
        executeImpl("set echo off;", 0);
    }

    /**
     * Sets the SQL error handler for the sql engine. This allows us to set our
     * own error handlers, other than the default.
     */
    @Override
    public void setSQLErrorHandler(SQLErrorHandler errhdlr) {
        m_errHdlr = errhdlr;
    }

    /**
     * Provides a way for clients to tell SQLEngine that we're done.
     */
    @Override
    public void done() throws IOException {
        String command = "exit;";

        // Repeat calls return here until initialize runs again and clears m_bDoneCalled. When the
        // reader is already done, no exit is sent and only the resources are closed.
        if (m_bDoneCalled) {
            return;
        }

        logger.log(Level.FINE, "Done called");
        try {
            spoolOff();
        } catch (IOException ioe) {
        }

        if (!m_bReaderDone) {
            try {
                // This is set before "exit;" so the reader skips that round instead of waiting for
                // output from a process that is exiting.
                m_bDoneCalled = true;
                executeImpl(command, 0);
            } catch (Exception e) {
            }
        }
        closeResources();
    }

    private void closeResources() {
        if (m_sqlEngineProcess != null) {
            m_sqlEngineProcess.destroy();
        }

        if (m_sqlEngineWriter != null) {
            m_sqlEngineWriter.close();
        }

        if (m_sqlLogWriter != null) {
            m_sqlLogWriter.close();
        }
        if (m_sqlEngineReader != null) {
            try {
                m_sqlEngineReader.close();
            } catch (IOException e) {
            }
        }
        if (m_errStream != null) {
            try {
                m_errStream.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * The volatile flag is read first without the lock. resumeEngine clears it under CancelMonitor
     * and notifies, so the wait loop sees the change.
     */
    private void checkReaderSuspended() {
        if (m_bReaderSuspended) {
            synchronized (CancelMonitor) {
                try {
                    while (m_bReaderSuspended) {
                        CancelMonitor.wait();
                    }
                } catch (InterruptedException e) {
                    m_bInterrupted = true;
                }
            }
        }
    }

    public void interruptEngine() {
        m_readerThread.interrupt();
        try {
            // Closing the stream is what unblocks a reader stuck in readLine; Thread.interrupt
            // alone does not wake a blocked stream read.
            m_sqlEngineProcess.getInputStream().close();
        } catch (IOException e) {
            logger.log(Level.INFO, e.getMessage(), e);
        }

        m_bInterrupted = true;
    }

    public void suspendEngine() {
        m_bReaderSuspended = true;
    }

    public void resumeEngine() {
        synchronized (CancelMonitor) {
            m_bReaderSuspended = false;
            CancelMonitor.notify();
        }
    }

    public boolean isEngineInterrupted() {
        return m_bInterrupted;
    }

    /**
     * Sets the default settings for the sql engine. This needs to be set like
     * in sql plus, for example.
     */
    protected void setDefaultEngineSettings() throws IOException {

        try {
            executeImpl(getDefaultSettings(), 0);
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        }
    }

    @Override
    public void setScriptsWorkDirectory(String location) {
        m_scriptsWorkDirectory = location;
    }

    /**
     * This method allows us to do substitution of values in SQL statements.
     * This is necessary for cases where many queries have respectively similar
     * but different structure. For example, SQL queries that use the same query
     * but operate on different database files. For an example, query is set up
     * to search for a property. the first %s will be replaced with database
     * name, and the second %s will be replaced with the qualifying phrase.
     * Values for the last one will have to be checked, since they may be multi
     * -word phrases, which will totally mess up the query construction.
     *
     * @param sqlStatement The SQL String.
     * @param bindings A string array containing the substitutions. You should
     * put these in exactly the order they should fill the query.
     * @param logSQL whether to log the substituted statement
     *
     * @return A bound SQL string.
     */
    public static String doSQLSubstitution(String sqlStatement, String[] bindings, boolean logSQL) {
        // Example: "select %s from %s" with {"x","y"} gives "select x from y". A %s with no
        // binding left is replaced by nothing, extra bindings are ignored, and null bindings
        // return the statement unchanged.
        if (bindings != null) {

            StringBuffer newStr = new StringBuffer();
            int startPos = 0;
            int subPos = sqlStatement.indexOf("%s", startPos);
            int whichSub = 0;
            while (subPos != -1) {
                newStr.append(sqlStatement.substring(startPos, subPos));
                if (whichSub < bindings.length) {
                    newStr.append(bindings[whichSub]);
                }
                startPos = subPos + 2;
                subPos = sqlStatement.indexOf("%s", startPos);
                whichSub++;
            }
            newStr.append(sqlStatement.substring(startPos));

            sqlStatement = newStr.toString();
        }
        if (logSQL) {
            logger.log(Level.INFO, "The substituted sql statement:=" + sqlStatement);
        }
        return sqlStatement;
    }

    public static String doSQLSubstitution(String sqlStatement, String[] bindings) {
        return doSQLSubstitution(sqlStatement, bindings, true);
    }

    /**
     * Simple class to read the error stream from th process.
     */
    class ErrorStreamReader implements Runnable {

        private BufferedReader m_reader;
        private StringBuffer m_error;

        /**
         * Simple Constructor.
         */
        ErrorStreamReader(InputStream in) {
            m_reader = new BufferedReader(new InputStreamReader(in));
            m_error = new StringBuffer();
        }

        /**
         * Returns the text read so far from the process's error stream.
         */
        public String getError() {
            return m_error.toString();
        }

        @Override
        public void run() {
            try {

                String err;
                while ((err = m_reader.readLine()) != null) {
                    m_error.append(err + "\n");

                    // Text from the error stream is also copied into the current spool file.
                    if (m_spoolWriter != null) {
                        m_spoolWriter.println(err);
                    }
                }

                m_reader.close();
            } catch (Exception e) {
                try {
                    if (m_reader != null) {
                        m_reader.close();
                    }
                } catch (IOException ioe) {
                }
                m_reader = null;
            } finally {
                try {
                    if (m_reader != null) {
                        m_reader.close();
                    }
                } catch (IOException ioe) {
                }
                m_reader = null;
            }
        }
    }

    private String getTaggedSQL(String sql) {
        if (m_tagging && m_applicationName != null
                && m_applicationName.trim().length() > 0) {
            sql = sql.trim();
            if (sql.endsWith(";")) {
                sql = sql.substring(0, sql.length() - 1);
            }
            StringBuffer buffer = new StringBuffer(sql);
            buffer.append(" ");
            buffer.append("/* ");
            buffer.append(m_applicationName.trim());
            buffer.append(" */");
            buffer.append(";");
            sql = buffer.toString();
        }
        return sql;
    }

    public boolean isTagging() {
        return m_tagging;
    }

    public void setTagging(boolean tagging) {
        m_tagging = tagging;
    }

    public String getApplicationName() {
        return m_applicationName;
    }

    public void setApplicationName(String name) {
        m_applicationName = name;
    }
    
}
